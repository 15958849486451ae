/*
 * Backs the Ticket model with a row in a Realm table. Each getter and setter reads or writes one
 * column of the bound row, using the column keys held in TicketColumnInfo. A proxy gets bound when
 * a caller fills the shared object context with a realm, row and column info just before
 * construction; realm$injectObjectContext copies these into proxyState, and the constructor then
 * ends the construction phase. While construction is in progress, setters write only accepted
 * default values and ignore the primary key qrCd. The static methods move Ticket data into and out
 * of a Realm: from org.json objects or an Android JsonReader stream, by copying or updating from
 * another Ticket keyed by qrCd, by writing rows through native table calls, and by making detached
 * unmanaged copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;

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

public class TicketRealmProxy extends Ticket
        implements RealmObjectProxy, TicketRealmProxyInterface {

    /**
     * Caches the column key of each of the twelve Ticket properties, so accessors do not look up
     * names on every call. The first constructor reads keys from a schema. The second constructor,
     * together with copy(boolean), duplicates an existing set of keys and passes the mutable flag
     * on to the base class.
     */
    static final class TicketColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column key for the property with the same name. The first
         * constructor fills it by name lookup, and copy(ColumnInfo, ColumnInfo) transfers it.
         */
        long qrCdIndex;
        long validFromDtIndex;
        long validToDtIndex;
        long useDayIndex;
        long enterYnIndex;
        long seniorCntIndex;
        long adultCntIndex;
        long teenagerCntIndex;
        long kidCntIndex;
        long reserved1Index;
        long reserved2Index;
        long reserved3Index;

        TicketColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of twelve matches the twelve addColumnDetails calls below and the twelve
            // properties in createExpectedObjectSchemaInfo. Keep all three in step when a field is
            // added or removed.
            super(12);
            // Keys are looked up by property name in the schema entry for Ticket, so every name
            // here has to match a name registered in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ticket");
            this.qrCdIndex = addColumnDetails("qrCd", objectSchemaInfo);
            this.validFromDtIndex = addColumnDetails("validFromDt", objectSchemaInfo);
            this.validToDtIndex = addColumnDetails("validToDt", objectSchemaInfo);
            this.useDayIndex = addColumnDetails("useDay", objectSchemaInfo);
            this.enterYnIndex = addColumnDetails("enterYn", objectSchemaInfo);
            this.seniorCntIndex = addColumnDetails("seniorCnt", objectSchemaInfo);
            this.adultCntIndex = addColumnDetails("adultCnt", objectSchemaInfo);
            this.teenagerCntIndex = addColumnDetails("teenagerCnt", objectSchemaInfo);
            this.kidCntIndex = addColumnDetails("kidCnt", objectSchemaInfo);
            this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
            this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
            this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
        }

        /**
         * The base class takes its own state from src, and copy(src, this) then fills in the
         * twelve Ticket-specific keys.
         */
        TicketColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TicketColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TicketColumnInfo src = (TicketColumnInfo) rawSrc;
            final TicketColumnInfo dst = (TicketColumnInfo) rawDst;
            dst.qrCdIndex = src.qrCdIndex;
            dst.validFromDtIndex = src.validFromDtIndex;
            dst.validToDtIndex = src.validToDtIndex;
            dst.useDayIndex = src.useDayIndex;
            dst.enterYnIndex = src.enterYnIndex;
            dst.seniorCntIndex = src.seniorCntIndex;
            dst.adultCntIndex = src.adultCntIndex;
            dst.teenagerCntIndex = src.teenagerCntIndex;
            dst.kidCntIndex = src.kidCntIndex;
            dst.reserved1Index = src.reserved1Index;
            dst.reserved2Index = src.reserved2Index;
            dst.reserved3Index = src.reserved3Index;
        }
    }

    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor reads its column key from
     * here.
     */
    private TicketColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields taken from the object context,
     * plus the construction state that every setter branches on. The getters, setters, hashCode,
     * equals and toString all dereference it, so they need an injected instance.
     */
    private ProxyState<Ticket> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState directly, so proxyState must already be
     * assigned when it runs, or the call throws NullPointerException. realm$injectObjectContext is
     * the only method here that assigns it. After this call, setters write through the live row
     * and qrCd can no longer be set.
     */
    TicketRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so a second call keeps the realm and row
        // from the first.
        if (this.proxyState != null) {
            return;
        }
        // The callers in this class fill the context with objectContext.set right before
        // constructing a proxy, and clear it in a finally block right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries Ticket column info. A context filled for another
        // model class makes this line fail with ClassCastException.
        this.columnInfo = (TicketColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Ticket>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Setters read the accept-default-value flag while construction is in progress. The
        // excluded field list is only stored here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid on the owning realm before touching the row, so a realm that
     * fails that check makes the accessor throw. The value is read from the bound row on each
     * call, so it reflects the stored data rather than a Java field.
     */
    @SuppressWarnings("cast")
    public String realmGet$qrCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrCdIndex);
    }

    /**
     * qrCd is the primary key. During construction the call does nothing, because the key is
     * supplied where the row is created, as in copy and createOrUpdateUsingJsonObject. After
     * construction every call ends in RealmException, even one passing the current value.
     */
    public void realmSet$qrCd(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so an invalid realm reports that problem before the
        // primary-key error is raised.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'qrCd' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$validFromDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validFromDtIndex);
    }

    /**
     * A nullable string setter. During construction, a value is dropped entirely when the context
     * does not accept default values; otherwise it is written through the row's table. After
     * construction, the validity check runs and the value, or null, goes to the live row.
     */
    public void realmSet$validFromDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the table with the row index. The final true is
            // the table call's default-value flag, which separates these writes from the ordinary
            // ones below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validFromDtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.validFromDtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // null clears the column instead of storing a string. The schema declares validFromDt
        // nullable, so this is accepted.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validFromDtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validFromDtIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$validToDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validToDtIndex);
    }

    /**
     * Same construction, validity and null handling as realmSet$validFromDt, applied to the
     * validToDt column.
     */
    public void realmSet$validToDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validToDtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.validToDtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validToDtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validToDtIndex, value);
    }

    /**
     * The column holds a long, and the cast to int keeps only the low 32 bits. A stored 4294967297
     * would therefore come back as 1.
     */
    public int realmGet$useDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.useDayIndex);
    }

    /**
     * useDay is a required integer in the schema, so there is no null branch. The int widens to
     * long for setLong without loss, and no range check is applied.
     */
    public void realmSet$useDay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.useDayIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.useDayIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$enterYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enterYnIndex);
    }

    /**
     * Nullable like the other string columns. null clears the column in both the construction path
     * and the live path.
     */
    public void realmSet$enterYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enterYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.enterYnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enterYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enterYnIndex, value);
    }

    /**
     * Same long-to-int narrowing as realmGet$useDay.
     */
    public int realmGet$seniorCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seniorCntIndex);
    }

    /**
     * Counts are stored exactly as given. A negative value such as -1 is written unchanged,
     * because neither path checks the range.
     */
    public void realmSet$seniorCnt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seniorCntIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seniorCntIndex, value);
    }

    /**
     * Reads adultCnt from the row and narrows it to int, as the other count getters do.
     */
    public int realmGet$adultCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adultCntIndex);
    }

    /**
     * Follows the same two paths as realmSet$seniorCnt, and also has no null branch because the
     * column is required.
     */
    public void realmSet$adultCnt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adultCntIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.adultCntIndex, value);
    }

    /**
     * Reads teenagerCnt from the bound row after the validity check.
     */
    public int realmGet$teenagerCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.teenagerCntIndex);
    }

    /**
     * During construction, the value is written only when the context accepts defaults; afterwards
     * it is written to the live row.
     */
    public void realmSet$teenagerCnt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.teenagerCntIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.teenagerCntIndex, value);
    }

    /**
     * Reads kidCnt and narrows the stored long to int.
     */
    public int realmGet$kidCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.kidCntIndex);
    }

    /**
     * The last of the four count setters; its structure matches the other three.
     */
    public void realmSet$kidCnt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kidCntIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.kidCntIndex, value);
    }

    /**
     * Reads the nullable reserved1 string after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$reserved1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved1Index);
    }

    /**
     * Same null and construction handling as realmSet$validFromDt, for the reserved1 column.
     */
    public void realmSet$reserved1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reserved1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reserved1Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reserved1Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$reserved2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved2Index);
    }

    /**
     * Writes reserved2 through the table during construction or through the live row afterwards;
     * null clears it.
     */
    public void realmSet$reserved2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reserved2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reserved2Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reserved2Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$reserved3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved3Index);
    }

    /**
     * Mirrors realmSet$reserved2 for the reserved3 column.
     */
    public void realmSet$reserved3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reserved3Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reserved3Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reserved3Index, value);
    }

    // flags: primary key, indexed, required
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table layout Realm expects for Ticket. Properties are listed in the same
        // order as TicketColumnInfo and FIELD_NAMES.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Ticket");
        // qrCd is the primary key and is indexed but not required, so a null key is allowed. This
        // is why the lookups in this class search with findFirstNull when qrCd is null.
        builder.addPersistedProperty("qrCd", RealmFieldType.STRING, true, true, false);
        // The string properties other than qrCd are neither keys nor indexed, and not required, so
        // their setters accept null.
        builder.addPersistedProperty("validFromDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validToDt", RealmFieldType.STRING, false, false, false);
        // useDay and the four counts are required integers. This matches the int accessors, which
        // have no null path, and the JSON readers, which refuse null for them.
        builder.addPersistedProperty("useDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enterYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("seniorCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("adultCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("teenagerCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("kidCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("reserved1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved3", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization rather than building a new one on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys from the given schema on every call.
     */
    public static TicketColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketColumnInfo(schemaInfo);
    }

    /**
     * The stored table name is the model name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_Ticket";
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, the method looks for a row whose qrCd matches the JSON and binds a proxy
     * to it. Otherwise, or when nothing matches, it creates a row with that key. It then copies
     * each field present in the JSON through the managed setters. Fields absent from the JSON are
     * not touched, so an updated row keeps their stored values.
     */
    @SuppressWarnings("cast")
    public static Ticket createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        TicketRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Ticket.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // In org.json, isNull is true both for an explicit null and for a missing key. So with
            // update true, a JSON object that lacks qrCd searches for the row whose key is null.
            // If that row exists it is updated; only otherwise does the has check below reject the
            // input.
            if (json.isNull("qrCd")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("qrCd"));
            }
            if (rowIndex != -1L) {
                // The context is filled so the constructor's injection picks up this realm and
                // row, with default values turned off. clear runs in finally, so the context is
                // emptied even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Ticket.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TicketRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has is false only for a missing key, so an explicit null qrCd passes this check and
            // creates a row keyed by null.
            if (!json.has("qrCd")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'qrCd'.");
            }
            // true is passed as the default-value flag and excludeFields is empty. The result is
            // cast to the proxy type so the setters below reach the managed row.
            obj = (io.realm.TicketRealmProxy) realm.createObjectInternal(Ticket.class, json.isNull("qrCd") ? null : json.getString("qrCd"), true, excludeFields);
        }

        // Each block runs only when its key is present. An explicit null clears a nullable string
        // column.
        if (json.has("validFromDt")) {
            if (json.isNull("validFromDt")) {
                ((TicketRealmProxyInterface) obj).realmSet$validFromDt(null);
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$validFromDt((String) json.getString("validFromDt"));
            }
        }
        if (json.has("validToDt")) {
            if (json.isNull("validToDt")) {
                ((TicketRealmProxyInterface) obj).realmSet$validToDt(null);
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$validToDt((String) json.getString("validToDt"));
            }
        }
        // An explicit null for a required integer is refused with IllegalArgumentException. At
        // that point the row has already been found or created, and the earlier fields have been
        // written. getInt also accepts a numeric string, so "3" is stored as 3.
        if (json.has("useDay")) {
            if (json.isNull("useDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDay' to null.");
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$useDay((int) json.getInt("useDay"));
            }
        }
        if (json.has("enterYn")) {
            if (json.isNull("enterYn")) {
                ((TicketRealmProxyInterface) obj).realmSet$enterYn(null);
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$enterYn((String) json.getString("enterYn"));
            }
        }
        // Same refusal of null as for useDay. Any non-null value goes through getInt before the
        // setter.
        if (json.has("seniorCnt")) {
            if (json.isNull("seniorCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seniorCnt' to null.");
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$seniorCnt((int) json.getInt("seniorCnt"));
            }
        }
        if (json.has("adultCnt")) {
            if (json.isNull("adultCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adultCnt' to null.");
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$adultCnt((int) json.getInt("adultCnt"));
            }
        }
        if (json.has("teenagerCnt")) {
            if (json.isNull("teenagerCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teenagerCnt' to null.");
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$teenagerCnt((int) json.getInt("teenagerCnt"));
            }
        }
        if (json.has("kidCnt")) {
            if (json.isNull("kidCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kidCnt' to null.");
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$kidCnt((int) json.getInt("kidCnt"));
            }
        }
        // The three reserved strings follow the same present, null or value pattern as
        // validFromDt.
        if (json.has("reserved1")) {
            if (json.isNull("reserved1")) {
                ((TicketRealmProxyInterface) obj).realmSet$reserved1(null);
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$reserved1((String) json.getString("reserved1"));
            }
        }
        if (json.has("reserved2")) {
            if (json.isNull("reserved2")) {
                ((TicketRealmProxyInterface) obj).realmSet$reserved2(null);
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$reserved2((String) json.getString("reserved2"));
            }
        }
        if (json.has("reserved3")) {
            if (json.isNull("reserved3")) {
                ((TicketRealmProxyInterface) obj).realmSet$reserved3(null);
            } else {
                ((TicketRealmProxyInterface) obj).realmSet$reserved3((String) json.getString("reserved3"));
            }
        }
        // Returns the managed object, whether found or newly created.
        return obj;
    }

    @TargetApi(11)
    public static Ticket createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain Ticket, not this proxy. The realmSet$ calls below therefore run Ticket's
        // own setters, and the primary-key restriction of realmSet$qrCd in this class does not
        // apply.
        Ticket obj = new Ticket();
        boolean hasPkColumnKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("qrCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketRealmProxyInterface) obj).realmSet$qrCd(null);
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$qrCd((String) reader.nextString());
                }
                // Set even when the qrCd value is null. An explicit null key passes the check
                // after the loop, while a missing key does not.
                hasPkColumnKey = true;
            } else if (name.equals("validFromDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketRealmProxyInterface) obj).realmSet$validFromDt(null);
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$validFromDt((String) reader.nextString());
                }
            } else if (name.equals("validToDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketRealmProxyInterface) obj).realmSet$validToDt(null);
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$validToDt((String) reader.nextString());
                }
            } else if (name.equals("useDay")) {
                // A null for a required integer is consumed and then refused. For a non-null
                // value, nextInt throws NumberFormatException when the value cannot be read as an
                // int, for example 2.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useDay' to null.");
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$useDay((int) reader.nextInt());
                }
            } else if (name.equals("enterYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketRealmProxyInterface) obj).realmSet$enterYn(null);
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$enterYn((String) reader.nextString());
                }
            } else if (name.equals("seniorCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seniorCnt' to null.");
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$seniorCnt((int) reader.nextInt());
                }
            } else if (name.equals("adultCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adultCnt' to null.");
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$adultCnt((int) reader.nextInt());
                }
            } else if (name.equals("teenagerCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'teenagerCnt' to null.");
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$teenagerCnt((int) reader.nextInt());
                }
            } else if (name.equals("kidCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kidCnt' to null.");
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$kidCnt((int) reader.nextInt());
                }
            } else if (name.equals("reserved1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketRealmProxyInterface) obj).realmSet$reserved1(null);
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$reserved1((String) reader.nextString());
                }
            } else if (name.equals("reserved2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketRealmProxyInterface) obj).realmSet$reserved2(null);
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$reserved2((String) reader.nextString());
                }
            } else if (name.equals("reserved3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketRealmProxyInterface) obj).realmSet$reserved3(null);
                } else {
                    ((TicketRealmProxyInterface) obj).realmSet$reserved3((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the entire object has been read, so field order in the
        // stream does not matter.
        if (!hasPkColumnKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'qrCd'.");
        }
        // Returns the managed copy produced by copyToRealm. obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Chooses among four outcomes: return the object as is, reuse an earlier result from cache,
     * update the row that already has the same qrCd, or create a new row through copy.
     */
    public static Ticket copyOrUpdate(Realm realm, Ticket object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A managed object from another thread is refused. One already managed by a realm with
            // the same path is returned unchanged. One managed by a realm with a different path on
            // this thread falls through and is copied like an unmanaged object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed results produced so far. A source that is
        // already in the map returns its earlier result instead of making another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Ticket) cachedRealmObject;
        }

        TicketRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row with the same qrCd is looked up, and a null key is
        // matched by findFirstNull. A hit binds a new proxy to that row and caches it. A miss sets
        // canUpdate to false so a new row is created instead.
        if (canUpdate) {
            Table table = realm.getTable(Ticket.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((TicketRealmProxyInterface) object).realmGet$qrCd();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Ticket.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TicketRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // For example, update true and a stored row keyed "A1" for a source whose qrCd is "A1"
        // goes to update. The same call with no such row, or with update false, goes to copy.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the source's qrCd and copies each other field through the managed
     * setters. The cache entry is added before the fields are copied.
     */
    public static Ticket copy(Realm realm, Ticket newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Ticket) cachedRealmObject;
        }

        Ticket realmObject = realm.createObjectInternal(Ticket.class, ((TicketRealmProxyInterface) newObject).realmGet$qrCd(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        TicketRealmProxyInterface realmObjectSource = (TicketRealmProxyInterface) newObject;
        TicketRealmProxyInterface realmObjectCopy = (TicketRealmProxyInterface) realmObject;

        // qrCd is not copied here, because the row already holds it and realmSet$qrCd would throw
        // on a constructed proxy.
        realmObjectCopy.realmSet$validFromDt(realmObjectSource.realmGet$validFromDt());
        realmObjectCopy.realmSet$validToDt(realmObjectSource.realmGet$validToDt());
        realmObjectCopy.realmSet$useDay(realmObjectSource.realmGet$useDay());
        realmObjectCopy.realmSet$enterYn(realmObjectSource.realmGet$enterYn());
        realmObjectCopy.realmSet$seniorCnt(realmObjectSource.realmGet$seniorCnt());
        realmObjectCopy.realmSet$adultCnt(realmObjectSource.realmGet$adultCnt());
        realmObjectCopy.realmSet$teenagerCnt(realmObjectSource.realmGet$teenagerCnt());
        realmObjectCopy.realmSet$kidCnt(realmObjectSource.realmGet$kidCnt());
        realmObjectCopy.realmSet$reserved1(realmObjectSource.realmGet$reserved1());
        realmObjectCopy.realmSet$reserved2(realmObjectSource.realmGet$reserved2());
        realmObjectCopy.realmSet$reserved3(realmObjectSource.realmGet$reserved3());
        return realmObject;
    }

    /**
     * Writes the object's fields straight into the table through native calls, without building a
     * proxy, and returns the row index. An object already managed by a realm with the same path is
     * not written again; its own row index is returned instead.
     */
    public static long insert(Realm realm, Ticket object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Ticket.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.getSchema().getColumnInfo(Ticket.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TicketRealmProxyInterface) object).realmGet$qrCd();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row that already has this qrCd means the key is taken, and the key is handed to
        // Table.throwDuplicatePrimaryKeyException. Otherwise a new row is created with that key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, because the row was just created. The int
        // columns are written every time.
        String realmGet$validFromDt = ((TicketRealmProxyInterface) object).realmGet$validFromDt();
        if (realmGet$validFromDt != null) {
            // The trailing false is the native call's default-value flag, so these are ordinary
            // writes.
            Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
        }
        String realmGet$validToDt = ((TicketRealmProxyInterface) object).realmGet$validToDt();
        if (realmGet$validToDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$useDay(), false);
        String realmGet$enterYn = ((TicketRealmProxyInterface) object).realmGet$enterYn();
        if (realmGet$enterYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$seniorCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$adultCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$teenagerCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$kidCnt(), false);
        String realmGet$reserved1 = ((TicketRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        }
        String realmGet$reserved2 = ((TicketRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        }
        String realmGet$reserved3 = ((TicketRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, but fetches the table, column keys and
     * primary-key column once for the whole batch. Objects already in cache are skipped, so an
     * object listed twice is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Ticket.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.getSchema().getColumnInfo(Ticket.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            // The cast treats every element as a Ticket. An element of another model class fails
            // here with ClassCastException.
            object = (Ticket) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm is recorded with its own row index and is
                    // not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TicketRealmProxyInterface) object).realmGet$qrCd();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    // A second distinct object with a qrCd already in the table is handed to
                    // throwDuplicatePrimaryKeyException, just as in the single insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$validFromDt = ((TicketRealmProxyInterface) object).realmGet$validFromDt();
                if (realmGet$validFromDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
                }
                String realmGet$validToDt = ((TicketRealmProxyInterface) object).realmGet$validToDt();
                if (realmGet$validToDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$useDay(), false);
                String realmGet$enterYn = ((TicketRealmProxyInterface) object).realmGet$enterYn();
                if (realmGet$enterYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$seniorCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$adultCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$teenagerCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$kidCnt(), false);
                String realmGet$reserved1 = ((TicketRealmProxyInterface) object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                }
                String realmGet$reserved2 = ((TicketRealmProxyInterface) object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                }
                String realmGet$reserved3 = ((TicketRealmProxyInterface) object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same qrCd is overwritten instead of
     * refused.
     */
    public static long insertOrUpdate(Realm realm, Ticket object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Ticket.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.getSchema().getColumnInfo(Ticket.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TicketRealmProxyInterface) object).realmGet$qrCd();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$validFromDt = ((TicketRealmProxyInterface) object).realmGet$validFromDt();
        // Unlike insert, this method writes null strings as null, because a reused row may still
        // hold an older value. For example, a stored validFromDt of "X" and a source whose
        // validFromDt is null ends as null here.
        if (realmGet$validFromDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, false);
        }
        String realmGet$validToDt = ((TicketRealmProxyInterface) object).realmGet$validToDt();
        if (realmGet$validToDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validToDtIndex, rowIndex, false);
        }
        // Required integers are written every time, so a reused row always takes the source's
        // useDay and counts.
        Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$useDay(), false);
        String realmGet$enterYn = ((TicketRealmProxyInterface) object).realmGet$enterYn();
        if (realmGet$enterYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enterYnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$seniorCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$adultCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$teenagerCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$kidCnt(), false);
        String realmGet$reserved1 = ((TicketRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
        }
        String realmGet$reserved2 = ((TicketRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
        }
        String realmGet$reserved3 = ((TicketRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. It applies the same cache skip as the batch insert, and
     * rows found by qrCd are reused rather than refused.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Ticket.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.getSchema().getColumnInfo(Ticket.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Ticket) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TicketRealmProxyInterface) object).realmGet$qrCd();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // A row is created only when no row has this qrCd; otherwise the found row is
                    // overwritten field by field below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$validFromDt = ((TicketRealmProxyInterface) object).realmGet$validFromDt();
                if (realmGet$validFromDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, false);
                }
                String realmGet$validToDt = ((TicketRealmProxyInterface) object).realmGet$validToDt();
                if (realmGet$validToDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validToDtIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$useDay(), false);
                String realmGet$enterYn = ((TicketRealmProxyInterface) object).realmGet$enterYn();
                if (realmGet$enterYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enterYnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$seniorCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$adultCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$teenagerCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((TicketRealmProxyInterface) object).realmGet$kidCnt(), false);
                String realmGet$reserved1 = ((TicketRealmProxyInterface) object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
                }
                String realmGet$reserved2 = ((TicketRealmProxyInterface) object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
                }
                String realmGet$reserved3 = ((TicketRealmProxyInterface) object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Ticket with the same field values, using cache so each managed object
     * maps to one detached copy. With maxDepth 1: a visit at depth 2 returns null. A first visit
     * at depth 1 creates and caches the copy with minDepth 1. A later visit at depth 1 or deeper
     * returns that copy as is, while a visit at depth 0 refills it and lowers minDepth to 0.
     */
    public static Ticket createDetachedCopy(Ticket realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Ticket unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Ticket();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Ticket)cachedObject.object;
            }
            unmanagedObject = (Ticket) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TicketRealmProxyInterface unmanagedCopy = (TicketRealmProxyInterface) unmanagedObject;
        TicketRealmProxyInterface realmSource = (TicketRealmProxyInterface) realmObject;
        // Values are read through the managed getters, so each read checks validity. The copy is a
        // plain Ticket, so its own realmSet$qrCd can store the key.
        unmanagedCopy.realmSet$qrCd(realmSource.realmGet$qrCd());
        unmanagedCopy.realmSet$validFromDt(realmSource.realmGet$validFromDt());
        unmanagedCopy.realmSet$validToDt(realmSource.realmGet$validToDt());
        unmanagedCopy.realmSet$useDay(realmSource.realmGet$useDay());
        unmanagedCopy.realmSet$enterYn(realmSource.realmGet$enterYn());
        unmanagedCopy.realmSet$seniorCnt(realmSource.realmGet$seniorCnt());
        unmanagedCopy.realmSet$adultCnt(realmSource.realmGet$adultCnt());
        unmanagedCopy.realmSet$teenagerCnt(realmSource.realmGet$teenagerCnt());
        unmanagedCopy.realmSet$kidCnt(realmSource.realmGet$kidCnt());
        unmanagedCopy.realmSet$reserved1(realmSource.realmGet$reserved1());
        unmanagedCopy.realmSet$reserved2(realmSource.realmGet$reserved2());
        unmanagedCopy.realmSet$reserved3(realmSource.realmGet$reserved3());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except qrCd on the managed realmObject with newObject's values, nulls
     * included. qrCd is left alone because the row was found by it and the setter would throw.
     */
    static Ticket update(Realm realm, Ticket realmObject, Ticket newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TicketRealmProxyInterface realmObjectCopy = (TicketRealmProxyInterface) realmObject;
        TicketRealmProxyInterface realmObjectSource = (TicketRealmProxyInterface) newObject;
        realmObjectCopy.realmSet$validFromDt(realmObjectSource.realmGet$validFromDt());
        realmObjectCopy.realmSet$validToDt(realmObjectSource.realmGet$validToDt());
        realmObjectCopy.realmSet$useDay(realmObjectSource.realmGet$useDay());
        realmObjectCopy.realmSet$enterYn(realmObjectSource.realmGet$enterYn());
        realmObjectCopy.realmSet$seniorCnt(realmObjectSource.realmGet$seniorCnt());
        realmObjectCopy.realmSet$adultCnt(realmObjectSource.realmGet$adultCnt());
        realmObjectCopy.realmSet$teenagerCnt(realmObjectSource.realmGet$teenagerCnt());
        realmObjectCopy.realmSet$kidCnt(realmObjectSource.realmGet$kidCnt());
        realmObjectCopy.realmSet$reserved1(realmObjectSource.realmGet$reserved1());
        realmObjectCopy.realmSet$reserved2(realmObjectSource.realmGet$reserved2());
        realmObjectCopy.realmSet$reserved3(realmObjectSource.realmGet$reserved3());
        return realmObject;
    }

    /**
     * An object that fails RealmObject.isValid prints a fixed text and no column is read.
     * Otherwise, qrCd "A1", null strings, useDay 1 and zero counts print as Ticket =
     * proxy[{qrCd:A1},{validFromDt:null},{validToDt:null},{useDay:1},{enterYn:null},{seniorCnt:0},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Ticket = proxy[");
        stringBuilder.append("{qrCd:");
        // Each nullable string getter runs twice, once for the null test and once for the value,
        // so each of those reads repeats the validity check.
        stringBuilder.append(realmGet$qrCd() != null ? realmGet$qrCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validFromDt:");
        stringBuilder.append(realmGet$validFromDt() != null ? realmGet$validFromDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validToDt:");
        stringBuilder.append(realmGet$validToDt() != null ? realmGet$validToDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDay:");
        stringBuilder.append(realmGet$useDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterYn:");
        stringBuilder.append(realmGet$enterYn() != null ? realmGet$enterYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seniorCnt:");
        stringBuilder.append(realmGet$seniorCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adultCnt:");
        stringBuilder.append(realmGet$adultCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teenagerCnt:");
        stringBuilder.append(realmGet$teenagerCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kidCnt:");
        stringBuilder.append(realmGet$kidCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reserved1:");
        stringBuilder.append(realmGet$reserved1() != null ? realmGet$reserved1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reserved2:");
        stringBuilder.append(realmGet$reserved2() != null ? realmGet$reserved2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reserved3:");
        stringBuilder.append(realmGet$reserved3() != null ? realmGet$reserved3() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until injection has run. copyOrUpdate and the insert methods read this from
     * other objects to find their realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the realm path, table name and row index, not from field values, so two
     * proxies on the same row hash alike. With a fixed path and table, row index 5 adds 5, since 5
     * ^ (5 >>> 32) is 5. The shift folds the high 32 bits of larger indexes into the int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass compares exact classes, so a plain unmanaged Ticket is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TicketRealmProxy aTicket = (TicketRealmProxy)o;

        // Realm paths are compared first, then table names, then row indexes. Stored field values
        // are never compared, which keeps this method consistent with hashCode.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTicket.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTicket.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aTicket.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the same names in the same order as the schema and the column info. It is wrapped
     * unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("qrCd");
        field_names.add("validFromDt");
        field_names.add("validToDt");
        field_names.add("useDay");
        field_names.add("enterYn");
        field_names.add("seniorCnt");
        field_names.add("adultCnt");
        field_names.add("teenagerCnt");
        field_names.add("kidCnt");
        field_names.add("reserved1");
        field_names.add("reserved2");
        field_names.add("reserved3");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }
}
