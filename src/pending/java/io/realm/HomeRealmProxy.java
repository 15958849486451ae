/*
 * Binds the Home model to a row in a Realm table. The proxy subclasses Home and sends each field
 * getter and setter to one column of the bound row, using column indexes that the nested column
 * info class looks up by name. Static helpers move data in and out of the database: JSON object
 * and stream loaders, copy and update of objects through a shared cache, bulk insert and
 * insertOrUpdate on native table handles, and depth-limited detached copies. The four link lists
 * of Ticket, Reservation, Banner and Annual rows are handed to those types' proxy helpers with the
 * same cache, so an object reached twice maps to one row. A proxy must take its realm, row and
 * column info from the thread's object context before any accessor runs. KEY is the primary key
 * and is fixed when the row is created.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.home.Banner;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;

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
 * Instances stand in for Home objects stored in the database. Every getter reads the bound row at
 * call time and every setter writes to it, so the Java object holds no field values apart from the
 * cached list wrappers. Each accessor first calls checkIfValid on the owning realm, which raises
 * an error if that realm instance can no longer be used, before the row is touched.
 */
@SuppressWarnings("all")
public class HomeRealmProxy extends Home
    implements RealmObjectProxy, HomeRealmProxyInterface {

    /**
     * Column index table for the Home schema. Each long field holds the position of one persisted
     * property, found by property name, so the order of these fields does not have to follow the
     * table's column order. The instance accessors index the row only through these values, which
     * is why a proxy needs a HomeColumnInfo before any getter or setter runs.
     */
    static final class HomeColumnInfo extends ColumnInfo {
        /**
         * Index of the KEY primary-key column. The other thirteen fields follow the same pattern
         * for the remaining persisted properties, including the four link-list columns.
         */
        long KEYIndex;
        long ticketMdfDtmIndex;
        long rsvMdfDtmIndex;
        long bannerMdfDtmIndex;
        long cpnDistDtmIndex;
        long acntEpIndex;
        long ticketQrListIndex;
        long rsvQrListIndex;
        long bannerListIndex;
        long annualListIndex;
        long webCpnCntIndex;
        long reserved1Index;
        long reserved2Index;
        long reserved3Index;

        /**
         * Resolves every index from the object schema registered as "Home". Adding a persisted
         * property means changing five places together: a new field and a line here, a line in
         * copy, the count passed to the superclass, an entry in FIELD_NAMES and a property in
         * createExpectedObjectSchemaInfo.
         */
        HomeColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 14 equals the number of addColumnDetails calls below, one per
            // persisted property.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Home");
            this.KEYIndex = addColumnDetails("KEY", objectSchemaInfo);
            this.ticketMdfDtmIndex = addColumnDetails("ticketMdfDtm", objectSchemaInfo);
            this.rsvMdfDtmIndex = addColumnDetails("rsvMdfDtm", objectSchemaInfo);
            this.bannerMdfDtmIndex = addColumnDetails("bannerMdfDtm", objectSchemaInfo);
            this.cpnDistDtmIndex = addColumnDetails("cpnDistDtm", objectSchemaInfo);
            this.acntEpIndex = addColumnDetails("acntEp", objectSchemaInfo);
            this.ticketQrListIndex = addColumnDetails("ticketQrList", objectSchemaInfo);
            this.rsvQrListIndex = addColumnDetails("rsvQrList", objectSchemaInfo);
            this.bannerListIndex = addColumnDetails("bannerList", objectSchemaInfo);
            this.annualListIndex = addColumnDetails("annualList", objectSchemaInfo);
            this.webCpnCntIndex = addColumnDetails("webCpnCnt", objectSchemaInfo);
            this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
            this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
            this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass records the mutability flag, then
         * copy transfers every index from src.
         */
        HomeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a separate HomeColumnInfo with the same indexes and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomeColumnInfo(this, mutable);
        }

        /**
         * Copies all fourteen indexes from one instance to another. Both arguments are cast to
         * HomeColumnInfo first, so passing any other ColumnInfo subclass fails with
         * ClassCastException before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeColumnInfo src = (HomeColumnInfo) rawSrc;
            final HomeColumnInfo dst = (HomeColumnInfo) rawDst;
            dst.KEYIndex = src.KEYIndex;
            dst.ticketMdfDtmIndex = src.ticketMdfDtmIndex;
            dst.rsvMdfDtmIndex = src.rsvMdfDtmIndex;
            dst.bannerMdfDtmIndex = src.bannerMdfDtmIndex;
            dst.cpnDistDtmIndex = src.cpnDistDtmIndex;
            dst.acntEpIndex = src.acntEpIndex;
            dst.ticketQrListIndex = src.ticketQrListIndex;
            dst.rsvQrListIndex = src.rsvQrListIndex;
            dst.bannerListIndex = src.bannerListIndex;
            dst.annualListIndex = src.annualListIndex;
            dst.webCpnCntIndex = src.webCpnCntIndex;
            dst.reserved1Index = src.reserved1Index;
            dst.reserved2Index = src.reserved2Index;
            dst.reserved3Index = src.reserved3Index;
        }
    }

    /**
     * Built once when the class initialises and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the table layout this proxy expects the database
     * to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm instance, the bound
     * row, whether default values may be written and which list fields to exclude from defaults.
     * Every accessor dereferences it, so a proxy that was never given a thread object context
     * fails with NullPointerException on first use.
     */
    private ProxyState<Home> proxyState;
    /**
     * Lazily created wrapper around the row's ticketQrList link list. Once built, the getter
     * returns this same instance on each call. The wrapper reads the stored list live, so caching
     * it does not freeze the list's contents. The three fields below do the same for their lists.
     */
    private RealmList<Ticket> ticketQrListRealmList;
    private RealmList<Reservation> rsvQrListRealmList;
    private RealmList<Banner> bannerListRealmList;
    private RealmList<Annual> annualListRealmList;
    /**
     * Column indexes taken from the object context at injection time. All row reads and writes in
     * the instance accessors go through these indexes.
     */
    private HomeColumnInfo columnInfo;

    /**
     * Property names in schema order, wrapped as unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order matches the property order declared in createExpectedObjectSchemaInfo.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("KEY");
        fieldNames.add("ticketMdfDtm");
        fieldNames.add("rsvMdfDtm");
        fieldNames.add("bannerMdfDtm");
        fieldNames.add("cpnDistDtm");
        fieldNames.add("acntEp");
        fieldNames.add("ticketQrList");
        fieldNames.add("rsvQrList");
        fieldNames.add("bannerList");
        fieldNames.add("annualList");
        fieldNames.add("webCpnCnt");
        fieldNames.add("reserved1");
        fieldNames.add("reserved2");
        fieldNames.add("reserved3");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. Proxies are created only after a caller has filled the thread's object
     * context, as createOrUpdateUsingJsonObject and copyOrUpdate do inside a try/finally. The body
     * needs proxyState to be non-null already, which holds only if realm$injectObjectContext ran
     * earlier.
     */
    HomeRealmProxy() {
        // Ends the construction phase. From here on the field setters skip their default-value
        // branch and write through the row after a validity check, and realmSet$KEY throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to a row using the values a caller stored in the thread-local
     * BaseRealm.objectContext. The early return makes the call idempotent, so a second call cannot
     * rebind an initialised proxy to another row. The context is only meaningful between
     * objectContext.set and objectContext.clear on the same thread, which is why every creation
     * site in this class wraps the constructor in that pair.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with the column info for Home. Any other ColumnInfo
        // type fails here with ClassCastException.
        this.columnInfo = (HomeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Home>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context. createOrUpdateUsingJsonObject and copyOrUpdate pass false when
        // binding to an existing row, so values set during construction cannot overwrite what is
        // stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields whose construction-phase values the list setters must ignore. When
        // the caller passes an empty list, no field is excluded.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the bound row. The schema declares KEY as not required, so null
     * is a possible result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$KEY() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.KEYIndex);
    }

    /**
     * Outside construction this setter never returns normally: it throws after the validity check,
     * because the primary key is fixed when createObjectInternal or createRowWithPrimaryKey
     * creates the row. For this reason copy, update and the JSON loaders never set KEY on a
     * managed object.
     */
    @Override
    public void realmSet$KEY(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check above runs first, so an unusable realm is reported ahead of this
        // error.
        throw new RealmException("Primary key field 'KEY' cannot be changed after object was created.");
    }

    /**
     * Nullable string column. A stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ticketMdfDtm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticketMdfDtmIndex);
    }

    /**
     * Has two write paths. During construction the value is treated as a default: it is dropped if
     * the context rejects defaults, and otherwise written through the table, where the trailing
     * true marks it as a default write. After construction the realm is checked and the value is
     * written through the row. Every scalar setter in this class has this same shape.
     */
    @Override
    public void realmSet$ticketMdfDtm(String value) {
        if (proxyState.isUnderConstruction()) {
            // copy and the update binding in copyOrUpdate pass acceptDefaultValue false, so
            // nothing is written here during their construction phase and the stored or
            // later-copied value stands.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null clears the cell, which the schema allows because ticketMdfDtm is not REQUIRED.
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketMdfDtmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ticketMdfDtmIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path for a constructed proxy: the row is written immediately, with no default
        // flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticketMdfDtmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ticketMdfDtmIndex, value);
        }
    }

    /**
     * Same read as realmGet$ticketMdfDtm, on the rsvMdfDtm column. A stored null comes back as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rsvMdfDtm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rsvMdfDtmIndex);
    }

    /**
     * Nullable string setter for rsvMdfDtm. Construction-phase writes are flagged as defaults and
     * can be suppressed by the context; later writes go straight to the row.
     */
    @Override
    public void realmSet$rsvMdfDtm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rsvMdfDtmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rsvMdfDtmIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rsvMdfDtmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rsvMdfDtmIndex, value);
        }
    }

    /**
     * Reads the nullable bannerMdfDtm string from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bannerMdfDtm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bannerMdfDtmIndex);
    }

    /**
     * Nullable string setter for bannerMdfDtm, following the same construction and
     * post-construction paths as the other string setters.
     */
    @Override
    public void realmSet$bannerMdfDtm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerMdfDtmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bannerMdfDtmIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerMdfDtmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bannerMdfDtmIndex, value);
        }
    }

    /**
     * Reads the nullable cpnDistDtm string from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cpnDistDtm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cpnDistDtmIndex);
    }

    /**
     * Nullable string setter for cpnDistDtm. Null clears the column on both paths.
     */
    @Override
    public void realmSet$cpnDistDtm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cpnDistDtmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cpnDistDtmIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cpnDistDtmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cpnDistDtmIndex, value);
        }
    }

    /**
     * Nullable integer column. isNull is checked before getLong so that a stored null is returned
     * as null rather than as a number. The stored long is narrowed to int; values written through
     * this class come from an Integer, so they fit in the int range.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$acntEp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.acntEpIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.acntEpIndex);
    }

    /**
     * Integer setter. Null clears the cell; otherwise the value is unboxed and widened to long, so
     * 7 is stored as 7L.
     */
    @Override
    public void realmSet$acntEp(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acntEpIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.acntEpIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acntEpIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.acntEpIndex, value);
        }
    }

    /**
     * Returns a RealmList bound to the row's ticketQrList link list, built on the first call and
     * cached in ticketQrListRealmList. For a bound proxy the result is never null, so callers such
     * as copy and update can clear it and append to it directly.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Ticket> realmGet$ticketQrList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ticketQrListRealmList != null) {
            return ticketQrListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.ticketQrListIndex);
            ticketQrListRealmList = new RealmList<Ticket>(Ticket.class, osList, proxyState.getRealm$realm());
            return ticketQrListRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the rows in value, in order. During construction the
     * call is skipped when defaults are rejected or when the field is in the exclude set;
     * createOrUpdateUsingJsonObject puts list fields present in the JSON there, so the JSON
     * content is what ends up stored. The construction branch does not return: after converting an
     * unmanaged list it falls through to the common write below.
     */
    @Override
    public void realmSet$ticketQrList(RealmList<Ticket> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ticketQrList")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null items and managed items are kept,
            // and each unmanaged item is replaced by the managed copy that copyToRealm returns.
            // For example, [managed t1, unmanaged t2] becomes [t1, copy of t2].
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's realm to be a Realm rather than another BaseRealm
                // subclass.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Ticket> original = value;
                value = new RealmList<Ticket>();
                for (Ticket item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList ticketQrListOsList = proxyState.getRow$realm().getLinkList(columnInfo.ticketQrListIndex);
        // The stored list is emptied before the null check, so setting null leaves an empty list
        // instead of keeping the old links.
        ticketQrListOsList.removeAll();
        if (value == null) {
            return;
        }
        // Each element is checked before its row is linked. An exception part way through leaves
        // the list cleared and holding only the elements already added.
        for (RealmModel linkedObject : value) {
            if ((!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by identity, not by file path, so an object from a
            // different instance of the same file is rejected.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by row index, so the element's proxy must already be bound to a row in this
            // realm.
            ticketQrListOsList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily cached RealmList over the rsvQrList link list, with the same behaviour as
     * realmGet$ticketQrList for Reservation elements.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Reservation> realmGet$rsvQrList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rsvQrListRealmList != null) {
            return rsvQrListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.rsvQrListIndex);
            rsvQrListRealmList = new RealmList<Reservation>(Reservation.class, osList, proxyState.getRealm$realm());
            return rsvQrListRealmList;
        }
    }

    /**
     * Replaces the stored rsvQrList links, following the same construction, conversion and
     * validation steps as realmSet$ticketQrList.
     */
    @Override
    public void realmSet$rsvQrList(RealmList<Reservation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when createOrUpdateUsingJsonObject found rsvQrList in the JSON, so the
            // construction-phase value is not written before the JSON array is applied.
            if (proxyState.getExcludeFields$realm().contains("rsvQrList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Reservation> original = value;
                value = new RealmList<Reservation>();
                for (Reservation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList rsvQrListOsList = proxyState.getRow$realm().getLinkList(columnInfo.rsvQrListIndex);
        // Cleared first, so a null value or a rejected element leaves fewer links than before.
        rsvQrListOsList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if ((!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            rsvQrListOsList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily cached RealmList over the bannerList link list, built from the row's OsList on the
     * first call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Banner> realmGet$bannerList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bannerListRealmList != null) {
            return bannerListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.bannerListIndex);
            bannerListRealmList = new RealmList<Banner>(Banner.class, osList, proxyState.getRealm$realm());
            return bannerListRealmList;
        }
    }

    /**
     * Replaces the stored bannerList links. Unmanaged Banner items in an unmanaged list are copied
     * into the realm during construction, and every element must be a valid managed object of this
     * same realm instance.
     */
    @Override
    public void realmSet$bannerList(RealmList<Banner> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON loader has listed bannerList for exclusion.
            if (proxyState.getExcludeFields$realm().contains("bannerList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Banner> original = value;
                value = new RealmList<Banner>();
                for (Banner item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList bannerListOsList = proxyState.getRow$realm().getLinkList(columnInfo.bannerListIndex);
        // Emptied before the null check, as in the other list setters.
        bannerListOsList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if ((!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            bannerListOsList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily cached RealmList over the annualList link list. The same wrapper is returned until
     * the proxy is discarded.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Annual> realmGet$annualList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (annualListRealmList != null) {
            return annualListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.annualListIndex);
            annualListRealmList = new RealmList<Annual>(Annual.class, osList, proxyState.getRealm$realm());
            return annualListRealmList;
        }
    }

    /**
     * Replaces the stored annualList links, following the same steps as the other three list
     * setters.
     */
    @Override
    public void realmSet$annualList(RealmList<Annual> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON loader has listed annualList for exclusion.
            if (proxyState.getExcludeFields$realm().contains("annualList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Annual> original = value;
                value = new RealmList<Annual>();
                for (Annual item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList annualListOsList = proxyState.getRow$realm().getLinkList(columnInfo.annualListIndex);
        // Emptied before the null check, so null leaves the list empty.
        annualListOsList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if ((!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            annualListOsList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * REQUIRED integer column, so there is no null check. The stored long is narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$webCpnCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.webCpnCntIndex);
    }

    /**
     * Primitive int setter. There is no null branch because the schema marks webCpnCnt as
     * REQUIRED. A construction-phase value is written as a default when the context accepts
     * defaults.
     */
    @Override
    public void realmSet$webCpnCnt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.webCpnCntIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.webCpnCntIndex, value);
    }

    /**
     * Reads the nullable reserved1 string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reserved1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved1Index);
    }

    /**
     * Nullable string setter for reserved1, with the same two paths as the other string setters.
     */
    @Override
    public void realmSet$reserved1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reserved1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reserved1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reserved1Index, value);
        }
    }

    /**
     * Reads the nullable reserved2 string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reserved2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved2Index);
    }

    /**
     * Nullable string setter for reserved2. Null clears the column.
     */
    @Override
    public void realmSet$reserved2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reserved2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reserved2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reserved2Index, value);
        }
    }

    /**
     * Reads the nullable reserved3 string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reserved3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved3Index);
    }

    /**
     * Nullable string setter for reserved3, the last of the scalar setters.
     */
    @Override
    public void realmSet$reserved3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reserved3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reserved3Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reserved3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reserved3Index, value);
        }
    }

    /**
     * Declares the layout of the "Home" table: eight string properties, two integers and four link
     * lists, fourteen in all, matching HomeColumnInfo. KEY is the indexed primary key. webCpnCnt
     * is the only REQUIRED property, which matches its primitive int type.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Home");
        // KEY is a nullable primary key, so one row may hold a null key. Lookups elsewhere in this
        // class therefore use findFirstNull when the key is null.
        builder.addPersistedProperty("KEY", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("ticketMdfDtm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rsvMdfDtm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("bannerMdfDtm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cpnDistDtm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("acntEp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Each link list names its target class, so Ticket must exist in the same schema. The same
        // holds for Reservation, Banner and Annual below.
        builder.addPersistedLinkProperty("ticketQrList", RealmFieldType.LIST, "Ticket");
        builder.addPersistedLinkProperty("rsvQrList", RealmFieldType.LIST, "Reservation");
        builder.addPersistedLinkProperty("bannerList", RealmFieldType.LIST, "Banner");
        builder.addPersistedLinkProperty("annualList", RealmFieldType.LIST, "Annual");
        // This property rejects null, which matches both JSON loaders throwing on a null
        // webCpnCnt.
        builder.addPersistedProperty("webCpnCnt", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("reserved1", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reserved2", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reserved3", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indexes by looking up each property in the supplied schema.
     */
    public static HomeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeColumnInfo(schemaInfo);
    }

    /**
     * Internal table name: the prefix class_ followed by the model name "Home".
     */
    public static String getTableName() {
        return "class_Home";
    }

    /**
     * Returns the same unmodifiable list on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSON object into the realm and returns the managed Home. With update true, an
     * existing row whose KEY matches is reused; otherwise a new row is created and KEY must be
     * present. Afterwards only properties that appear in the JSON are written, so absent ones keep
     * their stored or default values, while an explicit JSON null clears them. List elements are
     * handed to the element types' own createOrUpdateUsingJsonObject with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Home createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields present in the JSON. The capacity of 4 matches the four link
        // lists.
        final List<String> excludeFields = new ArrayList<String>(4);
        HomeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Home.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing KEY. So
            // {"webCpnCnt":3} with update true searches for the row with a null key; if no such
            // row exists, the creation branch below throws because KEY is absent.
            if (json.isNull("KEY")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("KEY"));
            }
            // A match binds a new proxy to the existing row. Defaults are rejected and no fields
            // are excluded, so nothing set during construction can overwrite stored values while
            // the proxy is built.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Home.class), false, Collections.<String> emptyList());
                    obj = new io.realm.HomeRealmProxy();
                } finally {
                    // Cleared in finally so the context cannot leak into a later proxy
                    // construction on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Listing a field here makes its setter ignore the construction-phase value, leaving
            // the list to be filled from the JSON below.
            if (json.has("ticketQrList")) {
                excludeFields.add("ticketQrList");
            }
            if (json.has("rsvQrList")) {
                excludeFields.add("rsvQrList");
            }
            if (json.has("bannerList")) {
                excludeFields.add("bannerList");
            }
            if (json.has("annualList")) {
                excludeFields.add("annualList");
            }
            // A missing KEY is an error when creating, but a JSON null KEY is accepted and creates
            // the row with a null primary key.
            if (json.has("KEY")) {
                if (json.isNull("KEY")) {
                    // The true argument lets construction-phase defaults be written, except for
                    // the excluded list fields.
                    obj = (io.realm.HomeRealmProxy) realm.createObjectInternal(Home.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.HomeRealmProxy) realm.createObjectInternal(Home.class, json.getString("KEY"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'KEY'.");
            }
        }
        // Each scalar follows the same rule: left untouched when absent, cleared on JSON null, and
        // otherwise read with the matching JSONObject getter and written through the proxy setter.
        if (json.has("ticketMdfDtm")) {
            if (json.isNull("ticketMdfDtm")) {
                ((HomeRealmProxyInterface) obj).realmSet$ticketMdfDtm(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmSet$ticketMdfDtm((String) json.getString("ticketMdfDtm"));
            }
        }
        if (json.has("rsvMdfDtm")) {
            if (json.isNull("rsvMdfDtm")) {
                ((HomeRealmProxyInterface) obj).realmSet$rsvMdfDtm(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmSet$rsvMdfDtm((String) json.getString("rsvMdfDtm"));
            }
        }
        if (json.has("bannerMdfDtm")) {
            if (json.isNull("bannerMdfDtm")) {
                ((HomeRealmProxyInterface) obj).realmSet$bannerMdfDtm(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmSet$bannerMdfDtm((String) json.getString("bannerMdfDtm"));
            }
        }
        if (json.has("cpnDistDtm")) {
            if (json.isNull("cpnDistDtm")) {
                ((HomeRealmProxyInterface) obj).realmSet$cpnDistDtm(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmSet$cpnDistDtm((String) json.getString("cpnDistDtm"));
            }
        }
        // getInt throws JSONException when the value cannot be read as an int, and properties
        // handled before this point stay written.
        if (json.has("acntEp")) {
            if (json.isNull("acntEp")) {
                ((HomeRealmProxyInterface) obj).realmSet$acntEp(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmSet$acntEp((int) json.getInt("acntEp"));
            }
        }
        // A JSON array replaces the list. The current links are cleared, then each element is
        // created or updated through TicketRealmProxy and appended in array order. A JSON null
        // empties the list through the setter.
        if (json.has("ticketQrList")) {
            if (json.isNull("ticketQrList")) {
                ((HomeRealmProxyInterface) obj).realmSet$ticketQrList(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmGet$ticketQrList().clear();
                // getJSONArray throws JSONException for a value that is not an array; by that
                // point the list has already been cleared.
                JSONArray array = json.getJSONArray("ticketQrList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Every array element must be a JSON object. Nested rows receive the same
                    // update flag as this one.
                    Ticket realmListObj = TicketRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((HomeRealmProxyInterface) obj).realmGet$ticketQrList().add(realmListObj);
                }
            }
        }
        // Same array handling for Reservation elements, delegated to ReservationRealmProxy.
        if (json.has("rsvQrList")) {
            if (json.isNull("rsvQrList")) {
                ((HomeRealmProxyInterface) obj).realmSet$rsvQrList(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmGet$rsvQrList().clear();
                JSONArray array = json.getJSONArray("rsvQrList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Reservation realmListObj = ReservationRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((HomeRealmProxyInterface) obj).realmGet$rsvQrList().add(realmListObj);
                }
            }
        }
        // Same array handling for Banner elements, delegated to BannerRealmProxy.
        if (json.has("bannerList")) {
            if (json.isNull("bannerList")) {
                ((HomeRealmProxyInterface) obj).realmSet$bannerList(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmGet$bannerList().clear();
                JSONArray array = json.getJSONArray("bannerList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Banner realmListObj = BannerRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((HomeRealmProxyInterface) obj).realmGet$bannerList().add(realmListObj);
                }
            }
        }
        // Same array handling for Annual elements, delegated to AnnualRealmProxy.
        if (json.has("annualList")) {
            if (json.isNull("annualList")) {
                ((HomeRealmProxyInterface) obj).realmSet$annualList(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmGet$annualList().clear();
                JSONArray array = json.getJSONArray("annualList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Annual realmListObj = AnnualRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((HomeRealmProxyInterface) obj).realmGet$annualList().add(realmListObj);
                }
            }
        }
        // webCpnCnt is REQUIRED, so a JSON null is rejected with IllegalArgumentException. An
        // absent key leaves the stored value unchanged.
        if (json.has("webCpnCnt")) {
            if (json.isNull("webCpnCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'webCpnCnt' to null.");
            } else {
                ((HomeRealmProxyInterface) obj).realmSet$webCpnCnt((int) json.getInt("webCpnCnt"));
            }
        }
        // The three reserved strings follow the nullable-string rule: absent keeps the value, null
        // clears it, text overwrites it.
        if (json.has("reserved1")) {
            if (json.isNull("reserved1")) {
                ((HomeRealmProxyInterface) obj).realmSet$reserved1(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmSet$reserved1((String) json.getString("reserved1"));
            }
        }
        if (json.has("reserved2")) {
            if (json.isNull("reserved2")) {
                ((HomeRealmProxyInterface) obj).realmSet$reserved2(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmSet$reserved2((String) json.getString("reserved2"));
            }
        }
        if (json.has("reserved3")) {
            if (json.isNull("reserved3")) {
                ((HomeRealmProxyInterface) obj).realmSet$reserved3(null);
            } else {
                ((HomeRealmProxyInterface) obj).realmSet$reserved3((String) json.getString("reserved3"));
            }
        }
        // At this point obj is a proxy bound to a row, whether it was found by key or newly
        // created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Home, then passes it to copyToRealm, so the Home
     * row is created only after the whole object has been read. Unlike
     * createOrUpdateUsingJsonObject there is no update mode, and properties absent from the stream
     * keep whatever the Home constructor set. The reader must be positioned at the start of an
     * object and is left just past its end.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Home createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever the KEY name appears, even with a null value. So {"KEY":null} passes the
        // check at the end, while an object without KEY fails.
        boolean jsonHasPrimaryKey = false;
        // A plain Home, not a proxy. Nothing about this Home reaches the database until
        // copyToRealm at the end.
        final Home obj = new Home();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("KEY")) {
                // peek chooses the branch before anything is consumed. A NULL token must be
                // consumed with skipValue, because nextString does not accept a null.
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeRealmProxyInterface) obj).realmSet$KEY((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$KEY(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ticketMdfDtm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeRealmProxyInterface) obj).realmSet$ticketMdfDtm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$ticketMdfDtm(null);
                }
            } else if (name.equals("rsvMdfDtm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeRealmProxyInterface) obj).realmSet$rsvMdfDtm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$rsvMdfDtm(null);
                }
            } else if (name.equals("bannerMdfDtm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeRealmProxyInterface) obj).realmSet$bannerMdfDtm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$bannerMdfDtm(null);
                }
            } else if (name.equals("cpnDistDtm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeRealmProxyInterface) obj).realmSet$cpnDistDtm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$cpnDistDtm(null);
                }
            } else if (name.equals("acntEp")) {
                // A number that is not an exact int makes nextInt throw NumberFormatException.
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeRealmProxyInterface) obj).realmSet$acntEp((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$acntEp(null);
                }
            } else if (name.equals("ticketQrList")) {
                // A non-null value installs an empty RealmList, then appends each element parsed
                // by TicketRealmProxy.createUsingJsonStream in array order. A null value leaves
                // the list null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$ticketQrList(null);
                } else {
                    ((HomeRealmProxyInterface) obj).realmSet$ticketQrList(new RealmList<Ticket>());
                    // beginArray and endArray bracket the elements, so the reader is aligned for
                    // the next property name.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Ticket item = TicketRealmProxy.createUsingJsonStream(realm, reader);
                        ((HomeRealmProxyInterface) obj).realmGet$ticketQrList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("rsvQrList")) {
                // Same array handling for Reservation elements, parsed by ReservationRealmProxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$rsvQrList(null);
                } else {
                    ((HomeRealmProxyInterface) obj).realmSet$rsvQrList(new RealmList<Reservation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reservation item = ReservationRealmProxy.createUsingJsonStream(realm, reader);
                        ((HomeRealmProxyInterface) obj).realmGet$rsvQrList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("bannerList")) {
                // Same array handling for Banner elements, parsed by BannerRealmProxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$bannerList(null);
                } else {
                    ((HomeRealmProxyInterface) obj).realmSet$bannerList(new RealmList<Banner>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Banner item = BannerRealmProxy.createUsingJsonStream(realm, reader);
                        ((HomeRealmProxyInterface) obj).realmGet$bannerList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("annualList")) {
                // Same array handling for Annual elements, parsed by AnnualRealmProxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$annualList(null);
                } else {
                    ((HomeRealmProxyInterface) obj).realmSet$annualList(new RealmList<Annual>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Annual item = AnnualRealmProxy.createUsingJsonStream(realm, reader);
                        ((HomeRealmProxyInterface) obj).realmGet$annualList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("webCpnCnt")) {
                // The null token is consumed before throwing, and this Home is never copied into
                // the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'webCpnCnt' to null.");
                } else {
                    ((HomeRealmProxyInterface) obj).realmSet$webCpnCnt((int) reader.nextInt());
                }
            } else if (name.equals("reserved1")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeRealmProxyInterface) obj).realmSet$reserved1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$reserved1(null);
                }
            } else if (name.equals("reserved2")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeRealmProxyInterface) obj).realmSet$reserved2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$reserved2(null);
                }
            } else if (name.equals("reserved3")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((HomeRealmProxyInterface) obj).realmSet$reserved3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((HomeRealmProxyInterface) obj).realmSet$reserved3(null);
                }
            } else {
                // An unknown property name is skipped together with its whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader is past the object
        // even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'KEY'.");
        }
        // copyToRealm stores a managed copy and returns it; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Makes a Home a managed object of this realm. A proxy already bound to a realm on this thread
     * with the same file path is returned as is, and a proxy from another thread is rejected. With
     * update true, a row whose KEY matches the source's key is rewritten through update; otherwise
     * copy creates a new row. The cache carries results across the whole object graph, so shared
     * and cyclic references map to one managed object.
     */
    public static Home copyOrUpdate(Realm realm, Home object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no realm is treated like an unmanaged object.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy from another thread fails even
                // if it refers to this file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this database, so no copy
                // is made. A different path falls through and is copied across.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this operation returns its managed counterpart, for
        // example when the same object appears in two lists.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (Home) cachedObject;
        }
        Home realmObject = null;
        // canUpdate becomes false when no row has the key, so copy is used even in update mode.
        // copy still receives the original update flag for nested objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Home.class);
            long pkColumnIndex = table.getPrimaryKey();
            // KEY is read through the interface, so both unmanaged objects and proxies of other
            // realms can be looked up.
            String value = ((HomeRealmProxyInterface) object).realmGet$KEY();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds to the existing row with defaults rejected, for the same reason as in
                    // createOrUpdateUsingJsonObject.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Home.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.HomeRealmProxy();
                    // Stored before update runs, so a nested reference back to this source object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's KEY and copies every other property onto it. The
     * source may be unmanaged or a proxy of another realm; all reads go through its getters. A
     * source already in the cache is returned without creating anything.
     */
    public static Home copy(Realm realm, Home newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Home) cachedRealmObject;
        }
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Home realmObject = realm.createObjectInternal(Home.class, ((HomeRealmProxyInterface) newObject).realmGet$KEY(), false, Collections.<String>emptyList());
        // Registered before the lists are copied, so a cycle that leads back to newObject finds
        // this row in the cache.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((HomeRealmProxyInterface) realmObject).realmSet$ticketMdfDtm(((HomeRealmProxyInterface) newObject).realmGet$ticketMdfDtm());
        ((HomeRealmProxyInterface) realmObject).realmSet$rsvMdfDtm(((HomeRealmProxyInterface) newObject).realmGet$rsvMdfDtm());
        ((HomeRealmProxyInterface) realmObject).realmSet$bannerMdfDtm(((HomeRealmProxyInterface) newObject).realmGet$bannerMdfDtm());
        ((HomeRealmProxyInterface) realmObject).realmSet$cpnDistDtm(((HomeRealmProxyInterface) newObject).realmGet$cpnDistDtm());
        ((HomeRealmProxyInterface) realmObject).realmSet$acntEp(((HomeRealmProxyInterface) newObject).realmGet$acntEp());

        // A null source list leaves the new row's list as created. A non-null list is cleared and
        // refilled, with each element taken from the cache or produced by
        // TicketRealmProxy.copyOrUpdate.
        RealmList<Ticket> ticketQrListList = ((HomeRealmProxyInterface) newObject).realmGet$ticketQrList();
        if (ticketQrListList != null) {
            RealmList<Ticket> ticketQrListRealmList = ((HomeRealmProxyInterface) realmObject).realmGet$ticketQrList();
            ticketQrListRealmList.clear();
            for (int i = 0; i < ticketQrListList.size(); i++) {
                Ticket ticketQrListItem = ticketQrListList.get(i);
                Ticket cacheticketQrList = (Ticket) cache.get(ticketQrListItem);
                if (cacheticketQrList != null) {
                    ticketQrListRealmList.add(cacheticketQrList);
                } else {
                    // Nested objects get the caller's update flag, so they make the same
                    // create-or-update choice as this Home.
                    ticketQrListRealmList.add(TicketRealmProxy.copyOrUpdate(realm, (Ticket) ticketQrListList.get(i), update, cache));
                }
            }
        }

        // Same per-element resolution for Reservation links, through the cache or
        // ReservationRealmProxy.copyOrUpdate.
        RealmList<Reservation> rsvQrListList = ((HomeRealmProxyInterface) newObject).realmGet$rsvQrList();
        if (rsvQrListList != null) {
            RealmList<Reservation> rsvQrListRealmList = ((HomeRealmProxyInterface) realmObject).realmGet$rsvQrList();
            rsvQrListRealmList.clear();
            for (int i = 0; i < rsvQrListList.size(); i++) {
                Reservation rsvQrListItem = rsvQrListList.get(i);
                Reservation cachersvQrList = (Reservation) cache.get(rsvQrListItem);
                if (cachersvQrList != null) {
                    rsvQrListRealmList.add(cachersvQrList);
                } else {
                    rsvQrListRealmList.add(ReservationRealmProxy.copyOrUpdate(realm, (Reservation) rsvQrListList.get(i), update, cache));
                }
            }
        }

        // Same per-element resolution for Banner links.
        RealmList<Banner> bannerListList = ((HomeRealmProxyInterface) newObject).realmGet$bannerList();
        if (bannerListList != null) {
            RealmList<Banner> bannerListRealmList = ((HomeRealmProxyInterface) realmObject).realmGet$bannerList();
            bannerListRealmList.clear();
            for (int i = 0; i < bannerListList.size(); i++) {
                Banner bannerListItem = bannerListList.get(i);
                Banner cachebannerList = (Banner) cache.get(bannerListItem);
                if (cachebannerList != null) {
                    bannerListRealmList.add(cachebannerList);
                } else {
                    bannerListRealmList.add(BannerRealmProxy.copyOrUpdate(realm, (Banner) bannerListList.get(i), update, cache));
                }
            }
        }

        // Same per-element resolution for Annual links.
        RealmList<Annual> annualListList = ((HomeRealmProxyInterface) newObject).realmGet$annualList();
        if (annualListList != null) {
            RealmList<Annual> annualListRealmList = ((HomeRealmProxyInterface) realmObject).realmGet$annualList();
            annualListRealmList.clear();
            for (int i = 0; i < annualListList.size(); i++) {
                Annual annualListItem = annualListList.get(i);
                Annual cacheannualList = (Annual) cache.get(annualListItem);
                if (cacheannualList != null) {
                    annualListRealmList.add(cacheannualList);
                } else {
                    annualListRealmList.add(AnnualRealmProxy.copyOrUpdate(realm, (Annual) annualListList.get(i), update, cache));
                }
            }
        }

        ((HomeRealmProxyInterface) realmObject).realmSet$webCpnCnt(((HomeRealmProxyInterface) newObject).realmGet$webCpnCnt());
        ((HomeRealmProxyInterface) realmObject).realmSet$reserved1(((HomeRealmProxyInterface) newObject).realmGet$reserved1());
        ((HomeRealmProxyInterface) realmObject).realmSet$reserved2(((HomeRealmProxyInterface) newObject).realmGet$reserved2());
        ((HomeRealmProxyInterface) realmObject).realmSet$reserved3(((HomeRealmProxyInterface) newObject).realmGet$reserved3());
        // The returned object is the managed proxy, not newObject.
        return realmObject;
    }

    /**
     * Inserts one Home and its list elements using native table calls and returns the row index. A
     * proxy already in this realm's file only reports its row. A KEY that already exists in the
     * table is an error, not an update. Null values of nullable fields are skipped rather than
     * written, and list elements are inserted recursively through the element types' insert with
     * the same cache.
     */
    public static long insert(Realm realm, Home object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Home.class);
        // All writes below go through this native pointer and the column indexes resolved here.
        long tableNativePtr = table.getNativePtr();
        HomeColumnInfo columnInfo = (HomeColumnInfo) realm.getSchema().getColumnInfo(Home.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((HomeRealmProxyInterface) object).realmGet$KEY();
        long rowIndex = Table.NO_MATCH;
        // Null keys are looked up with nativeFindFirstNull, matching the nullable primary key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with KEY already set and returns its index;
            // the other columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // This call throws, so execution only continues with a row created by
            // createRowWithPrimaryKey.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Registered before the lists are written, so an element whose own links lead back to this
        // Home can reuse this row index.
        cache.put(object, rowIndex);
        String realmGet$ticketMdfDtm = ((HomeRealmProxyInterface)object).realmGet$ticketMdfDtm();
        // Only non-null values are written; a null leaves the freshly created cell untouched. The
        // trailing false marks the write as not a default.
        if (realmGet$ticketMdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketMdfDtmIndex, rowIndex, realmGet$ticketMdfDtm, false);
        }
        String realmGet$rsvMdfDtm = ((HomeRealmProxyInterface)object).realmGet$rsvMdfDtm();
        if (realmGet$rsvMdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvMdfDtmIndex, rowIndex, realmGet$rsvMdfDtm, false);
        }
        String realmGet$bannerMdfDtm = ((HomeRealmProxyInterface)object).realmGet$bannerMdfDtm();
        if (realmGet$bannerMdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerMdfDtmIndex, rowIndex, realmGet$bannerMdfDtm, false);
        }
        String realmGet$cpnDistDtm = ((HomeRealmProxyInterface)object).realmGet$cpnDistDtm();
        if (realmGet$cpnDistDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cpnDistDtmIndex, rowIndex, realmGet$cpnDistDtm, false);
        }
        Integer realmGet$acntEp = ((HomeRealmProxyInterface)object).realmGet$acntEp();
        if (realmGet$acntEp != null) {
            // acntEp is unboxed and widened to long for the native setter.
            Table.nativeSetLong(tableNativePtr, columnInfo.acntEpIndex, rowIndex, realmGet$acntEp, false);
        }

        RealmList<Ticket> ticketQrListList = ((HomeRealmProxyInterface) object).realmGet$ticketQrList();
        if (ticketQrListList != null) {
            // The row is new, so its link list is appended to without clearing.
            OsList ticketQrListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketQrListIndex);
            for (Ticket ticketQrListItem : ticketQrListList) {
                // Elements already inserted in this operation reuse their row index from the
                // cache. Any other element is inserted by TicketRealmProxy.insert first.
                Long cacheItemIndexticketQrList = cache.get(ticketQrListItem);
                if (cacheItemIndexticketQrList == null) {
                    cacheItemIndexticketQrList = TicketRealmProxy.insert(realm, ticketQrListItem, cache);
                }
                // Links are appended in source order; a source list that repeats an element links
                // the same row more than once.
                ticketQrListOsList.addRow(cacheItemIndexticketQrList);
            }
        }

        // Same cache-or-insert step for Reservation elements.
        RealmList<Reservation> rsvQrListList = ((HomeRealmProxyInterface) object).realmGet$rsvQrList();
        if (rsvQrListList != null) {
            OsList rsvQrListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rsvQrListIndex);
            for (Reservation rsvQrListItem : rsvQrListList) {
                Long cacheItemIndexrsvQrList = cache.get(rsvQrListItem);
                if (cacheItemIndexrsvQrList == null) {
                    cacheItemIndexrsvQrList = ReservationRealmProxy.insert(realm, rsvQrListItem, cache);
                }
                rsvQrListOsList.addRow(cacheItemIndexrsvQrList);
            }
        }

        // Same cache-or-insert step for Banner elements.
        RealmList<Banner> bannerListList = ((HomeRealmProxyInterface) object).realmGet$bannerList();
        if (bannerListList != null) {
            OsList bannerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannerListIndex);
            for (Banner bannerListItem : bannerListList) {
                Long cacheItemIndexbannerList = cache.get(bannerListItem);
                if (cacheItemIndexbannerList == null) {
                    cacheItemIndexbannerList = BannerRealmProxy.insert(realm, bannerListItem, cache);
                }
                bannerListOsList.addRow(cacheItemIndexbannerList);
            }
        }

        // Same cache-or-insert step for Annual elements.
        RealmList<Annual> annualListList = ((HomeRealmProxyInterface) object).realmGet$annualList();
        if (annualListList != null) {
            OsList annualListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.annualListIndex);
            for (Annual annualListItem : annualListList) {
                Long cacheItemIndexannualList = cache.get(annualListItem);
                if (cacheItemIndexannualList == null) {
                    cacheItemIndexannualList = AnnualRealmProxy.insert(realm, annualListItem, cache);
                }
                annualListOsList.addRow(cacheItemIndexannualList);
            }
        }

        // webCpnCnt is primitive and REQUIRED, so it is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.webCpnCntIndex, rowIndex, ((HomeRealmProxyInterface)object).realmGet$webCpnCnt(), false);
        String realmGet$reserved1 = ((HomeRealmProxyInterface)object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        }
        String realmGet$reserved2 = ((HomeRealmProxyInterface)object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        }
        String realmGet$reserved3 = ((HomeRealmProxyInterface)object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        }
        // Row index of the inserted Home.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer, the column indexes and the key column
     * are resolved once and reused for every object. Each element of the iterator is cast to
     * HomeRealmProxyInterface, so all of them must be Home objects. For each object the steps
     * match the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Home.class);
        long tableNativePtr = table.getNativePtr();
        HomeColumnInfo columnInfo = (HomeColumnInfo) realm.getSchema().getColumnInfo(Home.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache are skipped entirely, including earlier duplicates from
            // this same iterator.
            if(!cache.containsKey(object)) {
                // A proxy of this realm's file is recorded with its existing row index and not
                // written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((HomeRealmProxyInterface) object).realmGet$KEY();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    // Two unmanaged Homes with KEY "a" in one batch fail on the second: the first
                    // one created the row, so the lookup finds it and this call throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached as soon as the row exists, as in the single-object insert, so links back
                // to this object resolve.
                cache.put(object, rowIndex);
                String realmGet$ticketMdfDtm = ((HomeRealmProxyInterface)object).realmGet$ticketMdfDtm();
                if (realmGet$ticketMdfDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketMdfDtmIndex, rowIndex, realmGet$ticketMdfDtm, false);
                }
                String realmGet$rsvMdfDtm = ((HomeRealmProxyInterface)object).realmGet$rsvMdfDtm();
                if (realmGet$rsvMdfDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvMdfDtmIndex, rowIndex, realmGet$rsvMdfDtm, false);
                }
                String realmGet$bannerMdfDtm = ((HomeRealmProxyInterface)object).realmGet$bannerMdfDtm();
                if (realmGet$bannerMdfDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerMdfDtmIndex, rowIndex, realmGet$bannerMdfDtm, false);
                }
                String realmGet$cpnDistDtm = ((HomeRealmProxyInterface)object).realmGet$cpnDistDtm();
                if (realmGet$cpnDistDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cpnDistDtmIndex, rowIndex, realmGet$cpnDistDtm, false);
                }
                Integer realmGet$acntEp = ((HomeRealmProxyInterface)object).realmGet$acntEp();
                if (realmGet$acntEp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.acntEpIndex, rowIndex, realmGet$acntEp, false);
                }

                // List handling matches the single-object insert: a null list adds no links,
                // otherwise each element comes from the cache or is inserted.
                RealmList<Ticket> ticketQrListList = ((HomeRealmProxyInterface) object).realmGet$ticketQrList();
                if (ticketQrListList != null) {
                    OsList ticketQrListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketQrListIndex);
                    for (Ticket ticketQrListItem : ticketQrListList) {
                        Long cacheItemIndexticketQrList = cache.get(ticketQrListItem);
                        if (cacheItemIndexticketQrList == null) {
                            cacheItemIndexticketQrList = TicketRealmProxy.insert(realm, ticketQrListItem, cache);
                        }
                        ticketQrListOsList.addRow(cacheItemIndexticketQrList);
                    }
                }

                RealmList<Reservation> rsvQrListList = ((HomeRealmProxyInterface) object).realmGet$rsvQrList();
                if (rsvQrListList != null) {
                    OsList rsvQrListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rsvQrListIndex);
                    for (Reservation rsvQrListItem : rsvQrListList) {
                        Long cacheItemIndexrsvQrList = cache.get(rsvQrListItem);
                        if (cacheItemIndexrsvQrList == null) {
                            cacheItemIndexrsvQrList = ReservationRealmProxy.insert(realm, rsvQrListItem, cache);
                        }
                        rsvQrListOsList.addRow(cacheItemIndexrsvQrList);
                    }
                }

                RealmList<Banner> bannerListList = ((HomeRealmProxyInterface) object).realmGet$bannerList();
                if (bannerListList != null) {
                    OsList bannerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannerListIndex);
                    for (Banner bannerListItem : bannerListList) {
                        Long cacheItemIndexbannerList = cache.get(bannerListItem);
                        if (cacheItemIndexbannerList == null) {
                            cacheItemIndexbannerList = BannerRealmProxy.insert(realm, bannerListItem, cache);
                        }
                        bannerListOsList.addRow(cacheItemIndexbannerList);
                    }
                }

                RealmList<Annual> annualListList = ((HomeRealmProxyInterface) object).realmGet$annualList();
                if (annualListList != null) {
                    OsList annualListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.annualListIndex);
                    for (Annual annualListItem : annualListList) {
                        Long cacheItemIndexannualList = cache.get(annualListItem);
                        if (cacheItemIndexannualList == null) {
                            cacheItemIndexannualList = AnnualRealmProxy.insert(realm, annualListItem, cache);
                        }
                        annualListOsList.addRow(cacheItemIndexannualList);
                    }
                }

                // Written unconditionally, as in the single-object insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.webCpnCntIndex, rowIndex, ((HomeRealmProxyInterface)object).realmGet$webCpnCnt(), false);
                String realmGet$reserved1 = ((HomeRealmProxyInterface)object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                }
                String realmGet$reserved2 = ((HomeRealmProxyInterface)object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                }
                String realmGet$reserved3 = ((HomeRealmProxyInterface)object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one Home. An existing row with the same KEY is reused instead of
     * rejected, and every nullable field is written, with null stored as null. Every link list is
     * cleared and rebuilt, so afterwards the row mirrors the object fully, whereas insert writes
     * only the non-null parts.
     */
    public static long insertOrUpdate(Realm realm, Home object, Map<RealmModel, Long> cache) {
        // A proxy already in this realm's file is not rewritten; only its row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Home.class);
        long tableNativePtr = table.getNativePtr();
        HomeColumnInfo columnInfo = (HomeColumnInfo) realm.getSchema().getColumnInfo(Home.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((HomeRealmProxyInterface) object).realmGet$KEY();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate check: a matching row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Cached before the link lists are rebuilt, so nested insertOrUpdate calls that reach this
        // object reuse the row.
        cache.put(object, rowIndex);
        String realmGet$ticketMdfDtm = ((HomeRealmProxyInterface)object).realmGet$ticketMdfDtm();
        if (realmGet$ticketMdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketMdfDtmIndex, rowIndex, realmGet$ticketMdfDtm, false);
        } else {
            // Unlike insert, null is written explicitly, so a stale stored value is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketMdfDtmIndex, rowIndex, false);
        }
        String realmGet$rsvMdfDtm = ((HomeRealmProxyInterface)object).realmGet$rsvMdfDtm();
        if (realmGet$rsvMdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvMdfDtmIndex, rowIndex, realmGet$rsvMdfDtm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rsvMdfDtmIndex, rowIndex, false);
        }
        String realmGet$bannerMdfDtm = ((HomeRealmProxyInterface)object).realmGet$bannerMdfDtm();
        if (realmGet$bannerMdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerMdfDtmIndex, rowIndex, realmGet$bannerMdfDtm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerMdfDtmIndex, rowIndex, false);
        }
        String realmGet$cpnDistDtm = ((HomeRealmProxyInterface)object).realmGet$cpnDistDtm();
        if (realmGet$cpnDistDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cpnDistDtmIndex, rowIndex, realmGet$cpnDistDtm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cpnDistDtmIndex, rowIndex, false);
        }
        Integer realmGet$acntEp = ((HomeRealmProxyInterface)object).realmGet$acntEp();
        if (realmGet$acntEp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.acntEpIndex, rowIndex, realmGet$acntEp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acntEpIndex, rowIndex, false);
        }

        // Cleared before the null check, so a null source list leaves the stored list empty. For
        // example, a stored list of three tickets and a source list of one ends with one link.
        OsList ticketQrListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketQrListIndex);
        ticketQrListOsList.removeAll();
        RealmList<Ticket> ticketQrListList = ((HomeRealmProxyInterface) object).realmGet$ticketQrList();
        if (ticketQrListList != null) {
            for (Ticket ticketQrListItem : ticketQrListList) {
                Long cacheItemIndexticketQrList = cache.get(ticketQrListItem);
                if (cacheItemIndexticketQrList == null) {
                    // Elements are also inserted or updated, never rejected as duplicates.
                    cacheItemIndexticketQrList = TicketRealmProxy.insertOrUpdate(realm, ticketQrListItem, cache);
                }
                ticketQrListOsList.addRow(cacheItemIndexticketQrList);
            }
        }

        // Same clear-then-rebuild step for the rsvQrList links.
        OsList rsvQrListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rsvQrListIndex);
        rsvQrListOsList.removeAll();
        RealmList<Reservation> rsvQrListList = ((HomeRealmProxyInterface) object).realmGet$rsvQrList();
        if (rsvQrListList != null) {
            for (Reservation rsvQrListItem : rsvQrListList) {
                Long cacheItemIndexrsvQrList = cache.get(rsvQrListItem);
                if (cacheItemIndexrsvQrList == null) {
                    cacheItemIndexrsvQrList = ReservationRealmProxy.insertOrUpdate(realm, rsvQrListItem, cache);
                }
                rsvQrListOsList.addRow(cacheItemIndexrsvQrList);
            }
        }

        // Same clear-then-rebuild step for the bannerList links.
        OsList bannerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannerListIndex);
        bannerListOsList.removeAll();
        RealmList<Banner> bannerListList = ((HomeRealmProxyInterface) object).realmGet$bannerList();
        if (bannerListList != null) {
            for (Banner bannerListItem : bannerListList) {
                Long cacheItemIndexbannerList = cache.get(bannerListItem);
                if (cacheItemIndexbannerList == null) {
                    cacheItemIndexbannerList = BannerRealmProxy.insertOrUpdate(realm, bannerListItem, cache);
                }
                bannerListOsList.addRow(cacheItemIndexbannerList);
            }
        }

        // Same clear-then-rebuild step for the annualList links.
        OsList annualListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.annualListIndex);
        annualListOsList.removeAll();
        RealmList<Annual> annualListList = ((HomeRealmProxyInterface) object).realmGet$annualList();
        if (annualListList != null) {
            for (Annual annualListItem : annualListList) {
                Long cacheItemIndexannualList = cache.get(annualListItem);
                if (cacheItemIndexannualList == null) {
                    cacheItemIndexannualList = AnnualRealmProxy.insertOrUpdate(realm, annualListItem, cache);
                }
                annualListOsList.addRow(cacheItemIndexannualList);
            }
        }

        // The REQUIRED int is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.webCpnCntIndex, rowIndex, ((HomeRealmProxyInterface)object).realmGet$webCpnCnt(), false);
        String realmGet$reserved1 = ((HomeRealmProxyInterface)object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
        }
        String realmGet$reserved2 = ((HomeRealmProxyInterface)object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
        }
        String realmGet$reserved3 = ((HomeRealmProxyInterface)object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
        }
        // Row index of the new or overwritten Home.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table and index lookups done once before the loop.
     * Objects already in the cache are skipped, so an object repeated in the iterator is written
     * once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Home.class);
        long tableNativePtr = table.getNativePtr();
        HomeColumnInfo columnInfo = (HomeColumnInfo) realm.getSchema().getColumnInfo(Home.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((HomeRealmProxyInterface) object).realmGet$KEY();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A later object with the same KEY as an earlier one in the batch overwrites that
                // row instead of failing.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                // Cached before the lists are rebuilt, as in the single-object form.
                cache.put(object, rowIndex);
                String realmGet$ticketMdfDtm = ((HomeRealmProxyInterface)object).realmGet$ticketMdfDtm();
                if (realmGet$ticketMdfDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketMdfDtmIndex, rowIndex, realmGet$ticketMdfDtm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketMdfDtmIndex, rowIndex, false);
                }
                String realmGet$rsvMdfDtm = ((HomeRealmProxyInterface)object).realmGet$rsvMdfDtm();
                if (realmGet$rsvMdfDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvMdfDtmIndex, rowIndex, realmGet$rsvMdfDtm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsvMdfDtmIndex, rowIndex, false);
                }
                String realmGet$bannerMdfDtm = ((HomeRealmProxyInterface)object).realmGet$bannerMdfDtm();
                if (realmGet$bannerMdfDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerMdfDtmIndex, rowIndex, realmGet$bannerMdfDtm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerMdfDtmIndex, rowIndex, false);
                }
                String realmGet$cpnDistDtm = ((HomeRealmProxyInterface)object).realmGet$cpnDistDtm();
                if (realmGet$cpnDistDtm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cpnDistDtmIndex, rowIndex, realmGet$cpnDistDtm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cpnDistDtmIndex, rowIndex, false);
                }
                Integer realmGet$acntEp = ((HomeRealmProxyInterface)object).realmGet$acntEp();
                if (realmGet$acntEp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.acntEpIndex, rowIndex, realmGet$acntEp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acntEpIndex, rowIndex, false);
                }

                OsList ticketQrListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketQrListIndex);
                // Stored links are removed before rebuilding, as in the single-object form.
                ticketQrListOsList.removeAll();
                RealmList<Ticket> ticketQrListList = ((HomeRealmProxyInterface) object).realmGet$ticketQrList();
                if (ticketQrListList != null) {
                    for (Ticket ticketQrListItem : ticketQrListList) {
                        Long cacheItemIndexticketQrList = cache.get(ticketQrListItem);
                        if (cacheItemIndexticketQrList == null) {
                            cacheItemIndexticketQrList = TicketRealmProxy.insertOrUpdate(realm, ticketQrListItem, cache);
                        }
                        ticketQrListOsList.addRow(cacheItemIndexticketQrList);
                    }
                }

                OsList rsvQrListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rsvQrListIndex);
                rsvQrListOsList.removeAll();
                RealmList<Reservation> rsvQrListList = ((HomeRealmProxyInterface) object).realmGet$rsvQrList();
                if (rsvQrListList != null) {
                    for (Reservation rsvQrListItem : rsvQrListList) {
                        Long cacheItemIndexrsvQrList = cache.get(rsvQrListItem);
                        if (cacheItemIndexrsvQrList == null) {
                            cacheItemIndexrsvQrList = ReservationRealmProxy.insertOrUpdate(realm, rsvQrListItem, cache);
                        }
                        rsvQrListOsList.addRow(cacheItemIndexrsvQrList);
                    }
                }

                OsList bannerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannerListIndex);
                bannerListOsList.removeAll();
                RealmList<Banner> bannerListList = ((HomeRealmProxyInterface) object).realmGet$bannerList();
                if (bannerListList != null) {
                    for (Banner bannerListItem : bannerListList) {
                        Long cacheItemIndexbannerList = cache.get(bannerListItem);
                        if (cacheItemIndexbannerList == null) {
                            cacheItemIndexbannerList = BannerRealmProxy.insertOrUpdate(realm, bannerListItem, cache);
                        }
                        bannerListOsList.addRow(cacheItemIndexbannerList);
                    }
                }

                OsList annualListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.annualListIndex);
                annualListOsList.removeAll();
                RealmList<Annual> annualListList = ((HomeRealmProxyInterface) object).realmGet$annualList();
                if (annualListList != null) {
                    for (Annual annualListItem : annualListList) {
                        Long cacheItemIndexannualList = cache.get(annualListItem);
                        if (cacheItemIndexannualList == null) {
                            cacheItemIndexannualList = AnnualRealmProxy.insertOrUpdate(realm, annualListItem, cache);
                        }
                        annualListOsList.addRow(cacheItemIndexannualList);
                    }
                }

                // The REQUIRED int is written unconditionally for each object.
                Table.nativeSetLong(tableNativePtr, columnInfo.webCpnCntIndex, rowIndex, ((HomeRealmProxyInterface)object).realmGet$webCpnCnt(), false);
                String realmGet$reserved1 = ((HomeRealmProxyInterface)object).realmGet$reserved1();
                if (realmGet$reserved1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
                }
                String realmGet$reserved2 = ((HomeRealmProxyInterface)object).realmGet$reserved2();
                if (realmGet$reserved2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
                }
                String realmGet$reserved3 = ((HomeRealmProxyInterface)object).realmGet$reserved3();
                if (realmGet$reserved3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Home, descending into the link lists down to maxDepth.
     * The cache maps each source object to its copy and the shallowest depth at which it was
     * copied, so shared objects become one unmanaged object and cycles end. With currentDepth 0
     * and maxDepth 0, the scalars are copied and all four lists are null; with maxDepth 1, the
     * lists hold copies of the elements made at depth 1.
     */
    public static Home createDetachedCopy(Home realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond the limit, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Home unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Home();
            // Recorded before recursing into the lists, so a cycle back to this object finds the
            // entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same or a shallower depth, so the existing copy is at
                // least as complete.
                return (Home)cachedObject.object;
            } else {
                // Reached at a shallower depth than before. The same object is refilled below with
                // deeper lists, and minDepth is lowered so later visits compare against the new
                // depth.
                unmanagedObject = (Home) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$KEY(((HomeRealmProxyInterface) realmObject).realmGet$KEY());
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$ticketMdfDtm(((HomeRealmProxyInterface) realmObject).realmGet$ticketMdfDtm());
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$rsvMdfDtm(((HomeRealmProxyInterface) realmObject).realmGet$rsvMdfDtm());
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$bannerMdfDtm(((HomeRealmProxyInterface) realmObject).realmGet$bannerMdfDtm());
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$cpnDistDtm(((HomeRealmProxyInterface) realmObject).realmGet$cpnDistDtm());
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$acntEp(((HomeRealmProxyInterface) realmObject).realmGet$acntEp());
        // At the depth limit the list is set to null rather than left empty, so an unloaded list
        // can be told apart from an empty one.
        if (currentDepth == maxDepth) {
            ((HomeRealmProxyInterface) unmanagedObject).realmSet$ticketQrList(null);
        } else {
            RealmList<Ticket> managedticketQrListList = ((HomeRealmProxyInterface) realmObject).realmGet$ticketQrList();
            RealmList<Ticket> unmanagedticketQrListList = new RealmList<Ticket>();
            ((HomeRealmProxyInterface) unmanagedObject).realmSet$ticketQrList(unmanagedticketQrListList);
            // Elements are copied one level deeper. This branch runs only when currentDepth is
            // below maxDepth, so nextDepth never exceeds the limit and no element is dropped for
            // depth.
            int nextDepth = currentDepth + 1;
            int size = managedticketQrListList.size();
            for (int i = 0; i < size; i++) {
                Ticket item = TicketRealmProxy.createDetachedCopy(managedticketQrListList.get(i), nextDepth, maxDepth, cache);
                unmanagedticketQrListList.add(item);
            }
        }
        // Same depth rule for rsvQrList, with elements copied by ReservationRealmProxy.
        if (currentDepth == maxDepth) {
            ((HomeRealmProxyInterface) unmanagedObject).realmSet$rsvQrList(null);
        } else {
            RealmList<Reservation> managedrsvQrListList = ((HomeRealmProxyInterface) realmObject).realmGet$rsvQrList();
            RealmList<Reservation> unmanagedrsvQrListList = new RealmList<Reservation>();
            ((HomeRealmProxyInterface) unmanagedObject).realmSet$rsvQrList(unmanagedrsvQrListList);
            int nextDepth = currentDepth + 1;
            int size = managedrsvQrListList.size();
            for (int i = 0; i < size; i++) {
                Reservation item = ReservationRealmProxy.createDetachedCopy(managedrsvQrListList.get(i), nextDepth, maxDepth, cache);
                unmanagedrsvQrListList.add(item);
            }
        }
        // Same depth rule for bannerList, with elements copied by BannerRealmProxy.
        if (currentDepth == maxDepth) {
            ((HomeRealmProxyInterface) unmanagedObject).realmSet$bannerList(null);
        } else {
            RealmList<Banner> managedbannerListList = ((HomeRealmProxyInterface) realmObject).realmGet$bannerList();
            RealmList<Banner> unmanagedbannerListList = new RealmList<Banner>();
            ((HomeRealmProxyInterface) unmanagedObject).realmSet$bannerList(unmanagedbannerListList);
            int nextDepth = currentDepth + 1;
            int size = managedbannerListList.size();
            for (int i = 0; i < size; i++) {
                Banner item = BannerRealmProxy.createDetachedCopy(managedbannerListList.get(i), nextDepth, maxDepth, cache);
                unmanagedbannerListList.add(item);
            }
        }
        // Same depth rule for annualList, with elements copied by AnnualRealmProxy.
        if (currentDepth == maxDepth) {
            ((HomeRealmProxyInterface) unmanagedObject).realmSet$annualList(null);
        } else {
            RealmList<Annual> managedannualListList = ((HomeRealmProxyInterface) realmObject).realmGet$annualList();
            RealmList<Annual> unmanagedannualListList = new RealmList<Annual>();
            ((HomeRealmProxyInterface) unmanagedObject).realmSet$annualList(unmanagedannualListList);
            int nextDepth = currentDepth + 1;
            int size = managedannualListList.size();
            for (int i = 0; i < size; i++) {
                Annual item = AnnualRealmProxy.createDetachedCopy(managedannualListList.get(i), nextDepth, maxDepth, cache);
                unmanagedannualListList.add(item);
            }
        }
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$webCpnCnt(((HomeRealmProxyInterface) realmObject).realmGet$webCpnCnt());
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$reserved1(((HomeRealmProxyInterface) realmObject).realmGet$reserved1());
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$reserved2(((HomeRealmProxyInterface) realmObject).realmGet$reserved2());
        ((HomeRealmProxyInterface) unmanagedObject).realmSet$reserved3(((HomeRealmProxyInterface) realmObject).realmGet$reserved3());
        // The copy is unmanaged, so later changes to it do not touch the database.
        return unmanagedObject;
    }

    /**
     * Overwrites every property except KEY on a managed Home bound to an existing row, reading the
     * values from newObject. Each link list is cleared and rebuilt, with each element taken from
     * the cache or produced by the element type's copyOrUpdate with update forced to true.
     */
    static Home update(Realm realm, Home realmObject, Home newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HomeRealmProxyInterface) realmObject).realmSet$ticketMdfDtm(((HomeRealmProxyInterface) newObject).realmGet$ticketMdfDtm());
        ((HomeRealmProxyInterface) realmObject).realmSet$rsvMdfDtm(((HomeRealmProxyInterface) newObject).realmGet$rsvMdfDtm());
        ((HomeRealmProxyInterface) realmObject).realmSet$bannerMdfDtm(((HomeRealmProxyInterface) newObject).realmGet$bannerMdfDtm());
        ((HomeRealmProxyInterface) realmObject).realmSet$cpnDistDtm(((HomeRealmProxyInterface) newObject).realmGet$cpnDistDtm());
        ((HomeRealmProxyInterface) realmObject).realmSet$acntEp(((HomeRealmProxyInterface) newObject).realmGet$acntEp());
        RealmList<Ticket> ticketQrListList = ((HomeRealmProxyInterface) newObject).realmGet$ticketQrList();
        RealmList<Ticket> ticketQrListRealmList = ((HomeRealmProxyInterface) realmObject).realmGet$ticketQrList();
        // Cleared before the null check, so a null list in newObject leaves the stored list empty.
        ticketQrListRealmList.clear();
        if (ticketQrListList != null) {
            for (int i = 0; i < ticketQrListList.size(); i++) {
                Ticket ticketQrListItem = ticketQrListList.get(i);
                Ticket cacheticketQrList = (Ticket) cache.get(ticketQrListItem);
                if (cacheticketQrList != null) {
                    ticketQrListRealmList.add(cacheticketQrList);
                } else {
                    // update is fixed to true because copyOrUpdate calls this method only when
                    // update is true and a row matched.
                    ticketQrListRealmList.add(TicketRealmProxy.copyOrUpdate(realm, (Ticket) ticketQrListList.get(i), true, cache));
                }
            }
        }
        RealmList<Reservation> rsvQrListList = ((HomeRealmProxyInterface) newObject).realmGet$rsvQrList();
        RealmList<Reservation> rsvQrListRealmList = ((HomeRealmProxyInterface) realmObject).realmGet$rsvQrList();
        // Same clear-then-refill for the Reservation links.
        rsvQrListRealmList.clear();
        if (rsvQrListList != null) {
            for (int i = 0; i < rsvQrListList.size(); i++) {
                Reservation rsvQrListItem = rsvQrListList.get(i);
                Reservation cachersvQrList = (Reservation) cache.get(rsvQrListItem);
                if (cachersvQrList != null) {
                    rsvQrListRealmList.add(cachersvQrList);
                } else {
                    rsvQrListRealmList.add(ReservationRealmProxy.copyOrUpdate(realm, (Reservation) rsvQrListList.get(i), true, cache));
                }
            }
        }
        RealmList<Banner> bannerListList = ((HomeRealmProxyInterface) newObject).realmGet$bannerList();
        RealmList<Banner> bannerListRealmList = ((HomeRealmProxyInterface) realmObject).realmGet$bannerList();
        // Same clear-then-refill for the Banner links.
        bannerListRealmList.clear();
        if (bannerListList != null) {
            for (int i = 0; i < bannerListList.size(); i++) {
                Banner bannerListItem = bannerListList.get(i);
                Banner cachebannerList = (Banner) cache.get(bannerListItem);
                if (cachebannerList != null) {
                    bannerListRealmList.add(cachebannerList);
                } else {
                    bannerListRealmList.add(BannerRealmProxy.copyOrUpdate(realm, (Banner) bannerListList.get(i), true, cache));
                }
            }
        }
        RealmList<Annual> annualListList = ((HomeRealmProxyInterface) newObject).realmGet$annualList();
        RealmList<Annual> annualListRealmList = ((HomeRealmProxyInterface) realmObject).realmGet$annualList();
        // Same clear-then-refill for the Annual links.
        annualListRealmList.clear();
        if (annualListList != null) {
            for (int i = 0; i < annualListList.size(); i++) {
                Annual annualListItem = annualListList.get(i);
                Annual cacheannualList = (Annual) cache.get(annualListItem);
                if (cacheannualList != null) {
                    annualListRealmList.add(cacheannualList);
                } else {
                    annualListRealmList.add(AnnualRealmProxy.copyOrUpdate(realm, (Annual) annualListList.get(i), true, cache));
                }
            }
        }
        ((HomeRealmProxyInterface) realmObject).realmSet$webCpnCnt(((HomeRealmProxyInterface) newObject).realmGet$webCpnCnt());
        ((HomeRealmProxyInterface) realmObject).realmSet$reserved1(((HomeRealmProxyInterface) newObject).realmGet$reserved1());
        ((HomeRealmProxyInterface) realmObject).realmSet$reserved2(((HomeRealmProxyInterface) newObject).realmGet$reserved2());
        ((HomeRealmProxyInterface) realmObject).realmSet$reserved3(((HomeRealmProxyInterface) newObject).realmGet$reserved3());
        // Returns the same managed object it was given.
        return realmObject;
    }

    /**
     * Describes the bound row as "Home = proxy[{KEY:a},{ticketMdfDtm:null},...]". Scalars print
     * their value or null, while lists print only element type and size, such as
     * RealmList<Ticket>[2], so the output does not walk linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" instead of reading columns that can no longer
        // be accessed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Home = proxy[");
        stringBuilder.append("{KEY:");
        stringBuilder.append(realmGet$KEY() != null ? realmGet$KEY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketMdfDtm:");
        stringBuilder.append(realmGet$ticketMdfDtm() != null ? realmGet$ticketMdfDtm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsvMdfDtm:");
        stringBuilder.append(realmGet$rsvMdfDtm() != null ? realmGet$rsvMdfDtm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerMdfDtm:");
        stringBuilder.append(realmGet$bannerMdfDtm() != null ? realmGet$bannerMdfDtm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cpnDistDtm:");
        stringBuilder.append(realmGet$cpnDistDtm() != null ? realmGet$cpnDistDtm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acntEp:");
        stringBuilder.append(realmGet$acntEp() != null ? realmGet$acntEp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketQrList:");
        stringBuilder.append("RealmList<Ticket>[").append(realmGet$ticketQrList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsvQrList:");
        stringBuilder.append("RealmList<Reservation>[").append(realmGet$rsvQrList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerList:");
        stringBuilder.append("RealmList<Banner>[").append(realmGet$bannerList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{annualList:");
        stringBuilder.append("RealmList<Annual>[").append(realmGet$annualList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webCpnCnt:");
        stringBuilder.append(realmGet$webCpnCnt());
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
     * Exposes the realm and row binding. copyOrUpdate, insert, insertOrUpdate and the list setters
     * use it to tell which realm an object belongs to and which row to link.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's place in the database rather than its field values: realm file path,
     * table name and row index, combined with the usual 17 and 31 scheme. The long row index is
     * folded to an int by XORing its two halves, so row 5 contributes 5. This matches equals,
     * which compares the same three values.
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
        // Only another HomeRealmProxy can be equal, so an unmanaged Home never equals a proxy,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        HomeRealmProxy aHome = (HomeRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHome.proxyState.getRealm$realm().getPath();
        // Null-aware comparison of realm file paths: the two proxies must both have the same path
        // or both have none.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHome.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row itself. Two proxies for the same row of the same file are
        // equal even when they are different Java objects from different realm instances.
        if (proxyState.getRow$realm().getIndex() != aHome.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
