/*
 * Binds the FacDetailItem model to one row of a Realm table: every realmGet$/realmSet$ method
 * reads or writes one column of the row held in proxyState, using column indices resolved once per
 * schema and kept in FacDetailItemColumnInfo. Static helpers bring data in along several paths:
 * createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON, copyOrUpdate, copy and
 * update copy an object graph through the proxy setters, and insert and insertOrUpdate write
 * columns directly with native Table calls. All of these recurse into ImageRealmProxy,
 * PlayTimeRealmProxy and SlotRealmProxy for the three link lists. createDetachedCopy goes the
 * other way and builds an unmanaged copy up to a depth limit. Each helper here that wraps an
 * existing row sets BaseRealm.objectContext, constructs the proxy, then clears the context in a
 * finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.Image;
import com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime;
import com.samsung.everland.android.mobileApp.data.dto.facility.Slot;

import io.realm.exceptions.RealmException;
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
 * Extends the model class, so a managed object can be passed wherever a FacDetailItem is expected.
 * The realmGet$/realmSet$ methods keep values in the bound row rather than in Java fields. Each
 * instance holds a column map, a ProxyState carrying the realm and the row, and up to three lazily
 * built RealmList wrappers for the link columns.
 */
public class FacDetailItemRealmProxy extends FacDetailItem
        implements RealmObjectProxy, FacDetailItemRealmProxyInterface {

    /**
     * Holds the native column index of each of the 24 persisted properties, so accessors never
     * look a column up by name. If a property is added or removed, the count passed to super, the
     * field, the lookup in the schema constructor and the line in copy must all change together.
     */
    static final class FacDetailItemColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. realmSet$key refuses to write it once the proxy is
         * constructed, so this index is written only when the row is created with its key.
         */
        long keyIndex;
        long vLineAbleYnIndex;
        long vLineStatCdIndex;
        long vLineAbleTmIndex;
        long mdfDtmIndex;
        long facilDescIndex;
        long availDtlDescIndex;
        long limitImgUrlIndex;
        long videoUrlIndex;
        /**
         * Index of a link-list column. It is passed to getLinkList or to new OsList rather than to
         * getString, and it resolves to Image rows, as declared in createExpectedObjectSchemaInfo.
         */
        long imgUrlListIndex;
        long openTmIndex;
        long closeTmIndex;
        long closeStatCdIndex;
        long waitTextIndex;
        long waitMmIndex;
        long waitLvlIndex;
        long disabledRsvAbleIndex;
        long useEpIndex;
        long facilMOrderIndex;
        /**
         * Link-list column holding PlayTime rows. It is read through getLinkList, like the other
         * two list indices.
         */
        long facilPlayListIndex;
        /**
         * Link-list column holding Slot rows.
         */
        long slotListIndex;
        long reserved1Index;
        long reserved2Index;
        long reserved3Index;

        /**
         * Resolves every index by property name from the "FacDetailItem" object schema, storing
         * what addColumnDetails returns. These names must match the ones in
         * createExpectedObjectSchemaInfo and FIELD_NAMES letter for letter, because the three
         * lists are kept in step by hand.
         */
        FacDetailItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 24 is the number of addColumnDetails calls below: one key, twenty strings and three
            // link lists.
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FacDetailItem");
            this.keyIndex = addColumnDetails("key", objectSchemaInfo);
            this.vLineAbleYnIndex = addColumnDetails("vLineAbleYn", objectSchemaInfo);
            this.vLineStatCdIndex = addColumnDetails("vLineStatCd", objectSchemaInfo);
            this.vLineAbleTmIndex = addColumnDetails("vLineAbleTm", objectSchemaInfo);
            this.mdfDtmIndex = addColumnDetails("mdfDtm", objectSchemaInfo);
            this.facilDescIndex = addColumnDetails("facilDesc", objectSchemaInfo);
            this.availDtlDescIndex = addColumnDetails("availDtlDesc", objectSchemaInfo);
            this.limitImgUrlIndex = addColumnDetails("limitImgUrl", objectSchemaInfo);
            this.videoUrlIndex = addColumnDetails("videoUrl", objectSchemaInfo);
            this.imgUrlListIndex = addColumnDetails("imgUrlList", objectSchemaInfo);
            this.openTmIndex = addColumnDetails("openTm", objectSchemaInfo);
            this.closeTmIndex = addColumnDetails("closeTm", objectSchemaInfo);
            this.closeStatCdIndex = addColumnDetails("closeStatCd", objectSchemaInfo);
            this.waitTextIndex = addColumnDetails("waitText", objectSchemaInfo);
            this.waitMmIndex = addColumnDetails("waitMm", objectSchemaInfo);
            this.waitLvlIndex = addColumnDetails("waitLvl", objectSchemaInfo);
            this.disabledRsvAbleIndex = addColumnDetails("disabledRsvAble", objectSchemaInfo);
            this.useEpIndex = addColumnDetails("useEp", objectSchemaInfo);
            this.facilMOrderIndex = addColumnDetails("facilMOrder", objectSchemaInfo);
            this.facilPlayListIndex = addColumnDetails("facilPlayList", objectSchemaInfo);
            this.slotListIndex = addColumnDetails("slotList", objectSchemaInfo);
            this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
            this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
            this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super copies the base-class state with the
         * requested mutability, then copy(src, this) fills in the 24 index fields, which are
         * declared only in this subclass.
         */
        FacDetailItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets code that only knows ColumnInfo duplicate this map without naming the concrete
         * type, by going through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FacDetailItemColumnInfo(this, mutable);
        }

        /**
         * Copies each index field from one map to another. Both arguments are cast to
         * FacDetailItemColumnInfo, so passing the column map of another model class throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FacDetailItemColumnInfo src = (FacDetailItemColumnInfo) rawSrc;
            final FacDetailItemColumnInfo dst = (FacDetailItemColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.vLineAbleYnIndex = src.vLineAbleYnIndex;
            dst.vLineStatCdIndex = src.vLineStatCdIndex;
            dst.vLineAbleTmIndex = src.vLineAbleTmIndex;
            dst.mdfDtmIndex = src.mdfDtmIndex;
            dst.facilDescIndex = src.facilDescIndex;
            dst.availDtlDescIndex = src.availDtlDescIndex;
            dst.limitImgUrlIndex = src.limitImgUrlIndex;
            dst.videoUrlIndex = src.videoUrlIndex;
            dst.imgUrlListIndex = src.imgUrlListIndex;
            dst.openTmIndex = src.openTmIndex;
            dst.closeTmIndex = src.closeTmIndex;
            dst.closeStatCdIndex = src.closeStatCdIndex;
            dst.waitTextIndex = src.waitTextIndex;
            dst.waitMmIndex = src.waitMmIndex;
            dst.waitLvlIndex = src.waitLvlIndex;
            dst.disabledRsvAbleIndex = src.disabledRsvAbleIndex;
            dst.useEpIndex = src.useEpIndex;
            dst.facilMOrderIndex = src.facilMOrderIndex;
            dst.facilPlayListIndex = src.facilPlayListIndex;
            dst.slotListIndex = src.slotListIndex;
            dst.reserved1Index = src.reserved1Index;
            dst.reserved2Index = src.reserved2Index;
            dst.reserved3Index = src.reserved3Index;
        }
    }

    /**
     * Built once when the class loads and handed out as-is by getExpectedObjectSchemaInfo. It does
     * not depend on FIELD_NAMES, so the order of the two static initialisers does not matter.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted property names in schema order. The list is wrapped unmodifiable, so getFieldNames
     * can return the same instance to every caller without any of them changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("key");
        fieldNames.add("vLineAbleYn");
        fieldNames.add("vLineStatCd");
        fieldNames.add("vLineAbleTm");
        fieldNames.add("mdfDtm");
        fieldNames.add("facilDesc");
        fieldNames.add("availDtlDesc");
        fieldNames.add("limitImgUrl");
        fieldNames.add("videoUrl");
        fieldNames.add("imgUrlList");
        fieldNames.add("openTm");
        fieldNames.add("closeTm");
        fieldNames.add("closeStatCd");
        fieldNames.add("waitText");
        fieldNames.add("waitMm");
        fieldNames.add("waitLvl");
        fieldNames.add("disabledRsvAble");
        fieldNames.add("useEp");
        fieldNames.add("facilMOrder");
        fieldNames.add("facilPlayList");
        fieldNames.add("slotList");
        fieldNames.add("reserved1");
        fieldNames.add("reserved2");
        fieldNames.add("reserved3");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned in realm$injectObjectContext from the context's column map. Every accessor uses it
     * to find its column in the row.
     */
    private FacDetailItemColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method relies on the null check to act
     * only once, and every accessor dereferences this field without checking it.
     */
    private ProxyState<FacDetailItem> proxyState;
    /**
     * Cached wrapper for the imgUrlList link column. It is built on the first realmGet$imgUrlList
     * call and reused afterwards, so repeated calls on one proxy return the same RealmList
     * instance.
     */
    private RealmList<Image> imgUrlListRealmList;
    /**
     * Cached wrapper for facilPlayList, created lazily like the imgUrlList cache.
     */
    private RealmList<PlayTime> facilPlayListRealmList;
    /**
     * Cached wrapper for slotList, created lazily like the other two list caches.
     */
    private RealmList<Slot> slotListRealmList;

    /**
     * Package-private. The helpers in this class call it only after filling
     * BaseRealm.objectContext. The body dereferences proxyState, so realm$injectObjectContext (the
     * only method that assigns it) must already have run. setConstructionFinished ends the phase
     * in which setters take their under-construction branch.
     */
    FacDetailItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy: realm, row, column map, default-value
     * flag and excluded fields. The early return on a non-null proxyState makes any later call a
     * no-op, so the first injected context stays bound for the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Read from BaseRealm.objectContext, which callers fill with set(...) just before
        // constructing the proxy and empty with clear() in a finally block afterwards.
        // Constructing a proxy outside that window would pick up whatever context is current at
        // the time.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FacDetailItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FacDetailItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm can still be used, then reads the primary key string straight from the
     * row. The value is not cached on the proxy, so each call reads the stored value again.
     */
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    /**
     * The primary key is write-once. While the proxy is under construction the call is silently
     * ignored, because createObjectInternal has already been given the key. After construction
     * every call ends by throwing RealmException, unless checkIfValid stops it first.
     */
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs before this throw, so on an unusable realm that check takes precedence
        // over the primary-key message.
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$vLineAbleYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vLineAbleYnIndex);
    }

    /**
     * Has two modes. While the proxy is under construction, the value is dropped unless the
     * context accepted default values. When it is accepted, it is written through the Table with a
     * trailing true, which flags it as a default value. After construction the realm is checked
     * and the value goes straight to the row. Example: under construction with defaults refused,
     * "abc" changes nothing; after construction, "abc" is stored and null stores a null cell.
     */
    public void realmSet$vLineAbleYn(String value) {
        if (proxyState.isUnderConstruction()) {
            // The flag comes from the context injected at construction. copy, copyOrUpdate and the
            // update branch of the JSON path all pass false, so during those constructions this
            // setter returns immediately.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Uses the Table-level setters with the row index because they accept the
            // default-value flag. The Row setters used after construction take no such flag.
            Row row = proxyState.getRow$realm();
            // Null must go through setNull because setString is only given non-null strings. The
            // column accepts null because the schema marks it not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.vLineAbleYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vLineAbleYnIndex, row.getIndex(), value, true);
            return;
        }
        // Every write after construction checks the realm first, so a closed or invalid realm is
        // caught before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vLineAbleYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vLineAbleYnIndex, value);
    }

    /**
     * Reads vLineStatCd from its column on every call. A null cell comes back as the getter's
     * result as-is; no placeholder is substituted.
     */
    @SuppressWarnings("cast")
    public String realmGet$vLineStatCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vLineStatCdIndex);
    }

    /**
     * The same two-mode write as realmSet$vLineAbleYn, targeting vLineStatCdIndex. copy, update
     * and createOrUpdateUsingJsonObject reach this column through this method, while the insert
     * family bypasses it and writes the column with direct native calls.
     */
    public void realmSet$vLineStatCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vLineStatCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vLineStatCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vLineStatCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vLineStatCdIndex, value);
    }

    /**
     * Reads vLineAbleTm. It is stored as a plain string column, so no parsing happens on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$vLineAbleTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vLineAbleTmIndex);
    }

    /**
     * Two-mode write into vLineAbleTmIndex. The string is stored exactly as given, with no
     * trimming or format check, so text arriving from JSON is persisted verbatim.
     */
    public void realmSet$vLineAbleTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vLineAbleTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vLineAbleTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vLineAbleTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vLineAbleTmIndex, value);
    }

    /**
     * Reads mdfDtm as a string, with the usual validity check first.
     */
    @SuppressWarnings("cast")
    public String realmGet$mdfDtm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mdfDtmIndex);
    }

    /**
     * Two-mode write into mdfDtmIndex. copy creates rows with default values refused, so on that
     * path the under-construction branch returns at once, and the value copied afterwards arrives
     * through the ordinary branch.
     */
    public void realmSet$mdfDtm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mdfDtmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mdfDtmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mdfDtmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mdfDtmIndex, value);
    }

    /**
     * Reads facilDesc directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$facilDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facilDescIndex);
    }

    /**
     * Two-mode write into facilDescIndex. Null is accepted in both modes because the schema leaves
     * this column not required.
     */
    public void realmSet$facilDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facilDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facilDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facilDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facilDescIndex, value);
    }

    /**
     * Reads availDtlDesc directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$availDtlDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.availDtlDescIndex);
    }

    /**
     * Two-mode write into availDtlDescIndex. After construction the write goes through the Row
     * held in proxyState, so it reaches whichever row this proxy was bound to when the context was
     * injected.
     */
    public void realmSet$availDtlDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availDtlDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.availDtlDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availDtlDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.availDtlDescIndex, value);
    }

    /**
     * Reads limitImgUrl, a single string column that is separate from the imgUrlList link list.
     */
    @SuppressWarnings("cast")
    public String realmGet$limitImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitImgUrlIndex);
    }

    /**
     * Two-mode write into limitImgUrlIndex. It writes only this string column and does not affect
     * the imgUrlList links.
     */
    public void realmSet$limitImgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitImgUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitImgUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitImgUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.limitImgUrlIndex, value);
    }

    /**
     * Reads videoUrl directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoUrlIndex);
    }

    /**
     * Two-mode write into videoUrlIndex. After construction, a call on an object whose realm is no
     * longer usable is stopped at checkIfValid before any write.
     */
    public void realmSet$videoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoUrlIndex, value);
    }

    /**
     * On the first call, wraps the link column in a RealmList backed by the row's OsList and
     * caches it. Later calls return that cached wrapper, which stays tied to the same native list
     * instead of being rebuilt. The validity check still runs on every call, including cache hits.
     */
    @SuppressWarnings("cast")
    public RealmList<Image> realmGet$imgUrlList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imgUrlListRealmList != null) {
            return imgUrlListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.imgUrlListIndex);
            imgUrlListRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return imgUrlListRealmList;
        }
    }

    /**
     * Replaces the whole imgUrlList link list. While under construction it returns early if
     * defaults are refused or if imgUrlList is in the excluded fields;
     * createOrUpdateUsingJsonObject excludes lists that its JSON will fill itself. It also copies
     * unmanaged elements into the realm first, so the loop below sees managed objects. It then
     * empties the native list and re-adds each element by its row index.
     */
    public void realmSet$imgUrlList(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("imgUrlList")) {
                return;
            }
            // Only an unmanaged list is rebuilt, because a managed list's elements are already
            // rows. The cast requires the owning realm to be a Realm instance. Example: [a, m],
            // with a unmanaged and m managed, becomes [copyToRealm(a), m] in the same order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This runs for both modes. Under construction, execution falls through to it after the
        // element copying above instead of returning.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.imgUrlListIndex);
        // removeAll runs before the null check, so passing null clears the stored list instead of
        // leaving it untouched.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid, and owned by this very realm instance, compared by
        // reference rather than by path. The first element that fails throws
        // IllegalArgumentException. Because the list was already emptied, the row keeps only the
        // elements added before that point.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link is stored as the target's row index, taken from the element's own proxy
            // state, so the list order follows the iteration order of value.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads openTm directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$openTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.openTmIndex);
    }

    /**
     * Two-mode write into openTmIndex. In createOrUpdateUsingJsonObject it is called only when the
     * JSON has an "openTm" entry, so a missing entry leaves the stored value as it was.
     */
    public void realmSet$openTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.openTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.openTmIndex, value);
    }

    /**
     * Reads closeTm directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$closeTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.closeTmIndex);
    }

    /**
     * Two-mode write into closeTmIndex. A JSON null arrives here as a Java null and becomes a null
     * cell rather than an empty string.
     */
    public void realmSet$closeTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.closeTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.closeTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closeTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.closeTmIndex, value);
    }

    /**
     * Reads closeStatCd directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$closeStatCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.closeStatCdIndex);
    }

    /**
     * Two-mode write into closeStatCdIndex. Nothing checks the value, so any string, including an
     * empty one, is stored unchanged.
     */
    public void realmSet$closeStatCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.closeStatCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.closeStatCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closeStatCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.closeStatCdIndex, value);
    }

    /**
     * Reads waitText directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$waitText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.waitTextIndex);
    }

    /**
     * Two-mode write into waitTextIndex, with the same null handling as the other string setters:
     * setNull for null, setString otherwise.
     */
    public void realmSet$waitText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.waitTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.waitTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.waitTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.waitTextIndex, value);
    }

    /**
     * Reads waitMm, stored as a string column according to the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$waitMm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.waitMmIndex);
    }

    /**
     * Two-mode write into waitMmIndex. The column is a STRING in the schema, so numeric-looking
     * input is kept as text and never converted.
     */
    public void realmSet$waitMm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.waitMmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.waitMmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.waitMmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.waitMmIndex, value);
    }

    /**
     * Reads waitLvl directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$waitLvl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.waitLvlIndex);
    }

    /**
     * Two-mode write into waitLvlIndex. insertOrUpdate writes this column itself with
     * nativeSetString or nativeSetNull and never calls this setter.
     */
    public void realmSet$waitLvl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.waitLvlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.waitLvlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.waitLvlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.waitLvlIndex, value);
    }

    /**
     * Reads disabledRsvAble directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$disabledRsvAble() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.disabledRsvAbleIndex);
    }

    /**
     * Two-mode write into disabledRsvAbleIndex. Although the column is read and written as a
     * string, the schema declares it as STRING, so a boolean-looking value stays text.
     */
    public void realmSet$disabledRsvAble(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.disabledRsvAbleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.disabledRsvAbleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.disabledRsvAbleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.disabledRsvAbleIndex, value);
    }

    /**
     * Reads useEp directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$useEp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useEpIndex);
    }

    /**
     * Two-mode write into useEpIndex. Under construction it writes only when the injected context
     * accepts default values.
     */
    public void realmSet$useEp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useEpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useEpIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useEpIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useEpIndex, value);
    }

    /**
     * Reads facilMOrder directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$facilMOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facilMOrderIndex);
    }

    /**
     * Two-mode write into facilMOrderIndex. Like every scalar setter, it writes one cell and
     * leaves the other columns and the link lists untouched.
     */
    public void realmSet$facilMOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facilMOrderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facilMOrderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facilMOrderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facilMOrderIndex, value);
    }

    /**
     * Lazily wraps the facilPlayList link column and caches it, following the same steps as
     * realmGet$imgUrlList. The PlayTime class is passed so that elements come back typed.
     */
    @SuppressWarnings("cast")
    public RealmList<PlayTime> realmGet$facilPlayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (facilPlayListRealmList != null) {
            return facilPlayListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.facilPlayListIndex);
            facilPlayListRealmList = new RealmList<PlayTime>(PlayTime.class, osList, proxyState.getRealm$realm());
            return facilPlayListRealmList;
        }
    }

    /**
     * Replaces the facilPlayList link list, following the same rules as realmSet$imgUrlList. The
     * construction-phase early returns test "facilPlayList" in the excluded fields, unmanaged
     * PlayTime elements are copied in with copyToRealm, and each remaining element must be
     * managed, valid and from this realm.
     */
    public void realmSet$facilPlayList(RealmList<PlayTime> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("facilPlayList")) {
                return;
            }
            // Rebuilds an unmanaged list into managed elements while keeping order. Null and
            // already-managed items pass through as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PlayTime> original = value;
                value = new RealmList<PlayTime>();
                for (PlayTime item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.facilPlayListIndex);
        // Cleared before the null test, so null empties facilPlayList.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // The validity and same-realm checks apply to each element in turn. A failure part way
        // through leaves the earlier elements linked.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the slotList link column with the Slot class and caches it on the first call.
     */
    @SuppressWarnings("cast")
    public RealmList<Slot> realmGet$slotList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (slotListRealmList != null) {
            return slotListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.slotListIndex);
            slotListRealmList = new RealmList<Slot>(Slot.class, osList, proxyState.getRealm$realm());
            return slotListRealmList;
        }
    }

    /**
     * Replaces the slotList link list with the same steps as the other two list setters, keyed on
     * "slotList" in the excluded fields and copying unmanaged Slot elements in before linking.
     */
    public void realmSet$slotList(RealmList<Slot> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("slotList")) {
                return;
            }
            // Unmanaged list, so each non-null, unmanaged Slot is copied into the realm before it
            // is linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Slot> original = value;
                value = new RealmList<Slot>();
                for (Slot item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.slotListIndex);
        // Emptied first, so a null value leaves slotList empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each Slot must already be a valid managed row of this same realm instance. Its row index
        // becomes the stored link.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads reserved1 directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$reserved1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved1Index);
    }

    /**
     * Two-mode write into reserved1Index. It is handled exactly like the other string columns in
     * every import path.
     */
    public void realmSet$reserved1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Reads reserved2 directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$reserved2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved2Index);
    }

    /**
     * Two-mode write into reserved2Index, with setNull for null and setString otherwise.
     */
    public void realmSet$reserved2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Reads reserved3 directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$reserved3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved3Index);
    }

    /**
     * Two-mode write into reserved3Index. This is the last column in schema order, and toString
     * prints it last too.
     */
    public void realmSet$reserved3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Describes the table this proxy expects. "key" is a STRING with the first two flags true,
     * which in Realm's builder mark it as primary key and indexed. The other 20 strings pass false
     * for all three flags, and the last false (not required) lets them hold null, which the
     * setNull branches depend on. The three lists are LIST links to the Image, PlayTime and Slot
     * classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FacDetailItem");
        // The last argument is false here too, so the primary key itself may be null. That is why
        // every key lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("key", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("vLineAbleYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vLineStatCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vLineAbleTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mdfDtm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("facilDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("availDtlDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("limitImgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("imgUrlList", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty("openTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("closeTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("closeStatCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("waitText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("waitMm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("waitLvl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("disabledRsvAble", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("useEp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("facilMOrder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("facilPlayList", RealmFieldType.LIST, "PlayTime");
        builder.addPersistedLinkProperty("slotList", RealmFieldType.LIST, "Slot");
        builder.addPersistedProperty("reserved1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved3", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; no new object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column map from the OsSchemaInfo passed in, resolving each index by name
     * there.
     */
    public static FacDetailItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FacDetailItemColumnInfo(schemaInfo);
    }

    /**
     * The table name is the class name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_FacDetailItem";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot add to it or remove from it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one FacDetailItem from a JSONObject. With update true, it first looks for
     * an existing row by "key" and wraps it. If none is found, or update is false, it creates a
     * new row from the JSON key, and it throws when "key" is absent. Other fields are written only
     * when present, so absent names leave an updated row's values unchanged, while an explicit
     * JSON null stores null. Lists are rebuilt by recursing with the same update flag.
     */
    @SuppressWarnings("cast")
    public static FacDetailItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three list fields that may be excluded from default-value
        // handling.
        final List<String> excludeFields = new ArrayList<String>(3);
        FacDetailItem obj = null;
        if (update) {
            Table table = realm.getTable(FacDetailItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing name. An
            // update call without "key" therefore looks up the row whose key is null, and if there
            // is no such row, the create branch below throws.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            // A match is wrapped in a proxy rather than recreated, so the existing row is updated
            // in place.
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the constructor and cleared in finally, so a failure
                // during construction does not leave this context installed. The false argument
                // refuses default values, so setter calls made while the proxy is under
                // construction return early and cannot overwrite the existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FacDetailItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FacDetailItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Create path. Naming a list in excludeFields makes that list's setter ignore
        // construction-time values, because the JSON loops below fill those lists themselves.
        if (obj == null) {
            if (json.has("imgUrlList")) {
                excludeFields.add("imgUrlList");
            }
            if (json.has("facilPlayList")) {
                excludeFields.add("facilPlayList");
            }
            if (json.has("slotList")) {
                excludeFields.add("slotList");
            }
            // has() separates a missing key, which is an error, from an explicit null, which
            // creates a row with a null primary key. The true argument lets construction-time
            // values be written to the new row, except for the excluded lists.
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.FacDetailItemRealmProxy) realm.createObjectInternal(FacDetailItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.FacDetailItemRealmProxy) realm.createObjectInternal(FacDetailItem.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // Every scalar field follows this pattern: absent means untouched, JSON null means
        // setNull, and anything else is stored via getString and the proxy setter.
        if (json.has("vLineAbleYn")) {
            if (json.isNull("vLineAbleYn")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineAbleYn(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineAbleYn((String) json.getString("vLineAbleYn"));
            }
        }
        if (json.has("vLineStatCd")) {
            if (json.isNull("vLineStatCd")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineStatCd(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineStatCd((String) json.getString("vLineStatCd"));
            }
        }
        if (json.has("vLineAbleTm")) {
            if (json.isNull("vLineAbleTm")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineAbleTm(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineAbleTm((String) json.getString("vLineAbleTm"));
            }
        }
        if (json.has("mdfDtm")) {
            if (json.isNull("mdfDtm")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$mdfDtm(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$mdfDtm((String) json.getString("mdfDtm"));
            }
        }
        if (json.has("facilDesc")) {
            if (json.isNull("facilDesc")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$facilDesc(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$facilDesc((String) json.getString("facilDesc"));
            }
        }
        if (json.has("availDtlDesc")) {
            if (json.isNull("availDtlDesc")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$availDtlDesc(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$availDtlDesc((String) json.getString("availDtlDesc"));
            }
        }
        if (json.has("limitImgUrl")) {
            if (json.isNull("limitImgUrl")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$limitImgUrl(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$limitImgUrl((String) json.getString("limitImgUrl"));
            }
        }
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$videoUrl(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        // A JSON null empties the link list through the setter. A present array clears the list
        // first, then creates or updates each element through ImageRealmProxy with the same update
        // flag and appends it, so the stored order follows the array. Example: a two-element array
        // applied to a row that had five images leaves exactly two links.
        if (json.has("imgUrlList")) {
            if (json.isNull("imgUrlList")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$imgUrlList(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmGet$imgUrlList().clear();
                JSONArray array = json.getJSONArray("imgUrlList");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object. The
                    // exception escapes after the earlier elements have already been appended.
                    JSONObject item = array.getJSONObject(i);
                    Image imgUrlListItem = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((FacDetailItemRealmProxyInterface) obj).realmGet$imgUrlList().add(imgUrlListItem);
                }
            }
        }
        if (json.has("openTm")) {
            if (json.isNull("openTm")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$openTm(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$openTm((String) json.getString("openTm"));
            }
        }
        if (json.has("closeTm")) {
            if (json.isNull("closeTm")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$closeTm(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$closeTm((String) json.getString("closeTm"));
            }
        }
        if (json.has("closeStatCd")) {
            if (json.isNull("closeStatCd")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$closeStatCd(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$closeStatCd((String) json.getString("closeStatCd"));
            }
        }
        if (json.has("waitText")) {
            if (json.isNull("waitText")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$waitText(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$waitText((String) json.getString("waitText"));
            }
        }
        if (json.has("waitMm")) {
            if (json.isNull("waitMm")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$waitMm(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$waitMm((String) json.getString("waitMm"));
            }
        }
        if (json.has("waitLvl")) {
            if (json.isNull("waitLvl")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$waitLvl(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$waitLvl((String) json.getString("waitLvl"));
            }
        }
        if (json.has("disabledRsvAble")) {
            if (json.isNull("disabledRsvAble")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$disabledRsvAble(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$disabledRsvAble((String) json.getString("disabledRsvAble"));
            }
        }
        if (json.has("useEp")) {
            if (json.isNull("useEp")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$useEp(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$useEp((String) json.getString("useEp"));
            }
        }
        if (json.has("facilMOrder")) {
            if (json.isNull("facilMOrder")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$facilMOrder(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$facilMOrder((String) json.getString("facilMOrder"));
            }
        }
        // Same handling as imgUrlList, with PlayTimeRealmProxy creating or updating each element:
        // null empties the list, and an array clears and refills it in order.
        if (json.has("facilPlayList")) {
            if (json.isNull("facilPlayList")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$facilPlayList(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmGet$facilPlayList().clear();
                JSONArray array = json.getJSONArray("facilPlayList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    PlayTime facilPlayListItem = PlayTimeRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((FacDetailItemRealmProxyInterface) obj).realmGet$facilPlayList().add(facilPlayListItem);
                }
            }
        }
        // Same handling for slotList, with SlotRealmProxy building each element from its JSON
        // object.
        if (json.has("slotList")) {
            if (json.isNull("slotList")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$slotList(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmGet$slotList().clear();
                JSONArray array = json.getJSONArray("slotList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Slot slotListItem = SlotRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((FacDetailItemRealmProxyInterface) obj).realmGet$slotList().add(slotListItem);
                }
            }
        }
        if (json.has("reserved1")) {
            if (json.isNull("reserved1")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved1(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved1((String) json.getString("reserved1"));
            }
        }
        if (json.has("reserved2")) {
            if (json.isNull("reserved2")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved2(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved2((String) json.getString("reserved2"));
            }
        }
        if (json.has("reserved3")) {
            if (json.isNull("reserved3")) {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved3(null);
            } else {
                ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved3((String) json.getString("reserved3"));
            }
        }
        // On both paths obj is a managed proxy bound to the row that was found or created.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static FacDetailItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain FacDetailItem rather than a proxy. Values are collected on it, and the realm is
        // written only by the final copyToRealm call.
        final FacDetailItem obj = new FacDetailItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each value is peeked first. A NULL token has to be consumed with skipValue before
            // null is stored, otherwise the reader would still be positioned on it when nextName
            // is called for the next property.
            if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$key(null);
                }
                // Set for a null key too, so an explicit null is accepted and only a missing "key"
                // name fails.
                jsonHasPrimaryKey = true;
            } else if (name.equals("vLineAbleYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineAbleYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineAbleYn(null);
                }
            } else if (name.equals("vLineStatCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineStatCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineStatCd(null);
                }
            } else if (name.equals("vLineAbleTm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineAbleTm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$vLineAbleTm(null);
                }
            } else if (name.equals("mdfDtm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$mdfDtm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$mdfDtm(null);
                }
            } else if (name.equals("facilDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$facilDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$facilDesc(null);
                }
            } else if (name.equals("availDtlDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$availDtlDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$availDtlDesc(null);
                }
            } else if (name.equals("limitImgUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$limitImgUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$limitImgUrl(null);
                }
            } else if (name.equals("videoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$videoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$videoUrl(null);
                }
            } else if (name.equals("imgUrlList")) {
                // A null list is consumed and stored as null. Otherwise a fresh empty RealmList is
                // installed, each array element is parsed by ImageRealmProxy.createUsingJsonStream
                // and appended through the getter, and beginArray and endArray bracket the loop so
                // the reader ends just past the array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$imgUrlList(null);
                } else {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$imgUrlList(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((FacDetailItemRealmProxyInterface) obj).realmGet$imgUrlList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("openTm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$openTm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$openTm(null);
                }
            } else if (name.equals("closeTm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$closeTm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$closeTm(null);
                }
            } else if (name.equals("closeStatCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$closeStatCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$closeStatCd(null);
                }
            } else if (name.equals("waitText")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$waitText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$waitText(null);
                }
            } else if (name.equals("waitMm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$waitMm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$waitMm(null);
                }
            } else if (name.equals("waitLvl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$waitLvl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$waitLvl(null);
                }
            } else if (name.equals("disabledRsvAble")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$disabledRsvAble((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$disabledRsvAble(null);
                }
            } else if (name.equals("useEp")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$useEp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$useEp(null);
                }
            } else if (name.equals("facilMOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$facilMOrder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$facilMOrder(null);
                }
            } else if (name.equals("facilPlayList")) {
                // Same array handling for facilPlayList, delegating each element to
                // PlayTimeRealmProxy.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$facilPlayList(null);
                } else {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$facilPlayList(new RealmList<PlayTime>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PlayTime item = PlayTimeRealmProxy.createUsingJsonStream(realm, reader);
                        ((FacDetailItemRealmProxyInterface) obj).realmGet$facilPlayList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("slotList")) {
                // Same array handling for slotList, delegating each element to
                // SlotRealmProxy.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$slotList(null);
                } else {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$slotList(new RealmList<Slot>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Slot item = SlotRealmProxy.createUsingJsonStream(realm, reader);
                        ((FacDetailItemRealmProxyInterface) obj).realmGet$slotList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reserved1")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved1(null);
                }
            } else if (name.equals("reserved2")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved2(null);
                }
            } else if (name.equals("reserved3")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((FacDetailItemRealmProxyInterface) obj).realmSet$reserved3(null);
                }
            } else {
                // Unrecognised names are skipped together with their whole value, including nested
                // objects or arrays, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so even when this throws, the reader has already moved past the
        // whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // The actual write to the realm. Everything before this only filled the in-memory object.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying one object into this realm. An object already managed by a realm at
     * the same path is returned unchanged, and one from a realm on another thread is rejected.
     * Otherwise, with update true and an existing row with the same key, that row is wrapped and
     * overwritten by update; in every other case copy creates a new row. The cache maps source
     * objects to their managed results, so shared references are copied once.
     */
    public static FacDetailItem copyOrUpdate(Realm realm, FacDetailItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null is treated as unmanaged and falls through to the copy
            // logic.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so no copy is needed even if the object came
                // from another Realm instance on this thread.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked after the managed-object tests, so a hit here means this source object was
        // already handled earlier in the same copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FacDetailItem) cachedRealmObject;
        }

        FacDetailItem realmObject = null;
        // canUpdate starts equal to update and drops to false when no row has this key, so update
        // true with a new key still ends in copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FacDetailItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((FacDetailItemRealmProxyInterface) object).realmGet$key();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // Same set, construct, clear sequence as the JSON update path, with default values
                // refused so the existing row is not changed during construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FacDetailItem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.FacDetailItemRealmProxy();
                    // Cached before update runs, so any later reference to this source object in
                    // the same operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // update is passed on so nested list elements are copied in the same mode.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with newObject's key and fills every other field through the proxy
     * setters. The new proxy is cached before any list is walked, so a list element that leads
     * back to this object reuses it. A null list on the source leaves the new row's list as
     * created; a non-null one is cleared and filled element by element.
     */
    public static FacDetailItem copy(Realm realm, FacDetailItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FacDetailItem) cachedRealmObject;
        }

        // false refuses default values, so setter calls made while the new proxy is under
        // construction are ignored and only the values copied below reach the row. The key must be
        // supplied here because realmSet$key rejects changes after construction.
        FacDetailItem realmObject = realm.createObjectInternal(FacDetailItem.class, ((FacDetailItemRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$vLineAbleYn(((FacDetailItemRealmProxyInterface) newObject).realmGet$vLineAbleYn());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$vLineStatCd(((FacDetailItemRealmProxyInterface) newObject).realmGet$vLineStatCd());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$vLineAbleTm(((FacDetailItemRealmProxyInterface) newObject).realmGet$vLineAbleTm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$mdfDtm(((FacDetailItemRealmProxyInterface) newObject).realmGet$mdfDtm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$facilDesc(((FacDetailItemRealmProxyInterface) newObject).realmGet$facilDesc());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$availDtlDesc(((FacDetailItemRealmProxyInterface) newObject).realmGet$availDtlDesc());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$limitImgUrl(((FacDetailItemRealmProxyInterface) newObject).realmGet$limitImgUrl());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$videoUrl(((FacDetailItemRealmProxyInterface) newObject).realmGet$videoUrl());

        RealmList<Image> imgUrlListList = ((FacDetailItemRealmProxyInterface) newObject).realmGet$imgUrlList();
        if (imgUrlListList != null) {
            RealmList<Image> imgUrlListRealmList = ((FacDetailItemRealmProxyInterface) realmObject).realmGet$imgUrlList();
            // Cleared first so that the result contains exactly the source's elements, in the
            // source's order.
            imgUrlListRealmList.clear();
            for (int i = 0; i < imgUrlListList.size(); i++) {
                Image imgUrlListItem = imgUrlListList.get(i);
                // A cache hit means this element was already copied during this operation. Reusing
                // it keeps one row per source object: the same Image appearing twice in the list
                // yields two links to one row.
                Image cacheimgUrlList = (Image) cache.get(imgUrlListItem);
                if (cacheimgUrlList != null) {
                    imgUrlListRealmList.add(cacheimgUrlList);
                } else {
                    // A cache miss goes to the element class's copyOrUpdate with the same update
                    // flag and the shared cache.
                    imgUrlListRealmList.add(ImageRealmProxy.copyOrUpdate(realm, imgUrlListItem, update, cache));
                }
            }
        }

        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$openTm(((FacDetailItemRealmProxyInterface) newObject).realmGet$openTm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$closeTm(((FacDetailItemRealmProxyInterface) newObject).realmGet$closeTm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$closeStatCd(((FacDetailItemRealmProxyInterface) newObject).realmGet$closeStatCd());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$waitText(((FacDetailItemRealmProxyInterface) newObject).realmGet$waitText());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$waitMm(((FacDetailItemRealmProxyInterface) newObject).realmGet$waitMm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$waitLvl(((FacDetailItemRealmProxyInterface) newObject).realmGet$waitLvl());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$disabledRsvAble(((FacDetailItemRealmProxyInterface) newObject).realmGet$disabledRsvAble());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$useEp(((FacDetailItemRealmProxyInterface) newObject).realmGet$useEp());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$facilMOrder(((FacDetailItemRealmProxyInterface) newObject).realmGet$facilMOrder());

        // Same element-by-element copy for facilPlayList, using PlayTimeRealmProxy.copyOrUpdate on
        // a cache miss.
        RealmList<PlayTime> facilPlayListList = ((FacDetailItemRealmProxyInterface) newObject).realmGet$facilPlayList();
        if (facilPlayListList != null) {
            RealmList<PlayTime> facilPlayListRealmList = ((FacDetailItemRealmProxyInterface) realmObject).realmGet$facilPlayList();
            facilPlayListRealmList.clear();
            for (int i = 0; i < facilPlayListList.size(); i++) {
                PlayTime facilPlayListItem = facilPlayListList.get(i);
                PlayTime cachefacilPlayList = (PlayTime) cache.get(facilPlayListItem);
                if (cachefacilPlayList != null) {
                    facilPlayListRealmList.add(cachefacilPlayList);
                } else {
                    facilPlayListRealmList.add(PlayTimeRealmProxy.copyOrUpdate(realm, facilPlayListItem, update, cache));
                }
            }
        }

        // Same element-by-element copy for slotList, using SlotRealmProxy.copyOrUpdate on a cache
        // miss.
        RealmList<Slot> slotListList = ((FacDetailItemRealmProxyInterface) newObject).realmGet$slotList();
        if (slotListList != null) {
            RealmList<Slot> slotListRealmList = ((FacDetailItemRealmProxyInterface) realmObject).realmGet$slotList();
            slotListRealmList.clear();
            for (int i = 0; i < slotListList.size(); i++) {
                Slot slotListItem = slotListList.get(i);
                Slot cacheslotList = (Slot) cache.get(slotListItem);
                if (cacheslotList != null) {
                    slotListRealmList.add(cacheslotList);
                } else {
                    slotListRealmList.add(SlotRealmProxy.copyOrUpdate(realm, slotListItem, update, cache));
                }
            }
        }

        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$reserved1(((FacDetailItemRealmProxyInterface) newObject).realmGet$reserved1());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$reserved2(((FacDetailItemRealmProxyInterface) newObject).realmGet$reserved2());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$reserved3(((FacDetailItemRealmProxyInterface) newObject).realmGet$reserved3());
        return realmObject;
    }

    /**
     * Inserts one object with direct native Table writes and returns its row index instead of a
     * proxy. An object already managed by a realm at the same path returns its own index. A new
     * row is created for the key, and an existing row with that key goes to the duplicate-key
     * branch. Null fields are skipped, so those columns keep whatever the new row was created
     * with. List elements go through the element classes' insert, and indices already in cache are
     * reused.
     */
    public static long insert(Realm realm, FacDetailItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the path is compared here, so a managed object from another realm file is
            // inserted as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(FacDetailItem.class);
        // The raw native pointer lets the static Table.native* calls below work without going
        // through the Table object each time.
        long tableNativePtr = table.getNativePtr();
        FacDetailItemColumnInfo columnInfo = (FacDetailItemColumnInfo) realm.getSchema().getColumnInfo(FacDetailItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((FacDetailItemRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: key "A" with no matching row creates a row holding "A"; if "A" already exists,
        // Table.throwDuplicatePrimaryKeyException is called instead of writing anything.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so any later lookup of this object in the same
        // operation gets this row index without a second insert.
        cache.put(object, rowIndex);
        String realmGet$vLineAbleYn = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineAbleYn();
        if (realmGet$vLineAbleYn != null) {
            // The trailing false is the default-value flag; these writes store real values.
            Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, realmGet$vLineAbleYn, false);
        }
        String realmGet$vLineStatCd = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineStatCd();
        if (realmGet$vLineStatCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vLineStatCdIndex, rowIndex, realmGet$vLineStatCd, false);
        }
        String realmGet$vLineAbleTm = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineAbleTm();
        if (realmGet$vLineAbleTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleTmIndex, rowIndex, realmGet$vLineAbleTm, false);
        }
        String realmGet$mdfDtm = ((FacDetailItemRealmProxyInterface)object).realmGet$mdfDtm();
        if (realmGet$mdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, realmGet$mdfDtm, false);
        }
        String realmGet$facilDesc = ((FacDetailItemRealmProxyInterface)object).realmGet$facilDesc();
        if (realmGet$facilDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilDescIndex, rowIndex, realmGet$facilDesc, false);
        }
        String realmGet$availDtlDesc = ((FacDetailItemRealmProxyInterface)object).realmGet$availDtlDesc();
        if (realmGet$availDtlDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availDtlDescIndex, rowIndex, realmGet$availDtlDesc, false);
        }
        String realmGet$limitImgUrl = ((FacDetailItemRealmProxyInterface)object).realmGet$limitImgUrl();
        if (realmGet$limitImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitImgUrlIndex, rowIndex, realmGet$limitImgUrl, false);
        }
        String realmGet$videoUrl = ((FacDetailItemRealmProxyInterface)object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        }

        RealmList<Image> realmGet$imgUrlList = ((FacDetailItemRealmProxyInterface)object).realmGet$imgUrlList();
        if (realmGet$imgUrlList != null) {
            // An OsList is bound to the new row's link column. Nothing is removed first, because
            // the row was just created by this call.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imgUrlListIndex);
            for (Image imgUrlListItem : realmGet$imgUrlList) {
                Long cacheItemIndeximgUrlList = cache.get(imgUrlListItem);
                if (cacheItemIndeximgUrlList == null) {
                    cacheItemIndeximgUrlList = ImageRealmProxy.insert(realm, imgUrlListItem, cache);
                }
                // addRow appends the element's row index, so link order follows the source list's
                // iteration order.
                osList.addRow(cacheItemIndeximgUrlList);
            }
        }

        String realmGet$openTm = ((FacDetailItemRealmProxyInterface)object).realmGet$openTm();
        if (realmGet$openTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openTmIndex, rowIndex, realmGet$openTm, false);
        }
        String realmGet$closeTm = ((FacDetailItemRealmProxyInterface)object).realmGet$closeTm();
        if (realmGet$closeTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closeTmIndex, rowIndex, realmGet$closeTm, false);
        }
        String realmGet$closeStatCd = ((FacDetailItemRealmProxyInterface)object).realmGet$closeStatCd();
        if (realmGet$closeStatCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closeStatCdIndex, rowIndex, realmGet$closeStatCd, false);
        }
        String realmGet$waitText = ((FacDetailItemRealmProxyInterface)object).realmGet$waitText();
        if (realmGet$waitText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.waitTextIndex, rowIndex, realmGet$waitText, false);
        }
        String realmGet$waitMm = ((FacDetailItemRealmProxyInterface)object).realmGet$waitMm();
        if (realmGet$waitMm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.waitMmIndex, rowIndex, realmGet$waitMm, false);
        }
        String realmGet$waitLvl = ((FacDetailItemRealmProxyInterface)object).realmGet$waitLvl();
        if (realmGet$waitLvl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.waitLvlIndex, rowIndex, realmGet$waitLvl, false);
        }
        String realmGet$disabledRsvAble = ((FacDetailItemRealmProxyInterface)object).realmGet$disabledRsvAble();
        if (realmGet$disabledRsvAble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, realmGet$disabledRsvAble, false);
        }
        String realmGet$useEp = ((FacDetailItemRealmProxyInterface)object).realmGet$useEp();
        if (realmGet$useEp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useEpIndex, rowIndex, realmGet$useEp, false);
        }
        String realmGet$facilMOrder = ((FacDetailItemRealmProxyInterface)object).realmGet$facilMOrder();
        if (realmGet$facilMOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilMOrderIndex, rowIndex, realmGet$facilMOrder, false);
        }

        RealmList<PlayTime> realmGet$facilPlayList = ((FacDetailItemRealmProxyInterface)object).realmGet$facilPlayList();
        if (realmGet$facilPlayList != null) {
            // Same append-only filling for facilPlayList, using PlayTimeRealmProxy.insert for
            // elements not yet cached.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.facilPlayListIndex);
            for (PlayTime facilPlayListItem : realmGet$facilPlayList) {
                Long cacheItemIndexfacilPlayList = cache.get(facilPlayListItem);
                if (cacheItemIndexfacilPlayList == null) {
                    cacheItemIndexfacilPlayList = PlayTimeRealmProxy.insert(realm, facilPlayListItem, cache);
                }
                osList.addRow(cacheItemIndexfacilPlayList);
            }
        }

        RealmList<Slot> realmGet$slotList = ((FacDetailItemRealmProxyInterface)object).realmGet$slotList();
        if (realmGet$slotList != null) {
            // Same append-only filling for slotList, using SlotRealmProxy.insert for elements not
            // yet cached.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slotListIndex);
            for (Slot slotListItem : realmGet$slotList) {
                Long cacheItemIndexslotList = cache.get(slotListItem);
                if (cacheItemIndexslotList == null) {
                    cacheItemIndexslotList = SlotRealmProxy.insert(realm, slotListItem, cache);
                }
                osList.addRow(cacheItemIndexslotList);
            }
        }

        String realmGet$reserved1 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        }
        String realmGet$reserved2 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        }
        String realmGet$reserved3 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column map and key column are resolved once
     * before the loop. Objects already in cache are skipped, so an object that appears twice in
     * the iterator is inserted once. Objects managed by a realm at the same path are cached with
     * their own index and skipped. The per-object body matches the single insert, and the key
     * check also sees rows created earlier in the same batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FacDetailItem.class);
        long tableNativePtr = table.getNativePtr();
        FacDetailItemColumnInfo columnInfo = (FacDetailItemColumnInfo) realm.getSchema().getColumnInfo(FacDetailItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        FacDetailItem object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a FacDetailItem; any other model class throws
            // ClassCastException here.
            object = (FacDetailItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object at the same path is recorded with its existing index so
                        // list elements elsewhere can link to it, and no row is written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((FacDetailItemRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Example: two different objects both keyed "A" in one batch: the first creates
                // the row, and the second reaches the duplicate-key branch.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$vLineAbleYn = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineAbleYn();
                if (realmGet$vLineAbleYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, realmGet$vLineAbleYn, false);
                }
                String realmGet$vLineStatCd = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineStatCd();
                if (realmGet$vLineStatCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vLineStatCdIndex, rowIndex, realmGet$vLineStatCd, false);
                }
                String realmGet$vLineAbleTm = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineAbleTm();
                if (realmGet$vLineAbleTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleTmIndex, rowIndex, realmGet$vLineAbleTm, false);
                }
                String realmGet$mdfDtm = ((FacDetailItemRealmProxyInterface)object).realmGet$mdfDtm();
                if (realmGet$mdfDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, realmGet$mdfDtm, false);
                }
                String realmGet$facilDesc = ((FacDetailItemRealmProxyInterface)object).realmGet$facilDesc();
                if (realmGet$facilDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilDescIndex, rowIndex, realmGet$facilDesc, false);
                }
                String realmGet$availDtlDesc = ((FacDetailItemRealmProxyInterface)object).realmGet$availDtlDesc();
                if (realmGet$availDtlDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availDtlDescIndex, rowIndex, realmGet$availDtlDesc, false);
                }
                String realmGet$limitImgUrl = ((FacDetailItemRealmProxyInterface)object).realmGet$limitImgUrl();
                if (realmGet$limitImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitImgUrlIndex, rowIndex, realmGet$limitImgUrl, false);
                }
                String realmGet$videoUrl = ((FacDetailItemRealmProxyInterface)object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
                }

                RealmList<Image> realmGet$imgUrlList = ((FacDetailItemRealmProxyInterface)object).realmGet$imgUrlList();
                if (realmGet$imgUrlList != null) {
                    // A fresh OsList on the new row. Elements not yet in cache are inserted
                    // through ImageRealmProxy.insert with the same cache.
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imgUrlListIndex);
                    for (Image imgUrlListItem : realmGet$imgUrlList) {
                        Long cacheItemIndeximgUrlList = cache.get(imgUrlListItem);
                        if (cacheItemIndeximgUrlList == null) {
                            cacheItemIndeximgUrlList = ImageRealmProxy.insert(realm, imgUrlListItem, cache);
                        }
                        osList.addRow(cacheItemIndeximgUrlList);
                    }
                }

                String realmGet$openTm = ((FacDetailItemRealmProxyInterface)object).realmGet$openTm();
                if (realmGet$openTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openTmIndex, rowIndex, realmGet$openTm, false);
                }
                String realmGet$closeTm = ((FacDetailItemRealmProxyInterface)object).realmGet$closeTm();
                if (realmGet$closeTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.closeTmIndex, rowIndex, realmGet$closeTm, false);
                }
                String realmGet$closeStatCd = ((FacDetailItemRealmProxyInterface)object).realmGet$closeStatCd();
                if (realmGet$closeStatCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.closeStatCdIndex, rowIndex, realmGet$closeStatCd, false);
                }
                String realmGet$waitText = ((FacDetailItemRealmProxyInterface)object).realmGet$waitText();
                if (realmGet$waitText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.waitTextIndex, rowIndex, realmGet$waitText, false);
                }
                String realmGet$waitMm = ((FacDetailItemRealmProxyInterface)object).realmGet$waitMm();
                if (realmGet$waitMm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.waitMmIndex, rowIndex, realmGet$waitMm, false);
                }
                String realmGet$waitLvl = ((FacDetailItemRealmProxyInterface)object).realmGet$waitLvl();
                if (realmGet$waitLvl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.waitLvlIndex, rowIndex, realmGet$waitLvl, false);
                }
                String realmGet$disabledRsvAble = ((FacDetailItemRealmProxyInterface)object).realmGet$disabledRsvAble();
                if (realmGet$disabledRsvAble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, realmGet$disabledRsvAble, false);
                }
                String realmGet$useEp = ((FacDetailItemRealmProxyInterface)object).realmGet$useEp();
                if (realmGet$useEp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useEpIndex, rowIndex, realmGet$useEp, false);
                }
                String realmGet$facilMOrder = ((FacDetailItemRealmProxyInterface)object).realmGet$facilMOrder();
                if (realmGet$facilMOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilMOrderIndex, rowIndex, realmGet$facilMOrder, false);
                }

                RealmList<PlayTime> realmGet$facilPlayList = ((FacDetailItemRealmProxyInterface)object).realmGet$facilPlayList();
                if (realmGet$facilPlayList != null) {
                    // Same append-only filling for facilPlayList within the batch.
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.facilPlayListIndex);
                    for (PlayTime facilPlayListItem : realmGet$facilPlayList) {
                        Long cacheItemIndexfacilPlayList = cache.get(facilPlayListItem);
                        if (cacheItemIndexfacilPlayList == null) {
                            cacheItemIndexfacilPlayList = PlayTimeRealmProxy.insert(realm, facilPlayListItem, cache);
                        }
                        osList.addRow(cacheItemIndexfacilPlayList);
                    }
                }

                RealmList<Slot> realmGet$slotList = ((FacDetailItemRealmProxyInterface)object).realmGet$slotList();
                if (realmGet$slotList != null) {
                    // Same append-only filling for slotList within the batch.
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slotListIndex);
                    for (Slot slotListItem : realmGet$slotList) {
                        Long cacheItemIndexslotList = cache.get(slotListItem);
                        if (cacheItemIndexslotList == null) {
                            cacheItemIndexslotList = SlotRealmProxy.insert(realm, slotListItem, cache);
                        }
                        osList.addRow(cacheItemIndexslotList);
                    }
                }

                String realmGet$reserved1 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                }
                String realmGet$reserved2 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                }
                String realmGet$reserved3 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert. A row with the same key is reused instead of rejected, and every
     * column is written, with nulls stored explicitly through nativeSetNull so old values are
     * cleared. Each link list is emptied before being refilled, so afterwards the row's columns
     * and lists match the object's values.
     */
    public static long insertOrUpdate(Realm realm, FacDetailItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(FacDetailItem.class);
        long tableNativePtr = table.getNativePtr();
        FacDetailItemColumnInfo columnInfo = (FacDetailItemColumnInfo) realm.getSchema().getColumnInfo(FacDetailItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((FacDetailItemRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: if key "A" is already on row 7, row 7 is returned and all of its columns are
        // overwritten; otherwise a new row is created for "A".
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$vLineAbleYn = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineAbleYn();
        if (realmGet$vLineAbleYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, realmGet$vLineAbleYn, false);
        } else {
            // The explicit null matters here because the row may be an existing one, and skipping
            // the write would leave its old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, false);
        }
        String realmGet$vLineStatCd = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineStatCd();
        if (realmGet$vLineStatCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vLineStatCdIndex, rowIndex, realmGet$vLineStatCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vLineStatCdIndex, rowIndex, false);
        }
        String realmGet$vLineAbleTm = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineAbleTm();
        if (realmGet$vLineAbleTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleTmIndex, rowIndex, realmGet$vLineAbleTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vLineAbleTmIndex, rowIndex, false);
        }
        String realmGet$mdfDtm = ((FacDetailItemRealmProxyInterface)object).realmGet$mdfDtm();
        if (realmGet$mdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, realmGet$mdfDtm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, false);
        }
        String realmGet$facilDesc = ((FacDetailItemRealmProxyInterface)object).realmGet$facilDesc();
        if (realmGet$facilDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilDescIndex, rowIndex, realmGet$facilDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facilDescIndex, rowIndex, false);
        }
        String realmGet$availDtlDesc = ((FacDetailItemRealmProxyInterface)object).realmGet$availDtlDesc();
        if (realmGet$availDtlDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availDtlDescIndex, rowIndex, realmGet$availDtlDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availDtlDescIndex, rowIndex, false);
        }
        String realmGet$limitImgUrl = ((FacDetailItemRealmProxyInterface)object).realmGet$limitImgUrl();
        if (realmGet$limitImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitImgUrlIndex, rowIndex, realmGet$limitImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitImgUrlIndex, rowIndex, false);
        }
        String realmGet$videoUrl = ((FacDetailItemRealmProxyInterface)object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
        }

        // removeAll runs even when the source list is null, so a null list empties the stored one.
        // Elements not yet in cache go through ImageRealmProxy.insertOrUpdate with the shared
        // cache.
        OsList imgUrlListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imgUrlListIndex);
        imgUrlListOsList.removeAll();
        RealmList<Image> realmGet$imgUrlList = ((FacDetailItemRealmProxyInterface)object).realmGet$imgUrlList();
        if (realmGet$imgUrlList != null) {
            for (Image imgUrlListItem : realmGet$imgUrlList) {
                Long cacheItemIndeximgUrlList = cache.get(imgUrlListItem);
                if (cacheItemIndeximgUrlList == null) {
                    cacheItemIndeximgUrlList = ImageRealmProxy.insertOrUpdate(realm, imgUrlListItem, cache);
                }
                imgUrlListOsList.addRow(cacheItemIndeximgUrlList);
            }
        }

        String realmGet$openTm = ((FacDetailItemRealmProxyInterface)object).realmGet$openTm();
        if (realmGet$openTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openTmIndex, rowIndex, realmGet$openTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openTmIndex, rowIndex, false);
        }
        String realmGet$closeTm = ((FacDetailItemRealmProxyInterface)object).realmGet$closeTm();
        if (realmGet$closeTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closeTmIndex, rowIndex, realmGet$closeTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closeTmIndex, rowIndex, false);
        }
        String realmGet$closeStatCd = ((FacDetailItemRealmProxyInterface)object).realmGet$closeStatCd();
        if (realmGet$closeStatCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closeStatCdIndex, rowIndex, realmGet$closeStatCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closeStatCdIndex, rowIndex, false);
        }
        String realmGet$waitText = ((FacDetailItemRealmProxyInterface)object).realmGet$waitText();
        if (realmGet$waitText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.waitTextIndex, rowIndex, realmGet$waitText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.waitTextIndex, rowIndex, false);
        }
        String realmGet$waitMm = ((FacDetailItemRealmProxyInterface)object).realmGet$waitMm();
        if (realmGet$waitMm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.waitMmIndex, rowIndex, realmGet$waitMm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.waitMmIndex, rowIndex, false);
        }
        String realmGet$waitLvl = ((FacDetailItemRealmProxyInterface)object).realmGet$waitLvl();
        if (realmGet$waitLvl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.waitLvlIndex, rowIndex, realmGet$waitLvl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.waitLvlIndex, rowIndex, false);
        }
        String realmGet$disabledRsvAble = ((FacDetailItemRealmProxyInterface)object).realmGet$disabledRsvAble();
        if (realmGet$disabledRsvAble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, realmGet$disabledRsvAble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, false);
        }
        String realmGet$useEp = ((FacDetailItemRealmProxyInterface)object).realmGet$useEp();
        if (realmGet$useEp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useEpIndex, rowIndex, realmGet$useEp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useEpIndex, rowIndex, false);
        }
        String realmGet$facilMOrder = ((FacDetailItemRealmProxyInterface)object).realmGet$facilMOrder();
        if (realmGet$facilMOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilMOrderIndex, rowIndex, realmGet$facilMOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facilMOrderIndex, rowIndex, false);
        }

        // facilPlayList is emptied and refilled the same way, using
        // PlayTimeRealmProxy.insertOrUpdate for elements not yet cached.
        OsList facilPlayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.facilPlayListIndex);
        facilPlayListOsList.removeAll();
        RealmList<PlayTime> realmGet$facilPlayList = ((FacDetailItemRealmProxyInterface)object).realmGet$facilPlayList();
        if (realmGet$facilPlayList != null) {
            for (PlayTime facilPlayListItem : realmGet$facilPlayList) {
                Long cacheItemIndexfacilPlayList = cache.get(facilPlayListItem);
                if (cacheItemIndexfacilPlayList == null) {
                    cacheItemIndexfacilPlayList = PlayTimeRealmProxy.insertOrUpdate(realm, facilPlayListItem, cache);
                }
                facilPlayListOsList.addRow(cacheItemIndexfacilPlayList);
            }
        }

        // slotList is emptied and refilled the same way, using SlotRealmProxy.insertOrUpdate for
        // elements not yet cached.
        OsList slotListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slotListIndex);
        slotListOsList.removeAll();
        RealmList<Slot> realmGet$slotList = ((FacDetailItemRealmProxyInterface)object).realmGet$slotList();
        if (realmGet$slotList != null) {
            for (Slot slotListItem : realmGet$slotList) {
                Long cacheItemIndexslotList = cache.get(slotListItem);
                if (cacheItemIndexslotList == null) {
                    cacheItemIndexslotList = SlotRealmProxy.insertOrUpdate(realm, slotListItem, cache);
                }
                slotListOsList.addRow(cacheItemIndexslotList);
            }
        }

        String realmGet$reserved1 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
        }
        String realmGet$reserved2 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
        }
        String realmGet$reserved3 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert. It resolves the table and columns once, skips objects already in cache or
     * managed at the same path (caching the latter's index), and otherwise runs the same
     * overwrite-every-column body as the single insertOrUpdate for each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FacDetailItem.class);
        long tableNativePtr = table.getNativePtr();
        FacDetailItemColumnInfo columnInfo = (FacDetailItemColumnInfo) realm.getSchema().getColumnInfo(FacDetailItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        FacDetailItem object = null;
        while (objects.hasNext()) {
            object = (FacDetailItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((FacDetailItemRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate-key branch: a matching row, even one written earlier in this batch,
                // is simply overwritten, so the last object with a given key wins.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$vLineAbleYn = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineAbleYn();
                if (realmGet$vLineAbleYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, realmGet$vLineAbleYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, false);
                }
                String realmGet$vLineStatCd = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineStatCd();
                if (realmGet$vLineStatCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vLineStatCdIndex, rowIndex, realmGet$vLineStatCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vLineStatCdIndex, rowIndex, false);
                }
                String realmGet$vLineAbleTm = ((FacDetailItemRealmProxyInterface)object).realmGet$vLineAbleTm();
                if (realmGet$vLineAbleTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleTmIndex, rowIndex, realmGet$vLineAbleTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vLineAbleTmIndex, rowIndex, false);
                }
                String realmGet$mdfDtm = ((FacDetailItemRealmProxyInterface)object).realmGet$mdfDtm();
                if (realmGet$mdfDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, realmGet$mdfDtm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mdfDtmIndex, rowIndex, false);
                }
                String realmGet$facilDesc = ((FacDetailItemRealmProxyInterface)object).realmGet$facilDesc();
                if (realmGet$facilDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilDescIndex, rowIndex, realmGet$facilDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facilDescIndex, rowIndex, false);
                }
                String realmGet$availDtlDesc = ((FacDetailItemRealmProxyInterface)object).realmGet$availDtlDesc();
                if (realmGet$availDtlDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availDtlDescIndex, rowIndex, realmGet$availDtlDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availDtlDescIndex, rowIndex, false);
                }
                String realmGet$limitImgUrl = ((FacDetailItemRealmProxyInterface)object).realmGet$limitImgUrl();
                if (realmGet$limitImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitImgUrlIndex, rowIndex, realmGet$limitImgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitImgUrlIndex, rowIndex, false);
                }
                String realmGet$videoUrl = ((FacDetailItemRealmProxyInterface)object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
                }

                // Emptied before refilling, so every object's stored list matches its own list
                // exactly, even when several objects share a key.
                OsList imgUrlListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imgUrlListIndex);
                imgUrlListOsList.removeAll();
                RealmList<Image> realmGet$imgUrlList = ((FacDetailItemRealmProxyInterface)object).realmGet$imgUrlList();
                if (realmGet$imgUrlList != null) {
                    for (Image imgUrlListItem : realmGet$imgUrlList) {
                        Long cacheItemIndeximgUrlList = cache.get(imgUrlListItem);
                        if (cacheItemIndeximgUrlList == null) {
                            cacheItemIndeximgUrlList = ImageRealmProxy.insertOrUpdate(realm, imgUrlListItem, cache);
                        }
                        imgUrlListOsList.addRow(cacheItemIndeximgUrlList);
                    }
                }

                String realmGet$openTm = ((FacDetailItemRealmProxyInterface)object).realmGet$openTm();
                if (realmGet$openTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openTmIndex, rowIndex, realmGet$openTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.openTmIndex, rowIndex, false);
                }
                String realmGet$closeTm = ((FacDetailItemRealmProxyInterface)object).realmGet$closeTm();
                if (realmGet$closeTm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.closeTmIndex, rowIndex, realmGet$closeTm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.closeTmIndex, rowIndex, false);
                }
                String realmGet$closeStatCd = ((FacDetailItemRealmProxyInterface)object).realmGet$closeStatCd();
                if (realmGet$closeStatCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.closeStatCdIndex, rowIndex, realmGet$closeStatCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.closeStatCdIndex, rowIndex, false);
                }
                String realmGet$waitText = ((FacDetailItemRealmProxyInterface)object).realmGet$waitText();
                if (realmGet$waitText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.waitTextIndex, rowIndex, realmGet$waitText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.waitTextIndex, rowIndex, false);
                }
                String realmGet$waitMm = ((FacDetailItemRealmProxyInterface)object).realmGet$waitMm();
                if (realmGet$waitMm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.waitMmIndex, rowIndex, realmGet$waitMm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.waitMmIndex, rowIndex, false);
                }
                String realmGet$waitLvl = ((FacDetailItemRealmProxyInterface)object).realmGet$waitLvl();
                if (realmGet$waitLvl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.waitLvlIndex, rowIndex, realmGet$waitLvl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.waitLvlIndex, rowIndex, false);
                }
                String realmGet$disabledRsvAble = ((FacDetailItemRealmProxyInterface)object).realmGet$disabledRsvAble();
                if (realmGet$disabledRsvAble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, realmGet$disabledRsvAble, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, false);
                }
                String realmGet$useEp = ((FacDetailItemRealmProxyInterface)object).realmGet$useEp();
                if (realmGet$useEp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useEpIndex, rowIndex, realmGet$useEp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useEpIndex, rowIndex, false);
                }
                String realmGet$facilMOrder = ((FacDetailItemRealmProxyInterface)object).realmGet$facilMOrder();
                if (realmGet$facilMOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilMOrderIndex, rowIndex, realmGet$facilMOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facilMOrderIndex, rowIndex, false);
                }

                // facilPlayList is emptied and refilled per object.
                OsList facilPlayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.facilPlayListIndex);
                facilPlayListOsList.removeAll();
                RealmList<PlayTime> realmGet$facilPlayList = ((FacDetailItemRealmProxyInterface)object).realmGet$facilPlayList();
                if (realmGet$facilPlayList != null) {
                    for (PlayTime facilPlayListItem : realmGet$facilPlayList) {
                        Long cacheItemIndexfacilPlayList = cache.get(facilPlayListItem);
                        if (cacheItemIndexfacilPlayList == null) {
                            cacheItemIndexfacilPlayList = PlayTimeRealmProxy.insertOrUpdate(realm, facilPlayListItem, cache);
                        }
                        facilPlayListOsList.addRow(cacheItemIndexfacilPlayList);
                    }
                }

                // slotList is emptied and refilled per object.
                OsList slotListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slotListIndex);
                slotListOsList.removeAll();
                RealmList<Slot> realmGet$slotList = ((FacDetailItemRealmProxyInterface)object).realmGet$slotList();
                if (realmGet$slotList != null) {
                    for (Slot slotListItem : realmGet$slotList) {
                        Long cacheItemIndexslotList = cache.get(slotListItem);
                        if (cacheItemIndexslotList == null) {
                            cacheItemIndexslotList = SlotRealmProxy.insertOrUpdate(realm, slotListItem, cache);
                        }
                        slotListOsList.addRow(cacheItemIndexslotList);
                    }
                }

                String realmGet$reserved1 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
                }
                String realmGet$reserved2 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
                }
                String realmGet$reserved3 = ((FacDetailItemRealmProxyInterface)object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following link lists down to maxDepth. The
     * cache is keyed by the managed object and records each copy with the shallowest depth at
     * which it was reached. A repeat visit at the same or a greater depth returns the existing
     * copy, while a shallower visit refills that copy so its lists reach further. At depth equal
     * to maxDepth the lists are set to null instead of copied.
     */
    public static FacDetailItem createDetachedCopy(FacDetailItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the root at depth 0 copies its lists with elements at depth 1,
        // and those elements get null lists. A call at depth 2 returns null here, and null input
        // also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FacDetailItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject  = new FacDetailItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy first made at depth 2 and now reached at depth 1: since 1 < 2, it is
            // refilled and minDepth becomes 1. Reached again at depth 3, it is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (FacDetailItem)cachedObject.object;
            }
            unmanagedObject = (FacDetailItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$key(((FacDetailItemRealmProxyInterface) realmObject).realmGet$key());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$vLineAbleYn(((FacDetailItemRealmProxyInterface) realmObject).realmGet$vLineAbleYn());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$vLineStatCd(((FacDetailItemRealmProxyInterface) realmObject).realmGet$vLineStatCd());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$vLineAbleTm(((FacDetailItemRealmProxyInterface) realmObject).realmGet$vLineAbleTm());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$mdfDtm(((FacDetailItemRealmProxyInterface) realmObject).realmGet$mdfDtm());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$facilDesc(((FacDetailItemRealmProxyInterface) realmObject).realmGet$facilDesc());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$availDtlDesc(((FacDetailItemRealmProxyInterface) realmObject).realmGet$availDtlDesc());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$limitImgUrl(((FacDetailItemRealmProxyInterface) realmObject).realmGet$limitImgUrl());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$videoUrl(((FacDetailItemRealmProxyInterface) realmObject).realmGet$videoUrl());

        // Deep copy of imgUrlList
        if (currentDepth == maxDepth) {
            ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$imgUrlList(null);
        } else {
            // Reads the managed list. Each element is copied one level deeper with the shared
            // cache, so the same managed element always yields the same unmanaged instance within
            // one call.
            RealmList<Image> managedimgUrlListList = ((FacDetailItemRealmProxyInterface) realmObject).realmGet$imgUrlList();
            RealmList<Image> unmanagedimgUrlListList = new RealmList<Image>();
            ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$imgUrlList(unmanagedimgUrlListList);
            // Depth grows by one per list hop. When it passes maxDepth, the element copy returns
            // null and that null is added to the list.
            int nextDepth = currentDepth + 1;
            int size = managedimgUrlListList.size();
            for (int i = 0; i < size; i++) {
                Image item = ImageRealmProxy.createDetachedCopy(managedimgUrlListList.get(i), nextDepth, maxDepth, cache);
                unmanagedimgUrlListList.add(item);
            }
        }
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$openTm(((FacDetailItemRealmProxyInterface) realmObject).realmGet$openTm());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$closeTm(((FacDetailItemRealmProxyInterface) realmObject).realmGet$closeTm());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$closeStatCd(((FacDetailItemRealmProxyInterface) realmObject).realmGet$closeStatCd());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$waitText(((FacDetailItemRealmProxyInterface) realmObject).realmGet$waitText());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$waitMm(((FacDetailItemRealmProxyInterface) realmObject).realmGet$waitMm());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$waitLvl(((FacDetailItemRealmProxyInterface) realmObject).realmGet$waitLvl());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$disabledRsvAble(((FacDetailItemRealmProxyInterface) realmObject).realmGet$disabledRsvAble());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$useEp(((FacDetailItemRealmProxyInterface) realmObject).realmGet$useEp());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$facilMOrder(((FacDetailItemRealmProxyInterface) realmObject).realmGet$facilMOrder());

        // Deep copy of facilPlayList
        if (currentDepth == maxDepth) {
            ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$facilPlayList(null);
        } else {
            // Same depth-limited copy for facilPlayList, delegating each element to
            // PlayTimeRealmProxy.createDetachedCopy.
            RealmList<PlayTime> managedfacilPlayListList = ((FacDetailItemRealmProxyInterface) realmObject).realmGet$facilPlayList();
            RealmList<PlayTime> unmanagedfacilPlayListList = new RealmList<PlayTime>();
            ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$facilPlayList(unmanagedfacilPlayListList);
            int nextDepth = currentDepth + 1;
            int size = managedfacilPlayListList.size();
            for (int i = 0; i < size; i++) {
                PlayTime item = PlayTimeRealmProxy.createDetachedCopy(managedfacilPlayListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfacilPlayListList.add(item);
            }
        }

        // Deep copy of slotList
        if (currentDepth == maxDepth) {
            ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$slotList(null);
        } else {
            // Same depth-limited copy for slotList, delegating each element to
            // SlotRealmProxy.createDetachedCopy.
            RealmList<Slot> managedslotListList = ((FacDetailItemRealmProxyInterface) realmObject).realmGet$slotList();
            RealmList<Slot> unmanagedslotListList = new RealmList<Slot>();
            ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$slotList(unmanagedslotListList);
            int nextDepth = currentDepth + 1;
            int size = managedslotListList.size();
            for (int i = 0; i < size; i++) {
                Slot item = SlotRealmProxy.createDetachedCopy(managedslotListList.get(i), nextDepth, maxDepth, cache);
                unmanagedslotListList.add(item);
            }
        }
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$reserved1(((FacDetailItemRealmProxyInterface) realmObject).realmGet$reserved1());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$reserved2(((FacDetailItemRealmProxyInterface) realmObject).realmGet$reserved2());
        ((FacDetailItemRealmProxyInterface) unmanagedObject).realmSet$reserved3(((FacDetailItemRealmProxyInterface) realmObject).realmGet$reserved3());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key column of the managed realmObject with newObject's values. The key
     * is left alone, since the row was found by it and realmSet$key rejects changes. Each list is
     * cleared even when the source list is null, so a null list empties the stored one. Elements
     * are taken from cache or passed to the element class's copyOrUpdate with update true.
     */
    static FacDetailItem update(Realm realm, FacDetailItem realmObject, FacDetailItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$vLineAbleYn(((FacDetailItemRealmProxyInterface) newObject).realmGet$vLineAbleYn());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$vLineStatCd(((FacDetailItemRealmProxyInterface) newObject).realmGet$vLineStatCd());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$vLineAbleTm(((FacDetailItemRealmProxyInterface) newObject).realmGet$vLineAbleTm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$mdfDtm(((FacDetailItemRealmProxyInterface) newObject).realmGet$mdfDtm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$facilDesc(((FacDetailItemRealmProxyInterface) newObject).realmGet$facilDesc());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$availDtlDesc(((FacDetailItemRealmProxyInterface) newObject).realmGet$availDtlDesc());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$limitImgUrl(((FacDetailItemRealmProxyInterface) newObject).realmGet$limitImgUrl());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$videoUrl(((FacDetailItemRealmProxyInterface) newObject).realmGet$videoUrl());
        // Both lists are fetched before clearing. clear() acts on realmObject's list only, so
        // newObject's list is not affected, provided it is a different list.
        RealmList<Image> imgUrlListList = ((FacDetailItemRealmProxyInterface) newObject).realmGet$imgUrlList();
        RealmList<Image> imgUrlListRealmList = ((FacDetailItemRealmProxyInterface) realmObject).realmGet$imgUrlList();
        imgUrlListRealmList.clear();
        if (imgUrlListList != null) {
            for (int i = 0; i < imgUrlListList.size(); i++) {
                Image imgUrlListItem = imgUrlListList.get(i);
                // A cache hit reuses the managed copy made earlier in this operation, keeping one
                // row per source element.
                Image cacheimgUrlList = (Image) cache.get(imgUrlListItem);
                if (cacheimgUrlList != null) {
                    imgUrlListRealmList.add(cacheimgUrlList);
                } else {
                    imgUrlListRealmList.add(ImageRealmProxy.copyOrUpdate(realm, imgUrlListItem, true, cache));
                }
            }
        }
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$openTm(((FacDetailItemRealmProxyInterface) newObject).realmGet$openTm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$closeTm(((FacDetailItemRealmProxyInterface) newObject).realmGet$closeTm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$closeStatCd(((FacDetailItemRealmProxyInterface) newObject).realmGet$closeStatCd());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$waitText(((FacDetailItemRealmProxyInterface) newObject).realmGet$waitText());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$waitMm(((FacDetailItemRealmProxyInterface) newObject).realmGet$waitMm());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$waitLvl(((FacDetailItemRealmProxyInterface) newObject).realmGet$waitLvl());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$disabledRsvAble(((FacDetailItemRealmProxyInterface) newObject).realmGet$disabledRsvAble());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$useEp(((FacDetailItemRealmProxyInterface) newObject).realmGet$useEp());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$facilMOrder(((FacDetailItemRealmProxyInterface) newObject).realmGet$facilMOrder());
        // facilPlayList is cleared and refilled the same way, using
        // PlayTimeRealmProxy.copyOrUpdate with update true.
        RealmList<PlayTime> facilPlayListList = ((FacDetailItemRealmProxyInterface) newObject).realmGet$facilPlayList();
        RealmList<PlayTime> facilPlayListRealmList = ((FacDetailItemRealmProxyInterface) realmObject).realmGet$facilPlayList();
        facilPlayListRealmList.clear();
        if (facilPlayListList != null) {
            for (int i = 0; i < facilPlayListList.size(); i++) {
                PlayTime facilPlayListItem = facilPlayListList.get(i);
                PlayTime cachefacilPlayList = (PlayTime) cache.get(facilPlayListItem);
                if (cachefacilPlayList != null) {
                    facilPlayListRealmList.add(cachefacilPlayList);
                } else {
                    facilPlayListRealmList.add(PlayTimeRealmProxy.copyOrUpdate(realm, facilPlayListItem, true, cache));
                }
            }
        }
        // slotList is cleared and refilled the same way, using SlotRealmProxy.copyOrUpdate with
        // update true.
        RealmList<Slot> slotListList = ((FacDetailItemRealmProxyInterface) newObject).realmGet$slotList();
        RealmList<Slot> slotListRealmList = ((FacDetailItemRealmProxyInterface) realmObject).realmGet$slotList();
        slotListRealmList.clear();
        if (slotListList != null) {
            for (int i = 0; i < slotListList.size(); i++) {
                Slot slotListItem = slotListList.get(i);
                Slot cacheslotList = (Slot) cache.get(slotListItem);
                if (cacheslotList != null) {
                    slotListRealmList.add(cacheslotList);
                } else {
                    slotListRealmList.add(SlotRealmProxy.copyOrUpdate(realm, slotListItem, true, cache));
                }
            }
        }
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$reserved1(((FacDetailItemRealmProxyInterface) newObject).realmGet$reserved1());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$reserved2(((FacDetailItemRealmProxyInterface) newObject).realmGet$reserved2());
        ((FacDetailItemRealmProxyInterface) realmObject).realmSet$reserved3(((FacDetailItemRealmProxyInterface) newObject).realmGet$reserved3());
        return realmObject;
    }

    /**
     * Writes every field as {name:value} inside "FacDetailItem = proxy[...]", writing "null" for
     * null strings and only the element count for lists, for example
     * {imgUrlList:RealmList<Image>[3]}. Each non-null string getter is called twice, once for the
     * test and once for the value.
     */
    @Override
    public String toString() {
        // An invalid object returns a fixed text before any getter runs, because the getters would
        // reject a row that can no longer be used.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FacDetailItem = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vLineAbleYn:");
        stringBuilder.append(realmGet$vLineAbleYn() != null ? realmGet$vLineAbleYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vLineStatCd:");
        stringBuilder.append(realmGet$vLineStatCd() != null ? realmGet$vLineStatCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vLineAbleTm:");
        stringBuilder.append(realmGet$vLineAbleTm() != null ? realmGet$vLineAbleTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mdfDtm:");
        stringBuilder.append(realmGet$mdfDtm() != null ? realmGet$mdfDtm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilDesc:");
        stringBuilder.append(realmGet$facilDesc() != null ? realmGet$facilDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availDtlDesc:");
        stringBuilder.append(realmGet$availDtlDesc() != null ? realmGet$availDtlDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitImgUrl:");
        stringBuilder.append(realmGet$limitImgUrl() != null ? realmGet$limitImgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoUrl:");
        stringBuilder.append(realmGet$videoUrl() != null ? realmGet$videoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrlList:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$imgUrlList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openTm:");
        stringBuilder.append(realmGet$openTm() != null ? realmGet$openTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closeTm:");
        stringBuilder.append(realmGet$closeTm() != null ? realmGet$closeTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closeStatCd:");
        stringBuilder.append(realmGet$closeStatCd() != null ? realmGet$closeStatCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waitText:");
        stringBuilder.append(realmGet$waitText() != null ? realmGet$waitText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waitMm:");
        stringBuilder.append(realmGet$waitMm() != null ? realmGet$waitMm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waitLvl:");
        stringBuilder.append(realmGet$waitLvl() != null ? realmGet$waitLvl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disabledRsvAble:");
        stringBuilder.append(realmGet$disabledRsvAble() != null ? realmGet$disabledRsvAble() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useEp:");
        stringBuilder.append(realmGet$useEp() != null ? realmGet$useEp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilMOrder:");
        stringBuilder.append(realmGet$facilMOrder() != null ? realmGet$facilMOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilPlayList:");
        stringBuilder.append("RealmList<PlayTime>[").append(realmGet$facilPlayList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotList:");
        stringBuilder.append("RealmList<Slot>[").append(realmGet$slotList().size()).append("]");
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

    /**
     * Hashes where the object is stored: realm path, table name and row index, combined with the
     * 17/31 scheme. Field values play no part, so two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its upper and lower halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both objects are proxies of exactly this class and point to the same realm path,
     * table name and row index, which matches hashCode. An unmanaged FacDetailItem never equals a
     * proxy, because the getClass comparison fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;


        FacDetailItemRealmProxy aFacDetailItem = (FacDetailItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFacDetailItem.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFacDetailItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aFacDetailItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
