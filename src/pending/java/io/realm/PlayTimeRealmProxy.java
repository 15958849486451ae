/*
 * Backs the PlayTime model with a Realm table row of six nullable string columns, and supplies the
 * static operations Realm uses to describe, create, copy, insert and detach such objects. A
 * PlayTimeColumnInfo resolves each field name to a column index from the schema. Each proxy
 * instance holds that column info and a ProxyState carrying its Realm, row and construction flags,
 * both filled by realm$injectObjectContext. Every realmGet$/realmSet$ accessor reads or writes the
 * row through those indexes, so the schema description, the column info and the field name list
 * must all name the same six fields. The static methods move data between unmanaged PlayTime
 * objects, JSON input and table rows, using identity-keyed caches so that each source object maps
 * to one row or one copy per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime;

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

@SuppressWarnings("all")
public class PlayTimeRealmProxy extends com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime
    implements RealmObjectProxy, PlayTimeRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields, looked up by name in the PlayTime object
     * schema. The proxy reads these indexes on every field access, so a field added to the schema
     * also needs an index here, in the constructor and in copy.
     */
    static final class PlayTimeColumnInfo extends ColumnInfo {
        long playFromTmIndex;
        long statCdIndex;
        long validYnIndex;
        long reserved1Index;
        long reserved2Index;
        long reserved3Index;

        /**
         * super(6) sizes the base for six columns. Each addColumnDetails call resolves one
         * persisted name to its index and registers it, so these names must match those in
         * createExpectedObjectSchemaInfo exactly.
         */
        PlayTimeColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlayTime");
            this.playFromTmIndex = addColumnDetails("playFromTm", objectSchemaInfo);
            this.statCdIndex = addColumnDetails("statCd", objectSchemaInfo);
            this.validYnIndex = addColumnDetails("validYn", objectSchemaInfo);
            this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
            this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
            this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
        }

        /**
         * Duplicates an existing column info with the requested mutability: the base constructor
         * handles the shared details, then copy(src, this) fills in the six indexes.
         */
        PlayTimeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class hand out mutable or immutable snapshots that carry the same six
         * indexes.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlayTimeColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be PlayTimeColumnInfo, otherwise the casts throw
         * ClassCastException; every index field has to be listed here or a copy would keep a stale
         * value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlayTimeColumnInfo src = (PlayTimeColumnInfo) rawSrc;
            final PlayTimeColumnInfo dst = (PlayTimeColumnInfo) rawDst;
            dst.playFromTmIndex = src.playFromTmIndex;
            dst.statCdIndex = src.statCdIndex;
            dst.validYnIndex = src.validYnIndex;
            dst.reserved1Index = src.reserved1Index;
            dst.reserved2Index = src.reserved2Index;
            dst.reserved3Index = src.reserved3Index;
        }
    }

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    private PlayTimeColumnInfo columnInfo;
    private ProxyState<com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * before this line runs. Marking construction finished switches the setters from the
     * default-value path to direct row writes.
     */
    PlayTimeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded fields from the per-thread object
     * context into a new ProxyState. The early return makes any second call a no-op, so an already
     * wired proxy keeps its row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is read from a thread-local, so this must run on the thread that set it up,
        // before that context is changed for another object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlayTimeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Runs the Realm validity check before touching the row, then reads the string cell at the
     * resolved index; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$playFromTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playFromTmIndex);
    }

    /**
     * While construction is unfinished, the write goes through the table with the trailing default
     * flag set to true, and is dropped entirely when the context says default values are not
     * accepted. After construction the Realm is checked for validity first, and a null value
     * clears the cell instead of storing a string.
     */
    public void realmSet$playFromTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playFromTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.playFromTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playFromTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.playFromTmIndex, value);
    }

    /**
     * Same read path as realmGet$playFromTm, against statCdIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$statCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statCdIndex);
    }

    /**
     * Mirrors realmSet$playFromTm step for step and differs only in the column index. A change to
     * the construction handling in one setter belongs in all six.
     */
    public void realmSet$statCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statCdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$validYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validYnIndex);
    }

    /**
     * Same construction and null handling as the other setters, writing validYnIndex.
     */
    public void realmSet$validYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.validYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validYnIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$reserved1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved1Index);
    }

    /**
     * Same pattern as the other setters; the three reserved setters differ only in their column
     * index.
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
     * Last of the six setters; like the others, it ignores writes made during construction when
     * default values are refused.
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

    /**
     * Describes PlayTime as six STRING properties. The three false flags leave each property
     * without primary key, without index and not required, which is why every setter may store
     * null and why there is no key for the insert paths to match existing rows on.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlayTime");
        builder.addPersistedProperty("playFromTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("statCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved3", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh PlayTimeColumnInfo whose indexes are looked up by name in the given schema,
     * rather than assumed from field order.
     */
    public static PlayTimeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlayTimeColumnInfo(schemaInfo);
    }

    /**
     * The table name is the model name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_PlayTime";
    }

    /**
     * Field names in schema order, wrapped as unmodifiable so that callers of getFieldNames cannot
     * alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("playFromTm");
        fieldNames.add("statCd");
        fieldNames.add("validYn");
        fieldNames.add("reserved1");
        fieldNames.add("reserved2");
        fieldNames.add("reserved3");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed row first, with default values accepted and no fields excluded, then
     * applies only the keys that are present in the JSON. An absent key leaves the field as
     * created, while an explicit JSON null stores null. For example, {"statCd":null} sets statCd
     * to null and leaves the other five fields untouched.
     */
    @SuppressWarnings("cast")
    public static com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Because the row exists before any key is read, a JSONException thrown partway leaves a
        // row that holds only the fields applied so far.
        com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime obj = realm.createObjectInternal(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class, true, excludeFields);
        if (json.has("playFromTm")) {
            if (json.isNull("playFromTm")) {
                ((PlayTimeRealmProxyInterface) obj).realmSet$playFromTm(null);
            } else {
                ((PlayTimeRealmProxyInterface) obj).realmSet$playFromTm((String) json.getString("playFromTm"));
            }
        }
        if (json.has("statCd")) {
            if (json.isNull("statCd")) {
                ((PlayTimeRealmProxyInterface) obj).realmSet$statCd(null);
            } else {
                ((PlayTimeRealmProxyInterface) obj).realmSet$statCd((String) json.getString("statCd"));
            }
        }
        if (json.has("validYn")) {
            if (json.isNull("validYn")) {
                ((PlayTimeRealmProxyInterface) obj).realmSet$validYn(null);
            } else {
                ((PlayTimeRealmProxyInterface) obj).realmSet$validYn((String) json.getString("validYn"));
            }
        }
        if (json.has("reserved1")) {
            if (json.isNull("reserved1")) {
                ((PlayTimeRealmProxyInterface) obj).realmSet$reserved1(null);
            } else {
                ((PlayTimeRealmProxyInterface) obj).realmSet$reserved1((String) json.getString("reserved1"));
            }
        }
        if (json.has("reserved2")) {
            if (json.isNull("reserved2")) {
                ((PlayTimeRealmProxyInterface) obj).realmSet$reserved2(null);
            } else {
                ((PlayTimeRealmProxyInterface) obj).realmSet$reserved2((String) json.getString("reserved2"));
            }
        }
        if (json.has("reserved3")) {
            if (json.isNull("reserved3")) {
                ((PlayTimeRealmProxyInterface) obj).realmSet$reserved3(null);
            } else {
                ((PlayTimeRealmProxyInterface) obj).realmSet$reserved3((String) json.getString("reserved3"));
            }
        }
        return obj;
    }

    /**
     * Parses the stream into an unmanaged PlayTime first and copies it into the Realm only at the
     * end, so an IOException partway through writes nothing. The reader must be positioned at the
     * start of a JSON object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime obj = new com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("playFromTm")) {
                // A JSON null still has to be consumed with skipValue; otherwise the reader stays
                // on the null token and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlayTimeRealmProxyInterface) obj).realmSet$playFromTm(null);
                } else {
                    ((PlayTimeRealmProxyInterface) obj).realmSet$playFromTm((String) reader.nextString());
                }
            } else if (name.equals("statCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlayTimeRealmProxyInterface) obj).realmSet$statCd(null);
                } else {
                    ((PlayTimeRealmProxyInterface) obj).realmSet$statCd((String) reader.nextString());
                }
            } else if (name.equals("validYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlayTimeRealmProxyInterface) obj).realmSet$validYn(null);
                } else {
                    ((PlayTimeRealmProxyInterface) obj).realmSet$validYn((String) reader.nextString());
                }
            } else if (name.equals("reserved1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlayTimeRealmProxyInterface) obj).realmSet$reserved1(null);
                } else {
                    ((PlayTimeRealmProxyInterface) obj).realmSet$reserved1((String) reader.nextString());
                }
            } else if (name.equals("reserved2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlayTimeRealmProxyInterface) obj).realmSet$reserved2(null);
                } else {
                    ((PlayTimeRealmProxyInterface) obj).realmSet$reserved2((String) reader.nextString());
                }
            } else if (name.equals("reserved3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlayTimeRealmProxyInterface) obj).realmSet$reserved3(null);
                } else {
                    ((PlayTimeRealmProxyInterface) obj).realmSet$reserved3((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so parsing
                // continues with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row and returns the managed instance, which is what
        // callers get back instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when a Realm at the same path already manages it, throws when it
     * belongs to a Realm on another thread, returns the earlier copy when this operation already
     * copied it, and otherwise creates a new row through copy. The thread test runs before the
     * path test, so an object from another thread is rejected even when the paths match.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime copyOrUpdate(Realm realm, com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged object has no Realm in its proxy state and falls through to the cache
            // lookup and copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so the same unmanaged instance met twice in one
        // operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with default values refused, registers it in the cache before copying, so
     * any repeated reference to newObject in the same operation resolves to this row, and then
     * copies all six fields through the accessors.
     */
    @SuppressWarnings("cast")
    public static com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime copy(Realm realm, com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime) realmObject;
        } else {
            // Default values are not applied; every field is copied below.
            com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime createdObject = realm.createObjectInternal(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) createdObject);
            ((PlayTimeRealmProxyInterface) createdObject).realmSet$playFromTm(((PlayTimeRealmProxyInterface) newObject).realmGet$playFromTm());
            ((PlayTimeRealmProxyInterface) createdObject).realmSet$statCd(((PlayTimeRealmProxyInterface) newObject).realmGet$statCd());
            ((PlayTimeRealmProxyInterface) createdObject).realmSet$validYn(((PlayTimeRealmProxyInterface) newObject).realmGet$validYn());
            ((PlayTimeRealmProxyInterface) createdObject).realmSet$reserved1(((PlayTimeRealmProxyInterface) newObject).realmGet$reserved1());
            ((PlayTimeRealmProxyInterface) createdObject).realmSet$reserved2(((PlayTimeRealmProxyInterface) newObject).realmGet$reserved2());
            ((PlayTimeRealmProxyInterface) createdObject).realmSet$reserved3(((PlayTimeRealmProxyInterface) newObject).realmGet$reserved3());
            return createdObject;
        }
    }

    /**
     * Writes one object straight into the table without building a proxy and returns its row
     * index. An object that this Realm path already manages is not written again; its existing row
     * index is returned instead. Null fields are skipped rather than written, so those cells keep
     * whatever the new row holds.
     */
    public static long insert(Realm realm, com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched per call here, unlike in
        // the batch form, where they are fetched once.
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class);
        long tableNativePtr = table.getNativePtr();
        PlayTimeColumnInfo columnInfo = (PlayTimeColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class);
        // The row is created and recorded in the cache before any cell is written, so the index is
        // known even if a later write fails.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$playFromTm = ((PlayTimeRealmProxyInterface)object).realmGet$playFromTm();
        if (realmGet$playFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playFromTmIndex, rowIndex, realmGet$playFromTm, false);
        }
        String realmGet$statCd = ((PlayTimeRealmProxyInterface)object).realmGet$statCd();
        if (realmGet$statCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statCdIndex, rowIndex, realmGet$statCd, false);
        }
        String realmGet$validYn = ((PlayTimeRealmProxyInterface)object).realmGet$validYn();
        if (realmGet$validYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validYnIndex, rowIndex, realmGet$validYn, false);
        }
        String realmGet$reserved1 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        }
        String realmGet$reserved2 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        }
        String realmGet$reserved3 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped, so duplicates in the iterator produce one
     * row. Objects already managed by this Realm are recorded with their existing row index and
     * not written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class);
        long tableNativePtr = table.getNativePtr();
        PlayTimeColumnInfo columnInfo = (PlayTimeColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class);
        com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime object = null;
        while (objects.hasNext()) {
            object = (com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a fresh row, cached before its cells are filled,
                // exactly as in the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$playFromTm = ((PlayTimeRealmProxyInterface)object).realmGet$playFromTm();
                if (realmGet$playFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playFromTmIndex, rowIndex, realmGet$playFromTm, false);
                }
                String realmGet$statCd = ((PlayTimeRealmProxyInterface)object).realmGet$statCd();
                if (realmGet$statCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statCdIndex, rowIndex, realmGet$statCd, false);
                }
                String realmGet$validYn = ((PlayTimeRealmProxyInterface)object).realmGet$validYn();
                if (realmGet$validYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validYnIndex, rowIndex, realmGet$validYn, false);
                }
                String realmGet$reserved1 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                }
                String realmGet$reserved2 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                }
                String realmGet$reserved3 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                }

            }
        }
    }

    /**
     * Same flow as insert, except that each null field is written as an explicit null instead of
     * being skipped. No existing row is looked up: a row is created whenever the object is not
     * already managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class);
        long tableNativePtr = table.getNativePtr();
        PlayTimeColumnInfo columnInfo = (PlayTimeColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class);
        // Even under the name insertOrUpdate, a new row is created here for each object that this
        // Realm does not already manage.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$playFromTm = ((PlayTimeRealmProxyInterface)object).realmGet$playFromTm();
        if (realmGet$playFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playFromTmIndex, rowIndex, realmGet$playFromTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playFromTmIndex, rowIndex, false);
        }
        String realmGet$statCd = ((PlayTimeRealmProxyInterface)object).realmGet$statCd();
        if (realmGet$statCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statCdIndex, rowIndex, realmGet$statCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statCdIndex, rowIndex, false);
        }
        String realmGet$validYn = ((PlayTimeRealmProxyInterface)object).realmGet$validYn();
        if (realmGet$validYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validYnIndex, rowIndex, realmGet$validYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validYnIndex, rowIndex, false);
        }
        String realmGet$reserved1 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
        }
        String realmGet$reserved2 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
        }
        String realmGet$reserved3 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping of repeated and already
     * managed objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class);
        long tableNativePtr = table.getNativePtr();
        PlayTimeColumnInfo columnInfo = (PlayTimeColumnInfo) realm.getSchema().getColumnInfo(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime.class);
        com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime object = null;
        while (objects.hasNext()) {
            object = (com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every cell of the new row is written, with an explicit null for each null field,
                // so no column is left to the row's initial state.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$playFromTm = ((PlayTimeRealmProxyInterface)object).realmGet$playFromTm();
                if (realmGet$playFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playFromTmIndex, rowIndex, realmGet$playFromTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.playFromTmIndex, rowIndex, false);
                }
                String realmGet$statCd = ((PlayTimeRealmProxyInterface)object).realmGet$statCd();
                if (realmGet$statCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statCdIndex, rowIndex, realmGet$statCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statCdIndex, rowIndex, false);
                }
                String realmGet$validYn = ((PlayTimeRealmProxyInterface)object).realmGet$validYn();
                if (realmGet$validYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validYnIndex, rowIndex, realmGet$validYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validYnIndex, rowIndex, false);
                }
                String realmGet$reserved1 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
                }
                String realmGet$reserved2 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
                }
                String realmGet$reserved3 = ((PlayTimeRealmProxyInterface)object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, or null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each source object to its copy and to the
     * shallowest depth at which it was filled. With maxDepth 0, a call at depth 0 copies, and a
     * call at depth 1 returns null.
     */
    public static com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime createDetachedCopy(com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime)cachedObject.object;
            }
            unmanagedObject = (com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime)cachedObject.object;
            // Example: an object first copied at depth 2 and met again at depth 1 fails the 1 >= 2
            // test, so its copy is refilled here and minDepth drops to 1. Met again later at depth
            // 3, it passes 3 >= 1 and the cached copy is returned as it is.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime();
            // Cached before the fields are filled, so a reference that leads back to realmObject
            // finds this copy instead of starting another one.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PlayTimeRealmProxyInterface) unmanagedObject).realmSet$playFromTm(((PlayTimeRealmProxyInterface) realmObject).realmGet$playFromTm());
        ((PlayTimeRealmProxyInterface) unmanagedObject).realmSet$statCd(((PlayTimeRealmProxyInterface) realmObject).realmGet$statCd());
        ((PlayTimeRealmProxyInterface) unmanagedObject).realmSet$validYn(((PlayTimeRealmProxyInterface) realmObject).realmGet$validYn());
        ((PlayTimeRealmProxyInterface) unmanagedObject).realmSet$reserved1(((PlayTimeRealmProxyInterface) realmObject).realmGet$reserved1());
        ((PlayTimeRealmProxyInterface) unmanagedObject).realmSet$reserved2(((PlayTimeRealmProxyInterface) realmObject).realmGet$reserved2());
        ((PlayTimeRealmProxyInterface) unmanagedObject).realmSet$reserved3(((PlayTimeRealmProxyInterface) realmObject).realmGet$reserved3());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, because reading its fields
     * would fail the validity check. Otherwise it renders each field as {name:value} inside
     * PlayTime = proxy[...], writing null for null cells, e.g. PlayTime =
     * proxy[{playFromTm:abc},{statCd:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlayTime = proxy[");
        stringBuilder.append("{playFromTm:");
        stringBuilder.append(realmGet$playFromTm() != null ? realmGet$playFromTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statCd:");
        stringBuilder.append(realmGet$statCd() != null ? realmGet$statCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validYn:");
        stringBuilder.append(realmGet$validYn() != null ? realmGet$validYn() : "null");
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
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate read to decide whether an
     * object already belongs to this Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and row index), not the field values, so
     * two proxies on the same row hash alike and editing a field leaves the hash unchanged. The
     * long index is folded to an int by XOR of its halves: index 5 gives 5, and index 2^32 gives
     * 1.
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

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index;
     * field contents are never compared. A null path or table name is equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an unmanaged PlayTime never equals a proxy, even when every
        // field matches.
        if (o == null || getClass() != o.getClass()) return false;

        PlayTimeRealmProxy aPlayTime = (PlayTimeRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPlayTime.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlayTime.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPlayTime.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
