/*
 * Maps a Slot model onto one row of the Realm table "class_Slot", made of ten nullable string
 * columns and one link list of SlotTicket rows. SlotColumnInfo resolves each column's index from
 * the opened schema, and realm$injectObjectContext binds a proxy to its Realm, row and column info
 * before any accessor can run. The realmGet$ and realmSet$ accessors read and write that row, and
 * the setters take a separate path while the proxy is still under construction. Static helpers
 * build managed Slots from JSON objects or streams, copy unmanaged graphs in, write rows natively
 * in bulk and make detached copies, each passing one identity cache down to the
 * SlotTicketRealmProxy calls.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.facility.Slot;
import com.samsung.everland.android.mobileApp.data.dto.facility.SlotTicket;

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
 * Instances stand in for Slot objects that live in a Realm, so each reads and writes a single
 * table row rather than Java fields. columnInfo and proxyState are both null until
 * realm$injectObjectContext runs, so no getter, setter, equals or hashCode can be used before that
 * without a NullPointerException.
 */
public class SlotRealmProxy extends Slot
        implements RealmObjectProxy, SlotRealmProxyInterface {

    /**
     * Caches the column index of each persisted Slot field so the accessors need no name lookups.
     * The indices come from the OsSchemaInfo passed in, so they reflect the schema actually opened
     * and not any order written in this class.
     */
    static final class SlotColumnInfo extends ColumnInfo {
        /**
         * One index per persisted field, in the same order as FIELD_NAMES. Both constructors and
         * copy(ColumnInfo, ColumnInfo) have to set every one of them; a field left out keeps its
         * previous value, which is zero on a fresh instance.
         */
        long slotSeqIndex;
        long slotFromTmIndex;
        long slotToTmIndex;
        long slotStatCdIndex;
        long slotTicketListIndex;
        long rsvFromTmIndex;
        long rsvToTmIndex;
        long statCdIndex;
        long reserved1Index;
        long reserved2Index;
        long reserved3Index;

        SlotColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 is the number of addColumnDetails calls that follow, one per persisted field
            // including the slotTicketList link list.
            super(11);
            // "Slot" is the class name also given to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo, and the index lookups below resolve against that
            // entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Slot");
            this.slotSeqIndex = addColumnDetails("slotSeq", objectSchemaInfo);
            this.slotFromTmIndex = addColumnDetails("slotFromTm", objectSchemaInfo);
            this.slotToTmIndex = addColumnDetails("slotToTm", objectSchemaInfo);
            this.slotStatCdIndex = addColumnDetails("slotStatCd", objectSchemaInfo);
            this.slotTicketListIndex = addColumnDetails("slotTicketList", objectSchemaInfo);
            this.rsvFromTmIndex = addColumnDetails("rsvFromTm", objectSchemaInfo);
            this.rsvToTmIndex = addColumnDetails("rsvToTm", objectSchemaInfo);
            this.statCdIndex = addColumnDetails("statCd", objectSchemaInfo);
            this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
            this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
            this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the src state and the
         * mutability flag, then copy(src, this) transfers the eleven Slot-specific index fields.
         */
        SlotColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SlotColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SlotColumnInfo src = (SlotColumnInfo) rawSrc;
            final SlotColumnInfo dst = (SlotColumnInfo) rawDst;
            dst.slotSeqIndex = src.slotSeqIndex;
            dst.slotFromTmIndex = src.slotFromTmIndex;
            dst.slotToTmIndex = src.slotToTmIndex;
            dst.slotStatCdIndex = src.slotStatCdIndex;
            dst.slotTicketListIndex = src.slotTicketListIndex;
            dst.rsvFromTmIndex = src.rsvFromTmIndex;
            dst.rsvToTmIndex = src.rsvToTmIndex;
            dst.statCdIndex = src.statCdIndex;
            dst.reserved1Index = src.reserved1Index;
            dst.reserved2Index = src.reserved2Index;
            dst.reserved3Index = src.reserved3Index;
        }
    }

    /**
     * Set once in realm$injectObjectContext from the object context; every getter and setter
     * indexes the row with it.
     */
    private SlotColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and its non-null value is what makes that method
     * take effect only once per proxy. Holds the owning Realm, the backing Row, the default-value
     * flag and the exclude list that the setters consult.
     */
    private ProxyState<Slot> proxyState;
    /**
     * Lazily built wrapper over the row's slotTicketList link list, assigned only in
     * realmGet$slotTicketList; once set, that getter hands back this same instance on each later
     * call.
     */
    private RealmList<SlotTicket> slotTicketListRealmList;

    /**
     * The body dereferences proxyState, so it must already be set by the time this runs;
     * realm$injectObjectContext is the only member here that assigns it. Marks construction
     * finished on that state, and the setters branch on proxyState.isUnderConstruction() to choose
     * between the default-value write and the checked managed write.
     */
    SlotRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled for the Slot table; column info belonging to
        // another model fails here with ClassCastException.
        this.columnInfo = (SlotColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Slot>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$slotSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slotSeqIndex);
    }

    public void realmSet$slotSeq(String value) {
        // Two write paths. While proxyState is under construction the value is written only if
        // acceptDefaultValue is set, and then through the row's Table with the row index and a
        // final true flag, without checkIfValid. Otherwise the Realm is validated and the Row
        // itself is set. In both paths a null value goes to setNull and is never passed to
        // setString.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, a construction-time call such as
            // realmSet$slotSeq("A") returns here and the column keeps whatever value the row was
            // created with.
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
        // Outside construction the Realm has to pass checkIfValid before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotSeqIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slotSeqIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$slotFromTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slotFromTmIndex);
    }

    public void realmSet$slotFromTm(String value) {
        // Same two-path write as realmSet$slotSeq, using slotFromTmIndex; a null value clears the
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotFromTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slotFromTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotFromTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slotFromTmIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$slotToTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slotToTmIndex);
    }

    public void realmSet$slotToTm(String value) {
        // Two-path write for slotToTm; the construction-time branch skips checkIfValid and writes
        // through the row's Table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotToTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slotToTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotToTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slotToTmIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$slotStatCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slotStatCdIndex);
    }

    public void realmSet$slotStatCd(String value) {
        // Two-path write for slotStatCd, writing null through setNull rather than setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotStatCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slotStatCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotStatCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slotStatCdIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<SlotTicket> realmGet$slotTicketList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (slotTicketListRealmList != null) {
            return slotTicketListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.slotTicketListIndex);
            slotTicketListRealmList = new RealmList<SlotTicket>(SlotTicket.class, osList, proxyState.getRealm$realm());
            return slotTicketListRealmList;
        }
    }

    public void realmSet$slotTicketList(RealmList<SlotTicket> value) {
        // During construction the list is ignored when defaults are not accepted or when
        // slotTicketList is in the exclude list; createOrUpdateUsingJsonObject puts that name in
        // the list it passes to createObjectInternal whenever its JSON has the key. A non-null
        // unmanaged list is rebuilt with each unmanaged, non-null item copied in through
        // realm.copyToRealm, while null and already managed items are kept as they are. No return
        // follows this block, so the construction path then falls into the same relinking code as
        // a normal call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("slotTicketList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast to Realm means this copying branch works only when the proxy belongs to
                // a Realm instance; another BaseRealm subtype throws ClassCastException here.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SlotTicket> original = value;
                value = new RealmList<SlotTicket>();
                for (SlotTicket item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The existing links are removed before the new value is checked, so
        // realmSet$slotTicketList(null) leaves an empty list. Each element must be managed, valid
        // and owned by this very Realm instance, or IllegalArgumentException is thrown; by then
        // the old links are gone and earlier elements are already linked. Example: for [a, b]
        // where b is unmanaged, a is linked and then the call throws on b.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getLinkList(columnInfo.slotTicketListIndex);
        links.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so an element from another instance
            // opened on the same file is refused here, while copyOrUpdate accepts an object whose
            // Realm has an equal path.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // One link is added per element, by that element's row index in its own table, in the
            // order of value.
            links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$rsvFromTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rsvFromTmIndex);
    }

    public void realmSet$rsvFromTm(String value) {
        // Two-path write for rsvFromTm, following realmSet$slotSeq.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rsvFromTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rsvFromTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rsvFromTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rsvFromTmIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rsvToTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rsvToTmIndex);
    }

    public void realmSet$rsvToTm(String value) {
        // Two-path write for rsvToTm; a construction-time call with acceptDefaultValue false
        // writes nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rsvToTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rsvToTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rsvToTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rsvToTmIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$statCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statCdIndex);
    }

    public void realmSet$statCd(String value) {
        // Two-path write for statCd, with null going to setNull.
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
    public String realmGet$reserved1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved1Index);
    }

    public void realmSet$reserved1(String value) {
        // Two-path write for reserved1; the under-construction branch returns before the managed
        // path is reached.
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
        // Two-path write for reserved2.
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

    public void realmSet$reserved3(String value) {
        // Two-path write for reserved3, the last string column in FIELD_NAMES order.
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

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the description built once during class initialization by
        // createExpectedObjectSchemaInfo; every call gets the same object.
        return expectedObjectSchemaInfo;
    }

    public static SlotColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info from schemaInfo, which needs a "Slot" entry holding each of the
        // eleven properties for the index lookups to resolve.
        return new SlotColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "class_Slot";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so callers cannot add or remove names through it.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Slot createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because slotTicketList is the only field that can be excluded here. It is
        // excluded whenever the key is present, even as JSON null, and realmSet$slotTicketList
        // ignores a construction-time list whose name is in the exclude list, so only the JSON
        // value shapes the list.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("slotTicketList")) {
            excludeFields.add("slotTicketList");
        }
        Slot obj = realm.createObjectInternal(Slot.class, true, excludeFields);

        final SlotRealmProxyInterface objProxy = (SlotRealmProxyInterface) obj;
        if (json.has("slotSeq")) {
            if (json.isNull("slotSeq")) {
                objProxy.realmSet$slotSeq(null);
            } else {
                objProxy.realmSet$slotSeq((String) json.getString("slotSeq"));
            }
        }
        if (json.has("slotFromTm")) {
            if (json.isNull("slotFromTm")) {
                objProxy.realmSet$slotFromTm(null);
            } else {
                objProxy.realmSet$slotFromTm((String) json.getString("slotFromTm"));
            }
        }
        if (json.has("slotToTm")) {
            if (json.isNull("slotToTm")) {
                objProxy.realmSet$slotToTm(null);
            } else {
                objProxy.realmSet$slotToTm((String) json.getString("slotToTm"));
            }
        }
        if (json.has("slotStatCd")) {
            if (json.isNull("slotStatCd")) {
                objProxy.realmSet$slotStatCd(null);
            } else {
                objProxy.realmSet$slotStatCd((String) json.getString("slotStatCd"));
            }
        }
        // JSON null clears the link list through the setter. An array first clears the list, then
        // appends one SlotTicket per element, each created or updated by SlotTicketRealmProxy with
        // the same update flag; an empty array leaves the list empty.
        if (json.has("slotTicketList")) {
            if (json.isNull("slotTicketList")) {
                objProxy.realmSet$slotTicketList(null);
            } else {
                objProxy.realmGet$slotTicketList().clear();
                JSONArray array = json.getJSONArray("slotTicketList");
                // getJSONObject throws JSONException if an element is not a JSON object, leaving
                // the tickets appended so far in place.
                for (int i = 0; i < array.length(); i++) {
                    SlotTicket item = SlotTicketRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$slotTicketList().add(item);
                }
            }
        }
        if (json.has("rsvFromTm")) {
            if (json.isNull("rsvFromTm")) {
                objProxy.realmSet$rsvFromTm(null);
            } else {
                objProxy.realmSet$rsvFromTm((String) json.getString("rsvFromTm"));
            }
        }
        if (json.has("rsvToTm")) {
            if (json.isNull("rsvToTm")) {
                objProxy.realmSet$rsvToTm(null);
            } else {
                objProxy.realmSet$rsvToTm((String) json.getString("rsvToTm"));
            }
        }
        if (json.has("statCd")) {
            if (json.isNull("statCd")) {
                objProxy.realmSet$statCd(null);
            } else {
                objProxy.realmSet$statCd((String) json.getString("statCd"));
            }
        }
        if (json.has("reserved1")) {
            if (json.isNull("reserved1")) {
                objProxy.realmSet$reserved1(null);
            } else {
                objProxy.realmSet$reserved1((String) json.getString("reserved1"));
            }
        }
        if (json.has("reserved2")) {
            if (json.isNull("reserved2")) {
                objProxy.realmSet$reserved2(null);
            } else {
                objProxy.realmSet$reserved2((String) json.getString("reserved2"));
            }
        }
        if (json.has("reserved3")) {
            if (json.isNull("reserved3")) {
                objProxy.realmSet$reserved3(null);
            } else {
                objProxy.realmSet$reserved3((String) json.getString("reserved3"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Slot createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Slot obj = new Slot();
        final SlotRealmProxyInterface objProxy = (SlotRealmProxyInterface) obj;
        // beginObject requires the reader to be at the start of an object; any other token makes
        // JsonReader throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("slotSeq")) {
                // A JSON null still has to be consumed with skipValue so that the next nextName
                // call finds a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slotSeq(null);
                } else {
                    objProxy.realmSet$slotSeq((String) reader.nextString());
                }
            } else if (name.equals("slotFromTm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slotFromTm(null);
                } else {
                    objProxy.realmSet$slotFromTm((String) reader.nextString());
                }
            } else if (name.equals("slotToTm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slotToTm(null);
                } else {
                    objProxy.realmSet$slotToTm((String) reader.nextString());
                }
            } else if (name.equals("slotStatCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slotStatCd(null);
                } else {
                    objProxy.realmSet$slotStatCd((String) reader.nextString());
                }
            } else if (name.equals("slotTicketList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slotTicketList(null);
                } else {
                    // A fresh empty list is set first, then each array element is parsed by
                    // SlotTicketRealmProxy.createUsingJsonStream and appended; the array has to be
                    // fully consumed before endArray.
                    objProxy.realmSet$slotTicketList(new RealmList<SlotTicket>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SlotTicket item = SlotTicketRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$slotTicketList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("rsvFromTm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rsvFromTm(null);
                } else {
                    objProxy.realmSet$rsvFromTm((String) reader.nextString());
                }
            } else if (name.equals("rsvToTm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rsvToTm(null);
                } else {
                    objProxy.realmSet$rsvToTm((String) reader.nextString());
                }
            } else if (name.equals("statCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$statCd(null);
                } else {
                    objProxy.realmSet$statCd((String) reader.nextString());
                }
            } else if (name.equals("reserved1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reserved1(null);
                } else {
                    objProxy.realmSet$reserved1((String) reader.nextString());
                }
            } else if (name.equals("reserved2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reserved2(null);
                } else {
                    objProxy.realmSet$reserved2((String) reader.nextString());
                }
            } else if (name.equals("reserved3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reserved3(null);
                } else {
                    objProxy.realmSet$reserved3((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with any nested object or array, so unexpected
                // input does not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed object produced by copyToRealm rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already managed by a Realm with the same path; a managed
     * object from a Realm on another thread is refused with IllegalArgumentException. Objects
     * managed by another path, and unmanaged ones, go through copy unless cache already maps them.
     * The update flag is handed to copy unchanged.
     */
    public static Slot copyOrUpdate(Realm realm, Slot object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file on
            // another thread is refused rather than returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, so that copy
        // is returned instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Slot) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static Slot copy(Realm realm, Slot newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked here as well because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Slot) cachedRealmObject;
        }

        // Each call creates a new Slot row; nothing in this method looks for an existing one, so
        // update only affects how the SlotTicket items are handled.
        Slot realmObject = realm.createObjectInternal(Slot.class, false, Collections.<String>emptyList());
        // Registered in cache before any field is copied, so a later lookup of the same source in
        // this operation, including from nested item copies, finds this object instead of copying
        // again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        SlotRealmProxyInterface realmObjectSource = (SlotRealmProxyInterface) newObject;
        SlotRealmProxyInterface realmObjectCopy = (SlotRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$slotSeq(realmObjectSource.realmGet$slotSeq());
        realmObjectCopy.realmSet$slotFromTm(realmObjectSource.realmGet$slotFromTm());
        realmObjectCopy.realmSet$slotToTm(realmObjectSource.realmGet$slotToTm());
        realmObjectCopy.realmSet$slotStatCd(realmObjectSource.realmGet$slotStatCd());

        // A null source list leaves the copy's list as created. Otherwise the copy's list is
        // cleared and refilled in source order, each item taken from cache if it was already
        // copied, else passed to SlotTicketRealmProxy.copyOrUpdate with the same update flag and
        // cache.
        RealmList<SlotTicket> slotTicketListList = realmObjectSource.realmGet$slotTicketList();
        if (slotTicketListList != null) {
            RealmList<SlotTicket> slotTicketListRealmList = realmObjectCopy.realmGet$slotTicketList();
            slotTicketListRealmList.clear();
            for (int i = 0; i < slotTicketListList.size(); i++) {
                SlotTicket slotTicketListItem = slotTicketListList.get(i);
                SlotTicket cacheslotTicketList = (SlotTicket) cache.get(slotTicketListItem);
                if (cacheslotTicketList != null) {
                    slotTicketListRealmList.add(cacheslotTicketList);
                } else {
                    slotTicketListRealmList.add(SlotTicketRealmProxy.copyOrUpdate(realm, slotTicketListItem, update, cache));
                }
            }
        }

        // The remaining string columns are copied after the list, in FIELD_NAMES order; null
        // values become nulls through each setter.
        realmObjectCopy.realmSet$rsvFromTm(realmObjectSource.realmGet$rsvFromTm());
        realmObjectCopy.realmSet$rsvToTm(realmObjectSource.realmGet$rsvToTm());
        realmObjectCopy.realmSet$statCd(realmObjectSource.realmGet$statCd());
        realmObjectCopy.realmSet$reserved1(realmObjectSource.realmGet$reserved1());
        realmObjectCopy.realmSet$reserved2(realmObjectSource.realmGet$reserved2());
        realmObjectCopy.realmSet$reserved3(realmObjectSource.realmGet$reserved3());
        return realmObject;
    }

    /**
     * Writes object as a new row with direct native calls and returns its row index. An object
     * already managed by a Realm with the same path is not written again; its existing row index
     * is returned. Null strings are skipped, leaving each such column as the new row was created.
     */
    public static long insert(Realm realm, Slot object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up on each call; the iterator overload
        // below does this once for a whole batch.
        Table table = realm.getTable(Slot.class);
        long tableNativePtr = table.getNativePtr();
        SlotColumnInfo columnInfo = (SlotColumnInfo) realm.getSchema().getColumnInfo(Slot.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the list items are inserted, so any later lookup of this object in the
        // same pass, including from nested inserts sharing cache, gets this row index.
        cache.put(object, rowIndex);
        String realmGet$slotSeq = ((SlotRealmProxyInterface) object).realmGet$slotSeq();
        if (realmGet$slotSeq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, realmGet$slotSeq, false);
        }
        String realmGet$slotFromTm = ((SlotRealmProxyInterface) object).realmGet$slotFromTm();
        if (realmGet$slotFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotFromTmIndex, rowIndex, realmGet$slotFromTm, false);
        }
        String realmGet$slotToTm = ((SlotRealmProxyInterface) object).realmGet$slotToTm();
        if (realmGet$slotToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotToTmIndex, rowIndex, realmGet$slotToTm, false);
        }
        String realmGet$slotStatCd = ((SlotRealmProxyInterface) object).realmGet$slotStatCd();
        if (realmGet$slotStatCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotStatCdIndex, rowIndex, realmGet$slotStatCd, false);
        }

        RealmList<SlotTicket> slotTicketList = ((SlotRealmProxyInterface) object).realmGet$slotTicketList();
        // A null list adds no links. Otherwise each item is linked by row index: the cached index
        // if it was already inserted in this pass, else the index returned by
        // SlotTicketRealmProxy.insert.
        if (slotTicketList != null) {
            OsList slotTicketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slotTicketListIndex);
            for (SlotTicket slotTicketListItem : slotTicketList) {
                Long cacheItemIndexslotTicketList = cache.get(slotTicketListItem);
                if (cacheItemIndexslotTicketList == null) {
                    cacheItemIndexslotTicketList = SlotTicketRealmProxy.insert(realm, slotTicketListItem, cache);
                }
                slotTicketListOsList.addRow(cacheItemIndexslotTicketList);
            }
        }

        String realmGet$rsvFromTm = ((SlotRealmProxyInterface) object).realmGet$rsvFromTm();
        if (realmGet$rsvFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvFromTmIndex, rowIndex, realmGet$rsvFromTm, false);
        }
        String realmGet$rsvToTm = ((SlotRealmProxyInterface) object).realmGet$rsvToTm();
        if (realmGet$rsvToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvToTmIndex, rowIndex, realmGet$rsvToTm, false);
        }
        String realmGet$statCd = ((SlotRealmProxyInterface) object).realmGet$statCd();
        if (realmGet$statCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statCdIndex, rowIndex, realmGet$statCd, false);
        }
        String realmGet$reserved1 = ((SlotRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        }
        String realmGet$reserved2 = ((SlotRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        }
        String realmGet$reserved3 = ((SlotRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insert that resolves table, pointer and column info once, then handles
        // each object in turn. Objects already in cache are skipped entirely, so an object listed
        // twice is written once. Each element is cast to Slot, so another model type in the
        // iterator throws ClassCastException.
        Table table = realm.getTable(Slot.class);
        long tableNativePtr = table.getNativePtr();
        SlotColumnInfo columnInfo = (SlotColumnInfo) realm.getSchema().getColumnInfo(Slot.class);
        while (objects.hasNext()) {
            Slot object = (Slot) objects.next();
            if(!cache.containsKey(object)) {
                // Same-path managed objects are recorded in cache with their existing row index,
                // and none of their columns are written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$slotSeq = ((SlotRealmProxyInterface) object).realmGet$slotSeq();
                if (realmGet$slotSeq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, realmGet$slotSeq, false);
                }
                String realmGet$slotFromTm = ((SlotRealmProxyInterface) object).realmGet$slotFromTm();
                if (realmGet$slotFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotFromTmIndex, rowIndex, realmGet$slotFromTm, false);
                }
                String realmGet$slotToTm = ((SlotRealmProxyInterface) object).realmGet$slotToTm();
                if (realmGet$slotToTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotToTmIndex, rowIndex, realmGet$slotToTm, false);
                }
                String realmGet$slotStatCd = ((SlotRealmProxyInterface) object).realmGet$slotStatCd();
                if (realmGet$slotStatCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotStatCdIndex, rowIndex, realmGet$slotStatCd, false);
                }

                RealmList<SlotTicket> slotTicketList = ((SlotRealmProxyInterface) object).realmGet$slotTicketList();
                if (slotTicketList != null) {
                    OsList slotTicketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slotTicketListIndex);
                    for (SlotTicket slotTicketListItem : slotTicketList) {
                        Long cacheItemIndexslotTicketList = cache.get(slotTicketListItem);
                        if (cacheItemIndexslotTicketList == null) {
                            cacheItemIndexslotTicketList = SlotTicketRealmProxy.insert(realm, slotTicketListItem, cache);
                        }
                        slotTicketListOsList.addRow(cacheItemIndexslotTicketList);
                    }
                }

                String realmGet$rsvFromTm = ((SlotRealmProxyInterface) object).realmGet$rsvFromTm();
                if (realmGet$rsvFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvFromTmIndex, rowIndex, realmGet$rsvFromTm, false);
                }
                String realmGet$rsvToTm = ((SlotRealmProxyInterface) object).realmGet$rsvToTm();
                if (realmGet$rsvToTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvToTmIndex, rowIndex, realmGet$rsvToTm, false);
                }
                String realmGet$statCd = ((SlotRealmProxyInterface) object).realmGet$statCd();
                if (realmGet$statCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statCdIndex, rowIndex, realmGet$statCd, false);
                }
                String realmGet$reserved1 = ((SlotRealmProxyInterface) object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                }
                String realmGet$reserved2 = ((SlotRealmProxyInterface) object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                }
                String realmGet$reserved3 = ((SlotRealmProxyInterface) object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Slot object, Map<RealmModel, Long> cache) {
        // Like insert, but null strings are written as explicit nulls and the link list is cleared
        // before relinking, with items sent through SlotTicketRealmProxy.insertOrUpdate. Objects
        // managed on the same path are returned by their row index without writes; any other
        // object gets a fresh row from OsObject.createRow.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Slot.class);
        long tableNativePtr = table.getNativePtr();
        SlotColumnInfo columnInfo = (SlotColumnInfo) realm.getSchema().getColumnInfo(Slot.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$slotSeq = ((SlotRealmProxyInterface) object).realmGet$slotSeq();
        if (realmGet$slotSeq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, realmGet$slotSeq, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, false);
        }
        String realmGet$slotFromTm = ((SlotRealmProxyInterface) object).realmGet$slotFromTm();
        if (realmGet$slotFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotFromTmIndex, rowIndex, realmGet$slotFromTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotFromTmIndex, rowIndex, false);
        }
        String realmGet$slotToTm = ((SlotRealmProxyInterface) object).realmGet$slotToTm();
        if (realmGet$slotToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotToTmIndex, rowIndex, realmGet$slotToTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotToTmIndex, rowIndex, false);
        }
        String realmGet$slotStatCd = ((SlotRealmProxyInterface) object).realmGet$slotStatCd();
        if (realmGet$slotStatCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotStatCdIndex, rowIndex, realmGet$slotStatCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotStatCdIndex, rowIndex, false);
        }

        // The link list is opened and cleared even when the object's list is null, so the row ends
        // up with no links in that case.
        OsList slotTicketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slotTicketListIndex);
        slotTicketListOsList.removeAll();
        RealmList<SlotTicket> slotTicketList = ((SlotRealmProxyInterface) object).realmGet$slotTicketList();
        if (slotTicketList != null) {
            for (SlotTicket slotTicketListItem : slotTicketList) {
                Long cacheItemIndexslotTicketList = cache.get(slotTicketListItem);
                if (cacheItemIndexslotTicketList == null) {
                    cacheItemIndexslotTicketList = SlotTicketRealmProxy.insertOrUpdate(realm, slotTicketListItem, cache);
                }
                slotTicketListOsList.addRow(cacheItemIndexslotTicketList);
            }
        }

        String realmGet$rsvFromTm = ((SlotRealmProxyInterface) object).realmGet$rsvFromTm();
        if (realmGet$rsvFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvFromTmIndex, rowIndex, realmGet$rsvFromTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rsvFromTmIndex, rowIndex, false);
        }
        String realmGet$rsvToTm = ((SlotRealmProxyInterface) object).realmGet$rsvToTm();
        if (realmGet$rsvToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvToTmIndex, rowIndex, realmGet$rsvToTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rsvToTmIndex, rowIndex, false);
        }
        String realmGet$statCd = ((SlotRealmProxyInterface) object).realmGet$statCd();
        if (realmGet$statCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statCdIndex, rowIndex, realmGet$statCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statCdIndex, rowIndex, false);
        }
        String realmGet$reserved1 = ((SlotRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
        }
        String realmGet$reserved2 = ((SlotRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
        }
        String realmGet$reserved3 = ((SlotRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate with the same cache and same-path skip rules as the batch
        // insert; nulls are written explicitly and each new row's link list is cleared before its
        // items are linked.
        Table table = realm.getTable(Slot.class);
        long tableNativePtr = table.getNativePtr();
        SlotColumnInfo columnInfo = (SlotColumnInfo) realm.getSchema().getColumnInfo(Slot.class);
        while (objects.hasNext()) {
            Slot object = (Slot) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$slotSeq = ((SlotRealmProxyInterface) object).realmGet$slotSeq();
                if (realmGet$slotSeq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, realmGet$slotSeq, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotSeqIndex, rowIndex, false);
                }
                String realmGet$slotFromTm = ((SlotRealmProxyInterface) object).realmGet$slotFromTm();
                if (realmGet$slotFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotFromTmIndex, rowIndex, realmGet$slotFromTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotFromTmIndex, rowIndex, false);
                }
                String realmGet$slotToTm = ((SlotRealmProxyInterface) object).realmGet$slotToTm();
                if (realmGet$slotToTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotToTmIndex, rowIndex, realmGet$slotToTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotToTmIndex, rowIndex, false);
                }
                String realmGet$slotStatCd = ((SlotRealmProxyInterface) object).realmGet$slotStatCd();
                if (realmGet$slotStatCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotStatCdIndex, rowIndex, realmGet$slotStatCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotStatCdIndex, rowIndex, false);
                }

                OsList slotTicketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slotTicketListIndex);
                slotTicketListOsList.removeAll();
                RealmList<SlotTicket> slotTicketList = ((SlotRealmProxyInterface) object).realmGet$slotTicketList();
                if (slotTicketList != null) {
                    for (SlotTicket slotTicketListItem : slotTicketList) {
                        Long cacheItemIndexslotTicketList = cache.get(slotTicketListItem);
                        if (cacheItemIndexslotTicketList == null) {
                            cacheItemIndexslotTicketList = SlotTicketRealmProxy.insertOrUpdate(realm, slotTicketListItem, cache);
                        }
                        slotTicketListOsList.addRow(cacheItemIndexslotTicketList);
                    }
                }

                String realmGet$rsvFromTm = ((SlotRealmProxyInterface) object).realmGet$rsvFromTm();
                if (realmGet$rsvFromTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvFromTmIndex, rowIndex, realmGet$rsvFromTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsvFromTmIndex, rowIndex, false);
                }
                String realmGet$rsvToTm = ((SlotRealmProxyInterface) object).realmGet$rsvToTm();
                if (realmGet$rsvToTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvToTmIndex, rowIndex, realmGet$rsvToTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsvToTmIndex, rowIndex, false);
                }
                String realmGet$statCd = ((SlotRealmProxyInterface) object).realmGet$statCd();
                if (realmGet$statCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statCdIndex, rowIndex, realmGet$statCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statCdIndex, rowIndex, false);
                }
                String realmGet$reserved1 = ((SlotRealmProxyInterface) object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
                }
                String realmGet$reserved2 = ((SlotRealmProxyInterface) object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
                }
                String realmGet$reserved3 = ((SlotRealmProxyInterface) object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
                }
            }
        }
    }

    public static Slot createDetachedCopy(Slot realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged Slot graph from a managed one, going no deeper than maxDepth.
        // Returns null for a null input or when currentDepth exceeds maxDepth; at currentDepth
        // equal to maxDepth the strings are copied but slotTicketList is set to null. Example with
        // maxDepth 1: the Slot at depth 0 gets a list whose tickets are copied at depth 1 by
        // SlotTicketRealmProxy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its unmanaged copy together with the smallest depth at
        // which that copy was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Slot unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Slot();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Slot)cachedObject.object;
            }
            // The existing unmanaged object is refilled in place rather than replaced, so
            // references already handed out see the fuller copy. Example: met first at depth 2
            // with maxDepth 2 it got a null list; met again at depth 1 it is refilled with a list
            // and minDepth becomes 1.
            unmanagedObject = (Slot)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SlotRealmProxyInterface unmanagedCopy = (SlotRealmProxyInterface) unmanagedObject;
        SlotRealmProxyInterface realmSource = (SlotRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$slotSeq(realmSource.realmGet$slotSeq());
        unmanagedCopy.realmSet$slotFromTm(realmSource.realmGet$slotFromTm());
        unmanagedCopy.realmSet$slotToTm(realmSource.realmGet$slotToTm());
        unmanagedCopy.realmSet$slotStatCd(realmSource.realmGet$slotStatCd());

        // Deep copy of slotTicketList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null, not an empty list, which would otherwise read
            // as a Slot with no tickets.
            unmanagedCopy.realmSet$slotTicketList(null);
        } else {
            RealmList<SlotTicket> managedslotTicketListList = realmSource.realmGet$slotTicketList();
            RealmList<SlotTicket> unmanagedslotTicketListList = new RealmList<SlotTicket>();
            unmanagedCopy.realmSet$slotTicketList(unmanagedslotTicketListList);
            // Items are copied one level deeper with the same cache, so tickets already met in
            // this pass can be taken from it.
            int nextDepth = currentDepth + 1;
            int size = managedslotTicketListList.size();
            for (int i = 0; i < size; i++) {
                SlotTicket item = SlotTicketRealmProxy.createDetachedCopy(managedslotTicketListList.get(i), nextDepth, maxDepth, cache);
                unmanagedslotTicketListList.add(item);
            }
        }
        unmanagedCopy.realmSet$rsvFromTm(realmSource.realmGet$rsvFromTm());
        unmanagedCopy.realmSet$rsvToTm(realmSource.realmGet$rsvToTm());
        unmanagedCopy.realmSet$statCd(realmSource.realmGet$statCd());
        unmanagedCopy.realmSet$reserved1(realmSource.realmGet$reserved1());
        unmanagedCopy.realmSet$reserved2(realmSource.realmGet$reserved2());
        unmanagedCopy.realmSet$reserved3(realmSource.realmGet$reserved3());

        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Slot = proxy[");
        stringBuilder.append("{slotSeq:");
        stringBuilder.append(realmGet$slotSeq() != null ? realmGet$slotSeq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotFromTm:");
        stringBuilder.append(realmGet$slotFromTm() != null ? realmGet$slotFromTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotToTm:");
        stringBuilder.append(realmGet$slotToTm() != null ? realmGet$slotToTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotStatCd:");
        stringBuilder.append(realmGet$slotStatCd() != null ? realmGet$slotStatCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotTicketList:");
        stringBuilder.append("RealmList<SlotTicket>[").append(realmGet$slotTicketList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsvFromTm:");
        stringBuilder.append(realmGet$rsvFromTm() != null ? realmGet$rsvFromTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsvToTm:");
        stringBuilder.append(realmGet$rsvToTm() != null ? realmGet$rsvToTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statCd:");
        stringBuilder.append(realmGet$statCd() != null ? realmGet$statCd() : "null");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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
        if (o == null || getClass() != o.getClass()) return false;

        SlotRealmProxy aSlot = (SlotRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSlot.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSlot.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSlot.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Built during class initialization and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the schema this proxy expects: ten STRING properties that each get the same
        // three false flags, and slotTicketList as a LIST link. Property names here have to match
        // those in SlotColumnInfo, FIELD_NAMES and both JSON readers, since each spells them out
        // as literals.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Slot");

        builder.addPersistedProperty("slotSeq", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("slotFromTm", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("slotToTm", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("slotStatCd", RealmFieldType.STRING, false, false, false);

        // The link target is named by the string "SlotTicket" rather than by a class reference.
        builder.addPersistedLinkProperty("slotTicketList", RealmFieldType.LIST, "SlotTicket");

        builder.addPersistedProperty("rsvFromTm", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("rsvToTm", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("statCd", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("reserved1", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("reserved2", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("reserved3", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * Filled in the static block below in schema order and wrapped with
     * Collections.unmodifiableList, so add or remove on it throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("slotSeq");
        fieldNames.add("slotFromTm");
        fieldNames.add("slotToTm");
        fieldNames.add("slotStatCd");
        fieldNames.add("slotTicketList");
        fieldNames.add("rsvFromTm");
        fieldNames.add("rsvToTm");
        fieldNames.add("statCd");
        fieldNames.add("reserved1");
        fieldNames.add("reserved2");
        fieldNames.add("reserved3");
        // The wrapper is stored after all eleven names are added, and the backing ArrayList is not
        // kept anywhere else.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}
