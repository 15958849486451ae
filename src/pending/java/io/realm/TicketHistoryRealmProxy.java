/*
 * Maps the TicketHistory model onto a Realm table of seven nullable string columns and moves data
 * between managed rows, unmanaged objects and JSON. A TicketHistoryColumnInfo built from the
 * schema holds one column index per field. realm$injectObjectContext takes that info, plus the
 * realm and row, from BaseRealm.objectContext, and each realmGet$/realmSet$ accessor then reads or
 * writes the row through those indices. The static helpers create rows from JSON objects or
 * streams, copy unmanaged objects into a realm, write them straight to the table, or build
 * unmanaged copies of managed ones. equals and hashCode compare realm path, table name and row
 * index rather than field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.facility.TicketHistory;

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
 * Subclass of TicketHistory whose accessor overrides read and write a managed row instead of Java
 * fields. An instance is usable only after realm$injectObjectContext has filled columnInfo and
 * proxyState.
 */
public class TicketHistoryRealmProxy extends TicketHistory
    implements RealmObjectProxy, TicketHistoryRealmProxyInterface {

    /**
     * Holds the column indices of the seven persisted fields, resolved against one schema, so that
     * accessors address columns by number instead of by name.
     */
    static final class TicketHistoryColumnInfo extends ColumnInfo {
        long pticketIdIndex;
        long facilIdIndex;
        long useFromTmIndex;
        long useToTmIndex;
        long reserved1Index;
        long reserved2Index;
        long reserved3Index;

        TicketHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 given to the superclass matches the seven addColumnDetails calls below, one
            // per persisted field.
            super(7);
            // Columns are looked up under the bare class name "TicketHistory", not under the
            // "class_TicketHistory" name returned by getTableName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketHistory");
            // Each addColumnDetails call resolves one field name in the object schema and returns
            // its column index, which is kept for the accessors. The names must match FIELD_NAMES
            // and createExpectedObjectSchemaInfo exactly.
            this.pticketIdIndex = addColumnDetails("pticketId", objectSchemaInfo);
            this.facilIdIndex = addColumnDetails("facilId", objectSchemaInfo);
            this.useFromTmIndex = addColumnDetails("useFromTm", objectSchemaInfo);
            this.useToTmIndex = addColumnDetails("useToTm", objectSchemaInfo);
            this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
            this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
            this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass receives src and the mutable
         * flag, then copy(src, this) transfers the seven indices.
         */
        TicketHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new column info with the same indices and hands the mutable flag to the
         * superclass unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TicketHistoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to TicketHistoryColumnInfo, so any other ColumnInfo subtype
         * throws ClassCastException. Every index field has to be listed here, or the destination
         * keeps a stale or zero index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TicketHistoryColumnInfo src = (TicketHistoryColumnInfo) rawSrc;
            final TicketHistoryColumnInfo dst = (TicketHistoryColumnInfo) rawDst;
            dst.pticketIdIndex = src.pticketIdIndex;
            dst.facilIdIndex = src.facilIdIndex;
            dst.useFromTmIndex = src.useFromTmIndex;
            dst.useToTmIndex = src.useToTmIndex;
            dst.reserved1Index = src.reserved1Index;
            dst.reserved2Index = src.reserved2Index;
            dst.reserved3Index = src.reserved3Index;
        }
    }

    /**
     * Persisted field names in column order. The list is wrapped as unmodifiable, so callers of
     * getFieldNames get UnsupportedOperationException if they try to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pticketId");
        fieldNames.add("facilId");
        fieldNames.add("useFromTm");
        fieldNames.add("useToTm");
        fieldNames.add("reserved1");
        fieldNames.add("reserved2");
        fieldNames.add("reserved3");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only in realm$injectObjectContext. Until then both fields are null, and any
     * accessor, equals or hashCode call would fail with NullPointerException.
     */
    private TicketHistoryColumnInfo columnInfo;
    private ProxyState<TicketHistory> proxyState;

    /**
     * proxyState is only ever assigned in realm$injectObjectContext, so that method has to have
     * run before this body, otherwise the call below throws NullPointerException. The setters
     * branch on proxyState.isUnderConstruction().
     */
    TicketHistoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so the context is read at most once per instance. The
     * realm, row, default-value flag and excluded fields are whatever BaseRealm.objectContext
     * holds at the moment of the first call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that the context carries this class's column info. Any other ColumnInfo
        // subtype throws ClassCastException here.
        columnInfo = (TicketHistoryColumnInfo) context.getColumnInfo();
        // The new ProxyState wraps this proxy and receives the four context values below before
        // any accessor can use it.
        proxyState = new ProxyState<TicketHistory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the owning realm is still valid before reading the string at the cached column
     * index of the bound row. The other six getters work the same way on their own index.
     */
    @Override
    public String realmGet$pticketId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pticketIdIndex);
    }

    /**
     * Has two paths. While under construction, the value is written only if the context accepted
     * default values; it then goes through the Table with a final true argument, and otherwise it
     * is dropped. After construction the realm is validated and the row is written directly, with
     * null routed to setNull. The other six setters repeat this scheme on their own column.
     */
    @Override
    public void realmSet$pticketId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here discards the value without touching the row.
                return;
            }
            // The construction path addresses the cell through the row's table and row index
            // instead of calling the Row setters used after construction.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.pticketIdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.pticketIdIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        // Every write outside construction checks the realm first, so an invalid realm fails here
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pticketIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pticketIdIndex, value);
    }

    /**
     * Same read path as realmGet$pticketId, on facilIdIndex.
     */
    @Override
    public String realmGet$facilId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.facilIdIndex);
    }

    /**
     * Same two-path write as realmSet$pticketId, on facilIdIndex.
     */
    @Override
    public void realmSet$facilId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.facilIdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.facilIdIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facilIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facilIdIndex, value);
    }

    /**
     * Same read path as realmGet$pticketId, on useFromTmIndex.
     */
    @Override
    public String realmGet$useFromTm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useFromTmIndex);
    }

    /**
     * Same two-path write as realmSet$pticketId, on useFromTmIndex.
     */
    @Override
    public void realmSet$useFromTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.useFromTmIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.useFromTmIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useFromTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useFromTmIndex, value);
    }

    /**
     * Same read path as realmGet$pticketId, on useToTmIndex.
     */
    @Override
    public String realmGet$useToTm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useToTmIndex);
    }

    /**
     * Same two-path write as realmSet$pticketId, on useToTmIndex.
     */
    @Override
    public void realmSet$useToTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.useToTmIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.useToTmIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useToTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useToTmIndex, value);
    }

    /**
     * Same read path as realmGet$pticketId, on reserved1Index.
     */
    @Override
    public String realmGet$reserved1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reserved1Index);
    }

    /**
     * Same two-path write as realmSet$pticketId, on reserved1Index.
     */
    @Override
    public void realmSet$reserved1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.reserved1Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.reserved1Index, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reserved1Index, value);
    }

    /**
     * Same read path as realmGet$pticketId, on reserved2Index.
     */
    @Override
    public String realmGet$reserved2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reserved2Index);
    }

    /**
     * Same two-path write as realmSet$pticketId, on reserved2Index.
     */
    @Override
    public void realmSet$reserved2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.reserved2Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.reserved2Index, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reserved2Index, value);
    }

    /**
     * Same read path as realmGet$pticketId, on reserved3Index.
     */
    @Override
    public String realmGet$reserved3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reserved3Index);
    }

    /**
     * Same two-path write as realmSet$pticketId, on reserved3Index.
     */
    @Override
    public void realmSet$reserved3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.reserved3Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.reserved3Index, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reserved3Index, value);
    }

    /**
     * Returns the schema built once, at class load, by createExpectedObjectSchemaInfo. Every call
     * returns that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new instance on each call, so its indices reflect the schema passed in.
     */
    public static TicketHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketHistoryColumnInfo(schemaInfo);
    }

    /**
     * The table name adds a "class_" prefix to the class name used in the schema lookups.
     */
    public static String getTableName() {
        return "class_TicketHistory";
    }

    /**
     * Returns the shared unmodifiable list. Its order matches the order of the schema builder
     * calls.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed row first and then applies only the keys present in json. A JSON null
     * stores null, any other value is read with getString, and an absent key leaves the column as
     * createObjectInternal set it. Keys with no matching field are ignored. The update argument is
     * never consulted, so each call creates a new row.
     */
    @SuppressWarnings("cast")
    public static TicketHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        TicketHistory obj = realm.createObjectInternal(TicketHistory.class, true, excludeFields);
        // Example: for {"facilId":null,"x":1}, only facilId is written, and it is set to null. "x"
        // has no branch, and pticketId and the other columns keep their initial values.
        if (json.has("pticketId")) {
            if (json.isNull("pticketId")) {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$pticketId(null);
            } else {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$pticketId((String) json.getString("pticketId"));
            }
        }
        if (json.has("facilId")) {
            if (json.isNull("facilId")) {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$facilId(null);
            } else {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$facilId((String) json.getString("facilId"));
            }
        }
        if (json.has("useFromTm")) {
            if (json.isNull("useFromTm")) {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$useFromTm(null);
            } else {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$useFromTm((String) json.getString("useFromTm"));
            }
        }
        if (json.has("useToTm")) {
            if (json.isNull("useToTm")) {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$useToTm(null);
            } else {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$useToTm((String) json.getString("useToTm"));
            }
        }
        if (json.has("reserved1")) {
            if (json.isNull("reserved1")) {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved1(null);
            } else {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved1((String) json.getString("reserved1"));
            }
        }
        if (json.has("reserved2")) {
            if (json.isNull("reserved2")) {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved2(null);
            } else {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved2((String) json.getString("reserved2"));
            }
        }
        if (json.has("reserved3")) {
            if (json.isNull("reserved3")) {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved3(null);
            } else {
                ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved3((String) json.getString("reserved3"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged TicketHistory and only then copies it into the
     * realm, so a malformed stream throws IOException or IllegalStateException before anything is
     * written. Names are matched case-sensitively, and a repeated key overwrites the earlier value
     * because its setter simply runs again.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TicketHistory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts as a plain TicketHistory, not a managed proxy. The returned object comes from
        // copyToRealm below.
        final TicketHistory obj = new TicketHistory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pticketId")) {
                // A JSON null token has to be consumed with skipValue, because nextString throws
                // IllegalStateException on it. For a number, nextString returns its text, so
                // {"pticketId": 12} stores "12".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$pticketId(null);
                } else {
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$pticketId((String) reader.nextString());
                }
            } else if (name.equals("facilId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$facilId(null);
                } else {
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$facilId((String) reader.nextString());
                }
            } else if (name.equals("useFromTm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$useFromTm(null);
                } else {
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$useFromTm((String) reader.nextString());
                }
            } else if (name.equals("useToTm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$useToTm(null);
                } else {
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$useToTm((String) reader.nextString());
                }
            } else if (name.equals("reserved1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved1(null);
                } else {
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved1((String) reader.nextString());
                }
            } else if (name.equals("reserved2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved2(null);
                } else {
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved2((String) reader.nextString());
                }
            } else if (name.equals("reserved3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved3(null);
                } else {
                    ((TicketHistoryRealmProxyInterface) obj).realmSet$reserved3((String) reader.nextString());
                }
            } else {
                // The value of an unknown name is skipped whole, nested objects and arrays
                // included, which leaves the reader positioned at the next name.
                reader.skipValue();
            }
        }
        // endObject needs every member consumed, which the hasNext loop guarantees.
        reader.endObject();
        // copyToRealm returns the managed counterpart, and that, not the local obj, is what the
        // caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * Built at class load, in textual order after the FIELD_NAMES block.
     * createExpectedObjectSchemaInfo reads no other static field, so that order does not affect
     * it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the argument itself when it is already managed by a realm at the same path, and
     * rejects objects managed by a realm on another thread. Otherwise it reuses an earlier copy
     * from cache or delegates to copy. An object managed by a different realm file on the same
     * thread is copied field by field.
     */
    public static TicketHistory copyOrUpdate(Realm realm, TicketHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a cross-thread object is rejected
            // even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this realm file, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies within one copy operation, so a source
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TicketHistory) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates an empty managed row, records it in cache, and then copies the seven strings through
     * the getter and setter pairs. The update flag is not consulted.
     */
    public static TicketHistory copy(Realm realm, TicketHistory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TicketHistory) cachedRealmObject;
        }
        TicketHistory realmObject = realm.createObjectInternal(TicketHistory.class, false, Collections.<String>emptyList());
        // The copy is registered before its fields are filled, so a later lookup of newObject
        // during the same operation finds this row instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TicketHistoryRealmProxyInterface) realmObject).realmSet$pticketId(((TicketHistoryRealmProxyInterface) newObject).realmGet$pticketId());
        ((TicketHistoryRealmProxyInterface) realmObject).realmSet$facilId(((TicketHistoryRealmProxyInterface) newObject).realmGet$facilId());
        ((TicketHistoryRealmProxyInterface) realmObject).realmSet$useFromTm(((TicketHistoryRealmProxyInterface) newObject).realmGet$useFromTm());
        ((TicketHistoryRealmProxyInterface) realmObject).realmSet$useToTm(((TicketHistoryRealmProxyInterface) newObject).realmGet$useToTm());
        ((TicketHistoryRealmProxyInterface) realmObject).realmSet$reserved1(((TicketHistoryRealmProxyInterface) newObject).realmGet$reserved1());
        ((TicketHistoryRealmProxyInterface) realmObject).realmSet$reserved2(((TicketHistoryRealmProxyInterface) newObject).realmGet$reserved2());
        ((TicketHistoryRealmProxyInterface) realmObject).realmSet$reserved3(((TicketHistoryRealmProxyInterface) newObject).realmGet$reserved3());
        return realmObject;
    }

    /**
     * Writes an object straight into the table through native setters and returns its row index,
     * without creating a proxy. An object already managed by a realm at the same path is not
     * rewritten; its existing index is returned and nothing is added to cache. Only non-null
     * fields are written, so null fields keep whatever the new row starts with.
     */
    public static long insert(Realm realm, TicketHistory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TicketHistory.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm's schema, because this static method has no proxy and
        // therefore no columnInfo field.
        TicketHistoryColumnInfo columnInfo = (TicketHistoryColumnInfo) realm.getSchema().getColumnInfo(TicketHistory.class);
        // The row is created and keyed in cache by the source object before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pticketId = ((TicketHistoryRealmProxyInterface) object).realmGet$pticketId();
        if (realmGet$pticketId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
        }
        String realmGet$facilId = ((TicketHistoryRealmProxyInterface) object).realmGet$facilId();
        if (realmGet$facilId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilIdIndex, rowIndex, realmGet$facilId, false);
        }
        String realmGet$useFromTm = ((TicketHistoryRealmProxyInterface) object).realmGet$useFromTm();
        if (realmGet$useFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, realmGet$useFromTm, false);
        }
        String realmGet$useToTm = ((TicketHistoryRealmProxyInterface) object).realmGet$useToTm();
        if (realmGet$useToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useToTmIndex, rowIndex, realmGet$useToTm, false);
        }
        String realmGet$reserved1 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        }
        String realmGet$reserved2 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        }
        String realmGet$reserved3 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, in which the table, its native pointer and the column info are
     * resolved once for all objects. Each element is cast to TicketHistory, so an iterator holding
     * another model type throws ClassCastException. Objects managed by a realm at the same path
     * are only recorded in cache, with their existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TicketHistory.class);
        long tableNativePtr = table.getNativePtr();
        TicketHistoryColumnInfo columnInfo = (TicketHistoryColumnInfo) realm.getSchema().getColumnInfo(TicketHistory.class);
        TicketHistory object = null;
        while (objects.hasNext()) {
            object = (TicketHistory) objects.next();
            // Objects already in cache are skipped. Example: iterating [a, b, a] with an empty
            // cache writes rows for a and b only, because the second a is found in cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pticketId = ((TicketHistoryRealmProxyInterface) object).realmGet$pticketId();
                if (realmGet$pticketId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
                }
                String realmGet$facilId = ((TicketHistoryRealmProxyInterface) object).realmGet$facilId();
                if (realmGet$facilId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilIdIndex, rowIndex, realmGet$facilId, false);
                }
                String realmGet$useFromTm = ((TicketHistoryRealmProxyInterface) object).realmGet$useFromTm();
                if (realmGet$useFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, realmGet$useFromTm, false);
                }
                String realmGet$useToTm = ((TicketHistoryRealmProxyInterface) object).realmGet$useToTm();
                if (realmGet$useToTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useToTmIndex, rowIndex, realmGet$useToTm, false);
                }
                String realmGet$reserved1 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                }
                String realmGet$reserved2 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                }
                String realmGet$reserved3 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                }
            }
        }
    }

    /**
     * Same as the single insert, except that null fields are written explicitly with
     * nativeSetNull, so every column of the new row is set. No existing row is looked up, so an
     * unmanaged object always gets a fresh row rather than an update of an older one.
     */
    public static long insertOrUpdate(Realm realm, TicketHistory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TicketHistory.class);
        long tableNativePtr = table.getNativePtr();
        TicketHistoryColumnInfo columnInfo = (TicketHistoryColumnInfo) realm.getSchema().getColumnInfo(TicketHistory.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pticketId = ((TicketHistoryRealmProxyInterface) object).realmGet$pticketId();
        if (realmGet$pticketId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
        } else {
            // The explicit null here is the only difference from insert for this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, false);
        }
        String realmGet$facilId = ((TicketHistoryRealmProxyInterface) object).realmGet$facilId();
        if (realmGet$facilId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilIdIndex, rowIndex, realmGet$facilId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facilIdIndex, rowIndex, false);
        }
        String realmGet$useFromTm = ((TicketHistoryRealmProxyInterface) object).realmGet$useFromTm();
        if (realmGet$useFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, realmGet$useFromTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, false);
        }
        String realmGet$useToTm = ((TicketHistoryRealmProxyInterface) object).realmGet$useToTm();
        if (realmGet$useToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useToTmIndex, rowIndex, realmGet$useToTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useToTmIndex, rowIndex, false);
        }
        String realmGet$reserved1 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
        }
        String realmGet$reserved2 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
        }
        String realmGet$reserved3 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It follows the same cache and same-realm skipping rules as the
     * batch insert, but writes explicit nulls like the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TicketHistory.class);
        long tableNativePtr = table.getNativePtr();
        TicketHistoryColumnInfo columnInfo = (TicketHistoryColumnInfo) realm.getSchema().getColumnInfo(TicketHistory.class);
        TicketHistory object = null;
        while (objects.hasNext()) {
            object = (TicketHistory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pticketId = ((TicketHistoryRealmProxyInterface) object).realmGet$pticketId();
                if (realmGet$pticketId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, false);
                }
                String realmGet$facilId = ((TicketHistoryRealmProxyInterface) object).realmGet$facilId();
                if (realmGet$facilId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilIdIndex, rowIndex, realmGet$facilId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facilIdIndex, rowIndex, false);
                }
                String realmGet$useFromTm = ((TicketHistoryRealmProxyInterface) object).realmGet$useFromTm();
                if (realmGet$useFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, realmGet$useFromTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useFromTmIndex, rowIndex, false);
                }
                String realmGet$useToTm = ((TicketHistoryRealmProxyInterface) object).realmGet$useToTm();
                if (realmGet$useToTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useToTmIndex, rowIndex, realmGet$useToTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useToTmIndex, rowIndex, false);
                }
                String realmGet$reserved1 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
                }
                String realmGet$reserved2 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
                }
                String realmGet$reserved3 = ((TicketHistoryRealmProxyInterface) object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TicketHistory holding the field values of realmObject, within the depth
     * limit. cache maps each source to its copy and to the shallowest depth at which it was
     * copied. Returns null when currentDepth exceeds maxDepth or the source is null.
     */
    public static TicketHistory createDetachedCopy(TicketHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketHistory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TicketHistory();
            // A new cache entry records the depth of this first copy as its minDepth.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a source first copied at depth 2 and met again at depth 3 returns the
            // existing copy untouched. Met again at depth 1, the same copy is reused, minDepth
            // drops to 1, and its fields are copied again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (TicketHistory) cachedObject.object;
            }
            unmanagedObject = (TicketHistory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((TicketHistoryRealmProxyInterface) unmanagedObject).realmSet$pticketId(((TicketHistoryRealmProxyInterface) realmObject).realmGet$pticketId());
        ((TicketHistoryRealmProxyInterface) unmanagedObject).realmSet$facilId(((TicketHistoryRealmProxyInterface) realmObject).realmGet$facilId());
        ((TicketHistoryRealmProxyInterface) unmanagedObject).realmSet$useFromTm(((TicketHistoryRealmProxyInterface) realmObject).realmGet$useFromTm());
        ((TicketHistoryRealmProxyInterface) unmanagedObject).realmSet$useToTm(((TicketHistoryRealmProxyInterface) realmObject).realmGet$useToTm());
        ((TicketHistoryRealmProxyInterface) unmanagedObject).realmSet$reserved1(((TicketHistoryRealmProxyInterface) realmObject).realmGet$reserved1());
        ((TicketHistoryRealmProxyInterface) unmanagedObject).realmSet$reserved2(((TicketHistoryRealmProxyInterface) realmObject).realmGet$reserved2());
        ((TicketHistoryRealmProxyInterface) unmanagedObject).realmSet$reserved3(((TicketHistoryRealmProxyInterface) realmObject).realmGet$reserved3());
        return unmanagedObject;
    }

    /**
     * Describes the expected class: seven string properties under "TicketHistory", in the same
     * order as FIELD_NAMES, each with the same three boolean flags, all false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TicketHistory");
        builder.addPersistedProperty("pticketId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("facilId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("useFromTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("useToTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved3", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false, without reading the row.
     * Otherwise it lists each field in column order, writing "null" for null values, e.g.
     * TicketHistory = proxy[{pticketId:A1},{facilId:null},...]. Each getter with a non-null value
     * runs twice, once for the test and once for the append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TicketHistory = proxy[");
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
     * Hashes row identity, not field values: the realm path, table name and row index, combined
     * with the 17/31 scheme. It therefore stays the same when fields change, which keeps it
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index to an int by XORing its upper and lower halves. Index 5 gives 5,
        // while 2^32+1 gives (2^32+1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another instance of exactly this proxy class on the same realm path, table
     * name and row index. Field values are never compared, so an unmanaged TicketHistory holding
     * identical values is not equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison, rather than instanceof, also rejects plain TicketHistory
        // objects, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        TicketHistoryRealmProxy aTicketHistory = (TicketHistoryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTicketHistory.proxyState.getRealm$realm().getPath();
        // Null-safe comparison in which two null paths count as equal; the table name check below
        // works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTicketHistory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table have matched.
        if (proxyState.getRow$realm().getIndex() != aTicketHistory.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
