/*
 * Binds the TicketList model to a Realm table. It does this through a subclass whose accessors
 * read and write one native row instead of Java fields, plus static helpers that the Realm runtime
 * calls to describe the schema, import JSON, copy unmanaged objects in, bulk-insert them and
 * detach copies out. Column indexes are resolved once per schema into TicketListColumnInfo and
 * shared by every accessor through the columnInfo field, while proxyState holds the Realm and row
 * the instance is bound to. realm$injectObjectContext must run before the constructor body or any
 * accessor, because all of them go through proxyState. The nineteen property names appear in the
 * same order in the column info, FIELD_NAMES, the expected schema and every copy routine, so a new
 * property has to be added to each of them.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;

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
 * Subclass of TicketList whose instances are tied to one table row. Every realmGet$ and realmSet$
 * method below reads or writes that row through proxyState and the indexes in columnInfo, never
 * through state inherited from TicketList.
 */
public class TicketListRealmProxy extends TicketList
    implements RealmObjectProxy, TicketListRealmProxyInterface {

    /**
     * Holds the column index of each of the nineteen persisted properties. super(19) passes that
     * column count to the base class, so the count must stay equal to the number of
     * addColumnDetails calls in the schema constructor when a property is added or removed.
     */
    static final class TicketListColumnInfo extends ColumnInfo {
        /**
         * Each index is filled from the schema by name in the first constructor and carried over
         * by copy. The accessors and the static insert helpers pass these numbers straight to Row
         * and Table calls, so a wrong index silently reads or writes another column.
         */
        long pticketIdIndex;
        long qrCdIndex;
        long todayYnIndex;
        long validFromDtIndex;
        long validToDtIndex;
        long pticketMkIndex;
        long useDayIndex;
        long enterYnIndex;
        long seniorCntIndex;
        long adultCntIndex;
        long teenagerCntIndex;
        long kidCntIndex;
        long ticketEpIndex;
        long amemberYnIndex;
        long amemberNmIndex;
        long amemberStausCdIndex;
        long amemberCardNoIndex;
        long amemberArticleCdIndex;
        long amemberArticleNmIndex;

        TicketListColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Lookups go through the object schema registered under "TicketList". addColumnDetails
            // records the column in the base class and returns its index, which is why each
            // property is looked up by its exact persisted name; a misspelt name here would not
            // match the schema built in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketList");
            this.pticketIdIndex = addColumnDetails("pticketId", objectSchemaInfo);
            this.qrCdIndex = addColumnDetails("qrCd", objectSchemaInfo);
            this.todayYnIndex = addColumnDetails("todayYn", objectSchemaInfo);
            this.validFromDtIndex = addColumnDetails("validFromDt", objectSchemaInfo);
            this.validToDtIndex = addColumnDetails("validToDt", objectSchemaInfo);
            this.pticketMkIndex = addColumnDetails("pticketMk", objectSchemaInfo);
            this.useDayIndex = addColumnDetails("useDay", objectSchemaInfo);
            this.enterYnIndex = addColumnDetails("enterYn", objectSchemaInfo);
            this.seniorCntIndex = addColumnDetails("seniorCnt", objectSchemaInfo);
            this.adultCntIndex = addColumnDetails("adultCnt", objectSchemaInfo);
            this.teenagerCntIndex = addColumnDetails("teenagerCnt", objectSchemaInfo);
            this.kidCntIndex = addColumnDetails("kidCnt", objectSchemaInfo);
            this.ticketEpIndex = addColumnDetails("ticketEp", objectSchemaInfo);
            this.amemberYnIndex = addColumnDetails("amemberYn", objectSchemaInfo);
            this.amemberNmIndex = addColumnDetails("amemberNm", objectSchemaInfo);
            this.amemberStausCdIndex = addColumnDetails("amemberStausCd", objectSchemaInfo);
            this.amemberCardNoIndex = addColumnDetails("amemberCardNo", objectSchemaInfo);
            this.amemberArticleCdIndex = addColumnDetails("amemberArticleCd", objectSchemaInfo);
            this.amemberArticleNmIndex = addColumnDetails("amemberArticleNm", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutable flag and its own state from src, and
         * then copy transfers the nineteen index fields that the base class has no knowledge of.
         */
        TicketListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance holding this one's indexes; the mutable flag only reaches the
            // base constructor and is not stored in this class.
            return new TicketListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info for a
            // different model, so this method only works when source and destination are both
            // TicketListColumnInfo.
            final TicketListColumnInfo src = (TicketListColumnInfo) rawSrc;
            final TicketListColumnInfo dst = (TicketListColumnInfo) rawDst;
            // Field-by-field transfer. An index field left out here would keep its default of 0 in
            // every copy, and accessors using that copy would then address column 0.
            dst.pticketIdIndex = src.pticketIdIndex;
            dst.qrCdIndex = src.qrCdIndex;
            dst.todayYnIndex = src.todayYnIndex;
            dst.validFromDtIndex = src.validFromDtIndex;
            dst.validToDtIndex = src.validToDtIndex;
            dst.pticketMkIndex = src.pticketMkIndex;
            dst.useDayIndex = src.useDayIndex;
            dst.enterYnIndex = src.enterYnIndex;
            dst.seniorCntIndex = src.seniorCntIndex;
            dst.adultCntIndex = src.adultCntIndex;
            dst.teenagerCntIndex = src.teenagerCntIndex;
            dst.kidCntIndex = src.kidCntIndex;
            dst.ticketEpIndex = src.ticketEpIndex;
            dst.amemberYnIndex = src.amemberYnIndex;
            dst.amemberNmIndex = src.amemberNmIndex;
            dst.amemberStausCdIndex = src.amemberStausCdIndex;
            dst.amemberCardNoIndex = src.amemberCardNoIndex;
            dst.amemberArticleCdIndex = src.amemberArticleCdIndex;
            dst.amemberArticleNmIndex = src.amemberArticleNmIndex;
        }
    }

    /**
     * Built once during class initialisation, which runs before the FIELD_NAMES static block
     * below, so createExpectedObjectSchemaInfo must not read FIELD_NAMES.
     * getExpectedObjectSchemaInfo hands out this same instance on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for the Realm this object belongs to, taken from the injected context; every
     * getter and setter reads its index from here.
     */
    private TicketListColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row. It is null until realm$injectObjectContext runs, and
     * that null check is what lets injection happen only on the first call.
     */
    private ProxyState<TicketList> proxyState;
    /**
     * Persisted property names in declaration order, the same order as
     * createExpectedObjectSchemaInfo and the column info constructor. Wrapping the list as
     * unmodifiable lets getFieldNames return it directly without callers being able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("pticketId");
        fieldNames.add("qrCd");
        fieldNames.add("todayYn");
        fieldNames.add("validFromDt");
        fieldNames.add("validToDt");
        fieldNames.add("pticketMk");
        fieldNames.add("useDay");
        fieldNames.add("enterYn");
        fieldNames.add("seniorCnt");
        fieldNames.add("adultCnt");
        fieldNames.add("teenagerCnt");
        fieldNames.add("kidCnt");
        fieldNames.add("ticketEp");
        fieldNames.add("amemberYn");
        fieldNames.add("amemberNm");
        fieldNames.add("amemberStausCd");
        fieldNames.add("amemberCardNo");
        fieldNames.add("amemberArticleCd");
        fieldNames.add("amemberArticleNm");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set when this body runs, and within this class only
     * realm$injectObjectContext sets it; on an instance that was never injected this line throws
     * NullPointerException. Marking construction finished switches every setter from the
     * default-value path to the checked Row path.
     */
    TicketListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. Once proxyState exists, later calls keep the original
        // binding instead of replacing it with whatever context is current at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The Realm runtime fills BaseRealm.objectContext before it instantiates a proxy. Its
        // Realm, row, default-value flag and excluded field list are copied into a new ProxyState,
        // which every accessor then uses.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // This cast fails if the context carries column info for another model.
        this.columnInfo = (TicketListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TicketList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads go to the native row on each call, and nothing is cached in the object. checkIfValid
     * throws when the Realm is closed or used from a thread other than its own, so a stale proxy
     * fails here instead of reading freed data.
     */
    @SuppressWarnings("cast")
    public String realmGet$pticketId() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast has no effect on a String result, which is why the method suppresses the cast
        // warning. A null column comes back as null because pticketId is declared optional in the
        // schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pticketIdIndex);
    }

    /**
     * There are two write paths. While the proxy is still under construction (after injection,
     * before setConstructionFinished), the value is treated as a default. Afterwards, it is an
     * ordinary write that is checked against the Realm first.
     */
    public void realmSet$pticketId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not ask for defaults, construction-time writes are dropped, and
            // the row keeps what it already holds. copy relies on this: it creates rows with
            // acceptDefaultValue false and then sets every field itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the Table with the row index and a trailing
            // true, which flags the value as a default, instead of through the Row setters used
            // after construction.
            final Row row = proxyState.getRow$realm();
            // A null string becomes a column null rather than an error because this property is
            // optional in the schema; the same holds for every string setter below.
            if (value == null) {
                row.getTable().setNull(columnInfo.pticketIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pticketIdIndex, row.getIndex(), value, true);
            return;
        }
        // Writes after construction check the Realm first. Realm also requires them to run inside
        // a write transaction opened by the caller.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pticketIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pticketIdIndex, value);
    }

    /**
     * Same read path as realmGet$pticketId but with qrCdIndex; a null column is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$qrCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrCdIndex);
    }

    /**
     * Mirrors realmSet$pticketId for qrCdIndex: dropped during construction unless defaults are
     * accepted, flagged as a default if kept, and checked and written through the Row afterwards.
     */
    public void realmSet$qrCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null is still written, as a default null, so it is not skipped
            // the way insert skips nulls.
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.qrCdIndex, row.getIndex(), value, true);
            return;
        }
        // The validity check only runs on the post-construction path; the construction path writes
        // through the Table without it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qrCdIndex, value);
    }

    /**
     * Reads todayYn from its column; the value is returned exactly as stored, with no parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$todayYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.todayYnIndex);
    }

    /**
     * Same two-path write as the other string setters, targeting todayYnIndex; null clears the
     * column.
     */
    public void realmSet$todayYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.todayYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.todayYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.todayYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.todayYnIndex, value);
    }

    /**
     * Reads validFromDt as a plain string. No date parsing or validation happens at this layer.
     */
    @SuppressWarnings("cast")
    public String realmGet$validFromDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validFromDtIndex);
    }

    /**
     * Stores validFromDt as given. Nothing here compares it with validToDt, so the row accepts any
     * pair of strings, including null for either.
     */
    public void realmSet$validFromDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validFromDtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.validFromDtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validFromDtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validFromDtIndex, value);
    }

    /**
     * Reads validToDt as a plain string; a null column yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$validToDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validToDtIndex);
    }

    /**
     * Same two-path write for validToDtIndex; a null value becomes a column null.
     */
    public void realmSet$validToDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validToDtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.validToDtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validToDtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validToDtIndex, value);
    }

    /**
     * Reads pticketMk from its column; null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$pticketMk() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pticketMkIndex);
    }

    /**
     * Same two-path write for pticketMkIndex as the other string setters.
     */
    public void realmSet$pticketMk(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pticketMkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pticketMkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pticketMkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pticketMkIndex, value);
    }

    /**
     * Integers are stored as 64-bit longs and narrowed to int here, so a stored value outside int
     * range wraps: 4294967297 (2^32 + 1) reads back as 1. Values written through realmSet$useDay
     * start as int and round-trip unchanged.
     */
    public int realmGet$useDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.useDayIndex);
    }

    /**
     * No null branch exists: the parameter is a primitive and useDay is required in the schema.
     * The value is widened to long and written as is, with the same construction-time default
     * handling as the string setters.
     */
    public void realmSet$useDay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the int is written through setLong with the default flag set; 0
            // is written like any other value, since a primitive cannot signal absence.
            row.getTable().setLong(columnInfo.useDayIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the Realm is checked before the Row write, as in the string setters.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.useDayIndex, value);
    }

    /**
     * Reads enterYn as a string; a null column yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$enterYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enterYnIndex);
    }

    /**
     * Same two-path write for enterYnIndex; null clears the column.
     */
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

    /**
     * Reads seniorCnt with the same long-to-int narrowing as realmGet$useDay.
     */
    public int realmGet$seniorCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seniorCntIndex);
    }

    /**
     * Writes seniorCnt with no null path. Negative values are not rejected here, so any int
     * reaches the column.
     */
    public void realmSet$seniorCnt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seniorCntIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seniorCntIndex, value);
    }

    /**
     * Reads adultCnt, narrowing the stored long to int.
     */
    public int realmGet$adultCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adultCntIndex);
    }

    /**
     * Writes adultCnt through the same construction-time and checked Row paths as the other
     * integer setters.
     */
    public void realmSet$adultCnt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adultCntIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.adultCntIndex, value);
    }

    /**
     * Reads teenagerCnt, narrowing the stored long to int.
     */
    public int realmGet$teenagerCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.teenagerCntIndex);
    }

    /**
     * Writes teenagerCnt; being a primitive int column, it has no null branch.
     */
    public void realmSet$teenagerCnt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.teenagerCntIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.teenagerCntIndex, value);
    }

    /**
     * Reads kidCnt, narrowing the stored long to int.
     */
    public int realmGet$kidCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.kidCntIndex);
    }

    /**
     * Writes kidCnt through the default path during construction and the checked Row path
     * afterwards.
     */
    public void realmSet$kidCnt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kidCntIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.kidCntIndex, value);
    }

    /**
     * Reads ticketEp, narrowing the stored long to int like the other integer getters.
     */
    public int realmGet$ticketEp() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ticketEpIndex);
    }

    /**
     * Writes ticketEp. This is the last integer property, and the remaining accessors are all
     * optional strings.
     */
    public void realmSet$ticketEp(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ticketEpIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ticketEpIndex, value);
    }

    /**
     * Reads amemberYn; null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$amemberYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amemberYnIndex);
    }

    /**
     * Same two-path write for amemberYnIndex as the other string setters.
     */
    public void realmSet$amemberYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amemberYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.amemberYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amemberYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amemberYnIndex, value);
    }

    /**
     * Reads amemberNm; null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$amemberNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amemberNmIndex);
    }

    /**
     * Same two-path write for amemberNmIndex; null clears the column.
     */
    public void realmSet$amemberNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amemberNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.amemberNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amemberNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amemberNmIndex, value);
    }

    /**
     * Reads amemberStausCd using the name exactly as persisted; the index field and schema entry
     * use the same spelling.
     */
    @SuppressWarnings("cast")
    public String realmGet$amemberStausCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amemberStausCdIndex);
    }

    /**
     * Same two-path write for amemberStausCdIndex; renaming the property would need the schema,
     * field list, column info and JSON keys changed together.
     */
    public void realmSet$amemberStausCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amemberStausCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.amemberStausCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amemberStausCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amemberStausCdIndex, value);
    }

    /**
     * Reads amemberCardNo as a string, so leading zeros or separators are kept as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$amemberCardNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amemberCardNoIndex);
    }

    /**
     * Same two-path write for amemberCardNoIndex; the string is stored without any reformatting.
     */
    public void realmSet$amemberCardNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amemberCardNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.amemberCardNoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amemberCardNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amemberCardNoIndex, value);
    }

    /**
     * Reads amemberArticleCd; null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$amemberArticleCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amemberArticleCdIndex);
    }

    /**
     * Same two-path write for amemberArticleCdIndex.
     */
    public void realmSet$amemberArticleCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amemberArticleCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.amemberArticleCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amemberArticleCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amemberArticleCdIndex, value);
    }

    /**
     * Reads amemberArticleNm, the last of the nineteen properties in column order.
     */
    @SuppressWarnings("cast")
    public String realmGet$amemberArticleNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amemberArticleNmIndex);
    }

    /**
     * Same two-path write for amemberArticleNmIndex; null clears the column.
     */
    public void realmSet$amemberArticleNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amemberArticleNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.amemberArticleNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amemberArticleNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amemberArticleNmIndex, value);
    }

    /**
     * Describes the table layout that this code expects under the class name "TicketList". The
     * three flags after each type are addPersistedProperty's primary-key, indexed and required
     * flags. No column is a primary key or indexed, the six integer columns are required, and the
     * thirteen string columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TicketList");
        builder.addPersistedProperty("pticketId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qrCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("todayYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validFromDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validToDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pticketMk", RealmFieldType.STRING, false, false, false);
        // useDay is the first required column, which matches its accessors having no null path and
        // the JSON readers rejecting null for it.
        builder.addPersistedProperty("useDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enterYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("seniorCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("adultCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("teenagerCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("kidCnt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ticketEp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("amemberYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amemberNm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amemberStausCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amemberCardNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amemberArticleCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amemberArticleNm", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built during class initialisation rather than a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info from a live schema, which resolves each property name to its actual
     * column index in that Realm.
     */
    public static TicketListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketListColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The table name is the schema class name with a class_ prefix, while the schema info and
        // the column lookup use the bare name "TicketList".
        return "class_TicketList";
    }

    public static List<String> getFieldNames() {
        // Returns the unmodifiable list itself; attempts to modify it throw
        // UnsupportedOperationException.
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and fills it from a JSONObject; it must run inside a write
     * transaction because it creates a row immediately.
     */
    @SuppressWarnings("cast")
    public static TicketList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every property present in json can be written.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row is created before any key is read, with defaults accepted, so properties missing
        // from json keep the model's initial values. Because creation comes first, a later
        // exception leaves this new row behind unless the caller cancels the transaction.
        TicketList obj = realm.createObjectInternal(TicketList.class, true, excludeFields);
        // Each property follows the same pattern. An absent key leaves the field untouched, an
        // explicit JSON null clears a string field, and any other value is read with getString or
        // getInt and written through the managed setter.
        if (json.has("pticketId")) {
            if (json.isNull("pticketId")) {
                ((TicketListRealmProxyInterface) obj).realmSet$pticketId(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$pticketId((String) json.getString("pticketId"));
            }
        }
        // Example: {"qrCd": null} clears qrCd, while a json object without a qrCd key leaves its
        // default in place.
        if (json.has("qrCd")) {
            if (json.isNull("qrCd")) {
                ((TicketListRealmProxyInterface) obj).realmSet$qrCd(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$qrCd((String) json.getString("qrCd"));
            }
        }
        // todayYn follows the nullable string pattern; the value is stored exactly as getString
        // returns it.
        if (json.has("todayYn")) {
            if (json.isNull("todayYn")) {
                ((TicketListRealmProxyInterface) obj).realmSet$todayYn(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$todayYn((String) json.getString("todayYn"));
            }
        }
        // validFromDt and validToDt are read independently, so either may be present, absent or
        // null.
        if (json.has("validFromDt")) {
            if (json.isNull("validFromDt")) {
                ((TicketListRealmProxyInterface) obj).realmSet$validFromDt(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$validFromDt((String) json.getString("validFromDt"));
            }
        }
        if (json.has("validToDt")) {
            if (json.isNull("validToDt")) {
                ((TicketListRealmProxyInterface) obj).realmSet$validToDt(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$validToDt((String) json.getString("validToDt"));
            }
        }
        // pticketMk follows the nullable string pattern.
        if (json.has("pticketMk")) {
            if (json.isNull("pticketMk")) {
                ((TicketListRealmProxyInterface) obj).realmSet$pticketMk(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$pticketMk((String) json.getString("pticketMk"));
            }
        }
        // Integer properties cannot hold null, so an explicit null throws IllegalArgumentException
        // at this key. Properties handled before it have already been written to the row by then.
        if (json.has("useDay")) {
            if (json.isNull("useDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDay' to null.");
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$useDay((int) json.getInt("useDay"));
            }
        }
        // enterYn follows the nullable string pattern.
        if (json.has("enterYn")) {
            if (json.isNull("enterYn")) {
                ((TicketListRealmProxyInterface) obj).realmSet$enterYn(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$enterYn((String) json.getString("enterYn"));
            }
        }
        // Same rule as useDay: null is rejected, and any other value goes through getInt and the
        // int setter.
        if (json.has("seniorCnt")) {
            if (json.isNull("seniorCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seniorCnt' to null.");
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$seniorCnt((int) json.getInt("seniorCnt"));
            }
        }
        // Same null rejection as the other integer properties.
        if (json.has("adultCnt")) {
            if (json.isNull("adultCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adultCnt' to null.");
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$adultCnt((int) json.getInt("adultCnt"));
            }
        }
        // Same null rejection as the other integer properties.
        if (json.has("teenagerCnt")) {
            if (json.isNull("teenagerCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teenagerCnt' to null.");
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$teenagerCnt((int) json.getInt("teenagerCnt"));
            }
        }
        // Same null rejection as the other integer properties.
        if (json.has("kidCnt")) {
            if (json.isNull("kidCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kidCnt' to null.");
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$kidCnt((int) json.getInt("kidCnt"));
            }
        }
        // Same null rejection; this is the last integer property processed.
        if (json.has("ticketEp")) {
            if (json.isNull("ticketEp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ticketEp' to null.");
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$ticketEp((int) json.getInt("ticketEp"));
            }
        }
        // The remaining keys are all nullable strings handled with the same pattern.
        if (json.has("amemberYn")) {
            if (json.isNull("amemberYn")) {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberYn(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberYn((String) json.getString("amemberYn"));
            }
        }
        // amemberNm follows the nullable string pattern.
        if (json.has("amemberNm")) {
            if (json.isNull("amemberNm")) {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberNm(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberNm((String) json.getString("amemberNm"));
            }
        }
        // The JSON key must match the persisted spelling amemberStausCd exactly to be picked up.
        if (json.has("amemberStausCd")) {
            if (json.isNull("amemberStausCd")) {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberStausCd(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberStausCd((String) json.getString("amemberStausCd"));
            }
        }
        // amemberCardNo is read with getString, so its text is stored without reformatting.
        if (json.has("amemberCardNo")) {
            if (json.isNull("amemberCardNo")) {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberCardNo(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberCardNo((String) json.getString("amemberCardNo"));
            }
        }
        // amemberArticleCd follows the nullable string pattern.
        if (json.has("amemberArticleCd")) {
            if (json.isNull("amemberArticleCd")) {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberArticleCd(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberArticleCd((String) json.getString("amemberArticleCd"));
            }
        }
        // amemberArticleNm follows the nullable string pattern.
        if (json.has("amemberArticleNm")) {
            if (json.isNull("amemberArticleNm")) {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberArticleNm(null);
            } else {
                ((TicketListRealmProxyInterface) obj).realmSet$amemberArticleNm((String) json.getString("amemberArticleNm"));
            }
        }
        // Returns the managed object created above, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain TicketList and then copies it into the
     * Realm. JsonReader needs API level 11, hence the annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TicketList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj has the runtime type TicketList, not this proxy, so the realmSet$ calls in the loop
        // run TicketList's own methods rather than the row-writing ones above.
        TicketList obj = new TicketList();
        // The stream must be positioned at the start of a JSON object. beginObject throws if the
        // next token is anything else, and endObject below needs every name and value in the
        // object to have been consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key runs its setter again, so the last
            // occurrence wins.
            String name = reader.nextName();
            if (name.equals("pticketId")) {
                // peek looks at the value token without consuming it, which lets the null case be
                // handled separately from a real string.
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$pticketId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token first, so the reader is positioned on the
                    // next name before the field is cleared.
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$pticketId(null);
                }
            } else if (name.equals("qrCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$qrCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$qrCd(null);
                }
            } else if (name.equals("todayYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$todayYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$todayYn(null);
                }
            } else if (name.equals("validFromDt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$validFromDt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$validFromDt(null);
                }
            } else if (name.equals("validToDt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$validToDt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$validToDt(null);
                }
            } else if (name.equals("pticketMk")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$pticketMk((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$pticketMk(null);
                }
            } else if (name.equals("useDay")) {
                // nextInt is used for integer properties, so a value that cannot be read as an int
                // makes the reader throw instead of storing a truncated number.
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$useDay((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token has already been consumed when this throws, and nothing has
                    // reached the Realm yet because copyToRealm has not run, so no partial row is
                    // left behind.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useDay' to null.");
                }
            } else if (name.equals("enterYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$enterYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$enterYn(null);
                }
            } else if (name.equals("seniorCnt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$seniorCnt((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // Same null rejection as useDay.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seniorCnt' to null.");
                }
            } else if (name.equals("adultCnt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$adultCnt((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // Same null rejection as useDay.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adultCnt' to null.");
                }
            } else if (name.equals("teenagerCnt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$teenagerCnt((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // Same null rejection as useDay.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'teenagerCnt' to null.");
                }
            } else if (name.equals("kidCnt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$kidCnt((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // Same null rejection as useDay.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kidCnt' to null.");
                }
            } else if (name.equals("ticketEp")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$ticketEp((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // Same null rejection as useDay.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ticketEp' to null.");
                }
            } else if (name.equals("amemberYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberYn(null);
                }
            } else if (name.equals("amemberNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberNm(null);
                }
            } else if (name.equals("amemberStausCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberStausCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberStausCd(null);
                }
            } else if (name.equals("amemberCardNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberCardNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberCardNo(null);
                }
            } else if (name.equals("amemberArticleCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberArticleCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberArticleCd(null);
                }
            } else if (name.equals("amemberArticleNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberArticleNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TicketListRealmProxyInterface) obj).realmSet$amemberArticleNm(null);
                }
            } else {
                // An unknown name is skipped along with its whole value, including nested objects
                // and arrays, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        // Closes the object after the loop ends; the reader is then positioned after this object,
        // ready for whatever follows in the stream.
        reader.endObject();
        // Only now does the data enter the Realm: copyToRealm copies the filled unmanaged object
        // into a new managed row and returns that managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TicketList for object. A proxy of this same Realm file is returned
     * unchanged, an object already handled in this operation comes from cache, and anything else
     * is copied into a new row.
     */
    public static TicketList copyOrUpdate(Realm realm, TicketList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check runs before the path check, so a managed object from another thread is
        // rejected even when it belongs to the same Realm file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the same Realm file, so the existing managed object is returned as
            // is. A proxy from a different file on this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object already handled in this operation to its managed
        // result, so the same source instance reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TicketList) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all nineteen properties into it from newObject, which
     * may be unmanaged or a proxy from another Realm file.
     */
    public static TicketList copy(Realm realm, TicketList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here because copy can also be called directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TicketList) cachedRealmObject;
        }
        // Defaults are refused (false), so the model's initial values are not written during
        // construction; every property is then set explicitly from newObject below.
        TicketList realmObject = realm.createObjectInternal(TicketList.class, false, Collections.<String> emptyList());
        // The new proxy is registered before its fields are filled, so any re-entry for the same
        // source during this copy gets this instance instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TicketListRealmProxyInterface) realmObject).realmSet$pticketId(((TicketListRealmProxyInterface) newObject).realmGet$pticketId());
        ((TicketListRealmProxyInterface) realmObject).realmSet$qrCd(((TicketListRealmProxyInterface) newObject).realmGet$qrCd());
        ((TicketListRealmProxyInterface) realmObject).realmSet$todayYn(((TicketListRealmProxyInterface) newObject).realmGet$todayYn());
        ((TicketListRealmProxyInterface) realmObject).realmSet$validFromDt(((TicketListRealmProxyInterface) newObject).realmGet$validFromDt());
        ((TicketListRealmProxyInterface) realmObject).realmSet$validToDt(((TicketListRealmProxyInterface) newObject).realmGet$validToDt());
        ((TicketListRealmProxyInterface) realmObject).realmSet$pticketMk(((TicketListRealmProxyInterface) newObject).realmGet$pticketMk());
        ((TicketListRealmProxyInterface) realmObject).realmSet$useDay(((TicketListRealmProxyInterface) newObject).realmGet$useDay());
        ((TicketListRealmProxyInterface) realmObject).realmSet$enterYn(((TicketListRealmProxyInterface) newObject).realmGet$enterYn());
        ((TicketListRealmProxyInterface) realmObject).realmSet$seniorCnt(((TicketListRealmProxyInterface) newObject).realmGet$seniorCnt());
        ((TicketListRealmProxyInterface) realmObject).realmSet$adultCnt(((TicketListRealmProxyInterface) newObject).realmGet$adultCnt());
        ((TicketListRealmProxyInterface) realmObject).realmSet$teenagerCnt(((TicketListRealmProxyInterface) newObject).realmGet$teenagerCnt());
        ((TicketListRealmProxyInterface) realmObject).realmSet$kidCnt(((TicketListRealmProxyInterface) newObject).realmGet$kidCnt());
        ((TicketListRealmProxyInterface) realmObject).realmSet$ticketEp(((TicketListRealmProxyInterface) newObject).realmGet$ticketEp());
        ((TicketListRealmProxyInterface) realmObject).realmSet$amemberYn(((TicketListRealmProxyInterface) newObject).realmGet$amemberYn());
        ((TicketListRealmProxyInterface) realmObject).realmSet$amemberNm(((TicketListRealmProxyInterface) newObject).realmGet$amemberNm());
        ((TicketListRealmProxyInterface) realmObject).realmSet$amemberStausCd(((TicketListRealmProxyInterface) newObject).realmGet$amemberStausCd());
        ((TicketListRealmProxyInterface) realmObject).realmSet$amemberCardNo(((TicketListRealmProxyInterface) newObject).realmGet$amemberCardNo());
        ((TicketListRealmProxyInterface) realmObject).realmSet$amemberArticleCd(((TicketListRealmProxyInterface) newObject).realmGet$amemberArticleCd());
        ((TicketListRealmProxyInterface) realmObject).realmSet$amemberArticleNm(((TicketListRealmProxyInterface) newObject).realmGet$amemberArticleNm());
        // Returns the managed copy. newObject itself stays as it was, and later changes to it do
        // not reach the row.
        return realmObject;
    }

    /**
     * Writes object into a new row through native Table calls without creating a proxy, and
     * returns the row index. It must run inside a write transaction.
     */
    public static long insert(Realm realm, TicketList object, Map<RealmModel, Long> cache) {
        // A proxy that already belongs to this Realm file is not inserted again; its current row
        // index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Resolves the table, its native pointer and the column indexes, which the native setters
        // below take as raw numbers.
        Table table = realm.getTable(TicketList.class);
        long tableNativePtr = table.getNativePtr();
        TicketListColumnInfo columnInfo = (TicketListColumnInfo) realm.getSchema().getColumnInfo(TicketList.class);
        // Unlike the batch form, no cache lookup happens before the row is created, so calling
        // this twice with the same unmanaged object creates two rows.
        long rowIndex = OsObject.createRow(table);
        // The cache records which row each source object went to, so callers can map objects to
        // row indexes afterwards.
        cache.put(object, rowIndex);
        String realmGet$pticketId = ((TicketListRealmProxyInterface) object).realmGet$pticketId();
        // A null string is skipped, leaving the column as a freshly created row holds it. The
        // false argument marks the value as not a default.
        if (realmGet$pticketId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
        }
        String realmGet$qrCd = ((TicketListRealmProxyInterface) object).realmGet$qrCd();
        if (realmGet$qrCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
        }
        String realmGet$todayYn = ((TicketListRealmProxyInterface) object).realmGet$todayYn();
        if (realmGet$todayYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayYnIndex, rowIndex, realmGet$todayYn, false);
        }
        String realmGet$validFromDt = ((TicketListRealmProxyInterface) object).realmGet$validFromDt();
        if (realmGet$validFromDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
        }
        String realmGet$validToDt = ((TicketListRealmProxyInterface) object).realmGet$validToDt();
        if (realmGet$validToDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
        }
        String realmGet$pticketMk = ((TicketListRealmProxyInterface) object).realmGet$pticketMk();
        if (realmGet$pticketMk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pticketMkIndex, rowIndex, realmGet$pticketMk, false);
        }
        // Integer properties are written unconditionally, since a primitive has no null to skip; 0
        // is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$useDay(), false);
        String realmGet$enterYn = ((TicketListRealmProxyInterface) object).realmGet$enterYn();
        if (realmGet$enterYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$seniorCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$adultCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$teenagerCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$kidCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketEpIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$ticketEp(), false);
        String realmGet$amemberYn = ((TicketListRealmProxyInterface) object).realmGet$amemberYn();
        if (realmGet$amemberYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, realmGet$amemberYn, false);
        }
        String realmGet$amemberNm = ((TicketListRealmProxyInterface) object).realmGet$amemberNm();
        if (realmGet$amemberNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberNmIndex, rowIndex, realmGet$amemberNm, false);
        }
        String realmGet$amemberStausCd = ((TicketListRealmProxyInterface) object).realmGet$amemberStausCd();
        if (realmGet$amemberStausCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberStausCdIndex, rowIndex, realmGet$amemberStausCd, false);
        }
        String realmGet$amemberCardNo = ((TicketListRealmProxyInterface) object).realmGet$amemberCardNo();
        if (realmGet$amemberCardNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberCardNoIndex, rowIndex, realmGet$amemberCardNo, false);
        }
        String realmGet$amemberArticleCd = ((TicketListRealmProxyInterface) object).realmGet$amemberArticleCd();
        if (realmGet$amemberArticleCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberArticleCdIndex, rowIndex, realmGet$amemberArticleCd, false);
        }
        String realmGet$amemberArticleNm = ((TicketListRealmProxyInterface) object).realmGet$amemberArticleNm();
        if (realmGet$amemberArticleNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberArticleNmIndex, rowIndex, realmGet$amemberArticleNm, false);
        }
        // Returns the index of the row created above.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column indexes are resolved once and
     * reused for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TicketList.class);
        long tableNativePtr = table.getNativePtr();
        TicketListColumnInfo columnInfo = (TicketListColumnInfo) realm.getSchema().getColumnInfo(TicketList.class);
        TicketList object = null;
        while (objects.hasNext()) {
            object = (TicketList) objects.next();
            // An object already present in cache, from earlier in this iterator or from a previous
            // call sharing the map, is skipped, so the same instance listed twice produces one
            // row.
            if(!cache.containsKey(object)) {
                // A proxy of this Realm file is only recorded with its existing row index and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on, each object is handled exactly like the single-object insert:
                // create a row, record it, then write the non-null strings and all integers.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pticketId = ((TicketListRealmProxyInterface) object).realmGet$pticketId();
                if (realmGet$pticketId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
                }
                String realmGet$qrCd = ((TicketListRealmProxyInterface) object).realmGet$qrCd();
                if (realmGet$qrCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
                }
                String realmGet$todayYn = ((TicketListRealmProxyInterface) object).realmGet$todayYn();
                if (realmGet$todayYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.todayYnIndex, rowIndex, realmGet$todayYn, false);
                }
                String realmGet$validFromDt = ((TicketListRealmProxyInterface) object).realmGet$validFromDt();
                if (realmGet$validFromDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
                }
                String realmGet$validToDt = ((TicketListRealmProxyInterface) object).realmGet$validToDt();
                if (realmGet$validToDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
                }
                String realmGet$pticketMk = ((TicketListRealmProxyInterface) object).realmGet$pticketMk();
                if (realmGet$pticketMk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pticketMkIndex, rowIndex, realmGet$pticketMk, false);
                }
                // Integers are written unconditionally, as in the single-object form.
                Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$useDay(), false);
                String realmGet$enterYn = ((TicketListRealmProxyInterface) object).realmGet$enterYn();
                if (realmGet$enterYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$seniorCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$adultCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$teenagerCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$kidCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ticketEpIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$ticketEp(), false);
                String realmGet$amemberYn = ((TicketListRealmProxyInterface) object).realmGet$amemberYn();
                if (realmGet$amemberYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, realmGet$amemberYn, false);
                }
                String realmGet$amemberNm = ((TicketListRealmProxyInterface) object).realmGet$amemberNm();
                if (realmGet$amemberNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberNmIndex, rowIndex, realmGet$amemberNm, false);
                }
                String realmGet$amemberStausCd = ((TicketListRealmProxyInterface) object).realmGet$amemberStausCd();
                if (realmGet$amemberStausCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberStausCdIndex, rowIndex, realmGet$amemberStausCd, false);
                }
                String realmGet$amemberCardNo = ((TicketListRealmProxyInterface) object).realmGet$amemberCardNo();
                if (realmGet$amemberCardNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberCardNoIndex, rowIndex, realmGet$amemberCardNo, false);
                }
                String realmGet$amemberArticleCd = ((TicketListRealmProxyInterface) object).realmGet$amemberArticleCd();
                if (realmGet$amemberArticleCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberArticleCdIndex, rowIndex, realmGet$amemberArticleCd, false);
                }
                String realmGet$amemberArticleNm = ((TicketListRealmProxyInterface) object).realmGet$amemberArticleNm();
                if (realmGet$amemberArticleNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberArticleNmIndex, rowIndex, realmGet$amemberArticleNm, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that a null string is written as an explicit
     * null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, TicketList object, Map<RealmModel, Long> cache) {
        // A proxy of this Realm file returns its existing row index without any writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TicketList.class);
        long tableNativePtr = table.getNativePtr();
        TicketListColumnInfo columnInfo = (TicketListColumnInfo) realm.getSchema().getColumnInfo(TicketList.class);
        // A new row is created and recorded in cache before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pticketId = ((TicketListRealmProxyInterface) object).realmGet$pticketId();
        if (realmGet$pticketId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
        } else {
            // Writing null explicitly means the column ends up null even if a freshly created row
            // would hold something else there.
            Table.nativeSetNull(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, false);
        }
        String realmGet$qrCd = ((TicketListRealmProxyInterface) object).realmGet$qrCd();
        if (realmGet$qrCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCdIndex, rowIndex, false);
        }
        String realmGet$todayYn = ((TicketListRealmProxyInterface) object).realmGet$todayYn();
        if (realmGet$todayYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayYnIndex, rowIndex, realmGet$todayYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.todayYnIndex, rowIndex, false);
        }
        String realmGet$validFromDt = ((TicketListRealmProxyInterface) object).realmGet$validFromDt();
        if (realmGet$validFromDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, false);
        }
        String realmGet$validToDt = ((TicketListRealmProxyInterface) object).realmGet$validToDt();
        if (realmGet$validToDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validToDtIndex, rowIndex, false);
        }
        String realmGet$pticketMk = ((TicketListRealmProxyInterface) object).realmGet$pticketMk();
        if (realmGet$pticketMk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pticketMkIndex, rowIndex, realmGet$pticketMk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pticketMkIndex, rowIndex, false);
        }
        // Integer columns are written the same way as in insert, since they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$useDay(), false);
        String realmGet$enterYn = ((TicketListRealmProxyInterface) object).realmGet$enterYn();
        if (realmGet$enterYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enterYnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$seniorCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$adultCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$teenagerCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$kidCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketEpIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$ticketEp(), false);
        String realmGet$amemberYn = ((TicketListRealmProxyInterface) object).realmGet$amemberYn();
        if (realmGet$amemberYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, realmGet$amemberYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, false);
        }
        String realmGet$amemberNm = ((TicketListRealmProxyInterface) object).realmGet$amemberNm();
        if (realmGet$amemberNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberNmIndex, rowIndex, realmGet$amemberNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amemberNmIndex, rowIndex, false);
        }
        String realmGet$amemberStausCd = ((TicketListRealmProxyInterface) object).realmGet$amemberStausCd();
        if (realmGet$amemberStausCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberStausCdIndex, rowIndex, realmGet$amemberStausCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amemberStausCdIndex, rowIndex, false);
        }
        String realmGet$amemberCardNo = ((TicketListRealmProxyInterface) object).realmGet$amemberCardNo();
        if (realmGet$amemberCardNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberCardNoIndex, rowIndex, realmGet$amemberCardNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amemberCardNoIndex, rowIndex, false);
        }
        String realmGet$amemberArticleCd = ((TicketListRealmProxyInterface) object).realmGet$amemberArticleCd();
        if (realmGet$amemberArticleCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberArticleCdIndex, rowIndex, realmGet$amemberArticleCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amemberArticleCdIndex, rowIndex, false);
        }
        String realmGet$amemberArticleNm = ((TicketListRealmProxyInterface) object).realmGet$amemberArticleNm();
        if (realmGet$amemberArticleNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amemberArticleNmIndex, rowIndex, realmGet$amemberArticleNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amemberArticleNmIndex, rowIndex, false);
        }
        // Returns the index of the row written above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table and column indexes are resolved once for the whole
     * iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TicketList.class);
        long tableNativePtr = table.getNativePtr();
        TicketListColumnInfo columnInfo = (TicketListColumnInfo) realm.getSchema().getColumnInfo(TicketList.class);
        TicketList object = null;
        while (objects.hasNext()) {
            object = (TicketList) objects.next();
            // Objects already in cache are skipped, so each distinct instance is written at most
            // once per shared cache map.
            if(!cache.containsKey(object)) {
                // A proxy of this Realm file is recorded with its own row index and left
                // unchanged.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a new row, which is recorded before its fields are
                // written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pticketId = ((TicketListRealmProxyInterface) object).realmGet$pticketId();
                if (realmGet$pticketId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
                } else {
                    // As in the single-object form, null strings are written as explicit nulls
                    // rather than skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, false);
                }
                String realmGet$qrCd = ((TicketListRealmProxyInterface) object).realmGet$qrCd();
                if (realmGet$qrCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrCdIndex, rowIndex, realmGet$qrCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qrCdIndex, rowIndex, false);
                }
                String realmGet$todayYn = ((TicketListRealmProxyInterface) object).realmGet$todayYn();
                if (realmGet$todayYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.todayYnIndex, rowIndex, realmGet$todayYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.todayYnIndex, rowIndex, false);
                }
                String realmGet$validFromDt = ((TicketListRealmProxyInterface) object).realmGet$validFromDt();
                if (realmGet$validFromDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, realmGet$validFromDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validFromDtIndex, rowIndex, false);
                }
                String realmGet$validToDt = ((TicketListRealmProxyInterface) object).realmGet$validToDt();
                if (realmGet$validToDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validToDtIndex, rowIndex, realmGet$validToDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validToDtIndex, rowIndex, false);
                }
                String realmGet$pticketMk = ((TicketListRealmProxyInterface) object).realmGet$pticketMk();
                if (realmGet$pticketMk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pticketMkIndex, rowIndex, realmGet$pticketMk, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pticketMkIndex, rowIndex, false);
                }
                // Integer properties are written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.useDayIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$useDay(), false);
                String realmGet$enterYn = ((TicketListRealmProxyInterface) object).realmGet$enterYn();
                if (realmGet$enterYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enterYnIndex, rowIndex, realmGet$enterYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enterYnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seniorCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$seniorCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adultCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$adultCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.teenagerCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$teenagerCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kidCntIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$kidCnt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ticketEpIndex, rowIndex, ((TicketListRealmProxyInterface) object).realmGet$ticketEp(), false);
                String realmGet$amemberYn = ((TicketListRealmProxyInterface) object).realmGet$amemberYn();
                if (realmGet$amemberYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, realmGet$amemberYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, false);
                }
                String realmGet$amemberNm = ((TicketListRealmProxyInterface) object).realmGet$amemberNm();
                if (realmGet$amemberNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberNmIndex, rowIndex, realmGet$amemberNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amemberNmIndex, rowIndex, false);
                }
                String realmGet$amemberStausCd = ((TicketListRealmProxyInterface) object).realmGet$amemberStausCd();
                if (realmGet$amemberStausCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberStausCdIndex, rowIndex, realmGet$amemberStausCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amemberStausCdIndex, rowIndex, false);
                }
                String realmGet$amemberCardNo = ((TicketListRealmProxyInterface) object).realmGet$amemberCardNo();
                if (realmGet$amemberCardNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberCardNoIndex, rowIndex, realmGet$amemberCardNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amemberCardNoIndex, rowIndex, false);
                }
                String realmGet$amemberArticleCd = ((TicketListRealmProxyInterface) object).realmGet$amemberArticleCd();
                if (realmGet$amemberArticleCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberArticleCdIndex, rowIndex, realmGet$amemberArticleCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amemberArticleCdIndex, rowIndex, false);
                }
                String realmGet$amemberArticleNm = ((TicketListRealmProxyInterface) object).realmGet$amemberArticleNm();
                if (realmGet$amemberArticleNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amemberArticleNmIndex, rowIndex, realmGet$amemberArticleNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amemberArticleNmIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TicketList holding the current values of a managed one. The returned
     * object keeps those values after the Realm is closed and does not follow later changes to the
     * row.
     */
    public static TicketList createDetachedCopy(TicketList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null input or once the depth limit is passed. For example, with
        // maxDepth 0, a call at depth 0 copies the object, while depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the smallest depth it was
        // copied at, so repeated sources share one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketList unmanagedObject;
        if (cachedObject == null) {
            // First visit: a new unmanaged instance is registered at the current depth before its
            // fields are filled.
            unmanagedObject = new TicketList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 3 and reached again at depth 3 or
                // deeper is returned from cache as is.
                return (TicketList)cachedObject.object;
            }
            // If that object is later reached at depth 1, its fields are copied again into the
            // same instance and minDepth drops to 1, so a later visit at depth 2 returns the
            // cached copy.
            unmanagedObject = (TicketList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$pticketId(((TicketListRealmProxyInterface) realmObject).realmGet$pticketId());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$qrCd(((TicketListRealmProxyInterface) realmObject).realmGet$qrCd());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$todayYn(((TicketListRealmProxyInterface) realmObject).realmGet$todayYn());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$validFromDt(((TicketListRealmProxyInterface) realmObject).realmGet$validFromDt());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$validToDt(((TicketListRealmProxyInterface) realmObject).realmGet$validToDt());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$pticketMk(((TicketListRealmProxyInterface) realmObject).realmGet$pticketMk());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$useDay(((TicketListRealmProxyInterface) realmObject).realmGet$useDay());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$enterYn(((TicketListRealmProxyInterface) realmObject).realmGet$enterYn());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$seniorCnt(((TicketListRealmProxyInterface) realmObject).realmGet$seniorCnt());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$adultCnt(((TicketListRealmProxyInterface) realmObject).realmGet$adultCnt());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$teenagerCnt(((TicketListRealmProxyInterface) realmObject).realmGet$teenagerCnt());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$kidCnt(((TicketListRealmProxyInterface) realmObject).realmGet$kidCnt());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$ticketEp(((TicketListRealmProxyInterface) realmObject).realmGet$ticketEp());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$amemberYn(((TicketListRealmProxyInterface) realmObject).realmGet$amemberYn());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$amemberNm(((TicketListRealmProxyInterface) realmObject).realmGet$amemberNm());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$amemberStausCd(((TicketListRealmProxyInterface) realmObject).realmGet$amemberStausCd());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$amemberCardNo(((TicketListRealmProxyInterface) realmObject).realmGet$amemberCardNo());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$amemberArticleCd(((TicketListRealmProxyInterface) realmObject).realmGet$amemberArticleCd());
        ((TicketListRealmProxyInterface) unmanagedObject).realmSet$amemberArticleNm(((TicketListRealmProxyInterface) realmObject).realmGet$amemberArticleNm());
        // Returns the filled unmanaged instance; its realmSet$ calls ran on TicketList's own
        // methods, not on a row.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose row or Realm is no longer valid prints as "Invalid object" instead of
        // reading through the accessors, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "TicketList =
        // proxy[{pticketId:A1},{qrCd:null},...,{amemberArticleNm:null}]", in schema order. A null
        // string prints as the word null, and integers print as numbers.
        StringBuilder stringBuilder = new StringBuilder("TicketList = proxy[");
        stringBuilder.append("{pticketId:");
        // Each non-null string property is read from the row twice, once for the null test and
        // once for the append.
        stringBuilder.append(realmGet$pticketId() != null ? realmGet$pticketId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCd:");
        stringBuilder.append(realmGet$qrCd() != null ? realmGet$qrCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{todayYn:");
        stringBuilder.append(realmGet$todayYn() != null ? realmGet$todayYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validFromDt:");
        stringBuilder.append(realmGet$validFromDt() != null ? realmGet$validFromDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validToDt:");
        stringBuilder.append(realmGet$validToDt() != null ? realmGet$validToDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pticketMk:");
        stringBuilder.append(realmGet$pticketMk() != null ? realmGet$pticketMk() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDay:");
        // Integer properties are appended directly with no null test, since they cannot be null.
        stringBuilder.append(realmGet$useDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterYn:");
        stringBuilder.append(realmGet$enterYn() != null ? realmGet$enterYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seniorCnt:");
        stringBuilder.append(realmGet$seniorCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adultCnt:");
        stringBuilder.append(realmGet$adultCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teenagerCnt:");
        stringBuilder.append(realmGet$teenagerCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kidCnt:");
        stringBuilder.append(realmGet$kidCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketEp:");
        stringBuilder.append(realmGet$ticketEp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amemberYn:");
        stringBuilder.append(realmGet$amemberYn() != null ? realmGet$amemberYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amemberNm:");
        stringBuilder.append(realmGet$amemberNm() != null ? realmGet$amemberNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amemberStausCd:");
        stringBuilder.append(realmGet$amemberStausCd() != null ? realmGet$amemberStausCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amemberCardNo:");
        stringBuilder.append(realmGet$amemberCardNo() != null ? realmGet$amemberCardNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amemberArticleCd:");
        stringBuilder.append(realmGet$amemberArticleCd() != null ? realmGet$amemberArticleCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amemberArticleNm:");
        stringBuilder.append(realmGet$amemberArticleNm() != null ? realmGet$amemberArticleNm() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; fields are separated by commas, with none after
        // the last.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null on an instance that was never injected.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on row identity (Realm file path, table name and row index), not on
        // field values, so changing a property does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For index 5 this adds 5. For index 4294967301
        // (2^32 + 5), 4294967301 XOR 1 is 4294967300, which casts to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a proxy never equals a plain unmanaged TicketList, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        TicketListRealmProxy aTicketList = (TicketListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTicketList.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTicketList.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances for the same row of the same table and file are equal,
        // matching hashCode, which uses the same three values.
        if (proxyState.getRow$realm().getIndex() != aTicketList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
