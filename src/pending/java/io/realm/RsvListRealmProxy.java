/*
 * Bridges the RsvList model to a Realm table whose six nullable string columns are pticketId,
 * facilId, useFromTm, useToTm, useTicketEp and slotSeq. RsvListColumnInfo resolves each column's
 * index from the live schema, and the proxy's getters and setters read and write the bound row
 * through those indexes. The static helpers build that schema, create managed rows from JSONObject
 * or JsonReader input, copy unmanaged objects in, bulk-insert rows through native table calls, and
 * produce detached copies. Every instance method needs realm$injectObjectContext to have set
 * proxyState and columnInfo first, because nothing else in the class assigns them.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

public class RsvListRealmProxy extends com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList
    implements RealmObjectProxy, RsvListRealmProxyInterface {

    /**
     * Maps each of the six column names to its index in the opened Realm's table, so the accessors
     * never look a column up by name.
     */
    static final class RsvListColumnInfo extends ColumnInfo {
        /**
         * Each index is filled in by addColumnDetails or copied from another instance, and is used
         * as the column argument of row and native table calls.
         */
        long pticketIdIndex;
        long facilIdIndex;
        long useFromTmIndex;
        long useToTmIndex;
        long useTicketEpIndex;
        long slotSeqIndex;

        /**
         * Resolves all six indexes from the "RsvList" object schema. The column names must match
         * those used in createExpectedObjectSchemaInfo.
         */
        RsvListColumnInfo(OsSchemaInfo schemaInfo) {
            // Six is the number of columns registered just below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RsvList");
            this.pticketIdIndex = addColumnDetails("pticketId", objectSchemaInfo);
            this.facilIdIndex = addColumnDetails("facilId", objectSchemaInfo);
            this.useFromTmIndex = addColumnDetails("useFromTm", objectSchemaInfo);
            this.useToTmIndex = addColumnDetails("useToTm", objectSchemaInfo);
            this.useTicketEpIndex = addColumnDetails("useTicketEp", objectSchemaInfo);
            this.slotSeqIndex = addColumnDetails("slotSeq", objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean). The base class gets the mutable flag, and the
         * per-column indexes are then copied field by field.
         */
        RsvListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the clone would keep every index at 0, and every column access
            // would hit the first column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RsvListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RsvListColumnInfo src = (RsvListColumnInfo) rawSrc;
            final RsvListColumnInfo dst = (RsvListColumnInfo) rawDst;
            dst.pticketIdIndex = src.pticketIdIndex;
            dst.facilIdIndex = src.facilIdIndex;
            dst.useFromTmIndex = src.useFromTmIndex;
            dst.useToTmIndex = src.useToTmIndex;
            dst.useTicketEpIndex = src.useTicketEpIndex;
            dst.slotSeqIndex = src.slotSeqIndex;
        }
    }

    /**
     * Built once at class load. It does not depend on FIELD_NAMES, so it is safe that this
     * initializer runs before the static block below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. It stays null on an instance that was never bound,
     * and any accessor then throws NullPointerException.
     */
    private RsvListColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the construction state. The constructor
     * and every accessor read it, so it must be injected before they run.
     */
    private ProxyState<com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList> proxyState;
    /**
     * Column names in schema order, wrapped unmodifiable so callers of getFieldNames cannot change
     * the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("pticketId");
        field_names.add("facilId");
        field_names.add("useFromTm");
        field_names.add("useToTm");
        field_names.add("useTicketEp");
        field_names.add("slotSeq");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * proxyState has no field initializer, so a value assigned to it while the superclass
     * constructor runs is kept. It must already be non-null here, or setConstructionFinished
     * throws NullPointerException.
     */
    RsvListRealmProxy() {
        // Ends the construction phase. From here on the setters check the Realm and write through
        // the row, instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the existing binding rather than
        // rereading the context.
        if (this.proxyState != null) {
            return;
        }
        // The Realm, row, column map and flags are handed over through this shared context object,
        // not through constructor arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RsvListColumnInfo) context.getColumnInfo();
        // proxyState is created and filled before the constructor's setConstructionFinished runs,
        // which depends on it.
        this.proxyState = new ProxyState<com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are written to the row or ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads pticketId straight from the bound row. checkIfValid runs first, so a Realm that cannot
     * be used fails before the native read. A null column comes back as null. The other five
     * getters follow the same pattern, each with its own index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pticketId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pticketIdIndex);
    }

    /**
     * Writes pticketId. It has two paths: one during construction and one for a finished, managed
     * object. The other five setters repeat this logic for their own columns.
     */
    @Override
    public void realmSet$pticketId(String value) {
        // Field initializers in the model class call setters while the object is still being
        // built. This branch decides whether those values land in the row.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as in copy(), the write is dropped, so a field
            // initializer cannot overwrite the values copied in right after.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the final flag set to true, which marks the stored
            // value as a default rather than an explicit user write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pticketIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pticketIdIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write first validates the Realm, so a stale or closed instance
        // fails before the native call.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Stores null explicitly. The schema marks the column as not required, so null is a
            // legal value.
            proxyState.getRow$realm().setNull(columnInfo.pticketIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pticketIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$facilId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facilIdIndex);
    }

    /**
     * Same two-path write as realmSet$pticketId, targeting facilIdIndex.
     */
    @Override
    public void realmSet$facilId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facilIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facilIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facilIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facilIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$useFromTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useFromTmIndex);
    }

    /**
     * Same two-path write as realmSet$pticketId, targeting useFromTmIndex.
     */
    @Override
    public void realmSet$useFromTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useFromTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useFromTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useFromTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useFromTmIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$useToTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useToTmIndex);
    }

    /**
     * Same two-path write as realmSet$pticketId, targeting useToTmIndex.
     */
    @Override
    public void realmSet$useToTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useToTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useToTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useToTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useToTmIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$useTicketEp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useTicketEpIndex);
    }

    /**
     * Same two-path write as realmSet$pticketId, targeting useTicketEpIndex.
     */
    @Override
    public void realmSet$useTicketEp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useTicketEpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useTicketEpIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useTicketEpIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useTicketEpIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slotSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slotSeqIndex);
    }

    /**
     * Same two-path write as realmSet$pticketId, targeting slotSeqIndex.
     */
    @Override
    public void realmSet$slotSeq(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotSeqIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slotSeqIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotSeqIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slotSeqIndex, value);
    }

    /**
     * Describes the table this proxy expects. The order of properties here matches FIELD_NAMES and
     * the column lookups in RsvListColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RsvList");
        // The three false flags mean: not a primary key, not indexed, and not required. So every
        // column is nullable, and no column identifies a row.
        builder.addPersistedProperty("pticketId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("facilId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("useFromTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("useToTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("useTicketEp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("slotSeq", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema built at class load, so repeated calls share one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a fresh column map for the given schema. The schema must contain "RsvList" for the
     * index lookups to succeed.
     */
    public static RsvListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RsvListColumnInfo(schemaInfo);
    }

    /**
     * Internal table name: the model name "RsvList" with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_RsvList";
    }

    /**
     * The same unmodifiable list on every call. Any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row and fills only the keys present in json. It always creates a new
     * row, whatever the value of update.
     */
    @SuppressWarnings("cast")
    public static com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is skipped when default values are applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        // true lets model field initializers write defaults. A key missing from json leaves its
        // column at that default, or at null if there is no initializer.
        com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList obj = realm.createObjectInternal(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class, true, excludeFields);
        // Three cases per key: absent leaves the column alone, JSON null stores null, and anything
        // else is read with getString and stored. The other five keys follow the same rule.
        if (json.has("pticketId")) {
            if (json.isNull("pticketId")) {
                ((RsvListRealmProxyInterface) obj).realmSet$pticketId(null);
            } else {
                ((RsvListRealmProxyInterface) obj).realmSet$pticketId((String) json.getString("pticketId"));
            }
        }
        if (json.has("facilId")) {
            if (json.isNull("facilId")) {
                ((RsvListRealmProxyInterface) obj).realmSet$facilId(null);
            } else {
                ((RsvListRealmProxyInterface) obj).realmSet$facilId((String) json.getString("facilId"));
            }
        }
        if (json.has("useFromTm")) {
            if (json.isNull("useFromTm")) {
                ((RsvListRealmProxyInterface) obj).realmSet$useFromTm(null);
            } else {
                ((RsvListRealmProxyInterface) obj).realmSet$useFromTm((String) json.getString("useFromTm"));
            }
        }
        if (json.has("useToTm")) {
            if (json.isNull("useToTm")) {
                ((RsvListRealmProxyInterface) obj).realmSet$useToTm(null);
            } else {
                ((RsvListRealmProxyInterface) obj).realmSet$useToTm((String) json.getString("useToTm"));
            }
        }
        if (json.has("useTicketEp")) {
            if (json.isNull("useTicketEp")) {
                ((RsvListRealmProxyInterface) obj).realmSet$useTicketEp(null);
            } else {
                ((RsvListRealmProxyInterface) obj).realmSet$useTicketEp((String) json.getString("useTicketEp"));
            }
        }
        if (json.has("slotSeq")) {
            if (json.isNull("slotSeq")) {
                ((RsvListRealmProxyInterface) obj).realmSet$slotSeq(null);
            } else {
                ((RsvListRealmProxyInterface) obj).realmSet$slotSeq((String) json.getString("slotSeq"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RsvList, then copies it into the Realm. The reader
     * must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain RsvList, not a proxy, so the setters below only fill Java fields and nothing
        // touches the Realm until copyToRealm.
        final com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList obj = new com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pticketId")) {
                // A JSON null token has to be consumed with skipValue, or the next nextName call
                // would find the null token instead of a name. The other keys use the same guard.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RsvListRealmProxyInterface) obj).realmSet$pticketId(null);
                } else {
                    ((RsvListRealmProxyInterface) obj).realmSet$pticketId((String) reader.nextString());
                }
            } else if (name.equals("facilId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RsvListRealmProxyInterface) obj).realmSet$facilId(null);
                } else {
                    ((RsvListRealmProxyInterface) obj).realmSet$facilId((String) reader.nextString());
                }
            } else if (name.equals("useFromTm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RsvListRealmProxyInterface) obj).realmSet$useFromTm(null);
                } else {
                    ((RsvListRealmProxyInterface) obj).realmSet$useFromTm((String) reader.nextString());
                }
            } else if (name.equals("useToTm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RsvListRealmProxyInterface) obj).realmSet$useToTm(null);
                } else {
                    ((RsvListRealmProxyInterface) obj).realmSet$useToTm((String) reader.nextString());
                }
            } else if (name.equals("useTicketEp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RsvListRealmProxyInterface) obj).realmSet$useTicketEp(null);
                } else {
                    ((RsvListRealmProxyInterface) obj).realmSet$useTicketEp((String) reader.nextString());
                }
            } else if (name.equals("slotSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RsvListRealmProxyInterface) obj).realmSet$slotSeq(null);
                } else {
                    ((RsvListRealmProxyInterface) obj).realmSet$slotSeq((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed and ignored, so extra server fields do not break
                // parsing. For example, {"x":1,"slotSeq":"2"} sets only slotSeq.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Every field of obj is written into a new managed row. Keys missing from the stream are
        // copied as whatever value the unmanaged object holds.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RsvList for object. An object that is already managed by this Realm is
     * returned as it is, an object already copied in this pass is reused, and anything else is
     * copied.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList copyOrUpdate(Realm realm, com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only a proxy bound to some Realm needs the checks below. Unmanaged objects fall straight
        // through to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm cannot be read here, so the copy is
            // refused with IllegalArgumentException instead.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the same Realm, so the object is already stored and no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. Within one pass, the same source returns the
        // same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all six fields from newObject, including nulls, unless the
     * cache already holds a copy of newObject.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList copy(Realm realm, com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList) cachedRealmObject;
        } else {
            // false switches off default values, so model field initializers do not write before
            // the source values are copied.
            com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList realmObject = realm.createObjectInternal(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are written, so any later lookup of newObject
            // during the same pass finds this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RsvListRealmProxyInterface) realmObject).realmSet$pticketId(((RsvListRealmProxyInterface) newObject).realmGet$pticketId());
            ((RsvListRealmProxyInterface) realmObject).realmSet$facilId(((RsvListRealmProxyInterface) newObject).realmGet$facilId());
            ((RsvListRealmProxyInterface) realmObject).realmSet$useFromTm(((RsvListRealmProxyInterface) newObject).realmGet$useFromTm());
            ((RsvListRealmProxyInterface) realmObject).realmSet$useToTm(((RsvListRealmProxyInterface) newObject).realmGet$useToTm());
            ((RsvListRealmProxyInterface) realmObject).realmSet$useTicketEp(((RsvListRealmProxyInterface) newObject).realmGet$useTicketEp());
            ((RsvListRealmProxyInterface) realmObject).realmSet$slotSeq(((RsvListRealmProxyInterface) newObject).realmGet$slotSeq());
            return realmObject;
        }
    }

    /**
     * Adds object as a new row through native table calls and returns its row index. If object is
     * already managed by this Realm, it returns the existing index and writes nothing.
     */
    public static long insert(Realm realm, com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList object, Map<RealmModel,Long> cache) {
        // Matching Realm path means the row already exists, so nothing is written and its current
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column map are fetched once per call and used for every native
        // write below.
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class);
        long tableNativePtr = table.getNativePtr();
        RsvListColumnInfo columnInfo = (RsvListColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class);
        // The new row starts with every column at its default. For these nullable strings that is
        // null, so skipping a null field leaves the column null.
        long rowIndex = OsObject.createRow(table);
        // Records which row this object went to, so callers sharing the cache can map objects to
        // rows.
        cache.put(object, rowIndex);
        String realmGet$pticketId = ((RsvListRealmProxyInterface)object).realmGet$pticketId();
        // Only non-null values are written. The final false marks each write as an explicit value,
        // not a default.
        if (realmGet$pticketId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
        }
        String realmGet$facilId = ((RsvListRealmProxyInterface)object).realmGet$facilId();
        if (realmGet$facilId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilIdIndex, rowIndex, realmGet$facilId, false);
        }
        String realmGet$useFromTm = ((RsvListRealmProxyInterface)object).realmGet$useFromTm();
        if (realmGet$useFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, realmGet$useFromTm, false);
        }
        String realmGet$useToTm = ((RsvListRealmProxyInterface)object).realmGet$useToTm();
        if (realmGet$useToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useToTmIndex, rowIndex, realmGet$useToTm, false);
        }
        String realmGet$useTicketEp = ((RsvListRealmProxyInterface)object).realmGet$useTicketEp();
        if (realmGet$useTicketEp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useTicketEpIndex, rowIndex, realmGet$useTicketEp, false);
        }
        String realmGet$slotSeq = ((RsvListRealmProxyInterface)object).realmGet$slotSeq();
        if (realmGet$slotSeq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, realmGet$slotSeq, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column map are fetched once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table is fetched even when the iterator is empty, so an empty call still requires
        // the RsvList table to exist.
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class);
        long tableNativePtr = table.getNativePtr();
        RsvListColumnInfo columnInfo = (RsvListColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class);
        com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList object = null;
        while (objects.hasNext()) {
            object = (com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator produces one row. For example, [a, b, a] creates two rows.
            if(!cache.containsKey(object)) {
                // Objects already stored in this Realm are only recorded in the cache with their
                // current index, and no row is added.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here the body matches single insert: a new row, then non-null fields only.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pticketId = ((RsvListRealmProxyInterface)object).realmGet$pticketId();
                if (realmGet$pticketId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
                }
                String realmGet$facilId = ((RsvListRealmProxyInterface)object).realmGet$facilId();
                if (realmGet$facilId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilIdIndex, rowIndex, realmGet$facilId, false);
                }
                String realmGet$useFromTm = ((RsvListRealmProxyInterface)object).realmGet$useFromTm();
                if (realmGet$useFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, realmGet$useFromTm, false);
                }
                String realmGet$useToTm = ((RsvListRealmProxyInterface)object).realmGet$useToTm();
                if (realmGet$useToTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useToTmIndex, rowIndex, realmGet$useToTm, false);
                }
                String realmGet$useTicketEp = ((RsvListRealmProxyInterface)object).realmGet$useTicketEp();
                if (realmGet$useTicketEp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useTicketEpIndex, rowIndex, realmGet$useTicketEp, false);
                }
                String realmGet$slotSeq = ((RsvListRealmProxyInterface)object).realmGet$slotSeq();
                if (realmGet$slotSeq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, realmGet$slotSeq, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a null field is written as an explicit null rather than skipped.
     * The schema has no primary key, so no existing row is looked up and each unmanaged object
     * gets a new row.
     */
    public static long insertOrUpdate(Realm realm, com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class);
        long tableNativePtr = table.getNativePtr();
        RsvListColumnInfo columnInfo = (RsvListColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class);
        // The row is created and cached before its columns are written, the same order as insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pticketId = ((RsvListRealmProxyInterface)object).realmGet$pticketId();
        if (realmGet$pticketId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
        } else {
            // nativeSetNull clears the column explicitly. That gives the same result as leaving a
            // fresh row's nullable column untouched, but always writes it.
            Table.nativeSetNull(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, false);
        }
        String realmGet$facilId = ((RsvListRealmProxyInterface)object).realmGet$facilId();
        if (realmGet$facilId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilIdIndex, rowIndex, realmGet$facilId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facilIdIndex, rowIndex, false);
        }
        String realmGet$useFromTm = ((RsvListRealmProxyInterface)object).realmGet$useFromTm();
        if (realmGet$useFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, realmGet$useFromTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, false);
        }
        String realmGet$useToTm = ((RsvListRealmProxyInterface)object).realmGet$useToTm();
        if (realmGet$useToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useToTmIndex, rowIndex, realmGet$useToTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useToTmIndex, rowIndex, false);
        }
        String realmGet$useTicketEp = ((RsvListRealmProxyInterface)object).realmGet$useTicketEp();
        if (realmGet$useTicketEp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useTicketEpIndex, rowIndex, realmGet$useTicketEp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useTicketEpIndex, rowIndex, false);
        }
        String realmGet$slotSeq = ((RsvListRealmProxyInterface)object).realmGet$slotSeq();
        if (realmGet$slotSeq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, realmGet$slotSeq, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class);
        long tableNativePtr = table.getNativePtr();
        RsvListColumnInfo columnInfo = (RsvListColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList.class);
        com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList object = null;
        while (objects.hasNext()) {
            object = (com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList) objects.next();
            // Cache membership is checked first, so duplicates in the iterator and objects handled
            // earlier with the same cache are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pticketId = ((RsvListRealmProxyInterface)object).realmGet$pticketId();
                if (realmGet$pticketId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, false);
                }
                String realmGet$facilId = ((RsvListRealmProxyInterface)object).realmGet$facilId();
                if (realmGet$facilId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilIdIndex, rowIndex, realmGet$facilId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facilIdIndex, rowIndex, false);
                }
                String realmGet$useFromTm = ((RsvListRealmProxyInterface)object).realmGet$useFromTm();
                if (realmGet$useFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, realmGet$useFromTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, false);
                }
                String realmGet$useToTm = ((RsvListRealmProxyInterface)object).realmGet$useToTm();
                if (realmGet$useToTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useToTmIndex, rowIndex, realmGet$useToTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useToTmIndex, rowIndex, false);
                }
                String realmGet$useTicketEp = ((RsvListRealmProxyInterface)object).realmGet$useTicketEp();
                if (realmGet$useTicketEp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useTicketEpIndex, rowIndex, realmGet$useTicketEp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useTicketEpIndex, rowIndex, false);
                }
                String realmGet$slotSeq = ((RsvListRealmProxyInterface)object).realmGet$slotSeq();
                if (realmGet$slotSeq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, realmGet$slotSeq, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RsvList holding copies of the six strings. The cache ensures that one
     * managed source maps to one detached object across a whole detach pass.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList createDetachedCopy(com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts from the root of the detach. For example, with maxDepth 0 the root at depth
        // 0 is copied, while anything asked for at depth 1 returns null. A null source also
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList unmanagedObject;
        // First time this source is seen: a new object is created and cached together with the
        // depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList)cachedObject.object;
            } else {
                // Reached at a shallower depth than before, so the cached object is refilled in
                // place and minDepth lowered. Callers already holding that reference see the
                // refreshed values.
                unmanagedObject = (com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList)unmanagedObject).realmSet$pticketId(((RsvListRealmProxyInterface) realmObject).realmGet$pticketId());
        ((com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList)unmanagedObject).realmSet$facilId(((RsvListRealmProxyInterface) realmObject).realmGet$facilId());
        ((com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList)unmanagedObject).realmSet$useFromTm(((RsvListRealmProxyInterface) realmObject).realmGet$useFromTm());
        ((com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList)unmanagedObject).realmSet$useToTm(((RsvListRealmProxyInterface) realmObject).realmGet$useToTm());
        ((com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList)unmanagedObject).realmSet$useTicketEp(((RsvListRealmProxyInterface) realmObject).realmGet$useTicketEp());
        ((com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList)unmanagedObject).realmSet$slotSeq(((RsvListRealmProxyInterface) realmObject).realmGet$slotSeq());
        return unmanagedObject;
    }

    /**
     * Formats the six fields in schema order. For example, with only slotSeq set to "3", the end
     * of the string reads ",{slotSeq:3}]".
     */
    @Override
    public String toString() {
        // A deleted or closed object returns a fixed text instead of reading columns that would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}, and a null value is printed as the text "null".
        StringBuilder stringBuilder = new StringBuilder("RsvList = proxy[");
        stringBuilder.append("{pticketId:");
        stringBuilder.append(realmGet$pticketId() != null ? realmGet$pticketId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilId:");
        stringBuilder.append(realmGet$facilId() != null ? realmGet$facilId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useFromTm:");
        stringBuilder.append(realmGet$useFromTm() != null ? realmGet$useFromTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useToTm:");
        stringBuilder.append(realmGet$useToTm() != null ? realmGet$useToTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useTicketEp:");
        stringBuilder.append(realmGet$useTicketEp() != null ? realmGet$useTicketEp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotSeq:");
        stringBuilder.append(realmGet$slotSeq() != null ? realmGet$slotSeq() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run on this instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity depends on the Realm path, table name and row index, not on field values, which
     * matches equals below.
     */
    @Override
    public int hashCode() {
        // Both lookups go through proxyState, so the hash can only be computed on an injected
        // proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half. For
        // example, row 5 contributes 5 and row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a proxy is never equal to an unmanaged RsvList, even if
        // every field holds the same value.
        if (o == null || getClass() != o.getClass()) return false;

        RsvListRealmProxy aRsvList = (RsvListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRsvList.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRsvList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. It separates distinct rows of the same table in the same
        // file.
        if (proxyState.getRow$realm().getIndex() != aRsvList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
