/*
 * Maps FacItem objects onto rows of a Realm table and back. The FacItemColumnInfo inner class
 * resolves each property name to a column index from the schema, and the proxy reads and writes
 * those columns through its ProxyState row. The static helpers turn JSON, unmanaged objects or
 * iterators into rows: createOrUpdate/JSON, copyOrUpdate, copy and update build managed proxies,
 * while insert and insertOrUpdate write straight to the table and return row indexes. The locList
 * property links to Location rows, so every path hands list elements to the matching
 * LocationRealmProxy helper and shares one identity cache to resolve repeated or cyclic
 * references.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.Location;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed view of a FacItem: instances are bound to one row of the FacItem table, and every
 * realmGet$/realmSet$ override redirects the property to a column of that row instead of a Java
 * field. equals and hashCode are overridden so that two proxies on the same Realm file, table and
 * row compare equal.
 */
public class FacItemRealmProxy extends FacItem
    implements RealmObjectProxy, FacItemRealmProxyInterface {

    /**
     * Holds the column index of each FacItem property, looked up by name from the live schema, so
     * that the accessors can address the row by index rather than by name.
     */
    static final class FacItemColumnInfo extends ColumnInfo {
        /**
         * Column indexes, one per persisted property; the getters and setters read them on every
         * access, so they have to match the table the row belongs to.
         */
        long facilIdIndex;
        long facilNmIndex;
        long sortOrdIndex;
        long keywordIndex;
        long thmbImgeUrlIndex;
        long rsvAbleYnIndex;
        long hlmtFromNumIndex;
        long hlmtToNumIndex;
        long availDescIndex;
        long zoneCdIndex;
        long facilDescIndex;
        long searchFacilKindCdIndex;
        long playLeadMmIndex;
        long childWithYnIndex;
        long rsvUrlIndex;
        long locListIndex;
        long vLineAbleYnIndex;
        long tableYnIndex;
        long pickupYnIndex;
        long dlvrYnIndex;
        long grpVlineIndex;
        long disabledRsvAbleIndex;
        long reserved1Index;
        long reserved2Index;
        long reserved3Index;

        /**
         * Resolves every property name against the "FacItem" object schema; a property missing
         * from the schema would make the lookup fail here rather than at first access.
         */
        FacItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 25 matches the 25 addColumnDetails calls below, one per property in
            // FIELD_NAMES.
            super(25);
            // The class name passed here has to agree with the name used by
            // createExpectedObjectSchemaInfo, or the object schema lookup finds a different class
            // or none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FacItem");
            this.facilIdIndex = addColumnDetails("facilId", objectSchemaInfo);
            this.facilNmIndex = addColumnDetails("facilNm", objectSchemaInfo);
            this.sortOrdIndex = addColumnDetails("sortOrd", objectSchemaInfo);
            this.keywordIndex = addColumnDetails("keyword", objectSchemaInfo);
            this.thmbImgeUrlIndex = addColumnDetails("thmbImgeUrl", objectSchemaInfo);
            this.rsvAbleYnIndex = addColumnDetails("rsvAbleYn", objectSchemaInfo);
            this.hlmtFromNumIndex = addColumnDetails("hlmtFromNum", objectSchemaInfo);
            this.hlmtToNumIndex = addColumnDetails("hlmtToNum", objectSchemaInfo);
            this.availDescIndex = addColumnDetails("availDesc", objectSchemaInfo);
            this.zoneCdIndex = addColumnDetails("zoneCd", objectSchemaInfo);
            this.facilDescIndex = addColumnDetails("facilDesc", objectSchemaInfo);
            this.searchFacilKindCdIndex = addColumnDetails("searchFacilKindCd", objectSchemaInfo);
            this.playLeadMmIndex = addColumnDetails("playLeadMm", objectSchemaInfo);
            this.childWithYnIndex = addColumnDetails("childWithYn", objectSchemaInfo);
            this.rsvUrlIndex = addColumnDetails("rsvUrl", objectSchemaInfo);
            // locList is a link-list column rather than a string column; the index is used with
            // getLinkList and with new OsList instead of getString/setString.
            this.locListIndex = addColumnDetails("locList", objectSchemaInfo);
            this.vLineAbleYnIndex = addColumnDetails("vLineAbleYn", objectSchemaInfo);
            this.tableYnIndex = addColumnDetails("tableYn", objectSchemaInfo);
            this.pickupYnIndex = addColumnDetails("pickupYn", objectSchemaInfo);
            this.dlvrYnIndex = addColumnDetails("dlvrYn", objectSchemaInfo);
            this.grpVlineIndex = addColumnDetails("grpVline", objectSchemaInfo);
            this.disabledRsvAbleIndex = addColumnDetails("disabledRsvAble", objectSchemaInfo);
            this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
            this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
            this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class handles the mutable flag and
         * copy(src, this) then duplicates the 25 indexes.
         */
        FacItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step the new instance would keep the default index 0 for every
            // property, pointing all accessors at the first column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FacItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FacItemColumnInfo src = (FacItemColumnInfo) rawSrc;
            final FacItemColumnInfo dst = (FacItemColumnInfo) rawDst;
            dst.facilIdIndex = src.facilIdIndex;
            dst.facilNmIndex = src.facilNmIndex;
            dst.sortOrdIndex = src.sortOrdIndex;
            dst.keywordIndex = src.keywordIndex;
            dst.thmbImgeUrlIndex = src.thmbImgeUrlIndex;
            dst.rsvAbleYnIndex = src.rsvAbleYnIndex;
            dst.hlmtFromNumIndex = src.hlmtFromNumIndex;
            dst.hlmtToNumIndex = src.hlmtToNumIndex;
            dst.availDescIndex = src.availDescIndex;
            dst.zoneCdIndex = src.zoneCdIndex;
            dst.facilDescIndex = src.facilDescIndex;
            dst.searchFacilKindCdIndex = src.searchFacilKindCdIndex;
            dst.playLeadMmIndex = src.playLeadMmIndex;
            dst.childWithYnIndex = src.childWithYnIndex;
            dst.rsvUrlIndex = src.rsvUrlIndex;
            dst.locListIndex = src.locListIndex;
            dst.vLineAbleYnIndex = src.vLineAbleYnIndex;
            dst.tableYnIndex = src.tableYnIndex;
            dst.pickupYnIndex = src.pickupYnIndex;
            dst.dlvrYnIndex = src.dlvrYnIndex;
            dst.grpVlineIndex = src.grpVlineIndex;
            dst.disabledRsvAbleIndex = src.disabledRsvAbleIndex;
            dst.reserved1Index = src.reserved1Index;
            dst.reserved2Index = src.reserved2Index;
            dst.reserved3Index = src.reserved3Index;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context, and consulted by every
     * accessor to find column indexes.
     */
    private FacItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it also acts as the guard that keeps a second
     * injection from replacing the row.
     */
    private ProxyState<FacItem> proxyState;
    /**
     * Lazily filled by realmGet$locList and then returned on later calls, so callers see the same
     * RealmList instance for the life of this proxy.
     */
    private RealmList<Location> locListRealmList;

    /**
     * Property names in schema order, exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("facilId");
        field_names.add("facilNm");
        field_names.add("sortOrd");
        field_names.add("keyword");
        field_names.add("thmbImgeUrl");
        field_names.add("rsvAbleYn");
        field_names.add("hlmtFromNum");
        field_names.add("hlmtToNum");
        field_names.add("availDesc");
        field_names.add("zoneCd");
        field_names.add("facilDesc");
        field_names.add("searchFacilKindCd");
        field_names.add("playLeadMm");
        field_names.add("childWithYn");
        field_names.add("rsvUrl");
        field_names.add("locList");
        field_names.add("vLineAbleYn");
        field_names.add("tableYn");
        field_names.add("pickupYn");
        field_names.add("dlvrYn");
        field_names.add("grpVline");
        field_names.add("disabledRsvAble");
        field_names.add("reserved1");
        field_names.add("reserved2");
        field_names.add("reserved3");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run (for
     * instance during the superclass constructor); since these fields have no initializers, values
     * set then are not reset afterwards.
     */
    FacItemRealmProxy() {
        // Ends the construction phase: from here on the realmSet$ methods write through the row
        // instead of the construction branch, and realmSet$facilId starts throwing.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and construction flags stored in
     * BaseRealm.objectContext; callers such as copyOrUpdate set that context right before
     * constructing a proxy and clear it in a finally block afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once bound, so a second call keeps the first row instead of overwriting it
        // with whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is read without checks; if no caller has set it, the values copied below are
        // whatever it currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with column info for FacItem, as the callers in
        // this class do with getColumnInfo(FacItem.class).
        this.columnInfo = (FacItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FacItem>(this);
        // The realm and row are stored first because every accessor relies on them to validate and
        // address the data.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether assignments made during construction reach the
        // row; the callers here pass false when binding to an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by realmSet$locList during construction;
        // createOrUpdateUsingJsonObject uses it for "locList".
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first so that reading from a closed realm or from a different thread fails
     * before the row is touched; the value comes from the primary key column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$facilId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facilIdIndex);
    }

    /**
     * facilId is the primary key: during construction the assignment is ignored, and afterwards it
     * throws RealmException, so the key can only be chosen when the row is created.
     */
    @Override
    public void realmSet$facilId(String value) {
        // Silently ignoring the value here lets assignments during construction pass without
        // error; the key itself was given to createObjectInternal or createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check runs before the exception, so a closed or foreign-thread realm
        // reports that problem instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'facilId' cannot be changed after object was created.
        throw new RealmException("Primary key field 'facilId' cannot be changed after object was created.");
    }

    /**
     * Reads facilNm from the bound row; a null column value is returned as null because the column
     * is not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$facilNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facilNmIndex);
    }

    /**
     * Two write paths: while under construction it writes through the row's Table with the row
     * index and a trailing true flag, or drops the value if defaults are not accepted; afterwards
     * it validates the realm and writes through the Row.
     */
    @Override
    public void realmSet$facilNm(String value) {
        if (proxyState.isUnderConstruction()) {
            // Copy and JSON creation bind with accept-default false, so values assigned during
            // construction are discarded and the row keeps what createObjectInternal gave it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is fetched once and reused for both the null and non-null branch.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as an explicit null in the column, which the nullable schema
                // allows.
                row.getTable().setNull(columnInfo.facilNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facilNmIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, checkIfValid rejects writes to a closed realm or from another
        // thread before any column is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the column rather than storing an empty string.
            proxyState.getRow$realm().setNull(columnInfo.facilNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facilNmIndex, value);
    }

    /**
     * Reads sortOrd as text; any ordering it is used for has to parse it, since the column is a
     * string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sortOrd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortOrdIndex);
    }

    /**
     * Same two-phase write as realmSet$facilNm, applied to the sortOrd column; null becomes a
     * column null.
     */
    @Override
    public void realmSet$sortOrd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortOrdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sortOrdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sortOrdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sortOrdIndex, value);
    }

    /**
     * Reads keyword from the row after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$keyword() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keywordIndex);
    }

    /**
     * Writes keyword: ignored during construction unless defaults are accepted, stored as null or
     * text otherwise.
     */
    @Override
    public void realmSet$keyword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keywordIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.keywordIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keywordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keywordIndex, value);
    }

    /**
     * Reads thmbImgeUrl as stored text; no format check happens on the way in or out.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$thmbImgeUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thmbImgeUrlIndex);
    }

    /**
     * Same construction rules and null handling as the other string setters, targeting
     * thmbImgeUrlIndex.
     */
    @Override
    public void realmSet$thmbImgeUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thmbImgeUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.thmbImgeUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thmbImgeUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thmbImgeUrlIndex, value);
    }

    /**
     * Reads rsvAbleYn as a string; the column holds text, not a boolean, so any flag meaning lives
     * in the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rsvAbleYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rsvAbleYnIndex);
    }

    /**
     * Stores rsvAbleYn as text or null; no value restriction is enforced here.
     */
    @Override
    public void realmSet$rsvAbleYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rsvAbleYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rsvAbleYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rsvAbleYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rsvAbleYnIndex, value);
    }

    /**
     * Reads hlmtFromNum as text, even though it may hold digits; numeric comparisons need parsing
     * by the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hlmtFromNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hlmtFromNumIndex);
    }

    /**
     * Writes hlmtFromNum using the shared two-phase pattern; null is stored as a null column
     * value.
     */
    @Override
    public void realmSet$hlmtFromNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hlmtFromNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hlmtFromNumIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hlmtFromNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hlmtFromNumIndex, value);
    }

    /**
     * Reads hlmtToNum from its string column after validating the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hlmtToNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hlmtToNumIndex);
    }

    /**
     * Writes hlmtToNum; no check ties it to hlmtFromNum, so the two can be stored in any order of
     * values.
     */
    @Override
    public void realmSet$hlmtToNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hlmtToNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hlmtToNumIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hlmtToNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hlmtToNumIndex, value);
    }

    /**
     * Reads availDesc after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$availDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.availDescIndex);
    }

    /**
     * Writes availDesc with the same construction guard and null handling as the other string
     * columns.
     */
    @Override
    public void realmSet$availDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.availDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.availDescIndex, value);
    }

    /**
     * Reads zoneCd from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$zoneCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zoneCdIndex);
    }

    /**
     * Writes zoneCd; during construction with accept-default false the value is dropped.
     */
    @Override
    public void realmSet$zoneCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zoneCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.zoneCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zoneCdIndex, value);
    }

    /**
     * Reads facilDesc as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$facilDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facilDescIndex);
    }

    /**
     * Writes facilDesc; null is written as a column null, not an empty string.
     */
    @Override
    public void realmSet$facilDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads searchFacilKindCd from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$searchFacilKindCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchFacilKindCdIndex);
    }

    /**
     * Writes searchFacilKindCd with the shared two-phase pattern.
     */
    @Override
    public void realmSet$searchFacilKindCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchFacilKindCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchFacilKindCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchFacilKindCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchFacilKindCdIndex, value);
    }

    /**
     * Reads playLeadMm as a string column value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$playLeadMm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playLeadMmIndex);
    }

    /**
     * Writes playLeadMm; text is stored unchanged, so values that look numeric stay strings.
     */
    @Override
    public void realmSet$playLeadMm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playLeadMmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.playLeadMmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playLeadMmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.playLeadMmIndex, value);
    }

    /**
     * Reads childWithYn as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$childWithYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.childWithYnIndex);
    }

    /**
     * Writes childWithYn following the same rules as realmSet$facilNm.
     */
    @Override
    public void realmSet$childWithYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.childWithYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.childWithYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.childWithYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.childWithYnIndex, value);
    }

    /**
     * Reads rsvUrl as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rsvUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rsvUrlIndex);
    }

    /**
     * Writes rsvUrl; no URL validation happens here.
     */
    @Override
    public void realmSet$rsvUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rsvUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rsvUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rsvUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rsvUrlIndex, value);
    }

    /**
     * Returns a RealmList backed by the row's link list; the first call wraps the OsList and
     * caches it in locListRealmList, later calls return that cached wrapper, which stays live with
     * the row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Location> realmGet$locList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (locListRealmList != null) {
            // Reusing the wrapper keeps one list instance per proxy, so changes made through it
            // are seen by later callers of this getter.
            return locListRealmList;
        } else {
            // The link list comes from the locList column of this row; it is created on demand, so
            // an empty link list yields an empty RealmList rather than null.
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.locListIndex);
            // The RealmList is tied to Location.class and to this proxy's realm, which is what
            // lets elements added through it be checked against the same realm.
            locListRealmList = new RealmList<Location>(Location.class, osList, proxyState.getRealm$realm());
            return locListRealmList;
        }
    }

    /**
     * Replaces the whole link list: during construction it may skip the write or first convert an
     * unmanaged list by copying its unmanaged elements into the realm; then it empties the link
     * list and appends each element's row index.
     */
    @Override
    public void realmSet$locList(RealmList<Location> value) {
        if (proxyState.isUnderConstruction()) {
            // With accept-default false the list from construction is discarded, matching the
            // string setters.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the caller fills locList itself later, as
            // createOrUpdateUsingJsonObject does for JSON that carries the property.
            if (proxyState.getExcludeFields$realm().contains("locList")) {
                return;
            }
            // An unmanaged list is rebuilt into a new unmanaged RealmList whose elements are
            // managed, so the checks below can pass.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Location> original = value;
                value = new RealmList<Location>();
                for (Location item : original) {
                    // Null entries and already-managed Locations are kept as they are; only
                    // unmanaged Locations go through copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm adds a new Location row and returns its managed object,
                        // which takes the place of the plain one in the rebuilt list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction flows on into this part too (there is no return above), so the list is
        // written in both phases once accepted.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.locListIndex);
        // The old links are removed first; a null value therefore leaves the list empty rather
        // than unchanged.
        osList.removeAll();
        // Null means "no links": after removeAll there is nothing more to do.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Elements must be managed and valid; the check happens after removeAll, so a failing
            // element leaves the list holding the links added before it.
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The realm is compared by reference, so a Location from another Realm instance of the
            // same file is rejected too.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored by row index of the Location row, not by copying its data; two
            // entries may point at the same row.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads vLineAbleYn from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vLineAbleYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vLineAbleYnIndex);
    }

    /**
     * Writes vLineAbleYn with the shared null handling and construction guard.
     */
    @Override
    public void realmSet$vLineAbleYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vLineAbleYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vLineAbleYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vLineAbleYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vLineAbleYnIndex, value);
    }

    /**
     * Reads tableYn as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tableYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tableYnIndex);
    }

    /**
     * Writes tableYn; values are stored as given, with null as a column null.
     */
    @Override
    public void realmSet$tableYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tableYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tableYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tableYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tableYnIndex, value);
    }

    /**
     * Reads pickupYn from its string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pickupYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickupYnIndex);
    }

    /**
     * Writes pickupYn following the same two-phase rules as the other string setters.
     */
    @Override
    public void realmSet$pickupYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickupYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pickupYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickupYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pickupYnIndex, value);
    }

    /**
     * Reads dlvrYn after validating the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dlvrYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dlvrYnIndex);
    }

    /**
     * Writes dlvrYn; accepted during construction only when defaults are accepted.
     */
    @Override
    public void realmSet$dlvrYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dlvrYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dlvrYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dlvrYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dlvrYnIndex, value);
    }

    /**
     * Reads grpVline as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$grpVline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grpVlineIndex);
    }

    /**
     * Writes grpVline using the shared two-phase pattern.
     */
    @Override
    public void realmSet$grpVline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.grpVlineIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.grpVlineIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.grpVlineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.grpVlineIndex, value);
    }

    /**
     * Reads disabledRsvAble from the row as a string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$disabledRsvAble() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.disabledRsvAbleIndex);
    }

    /**
     * Writes disabledRsvAble; null is kept as a column null.
     */
    @Override
    public void realmSet$disabledRsvAble(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads reserved1 from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reserved1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved1Index);
    }

    /**
     * Writes reserved1 with the same rules as the other nullable strings.
     */
    @Override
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

    /**
     * Reads reserved2 from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reserved2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved2Index);
    }

    /**
     * Writes reserved2; construction-phase writes are dropped unless defaults are accepted.
     */
    @Override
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

    /**
     * Reads reserved3, the last string column in the schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reserved3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved3Index);
    }

    /**
     * Writes reserved3 following the shared two-phase pattern.
     */
    @Override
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
     * Declares the schema this class expects for "FacItem": 24 nullable string properties plus one
     * link list to "Location", in the same order as FIELD_NAMES and the column info.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FacItem");
        // facilId is both primary key and indexed, and is not required, so a null key is allowed;
        // the lookups elsewhere handle that case with findFirstNull.
        builder.addPersistedProperty("facilId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("facilNm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sortOrd", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("keyword", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("thmbImgeUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rsvAbleYn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("hlmtFromNum", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("hlmtToNum", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("availDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("zoneCd", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("facilDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("searchFacilKindCd", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("playLeadMm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("childWithYn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rsvUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A LIST property linking to the "Location" class; the name here must match the Location
        // schema for the link to resolve.
        builder.addPersistedLinkProperty("locList", RealmFieldType.LIST, "Location");
        builder.addPersistedProperty("vLineAbleYn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("tableYn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("pickupYn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("dlvrYn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("grpVline", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("disabledRsvAble", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reserved1", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reserved2", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reserved3", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The built info is stored in expectedObjectSchemaInfo and reused; the builder is not
        // kept.
        return builder.build();
    }

    /**
     * Returns the schema built when the class loaded; the same object is handed to every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh FacItemColumnInfo by looking up each property in the supplied schema.
     */
    public static FacItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FacItemColumnInfo(schemaInfo);
    }

    /**
     * Table name used for FacItem rows; the prefix is part of the name, not added elsewhere in
     * this class.
     */
    public static String getTableName() {
        return "class_FacItem";
    }

    /**
     * Returns the unmodifiable list of the 25 property names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSONObject into a managed FacItem: with update it first reuses the row matching
     * facilId, otherwise it creates a row keyed by facilId; then every property present in the
     * JSON is written, and properties absent from the JSON are left as they were.
     */
    @SuppressWarnings("cast")
    public static FacItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists properties the construction step must skip; at most "locList" is added, hence the
        // capacity 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        FacItem obj = null;
        // On update the row is searched first, so existing data is changed in place instead of
        // raising a duplicate key error.
        if (update) {
            Table table = realm.getTable(FacItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as an explicit null, so JSON
            // without facilId also searches for the row whose key is null.
            if (json.isNull("facilId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("facilId"));
            }
            // A match binds a new proxy to that row; no match leaves obj null so the creation
            // branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just before construction so realm$injectObjectContext
                    // picks up this row, with accept-default false and no excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FacItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FacItemRealmProxy();
                } finally {
                    // Clearing in finally keeps the row from leaking into a later, unrelated proxy
                    // construction on this thread even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or with update when no row matched the key.
        if (obj == null) {
            // Excluding "locList" stops the construction phase from touching the list, since the
            // JSON loop below fills it.
            if (json.has("locList")) {
                excludeFields.add("locList");
            }
            // The key is taken from the JSON: explicit null creates a row with a null key, any
            // other value is read with getString.
            if (json.has("facilId")) {
                if (json.isNull("facilId")) {
                    obj = (io.realm.FacItemRealmProxy) realm.createObjectInternal(FacItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.FacItemRealmProxy) realm.createObjectInternal(FacItem.class, json.getString("facilId"), true, excludeFields);
                }
            } else {
                // Creating a row needs a key, so JSON without "facilId" is rejected here; on the
                // update path a matched row does not reach this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'facilId'.");
            }
        }
        // Each property is written only when its key exists; example:
        // {"facilId":"A1","facilNm":null} with update sets facilNm to null on row A1 and leaves
        // every other column as it was.
        if (json.has("facilNm")) {
            if (json.isNull("facilNm")) {
                ((FacItemRealmProxyInterface) obj).realmSet$facilNm(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$facilNm((String) json.getString("facilNm"));
            }
        }
        if (json.has("sortOrd")) {
            if (json.isNull("sortOrd")) {
                ((FacItemRealmProxyInterface) obj).realmSet$sortOrd(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$sortOrd((String) json.getString("sortOrd"));
            }
        }
        if (json.has("keyword")) {
            if (json.isNull("keyword")) {
                ((FacItemRealmProxyInterface) obj).realmSet$keyword(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$keyword((String) json.getString("keyword"));
            }
        }
        if (json.has("thmbImgeUrl")) {
            if (json.isNull("thmbImgeUrl")) {
                ((FacItemRealmProxyInterface) obj).realmSet$thmbImgeUrl(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$thmbImgeUrl((String) json.getString("thmbImgeUrl"));
            }
        }
        if (json.has("rsvAbleYn")) {
            if (json.isNull("rsvAbleYn")) {
                ((FacItemRealmProxyInterface) obj).realmSet$rsvAbleYn(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$rsvAbleYn((String) json.getString("rsvAbleYn"));
            }
        }
        if (json.has("hlmtFromNum")) {
            if (json.isNull("hlmtFromNum")) {
                ((FacItemRealmProxyInterface) obj).realmSet$hlmtFromNum(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$hlmtFromNum((String) json.getString("hlmtFromNum"));
            }
        }
        if (json.has("hlmtToNum")) {
            if (json.isNull("hlmtToNum")) {
                ((FacItemRealmProxyInterface) obj).realmSet$hlmtToNum(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$hlmtToNum((String) json.getString("hlmtToNum"));
            }
        }
        if (json.has("availDesc")) {
            if (json.isNull("availDesc")) {
                ((FacItemRealmProxyInterface) obj).realmSet$availDesc(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$availDesc((String) json.getString("availDesc"));
            }
        }
        if (json.has("zoneCd")) {
            if (json.isNull("zoneCd")) {
                ((FacItemRealmProxyInterface) obj).realmSet$zoneCd(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$zoneCd((String) json.getString("zoneCd"));
            }
        }
        if (json.has("facilDesc")) {
            if (json.isNull("facilDesc")) {
                ((FacItemRealmProxyInterface) obj).realmSet$facilDesc(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$facilDesc((String) json.getString("facilDesc"));
            }
        }
        if (json.has("searchFacilKindCd")) {
            if (json.isNull("searchFacilKindCd")) {
                ((FacItemRealmProxyInterface) obj).realmSet$searchFacilKindCd(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$searchFacilKindCd((String) json.getString("searchFacilKindCd"));
            }
        }
        if (json.has("playLeadMm")) {
            if (json.isNull("playLeadMm")) {
                ((FacItemRealmProxyInterface) obj).realmSet$playLeadMm(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$playLeadMm((String) json.getString("playLeadMm"));
            }
        }
        if (json.has("childWithYn")) {
            if (json.isNull("childWithYn")) {
                ((FacItemRealmProxyInterface) obj).realmSet$childWithYn(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$childWithYn((String) json.getString("childWithYn"));
            }
        }
        if (json.has("rsvUrl")) {
            if (json.isNull("rsvUrl")) {
                ((FacItemRealmProxyInterface) obj).realmSet$rsvUrl(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$rsvUrl((String) json.getString("rsvUrl"));
            }
        }
        // locList follows the same presence rule: explicit null empties the list, an array
        // replaces its contents, and a missing key leaves the list unchanged.
        if (json.has("locList")) {
            if (json.isNull("locList")) {
                ((FacItemRealmProxyInterface) obj).realmSet$locList(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmGet$locList().clear();
                // getJSONArray throws JSONException if locList holds something other than an
                // array.
                JSONArray array = json.getJSONArray("locList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is converted with the same update flag; for a two-element array
                    // the list ends up with two links, in array order, after the clear above.
                    Location item = LocationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((FacItemRealmProxyInterface) obj).realmGet$locList().add(item);
                }
            }
        }
        if (json.has("vLineAbleYn")) {
            if (json.isNull("vLineAbleYn")) {
                ((FacItemRealmProxyInterface) obj).realmSet$vLineAbleYn(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$vLineAbleYn((String) json.getString("vLineAbleYn"));
            }
        }
        if (json.has("tableYn")) {
            if (json.isNull("tableYn")) {
                ((FacItemRealmProxyInterface) obj).realmSet$tableYn(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$tableYn((String) json.getString("tableYn"));
            }
        }
        if (json.has("pickupYn")) {
            if (json.isNull("pickupYn")) {
                ((FacItemRealmProxyInterface) obj).realmSet$pickupYn(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$pickupYn((String) json.getString("pickupYn"));
            }
        }
        if (json.has("dlvrYn")) {
            if (json.isNull("dlvrYn")) {
                ((FacItemRealmProxyInterface) obj).realmSet$dlvrYn(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$dlvrYn((String) json.getString("dlvrYn"));
            }
        }
        if (json.has("grpVline")) {
            if (json.isNull("grpVline")) {
                ((FacItemRealmProxyInterface) obj).realmSet$grpVline(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$grpVline((String) json.getString("grpVline"));
            }
        }
        if (json.has("disabledRsvAble")) {
            if (json.isNull("disabledRsvAble")) {
                ((FacItemRealmProxyInterface) obj).realmSet$disabledRsvAble(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$disabledRsvAble((String) json.getString("disabledRsvAble"));
            }
        }
        if (json.has("reserved1")) {
            if (json.isNull("reserved1")) {
                ((FacItemRealmProxyInterface) obj).realmSet$reserved1(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$reserved1((String) json.getString("reserved1"));
            }
        }
        if (json.has("reserved2")) {
            if (json.isNull("reserved2")) {
                ((FacItemRealmProxyInterface) obj).realmSet$reserved2(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$reserved2((String) json.getString("reserved2"));
            }
        }
        if (json.has("reserved3")) {
            if (json.isNull("reserved3")) {
                ((FacItemRealmProxyInterface) obj).realmSet$reserved3(null);
            } else {
                ((FacItemRealmProxyInterface) obj).realmSet$reserved3((String) json.getString("reserved3"));
            }
        }
        // Returns the proxy bound to the created or updated row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged FacItem, then copies it into the realm with
     * copyToRealm; unlike the JSONObject path it never updates an existing row, and a missing
     * facilId is reported only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FacItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged FacItem collects the values first, so the realmSet$ calls below go to
        // FacItem's own implementation, including for facilId.
        FacItem obj = new FacItem();
        reader.beginObject();
        // Names are matched one by one as they come; a repeated name means the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null key is allowed and still counts as present, because jsonHasPrimaryKey is set
            // after either branch.
            if (name.equals("facilId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$facilId(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$facilId((String) reader.nextString());
                }
                // Recorded here and checked after endObject, since the key may appear anywhere in
                // the object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("facilNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$facilNm(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$facilNm((String) reader.nextString());
                }
            } else if (name.equals("sortOrd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$sortOrd(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$sortOrd((String) reader.nextString());
                }
            } else if (name.equals("keyword")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$keyword(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$keyword((String) reader.nextString());
                }
            } else if (name.equals("thmbImgeUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$thmbImgeUrl(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$thmbImgeUrl((String) reader.nextString());
                }
            } else if (name.equals("rsvAbleYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$rsvAbleYn(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$rsvAbleYn((String) reader.nextString());
                }
            } else if (name.equals("hlmtFromNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$hlmtFromNum(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$hlmtFromNum((String) reader.nextString());
                }
            } else if (name.equals("hlmtToNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$hlmtToNum(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$hlmtToNum((String) reader.nextString());
                }
            } else if (name.equals("availDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$availDesc(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$availDesc((String) reader.nextString());
                }
            } else if (name.equals("zoneCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$zoneCd(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$zoneCd((String) reader.nextString());
                }
            } else if (name.equals("facilDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$facilDesc(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$facilDesc((String) reader.nextString());
                }
            } else if (name.equals("searchFacilKindCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$searchFacilKindCd(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$searchFacilKindCd((String) reader.nextString());
                }
            } else if (name.equals("playLeadMm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$playLeadMm(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$playLeadMm((String) reader.nextString());
                }
            } else if (name.equals("childWithYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$childWithYn(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$childWithYn((String) reader.nextString());
                }
            } else if (name.equals("rsvUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$rsvUrl(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$rsvUrl((String) reader.nextString());
                }
            } else if (name.equals("locList")) {
                // Null leaves locList null on the unmanaged object; an array is read element by
                // element into a new RealmList.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$locList(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$locList(new RealmList<Location>());
                    // The reader must be positioned at the array start; each Location object is
                    // read by LocationRealmProxy from the same reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Location item = LocationRealmProxy.createUsingJsonStream(realm, reader);
                        ((FacItemRealmProxyInterface) obj).realmGet$locList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("vLineAbleYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$vLineAbleYn(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$vLineAbleYn((String) reader.nextString());
                }
            } else if (name.equals("tableYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$tableYn(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$tableYn((String) reader.nextString());
                }
            } else if (name.equals("pickupYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$pickupYn(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$pickupYn((String) reader.nextString());
                }
            } else if (name.equals("dlvrYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$dlvrYn(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$dlvrYn((String) reader.nextString());
                }
            } else if (name.equals("grpVline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$grpVline(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$grpVline((String) reader.nextString());
                }
            } else if (name.equals("disabledRsvAble")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$disabledRsvAble(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$disabledRsvAble((String) reader.nextString());
                }
            } else if (name.equals("reserved1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$reserved1(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$reserved1((String) reader.nextString());
                }
            } else if (name.equals("reserved2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$reserved2(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$reserved2((String) reader.nextString());
                }
            } else if (name.equals("reserved3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FacItemRealmProxyInterface) obj).realmSet$reserved3(null);
                } else {
                    ((FacItemRealmProxyInterface) obj).realmSet$reserved3((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON properties are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the reader has consumed the full object even
        // when the key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'facilId'.");
        }
        // copyToRealm creates the row with facilId as its key; an existing row with that key is
        // not reused here.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed FacItem for object: an object already in this Realm file is returned as
     * is; otherwise, with update, a row with the same facilId is overwritten through update, and
     * without a match (or without update) a new row is made through copy.
     */
    public static FacItem copyOrUpdate(Realm realm, FacItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An unmanaged FacItem has no realm here, so it skips these checks and is copied
            // below.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects owned by a Realm on another thread are refused before any data is read
                // from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects created for them in this operation,
        // so shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FacItem) cachedRealmObject;
        }

        FacItem realmObject = null;
        // canUpdate turns false when no matching row exists, which sends the object to copy while
        // the original update flag still travels on to the Location elements.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FacItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // The key is read through the interface, so an unmanaged FacItem or a managed one from
            // another file both work.
            String value = ((FacItemRealmProxyInterface) object).realmGet$facilId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FacItem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.FacItemRealmProxy();
                    // Caching before update runs lets a cyclic reference back to this object reuse
                    // the proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No existing row: fall through to copy, which creates one keyed by facilId.
                canUpdate = false;
            }
        }

        // Example: update true and a row with the same facilId found gives update(...); update
        // true with no row, or update false, gives copy(...).
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's facilId and copies every other property across;
     * locList elements are resolved through the cache or LocationRealmProxy.copyOrUpdate.
     */
    public static FacItem copy(Realm realm, FacItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FacItem) cachedRealmObject;
        }
        // accept-default false and no excluded fields, so values assigned during the new proxy's
        // construction are discarded and only the copies below take effect.
        FacItem realmObject = realm.createObjectInternal(FacItem.class, ((FacItemRealmProxyInterface) newObject).realmGet$facilId(), false, Collections.<String>emptyList());
        // Registered before the properties are copied so that a Location linking back to this
        // FacItem finds it in the cache.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((FacItemRealmProxyInterface) realmObject).realmSet$facilNm(((FacItemRealmProxyInterface) newObject).realmGet$facilNm());
        ((FacItemRealmProxyInterface) realmObject).realmSet$sortOrd(((FacItemRealmProxyInterface) newObject).realmGet$sortOrd());
        ((FacItemRealmProxyInterface) realmObject).realmSet$keyword(((FacItemRealmProxyInterface) newObject).realmGet$keyword());
        ((FacItemRealmProxyInterface) realmObject).realmSet$thmbImgeUrl(((FacItemRealmProxyInterface) newObject).realmGet$thmbImgeUrl());
        ((FacItemRealmProxyInterface) realmObject).realmSet$rsvAbleYn(((FacItemRealmProxyInterface) newObject).realmGet$rsvAbleYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$hlmtFromNum(((FacItemRealmProxyInterface) newObject).realmGet$hlmtFromNum());
        ((FacItemRealmProxyInterface) realmObject).realmSet$hlmtToNum(((FacItemRealmProxyInterface) newObject).realmGet$hlmtToNum());
        ((FacItemRealmProxyInterface) realmObject).realmSet$availDesc(((FacItemRealmProxyInterface) newObject).realmGet$availDesc());
        ((FacItemRealmProxyInterface) realmObject).realmSet$zoneCd(((FacItemRealmProxyInterface) newObject).realmGet$zoneCd());
        ((FacItemRealmProxyInterface) realmObject).realmSet$facilDesc(((FacItemRealmProxyInterface) newObject).realmGet$facilDesc());
        ((FacItemRealmProxyInterface) realmObject).realmSet$searchFacilKindCd(((FacItemRealmProxyInterface) newObject).realmGet$searchFacilKindCd());
        ((FacItemRealmProxyInterface) realmObject).realmSet$playLeadMm(((FacItemRealmProxyInterface) newObject).realmGet$playLeadMm());
        ((FacItemRealmProxyInterface) realmObject).realmSet$childWithYn(((FacItemRealmProxyInterface) newObject).realmGet$childWithYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$rsvUrl(((FacItemRealmProxyInterface) newObject).realmGet$rsvUrl());
        RealmList<Location> locListList = ((FacItemRealmProxyInterface) newObject).realmGet$locList();
        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // refilled.
        if (locListList != null) {
            RealmList<Location> locListRealmList = ((FacItemRealmProxyInterface) realmObject).realmGet$locList();
            locListRealmList.clear();
            for (int i = 0; i < locListList.size(); i++) {
                Location locListItem = locListList.get(i);
                // A Location already copied in this operation is reused, so two FacItems sharing
                // one Location end up linked to the same row.
                Location cachelocList = (Location) cache.get(locListItem);
                if (cachelocList != null) {
                    locListRealmList.add(cachelocList);
                } else {
                    // Uncached Locations go through copyOrUpdate with the caller's update flag,
                    // which may reuse an existing Location row.
                    locListRealmList.add(LocationRealmProxy.copyOrUpdate(realm, locListItem, update, cache));
                }
            }
        }
        ((FacItemRealmProxyInterface) realmObject).realmSet$vLineAbleYn(((FacItemRealmProxyInterface) newObject).realmGet$vLineAbleYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$tableYn(((FacItemRealmProxyInterface) newObject).realmGet$tableYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$pickupYn(((FacItemRealmProxyInterface) newObject).realmGet$pickupYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$dlvrYn(((FacItemRealmProxyInterface) newObject).realmGet$dlvrYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$grpVline(((FacItemRealmProxyInterface) newObject).realmGet$grpVline());
        ((FacItemRealmProxyInterface) realmObject).realmSet$disabledRsvAble(((FacItemRealmProxyInterface) newObject).realmGet$disabledRsvAble());
        ((FacItemRealmProxyInterface) realmObject).realmSet$reserved1(((FacItemRealmProxyInterface) newObject).realmGet$reserved1());
        ((FacItemRealmProxyInterface) realmObject).realmSet$reserved2(((FacItemRealmProxyInterface) newObject).realmGet$reserved2());
        ((FacItemRealmProxyInterface) realmObject).realmSet$reserved3(((FacItemRealmProxyInterface) newObject).realmGet$reserved3());
        // Returns the managed proxy for the new row.
        return realmObject;
    }

    /**
     * Writes object as a new row directly through the table and returns its row index; an object
     * already in this Realm file returns its own row index, and an existing row with the same key
     * raises a duplicate key exception.
     */
    public static long insert(Realm realm, FacItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // The check compares file paths only, so a managed object from this file is treated as
            // already inserted.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null &&
                realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(FacItem.class);
        long tableNativePtr = table.getNativePtr();
        FacItemColumnInfo columnInfo = (FacItemColumnInfo) realm.getSchema().getColumnInfo(FacItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String facilId = ((FacItemRealmProxyInterface) object).realmGet$facilId();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with findFirstNull, since the primary key column is nullable.
        if (facilId == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, facilId);
        }
        // No row with this key: a new row is created with the key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, facilId);
        } else {
            // A row with this key exists; this call raises the duplicate primary key error, so
            // insert does not overwrite.
            Table.throwDuplicatePrimaryKeyException(facilId);
        }
        // Cached before locList is walked so a Location pointing back at this FacItem resolves to
        // this row index.
        cache.put(object, rowIndex);
        String realmGet$facilNm = ((FacItemRealmProxyInterface) object).realmGet$facilNm();
        // Null strings are skipped because the row is new; its columns keep the values it was
        // created with.
        if (realmGet$facilNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilNmIndex, rowIndex, realmGet$facilNm, false);
        }
        String realmGet$sortOrd = ((FacItemRealmProxyInterface) object).realmGet$sortOrd();
        if (realmGet$sortOrd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortOrdIndex, rowIndex, realmGet$sortOrd, false);
        }
        String realmGet$keyword = ((FacItemRealmProxyInterface) object).realmGet$keyword();
        if (realmGet$keyword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordIndex, rowIndex, realmGet$keyword, false);
        }
        String realmGet$thmbImgeUrl = ((FacItemRealmProxyInterface) object).realmGet$thmbImgeUrl();
        if (realmGet$thmbImgeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thmbImgeUrlIndex, rowIndex, realmGet$thmbImgeUrl, false);
        }
        String realmGet$rsvAbleYn = ((FacItemRealmProxyInterface) object).realmGet$rsvAbleYn();
        if (realmGet$rsvAbleYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvAbleYnIndex, rowIndex, realmGet$rsvAbleYn, false);
        }
        String realmGet$hlmtFromNum = ((FacItemRealmProxyInterface) object).realmGet$hlmtFromNum();
        if (realmGet$hlmtFromNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hlmtFromNumIndex, rowIndex, realmGet$hlmtFromNum, false);
        }
        String realmGet$hlmtToNum = ((FacItemRealmProxyInterface) object).realmGet$hlmtToNum();
        if (realmGet$hlmtToNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hlmtToNumIndex, rowIndex, realmGet$hlmtToNum, false);
        }
        String realmGet$availDesc = ((FacItemRealmProxyInterface) object).realmGet$availDesc();
        if (realmGet$availDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availDescIndex, rowIndex, realmGet$availDesc, false);
        }
        String realmGet$zoneCd = ((FacItemRealmProxyInterface) object).realmGet$zoneCd();
        if (realmGet$zoneCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneCdIndex, rowIndex, realmGet$zoneCd, false);
        }
        String realmGet$facilDesc = ((FacItemRealmProxyInterface) object).realmGet$facilDesc();
        if (realmGet$facilDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilDescIndex, rowIndex, realmGet$facilDesc, false);
        }
        String realmGet$searchFacilKindCd = ((FacItemRealmProxyInterface) object).realmGet$searchFacilKindCd();
        if (realmGet$searchFacilKindCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchFacilKindCdIndex, rowIndex, realmGet$searchFacilKindCd, false);
        }
        String realmGet$playLeadMm = ((FacItemRealmProxyInterface) object).realmGet$playLeadMm();
        if (realmGet$playLeadMm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playLeadMmIndex, rowIndex, realmGet$playLeadMm, false);
        }
        String realmGet$childWithYn = ((FacItemRealmProxyInterface) object).realmGet$childWithYn();
        if (realmGet$childWithYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.childWithYnIndex, rowIndex, realmGet$childWithYn, false);
        }
        String realmGet$rsvUrl = ((FacItemRealmProxyInterface) object).realmGet$rsvUrl();
        if (realmGet$rsvUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvUrlIndex, rowIndex, realmGet$rsvUrl, false);
        }

        // A null list writes nothing; otherwise links are appended in list order to the new row's
        // link list.
        RealmList<Location> locListList = ((FacItemRealmProxyInterface) object).realmGet$locList();
        if (locListList != null) {
            // The OsList is built from an unchecked row at rowIndex, which was just created or
            // found above.
            OsList locListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.locListIndex);
            for (Location locListItem : locListList) {
                // Locations already inserted in this operation reuse their row index; the rest are
                // inserted recursively and return theirs.
                Long cacheItemIndexlocList = cache.get(locListItem);
                if (cacheItemIndexlocList == null) {
                    cacheItemIndexlocList = LocationRealmProxy.insert(realm, locListItem, cache);
                }
                locListOsList.addRow(cacheItemIndexlocList);
            }
        }

        String realmGet$vLineAbleYn = ((FacItemRealmProxyInterface) object).realmGet$vLineAbleYn();
        if (realmGet$vLineAbleYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, realmGet$vLineAbleYn, false);
        }
        String realmGet$tableYn = ((FacItemRealmProxyInterface) object).realmGet$tableYn();
        if (realmGet$tableYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableYnIndex, rowIndex, realmGet$tableYn, false);
        }
        String realmGet$pickupYn = ((FacItemRealmProxyInterface) object).realmGet$pickupYn();
        if (realmGet$pickupYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupYnIndex, rowIndex, realmGet$pickupYn, false);
        }
        String realmGet$dlvrYn = ((FacItemRealmProxyInterface) object).realmGet$dlvrYn();
        if (realmGet$dlvrYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dlvrYnIndex, rowIndex, realmGet$dlvrYn, false);
        }
        String realmGet$grpVline = ((FacItemRealmProxyInterface) object).realmGet$grpVline();
        if (realmGet$grpVline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grpVlineIndex, rowIndex, realmGet$grpVline, false);
        }
        String realmGet$disabledRsvAble = ((FacItemRealmProxyInterface) object).realmGet$disabledRsvAble();
        if (realmGet$disabledRsvAble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, realmGet$disabledRsvAble, false);
        }
        String realmGet$reserved1 = ((FacItemRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        }
        String realmGet$reserved2 = ((FacItemRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        }
        String realmGet$reserved3 = ((FacItemRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        }
        // Returns the row index of the new FacItem row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, column info and key column are fetched once, then each object
     * not yet in the cache is written the same way as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FacItem.class);
        long tableNativePtr = table.getNativePtr();
        FacItemColumnInfo columnInfo = (FacItemColumnInfo) realm.getSchema().getColumnInfo(FacItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        // Objects are read one by one; the iterator is consumed to its end unless an exception
        // stops it.
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache were written earlier in this operation, perhaps as list
            // elements of another object, and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null &&
                        realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm file is not rewritten; its row index is
                        // recorded so later links can point at it.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String facilId = ((FacItemRealmProxyInterface) object).realmGet$facilId();
                long rowIndex = Table.NO_MATCH;
                if (facilId == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, facilId);
                }
                // As in the single-object insert, an existing key raises the duplicate key error
                // and stops the loop.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, facilId);
                } else {
                    Table.throwDuplicatePrimaryKeyException(facilId);
                }
                cache.put(object, rowIndex);
                String realmGet$facilNm = ((FacItemRealmProxyInterface) object).realmGet$facilNm();
                if (realmGet$facilNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilNmIndex, rowIndex, realmGet$facilNm, false);
                }
                String realmGet$sortOrd = ((FacItemRealmProxyInterface) object).realmGet$sortOrd();
                if (realmGet$sortOrd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortOrdIndex, rowIndex, realmGet$sortOrd, false);
                }
                String realmGet$keyword = ((FacItemRealmProxyInterface) object).realmGet$keyword();
                if (realmGet$keyword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordIndex, rowIndex, realmGet$keyword, false);
                }
                String realmGet$thmbImgeUrl = ((FacItemRealmProxyInterface) object).realmGet$thmbImgeUrl();
                if (realmGet$thmbImgeUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thmbImgeUrlIndex, rowIndex, realmGet$thmbImgeUrl, false);
                }
                String realmGet$rsvAbleYn = ((FacItemRealmProxyInterface) object).realmGet$rsvAbleYn();
                if (realmGet$rsvAbleYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvAbleYnIndex, rowIndex, realmGet$rsvAbleYn, false);
                }
                String realmGet$hlmtFromNum = ((FacItemRealmProxyInterface) object).realmGet$hlmtFromNum();
                if (realmGet$hlmtFromNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hlmtFromNumIndex, rowIndex, realmGet$hlmtFromNum, false);
                }
                String realmGet$hlmtToNum = ((FacItemRealmProxyInterface) object).realmGet$hlmtToNum();
                if (realmGet$hlmtToNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hlmtToNumIndex, rowIndex, realmGet$hlmtToNum, false);
                }
                String realmGet$availDesc = ((FacItemRealmProxyInterface) object).realmGet$availDesc();
                if (realmGet$availDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availDescIndex, rowIndex, realmGet$availDesc, false);
                }
                String realmGet$zoneCd = ((FacItemRealmProxyInterface) object).realmGet$zoneCd();
                if (realmGet$zoneCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneCdIndex, rowIndex, realmGet$zoneCd, false);
                }
                String realmGet$facilDesc = ((FacItemRealmProxyInterface) object).realmGet$facilDesc();
                if (realmGet$facilDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilDescIndex, rowIndex, realmGet$facilDesc, false);
                }
                String realmGet$searchFacilKindCd = ((FacItemRealmProxyInterface) object).realmGet$searchFacilKindCd();
                if (realmGet$searchFacilKindCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchFacilKindCdIndex, rowIndex, realmGet$searchFacilKindCd, false);
                }
                String realmGet$playLeadMm = ((FacItemRealmProxyInterface) object).realmGet$playLeadMm();
                if (realmGet$playLeadMm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playLeadMmIndex, rowIndex, realmGet$playLeadMm, false);
                }
                String realmGet$childWithYn = ((FacItemRealmProxyInterface) object).realmGet$childWithYn();
                if (realmGet$childWithYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.childWithYnIndex, rowIndex, realmGet$childWithYn, false);
                }
                String realmGet$rsvUrl = ((FacItemRealmProxyInterface) object).realmGet$rsvUrl();
                if (realmGet$rsvUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvUrlIndex, rowIndex, realmGet$rsvUrl, false);
                }

                // Same link-list handling as the single-object insert, appending to the new row's
                // list.
                RealmList<Location> locListList = ((FacItemRealmProxyInterface) object).realmGet$locList();
                if (locListList != null) {
                    OsList locListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.locListIndex);
                    for (Location locListItem : locListList) {
                        Long cacheItemIndexlocList = cache.get(locListItem);
                        if (cacheItemIndexlocList == null) {
                            cacheItemIndexlocList = LocationRealmProxy.insert(realm, locListItem, cache);
                        }
                        locListOsList.addRow(cacheItemIndexlocList);
                    }
                }

                String realmGet$vLineAbleYn = ((FacItemRealmProxyInterface) object).realmGet$vLineAbleYn();
                if (realmGet$vLineAbleYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, realmGet$vLineAbleYn, false);
                }
                String realmGet$tableYn = ((FacItemRealmProxyInterface) object).realmGet$tableYn();
                if (realmGet$tableYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tableYnIndex, rowIndex, realmGet$tableYn, false);
                }
                String realmGet$pickupYn = ((FacItemRealmProxyInterface) object).realmGet$pickupYn();
                if (realmGet$pickupYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupYnIndex, rowIndex, realmGet$pickupYn, false);
                }
                String realmGet$dlvrYn = ((FacItemRealmProxyInterface) object).realmGet$dlvrYn();
                if (realmGet$dlvrYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dlvrYnIndex, rowIndex, realmGet$dlvrYn, false);
                }
                String realmGet$grpVline = ((FacItemRealmProxyInterface) object).realmGet$grpVline();
                if (realmGet$grpVline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grpVlineIndex, rowIndex, realmGet$grpVline, false);
                }
                String realmGet$disabledRsvAble = ((FacItemRealmProxyInterface) object).realmGet$disabledRsvAble();
                if (realmGet$disabledRsvAble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, realmGet$disabledRsvAble, false);
                }
                String realmGet$reserved1 = ((FacItemRealmProxyInterface) object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                }
                String realmGet$reserved2 = ((FacItemRealmProxyInterface) object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                }
                String realmGet$reserved3 = ((FacItemRealmProxyInterface) object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                }
            }
        }
    }

    /**
     * Writes object into the row with the same facilId, creating the row if there is none, and
     * returns its index; unlike insert it overwrites every column, including writing nulls and
     * replacing the whole locList.
     */
    public static long insertOrUpdate(Realm realm, FacItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null &&
                realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(FacItem.class);
        long tableNativePtr = table.getNativePtr();
        FacItemColumnInfo columnInfo = (FacItemColumnInfo) realm.getSchema().getColumnInfo(FacItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String facilId = ((FacItemRealmProxyInterface) object).realmGet$facilId();
        long rowIndex = Table.NO_MATCH;
        if (facilId == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, facilId);
        }
        // An existing row is reused without error; only a missing key creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, facilId);
        }
        // Cached before locList is walked so a cycle back to this FacItem resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$facilNm = ((FacItemRealmProxyInterface) object).realmGet$facilNm();
        if (realmGet$facilNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilNmIndex, rowIndex, realmGet$facilNm, false);
        } else {
            // Null is written explicitly because the row may already hold an old value that has to
            // be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.facilNmIndex, rowIndex, false);
        }
        String realmGet$sortOrd = ((FacItemRealmProxyInterface) object).realmGet$sortOrd();
        if (realmGet$sortOrd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortOrdIndex, rowIndex, realmGet$sortOrd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortOrdIndex, rowIndex, false);
        }
        String realmGet$keyword = ((FacItemRealmProxyInterface) object).realmGet$keyword();
        if (realmGet$keyword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordIndex, rowIndex, realmGet$keyword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keywordIndex, rowIndex, false);
        }
        String realmGet$thmbImgeUrl = ((FacItemRealmProxyInterface) object).realmGet$thmbImgeUrl();
        if (realmGet$thmbImgeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thmbImgeUrlIndex, rowIndex, realmGet$thmbImgeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thmbImgeUrlIndex, rowIndex, false);
        }
        String realmGet$rsvAbleYn = ((FacItemRealmProxyInterface) object).realmGet$rsvAbleYn();
        if (realmGet$rsvAbleYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvAbleYnIndex, rowIndex, realmGet$rsvAbleYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rsvAbleYnIndex, rowIndex, false);
        }
        String realmGet$hlmtFromNum = ((FacItemRealmProxyInterface) object).realmGet$hlmtFromNum();
        if (realmGet$hlmtFromNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hlmtFromNumIndex, rowIndex, realmGet$hlmtFromNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hlmtFromNumIndex, rowIndex, false);
        }
        String realmGet$hlmtToNum = ((FacItemRealmProxyInterface) object).realmGet$hlmtToNum();
        if (realmGet$hlmtToNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hlmtToNumIndex, rowIndex, realmGet$hlmtToNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hlmtToNumIndex, rowIndex, false);
        }
        String realmGet$availDesc = ((FacItemRealmProxyInterface) object).realmGet$availDesc();
        if (realmGet$availDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availDescIndex, rowIndex, realmGet$availDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availDescIndex, rowIndex, false);
        }
        String realmGet$zoneCd = ((FacItemRealmProxyInterface) object).realmGet$zoneCd();
        if (realmGet$zoneCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneCdIndex, rowIndex, realmGet$zoneCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneCdIndex, rowIndex, false);
        }
        String realmGet$facilDesc = ((FacItemRealmProxyInterface) object).realmGet$facilDesc();
        if (realmGet$facilDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilDescIndex, rowIndex, realmGet$facilDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facilDescIndex, rowIndex, false);
        }
        String realmGet$searchFacilKindCd = ((FacItemRealmProxyInterface) object).realmGet$searchFacilKindCd();
        if (realmGet$searchFacilKindCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchFacilKindCdIndex, rowIndex, realmGet$searchFacilKindCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchFacilKindCdIndex, rowIndex, false);
        }
        String realmGet$playLeadMm = ((FacItemRealmProxyInterface) object).realmGet$playLeadMm();
        if (realmGet$playLeadMm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playLeadMmIndex, rowIndex, realmGet$playLeadMm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playLeadMmIndex, rowIndex, false);
        }
        String realmGet$childWithYn = ((FacItemRealmProxyInterface) object).realmGet$childWithYn();
        if (realmGet$childWithYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.childWithYnIndex, rowIndex, realmGet$childWithYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.childWithYnIndex, rowIndex, false);
        }
        String realmGet$rsvUrl = ((FacItemRealmProxyInterface) object).realmGet$rsvUrl();
        if (realmGet$rsvUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvUrlIndex, rowIndex, realmGet$rsvUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rsvUrlIndex, rowIndex, false);
        }

        // The link list is emptied before any links are added, so a null source list leaves the
        // row with no links.
        OsList locListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.locListIndex);
        // Without removeAll the old links would stay and the new ones would be appended after
        // them.
        locListOsList.removeAll();
        RealmList<Location> locListList = ((FacItemRealmProxyInterface) object).realmGet$locList();
        if (locListList != null) {
            for (Location locListItem : locListList) {
                Long cacheItemIndexlocList = cache.get(locListItem);
                if (cacheItemIndexlocList == null) {
                    // Uncached Locations are upserted recursively by key rather than inserted, so
                    // existing Location rows are reused.
                    cacheItemIndexlocList = LocationRealmProxy.insertOrUpdate(realm, locListItem, cache);
                }
                locListOsList.addRow(cacheItemIndexlocList);
            }
        }

        String realmGet$vLineAbleYn = ((FacItemRealmProxyInterface) object).realmGet$vLineAbleYn();
        if (realmGet$vLineAbleYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, realmGet$vLineAbleYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, false);
        }
        String realmGet$tableYn = ((FacItemRealmProxyInterface) object).realmGet$tableYn();
        if (realmGet$tableYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableYnIndex, rowIndex, realmGet$tableYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tableYnIndex, rowIndex, false);
        }
        String realmGet$pickupYn = ((FacItemRealmProxyInterface) object).realmGet$pickupYn();
        if (realmGet$pickupYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupYnIndex, rowIndex, realmGet$pickupYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickupYnIndex, rowIndex, false);
        }
        String realmGet$dlvrYn = ((FacItemRealmProxyInterface) object).realmGet$dlvrYn();
        if (realmGet$dlvrYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dlvrYnIndex, rowIndex, realmGet$dlvrYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dlvrYnIndex, rowIndex, false);
        }
        String realmGet$grpVline = ((FacItemRealmProxyInterface) object).realmGet$grpVline();
        if (realmGet$grpVline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grpVlineIndex, rowIndex, realmGet$grpVline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grpVlineIndex, rowIndex, false);
        }
        String realmGet$disabledRsvAble = ((FacItemRealmProxyInterface) object).realmGet$disabledRsvAble();
        if (realmGet$disabledRsvAble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, realmGet$disabledRsvAble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, false);
        }
        String realmGet$reserved1 = ((FacItemRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
        }
        String realmGet$reserved2 = ((FacItemRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
        }
        String realmGet$reserved3 = ((FacItemRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each object not yet cached is upserted by key, its columns
     * overwritten and its link list replaced, in iterator order.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FacItem.class);
        long tableNativePtr = table.getNativePtr();
        FacItemColumnInfo columnInfo = (FacItemColumnInfo) realm.getSchema().getColumnInfo(FacItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects handled earlier in this operation, for example as list elements, are not
            // written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null &&
                        realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from this Realm file only record their row index and
                        // keep their stored data.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String facilId = ((FacItemRealmProxyInterface) object).realmGet$facilId();
                long rowIndex = Table.NO_MATCH;
                if (facilId == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, facilId);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // An existing row with this key is reused without error, so later objects with
                    // the same facilId overwrite earlier ones.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, facilId);
                }
                cache.put(object, rowIndex);
                String realmGet$facilNm = ((FacItemRealmProxyInterface) object).realmGet$facilNm();
                if (realmGet$facilNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilNmIndex, rowIndex, realmGet$facilNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facilNmIndex, rowIndex, false);
                }
                String realmGet$sortOrd = ((FacItemRealmProxyInterface) object).realmGet$sortOrd();
                if (realmGet$sortOrd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortOrdIndex, rowIndex, realmGet$sortOrd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortOrdIndex, rowIndex, false);
                }
                String realmGet$keyword = ((FacItemRealmProxyInterface) object).realmGet$keyword();
                if (realmGet$keyword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordIndex, rowIndex, realmGet$keyword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keywordIndex, rowIndex, false);
                }
                String realmGet$thmbImgeUrl = ((FacItemRealmProxyInterface) object).realmGet$thmbImgeUrl();
                if (realmGet$thmbImgeUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thmbImgeUrlIndex, rowIndex, realmGet$thmbImgeUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thmbImgeUrlIndex, rowIndex, false);
                }
                String realmGet$rsvAbleYn = ((FacItemRealmProxyInterface) object).realmGet$rsvAbleYn();
                if (realmGet$rsvAbleYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvAbleYnIndex, rowIndex, realmGet$rsvAbleYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsvAbleYnIndex, rowIndex, false);
                }
                String realmGet$hlmtFromNum = ((FacItemRealmProxyInterface) object).realmGet$hlmtFromNum();
                if (realmGet$hlmtFromNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hlmtFromNumIndex, rowIndex, realmGet$hlmtFromNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hlmtFromNumIndex, rowIndex, false);
                }
                String realmGet$hlmtToNum = ((FacItemRealmProxyInterface) object).realmGet$hlmtToNum();
                if (realmGet$hlmtToNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hlmtToNumIndex, rowIndex, realmGet$hlmtToNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hlmtToNumIndex, rowIndex, false);
                }
                String realmGet$availDesc = ((FacItemRealmProxyInterface) object).realmGet$availDesc();
                if (realmGet$availDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availDescIndex, rowIndex, realmGet$availDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availDescIndex, rowIndex, false);
                }
                String realmGet$zoneCd = ((FacItemRealmProxyInterface) object).realmGet$zoneCd();
                if (realmGet$zoneCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneCdIndex, rowIndex, realmGet$zoneCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneCdIndex, rowIndex, false);
                }
                String realmGet$facilDesc = ((FacItemRealmProxyInterface) object).realmGet$facilDesc();
                if (realmGet$facilDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facilDescIndex, rowIndex, realmGet$facilDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facilDescIndex, rowIndex, false);
                }
                String realmGet$searchFacilKindCd = ((FacItemRealmProxyInterface) object).realmGet$searchFacilKindCd();
                if (realmGet$searchFacilKindCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchFacilKindCdIndex, rowIndex, realmGet$searchFacilKindCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchFacilKindCdIndex, rowIndex, false);
                }
                String realmGet$playLeadMm = ((FacItemRealmProxyInterface) object).realmGet$playLeadMm();
                if (realmGet$playLeadMm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playLeadMmIndex, rowIndex, realmGet$playLeadMm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.playLeadMmIndex, rowIndex, false);
                }
                String realmGet$childWithYn = ((FacItemRealmProxyInterface) object).realmGet$childWithYn();
                if (realmGet$childWithYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.childWithYnIndex, rowIndex, realmGet$childWithYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.childWithYnIndex, rowIndex, false);
                }
                String realmGet$rsvUrl = ((FacItemRealmProxyInterface) object).realmGet$rsvUrl();
                if (realmGet$rsvUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvUrlIndex, rowIndex, realmGet$rsvUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsvUrlIndex, rowIndex, false);
                }

                // The list is cleared and rebuilt for every upserted row, matching the
                // single-object insertOrUpdate.
                OsList locListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.locListIndex);
                locListOsList.removeAll();
                RealmList<Location> locListList = ((FacItemRealmProxyInterface) object).realmGet$locList();
                if (locListList != null) {
                    for (Location locListItem : locListList) {
                        Long cacheItemIndexlocList = cache.get(locListItem);
                        if (cacheItemIndexlocList == null) {
                            cacheItemIndexlocList = LocationRealmProxy.insertOrUpdate(realm, locListItem, cache);
                        }
                        locListOsList.addRow(cacheItemIndexlocList);
                    }
                }

                String realmGet$vLineAbleYn = ((FacItemRealmProxyInterface) object).realmGet$vLineAbleYn();
                if (realmGet$vLineAbleYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, realmGet$vLineAbleYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vLineAbleYnIndex, rowIndex, false);
                }
                String realmGet$tableYn = ((FacItemRealmProxyInterface) object).realmGet$tableYn();
                if (realmGet$tableYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tableYnIndex, rowIndex, realmGet$tableYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tableYnIndex, rowIndex, false);
                }
                String realmGet$pickupYn = ((FacItemRealmProxyInterface) object).realmGet$pickupYn();
                if (realmGet$pickupYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupYnIndex, rowIndex, realmGet$pickupYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickupYnIndex, rowIndex, false);
                }
                String realmGet$dlvrYn = ((FacItemRealmProxyInterface) object).realmGet$dlvrYn();
                if (realmGet$dlvrYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dlvrYnIndex, rowIndex, realmGet$dlvrYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dlvrYnIndex, rowIndex, false);
                }
                String realmGet$grpVline = ((FacItemRealmProxyInterface) object).realmGet$grpVline();
                if (realmGet$grpVline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grpVlineIndex, rowIndex, realmGet$grpVline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.grpVlineIndex, rowIndex, false);
                }
                String realmGet$disabledRsvAble = ((FacItemRealmProxyInterface) object).realmGet$disabledRsvAble();
                if (realmGet$disabledRsvAble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, realmGet$disabledRsvAble, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.disabledRsvAbleIndex, rowIndex, false);
                }
                String realmGet$reserved1 = ((FacItemRealmProxyInterface) object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
                }
                String realmGet$reserved2 = ((FacItemRealmProxyInterface) object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
                }
                String realmGet$reserved3 = ((FacItemRealmProxyInterface) object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged FacItem from a managed one, following locList links down to maxDepth;
     * the cache maps each managed object to its copy and the shallowest depth it was copied at.
     */
    public static FacItem createDetachedCopy(FacItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source yields null, which is how list elements beyond
        // maxDepth come out.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared with the Location copies, so a FacItem reached again through a link
        // is not copied twice at the same depth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FacItem unmanagedObject;
        // First visit: a new FacItem is made and recorded with the current depth before its
        // properties are filled, so cycles back to it stop at the cache check.
        if (cachedObject == null) {
            unmanagedObject = new FacItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FacItem)cachedObject.object;
            }
            // Reached again at a shallower depth: the same instance is refilled so links within
            // the larger remaining depth get copied; for example first seen at depth 2 and then at
            // depth 1, it is refilled and minDepth becomes 1.
            unmanagedObject = (FacItem)cachedObject.object;
            // Storing the new depth means a later visit at depth 1 or deeper returns the object
            // unchanged.
            cachedObject.minDepth = currentDepth;
        }
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$facilId(((FacItemRealmProxyInterface) realmObject).realmGet$facilId());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$facilNm(((FacItemRealmProxyInterface) realmObject).realmGet$facilNm());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$sortOrd(((FacItemRealmProxyInterface) realmObject).realmGet$sortOrd());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$keyword(((FacItemRealmProxyInterface) realmObject).realmGet$keyword());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$thmbImgeUrl(((FacItemRealmProxyInterface) realmObject).realmGet$thmbImgeUrl());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$rsvAbleYn(((FacItemRealmProxyInterface) realmObject).realmGet$rsvAbleYn());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$hlmtFromNum(((FacItemRealmProxyInterface) realmObject).realmGet$hlmtFromNum());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$hlmtToNum(((FacItemRealmProxyInterface) realmObject).realmGet$hlmtToNum());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$availDesc(((FacItemRealmProxyInterface) realmObject).realmGet$availDesc());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$zoneCd(((FacItemRealmProxyInterface) realmObject).realmGet$zoneCd());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$facilDesc(((FacItemRealmProxyInterface) realmObject).realmGet$facilDesc());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$searchFacilKindCd(((FacItemRealmProxyInterface) realmObject).realmGet$searchFacilKindCd());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$playLeadMm(((FacItemRealmProxyInterface) realmObject).realmGet$playLeadMm());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$childWithYn(((FacItemRealmProxyInterface) realmObject).realmGet$childWithYn());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$rsvUrl(((FacItemRealmProxyInterface) realmObject).realmGet$rsvUrl());

        // Deep copy of locList
        if (currentDepth == maxDepth) {
            ((FacItemRealmProxyInterface) unmanagedObject).realmSet$locList(null);
        } else {
            // Example: with maxDepth 1 and currentDepth 0 the Locations are copied at depth 1;
            // with maxDepth 0 the copy's locList is null.
            RealmList<Location> managedlocListList = ((FacItemRealmProxyInterface) realmObject).realmGet$locList();
            RealmList<Location> unmanagedlocListList = new RealmList<Location>();
            ((FacItemRealmProxyInterface) unmanagedObject).realmSet$locList(unmanagedlocListList);
            // Elements are one link further from the root, so they get currentDepth + 1.
            int nextDepth = currentDepth + 1;
            int size = managedlocListList.size();
            for (int i = 0; i < size; i++) {
                // Each element copy may come from the cache, and elements beyond maxDepth come
                // back as null and are still added.
                Location item = LocationRealmProxy.createDetachedCopy(managedlocListList.get(i), nextDepth, maxDepth, cache);
                unmanagedlocListList.add(item);
            }
        }

        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$vLineAbleYn(((FacItemRealmProxyInterface) realmObject).realmGet$vLineAbleYn());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$tableYn(((FacItemRealmProxyInterface) realmObject).realmGet$tableYn());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$pickupYn(((FacItemRealmProxyInterface) realmObject).realmGet$pickupYn());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$dlvrYn(((FacItemRealmProxyInterface) realmObject).realmGet$dlvrYn());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$grpVline(((FacItemRealmProxyInterface) realmObject).realmGet$grpVline());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$disabledRsvAble(((FacItemRealmProxyInterface) realmObject).realmGet$disabledRsvAble());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$reserved1(((FacItemRealmProxyInterface) realmObject).realmGet$reserved1());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$reserved2(((FacItemRealmProxyInterface) realmObject).realmGet$reserved2());
        ((FacItemRealmProxyInterface) unmanagedObject).realmSet$reserved3(((FacItemRealmProxyInterface) realmObject).realmGet$reserved3());
        // Returns the unmanaged copy; later changes to it do not reach the realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every property of the managed realmObject except the primary key with newObject's
     * values and returns realmObject; the link list is emptied and refilled.
     */
    static FacItem update(Realm realm, FacItem realmObject, FacItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FacItemRealmProxyInterface) realmObject).realmSet$facilNm(((FacItemRealmProxyInterface) newObject).realmGet$facilNm());
        ((FacItemRealmProxyInterface) realmObject).realmSet$sortOrd(((FacItemRealmProxyInterface) newObject).realmGet$sortOrd());
        ((FacItemRealmProxyInterface) realmObject).realmSet$keyword(((FacItemRealmProxyInterface) newObject).realmGet$keyword());
        ((FacItemRealmProxyInterface) realmObject).realmSet$thmbImgeUrl(((FacItemRealmProxyInterface) newObject).realmGet$thmbImgeUrl());
        ((FacItemRealmProxyInterface) realmObject).realmSet$rsvAbleYn(((FacItemRealmProxyInterface) newObject).realmGet$rsvAbleYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$hlmtFromNum(((FacItemRealmProxyInterface) newObject).realmGet$hlmtFromNum());
        ((FacItemRealmProxyInterface) realmObject).realmSet$hlmtToNum(((FacItemRealmProxyInterface) newObject).realmGet$hlmtToNum());
        ((FacItemRealmProxyInterface) realmObject).realmSet$availDesc(((FacItemRealmProxyInterface) newObject).realmGet$availDesc());
        ((FacItemRealmProxyInterface) realmObject).realmSet$zoneCd(((FacItemRealmProxyInterface) newObject).realmGet$zoneCd());
        ((FacItemRealmProxyInterface) realmObject).realmSet$facilDesc(((FacItemRealmProxyInterface) newObject).realmGet$facilDesc());
        ((FacItemRealmProxyInterface) realmObject).realmSet$searchFacilKindCd(((FacItemRealmProxyInterface) newObject).realmGet$searchFacilKindCd());
        ((FacItemRealmProxyInterface) realmObject).realmSet$playLeadMm(((FacItemRealmProxyInterface) newObject).realmGet$playLeadMm());
        ((FacItemRealmProxyInterface) realmObject).realmSet$childWithYn(((FacItemRealmProxyInterface) newObject).realmGet$childWithYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$rsvUrl(((FacItemRealmProxyInterface) newObject).realmGet$rsvUrl());
        // Both lists are fetched before clear so the source is read even if newObject and
        // realmObject share rows.
        RealmList<Location> locListList = ((FacItemRealmProxyInterface) newObject).realmGet$locList();
        RealmList<Location> locListRealmList = ((FacItemRealmProxyInterface) realmObject).realmGet$locList();
        // Cleared before the null check, so a null source list leaves the managed list empty.
        locListRealmList.clear();
        // Only a non-null source list adds links, in its own order.
        if (locListList != null) {
            for (int i = 0; i < locListList.size(); i++) {
                Location locListItem = locListList.get(i);
                Location cachelocList = (Location) cache.get(locListItem);
                if (cachelocList != null) {
                    locListRealmList.add(cachelocList);
                } else {
                    // Uncached Locations are always copied with update true here, independent of
                    // how copyOrUpdate was called.
                    locListRealmList.add(LocationRealmProxy.copyOrUpdate(realm, locListItem, true, cache));
                }
            }
        }
        ((FacItemRealmProxyInterface) realmObject).realmSet$vLineAbleYn(((FacItemRealmProxyInterface) newObject).realmGet$vLineAbleYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$tableYn(((FacItemRealmProxyInterface) newObject).realmGet$tableYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$pickupYn(((FacItemRealmProxyInterface) newObject).realmGet$pickupYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$dlvrYn(((FacItemRealmProxyInterface) newObject).realmGet$dlvrYn());
        ((FacItemRealmProxyInterface) realmObject).realmSet$grpVline(((FacItemRealmProxyInterface) newObject).realmGet$grpVline());
        ((FacItemRealmProxyInterface) realmObject).realmSet$disabledRsvAble(((FacItemRealmProxyInterface) newObject).realmGet$disabledRsvAble());
        ((FacItemRealmProxyInterface) realmObject).realmSet$reserved1(((FacItemRealmProxyInterface) newObject).realmGet$reserved1());
        ((FacItemRealmProxyInterface) realmObject).realmSet$reserved2(((FacItemRealmProxyInterface) newObject).realmGet$reserved2());
        ((FacItemRealmProxyInterface) realmObject).realmSet$reserved3(((FacItemRealmProxyInterface) newObject).realmGet$reserved3());
        // Returns the same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a readable dump of the row; an invalid object, such as one whose row was deleted,
     * prints "Invalid object" instead of reading columns.
     */
    @Override
    public String toString() {
        // The validity check avoids reading columns of a deleted row or closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like FacItem = proxy[{facilId:A1},{facilNm:null},...], one brace pair per
        // property in schema order.
        StringBuilder stringBuilder = new StringBuilder("FacItem = proxy[");
        stringBuilder.append("{facilId:");
        stringBuilder.append(realmGet$facilId() != null ? realmGet$facilId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilNm:");
        stringBuilder.append(realmGet$facilNm() != null ? realmGet$facilNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrd:");
        stringBuilder.append(realmGet$sortOrd() != null ? realmGet$sortOrd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyword:");
        stringBuilder.append(realmGet$keyword() != null ? realmGet$keyword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thmbImgeUrl:");
        stringBuilder.append(realmGet$thmbImgeUrl() != null ? realmGet$thmbImgeUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsvAbleYn:");
        stringBuilder.append(realmGet$rsvAbleYn() != null ? realmGet$rsvAbleYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hlmtFromNum:");
        stringBuilder.append(realmGet$hlmtFromNum() != null ? realmGet$hlmtFromNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hlmtToNum:");
        stringBuilder.append(realmGet$hlmtToNum() != null ? realmGet$hlmtToNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availDesc:");
        stringBuilder.append(realmGet$availDesc() != null ? realmGet$availDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneCd:");
        stringBuilder.append(realmGet$zoneCd() != null ? realmGet$zoneCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilDesc:");
        stringBuilder.append(realmGet$facilDesc() != null ? realmGet$facilDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchFacilKindCd:");
        stringBuilder.append(realmGet$searchFacilKindCd() != null ? realmGet$searchFacilKindCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playLeadMm:");
        stringBuilder.append(realmGet$playLeadMm() != null ? realmGet$playLeadMm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childWithYn:");
        stringBuilder.append(realmGet$childWithYn() != null ? realmGet$childWithYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsvUrl:");
        stringBuilder.append(realmGet$rsvUrl() != null ? realmGet$rsvUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locList:");
        // The list is shown only by its size, for example RealmList<Location>[3], rather than by
        // its contents.
        stringBuilder.append("RealmList<Location>[").append(realmGet$locList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vLineAbleYn:");
        stringBuilder.append(realmGet$vLineAbleYn() != null ? realmGet$vLineAbleYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableYn:");
        stringBuilder.append(realmGet$tableYn() != null ? realmGet$tableYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickupYn:");
        stringBuilder.append(realmGet$pickupYn() != null ? realmGet$pickupYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dlvrYn:");
        stringBuilder.append(realmGet$dlvrYn() != null ? realmGet$dlvrYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grpVline:");
        stringBuilder.append(realmGet$grpVline() != null ? realmGet$grpVline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disabledRsvAble:");
        stringBuilder.append(realmGet$disabledRsvAble() != null ? realmGet$disabledRsvAble() : "null");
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
     * Exposes the proxy state so other code can reach the realm and row backing this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares (file path, table name, row index), so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds each value in with a multiplier of 31; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XOR of its halves; for rowIndex 5 the
        // term is 5, for 2^32 it is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row of the same table in the same Realm
     * file, regardless of the values the row holds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain FacItem or another subclass never equals this
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.FacItemRealmProxy aFacItem = (io.realm.FacItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFacItem.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFacItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path and table still differ if the row indexes differ.
        if (proxyState.getRow$realm().getIndex() != aFacItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
