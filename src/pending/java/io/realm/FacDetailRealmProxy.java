/*
 * Maps the FacDetail model onto the Realm table "class_FacDetail", which has seven columns: the
 * string primary key facilId, the optional string mdfDtm, two single links (staticData and
 * vLineData) to FacDetailItem rows, and three optional strings. A managed instance holds a
 * ProxyState (its Realm and row) and a FacDetailColumnInfo. realm$injectObjectContext fills both
 * from the shared object context that the static factories set just before constructing a proxy.
 * Every accessor reads or writes that row through the cached column indices. The static methods
 * build the expected schema, create or update rows from JSON, copy or update objects into a Realm,
 * insert in bulk and make detached copies, handing link fields to FacDetailItemRealmProxy.
 * Identity maps keyed by the source object let a shared object be reused instead of written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem;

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
 * Managed form of FacDetail: field reads and writes go to the bound Realm row instead of Java
 * fields, and equality is by row identity rather than content.
 */
public class FacDetailRealmProxy extends FacDetail
    implements RealmObjectProxy, FacDetailRealmProxyInterface {

    /**
     * Holds the column index of each of the seven persisted properties. The indices are looked up
     * by property name in the live schema, so the accessors never depend on the physical order of
     * the columns.
     */
    static final class FacDetailColumnInfo extends ColumnInfo {
        long facilIdIndex;
        long mdfDtmIndex;
        long staticDataIndex;
        long vLineDataIndex;
        long reserved1Index;
        long reserved2Index;
        long reserved3Index;

        FacDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 7 matches the seven addColumnDetails calls below, so adding or
            // removing a persisted property means changing this count as well.
            super(7);
            // Looks the schema up under the model name "FacDetail", not under the table name
            // "class_FacDetail" that getTableName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FacDetail");
            this.facilIdIndex = addColumnDetails("facilId", objectSchemaInfo);
            this.mdfDtmIndex = addColumnDetails("mdfDtm", objectSchemaInfo);
            this.staticDataIndex = addColumnDetails("staticData", objectSchemaInfo);
            this.vLineDataIndex = addColumnDetails("vLineData", objectSchemaInfo);
            this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
            this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
            this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state and the mutable flag, then
         * copy(src, this) carries over the seven indices, which the base class does not know
         * about.
         */
        FacDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used to take a snapshot of this column info, with mutability chosen by the caller.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FacDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to FacDetailColumnInfo, so passing column info for any other
         * model throws ClassCastException. A new persisted property needs a matching assignment
         * here, or copies would keep a stale index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FacDetailColumnInfo src = (FacDetailColumnInfo) rawSrc;
            final FacDetailColumnInfo dst = (FacDetailColumnInfo) rawDst;
            dst.facilIdIndex = src.facilIdIndex;
            dst.mdfDtmIndex = src.mdfDtmIndex;
            dst.staticDataIndex = src.staticDataIndex;
            dst.vLineDataIndex = src.vLineDataIndex;
            dst.reserved1Index = src.reserved1Index;
            dst.reserved2Index = src.reserved2Index;
            dst.reserved3Index = src.reserved3Index;
        }
    }

    /**
     * Built once when the class loads. It does not read FIELD_NAMES, so being initialized before
     * the static block below causes no ordering problem.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; that method uses a non-null value as its
     * "already bound" marker.
     */
    private ProxyState<FacDetail> proxyState;
    private FacDetailColumnInfo columnInfo;

    /**
     * Property names in the same order as the schema declaration. The list is unmodifiable, so
     * callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("facilId");
        fieldNames.add("mdfDtm");
        fieldNames.add("staticData");
        fieldNames.add("vLineData");
        fieldNames.add("reserved1");
        fieldNames.add("reserved2");
        fieldNames.add("reserved3");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * The factories below construct proxies only while the object context holds a realm and row,
     * which realm$injectObjectContext copies in.
     */
    FacDetailRealmProxy() {
        // From here on the setters write straight to the row, and realmSet$facilId throws instead
        // of silently ignoring its argument.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and construction flags currently stored in
     * the shared object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the first binding of realm and row is kept.
        if (this.proxyState != null) {
            return;
        }
        // This context is filled by objectContext.set just before a proxy is constructed and
        // cleared in a finally block right after, as createOrUpdateUsingJsonObject and
        // copyOrUpdate show.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FacDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FacDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide whether setters that run during construction write their
        // defaults and which link fields they skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$facilId() {
        // Validates the owning Realm instance before touching the native row, so a closed or
        // unusable Realm fails here rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facilIdIndex);
    }

    /**
     * Setter for the primary key. The key is fixed by createObjectInternal when the row is
     * created, so no assignment through the proxy ever reaches the row.
     */
    public void realmSet$facilId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Throws even when the new value equals the stored one. checkIfValid runs first, so a
        // closed Realm reports that problem instead.
        throw new io.realm.exceptions.RealmException("Primary key field 'facilId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$mdfDtm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mdfDtmIndex);
    }

    /**
     * Setter for the optional string mdfDtm, with separate handling while the object is under
     * construction and after it.
     */
    public void realmSet$mdfDtm(String value) {
        // While under construction, the only writes that arrive are field defaults. They are
        // stored only when the creator asked for defaults to be accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level call with a trailing true flags the write as a default value
                // rather than as an ordinary user change.
                row.getTable().setNull(columnInfo.mdfDtmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mdfDtmIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction: validate, then write straight to the row. Null clears the optional
        // column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mdfDtmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mdfDtmIndex, value);
        }
    }

    /**
     * Returns the linked FacDetailItem as a managed object, or null when no link is set.
     */
    @SuppressWarnings("cast")
    public com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem realmGet$staticData() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null instead of a proxy bound to a nonexistent row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.staticDataIndex)) {
            return null;
        }
        // Wraps the target row index in a managed FacDetailItem. acceptDefaultValue is false, so
        // the item's field initializers cannot overwrite what is stored.
        return proxyState.getRealm$realm().get(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem.class, proxyState.getRow$realm().getLink(columnInfo.staticDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Setter for the staticData link. Its rules differ depending on whether the object is still
     * under construction.
     */
    public void realmSet$staticData(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "staticData" to the excluded fields when its JSON
            // carries that key, so a default here is not written before the JSON value replaces
            // it.
            if (proxyState.getExcludeFields$realm().contains("staticData")) {
                return;
            }
            // A default value that is still unmanaged is copied into this Realm first so that it
            // has a row to link to. The cast is needed because copyToRealm is a Realm method, not
            // a BaseRealm one.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.staticDataIndex);
            } else {
                // Rejects a managed value whose object was deleted or whose Realm was closed.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Compares Realm instances by identity, so even another instance opened on the
                // same file is rejected.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links to the target's row index, using the default-value flag as the string
                // setters do during construction.
                row.getTable().setLink(columnInfo.staticDataIndex, row.getIndex(),
                    ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Unlike the construction branch, an unmanaged value is not copied in here. It is rejected
        // below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.staticDataIndex);
            return;
        }
        // For example, passing a freshly constructed FacDetailItem fails at this check: call
        // copyToRealm on it first.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        final Row row = proxyState.getRow$realm();
        // Stores only the target's row index. The FacDetailItem row itself is left untouched.
        row.setLink(columnInfo.staticDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the vLineData link the same way realmGet$staticData reads its own link.
     */
    @SuppressWarnings("cast")
    public com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem realmGet$vLineData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vLineDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem.class, proxyState.getRow$realm().getLink(columnInfo.vLineDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$staticData for the vLineData column, including the exclusion check under
     * the key "vLineData" and the copy of unmanaged defaults.
     */
    public void realmSet$vLineData(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when createOrUpdateUsingJsonObject will set this link from its JSON right
            // after construction.
            if (proxyState.getExcludeFields$realm().contains("vLineData")) {
                return;
            }
            // Unmanaged defaults are persisted first so that the link has a target row.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.vLineDataIndex);
            } else {
                // The value must still be a live managed object before a link to it is stored.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // A link may only point at a row held by this same Realm instance.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.vLineDataIndex, row.getIndex(),
                    ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // After construction an unmanaged value throws instead of being copied, and null clears
        // the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vLineDataIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The same identity check as during construction: only this Realm instance is accepted.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        final Row row = proxyState.getRow$realm();
        row.setLink(columnInfo.vLineDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the optional string reserved1. A null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$reserved1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved1Index);
    }

    /**
     * The same write rules as realmSet$mdfDtm: defaults only when accepted during construction,
     * then direct row writes.
     */
    public void realmSet$reserved1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reserved1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reserved1Index, row.getIndex(), value, true);
            }
            return;
        }

        // Validates the Realm before writing. Null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reserved1Index, value);
        }
    }

    /**
     * Reads the optional string reserved2.
     */
    @SuppressWarnings("cast")
    public String realmGet$reserved2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved2Index);
    }

    /**
     * The same write rules as realmSet$mdfDtm, applied to reserved2.
     */
    public void realmSet$reserved2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reserved2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reserved2Index, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes directly to the row for reserved2.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reserved2Index, value);
        }
    }

    /**
     * Reads the optional string reserved3.
     */
    @SuppressWarnings("cast")
    public String realmGet$reserved3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved3Index);
    }

    /**
     * The same write rules as realmSet$mdfDtm, applied to reserved3.
     */
    public void realmSet$reserved3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reserved3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reserved3Index, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes directly to the row for reserved3.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reserved3Index, value);
        }
    }

    /**
     * Declares the schema this proxy expects. Property names, types and flags here must agree with
     * FIELD_NAMES and with the column lookups in FacDetailColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FacDetail");
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("facilId", RealmFieldType.STRING, true, true, false);
        // Neither a key, indexed nor required, so mdfDtm may hold null. reserved1 to reserved3 are
        // declared the same way.
        builder.addPersistedProperty("mdfDtm", RealmFieldType.STRING, false, false, false);
        // A single nullable link to the "FacDetailItem" class. vLineData below is declared the
        // same way.
        builder.addPersistedLinkProperty("staticData", RealmFieldType.OBJECT, "FacDetailItem");
        builder.addPersistedLinkProperty("vLineData", RealmFieldType.OBJECT, "FacDetailItem");
        builder.addPersistedProperty("reserved1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved3", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the given schema. FacDetailColumnInfo's constructor
     * looks up each of the seven names there.
     */
    public static FacDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FacDetailColumnInfo(schemaInfo);
    }

    /**
     * The table name is the model name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_FacDetail";
    }

    /**
     * Returns the shared unmodifiable list, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed FacDetail filled from json. With update, an existing row whose key matches
     * facilId is reused. Otherwise a new row is created with facilId as its key. Only the keys
     * present in json are then written: an explicit JSON null clears the field, and a missing key
     * leaves the stored or default value unchanged.
     */
    @SuppressWarnings("cast")
    public static com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 2 matches the two link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail obj = null;
        if (update) {
            Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So in
            // update mode, a JSON object without facilId looks for the row whose key is null.
            if (json.isNull("facilId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("facilId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binds the found row through the object context so that the proxy constructor
                // below picks it up.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so FacDetail's field initializers do not
                    // overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FacDetailRealmProxy();
                } finally {
                    // Cleared in finally so that a later proxy construction cannot bind to this
                    // row by accident.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found, so a new row must be created.
        if (obj == null) {
            // A link present in the JSON is excluded from defaults during construction. This
            // avoids creating a default FacDetailItem that the JSON value would immediately
            // replace.
            if (json.has("staticData")) {
                excludeFields.add("staticData");
            }
            if (json.has("vLineData")) {
                excludeFields.add("vLineData");
            }
            // Here, unlike the lookup above, the key must be present. For example,
            // {"facilId":"A1","mdfDtm":"x"} creates row A1 with mdfDtm "x", while {"mdfDtm":"x"}
            // throws below.
            if (json.has("facilId")) {
                if (json.isNull("facilId")) {
                    // An explicit JSON null becomes a null primary key. The true flag lets
                    // construction-time defaults be written, except for the excluded links.
                    obj = (io.realm.FacDetailRealmProxy) realm.createObjectInternal(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.FacDetailRealmProxy) realm.createObjectInternal(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class, json.getString("facilId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'facilId'.");
            }
        }
        // obj is a constructed proxy at this point, so each setter below writes directly to its
        // row.
        if (json.has("mdfDtm")) {
            if (json.isNull("mdfDtm")) {
                ((FacDetailRealmProxyInterface) obj).realmSet$mdfDtm(null);
            } else {
                ((FacDetailRealmProxyInterface) obj).realmSet$mdfDtm((String) json.getString("mdfDtm"));
            }
        }
        // Applies the staticData link when the key is present: null unlinks, an object is resolved
        // to a managed item and linked.
        if (json.has("staticData")) {
            if (json.isNull("staticData")) {
                ((FacDetailRealmProxyInterface) obj).realmSet$staticData(null);
            } else {
                // The nested object goes through the same create-or-update logic, with the same
                // update flag, before it is linked.
                com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem staticDataObj = FacDetailItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("staticData"), update);
                ((FacDetailRealmProxyInterface) obj).realmSet$staticData(staticDataObj);
            }
        }
        // Applies the vLineData link the same way staticData is applied.
        if (json.has("vLineData")) {
            if (json.isNull("vLineData")) {
                ((FacDetailRealmProxyInterface) obj).realmSet$vLineData(null);
            } else {
                // The nested vLineData object is created or updated with the same update flag,
                // then linked.
                com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem vLineDataObj = FacDetailItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vLineData"), update);
                ((FacDetailRealmProxyInterface) obj).realmSet$vLineData(vLineDataObj);
            }
        }
        // reserved1, reserved2 and reserved3 follow the same present, null or string rule as
        // mdfDtm.
        if (json.has("reserved1")) {
            if (json.isNull("reserved1")) {
                ((FacDetailRealmProxyInterface) obj).realmSet$reserved1(null);
            } else {
                ((FacDetailRealmProxyInterface) obj).realmSet$reserved1((String) json.getString("reserved1"));
            }
        }
        // Applies reserved2 only when its key is present in json.
        if (json.has("reserved2")) {
            if (json.isNull("reserved2")) {
                ((FacDetailRealmProxyInterface) obj).realmSet$reserved2(null);
            } else {
                ((FacDetailRealmProxyInterface) obj).realmSet$reserved2((String) json.getString("reserved2"));
            }
        }
        // Applies reserved3 only when its key is present in json.
        if (json.has("reserved3")) {
            if (json.isNull("reserved3")) {
                ((FacDetailRealmProxyInterface) obj).realmSet$reserved3(null);
            } else {
                ((FacDetailRealmProxyInterface) obj).realmSet$reserved3((String) json.getString("reserved3"));
            }
        }
        // Returns the same object that was created or found above, now carrying the JSON values.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged FacDetail, then persists it with
     * copyToRealm. There is no update mode: each call asks copyToRealm for a new object.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the key appeared at all, because a null facilId is still accepted as a
        // key.
        boolean jsonHasPrimaryKey = false;
        // A plain FacDetail, not a proxy, so these setters store values in memory and the facilId
        // setter does not throw.
        final com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail obj = new com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail();
        reader.beginObject();
        // Keys may come in any order, and each is matched by name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("facilId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailRealmProxyInterface) obj).realmSet$facilId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    ((FacDetailRealmProxyInterface) obj).realmSet$facilId(null);
                }
                // Set for a null value as well, so {"facilId":null} passes the check after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mdfDtm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailRealmProxyInterface) obj).realmSet$mdfDtm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailRealmProxyInterface) obj).realmSet$mdfDtm(null);
                }
            } else if (name.equals("staticData")) {
                // Tests the opposite way to the string fields: the null case comes first, and an
                // object value is handed to the item proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacDetailRealmProxyInterface) obj).realmSet$staticData(null);
                } else {
                    // FacDetailItemRealmProxy.createUsingJsonStream reads the nested object's
                    // tokens from this same reader, leaving it at the next name.
                    com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem staticDataObj = FacDetailItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((FacDetailRealmProxyInterface) obj).realmSet$staticData(staticDataObj);
                }
            } else if (name.equals("vLineData")) {
                // vLineData is read the same way as staticData.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacDetailRealmProxyInterface) obj).realmSet$vLineData(null);
                } else {
                    // The nested vLineData object is read from the same reader by
                    // FacDetailItemRealmProxy.
                    com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem vLineDataObj = FacDetailItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((FacDetailRealmProxyInterface) obj).realmSet$vLineData(vLineDataObj);
                }
            } else if (name.equals("reserved1")) {
                // reserved1, reserved2 and reserved3 are read like mdfDtm: a string or an explicit
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailRealmProxyInterface) obj).realmSet$reserved1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailRealmProxyInterface) obj).realmSet$reserved1(null);
                }
            } else if (name.equals("reserved2")) {
                // Reads reserved2 as a string, or null when the token is null.
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailRealmProxyInterface) obj).realmSet$reserved2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailRealmProxyInterface) obj).realmSet$reserved2(null);
                }
            } else if (name.equals("reserved3")) {
                // Reads reserved3 as a string, or null when the token is null.
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailRealmProxyInterface) obj).realmSet$reserved3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailRealmProxyInterface) obj).realmSet$reserved3(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested values, so the reader stays
                // aligned.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so the whole object is consumed even when the
        // check then throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'facilId'.");
        }
        // Persists the buffered object, together with any links it holds.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object in realm. A managed object already in the same
     * file is returned as is, and one already handled in this call comes from the cache. With
     * update, a row with the same key is updated in place. Otherwise a new row is created through
     * copy.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail copyOrUpdate(Realm realm, com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm owned by another thread is refused before any cache
            // lookup or write.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this Realm, so it is returned
            // without copying. A different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched up front but used only when an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result. A repeated or cyclic reference
        // therefore returns the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail) cachedRealmObject;
        }

        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // The key is read from the source object, whether it is unmanaged or managed in
            // another file.
            String value = ((FacDetailRealmProxyInterface) object).realmGet$facilId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row with this key: fall back to copy, which creates the row. The original update
            // flag is still passed on to nested links there.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the found row without accepting defaults, so constructing the proxy
                    // leaves stored values intact.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.FacDetailRealmProxy();
                    // Registered before update runs, so a link chain that leads back to object
                    // resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was asked for and the key already exists.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row keyed by newObject's facilId and copies every other field into it.
     * Links are resolved through the cache or by recursing into
     * FacDetailItemRealmProxy.copyOrUpdate.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail copy(Realm realm, com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields
        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail realmObject = realm.createObjectInternal(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class, ((FacDetailRealmProxyInterface) newObject).realmGet$facilId(), false, Collections.<String>emptyList());
        // Registered before the links are copied, so a cycle back to newObject links to
        // realmObject instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((FacDetailRealmProxyInterface) realmObject).realmSet$mdfDtm(((FacDetailRealmProxyInterface) newObject).realmGet$mdfDtm());

        // A null link stays null. Otherwise the cached managed item is reused, or the item is
        // copied or updated with the caller's update flag.
        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem staticDataObj = ((FacDetailRealmProxyInterface) newObject).realmGet$staticData();
        if (staticDataObj == null) {
            ((FacDetailRealmProxyInterface) realmObject).realmSet$staticData(null);
        } else {
            // The cache holds RealmObjectProxy values, so the entry is cast to the model type for
            // the setter.
            com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem cachestaticData = (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem) cache.get(staticDataObj);
            if (cachestaticData != null) {
                ((FacDetailRealmProxyInterface) realmObject).realmSet$staticData(cachestaticData);
            } else {
                ((FacDetailRealmProxyInterface) realmObject).realmSet$staticData(FacDetailItemRealmProxy.copyOrUpdate(realm, staticDataObj, update, cache));
            }
        }

        // The same link resolution for vLineData as for staticData.
        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem vLineDataObj = ((FacDetailRealmProxyInterface) newObject).realmGet$vLineData();
        if (vLineDataObj == null) {
            ((FacDetailRealmProxyInterface) realmObject).realmSet$vLineData(null);
        } else {
            // Reuses the managed item when this FacDetailItem was already handled earlier in the
            // same call.
            com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem cachevLineData = (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem) cache.get(vLineDataObj);
            if (cachevLineData != null) {
                ((FacDetailRealmProxyInterface) realmObject).realmSet$vLineData(cachevLineData);
            } else {
                ((FacDetailRealmProxyInterface) realmObject).realmSet$vLineData(FacDetailItemRealmProxy.copyOrUpdate(realm, vLineDataObj, update, cache));
            }
        }
        ((FacDetailRealmProxyInterface) realmObject).realmSet$reserved1(((FacDetailRealmProxyInterface) newObject).realmGet$reserved1());
        ((FacDetailRealmProxyInterface) realmObject).realmSet$reserved2(((FacDetailRealmProxyInterface) newObject).realmGet$reserved2());
        ((FacDetailRealmProxyInterface) realmObject).realmSet$reserved3(((FacDetailRealmProxyInterface) newObject).realmGet$reserved3());
        // The three reserved strings are copied as they stand, nulls included.
        return realmObject;
    }

    /**
     * Adds object as a new row and returns its row index. It never overwrites: an existing row
     * with the same key throws. The cache maps each written model object to its row index so that
     * shared links are written once.
     */
    public static long insert(Realm realm, com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail object, Map<RealmModel,Long> cache) {
        // An object already managed in the same file is not written again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
        // The writes below use static native Table calls that take this pointer along with
        // explicit column and row indices.
        long tableNativePtr = table.getNativePtr();
        FacDetailColumnInfo columnInfo = (FacDetailColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((FacDetailRealmProxyInterface) object).realmGet$facilId();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up with the null search, because the string search takes a non-null
        // value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // For example, inserting facilId "A1" when a row "A1" already exists throws here. Use
            // insertOrUpdate to overwrite.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so a recursive insert that reaches this object
        // again uses this row.
        cache.put(object, rowIndex);
        String realmGet$mdfDtm = ((FacDetailRealmProxyInterface) object).realmGet$mdfDtm();
        // Null values are skipped, leaving whatever the newly created row holds in that column.
        if (realmGet$mdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, realmGet$mdfDtm, false);
        }

        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem staticDataObj = ((FacDetailRealmProxyInterface) object).realmGet$staticData();
        if (staticDataObj != null) {
            // A linked item already written in this call is reused by row index. Otherwise it is
            // inserted first, and a duplicate key there throws as well.
            Long cachestaticData = cache.get(staticDataObj);
            if (cachestaticData == null) {
                cachestaticData = FacDetailItemRealmProxy.insert(realm, staticDataObj, cache);
            }
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.staticDataIndex, rowIndex, cachestaticData, false);
        }

        // The same rule for the vLineData link: reuse the cached row index, or insert the item
        // first.
        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem vLineDataObj = ((FacDetailRealmProxyInterface) object).realmGet$vLineData();
        if (vLineDataObj != null) {
            Long cachevLineData = cache.get(vLineDataObj);
            if (cachevLineData == null) {
                cachevLineData = FacDetailItemRealmProxy.insert(realm, vLineDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vLineDataIndex, rowIndex, cachevLineData, false);
        }
        // Each reserved string is written only when it is non-null.
        String realmGet$reserved1 = ((FacDetailRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        }
        String realmGet$reserved2 = ((FacDetailRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        }
        String realmGet$reserved3 = ((FacDetailRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        }
        // The new row's index, which is also stored in the cache.
        return rowIndex;
    }

    /**
     * Inserts every FacDetail produced by the iterator, following the rules of the single-object
     * insert. Objects already in the cache are skipped, so a repeat within the same batch is not
     * treated as a duplicate key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer, column info and key column are resolved once for the whole batch.
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
        long tableNativePtr = table.getNativePtr();
        FacDetailColumnInfo columnInfo = (FacDetailColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        FacDetailRealmProxyInterface object = null;
        while (objects.hasNext()) {
            // Every element must be a FacDetail, or the cast throws ClassCastException.
            object = (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed in this file is recorded with its existing row index and
            // is not written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put((RealmModel) object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$facilId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            } else {
                // A key that already exists in the table throws, even partway through the batch.
                // Rows inserted earlier in the loop are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the links, as in the single-object insert.
            cache.put((RealmModel) object, rowIndex);
            String realmGet$mdfDtm = object.realmGet$mdfDtm();
            if (realmGet$mdfDtm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, realmGet$mdfDtm, false);
            }

            com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem staticDataObj = object.realmGet$staticData();
            if (staticDataObj != null) {
                // Items already written, for example by an earlier FacDetail in this batch, are
                // linked by their cached row index.
                Long cachestaticData = cache.get(staticDataObj);
                if (cachestaticData == null) {
                    cachestaticData = FacDetailItemRealmProxy.insert(realm, staticDataObj, cache);
                }
                // Goes through the Table instance here, where the single-object insert calls
                // Table.nativeSetLink. The arguments are the same.
                table.setLink(columnInfo.staticDataIndex, rowIndex, cachestaticData, false);
            }

            com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem vLineDataObj = object.realmGet$vLineData();
            if (vLineDataObj != null) {
                // The cached row index is reused for vLineData, or the item is inserted first.
                Long cachevLineData = cache.get(vLineDataObj);
                if (cachevLineData == null) {
                    cachevLineData = FacDetailItemRealmProxy.insert(realm, vLineDataObj, cache);
                }
                table.setLink(columnInfo.vLineDataIndex, rowIndex, cachevLineData, false);
            }
            // Reserved strings are written only when they are non-null.
            String realmGet$reserved1 = object.realmGet$reserved1();
            if (realmGet$reserved1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
            }
            String realmGet$reserved2 = object.realmGet$reserved2();
            if (realmGet$reserved2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
            }
            String realmGet$reserved3 = object.realmGet$reserved3();
            if (realmGet$reserved3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
            }
        }
    }

    /**
     * Writes object to the row with its key, creating that row if needed, and returns the row
     * index. Every field is written, nulls included, so stored values that object does not hold
     * are cleared.
     */
    public static long insertOrUpdate(Realm realm, com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail object, Map<RealmModel,Long> cache) {
        // An object already managed in this file is returned unchanged, by its row index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
        long tableNativePtr = table.getNativePtr();
        FacDetailColumnInfo columnInfo = (FacDetailColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((FacDetailRealmProxyInterface) object).realmGet$facilId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, an existing row is reused rather than treated as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Recorded before the links so that cycles resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$mdfDtm = ((FacDetailRealmProxyInterface) object).realmGet$mdfDtm();
        if (realmGet$mdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, realmGet$mdfDtm, false);
        } else {
            // An explicit null write is needed here because the row may already hold a value. For
            // example, a stored mdfDtm "x" becomes null when object's mdfDtm is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, false);
        }

        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem staticDataObj = ((FacDetailRealmProxyInterface) object).realmGet$staticData();
        if (staticDataObj != null) {
            Long cachestaticData = cache.get(staticDataObj);
            if (cachestaticData == null) {
                // The linked item is upserted as well, so its own fields overwrite any existing
                // row with the same key.
                cachestaticData = FacDetailItemRealmProxy.insertOrUpdate(realm, staticDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.staticDataIndex, rowIndex, cachestaticData, false);
        } else {
            // With no link in object, any link stored on the existing row is removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.staticDataIndex, rowIndex);
        }

        // vLineData is upserted or unlinked the same way as staticData.
        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem vLineDataObj = ((FacDetailRealmProxyInterface) object).realmGet$vLineData();
        if (vLineDataObj != null) {
            Long cachevLineData = cache.get(vLineDataObj);
            if (cachevLineData == null) {
                cachevLineData = FacDetailItemRealmProxy.insertOrUpdate(realm, vLineDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vLineDataIndex, rowIndex, cachevLineData, false);
        } else {
            // Removes a previously stored vLineData link when object holds none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vLineDataIndex, rowIndex);
        }
        // Each reserved string is overwritten, and null clears it.
        String realmGet$reserved1 = ((FacDetailRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
        }
        String realmGet$reserved2 = ((FacDetailRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
        }
        String realmGet$reserved3 = ((FacDetailRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. It skips objects already in the cache, records objects
     * already managed in this file, and upserts the rest with every field overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer, column info and key column are looked up once per batch.
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
        long tableNativePtr = table.getNativePtr();
        FacDetailColumnInfo columnInfo = (FacDetailColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        FacDetailRealmProxyInterface object = null;
        while (objects.hasNext()) {
            object = (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed in this Realm file are recorded with their row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put((RealmModel) object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = object.realmGet$facilId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates the row. An existing key reuses it without error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            // Registered before the links so that later objects in the batch, and cycles, reuse
            // this row.
            cache.put((RealmModel) object, rowIndex);
            String realmGet$mdfDtm = object.realmGet$mdfDtm();
            // Every column is written. A null value clears what is stored.
            if (realmGet$mdfDtm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, realmGet$mdfDtm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, false);
            }

            com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem staticDataObj = object.realmGet$staticData();
            // Reuses the cached row for the linked item, or upserts the item first, then links it.
            if (staticDataObj != null) {
                Long cachestaticData = cache.get(staticDataObj);
                if (cachestaticData == null) {
                    cachestaticData = FacDetailItemRealmProxy.insertOrUpdate(realm, staticDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.staticDataIndex, rowIndex, cachestaticData, false);
            } else {
                // With no item in object, the existing link is cleared.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.staticDataIndex, rowIndex);
            }

            com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem vLineDataObj = object.realmGet$vLineData();
            // vLineData follows the same link or unlink rule as staticData.
            if (vLineDataObj != null) {
                Long cachevLineData = cache.get(vLineDataObj);
                if (cachevLineData == null) {
                    cachevLineData = FacDetailItemRealmProxy.insertOrUpdate(realm, vLineDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.vLineDataIndex, rowIndex, cachevLineData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.vLineDataIndex, rowIndex);
            }
            // The reserved strings are overwritten, with null clearing them.
            String realmGet$reserved1 = object.realmGet$reserved1();
            if (realmGet$reserved1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
            }
            String realmGet$reserved2 = object.realmGet$reserved2();
            if (realmGet$reserved2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
            }
            String realmGet$reserved3 = object.realmGet$reserved3();
            if (realmGet$reserved3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. For example, with
     * maxDepth 1 the object at depth 0 and its linked items at depth 1 are copied, while links
     * found at depth 2 become null. The cache maps each managed object to its copy and to the
     * smallest depth at which it was met.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail createDetachedCopy(com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, the result is null. This is how the link
        // setters below receive null for deep levels.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links were followed at
                // least as far as they would be now.
                return (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail) cachedObject.object;
            }
            // First met deeper, for example at depth 2 and now at depth 1. The same instance is
            // refilled so its links are followed one level further.
            unmanagedObject = (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail) cachedObject.object;
            // The depth is updated before recursing, so cycles through this object stop at the
            // cached copy.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail();
            // Registered before the fields are copied, so a cycle back to realmObject returns this
            // instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((FacDetailRealmProxyInterface) unmanagedObject).realmSet$facilId(((FacDetailRealmProxyInterface) realmObject).realmGet$facilId());
        ((FacDetailRealmProxyInterface) unmanagedObject).realmSet$mdfDtm(((FacDetailRealmProxyInterface) realmObject).realmGet$mdfDtm());

        // Deep copy of staticData
        ((FacDetailRealmProxyInterface) unmanagedObject).realmSet$staticData(FacDetailItemRealmProxy.createDetachedCopy(((FacDetailRealmProxyInterface) realmObject).realmGet$staticData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of vLineData
        ((FacDetailRealmProxyInterface) unmanagedObject).realmSet$vLineData(FacDetailItemRealmProxy.createDetachedCopy(((FacDetailRealmProxyInterface) realmObject).realmGet$vLineData(), currentDepth + 1, maxDepth, cache));
        ((FacDetailRealmProxyInterface) unmanagedObject).realmSet$reserved1(((FacDetailRealmProxyInterface) realmObject).realmGet$reserved1());
        ((FacDetailRealmProxyInterface) unmanagedObject).realmSet$reserved2(((FacDetailRealmProxyInterface) realmObject).realmGet$reserved2());
        ((FacDetailRealmProxyInterface) unmanagedObject).realmSet$reserved3(((FacDetailRealmProxyInterface) realmObject).realmGet$reserved3());
        // The same instance is returned to every caller that reaches this object, which keeps
        // shared references shared in the copy.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values, nulls
     * included. The key is left untouched because the row was found by it.
     */
    static com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail update(Realm realm, com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail realmObject, com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FacDetailRealmProxyInterface) realmObject).realmSet$mdfDtm(((FacDetailRealmProxyInterface) newObject).realmGet$mdfDtm());

        // A null link on newObject clears the stored link, so this is a full replacement and not a
        // merge.
        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem staticDataObj = ((FacDetailRealmProxyInterface) newObject).realmGet$staticData();
        if (staticDataObj == null) {
            ((FacDetailRealmProxyInterface) realmObject).realmSet$staticData(null);
        } else {
            // A cached managed item is reused. Otherwise the item is copied or updated with update
            // forced to true, so an existing item row with the same key is overwritten.
            com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem cachestaticData = (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem) cache.get(staticDataObj);
            if (cachestaticData != null) {
                ((FacDetailRealmProxyInterface) realmObject).realmSet$staticData(cachestaticData);
            } else {
                ((FacDetailRealmProxyInterface) realmObject).realmSet$staticData(FacDetailItemRealmProxy.copyOrUpdate(realm, staticDataObj, true, cache));
            }
        }

        // vLineData is replaced the same way as staticData.
        com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem vLineDataObj = ((FacDetailRealmProxyInterface) newObject).realmGet$vLineData();
        if (vLineDataObj == null) {
            ((FacDetailRealmProxyInterface) realmObject).realmSet$vLineData(null);
        } else {
            // Reuses the managed item already produced in this call, or upserts it through
            // FacDetailItemRealmProxy.
            com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem cachevLineData = (com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem) cache.get(vLineDataObj);
            if (cachevLineData != null) {
                ((FacDetailRealmProxyInterface) realmObject).realmSet$vLineData(cachevLineData);
            } else {
                ((FacDetailRealmProxyInterface) realmObject).realmSet$vLineData(FacDetailItemRealmProxy.copyOrUpdate(realm, vLineDataObj, true, cache));
            }
        }
        ((FacDetailRealmProxyInterface) realmObject).realmSet$reserved1(((FacDetailRealmProxyInterface) newObject).realmGet$reserved1());
        ((FacDetailRealmProxyInterface) realmObject).realmSet$reserved2(((FacDetailRealmProxyInterface) newObject).realmGet$reserved2());
        ((FacDetailRealmProxyInterface) realmObject).realmSet$reserved3(((FacDetailRealmProxyInterface) newObject).realmGet$reserved3());
        // The same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Exposes the realm and row binding, which the static helpers use for managed and same-Realm
     * checks.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash mixes the Realm file path, the table name and the row index, using 17 and 31, so
     * proxies for the same row in the same file hash alike.
     */
    @Override
    public int hashCode() {
        // The row must be bound to a usable Realm, because every part of the hash comes from it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into an int. For example, index 5 gives 5, and index
        // 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged FacDetail never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        FacDetailRealmProxy aFacDetail = (FacDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFacDetail.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFacDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is by row index; for example, row 3 equals row 3 of the same table and
        // file.
        return proxyState.getRow$realm().getIndex() == aFacDetail.proxyState.getRow$realm().getIndex();
    }

}
