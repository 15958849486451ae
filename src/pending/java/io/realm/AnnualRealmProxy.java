/*
 * Maps the Annual model onto one Realm table row, so reads and writes of each property go straight
 * to that row through column indexes held in AnnualColumnInfo, while static helpers build, copy,
 * insert and detach Annual objects. A proxy takes its realm, row and column info from
 * BaseRealm.objectContext in realm$injectObjectContext, so a caller must fill that context just
 * before constructing a proxy and clear it afterwards, as createOrUpdateUsingJsonObject and
 * copyOrUpdate do in try/finally. Setters work in two modes: while the proxy is under construction
 * they write only when default values are accepted, and after that they check the realm and write
 * to the row. cardNo is the string primary key, supplied when a row is created and refused by its
 * setter later. The insert and insertOrUpdate helpers bypass proxies entirely and write through
 * Table's native calls, keyed by the row index they find or create for cardNo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.home.Annual;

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

/**
 * Managed subclass of Annual: every realmGet$/realmSet$ override reads or writes the row held in
 * proxyState instead of a Java field, so values are only as current as that row and need a usable
 * realm.
 */
public class AnnualRealmProxy extends Annual
    implements RealmObjectProxy, AnnualRealmProxyInterface {

    /**
     * Caches one column index per persisted property. Each index is resolved by name once, in the
     * constructor, so the getters and setters below never look a column up by name.
     */
    static final class AnnualColumnInfo extends ColumnInfo {
        /**
         * Column of cardNo, the primary key; after construction it is only read through this
         * proxy, because realmSet$cardNo refuses changes.
         */
        long cardNoIndex;
        long photoMdfDtmIndex;
        long expireYmdIndex;
        long cardStatCdIndex;
        long enterYnIndex;
        long qrCdIndex;
        long memberNameIndex;
        long articleCdIndex;
        long articleNmIndex;
        long selectDayYnIndex;
        long selectTicketYnIndex;
        long memberLevelIndex;
        /**
         * Column of usableDp, the single integer column; every other index here points at a
         * nullable string column.
         */
        long usableDpIndex;
        long memberLevelNmIndex;
        long reserved1Index;
        long reserved2Index;
        long reserved3Index;

        /**
         * Resolves each property name against the "Annual" object schema. These names must match
         * those in createExpectedObjectSchemaInfo and FIELD_NAMES exactly, because
         * addColumnDetails looks them up by string.
         */
        AnnualColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the number of columns registered below; it has to change together with any
            // field added to or removed from this class.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Annual");
            this.cardNoIndex = addColumnDetails("cardNo", objectSchemaInfo);
            this.photoMdfDtmIndex = addColumnDetails("photoMdfDtm", objectSchemaInfo);
            this.expireYmdIndex = addColumnDetails("expireYmd", objectSchemaInfo);
            this.cardStatCdIndex = addColumnDetails("cardStatCd", objectSchemaInfo);
            this.enterYnIndex = addColumnDetails("enterYn", objectSchemaInfo);
            this.qrCdIndex = addColumnDetails("qrCd", objectSchemaInfo);
            this.memberNameIndex = addColumnDetails("memberName", objectSchemaInfo);
            this.articleCdIndex = addColumnDetails("articleCd", objectSchemaInfo);
            this.articleNmIndex = addColumnDetails("articleNm", objectSchemaInfo);
            this.selectDayYnIndex = addColumnDetails("selectDayYn", objectSchemaInfo);
            this.selectTicketYnIndex = addColumnDetails("selectTicketYn", objectSchemaInfo);
            this.memberLevelIndex = addColumnDetails("memberLevel", objectSchemaInfo);
            this.usableDpIndex = addColumnDetails("usableDp", objectSchemaInfo);
            this.memberLevelNmIndex = addColumnDetails("memberLevelNm", objectSchemaInfo);
            this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
            this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
            this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes care of the mutability
         * flag, and copy(src, this) then transfers all 17 indexes so both instances map to the
         * same columns.
         */
        AnnualColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AnnualColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnnualColumnInfo src = (AnnualColumnInfo) rawSrc;
            final AnnualColumnInfo dst = (AnnualColumnInfo) rawDst;
            dst.cardNoIndex = src.cardNoIndex;
            dst.photoMdfDtmIndex = src.photoMdfDtmIndex;
            dst.expireYmdIndex = src.expireYmdIndex;
            dst.cardStatCdIndex = src.cardStatCdIndex;
            dst.enterYnIndex = src.enterYnIndex;
            dst.qrCdIndex = src.qrCdIndex;
            dst.memberNameIndex = src.memberNameIndex;
            dst.articleCdIndex = src.articleCdIndex;
            dst.articleNmIndex = src.articleNmIndex;
            dst.selectDayYnIndex = src.selectDayYnIndex;
            dst.selectTicketYnIndex = src.selectTicketYnIndex;
            dst.memberLevelIndex = src.memberLevelIndex;
            dst.usableDpIndex = src.usableDpIndex;
            dst.memberLevelNmIndex = src.memberLevelNmIndex;
            dst.reserved1Index = src.reserved1Index;
            dst.reserved2Index = src.reserved2Index;
            dst.reserved3Index = src.reserved3Index;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every getter and setter dereferences it, so it
     * has to be injected before any property access.
     */
    private AnnualColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and the constructor body relies on that having
     * already happened during the superclass constructor. The field has no initializer, which
     * matters: an initializer would run after super() returns and wipe out the injected state.
     */
    private ProxyState<Annual> proxyState;
    /**
     * Persisted property names in the same order as the schema and AnnualColumnInfo; getFieldNames
     * returns this list itself.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in a local list and then wrapped as unmodifiable, so callers of getFieldNames
        // cannot add or remove names.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("cardNo");
        fieldNames.add("photoMdfDtm");
        fieldNames.add("expireYmd");
        fieldNames.add("cardStatCd");
        fieldNames.add("enterYn");
        fieldNames.add("qrCd");
        fieldNames.add("memberName");
        fieldNames.add("articleCd");
        fieldNames.add("articleNm");
        fieldNames.add("selectDayYn");
        fieldNames.add("selectTicketYn");
        fieldNames.add("memberLevel");
        fieldNames.add("usableDp");
        fieldNames.add("memberLevelNm");
        fieldNames.add("reserved1");
        fieldNames.add("reserved2");
        fieldNames.add("reserved3");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private; construct it only while BaseRealm.objectContext holds a realm and row.
     * Marking construction finished moves every setter from the default-value mode into the normal
     * write mode.
     */
    AnnualRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Only the first call has any effect, so a second call keeps the realm and row the proxy
        // was bound to rather than rebinding it to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have called objectContext.set just before construction; in this file
        // that happens right before each new AnnualRealmProxy() and is cleared in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was given the column info for Annual, as both
        // objectContext.set calls in this file supply via
        // realm.getSchema().getColumnInfo(Annual.class).
        this.columnInfo = (AnnualColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Annual>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row or are
        // ignored; both lookups in this file pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardNo() {
        // Runs before every read so that access through a realm that can no longer be used fails
        // there, instead of reading a row that may no longer be valid.
        proxyState.getRealm$realm().checkIfValid();
        // cardNo is declared nullable in the schema, so this can return null for a row created
        // with a null key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardNoIndex);
    }

    @Override
    public void realmSet$cardNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so on a closed realm the caller sees that
        // error rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'cardNo' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$photoMdfDtm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoMdfDtmIndex);
    }

    @Override
    public void realmSet$photoMdfDtm(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, for example in copyOrUpdate's
            // lookup, anything assigned during construction is discarded.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table, with the row index and a
            // trailing true, instead of through the Row setters used after construction.
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null becomes an explicit setNull rather than a string
            // write.
            if (value == null) {
                row.getTable().setNull(columnInfo.photoMdfDtmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.photoMdfDtmIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: validate the realm, then write; null again clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoMdfDtmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoMdfDtmIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expireYmd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireYmdIndex);
    }

    @Override
    public void realmSet$expireYmd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is allowed because expireYmd is declared nullable in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                row.getTable().setNull(columnInfo.expireYmdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.expireYmdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireYmdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expireYmdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardStatCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardStatCdIndex);
    }

    @Override
    public void realmSet$cardStatCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardStatCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardStatCdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardStatCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardStatCdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enterYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enterYnIndex);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$qrCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrCdIndex);
    }

    @Override
    public void realmSet$qrCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.qrCdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qrCdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$memberName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberNameIndex);
    }

    @Override
    public void realmSet$memberName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.memberNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$articleCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.articleCdIndex);
    }

    @Override
    public void realmSet$articleCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.articleCdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleCdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$articleNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.articleNmIndex);
    }

    @Override
    public void realmSet$articleNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.articleNmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleNmIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectDayYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectDayYnIndex);
    }

    @Override
    public void realmSet$selectDayYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectDayYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectDayYnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectDayYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.selectDayYnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectTicketYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectTicketYnIndex);
    }

    @Override
    public void realmSet$selectTicketYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectTicketYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectTicketYnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectTicketYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.selectTicketYnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$memberLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberLevelIndex);
    }

    @Override
    public void realmSet$memberLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberLevelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.memberLevelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberLevelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberLevelIndex, value);
    }

    @Override
    public int realmGet$usableDp() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.usableDpIndex);
    }

    @Override
    public void realmSet$usableDp(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-mode write, guarded by acceptDefaultValue exactly like the string
            // setters.
            final Row row =  proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.usableDpIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long because the row stores integer columns as long.
        proxyState.getRow$realm().setLong(columnInfo.usableDpIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$memberLevelNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberLevelNmIndex);
    }

    @Override
    public void realmSet$memberLevelNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberLevelNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.memberLevelNmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberLevelNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberLevelNmIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reserved1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved1Index);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reserved2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved2Index);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reserved3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved3Index);
    }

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
     * Returns the schema built once at class load, never a new builder result, so repeated calls
     * return the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the persisted layout: cardNo is the primary key, indexed and nullable; usableDp is
     * the one required column; every other property is an optional string. The order matches
     * FIELD_NAMES and AnnualColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Annual");
        // arguments: name, type, primary key, indexed, required
        builder.addPersistedProperty("cardNo", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("photoMdfDtm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expireYmd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cardStatCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enterYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qrCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("memberName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("articleCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("articleNm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("selectDayYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("selectTicketYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("memberLevel", RealmFieldType.STRING, false, false, false);
        // required is true only here, which is why the JSON helpers reject a null usableDp rather
        // than storing it.
        builder.addPersistedProperty("usableDp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("memberLevelNm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reserved3", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves the column indexes against a concrete schema; the resulting object is what the
     * proxies receive through the object context.
     */
    public static AnnualColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnnualColumnInfo(schemaInfo);
    }

    /**
     * The underlying table name carries a "class_" prefix, while the schema and the column lookups
     * use the bare name "Annual".
     */
    public static String getTableName() {
        return "class_Annual";
    }

    /**
     * Returns the shared unmodifiable list; callers get a view of it, not a new list.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a managed Annual. With update true an existing row with the same
     * cardNo is reused; otherwise, or when none matches, a new row is created with that key. Only
     * keys present in the JSON are written.
     */
    @SuppressWarnings("cast")
    public static Annual createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclude list: createObjectInternal is asked to skip no fields when it creates a
        // row here.
        final List<String> excludeFields = Collections.<String> emptyList();
        Annual obj = null;
        // Looks for an existing row only when update is true; with update false a new row is
        // always attempted.
        if (update) {
            Table table = realm.getTable(Annual.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key, so with update true and no
            // "cardNo" at all, this searches for the row whose key is null.
            if (json.isNull("cardNo")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The primary-key column is indexed (see createExpectedObjectSchemaInfo), and this
                // finds the first row whose cardNo equals the given string.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("cardNo"));
            }
            // On a match the existing row is wrapped in a proxy and its non-key fields are
            // overwritten below; the key itself is never written.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so values assigned while the proxy is being
                    // built cannot overwrite data already in the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Annual.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AnnualRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction does not leave this realm
                    // and row in the context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row then has to be created with
        // the JSON's key.
        if (obj == null) {
            // Only a missing key is rejected here; an explicit "cardNo": null passes and creates a
            // row with a null key.
            if (!json.has("cardNo")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardNo'.");
            }
            // Creates the row with its key already set, since realmSet$cardNo refuses the key once
            // the proxy exists. This passes acceptDefaultValue true, unlike the lookup path.
            obj = json.isNull("cardNo") ? (Annual) realm.createObjectInternal(Annual.class, null, true, excludeFields) : (Annual) realm.createObjectInternal(Annual.class, json.getString("cardNo"), true, excludeFields);
        }
        // Pattern for every property below: an absent key leaves the column untouched, a JSON null
        // writes null, and any other value is written as a string.
        if (json.has("photoMdfDtm")) {
            if (json.isNull("photoMdfDtm")) {
                ((AnnualRealmProxyInterface) obj).realmSet$photoMdfDtm(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$photoMdfDtm((String) json.getString("photoMdfDtm"));
            }
        }
        // With update true and an existing row, leaving expireYmd out of the JSON keeps its stored
        // value.
        if (json.has("expireYmd")) {
            if (json.isNull("expireYmd")) {
                ((AnnualRealmProxyInterface) obj).realmSet$expireYmd(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$expireYmd((String) json.getString("expireYmd"));
            }
        }
        // Same present/null/value handling for cardStatCd.
        if (json.has("cardStatCd")) {
            if (json.isNull("cardStatCd")) {
                ((AnnualRealmProxyInterface) obj).realmSet$cardStatCd(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$cardStatCd((String) json.getString("cardStatCd"));
            }
        }
        // Same handling for enterYn.
        if (json.has("enterYn")) {
            if (json.isNull("enterYn")) {
                ((AnnualRealmProxyInterface) obj).realmSet$enterYn(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$enterYn((String) json.getString("enterYn"));
            }
        }
        // Same handling for qrCd.
        if (json.has("qrCd")) {
            if (json.isNull("qrCd")) {
                ((AnnualRealmProxyInterface) obj).realmSet$qrCd(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$qrCd((String) json.getString("qrCd"));
            }
        }
        // Same handling for memberName.
        if (json.has("memberName")) {
            if (json.isNull("memberName")) {
                ((AnnualRealmProxyInterface) obj).realmSet$memberName(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$memberName((String) json.getString("memberName"));
            }
        }
        // Same handling for articleCd.
        if (json.has("articleCd")) {
            if (json.isNull("articleCd")) {
                ((AnnualRealmProxyInterface) obj).realmSet$articleCd(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$articleCd((String) json.getString("articleCd"));
            }
        }
        // Same handling for articleNm.
        if (json.has("articleNm")) {
            if (json.isNull("articleNm")) {
                ((AnnualRealmProxyInterface) obj).realmSet$articleNm(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$articleNm((String) json.getString("articleNm"));
            }
        }
        // Same handling for selectDayYn.
        if (json.has("selectDayYn")) {
            if (json.isNull("selectDayYn")) {
                ((AnnualRealmProxyInterface) obj).realmSet$selectDayYn(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$selectDayYn((String) json.getString("selectDayYn"));
            }
        }
        // Same handling for selectTicketYn.
        if (json.has("selectTicketYn")) {
            if (json.isNull("selectTicketYn")) {
                ((AnnualRealmProxyInterface) obj).realmSet$selectTicketYn(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$selectTicketYn((String) json.getString("selectTicketYn"));
            }
        }
        // Same handling for memberLevel.
        if (json.has("memberLevel")) {
            if (json.isNull("memberLevel")) {
                ((AnnualRealmProxyInterface) obj).realmSet$memberLevel(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$memberLevel((String) json.getString("memberLevel"));
            }
        }
        // usableDp is required, so a JSON null throws. By that point the row exists and the fields
        // before it in this sequence have already been written.
        if (json.has("usableDp")) {
            if (json.isNull("usableDp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usableDp' to null.");
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$usableDp((int) json.getInt("usableDp"));
            }
        }
        // Same present/null/value handling for memberLevelNm.
        if (json.has("memberLevelNm")) {
            if (json.isNull("memberLevelNm")) {
                ((AnnualRealmProxyInterface) obj).realmSet$memberLevelNm(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$memberLevelNm((String) json.getString("memberLevelNm"));
            }
        }
        // Same handling for reserved1.
        if (json.has("reserved1")) {
            if (json.isNull("reserved1")) {
                ((AnnualRealmProxyInterface) obj).realmSet$reserved1(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$reserved1((String) json.getString("reserved1"));
            }
        }
        // Same handling for reserved2.
        if (json.has("reserved2")) {
            if (json.isNull("reserved2")) {
                ((AnnualRealmProxyInterface) obj).realmSet$reserved2(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$reserved2((String) json.getString("reserved2"));
            }
        }
        // Same handling for reserved3, the last property applied.
        if (json.has("reserved3")) {
            if (json.isNull("reserved3")) {
                ((AnnualRealmProxyInterface) obj).realmSet$reserved3(null);
            } else {
                ((AnnualRealmProxyInterface) obj).realmSet$reserved3((String) json.getString("reserved3"));
            }
        }
        // Returns a managed proxy, either for the matched row or for the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object into a plain Annual and then copies it into the realm. It never looks
     * for an existing row, and nothing is written until the whole object has been read.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static Annual createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether a "cardNo" key appeared at all; a null value still counts as present.
        boolean jsonHasPrimaryKey = false;
        // A plain, unmanaged Annual, so the setters used below are Annual's own, not this proxy's
        // restricted ones, and even cardNo can be set.
        Annual obj = new Annual();
        // Expects the reader to be positioned at the start of an object; endObject at the end
        // consumes its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // If a key appears twice, the later value overwrites the earlier one on obj.
            if (name.equals("cardNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$cardNo((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the next nextName call would
                    // find a value where it expects a name.
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$cardNo(null);
                }
                // Set in both branches, so {"cardNo": null} satisfies the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("photoMdfDtm")) {
                // Each string property follows the same pattern: a non-null token is read with
                // nextString, and a null token is skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$photoMdfDtm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$photoMdfDtm(null);
                }
            } else if (name.equals("expireYmd")) {
                // Same string pattern for expireYmd.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$expireYmd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$expireYmd(null);
                }
            } else if (name.equals("cardStatCd")) {
                // Same string pattern for cardStatCd.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$cardStatCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$cardStatCd(null);
                }
            } else if (name.equals("enterYn")) {
                // Same string pattern for enterYn.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$enterYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$enterYn(null);
                }
            } else if (name.equals("qrCd")) {
                // Same string pattern for qrCd.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$qrCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$qrCd(null);
                }
            } else if (name.equals("memberName")) {
                // Same string pattern for memberName.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$memberName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$memberName(null);
                }
            } else if (name.equals("articleCd")) {
                // Same string pattern for articleCd.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$articleCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$articleCd(null);
                }
            } else if (name.equals("articleNm")) {
                // Same string pattern for articleNm.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$articleNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$articleNm(null);
                }
            } else if (name.equals("selectDayYn")) {
                // Same string pattern for selectDayYn.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$selectDayYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$selectDayYn(null);
                }
            } else if (name.equals("selectTicketYn")) {
                // Same string pattern for selectTicketYn.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$selectTicketYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$selectTicketYn(null);
                }
            } else if (name.equals("memberLevel")) {
                // Same string pattern for memberLevel.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$memberLevel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$memberLevel(null);
                }
            } else if (name.equals("usableDp")) {
                // Read with nextInt, since the column is required and integer-typed.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$usableDp((int) reader.nextInt());
                } else {
                    // The null is consumed before the throw; nothing reaches the realm because
                    // copyToRealm has not been called yet.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'usableDp' to null.");
                }
            } else if (name.equals("memberLevelNm")) {
                // Same string pattern for memberLevelNm.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$memberLevelNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$memberLevelNm(null);
                }
            } else if (name.equals("reserved1")) {
                // Same string pattern for reserved1.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$reserved1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$reserved1(null);
                }
            } else if (name.equals("reserved2")) {
                // Same string pattern for reserved2.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$reserved2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$reserved2(null);
                }
            } else if (name.equals("reserved3")) {
                // Same string pattern for reserved3.
                if (reader.peek() != JsonToken.NULL) {
                    ((AnnualRealmProxyInterface) obj).realmSet$reserved3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnnualRealmProxyInterface) obj).realmSet$reserved3(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // server fields do not stop the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object for the caller.
        reader.endObject();
        // Checked only after the whole object has been read, so "cardNo" may appear at any
        // position in it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardNo'.");
        }
        // The fully built plain object is copied in a single step; the returned value is the
        // managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Annual for object: the object itself if it is already managed by a realm
     * at the same path, the existing row updated from it when update is true and cardNo matches,
     * and otherwise a new row copied from it.
     */
    public static Annual copyOrUpdate(Realm realm, Annual object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies carry a ProxyState; a plain Annual skips straight to the cache and lookup
        // steps.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is refused outright, before any
                // path comparison or copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so it is
                // returned unchanged. Same thread with a different path falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here but used only in the update branch, to bind the proxy that wraps the
        // matched row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object met twice in one
        // operation maps to one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Annual) cachedRealmObject;
        }

        Annual realmObject = null;
        // Starts as update and turns false when no row matches, which sends control to copy
        // instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Annual.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read from the source through its getter, which for a plain Annual is its
            // own field.
            String value = ((AnnualRealmProxyInterface) object).realmGet$cardNo();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up as the row whose cardNo is null, matching the nullable
            // primary-key column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the new proxy to the matched row with acceptDefaultValue false, so
                    // construction cannot overwrite that row's data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Annual.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.AnnualRealmProxy();
                    // Cached before update runs, so a repeated reference to the same source object
                    // during this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared even when construction fails, so the next proxy does not pick up
                    // this realm and row.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrites every non-key column of the matched row with the source's values,
            // including nulls.
            return update(realm, realmObject, object, cache);
        } else {
            // The update flag is passed along unchanged to copy.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's cardNo and copies every other property onto it
     * through the managed setters.
     */
    public static Annual copy(Realm realm, Annual newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this operation returns its earlier result, so no second row
        // with the same key is attempted.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Annual) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Annual realmObject = realm.createObjectInternal(Annual.class, ((AnnualRealmProxyInterface) newObject).realmGet$cardNo(), false, Collections.<String>emptyList());
        // Cached right after creation, so a later lookup of newObject in this same operation
        // returns this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((AnnualRealmProxyInterface) realmObject).realmSet$photoMdfDtm(((AnnualRealmProxyInterface) newObject).realmGet$photoMdfDtm());
        ((AnnualRealmProxyInterface) realmObject).realmSet$expireYmd(((AnnualRealmProxyInterface) newObject).realmGet$expireYmd());
        ((AnnualRealmProxyInterface) realmObject).realmSet$cardStatCd(((AnnualRealmProxyInterface) newObject).realmGet$cardStatCd());
        ((AnnualRealmProxyInterface) realmObject).realmSet$enterYn(((AnnualRealmProxyInterface) newObject).realmGet$enterYn());
        ((AnnualRealmProxyInterface) realmObject).realmSet$qrCd(((AnnualRealmProxyInterface) newObject).realmGet$qrCd());
        ((AnnualRealmProxyInterface) realmObject).realmSet$memberName(((AnnualRealmProxyInterface) newObject).realmGet$memberName());
        ((AnnualRealmProxyInterface) realmObject).realmSet$articleCd(((AnnualRealmProxyInterface) newObject).realmGet$articleCd());
        ((AnnualRealmProxyInterface) realmObject).realmSet$articleNm(((AnnualRealmProxyInterface) newObject).realmGet$articleNm());
        ((AnnualRealmProxyInterface) realmObject).realmSet$selectDayYn(((AnnualRealmProxyInterface) newObject).realmGet$selectDayYn());
        ((AnnualRealmProxyInterface) realmObject).realmSet$selectTicketYn(((AnnualRealmProxyInterface) newObject).realmGet$selectTicketYn());
        ((AnnualRealmProxyInterface) realmObject).realmSet$memberLevel(((AnnualRealmProxyInterface) newObject).realmGet$memberLevel());
        ((AnnualRealmProxyInterface) realmObject).realmSet$usableDp(((AnnualRealmProxyInterface) newObject).realmGet$usableDp());
        ((AnnualRealmProxyInterface) realmObject).realmSet$memberLevelNm(((AnnualRealmProxyInterface) newObject).realmGet$memberLevelNm());
        ((AnnualRealmProxyInterface) realmObject).realmSet$reserved1(((AnnualRealmProxyInterface) newObject).realmGet$reserved1());
        ((AnnualRealmProxyInterface) realmObject).realmSet$reserved2(((AnnualRealmProxyInterface) newObject).realmGet$reserved2());
        ((AnnualRealmProxyInterface) realmObject).realmSet$reserved3(((AnnualRealmProxyInterface) newObject).realmGet$reserved3());
        // The returned object is the managed proxy; newObject itself stays unmanaged.
        return realmObject;
    }

    /**
     * Adds object as a new row without creating a proxy and returns its row index. A row that
     * already has the same cardNo is treated as a duplicate rather than being updated.
     */
    public static long insert(Realm realm, Annual object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not inserted again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Annual.class);
        // The native table pointer is taken once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        AnnualColumnInfo columnInfo = (AnnualColumnInfo) realm.getSchema().getColumnInfo(Annual.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((AnnualRealmProxyInterface) object).realmGet$cardNo();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up as the row whose cardNo is null, since the key column is
        // nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only on NO_MATCH; a match goes to
        // Table.throwDuplicatePrimaryKeyException instead. For example, inserting a second object
        // with cardNo "A1" takes the else branch.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes, so the batch variant can recognise this object by its
        // cache entry.
        cache.put(object, rowIndex);
        String realmGet$photoMdfDtm = ((AnnualRealmProxyInterface) object).realmGet$photoMdfDtm();
        // Null values are skipped rather than written, because the row was just created and has no
        // earlier value to clear. insertOrUpdate differs here.
        if (realmGet$photoMdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoMdfDtmIndex, rowIndex, realmGet$photoMdfDtm, false);
        }
        String realmGet$expireYmd = ((AnnualRealmProxyInterface) object).realmGet$expireYmd();
        if (realmGet$expireYmd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireYmdIndex, rowIndex, realmGet$expireYmd, false);
        }
        String realmGet$cardStatCd = ((AnnualRealmProxyInterface) object).realmGet$cardStatCd();
        if (realmGet$cardStatCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardStatCdIndex, rowIndex, realmGet$cardStatCd, false);
        }
        String realmGet$enterYn = ((AnnualRealmProxyInterface) object).realmGet$enterYn();
        if (realmGet$enterYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
        }
        String realmGet$qrCd = ((AnnualRealmProxyInterface) object).realmGet$qrCd();
        if (realmGet$qrCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
        }
        String realmGet$memberName = ((AnnualRealmProxyInterface) object).realmGet$memberName();
        if (realmGet$memberName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberNameIndex, rowIndex, realmGet$memberName, false);
        }
        String realmGet$articleCd = ((AnnualRealmProxyInterface) object).realmGet$articleCd();
        if (realmGet$articleCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleCdIndex, rowIndex, realmGet$articleCd, false);
        }
        String realmGet$articleNm = ((AnnualRealmProxyInterface) object).realmGet$articleNm();
        if (realmGet$articleNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleNmIndex, rowIndex, realmGet$articleNm, false);
        }
        String realmGet$selectDayYn = ((AnnualRealmProxyInterface) object).realmGet$selectDayYn();
        if (realmGet$selectDayYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectDayYnIndex, rowIndex, realmGet$selectDayYn, false);
        }
        String realmGet$selectTicketYn = ((AnnualRealmProxyInterface) object).realmGet$selectTicketYn();
        if (realmGet$selectTicketYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectTicketYnIndex, rowIndex, realmGet$selectTicketYn, false);
        }
        String realmGet$memberLevel = ((AnnualRealmProxyInterface) object).realmGet$memberLevel();
        if (realmGet$memberLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberLevelIndex, rowIndex, realmGet$memberLevel, false);
        }
        // Always written, since an int has no null and the column is required.
        Table.nativeSetLong(tableNativePtr, columnInfo.usableDpIndex, rowIndex, ((AnnualRealmProxyInterface) object).realmGet$usableDp(), false);
        String realmGet$memberLevelNm = ((AnnualRealmProxyInterface) object).realmGet$memberLevelNm();
        if (realmGet$memberLevelNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberLevelNmIndex, rowIndex, realmGet$memberLevelNm, false);
        }
        String realmGet$reserved1 = ((AnnualRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        }
        String realmGet$reserved2 = ((AnnualRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        }
        String realmGet$reserved3 = ((AnnualRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        }
        // The caller gets the row index, not a managed object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key column are fetched once
     * and reused for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Annual.class);
        long tableNativePtr = table.getNativePtr();
        AnnualColumnInfo columnInfo = (AnnualColumnInfo) realm.getSchema().getColumnInfo(Annual.class);
        long pkColumnIndex = table.getPrimaryKey();
        Annual object = null;
        // Each element is cast to Annual, so the iterator must yield only Annual instances.
        while (objects.hasNext()) {
            object = (Annual) objects.next();
            // Skips elements already in the cache, so an object listed twice, or inserted earlier
            // with the same cache, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from this realm path are only recorded with their existing row
            // index; no new row is made.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Same null-aware primary-key lookup as the single-object insert.
            String primaryKeyValue = ((AnnualRealmProxyInterface) object).realmGet$cardNo();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A key that is already present goes to the duplicate-key call instead of creating a
            // row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the field writes, as in the single-object insert.
            cache.put(object, rowIndex);
            // As in the single insert, null string fields are left unwritten on the new row.
            String realmGet$photoMdfDtm = ((AnnualRealmProxyInterface) object).realmGet$photoMdfDtm();
            if (realmGet$photoMdfDtm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoMdfDtmIndex, rowIndex, realmGet$photoMdfDtm, false);
            }
            String realmGet$expireYmd = ((AnnualRealmProxyInterface) object).realmGet$expireYmd();
            if (realmGet$expireYmd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireYmdIndex, rowIndex, realmGet$expireYmd, false);
            }
            String realmGet$cardStatCd = ((AnnualRealmProxyInterface) object).realmGet$cardStatCd();
            if (realmGet$cardStatCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardStatCdIndex, rowIndex, realmGet$cardStatCd, false);
            }
            String realmGet$enterYn = ((AnnualRealmProxyInterface) object).realmGet$enterYn();
            if (realmGet$enterYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
            }
            String realmGet$qrCd = ((AnnualRealmProxyInterface) object).realmGet$qrCd();
            if (realmGet$qrCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
            }
            String realmGet$memberName = ((AnnualRealmProxyInterface) object).realmGet$memberName();
            if (realmGet$memberName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberNameIndex, rowIndex, realmGet$memberName, false);
            }
            String realmGet$articleCd = ((AnnualRealmProxyInterface) object).realmGet$articleCd();
            if (realmGet$articleCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleCdIndex, rowIndex, realmGet$articleCd, false);
            }
            String realmGet$articleNm = ((AnnualRealmProxyInterface) object).realmGet$articleNm();
            if (realmGet$articleNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleNmIndex, rowIndex, realmGet$articleNm, false);
            }
            String realmGet$selectDayYn = ((AnnualRealmProxyInterface) object).realmGet$selectDayYn();
            if (realmGet$selectDayYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectDayYnIndex, rowIndex, realmGet$selectDayYn, false);
            }
            String realmGet$selectTicketYn = ((AnnualRealmProxyInterface) object).realmGet$selectTicketYn();
            if (realmGet$selectTicketYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectTicketYnIndex, rowIndex, realmGet$selectTicketYn, false);
            }
            String realmGet$memberLevel = ((AnnualRealmProxyInterface) object).realmGet$memberLevel();
            if (realmGet$memberLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberLevelIndex, rowIndex, realmGet$memberLevel, false);
            }
            // usableDp is written unconditionally for each element.
            Table.nativeSetLong(tableNativePtr, columnInfo.usableDpIndex, rowIndex, ((AnnualRealmProxyInterface) object).realmGet$usableDp(), false);
            String realmGet$memberLevelNm = ((AnnualRealmProxyInterface) object).realmGet$memberLevelNm();
            if (realmGet$memberLevelNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberLevelNmIndex, rowIndex, realmGet$memberLevelNm, false);
            }
            String realmGet$reserved1 = ((AnnualRealmProxyInterface) object).realmGet$reserved1();
            if (realmGet$reserved1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
            }
            String realmGet$reserved2 = ((AnnualRealmProxyInterface) object).realmGet$reserved2();
            if (realmGet$reserved2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
            }
            String realmGet$reserved3 = ((AnnualRealmProxyInterface) object).realmGet$reserved3();
            if (realmGet$reserved3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
            }
        }
    }

    /**
     * Like insert, except that a row with a matching cardNo is reused and overwritten rather than
     * reported as a duplicate, and null fields are written as null.
     */
    public static long insertOrUpdate(Realm realm, Annual object, Map<RealmModel, Long> cache) {
        // Already managed in a realm at this path means nothing is written; the existing row index
        // comes back.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Annual.class);
        long tableNativePtr = table.getNativePtr();
        AnnualColumnInfo columnInfo = (AnnualColumnInfo) realm.getSchema().getColumnInfo(Annual.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The key value decides between reusing a row and creating a new one.
        String primaryKeyValue = ((AnnualRealmProxyInterface) object).realmGet$cardNo();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row has this key; otherwise the found rowIndex is
        // overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Cached before the writes, mirroring insert.
        cache.put(object, rowIndex);
        String realmGet$photoMdfDtm = ((AnnualRealmProxyInterface) object).realmGet$photoMdfDtm();
        // Every string column is written either way, so a reused row loses any stale value. For
        // example, a stored qrCd "X" with an incoming null becomes null here, whereas insert would
        // never touch it.
        if (realmGet$photoMdfDtm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoMdfDtmIndex, rowIndex, realmGet$photoMdfDtm, false);
        } else {
            // The explicit null write is what keeps insertOrUpdate a full overwrite of the reused
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.photoMdfDtmIndex, rowIndex, false);
        }
        String realmGet$expireYmd = ((AnnualRealmProxyInterface) object).realmGet$expireYmd();
        if (realmGet$expireYmd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireYmdIndex, rowIndex, realmGet$expireYmd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireYmdIndex, rowIndex, false);
        }
        String realmGet$cardStatCd = ((AnnualRealmProxyInterface) object).realmGet$cardStatCd();
        if (realmGet$cardStatCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardStatCdIndex, rowIndex, realmGet$cardStatCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardStatCdIndex, rowIndex, false);
        }
        String realmGet$enterYn = ((AnnualRealmProxyInterface) object).realmGet$enterYn();
        if (realmGet$enterYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enterYnIndex, rowIndex, false);
        }
        String realmGet$qrCd = ((AnnualRealmProxyInterface) object).realmGet$qrCd();
        if (realmGet$qrCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCdIndex, rowIndex, false);
        }
        String realmGet$memberName = ((AnnualRealmProxyInterface) object).realmGet$memberName();
        if (realmGet$memberName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberNameIndex, rowIndex, realmGet$memberName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberNameIndex, rowIndex, false);
        }
        String realmGet$articleCd = ((AnnualRealmProxyInterface) object).realmGet$articleCd();
        if (realmGet$articleCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleCdIndex, rowIndex, realmGet$articleCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleCdIndex, rowIndex, false);
        }
        String realmGet$articleNm = ((AnnualRealmProxyInterface) object).realmGet$articleNm();
        if (realmGet$articleNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleNmIndex, rowIndex, realmGet$articleNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleNmIndex, rowIndex, false);
        }
        String realmGet$selectDayYn = ((AnnualRealmProxyInterface) object).realmGet$selectDayYn();
        if (realmGet$selectDayYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectDayYnIndex, rowIndex, realmGet$selectDayYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectDayYnIndex, rowIndex, false);
        }
        String realmGet$selectTicketYn = ((AnnualRealmProxyInterface) object).realmGet$selectTicketYn();
        if (realmGet$selectTicketYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectTicketYnIndex, rowIndex, realmGet$selectTicketYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectTicketYnIndex, rowIndex, false);
        }
        String realmGet$memberLevel = ((AnnualRealmProxyInterface) object).realmGet$memberLevel();
        if (realmGet$memberLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberLevelIndex, rowIndex, realmGet$memberLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberLevelIndex, rowIndex, false);
        }
        // usableDp always overwrites the stored number; there is no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.usableDpIndex, rowIndex, ((AnnualRealmProxyInterface) object).realmGet$usableDp(), false);
        String realmGet$memberLevelNm = ((AnnualRealmProxyInterface) object).realmGet$memberLevelNm();
        if (realmGet$memberLevelNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberLevelNmIndex, rowIndex, realmGet$memberLevelNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberLevelNmIndex, rowIndex, false);
        }
        String realmGet$reserved1 = ((AnnualRealmProxyInterface) object).realmGet$reserved1();
        if (realmGet$reserved1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
        }
        String realmGet$reserved2 = ((AnnualRealmProxyInterface) object).realmGet$reserved2();
        if (realmGet$reserved2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
        }
        String realmGet$reserved3 = ((AnnualRealmProxyInterface) object).realmGet$reserved3();
        if (realmGet$reserved3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
        }
        // Returns the index of the row that was reused or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table lookups across all elements and using the
     * cache to skip repeats.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Annual.class);
        long tableNativePtr = table.getNativePtr();
        AnnualColumnInfo columnInfo = (AnnualColumnInfo) realm.getSchema().getColumnInfo(Annual.class);
        long pkColumnIndex = table.getPrimaryKey();
        Annual object = null;
        while (objects.hasNext()) {
            object = (Annual) objects.next();
            // Elements already handled in this run, or earlier with the same cache, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from this realm path are recorded with their current row index and
            // left unchanged.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Same null-aware key lookup as the single-object version.
            String primaryKeyValue = ((AnnualRealmProxyInterface) object).realmGet$cardNo();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Reuses a row with a matching key, otherwise creates one; no duplicate error is
            // raised here.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            // Cached before the writes, matching the single-object insertOrUpdate.
            cache.put(object, rowIndex);
            // As in the single version, null strings are written as null so that a reused row
            // holds nothing stale.
            String realmGet$photoMdfDtm = ((AnnualRealmProxyInterface) object).realmGet$photoMdfDtm();
            if (realmGet$photoMdfDtm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoMdfDtmIndex, rowIndex, realmGet$photoMdfDtm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoMdfDtmIndex, rowIndex, false);
            }
            String realmGet$expireYmd = ((AnnualRealmProxyInterface) object).realmGet$expireYmd();
            if (realmGet$expireYmd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireYmdIndex, rowIndex, realmGet$expireYmd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireYmdIndex, rowIndex, false);
            }
            String realmGet$cardStatCd = ((AnnualRealmProxyInterface) object).realmGet$cardStatCd();
            if (realmGet$cardStatCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardStatCdIndex, rowIndex, realmGet$cardStatCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardStatCdIndex, rowIndex, false);
            }
            String realmGet$enterYn = ((AnnualRealmProxyInterface) object).realmGet$enterYn();
            if (realmGet$enterYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enterYnIndex, rowIndex, false);
            }
            String realmGet$qrCd = ((AnnualRealmProxyInterface) object).realmGet$qrCd();
            if (realmGet$qrCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qrCdIndex, rowIndex, false);
            }
            String realmGet$memberName = ((AnnualRealmProxyInterface) object).realmGet$memberName();
            if (realmGet$memberName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberNameIndex, rowIndex, realmGet$memberName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberNameIndex, rowIndex, false);
            }
            String realmGet$articleCd = ((AnnualRealmProxyInterface) object).realmGet$articleCd();
            if (realmGet$articleCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleCdIndex, rowIndex, realmGet$articleCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleCdIndex, rowIndex, false);
            }
            String realmGet$articleNm = ((AnnualRealmProxyInterface) object).realmGet$articleNm();
            if (realmGet$articleNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleNmIndex, rowIndex, realmGet$articleNm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleNmIndex, rowIndex, false);
            }
            String realmGet$selectDayYn = ((AnnualRealmProxyInterface) object).realmGet$selectDayYn();
            if (realmGet$selectDayYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectDayYnIndex, rowIndex, realmGet$selectDayYn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectDayYnIndex, rowIndex, false);
            }
            String realmGet$selectTicketYn = ((AnnualRealmProxyInterface) object).realmGet$selectTicketYn();
            if (realmGet$selectTicketYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectTicketYnIndex, rowIndex, realmGet$selectTicketYn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectTicketYnIndex, rowIndex, false);
            }
            String realmGet$memberLevel = ((AnnualRealmProxyInterface) object).realmGet$memberLevel();
            if (realmGet$memberLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberLevelIndex, rowIndex, realmGet$memberLevel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberLevelIndex, rowIndex, false);
            }
            // usableDp is overwritten unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.usableDpIndex, rowIndex, ((AnnualRealmProxyInterface) object).realmGet$usableDp(), false);
            String realmGet$memberLevelNm = ((AnnualRealmProxyInterface) object).realmGet$memberLevelNm();
            if (realmGet$memberLevelNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberLevelNmIndex, rowIndex, realmGet$memberLevelNm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberLevelNmIndex, rowIndex, false);
            }
            String realmGet$reserved1 = ((AnnualRealmProxyInterface) object).realmGet$reserved1();
            if (realmGet$reserved1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
            }
            String realmGet$reserved2 = ((AnnualRealmProxyInterface) object).realmGet$reserved2();
            if (realmGet$reserved2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
            }
            String realmGet$reserved3 = ((AnnualRealmProxyInterface) object).realmGet$reserved3();
            if (realmGet$reserved3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Annual holding the current values of a managed one, limited by depth.
     * Annual has no links, so the depth only decides whether a copy is made at all.
     */
    public static Annual createDetachedCopy(Annual realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit or for a null input. For example, with maxDepth 0 a
        // call at currentDepth 0 copies and a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache pairs each managed object with its unmanaged copy and the smallest depth it
        // was copied at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Annual unmanagedObject;
        if (cachedObject == null) {
            // A plain Annual, whose setters store fields directly, so even cardNo can be assigned
            // on it.
            unmanagedObject = new Annual();
            // Cached before the fields are filled, at the current depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth, the earlier copy is already complete
                // enough and is returned as it is.
                return (Annual)cachedObject.object;
            }
            // Met at a smaller depth than before, the same object is refilled and its recorded
            // depth is lowered, for example from 2 to 1.
            unmanagedObject = (Annual)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$cardNo(((AnnualRealmProxyInterface) realmObject).realmGet$cardNo());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$photoMdfDtm(((AnnualRealmProxyInterface) realmObject).realmGet$photoMdfDtm());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$expireYmd(((AnnualRealmProxyInterface) realmObject).realmGet$expireYmd());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$cardStatCd(((AnnualRealmProxyInterface) realmObject).realmGet$cardStatCd());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$enterYn(((AnnualRealmProxyInterface) realmObject).realmGet$enterYn());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$qrCd(((AnnualRealmProxyInterface) realmObject).realmGet$qrCd());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$memberName(((AnnualRealmProxyInterface) realmObject).realmGet$memberName());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$articleCd(((AnnualRealmProxyInterface) realmObject).realmGet$articleCd());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$articleNm(((AnnualRealmProxyInterface) realmObject).realmGet$articleNm());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$selectDayYn(((AnnualRealmProxyInterface) realmObject).realmGet$selectDayYn());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$selectTicketYn(((AnnualRealmProxyInterface) realmObject).realmGet$selectTicketYn());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$memberLevel(((AnnualRealmProxyInterface) realmObject).realmGet$memberLevel());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$usableDp(((AnnualRealmProxyInterface) realmObject).realmGet$usableDp());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$memberLevelNm(((AnnualRealmProxyInterface) realmObject).realmGet$memberLevelNm());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$reserved1(((AnnualRealmProxyInterface) realmObject).realmGet$reserved1());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$reserved2(((AnnualRealmProxyInterface) realmObject).realmGet$reserved2());
        ((AnnualRealmProxyInterface) unmanagedObject).realmSet$reserved3(((AnnualRealmProxyInterface) realmObject).realmGet$reserved3());
        // The result is detached: later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Copies every non-key property from newObject onto the managed realmObject, including nulls.
     * cardNo is left out because the row was matched by that key and the managed setter refuses
     * changes to it.
     */
    static Annual update(Realm realm, Annual realmObject, Annual newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AnnualRealmProxyInterface) realmObject).realmSet$photoMdfDtm(((AnnualRealmProxyInterface) newObject).realmGet$photoMdfDtm());
        ((AnnualRealmProxyInterface) realmObject).realmSet$expireYmd(((AnnualRealmProxyInterface) newObject).realmGet$expireYmd());
        ((AnnualRealmProxyInterface) realmObject).realmSet$cardStatCd(((AnnualRealmProxyInterface) newObject).realmGet$cardStatCd());
        ((AnnualRealmProxyInterface) realmObject).realmSet$enterYn(((AnnualRealmProxyInterface) newObject).realmGet$enterYn());
        ((AnnualRealmProxyInterface) realmObject).realmSet$qrCd(((AnnualRealmProxyInterface) newObject).realmGet$qrCd());
        ((AnnualRealmProxyInterface) realmObject).realmSet$memberName(((AnnualRealmProxyInterface) newObject).realmGet$memberName());
        ((AnnualRealmProxyInterface) realmObject).realmSet$articleCd(((AnnualRealmProxyInterface) newObject).realmGet$articleCd());
        ((AnnualRealmProxyInterface) realmObject).realmSet$articleNm(((AnnualRealmProxyInterface) newObject).realmGet$articleNm());
        ((AnnualRealmProxyInterface) realmObject).realmSet$selectDayYn(((AnnualRealmProxyInterface) newObject).realmGet$selectDayYn());
        ((AnnualRealmProxyInterface) realmObject).realmSet$selectTicketYn(((AnnualRealmProxyInterface) newObject).realmGet$selectTicketYn());
        ((AnnualRealmProxyInterface) realmObject).realmSet$memberLevel(((AnnualRealmProxyInterface) newObject).realmGet$memberLevel());
        ((AnnualRealmProxyInterface) realmObject).realmSet$usableDp(((AnnualRealmProxyInterface) newObject).realmGet$usableDp());
        ((AnnualRealmProxyInterface) realmObject).realmSet$memberLevelNm(((AnnualRealmProxyInterface) newObject).realmGet$memberLevelNm());
        ((AnnualRealmProxyInterface) realmObject).realmSet$reserved1(((AnnualRealmProxyInterface) newObject).realmGet$reserved1());
        ((AnnualRealmProxyInterface) realmObject).realmSet$reserved2(((AnnualRealmProxyInterface) newObject).realmGet$reserved2());
        ((AnnualRealmProxyInterface) realmObject).realmSet$reserved3(((AnnualRealmProxyInterface) newObject).realmGet$reserved3());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed-over object prints as "Invalid object" instead of failing inside the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row with cardNo "A1", usableDp 3 and all other fields null prints as
        // Annual = proxy[{cardNo:A1},{photoMdfDtm:null},...,{usableDp:3},...,{reserved3:null}].
        StringBuilder stringBuilder = new StringBuilder("Annual = proxy[");
        stringBuilder.append("{cardNo:");
        stringBuilder.append(realmGet$cardNo() != null ? realmGet$cardNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoMdfDtm:");
        stringBuilder.append(realmGet$photoMdfDtm() != null ? realmGet$photoMdfDtm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireYmd:");
        stringBuilder.append(realmGet$expireYmd() != null ? realmGet$expireYmd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardStatCd:");
        stringBuilder.append(realmGet$cardStatCd() != null ? realmGet$cardStatCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterYn:");
        stringBuilder.append(realmGet$enterYn() != null ? realmGet$enterYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCd:");
        stringBuilder.append(realmGet$qrCd() != null ? realmGet$qrCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberName:");
        stringBuilder.append(realmGet$memberName() != null ? realmGet$memberName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleCd:");
        stringBuilder.append(realmGet$articleCd() != null ? realmGet$articleCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleNm:");
        stringBuilder.append(realmGet$articleNm() != null ? realmGet$articleNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectDayYn:");
        stringBuilder.append(realmGet$selectDayYn() != null ? realmGet$selectDayYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectTicketYn:");
        stringBuilder.append(realmGet$selectTicketYn() != null ? realmGet$selectTicketYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberLevel:");
        stringBuilder.append(realmGet$memberLevel() != null ? realmGet$memberLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usableDp:");
        // Appended directly, since an int cannot be null.
        stringBuilder.append(realmGet$usableDp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberLevelNm:");
        stringBuilder.append(realmGet$memberLevelNm() != null ? realmGet$memberLevelNm() : "null");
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
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain Annual is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        AnnualRealmProxy aAnnual = (AnnualRealmProxy)o;

        // Null-safe comparison of realm file paths; proxies opened from two Realm instances on the
        // same file can still be equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAnnual.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The table name is compared as well, so equal row indexes in different tables do not
        // match.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnnual.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // For example, two proxies at the same path and table with row indexes 4 and 4 are equal;
        // with 4 and 5 they are not.
        if (proxyState.getRow$realm().getIndex() != aAnnual.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and folds each part in with a multiplier of 31; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into 32 bits by XOR of its halves: index 5 adds 5, while
        // index 4294967297 gives 4294967297 ^ 1 = 4294967296, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
