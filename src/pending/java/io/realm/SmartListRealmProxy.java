/*
 * Maps the SmartList model onto a Realm table. Each proxy instance is a managed view of one row,
 * and static helpers move data between unmanaged SmartList objects, JSON and that table.
 * SmartListColumnInfo holds the eleven column indices looked up from the schema, and every
 * accessor reads or writes the row at those indices through the shared ProxyState. A new proxy
 * gets its Realm, row and column info from the thread-local BaseRealm.objectContext, which the
 * factory methods here fill just before construction and clear in a finally block. KEY is the
 * primary key: it is fixed when the row is created, and copyOrUpdate, insert and insertOrUpdate
 * all locate rows by it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of SmartList whose getters and setters go to the row held in proxyState instead
 * of to Java fields. columnInfo and proxyState stay null until realm$injectObjectContext runs, and
 * every accessor dereferences both directly, so that call must have happened first.
 */
public class SmartListRealmProxy extends SmartList
    implements RealmObjectProxy, SmartListRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by name in the "SmartList" object
     * schema. Accessors and native writes address columns by these numbers, so no name lookup
     * happens on each access.
     */
    static final class SmartListColumnInfo extends ColumnInfo {
        /**
         * Column index of the primary key; the ten fields below follow the same order as
         * FIELD_NAMES and the schema builder.
         */
        long KEYIndex;
        long qrCdIndex;
        long useDayIndex;
        long prodShtNmIndex;
        long validFromDtIndex;
        long validToDtIndex;
        long seniorCntIndex;
        long adultCntIndex;
        long teenagerCntIndex;
        long kidCntIndex;
        long todayYnIndex;

        SmartListColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 11 passed up equals the number of addColumnDetails calls below, one per index
            // field.
            super(11);
            // Fetches the schema of the class named "SmartList"; each addColumnDetails call then
            // registers one property by name and returns its column index.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("SmartList");
            this.KEYIndex = addColumnDetails("KEY", objectSchemaInfo);
            this.qrCdIndex = addColumnDetails("qrCd", objectSchemaInfo);
            this.useDayIndex = addColumnDetails("useDay", objectSchemaInfo);
            this.prodShtNmIndex = addColumnDetails("prodShtNm", objectSchemaInfo);
            this.validFromDtIndex = addColumnDetails("validFromDt", objectSchemaInfo);
            this.validToDtIndex = addColumnDetails("validToDt", objectSchemaInfo);
            this.seniorCntIndex = addColumnDetails("seniorCnt", objectSchemaInfo);
            this.adultCntIndex = addColumnDetails("adultCnt", objectSchemaInfo);
            this.teenagerCntIndex = addColumnDetails("teenagerCnt", objectSchemaInfo);
            this.kidCntIndex = addColumnDetails("kidCnt", objectSchemaInfo);
            this.todayYnIndex = addColumnDetails("todayYn", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class copies its own state along with
         * the mutable flag, and copy(src, this) then transfers the eleven indices.
         */
        SmartListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor doesn't know about the subclass fields, so they are filled
            // here. Without this call every index would stay 0, and all accessors would address
            // the first column.
            copy(src, this);
        }

        /**
         * Returns a new instance with identical indices, passing the mutable flag through to the
         * base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SmartListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast unchecked, so they must be SmartListColumnInfo or a
            // ClassCastException results. Every index field is copied, so a field added to this
            // class must also be added here, or the copy would keep 0 for it.
            final SmartListColumnInfo src = (SmartListColumnInfo) rawSrc;
            final SmartListColumnInfo dst = (SmartListColumnInfo) rawDst;
            dst.KEYIndex = src.KEYIndex;
            dst.qrCdIndex = src.qrCdIndex;
            dst.useDayIndex = src.useDayIndex;
            dst.prodShtNmIndex = src.prodShtNmIndex;
            dst.validFromDtIndex = src.validFromDtIndex;
            dst.validToDtIndex = src.validToDtIndex;
            dst.seniorCntIndex = src.seniorCntIndex;
            dst.adultCntIndex = src.adultCntIndex;
            dst.teenagerCntIndex = src.teenagerCntIndex;
            dst.kidCntIndex = src.kidCntIndex;
            dst.todayYnIndex = src.todayYnIndex;
        }
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Index table for the Realm this proxy belongs to, taken from the object context at injection
     * time.
     */
    private SmartListColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the default-value flag and the excluded
     * field list for this instance. It is null until realm$injectObjectContext fills it.
     */
    private ProxyState<SmartList> proxyState;
    /**
     * Persisted field names in column order, exposed by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("KEY");
        fieldNames.add("qrCd");
        fieldNames.add("useDay");
        fieldNames.add("prodShtNm");
        fieldNames.add("validFromDt");
        fieldNames.add("validToDt");
        fieldNames.add("seniorCnt");
        fieldNames.add("adultCnt");
        fieldNames.add("teenagerCnt");
        fieldNames.add("kidCnt");
        fieldNames.add("todayYn");
        // Wrapped read-only so callers of getFieldNames can't add or remove names. The mutable
        // backing list is reachable only inside this block.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced directly, so it must already be set when this body runs;
     * realm$injectObjectContext is the method in this class that assigns it. Marking construction
     * finished makes every later setter call write to the row normally instead of taking the
     * default-value path.
     */
    SmartListRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local BaseRealm.objectContext, which
     * copyOrUpdate and createOrUpdateUsingJsonObject set right before they construct a proxy. The
     * context holds whatever the current thread set last, so the proxy must be built while that
     * context is still in place.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so a proxy never switches to another row or Realm once it is
        // bound.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds SmartListColumnInfo, which the factories here supply
        // through realm.getSchema().getColumnInfo(SmartList.class).
        this.columnInfo = (SmartListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SmartList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction are written or dropped;
        // both factories in this class pass false when binding to an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets the static helpers here, and other code holding a RealmObjectProxy, reach the row and
     * Realm behind any SmartList that is actually a proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Reads KEY from the current row. It can return null because the schema builder does not mark
     * KEY as required.
     */
    @Override
    public String realmGet$KEY() {
        // Checking the Realm first reports an unusable Realm before the native row is read.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.KEYIndex);
    }

    /**
     * KEY is fixed once the row exists. During construction the call is silently ignored;
     * afterwards it always throws RealmException, even when the new value equals the current one.
     */
    @Override
    public void realmSet$KEY(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is still checked first, so an invalid Realm reports that problem rather than
        // the primary key error.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'KEY' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null, since qrCd is nullable in the schema.
     */
    @Override
    public String realmGet$qrCd() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.qrCdIndex);
    }

    /**
     * Sets qrCd on the row, and a null value clears the column. Every non-key setter below follows
     * the same two-phase pattern.
     */
    @Override
    public void realmSet$qrCd(String value) {
        // While the proxy is still under construction, the write is treated as a default value
        // instead of a normal update.
        if (this.proxyState.isUnderConstruction()) {
            // When the context disallows defaults, as when binding to an existing row, the stored
            // value is kept and this value is discarded.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This write goes through the Table with a trailing true that marks it as a default
            // value; the normal path below sets no such flag.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.qrCdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.qrCdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, every write first checks the Realm and then changes the row
        // directly.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.qrCdIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.qrCdIndex, value);
        }
    }

    /**
     * Stored as a 64-bit integer and narrowed to int, so a stored 4294967297 would come back as 1.
     * Values written by the int setter always fit.
     */
    @Override
    public int realmGet$useDay() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.useDayIndex);
    }

    /**
     * Same construction rules as realmSet$qrCd. There is no null case, because the column is
     * required and the parameter is a primitive.
     */
    @Override
    public void realmSet$useDay(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // The int widens to long without loss, so -1 is stored as -1.
            row.getTable().setLong(this.columnInfo.useDayIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.useDayIndex, value);
    }

    /**
     * Nullable string column returned as stored; no trimming or conversion is applied.
     */
    @Override
    public String realmGet$prodShtNm() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.prodShtNmIndex);
    }

    /**
     * Follows the qrCd setter step for step: a default-value write or a drop during construction,
     * then a checked direct write afterwards, with null mapped to a cleared column.
     */
    @Override
    public void realmSet$prodShtNm(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.prodShtNmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.prodShtNmIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.prodShtNmIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.prodShtNmIndex, value);
        }
    }

    /**
     * validFromDt is kept as plain text. The proxy does no parsing or format check, so any
     * ordering or range checks on it are left to callers.
     */
    @Override
    public String realmGet$validFromDt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.validFromDtIndex);
    }

    /**
     * Only a null reference reaches setNull; any other string, whatever its content, is stored as
     * given.
     */
    @Override
    public void realmSet$validFromDt(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.validFromDtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.validFromDtIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.validFromDtIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.validFromDtIndex, value);
        }
    }

    /**
     * Returns the stored validToDt text. Nothing here relates it to validFromDt.
     */
    @Override
    public String realmGet$validToDt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.validToDtIndex);
    }

    /**
     * No cross-field rule is enforced, so validToDt may be set before validFromDt, or to any text
     * at all.
     */
    @Override
    public void realmSet$validToDt(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.validToDtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.validToDtIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.validToDtIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.validToDtIndex, value);
        }
    }

    /**
     * Same narrowing of the stored long to int as realmGet$useDay.
     */
    @Override
    public int realmGet$seniorCnt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.seniorCntIndex);
    }

    /**
     * No range check is made: negative counts are stored unchanged, so -3 stays -3.
     */
    @Override
    public void realmSet$seniorCnt(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.seniorCntIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.seniorCntIndex, value);
    }

    /**
     * Required integer column, so a row always holds a value here and the getter needs no null
     * branch.
     */
    @Override
    public int realmGet$adultCnt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.adultCntIndex);
    }

    /**
     * Writes the adult count; like the other counters, it accepts any int, including 0 and
     * negatives.
     */
    @Override
    public void realmSet$adultCnt(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.adultCntIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.adultCntIndex, value);
    }

    /**
     * Narrowed from the stored long in the same way as the other counters.
     */
    @Override
    public int realmGet$teenagerCnt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.teenagerCntIndex);
    }

    /**
     * Construction-time writes are dropped when defaults are not accepted, so binding a proxy to
     * an existing row never overwrites its stored count.
     */
    @Override
    public void realmSet$teenagerCnt(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.teenagerCntIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.teenagerCntIndex, value);
    }

    /**
     * Reads the kid count with the same long-to-int narrowing.
     */
    @Override
    public int realmGet$kidCnt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.kidCntIndex);
    }

    /**
     * Same rules as the other counter setters; the value is written whether or not it differs from
     * the stored one.
     */
    @Override
    public void realmSet$kidCnt(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.kidCntIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.kidCntIndex, value);
    }

    /**
     * Returns the stored todayYn string or null; its content is not interpreted here.
     */
    @Override
    public String realmGet$todayYn() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.todayYnIndex);
    }

    /**
     * Last of the string setters, with the same mapping of null to setNull.
     */
    @Override
    public void realmSet$todayYn(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.todayYnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.todayYnIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.todayYnIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.todayYnIndex, value);
        }
    }

    /**
     * Returns the schema built at class load, which describes the columns this proxy expects.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; each call builds a fresh index table.
     */
    public static SmartListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SmartListColumnInfo(schemaInfo);
    }

    /**
     * Name of the backing table. It differs from the class name "SmartList" that
     * SmartListColumnInfo uses for schema lookups.
     */
    public static String getTableName() {
        return "class_SmartList";
    }

    /**
     * Returns the shared read-only list, so callers get the same instance every time.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true and a row with json's KEY exists, that row is updated; otherwise a new
     * row keyed by json's KEY is created. Every listed field present in json is then copied onto
     * it, and absent fields are left untouched. For example, {"KEY":"k","useDay":3} on an existing
     * row changes only useDay.
     */
    @SuppressWarnings("cast")
    public static SmartList createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Passed to createObjectInternal when a new row is created, so no field is excluded there.
        final List<String> excludeFields = Collections.<String> emptyList();
        SmartList obj = null;
        if (update) {
            Table table = realm.getTable(SmartList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // json.isNull is true both for an explicit null and for a missing KEY, so either case
            // searches for a row whose key is null.
            if (json.isNull("KEY")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("KEY"));
            }
            // Only a match reuses an existing row. With no match, obj stays null and the create
            // branch below runs, even in update mode.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag disables default values, so constructing the proxy can't
                    // overwrite the found row's fields. The context has to be set before the
                    // constructor runs, because the proxy reads it during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SmartList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SmartListRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating a row requires KEY to be present, though it may be null; a missing KEY
            // throws IllegalArgumentException. In update mode, a missing KEY therefore first
            // searches for a null-key row and fails only when none exists.
            if (json.has("KEY")) {
                if (json.isNull("KEY")) {
                    // The true flag lets setter calls made during construction store default
                    // values, before the JSON values below overwrite them.
                    obj = (io.realm.SmartListRealmProxy) realm.createObjectInternal(SmartList.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.SmartListRealmProxy) realm.createObjectInternal(SmartList.class, json.getString("KEY"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'KEY'.");
            }
        }
        // Each field is written only if json has it, and a JSON null clears a string column.
        if (json.has("qrCd")) {
            if (json.isNull("qrCd")) {
                ((SmartListRealmProxyInterface) obj).realmSet$qrCd(null);
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$qrCd((String) json.getString("qrCd"));
            }
        }
        // Integer fields are required, so a JSON null throws IllegalArgumentException, and
        // json.getInt throws JSONException if the value can't be read as an int. Either way,
        // fields set earlier in this method stay written to the row.
        if (json.has("useDay")) {
            if (json.isNull("useDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDay' to null.");
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$useDay((int) json.getInt("useDay"));
            }
        }
        if (json.has("prodShtNm")) {
            if (json.isNull("prodShtNm")) {
                ((SmartListRealmProxyInterface) obj).realmSet$prodShtNm(null);
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$prodShtNm((String) json.getString("prodShtNm"));
            }
        }
        if (json.has("validFromDt")) {
            if (json.isNull("validFromDt")) {
                ((SmartListRealmProxyInterface) obj).realmSet$validFromDt(null);
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$validFromDt((String) json.getString("validFromDt"));
            }
        }
        if (json.has("validToDt")) {
            if (json.isNull("validToDt")) {
                ((SmartListRealmProxyInterface) obj).realmSet$validToDt(null);
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$validToDt((String) json.getString("validToDt"));
            }
        }
        // The same null rejection applies to each counter field below.
        if (json.has("seniorCnt")) {
            if (json.isNull("seniorCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seniorCnt' to null.");
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$seniorCnt((int) json.getInt("seniorCnt"));
            }
        }
        if (json.has("adultCnt")) {
            if (json.isNull("adultCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adultCnt' to null.");
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$adultCnt((int) json.getInt("adultCnt"));
            }
        }
        if (json.has("teenagerCnt")) {
            if (json.isNull("teenagerCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teenagerCnt' to null.");
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$teenagerCnt((int) json.getInt("teenagerCnt"));
            }
        }
        if (json.has("kidCnt")) {
            if (json.isNull("kidCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kidCnt' to null.");
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$kidCnt((int) json.getInt("kidCnt"));
            }
        }
        if (json.has("todayYn")) {
            if (json.isNull("todayYn")) {
                ((SmartListRealmProxyInterface) obj).realmSet$todayYn(null);
            } else {
                ((SmartListRealmProxyInterface) obj).realmSet$todayYn((String) json.getString("todayYn"));
            }
        }
        // obj is either a proxy bound to an existing row or the result of createObjectInternal;
        // the cast only restates the declared return type.
        return (com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList)obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SmartList, then stores it with
     * realm.copyToRealm. Unlike createOrUpdateUsingJsonObject, it never looks up an existing row
     * by key.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SmartList createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set when KEY appears, even with a null value; it is checked only after the whole object
        // has been read.
        boolean jsonHasPrimaryKey = false;
        // Values go into a plain SmartList first, so no row exists until the stream has been fully
        // read.
        SmartList obj = new SmartList();
        reader.beginObject();
        // Names may come in any order. Each is matched against the known fields, and unknown names
        // fall through to the final else.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("KEY")) {
                // peek checks for null without consuming it, and skipValue then consumes the null
                // so the reader stays aligned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SmartListRealmProxyInterface) obj).realmSet$KEY(null);
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$KEY((String) reader.nextString());
                }
                // Marked true in both branches above, so an explicit null key still counts as
                // present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("qrCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SmartListRealmProxyInterface) obj).realmSet$qrCd(null);
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$qrCd((String) reader.nextString());
                }
            } else if (name.equals("useDay")) {
                // A null for a required integer consumes the token and then throws
                // IllegalArgumentException, abandoning the rest of the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useDay' to null.");
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$useDay((int) reader.nextInt());
                }
            } else if (name.equals("prodShtNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SmartListRealmProxyInterface) obj).realmSet$prodShtNm(null);
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$prodShtNm((String) reader.nextString());
                }
            } else if (name.equals("validFromDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SmartListRealmProxyInterface) obj).realmSet$validFromDt(null);
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$validFromDt((String) reader.nextString());
                }
            } else if (name.equals("validToDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SmartListRealmProxyInterface) obj).realmSet$validToDt(null);
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$validToDt((String) reader.nextString());
                }
            } else if (name.equals("seniorCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seniorCnt' to null.");
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$seniorCnt((int) reader.nextInt());
                }
            } else if (name.equals("adultCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adultCnt' to null.");
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$adultCnt((int) reader.nextInt());
                }
            } else if (name.equals("teenagerCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'teenagerCnt' to null.");
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$teenagerCnt((int) reader.nextInt());
                }
            } else if (name.equals("kidCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kidCnt' to null.");
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$kidCnt((int) reader.nextInt());
                }
            } else if (name.equals("todayYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SmartListRealmProxyInterface) obj).realmSet$todayYn(null);
                } else {
                    ((SmartListRealmProxyInterface) obj).realmSet$todayYn((String) reader.nextString());
                }
            } else {
                // Unknown fields are skipped whole, including any nested object or array, so extra
                // JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing KEY is detected only after endObject, so the whole object is consumed before
        // the IllegalArgumentException.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'KEY'.");
        }
        // The unmanaged object becomes a row here. The managed copy is returned, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Describes the expected "SmartList" class: KEY is an indexed, nullable primary key string,
     * the five other string fields are nullable, and the five integer fields are required.
     * Property order matches FIELD_NAMES and the column info lookups.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SmartList");
        // arguments: name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("KEY", RealmFieldType.STRING, true, true, false);
        // String properties pass false for required, so null is a legal stored value.
        builder.addPersistedProperty("qrCd", RealmFieldType.STRING, false, false, false);
        // Passing true for required makes the column non-null, which is why both JSON readers
        // reject null for it.
        builder.addPersistedProperty("useDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("prodShtNm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validFromDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validToDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("seniorCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("adultCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("teenagerCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("kidCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("todayYn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns a managed SmartList for object. That is object itself if this Realm already manages
     * it, or the cached result if this operation already handled it. When update is true and its
     * KEY is found, the existing row is updated from object; otherwise a new row is created.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList copyOrUpdate(Realm realm, com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        final com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList realmObject;
        // Objects from a Realm on another thread are rejected first, even when that Realm has the
        // same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        } else {
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cache maps source objects to their managed results within one operation, so an
            // object reached twice is handled once.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList) cachedRealmObject;
            } else {
                com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList realmObject1 = null;
                // canUpdate starts as the caller's flag and drops to false when no row has the
                // key, which turns the call into a plain copy.
                boolean canUpdate = update;
                if (canUpdate) {
                    Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class);
                    long pkColumnIndex = table.getPrimaryKey();
                    // The key is read through the interface, so object may be unmanaged or a proxy
                    // from another Realm.
                    String value = ((SmartListRealmProxyInterface) object).realmGet$KEY();
                    long rowIndex;
                    if (value == null) {
                        rowIndex = table.findFirstNull(pkColumnIndex);
                    } else {
                        rowIndex = table.findFirstString(pkColumnIndex, value);
                    }
                    if (rowIndex != Table.NO_MATCH) {
                        try {
                            // Bound with defaults disabled, as in the JSON path, so the
                            // constructor can't overwrite the found row.
                            objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class), false, Collections.<String> emptyList());
                            realmObject1 = new io.realm.SmartListRealmProxy();
                            // Cached before any fields are copied, so a later lookup in the same
                            // operation finds this proxy.
                            cache.put(object, (RealmObjectProxy) realmObject1);
                        } finally {
                            objectContext.clear();
                        }
                    } else {
                        canUpdate = false;
                    }
                }
                if (canUpdate) {
                    realmObject = update(realm, (com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList) realmObject1, object, cache);
                } else {
                    // With no existing row, or with update false, copy creates a new row keyed by
                    // object's KEY.
                    realmObject = copy(realm, object, update, cache);
                }
                return (com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList) realmObject;
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's KEY and copies the ten other fields into it through
     * the proxy setters. If newObject was already copied in this operation, the cached result is
     * returned instead.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList copy(Realm realm, com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList) cachedRealmObject;
        } else {
            // The false flag drops setter calls made during construction, so only the explicit
            // copies below set field values.
            com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList realmObject = realm.createObjectInternal(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class, ((SmartListRealmProxyInterface) newObject).realmGet$KEY(), false, Collections.<String>emptyList());
            // Recorded before the fields are set, so meeting the same source again returns this
            // row instead of creating a second row with the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SmartListRealmProxyInterface) realmObject).realmSet$qrCd(((SmartListRealmProxyInterface) newObject).realmGet$qrCd());
            ((SmartListRealmProxyInterface) realmObject).realmSet$useDay(((SmartListRealmProxyInterface) newObject).realmGet$useDay());
            ((SmartListRealmProxyInterface) realmObject).realmSet$prodShtNm(((SmartListRealmProxyInterface) newObject).realmGet$prodShtNm());
            ((SmartListRealmProxyInterface) realmObject).realmSet$validFromDt(((SmartListRealmProxyInterface) newObject).realmGet$validFromDt());
            ((SmartListRealmProxyInterface) realmObject).realmSet$validToDt(((SmartListRealmProxyInterface) newObject).realmGet$validToDt());
            ((SmartListRealmProxyInterface) realmObject).realmSet$seniorCnt(((SmartListRealmProxyInterface) newObject).realmGet$seniorCnt());
            ((SmartListRealmProxyInterface) realmObject).realmSet$adultCnt(((SmartListRealmProxyInterface) newObject).realmGet$adultCnt());
            ((SmartListRealmProxyInterface) realmObject).realmSet$teenagerCnt(((SmartListRealmProxyInterface) newObject).realmGet$teenagerCnt());
            ((SmartListRealmProxyInterface) realmObject).realmSet$kidCnt(((SmartListRealmProxyInterface) newObject).realmGet$kidCnt());
            ((SmartListRealmProxyInterface) realmObject).realmSet$todayYn(((SmartListRealmProxyInterface) newObject).realmGet$todayYn());
            // Returns the managed proxy, not newObject.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls, without building a proxy, and returns
     * its row index. An object this Realm already manages just yields its current index.
     */
    public static long insert(Realm realm, com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList object, Map<RealmModel,Long> cache) {
        // A managed object of this Realm is matched by file path and needs no write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class);
            // The raw native pointer is fetched once and reused by every nativeSet call below.
            long tableNativePtr = table.getNativePtr();
            SmartListColumnInfo columnInfo = (SmartListColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class);
            long pkColumnIndex = table.getPrimaryKey();
            String primaryKeyValue = ((SmartListRealmProxyInterface) object).realmGet$KEY();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A key already present is handed to Table.throwDuplicatePrimaryKeyException instead
            // of reusing the row; insertOrUpdate is the variant that reuses it.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The cache records each source object's row, so the batch insert can skip objects it
            // has already written.
            cache.put(object, rowIndex);
            String realmGet$qrCd = ((SmartListRealmProxyInterface)object).realmGet$qrCd();
            // A null string is skipped, leaving the newly created row's column as it was.
            if (realmGet$qrCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
            }
            // Integer fields are always written. The trailing false marks the write as a normal
            // value, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$useDay(), false);
            String realmGet$prodShtNm = ((SmartListRealmProxyInterface)object).realmGet$prodShtNm();
            if (realmGet$prodShtNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prodShtNmIndex, rowIndex, realmGet$prodShtNm, false);
            }
            String realmGet$validFromDt = ((SmartListRealmProxyInterface)object).realmGet$validFromDt();
            if (realmGet$validFromDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
            }
            String realmGet$validToDt = ((SmartListRealmProxyInterface)object).realmGet$validToDt();
            if (realmGet$validToDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$seniorCnt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$adultCnt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$teenagerCnt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$kidCnt(), false);
            String realmGet$todayYn = ((SmartListRealmProxyInterface)object).realmGet$todayYn();
            if (realmGet$todayYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.todayYnIndex, rowIndex, realmGet$todayYn, false);
            }
            // Row index of the newly created row.
            return rowIndex;
        }
    }

    /**
     * Batch form of insert. The table, column indices and native pointer are looked up once, then
     * each object from the iterator is written the same way as in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class);
        long tableNativePtr = table.getNativePtr();
        SmartListColumnInfo columnInfo = (SmartListColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList object = null;
        while (objects.hasNext()) {
            object = (com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList) objects.next();
            // Objects already in cache are skipped, so one that appears twice in the iterator is
            // written once and does not hit the duplicate key path.
            if(!cache.containsKey(object)) {
                // A managed object of this Realm only has its row index recorded; nothing is
                // written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((SmartListRealmProxyInterface) object).realmGet$KEY();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in the single insert, an existing key is passed to
                // throwDuplicatePrimaryKeyException instead of being overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, so a repeat of this object later in the iterator
                // is skipped.
                cache.put(object, rowIndex);
                String realmGet$qrCd = ((SmartListRealmProxyInterface)object).realmGet$qrCd();
                if (realmGet$qrCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$useDay(), false);
                String realmGet$prodShtNm = ((SmartListRealmProxyInterface)object).realmGet$prodShtNm();
                if (realmGet$prodShtNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodShtNmIndex, rowIndex, realmGet$prodShtNm, false);
                }
                String realmGet$validFromDt = ((SmartListRealmProxyInterface)object).realmGet$validFromDt();
                if (realmGet$validFromDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
                }
                String realmGet$validToDt = ((SmartListRealmProxyInterface)object).realmGet$validToDt();
                if (realmGet$validToDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$seniorCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$adultCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$teenagerCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$kidCnt(), false);
                String realmGet$todayYn = ((SmartListRealmProxyInterface)object).realmGet$todayYn();
                if (realmGet$todayYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.todayYnIndex, rowIndex, realmGet$todayYn, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same KEY is overwritten instead of rejected, and
     * every nullable string field is written explicitly, null included.
     */
    public static long insertOrUpdate(Realm realm, com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class);
            long tableNativePtr = table.getNativePtr();
            SmartListColumnInfo columnInfo = (SmartListColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class);
            long pkColumnIndex = table.getPrimaryKey();
            String primaryKeyValue = ((SmartListRealmProxyInterface) object).realmGet$KEY();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Only a missing key creates a row; otherwise rowIndex already points at the row to
            // overwrite.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            // Records the reused or new row for this object in the caller's cache.
            cache.put(object, rowIndex);
            String realmGet$qrCd = ((SmartListRealmProxyInterface)object).realmGet$qrCd();
            long qrCdIndex = columnInfo.qrCdIndex;
            if (realmGet$qrCd != null) {
                Table.nativeSetString(tableNativePtr, qrCdIndex, rowIndex, realmGet$qrCd, false);
            } else {
                // An explicit null is needed because the row may already exist. Skipping the
                // write, as insert does, would keep a stale value, so an old qrCd would survive an
                // update to null.
                Table.nativeSetNull(tableNativePtr, qrCdIndex, rowIndex, false);
            }
            // useDay and the four counters are required integers and are written unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$useDay(), false);
            String realmGet$prodShtNm = ((SmartListRealmProxyInterface)object).realmGet$prodShtNm();
            long prodShtNmIndex = columnInfo.prodShtNmIndex;
            if (realmGet$prodShtNm != null) {
                Table.nativeSetString(tableNativePtr, prodShtNmIndex, rowIndex, realmGet$prodShtNm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, prodShtNmIndex, rowIndex, false);
            }
            String realmGet$validFromDt = ((SmartListRealmProxyInterface)object).realmGet$validFromDt();
            long validFromDtIndex = columnInfo.validFromDtIndex;
            if (realmGet$validFromDt != null) {
                Table.nativeSetString(tableNativePtr, validFromDtIndex, rowIndex, realmGet$validFromDt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, validFromDtIndex, rowIndex, false);
            }
            String realmGet$validToDt = ((SmartListRealmProxyInterface)object).realmGet$validToDt();
            long validToDtIndex = columnInfo.validToDtIndex;
            if (realmGet$validToDt != null) {
                Table.nativeSetString(tableNativePtr, validToDtIndex, rowIndex, realmGet$validToDt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, validToDtIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$seniorCnt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$adultCnt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$teenagerCnt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$kidCnt(), false);
            String realmGet$todayYn = ((SmartListRealmProxyInterface)object).realmGet$todayYn();
            long todayYnIndex = columnInfo.todayYnIndex;
            if (realmGet$todayYn != null) {
                Table.nativeSetString(tableNativePtr, todayYnIndex, rowIndex, realmGet$todayYn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, todayYnIndex, rowIndex, false);
            }
            return rowIndex;
        }
    }

    /**
     * Batch upsert that performs the same steps for each object as the single insertOrUpdate,
     * sharing one table and column lookup across the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class);
        long tableNativePtr = table.getNativePtr();
        SmartListColumnInfo columnInfo = (SmartListColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList object = null;
        while (objects.hasNext()) {
            object = (com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList) objects.next();
            // Objects already in cache are skipped, so each object is written at most once per
            // batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((SmartListRealmProxyInterface) object).realmGet$KEY();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key reuses its row here instead of being rejected.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                // Cached before the field writes, as in the single-object version.
                cache.put(object, rowIndex);
                String realmGet$qrCd = ((SmartListRealmProxyInterface)object).realmGet$qrCd();
                if (realmGet$qrCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
                } else {
                    // Null clears the column of a possibly existing row, so no stale text is kept.
                    Table.nativeSetNull(tableNativePtr, columnInfo.qrCdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$useDay(), false);
                String realmGet$prodShtNm = ((SmartListRealmProxyInterface)object).realmGet$prodShtNm();
                if (realmGet$prodShtNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodShtNmIndex, rowIndex, realmGet$prodShtNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodShtNmIndex, rowIndex, false);
                }
                String realmGet$validFromDt = ((SmartListRealmProxyInterface)object).realmGet$validFromDt();
                if (realmGet$validFromDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, false);
                }
                String realmGet$validToDt = ((SmartListRealmProxyInterface)object).realmGet$validToDt();
                if (realmGet$validToDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validToDtIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$seniorCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$adultCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$teenagerCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((SmartListRealmProxyInterface)object).realmGet$kidCnt(), false);
                String realmGet$todayYn = ((SmartListRealmProxyInterface)object).realmGet$todayYn();
                if (realmGet$todayYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.todayYnIndex, rowIndex, realmGet$todayYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.todayYnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged SmartList holding realmObject's values, or returns null past maxDepth or
     * for a null input. The cache keeps one copy per source object, together with the shallowest
     * depth at which it was copied.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList createDetachedCopy(com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 copies, while a call at depth 1 returns
        // null. SmartList has only string and integer columns, so nothing here recurses into
        // linked objects.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList();
            // Cached before the fields are copied, with the current depth as the minimum seen so
            // far.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth is reused as it is.
                return (com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList)cachedObject.object;
            }
            // Seen before only at a deeper level, so the same unmanaged instance is refilled and
            // its minimum depth is lowered. For example, an object first copied at depth 2 and now
            // met at depth 1 gets minDepth 1.
            unmanagedObject = (com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$KEY(((SmartListRealmProxyInterface) realmObject).realmGet$KEY());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$qrCd(((SmartListRealmProxyInterface) realmObject).realmGet$qrCd());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$useDay(((SmartListRealmProxyInterface) realmObject).realmGet$useDay());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$prodShtNm(((SmartListRealmProxyInterface) realmObject).realmGet$prodShtNm());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$validFromDt(((SmartListRealmProxyInterface) realmObject).realmGet$validFromDt());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$validToDt(((SmartListRealmProxyInterface) realmObject).realmGet$validToDt());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$seniorCnt(((SmartListRealmProxyInterface) realmObject).realmGet$seniorCnt());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$adultCnt(((SmartListRealmProxyInterface) realmObject).realmGet$adultCnt());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$teenagerCnt(((SmartListRealmProxyInterface) realmObject).realmGet$teenagerCnt());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$kidCnt(((SmartListRealmProxyInterface) realmObject).realmGet$kidCnt());
        ((SmartListRealmProxyInterface) unmanagedObject).realmSet$todayYn(((SmartListRealmProxyInterface) realmObject).realmGet$todayYn());
        // Returns the unmanaged object filled from every column, KEY included.
        return unmanagedObject;
    }

    /**
     * Copies the ten non-key fields from newObject onto the managed realmObject through its
     * setters. KEY is left alone, because the row was found by that key and the proxy's
     * realmSet$KEY would throw.
     */
    static com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList update(Realm realm, com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList realmObject, com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SmartListRealmProxyInterface) realmObject).realmSet$qrCd(((SmartListRealmProxyInterface) newObject).realmGet$qrCd());
        ((SmartListRealmProxyInterface) realmObject).realmSet$useDay(((SmartListRealmProxyInterface) newObject).realmGet$useDay());
        ((SmartListRealmProxyInterface) realmObject).realmSet$prodShtNm(((SmartListRealmProxyInterface) newObject).realmGet$prodShtNm());
        ((SmartListRealmProxyInterface) realmObject).realmSet$validFromDt(((SmartListRealmProxyInterface) newObject).realmGet$validFromDt());
        ((SmartListRealmProxyInterface) realmObject).realmSet$validToDt(((SmartListRealmProxyInterface) newObject).realmGet$validToDt());
        ((SmartListRealmProxyInterface) realmObject).realmSet$seniorCnt(((SmartListRealmProxyInterface) newObject).realmGet$seniorCnt());
        ((SmartListRealmProxyInterface) realmObject).realmSet$adultCnt(((SmartListRealmProxyInterface) newObject).realmGet$adultCnt());
        ((SmartListRealmProxyInterface) realmObject).realmSet$teenagerCnt(((SmartListRealmProxyInterface) newObject).realmGet$teenagerCnt());
        ((SmartListRealmProxyInterface) realmObject).realmSet$kidCnt(((SmartListRealmProxyInterface) newObject).realmGet$kidCnt());
        ((SmartListRealmProxyInterface) realmObject).realmSet$todayYn(((SmartListRealmProxyInterface) newObject).realmGet$todayYn());
        // Returns the same managed object that was passed in.
        return realmObject;
    }

    /**
     * Two proxies are equal when they point at the same row: the same Realm path, the same table
     * name and the same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain SmartList is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.SmartListRealmProxy aSmartList = (SmartListRealmProxy)o;

        // Both proxies must be bound, since their Realm and row are read without null checks.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSmartList.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSmartList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row index is compared last; the same index in another table or file was already
        // ruled out above.
        if (proxyState.getRow$realm().getIndex() != aSmartList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies hash alike. For example,
     * if both names hashed to 0 and the row index were 5, the result would be 31*31*31*17 + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves. For index 5
        // the high half is 0, so this term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists every column in order as {name:value} pairs joined by commas, such as SmartList =
     * proxy[{KEY:k},{qrCd:null},{useDay:3},...].
     */
    @Override
    public String toString() {
        // Returns fixed text instead of reading columns when the object is no longer valid.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("SmartList = proxy[");
        {
            stringBuilder.append("{KEY:");
            // Each nullable getter is called twice, once for the null check and once for the
            // value, and a null prints as the text null.
            stringBuilder.append(realmGet$KEY() != null ? realmGet$KEY() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{qrCd:");
            stringBuilder.append(realmGet$qrCd() != null ? realmGet$qrCd() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{useDay:");
            // Integer fields have no null case and are appended directly.
            stringBuilder.append(realmGet$useDay());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{prodShtNm:");
            stringBuilder.append(realmGet$prodShtNm() != null ? realmGet$prodShtNm() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{validFromDt:");
            stringBuilder.append(realmGet$validFromDt() != null ? realmGet$validFromDt() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{validToDt:");
            stringBuilder.append(realmGet$validToDt() != null ? realmGet$validToDt() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{seniorCnt:");
            stringBuilder.append(realmGet$seniorCnt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{adultCnt:");
            stringBuilder.append(realmGet$adultCnt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{teenagerCnt:");
            stringBuilder.append(realmGet$teenagerCnt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{kidCnt:");
            stringBuilder.append(realmGet$kidCnt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{todayYn:");
            stringBuilder.append(realmGet$todayYn() != null ? realmGet$todayYn() : "null");
            stringBuilder.append("}");
        }
        // Closes the bracket opened with the "SmartList = proxy[" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
