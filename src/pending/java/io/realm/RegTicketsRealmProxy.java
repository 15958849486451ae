/*
 * Maps the RegTickets model onto a Realm table row that holds one nullable string column, chrgMm,
 * and three link lists pointing to TicketList, RsvList and EtcTicket rows. A proxy instance gets
 * its Realm, row and column indices from BaseRealm.objectContext in realm$injectObjectContext. Its
 * getters and setters then read and write that row directly, and each link-list wrapper is built
 * once and cached. Static helpers describe the schema and build managed objects from a JSON object
 * or a JSON stream. Others copy unmanaged object graphs in, bulk-write rows, and make detached
 * unmanaged copies. They thread a caller-supplied identity cache through the matching helpers of
 * the linked types, so an object reached twice, or through a cycle, maps to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.ticket.EtcTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so that code written against RegTickets transparently reads and writes
 * the stored row instead of plain fields.
 */
public class RegTicketsRealmProxy extends RegTickets
    implements RealmObjectProxy, RegTicketsRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, looked up by name in the "RegTickets"
     * object schema. Row access goes through these indices rather than fixed positions, so the
     * physical column order in the file does not matter.
     */
    static final class RegTicketsColumnInfo extends ColumnInfo {
        long chrgMmIndex;
        long ticketListIndex;
        long rsvListIndex;
        long etcListIndex;

        RegTicketsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below; adding a field
            // means changing both.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RegTickets");
            this.chrgMmIndex = addColumnDetails("chrgMm", objectSchemaInfo);
            this.ticketListIndex = addColumnDetails("ticketList", objectSchemaInfo);
            this.rsvListIndex = addColumnDetails("rsvList", objectSchemaInfo);
            this.etcListIndex = addColumnDetails("etcList", objectSchemaInfo);
        }

        @SuppressWarnings("ArrayToString")
        RegTicketsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new RegTicketsColumnInfo(this, mutableColumnInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RegTicketsColumnInfo src = (RegTicketsColumnInfo) rawSrc;
            final RegTicketsColumnInfo dst = (RegTicketsColumnInfo) rawDst;
            dst.chrgMmIndex = src.chrgMmIndex;
            dst.ticketListIndex = src.ticketListIndex;
            dst.rsvListIndex = src.rsvListIndex;
            dst.etcListIndex = src.etcListIndex;
        }
    }

    /**
     * Built once when the class loads. It does not read FIELD_NAMES, so the static block below
     * running later is harmless.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Lists the names in the same order as the schema builder below. The list is wrapped
        // unmodifiable, so callers of getFieldNames cannot alter it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("chrgMm");
        fieldNames.add("ticketList");
        fieldNames.add("rsvList");
        fieldNames.add("etcList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. The three list
     * fields cache wrappers that the getters create lazily.
     */
    private RegTicketsColumnInfo columnInfo;
    private ProxyState<RegTickets> proxyState;
    private RealmList<TicketList> ticketListRealmList;
    private RealmList<RsvList> rsvListRealmList;
    private RealmList<EtcTicket> etcListRealmList;

    RegTicketsRealmProxy() {
        // Ends the construction phase. Until this point the setters take their under-construction
        // branch, which writes only accepted default values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first context instead of rebinding
        // the proxy to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The context must already be populated by whoever is creating this proxy. It supplies the
        // Realm, target row, column info, default-value flag and excluded fields all at once.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RegTicketsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RegTickets>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide whether field initializers in the model constructor reach the
        // database, and which list fields they may touch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chrgMm() {
        // Throws if this Realm instance can no longer be used from the calling thread, before any
        // row read is attempted.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chrgMmIndex);
    }

    @Override
    public void realmSet$chrgMm(String value) {
        // Setters invoked from the model constructor land here. If defaults are not accepted the
        // value is dropped entirely; otherwise it is written through the table with the default
        // flag set to true, marking it as a default rather than a user write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chrgMmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chrgMmIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Ordinary assignment after construction: validity is checked, then null and non-null
        // values go to setNull and setString respectively.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chrgMmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chrgMmIndex, value);
        }
    }

    @Override
    public RealmList<TicketList> realmGet$ticketList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ticketListRealmList != null) {
            return ticketListRealmList;
        } else {
            // The wrapper is backed by the row's native link list, so caching it is safe. Later
            // changes to the row are visible through the same instance.
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.ticketListIndex);
            ticketListRealmList = new RealmList<TicketList>(TicketList.class, osList, proxyState.getRealm$realm());
            return ticketListRealmList;
        }
    }

    /**
     * Replaces the entire contents of the ticketList link list. A null argument leaves the list
     * empty rather than null, because link lists cannot be null.
     */
    @Override
    public void realmSet$ticketList(RealmList<TicketList> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are filled later by the caller, for example from JSON, so
            // the constructor default must not be written here.
            if (proxyState.getExcludeFields$realm().contains("ticketList")) {
                return;
            }
            // During construction an unmanaged list is rebuilt with its unmanaged elements copied
            // into this Realm. For example, [managed A, unmanaged B, null] becomes [A, copy of B,
            // null], which lets the loop below accept them.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TicketList> original = value;
                value = new RealmList<TicketList>();
                for (TicketList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The existing links are removed before the new elements are validated. An invalid element
        // therefore throws with only the elements before it linked.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getLinkList(columnInfo.ticketListIndex);
        links.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must already live in a Realm and still be valid. Unmanaged objects are
            // only copied in automatically during construction.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by identity, not path, so an object from another instance
            // of the same file is rejected too.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as target row indices, appended in list order, so duplicates
            // produce repeated links to one row.
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<RsvList> realmGet$rsvList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rsvListRealmList != null) {
            return rsvListRealmList;
        } else {
            // Same lazy wrapping as ticketList, on the rsvList column with RsvList elements.
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.rsvListIndex);
            rsvListRealmList = new RealmList<RsvList>(RsvList.class, osList, proxyState.getRealm$realm());
            return rsvListRealmList;
        }
    }

    /**
     * Mirrors realmSet$ticketList for the rsvList column: construction-phase defaults, exclusion
     * check, copying of unmanaged elements, then clear and relink.
     */
    @Override
    public void realmSet$rsvList(RealmList<RsvList> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rsvList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RsvList> original = value;
                value = new RealmList<RsvList>();
                for (RsvList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Clearing first means a null value ends with an empty list, and a bad element aborts
        // after earlier links were already added.
        OsList links = proxyState.getRow$realm().getLinkList(columnInfo.rsvListIndex);
        links.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<EtcTicket> realmGet$etcList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (etcListRealmList != null) {
            return etcListRealmList;
        } else {
            // Same lazy wrapping as ticketList, on the etcList column with EtcTicket elements.
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.etcListIndex);
            etcListRealmList = new RealmList<EtcTicket>(EtcTicket.class, osList, proxyState.getRealm$realm());
            return etcListRealmList;
        }
    }

    /**
     * Mirrors realmSet$ticketList for the etcList column, with the same defaults, exclusion and
     * validation rules.
     */
    @Override
    public void realmSet$etcList(RealmList<EtcTicket> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("etcList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EtcTicket> original = value;
                value = new RealmList<EtcTicket>();
                for (EtcTicket item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // As with the other lists, the old contents are removed before any new element is checked
        // or linked.
        OsList links = proxyState.getRow$realm().getLinkList(columnInfo.etcListIndex);
        links.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the schema the file is expected to contain. chrgMm is a string that is neither
     * primary key, indexed nor required, so it may hold null. The three lists link to the tables
     * of their named classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RegTickets");
        builder.addPersistedProperty("chrgMm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("ticketList", RealmFieldType.LIST, "TicketList");
        builder.addPersistedLinkProperty("rsvList", RealmFieldType.LIST, "RsvList");
        builder.addPersistedLinkProperty("etcList", RealmFieldType.LIST, "EtcTicket");
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load rather than rebuilding it on each call.
        return expectedObjectSchemaInfo;
    }

    public static RegTicketsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RegTicketsColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The stored table name is the class name with the "class_" prefix.
        return "class_RegTickets";
    }

    public static List<String> getFieldNames() {
        // Returns the unmodifiable list, in the same order as the schema properties.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RegTickets createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists that appear in the JSON are excluded from default-value writes, so the constructor
        // cannot fill them before the JSON does. The capacity of 3 covers all three list fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("ticketList")) {
            excludeFields.add("ticketList");
        }
        if (json.has("rsvList")) {
            excludeFields.add("rsvList");
        }
        if (json.has("etcList")) {
            excludeFields.add("etcList");
        }
        // Passing true accepts default values for every field not excluded. A key missing from the
        // JSON therefore keeps whatever the model constructor assigned.
        RegTickets obj = realm.createObjectInternal(RegTickets.class, true, excludeFields);

        if (json.has("chrgMm")) {
            // An explicit JSON null clears the column, while an absent key leaves it untouched.
            // For example, {"chrgMm":null} stores null, but {} keeps the default.
            if (json.isNull("chrgMm")) {
                ((RegTicketsRealmProxyInterface) obj).realmSet$chrgMm(null);
            } else {
                ((RegTicketsRealmProxyInterface) obj).realmSet$chrgMm((String) json.getString("chrgMm"));
            }
        }
        // A JSON null empties the link list through the setter. An array replaces the contents:
        // the list is cleared, then each element object becomes a TicketList through its own
        // proxy, using the same update flag.
        if (json.has("ticketList")) {
            if (json.isNull("ticketList")) {
                ((RegTicketsRealmProxyInterface) obj).realmSet$ticketList(null);
            } else {
                ((RegTicketsRealmProxyInterface) obj).realmGet$ticketList().clear();

                // getJSONArray and getJSONObject throw JSONException if the value is not an array
                // or an element is not an object. Elements created before the failure remain in
                // the Realm.
                JSONArray array = json.getJSONArray("ticketList");
                for (int i = 0; i < array.length(); i++) {
                    TicketList item = TicketListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RegTicketsRealmProxyInterface) obj).realmGet$ticketList().add(item);
                }
            }
        }
        // Same handling as ticketList, with each element built by the RsvList proxy.
        if (json.has("rsvList")) {
            if (json.isNull("rsvList")) {
                ((RegTicketsRealmProxyInterface) obj).realmSet$rsvList(null);
            } else {
                ((RegTicketsRealmProxyInterface) obj).realmGet$rsvList().clear();

                JSONArray array = json.getJSONArray("rsvList");
                for (int i = 0; i < array.length(); i++) {
                    RsvList item = RsvListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RegTicketsRealmProxyInterface) obj).realmGet$rsvList().add(item);
                }
            }
        }
        // Same handling as ticketList, with each element built by the EtcTicket proxy.
        if (json.has("etcList")) {
            if (json.isNull("etcList")) {
                ((RegTicketsRealmProxyInterface) obj).realmSet$etcList(null);
            } else {
                ((RegTicketsRealmProxyInterface) obj).realmGet$etcList().clear();

                JSONArray array = json.getJSONArray("etcList");
                for (int i = 0; i < array.length(); i++) {
                    EtcTicket item = EtcTicketRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RegTicketsRealmProxyInterface) obj).realmGet$etcList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RegTickets createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts as a plain unmanaged object. Nothing touches the Realm until the whole stream
        // object has been read.
        RegTickets obj = new RegTickets();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may appear in any order, and a repeated key overwrites the earlier value.
            if (name.equals("chrgMm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RegTicketsRealmProxyInterface) obj).realmSet$chrgMm(null);
                } else {
                    ((RegTicketsRealmProxyInterface) obj).realmSet$chrgMm((String) reader.nextString());
                }
            } else if (name.equals("ticketList")) {
                // A JSON null must still be consumed with skipValue, or the reader would stay
                // positioned on it and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RegTicketsRealmProxyInterface) obj).realmSet$ticketList(null);
                } else {
                    ((RegTicketsRealmProxyInterface) obj).realmSet$ticketList(new RealmList<TicketList>());
                    // A fresh empty list was set just before the array is read, so a repeated key
                    // replaces earlier elements instead of appending to them. Each nested call
                    // consumes exactly one element object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TicketList item = TicketListRealmProxy.createUsingJsonStream(realm, reader);
                        ((RegTicketsRealmProxyInterface) obj).realmGet$ticketList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("rsvList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RegTicketsRealmProxyInterface) obj).realmSet$rsvList(null);
                } else {
                    ((RegTicketsRealmProxyInterface) obj).realmSet$rsvList(new RealmList<RsvList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RsvList item = RsvListRealmProxy.createUsingJsonStream(realm, reader);
                        ((RegTicketsRealmProxyInterface) obj).realmGet$rsvList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("etcList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RegTicketsRealmProxyInterface) obj).realmSet$etcList(null);
                } else {
                    ((RegTicketsRealmProxyInterface) obj).realmSet$etcList(new RealmList<EtcTicket>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EtcTicket item = EtcTicketRealmProxy.createUsingJsonStream(realm, reader);
                        ((RegTicketsRealmProxyInterface) obj).realmGet$etcList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Writes the assembled graph, nested list elements included, into the Realm and returns
        // the managed result.
        return realm.copyToRealm(obj);
    }

    public static RegTickets copyOrUpdate(Realm realm, RegTickets object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects already stored in a Realm need special handling; only a proxy with a non-null
        // Realm is checked.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot be moved across threads, so copying from another thread's
                // instance is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored here, so it is returned
                // unchanged and no update is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation is reused, so one source object never
        // yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RegTickets) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and fills every field from the source. Nested objects go through their own
     * copyOrUpdate with the same cache.
     */
    public static RegTickets copy(Realm realm, RegTickets newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RegTickets) cachedRealmObject;
        }

        // Passing false and no exclusions means the model constructor's defaults are not written.
        // Every field is set explicitly below instead.
        RegTickets realmObject = realm.createObjectInternal(RegTickets.class, false, Collections.<String>emptyList());
        // Registering before recursing lets a cycle that leads back to this source object resolve
        // to the new row instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((RegTicketsRealmProxyInterface) realmObject).realmSet$chrgMm(((RegTicketsRealmProxyInterface) newObject).realmGet$chrgMm());

        // A null source list leaves the new object's list empty. A non-null list is cleared and
        // refilled in order.
        RealmList<TicketList> ticketListList = ((RegTicketsRealmProxyInterface) newObject).realmGet$ticketList();
        if (ticketListList != null) {
            RealmList<TicketList> ticketListRealmList = ((RegTicketsRealmProxyInterface) realmObject).realmGet$ticketList();
            ticketListRealmList.clear();
            for (int i = 0; i < ticketListList.size(); i++) {
                TicketList item = ticketListList.get(i);
                // Cached elements are reused. For example, source [T, T] yields two links to a
                // single copied TicketList row.
                TicketList cacheTicketList = (TicketList) cache.get(item);
                if (cacheTicketList != null) {
                    ticketListRealmList.add(cacheTicketList);
                } else {
                    ticketListRealmList.add(TicketListRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Same copying as ticketList, for the rsvList elements.
        RealmList<RsvList> rsvListList = ((RegTicketsRealmProxyInterface) newObject).realmGet$rsvList();
        if (rsvListList != null) {
            RealmList<RsvList> rsvListRealmList = ((RegTicketsRealmProxyInterface) realmObject).realmGet$rsvList();
            rsvListRealmList.clear();
            for (int i = 0; i < rsvListList.size(); i++) {
                RsvList item = rsvListList.get(i);
                RsvList cacheRsvList = (RsvList) cache.get(item);
                if (cacheRsvList != null) {
                    rsvListRealmList.add(cacheRsvList);
                } else {
                    rsvListRealmList.add(RsvListRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Same copying as ticketList, for the etcList elements.
        RealmList<EtcTicket> etcListList = ((RegTicketsRealmProxyInterface) newObject).realmGet$etcList();
        if (etcListList != null) {
            RealmList<EtcTicket> etcListRealmList = ((RegTicketsRealmProxyInterface) realmObject).realmGet$etcList();
            etcListRealmList.clear();
            for (int i = 0; i < etcListList.size(); i++) {
                EtcTicket item = etcListList.get(i);
                EtcTicket cacheEtcList = (EtcTicket) cache.get(item);
                if (cacheEtcList != null) {
                    etcListRealmList.add(cacheEtcList);
                } else {
                    etcListRealmList.add(EtcTicketRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, RegTickets object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm file is not written again; its existing row index
        // is returned instead.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RegTickets.class);
        long tableNativePtr = table.getNativePtr();
        RegTicketsColumnInfo columnInfo = (RegTicketsColumnInfo) realm.getSchema().getColumnInfo(RegTickets.class);
        // A new row is always created, and its index is cached before the children are written so
        // cycles resolve to it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$chrgMm = ((RegTicketsRealmProxyInterface) object).realmGet$chrgMm();
        // A null chrgMm is simply not written, so the column keeps the value it has in the new
        // row. The final false marks the write as not a default.
        if (realmGet$chrgMm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chrgMmIndex, rowIndex, realmGet$chrgMm, false);
        }

        RealmList<TicketList> ticketListList = ((RegTicketsRealmProxyInterface) object).realmGet$ticketList();
        // A null source list leaves the link list empty. Each element is inserted once, or taken
        // from the cache, and its row index is appended as a link.
        if (ticketListList != null) {
            OsList ticketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketListIndex);
            for (TicketList ticketListItem : ticketListList) {
                // The cache maps each object to its row index, so an element shared between
                // several lists or parents is inserted only once.
                Long cacheItemIndexticketList = cache.get(ticketListItem);
                if (cacheItemIndexticketList == null) {
                    cacheItemIndexticketList = TicketListRealmProxy.insert(realm, ticketListItem, cache);
                }
                ticketListOsList.addRow(cacheItemIndexticketList);
            }
        }

        RealmList<RsvList> rsvListList = ((RegTicketsRealmProxyInterface) object).realmGet$rsvList();
        if (rsvListList != null) {
            OsList rsvListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rsvListIndex);
            for (RsvList rsvListItem : rsvListList) {
                Long cacheItemIndexrsvList = cache.get(rsvListItem);
                if (cacheItemIndexrsvList == null) {
                    cacheItemIndexrsvList = RsvListRealmProxy.insert(realm, rsvListItem, cache);
                }
                rsvListOsList.addRow(cacheItemIndexrsvList);
            }
        }

        RealmList<EtcTicket> etcListList = ((RegTicketsRealmProxyInterface) object).realmGet$etcList();
        if (etcListList != null) {
            OsList etcListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.etcListIndex);
            for (EtcTicket etcListItem : etcListList) {
                Long cacheItemIndexetcList = cache.get(etcListItem);
                if (cacheItemIndexetcList == null) {
                    cacheItemIndexetcList = EtcTicketRealmProxy.insert(realm, etcListItem, cache);
                }
                etcListOsList.addRow(cacheItemIndexetcList);
            }
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once and reused for every object
        // in the batch.
        Table table = realm.getTable(RegTickets.class);
        long tableNativePtr = table.getNativePtr();
        RegTicketsColumnInfo columnInfo = (RegTicketsColumnInfo) realm.getSchema().getColumnInfo(RegTickets.class);
        RegTickets object = null;
        while (objects.hasNext()) {
            object = (RegTickets) objects.next();
            // Objects already in the cache, such as duplicates in the iterator or children
            // inserted through an earlier object, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already stored here is only recorded with its existing index, so later
                // links to it find it in the cache.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here on each object is written exactly as the single-object insert writes it.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$chrgMm = ((RegTicketsRealmProxyInterface) object).realmGet$chrgMm();
            if (realmGet$chrgMm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chrgMmIndex, rowIndex, realmGet$chrgMm, false);
            }

            RealmList<TicketList> ticketListList = ((RegTicketsRealmProxyInterface) object).realmGet$ticketList();
            if (ticketListList != null) {
                OsList ticketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketListIndex);
                for (TicketList ticketListItem : ticketListList) {
                    Long cacheItemIndexticketList = cache.get(ticketListItem);
                    if (cacheItemIndexticketList == null) {
                        cacheItemIndexticketList = TicketListRealmProxy.insert(realm, ticketListItem, cache);
                    }
                    ticketListOsList.addRow(cacheItemIndexticketList);
                }
            }

            RealmList<RsvList> rsvListList = ((RegTicketsRealmProxyInterface) object).realmGet$rsvList();
            if (rsvListList != null) {
                OsList rsvListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rsvListIndex);
                for (RsvList rsvListItem : rsvListList) {
                    Long cacheItemIndexrsvList = cache.get(rsvListItem);
                    if (cacheItemIndexrsvList == null) {
                        cacheItemIndexrsvList = RsvListRealmProxy.insert(realm, rsvListItem, cache);
                    }
                    rsvListOsList.addRow(cacheItemIndexrsvList);
                }
            }

            RealmList<EtcTicket> etcListList = ((RegTicketsRealmProxyInterface) object).realmGet$etcList();
            if (etcListList != null) {
                OsList etcListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.etcListIndex);
                for (EtcTicket etcListItem : etcListList) {
                    Long cacheItemIndexetcList = cache.get(etcListItem);
                    if (cacheItemIndexetcList == null) {
                        cacheItemIndexetcList = EtcTicketRealmProxy.insert(realm, etcListItem, cache);
                    }
                    etcListOsList.addRow(cacheItemIndexetcList);
                }
            }
        }
    }

    /**
     * Differs from insert by writing null explicitly, clearing each link list before filling it,
     * and writing children through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RegTickets object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RegTickets.class);
        long tableNativePtr = table.getNativePtr();
        RegTicketsColumnInfo columnInfo = (RegTicketsColumnInfo) realm.getSchema().getColumnInfo(RegTickets.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$chrgMm = ((RegTicketsRealmProxyInterface) object).realmGet$chrgMm();
        if (realmGet$chrgMm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chrgMmIndex, rowIndex, realmGet$chrgMm, false);
        } else {
            // An explicit null write overwrites any previous value instead of leaving the column
            // as it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.chrgMmIndex, rowIndex, false);
        }

        // The list is cleared even when the source list is null, which leaves the column empty.
        OsList ticketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketListIndex);
        ticketListOsList.removeAll();
        RealmList<TicketList> ticketListList = ((RegTicketsRealmProxyInterface) object).realmGet$ticketList();
        if (ticketListList != null) {
            for (TicketList ticketListItem : ticketListList) {
                Long cacheItemIndexticketList = cache.get(ticketListItem);
                if (cacheItemIndexticketList == null) {
                    cacheItemIndexticketList = TicketListRealmProxy.insertOrUpdate(realm, ticketListItem, cache);
                }
                ticketListOsList.addRow(cacheItemIndexticketList);
            }
        }

        // Same clear-and-refill pattern as ticketList, for rsvList.
        OsList rsvListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rsvListIndex);
        rsvListOsList.removeAll();
        RealmList<RsvList> rsvListList = ((RegTicketsRealmProxyInterface) object).realmGet$rsvList();
        if (rsvListList != null) {
            for (RsvList rsvListItem : rsvListList) {
                Long cacheItemIndexrsvList = cache.get(rsvListItem);
                if (cacheItemIndexrsvList == null) {
                    cacheItemIndexrsvList = RsvListRealmProxy.insertOrUpdate(realm, rsvListItem, cache);
                }
                rsvListOsList.addRow(cacheItemIndexrsvList);
            }
        }

        // Same clear-and-refill pattern as ticketList, for etcList.
        OsList etcListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.etcListIndex);
        etcListOsList.removeAll();
        RealmList<EtcTicket> etcListList = ((RegTicketsRealmProxyInterface) object).realmGet$etcList();
        if (etcListList != null) {
            for (EtcTicket etcListItem : etcListList) {
                Long cacheItemIndexetcList = cache.get(etcListItem);
                if (cacheItemIndexetcList == null) {
                    cacheItemIndexetcList = EtcTicketRealmProxy.insertOrUpdate(realm, etcListItem, cache);
                }
                etcListOsList.addRow(cacheItemIndexetcList);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects and records objects already stored
     * here, just like the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RegTickets.class);
        long tableNativePtr = table.getNativePtr();
        RegTicketsColumnInfo columnInfo = (RegTicketsColumnInfo) realm.getSchema().getColumnInfo(RegTickets.class);
        RegTickets object = null;
        while (objects.hasNext()) {
            object = (RegTickets) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a new row and is cached before its lists are written, so
            // children pointing back resolve to it.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$chrgMm = ((RegTicketsRealmProxyInterface) object).realmGet$chrgMm();
            if (realmGet$chrgMm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chrgMmIndex, rowIndex, realmGet$chrgMm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chrgMmIndex, rowIndex, false);
            }

            // Each link list is emptied and then filled from the source, with children written
            // through insertOrUpdate.
            OsList ticketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketListIndex);
            ticketListOsList.removeAll();
            RealmList<TicketList> ticketListList = ((RegTicketsRealmProxyInterface) object).realmGet$ticketList();
            if (ticketListList != null) {
                for (TicketList ticketListItem : ticketListList) {
                    Long cacheItemIndexticketList = cache.get(ticketListItem);
                    if (cacheItemIndexticketList == null) {
                        cacheItemIndexticketList = TicketListRealmProxy.insertOrUpdate(realm, ticketListItem, cache);
                    }
                    ticketListOsList.addRow(cacheItemIndexticketList);
                }
            }

            OsList rsvListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rsvListIndex);
            rsvListOsList.removeAll();
            RealmList<RsvList> rsvListList = ((RegTicketsRealmProxyInterface) object).realmGet$rsvList();
            if (rsvListList != null) {
                for (RsvList rsvListItem : rsvListList) {
                    Long cacheItemIndexrsvList = cache.get(rsvListItem);
                    if (cacheItemIndexrsvList == null) {
                        cacheItemIndexrsvList = RsvListRealmProxy.insertOrUpdate(realm, rsvListItem, cache);
                    }
                    rsvListOsList.addRow(cacheItemIndexrsvList);
                }
            }

            // Same handling for etcList as for the two lists above.
            OsList etcListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.etcListIndex);
            etcListOsList.removeAll();
            RealmList<EtcTicket> etcListList = ((RegTicketsRealmProxyInterface) object).realmGet$etcList();
            if (etcListList != null) {
                for (EtcTicket etcListItem : etcListList) {
                    Long cacheItemIndexetcList = cache.get(etcListItem);
                    if (cacheItemIndexetcList == null) {
                        cacheItemIndexetcList = EtcTicketRealmProxy.insertOrUpdate(realm, etcListItem, cache);
                    }
                    etcListOsList.addRow(cacheItemIndexetcList);
                }
            }
        }
    }

    /**
     * Copies a managed object into plain objects down to maxDepth levels. The cache records each
     * copy together with the shallowest depth at which it was filled.
     */
    public static RegTickets createDetachedCopy(RegTickets realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Going past the depth limit, or a null source, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RegTickets unmanagedObject;
        // On the first visit, the new copy is cached before its fields are filled, so cycles
        // resolve to it.
        if (cachedObject == null) {
            unmanagedObject = new RegTickets();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (RegTickets) cachedObject.object;
            }
            // The same copy object is refilled at the shallower depth so its lists reach further.
            // For example, with maxDepth 2, an object first met at depth 2 has null lists; met
            // again at depth 1, its lists are filled to depth 2.
            unmanagedObject = (RegTickets) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RegTicketsRealmProxyInterface unmanagedCopy = (RegTicketsRealmProxyInterface) unmanagedObject;
        RegTicketsRealmProxyInterface realmSource = (RegTicketsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$chrgMm(realmSource.realmGet$chrgMm());

        // At the depth limit the lists are set to null rather than empty, showing that they were
        // not loaded.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$ticketList(null);
        } else {
            RealmList<TicketList> managedticketListList = realmSource.realmGet$ticketList();
            RealmList<TicketList> unmanagedticketListList = new RealmList<TicketList>();
            unmanagedCopy.realmSet$ticketList(unmanagedticketListList);
            // Children are copied one level deeper, sharing the cache so repeated elements map to
            // the same plain object.
            int nextDepth = currentDepth + 1;
            int size = managedticketListList.size();
            for (int i = 0; i < size; i++) {
                TicketList item = TicketListRealmProxy.createDetachedCopy(managedticketListList.get(i), nextDepth, maxDepth, cache);
                unmanagedticketListList.add(item);
            }
        }

        // Same depth rule and copying for rsvList.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$rsvList(null);
        } else {
            RealmList<RsvList> managedrsvListList = realmSource.realmGet$rsvList();
            RealmList<RsvList> unmanagedrsvListList = new RealmList<RsvList>();
            unmanagedCopy.realmSet$rsvList(unmanagedrsvListList);
            int nextDepth = currentDepth + 1;
            int size = managedrsvListList.size();
            for (int i = 0; i < size; i++) {
                RsvList item = RsvListRealmProxy.createDetachedCopy(managedrsvListList.get(i), nextDepth, maxDepth, cache);
                unmanagedrsvListList.add(item);
            }
        }

        // Same depth rule and copying for etcList.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$etcList(null);
        } else {
            RealmList<EtcTicket> managedetcListList = realmSource.realmGet$etcList();
            RealmList<EtcTicket> unmanagedetcListList = new RealmList<EtcTicket>();
            unmanagedCopy.realmSet$etcList(unmanagedetcListList);
            int nextDepth = currentDepth + 1;
            int size = managedetcListList.size();
            for (int i = 0; i < size; i++) {
                EtcTicket item = EtcTicketRealmProxy.createDetachedCopy(managedetcListList.get(i), nextDepth, maxDepth, cache);
                unmanagedetcListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object returns a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists show only their sizes. For example: RegTickets =
        // proxy[{chrgMm:X},{ticketList:RealmList<TicketList>[2]},{rsvList:RealmList<RsvList>[0]},{etcList:RealmList<EtcTicket>[0]}].
        StringBuilder stringBuilder = new StringBuilder("RegTickets = proxy[");
        stringBuilder.append("{chrgMm:");
        stringBuilder.append(realmGet$chrgMm() != null ? realmGet$chrgMm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketList:");
        stringBuilder.append("RealmList<TicketList>[").append(realmGet$ticketList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsvList:");
        stringBuilder.append("RealmList<RsvList>[").append(realmGet$rsvList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcList:");
        stringBuilder.append("RealmList<EtcTicket>[").append(realmGet$etcList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Stays null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is based on which stored row this is (file path, table and row index) and not
        // on field values, so it agrees with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For example,
        // index 5 contributes 5, while 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so a plain unmanaged RegTickets
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RegTicketsRealmProxy aRegTickets = (RegTicketsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRegTickets.proxyState.getRealm$realm().getPath();
        // Two proxies are equal when they point at the same row of the same table in the same
        // file, even if they come from different instances.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRegTickets.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRegTickets.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
