/*
 * Stores EtcTicket objects in a Realm table of fifteen nullable string columns and reads them
 * back. A proxy is bound to one table row by realm$injectObjectContext, which takes the realm, the
 * row and the column indices from BaseRealm.objectContext. After that, every realmGet$/realmSet$
 * accessor reads or writes a cell of that row, using the indices held in EtcTicketColumnInfo.
 * Static helpers build the expected schema, create managed objects from JSON objects or JSON
 * streams, copy and bulk-insert unmanaged objects (with caches that map each source object to its
 * result), and make detached copies. equals and hashCode identify a proxy by realm path, table
 * name and row index, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.ticket.EtcTicket;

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
 * Every field access on this subclass goes through the realmGet$/realmSet$ methods, which work on
 * the bound row. The static helpers cast both these proxies and plain EtcTicket instances, such as
 * the one built in createUsingJsonStream, to EtcTicketRealmProxyInterface, so one set of calls
 * serves managed and unmanaged objects alike.
 */
public class EtcTicketRealmProxy extends EtcTicket
    implements RealmObjectProxy, EtcTicketRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field. The lookup by name happens once, when
     * the info is built, so the accessors can pass a plain long to Row and Table on every read and
     * write.
     */
    static final class EtcTicketColumnInfo extends ColumnInfo {
        /**
         * Each index is filled from the schema by the constructor, or copied from another info. A
         * wrong value makes the accessors and the native insert calls read or write another
         * field's column without any error.
         */
        long etcYnIndex;
        long etcQrCdIndex;
        long etcNmIndex;
        long etcGroupNmIndex;
        long etcValidFromDtIndex;
        long etcValidToDtIndex;
        long etcEnterYnIndex;
        long etcTypeIndex;
        long etcUseYnIndex;
        long etcPackAmtIndex;
        long etcVisitPlanDtIndex;
        long etcValidFromTmIndex;
        long etcValidToTmIndex;
        long etcValidYnIndex;
        long etcValidCancelTypeIndex;

        /**
         * Resolves every field against the schema of the open realm. The indices therefore follow
         * the table as it actually exists, whatever order the columns were declared in.
         */
        EtcTicketColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed up matches the fifteen addColumnDetails calls below. Adding or
            // removing a persisted field means changing this number, FIELD_NAMES, the schema
            // builder and the copy method together.
            super(15);
            // The object schema is looked up under the bare class name "EtcTicket", the same name
            // passed to the builder in createExpectedObjectSchemaInfo. The "class_" prefix appears
            // only in getTableName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EtcTicket");
            this.etcYnIndex = addColumnDetails("etcYn", objectSchemaInfo);
            this.etcQrCdIndex = addColumnDetails("etcQrCd", objectSchemaInfo);
            this.etcNmIndex = addColumnDetails("etcNm", objectSchemaInfo);
            this.etcGroupNmIndex = addColumnDetails("etcGroupNm", objectSchemaInfo);
            this.etcValidFromDtIndex = addColumnDetails("etcValidFromDt", objectSchemaInfo);
            this.etcValidToDtIndex = addColumnDetails("etcValidToDt", objectSchemaInfo);
            this.etcEnterYnIndex = addColumnDetails("etcEnterYn", objectSchemaInfo);
            this.etcTypeIndex = addColumnDetails("etcType", objectSchemaInfo);
            this.etcUseYnIndex = addColumnDetails("etcUseYn", objectSchemaInfo);
            this.etcPackAmtIndex = addColumnDetails("etcPackAmt", objectSchemaInfo);
            this.etcVisitPlanDtIndex = addColumnDetails("etcVisitPlanDt", objectSchemaInfo);
            this.etcValidFromTmIndex = addColumnDetails("etcValidFromTm", objectSchemaInfo);
            this.etcValidToTmIndex = addColumnDetails("etcValidToTm", objectSchemaInfo);
            this.etcValidYnIndex = addColumnDetails("etcValidYn", objectSchemaInfo);
            this.etcValidCancelTypeIndex = addColumnDetails("etcValidCancelType", objectSchemaInfo);
        }

        /**
         * The superclass constructor receives the mutable flag along with the source. copy(src,
         * this) then transfers every index field, so the new info resolves the same columns as
         * src.
         */
        EtcTicketColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EtcTicketColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are EtcTicketColumnInfo. Passing any other
            // ColumnInfo subclass fails here with a ClassCastException before any field is copied.
            final EtcTicketColumnInfo src = (EtcTicketColumnInfo) rawSrc;
            final EtcTicketColumnInfo dst = (EtcTicketColumnInfo) rawDst;
            // All fifteen indices are copied one by one. A field added to the class but left out
            // here would keep its default value of zero in the copy, and would then point at the
            // first column.
            dst.etcYnIndex = src.etcYnIndex;
            dst.etcQrCdIndex = src.etcQrCdIndex;
            dst.etcNmIndex = src.etcNmIndex;
            dst.etcGroupNmIndex = src.etcGroupNmIndex;
            dst.etcValidFromDtIndex = src.etcValidFromDtIndex;
            dst.etcValidToDtIndex = src.etcValidToDtIndex;
            dst.etcEnterYnIndex = src.etcEnterYnIndex;
            dst.etcTypeIndex = src.etcTypeIndex;
            dst.etcUseYnIndex = src.etcUseYnIndex;
            dst.etcPackAmtIndex = src.etcPackAmtIndex;
            dst.etcVisitPlanDtIndex = src.etcVisitPlanDtIndex;
            dst.etcValidFromTmIndex = src.etcValidFromTmIndex;
            dst.etcValidToTmIndex = src.etcValidToTmIndex;
            dst.etcValidYnIndex = src.etcValidYnIndex;
            dst.etcValidCancelTypeIndex = src.etcValidCancelTypeIndex;
        }
    }

    /**
     * Built once during class initialization and shared by every caller of
     * getExpectedObjectSchemaInfo. It does not depend on FIELD_NAMES, which is initialized later
     * in the static block.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are both set only by realm$injectObjectContext. Until that runs,
     * every accessor, hashCode and equals throws a NullPointerException, because each of them
     * dereferences proxyState or columnInfo first.
     */
    private EtcTicketColumnInfo columnInfo;
    private ProxyState<EtcTicket> proxyState;
    /**
     * Exposed through getFieldNames. The names appear in the same order as the schema builder
     * registers them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is wrapped as unmodifiable once it is filled, so callers of getFieldNames
        // cannot add, remove or reorder entries.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("etcYn");
        fieldNames.add("etcQrCd");
        fieldNames.add("etcNm");
        fieldNames.add("etcGroupNm");
        fieldNames.add("etcValidFromDt");
        fieldNames.add("etcValidToDt");
        fieldNames.add("etcEnterYn");
        fieldNames.add("etcType");
        fieldNames.add("etcUseYn");
        fieldNames.add("etcPackAmt");
        fieldNames.add("etcVisitPlanDt");
        fieldNames.add("etcValidFromTm");
        fieldNames.add("etcValidToTm");
        fieldNames.add("etcValidYn");
        fieldNames.add("etcValidCancelType");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The constructor dereferences proxyState, so the object context must already have been
     * injected when this body runs. Otherwise the construction flag cannot be cleared and a
     * NullPointerException follows. Setters called before this point follow the under-construction
     * path.
     */
    EtcTicketRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent: a second call keeps the first realm and row
        // binding instead of rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context the caller prepared before creating this proxy. The cast assumes that
        // context carries EtcTicket column info; a context prepared for another class would fail
        // with a ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EtcTicketColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EtcTicket>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Together with the under-construction state, this flag decides whether setters called
        // during construction write into the row or are ignored (see realmSet$etcYn).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is stored on the proxy state; the accessors in this class do not
        // consult it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$etcYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcYnIndex);
    }

    /**
     * Setters have two paths. While the proxy is under construction, a value is written only if
     * the context accepted default values; otherwise it is dropped silently. Writes on that path
     * go through the Table with a trailing true flag. After construction, the realm is
     * validity-checked and the value goes straight to the row. In both paths null becomes setNull,
     * never an empty string.
     */
    public void realmSet$etcYn(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, both null and non-null arguments are discarded
            // here, so the column keeps whatever the row already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched again on each call, not cached in a field, so the write always
            // targets the row currently bound in proxyState.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcYnIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, the validity check comes before the write, so writing through a
        // closed or invalid realm fails before anything reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcYnIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcQrCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcQrCdIndex);
    }

    /**
     * Same two-path write as realmSet$etcYn. A null value clears the etcQrCd cell instead of
     * storing text.
     */
    public void realmSet$etcQrCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcQrCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcQrCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcQrCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcQrCdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcNmIndex);
    }

    /**
     * During construction without default values, an etcNm passed here is ignored. Afterwards it
     * goes to the row, with null stored as a cleared cell.
     */
    public void realmSet$etcNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcNmIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcGroupNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcGroupNmIndex);
    }

    /**
     * Writes etcGroupNm through the construction path or the row path, as described at
     * realmSet$etcYn. Passing null always ends in a setNull call.
     */
    public void realmSet$etcGroupNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcGroupNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcGroupNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcGroupNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcGroupNmIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcValidFromDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcValidFromDtIndex);
    }

    /**
     * Stores etcValidFromDt unchanged as a string. The caller's text reaches the column exactly as
     * given, or as null.
     */
    public void realmSet$etcValidFromDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcValidFromDtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcValidFromDtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcValidFromDtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcValidFromDtIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcValidToDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcValidToDtIndex);
    }

    /**
     * Writes etcValidToDt as text or null. There is no check that it is consistent with
     * etcValidFromDt; the two columns are written independently.
     */
    public void realmSet$etcValidToDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcValidToDtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcValidToDtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcValidToDtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcValidToDtIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcEnterYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcEnterYnIndex);
    }

    /**
     * Any string, including an empty one, is stored for etcEnterYn. Only null takes the setNull
     * branch.
     */
    public void realmSet$etcEnterYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcEnterYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcEnterYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcEnterYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcEnterYnIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcTypeIndex);
    }

    /**
     * Writes etcType with the same construction rules as realmSet$etcYn: it is dropped when
     * default values are not accepted, and written with the trailing true flag otherwise.
     */
    public void realmSet$etcType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcUseYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcUseYnIndex);
    }

    /**
     * Stores etcUseYn as given. A null clears the cell and does not leave the previous value in
     * place.
     */
    public void realmSet$etcUseYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcUseYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcUseYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcUseYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcUseYnIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcPackAmt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcPackAmtIndex);
    }

    /**
     * Stores etcPackAmt as text. Numeric JSON values reach it as their string form through
     * getString or nextString in the JSON helpers.
     */
    public void realmSet$etcPackAmt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcPackAmtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcPackAmtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcPackAmtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcPackAmtIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcVisitPlanDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcVisitPlanDtIndex);
    }

    /**
     * Writes etcVisitPlanDt through the construction path or the row path; null clears the cell in
     * both paths.
     */
    public void realmSet$etcVisitPlanDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcVisitPlanDtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcVisitPlanDtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcVisitPlanDtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcVisitPlanDtIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcValidFromTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcValidFromTmIndex);
    }

    /**
     * Stores etcValidFromTm unchanged. It is written independently of the matching date column.
     */
    public void realmSet$etcValidFromTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcValidFromTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcValidFromTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcValidFromTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcValidFromTmIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcValidToTm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcValidToTmIndex);
    }

    /**
     * Writes etcValidToTm as text or null, with the same two paths as the other setters.
     */
    public void realmSet$etcValidToTm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcValidToTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcValidToTmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcValidToTmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcValidToTmIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcValidYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcValidYnIndex);
    }

    /**
     * Stores etcValidYn as given. The construction-time write is skipped when the context did not
     * accept default values.
     */
    public void realmSet$etcValidYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcValidYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcValidYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcValidYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcValidYnIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$etcValidCancelType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etcValidCancelTypeIndex);
    }

    /**
     * Writes etcValidCancelType. Null uses setNull on whichever path applies, so the cell is
     * cleared rather than set to text.
     */
    public void realmSet$etcValidCancelType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etcValidCancelTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.etcValidCancelTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etcValidCancelTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etcValidCancelTypeIndex, value);
    }

    /**
     * Declares the schema this proxy expects: fifteen STRING properties named as in FIELD_NAMES,
     * each with the same three false flags. The setters' setNull calls depend on these columns
     * accepting null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EtcTicket");
        builder.addPersistedProperty("etcYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcQrCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcNm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcGroupNm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcValidFromDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcValidToDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcEnterYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcUseYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcPackAmt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcVisitPlanDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcValidFromTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcValidToTm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcValidYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etcValidCancelType", RealmFieldType.STRING, false, false, false);
        // The built schema is what getExpectedObjectSchemaInfo returns. Its property names must
        // match the names EtcTicketColumnInfo looks up, or the column lookups there will not line
        // up.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Every call builds a fresh column info from the given schema; nothing is cached in this
     * class.
     */
    public static EtcTicketColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EtcTicketColumnInfo(schemaInfo);
    }

    /**
     * The table is named by prefixing the model name with "class_", which gives "class_EtcTicket".
     */
    public static String getTableName() {
        return "class_EtcTicket";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static EtcTicket createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from the new object's context.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created inside the realm before any field is read. A JSONException thrown
        // partway through therefore leaves a row that holds only the fields set so far.
        EtcTicket obj = realm.createObjectInternal(EtcTicket.class, true, excludeFields);
        // has and isNull are checked separately, so a missing key and a key with an explicit null
        // are treated differently: the first is skipped, the second clears the column.
        if (json.has("etcYn")) {
            if (json.isNull("etcYn")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcYn(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcYn((String) json.getString("etcYn"));
            }
        }
        // Same missing-versus-null handling for etcQrCd.
        if (json.has("etcQrCd")) {
            if (json.isNull("etcQrCd")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcQrCd(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcQrCd((String) json.getString("etcQrCd"));
            }
        }
        // etcNm follows the same rule. A present non-null value of any JSON type is stored as its
        // string form.
        if (json.has("etcNm")) {
            if (json.isNull("etcNm")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcNm(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcNm((String) json.getString("etcNm"));
            }
        }
        if (json.has("etcGroupNm")) {
            if (json.isNull("etcGroupNm")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcGroupNm(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcGroupNm((String) json.getString("etcGroupNm"));
            }
        }
        // The date and time keys get no format check; whatever getString returns is stored.
        if (json.has("etcValidFromDt")) {
            if (json.isNull("etcValidFromDt")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidFromDt(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidFromDt((String) json.getString("etcValidFromDt"));
            }
        }
        if (json.has("etcValidToDt")) {
            if (json.isNull("etcValidToDt")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidToDt(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidToDt((String) json.getString("etcValidToDt"));
            }
        }
        if (json.has("etcEnterYn")) {
            if (json.isNull("etcEnterYn")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcEnterYn(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcEnterYn((String) json.getString("etcEnterYn"));
            }
        }
        if (json.has("etcType")) {
            if (json.isNull("etcType")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcType(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcType((String) json.getString("etcType"));
            }
        }
        if (json.has("etcUseYn")) {
            if (json.isNull("etcUseYn")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcUseYn(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcUseYn((String) json.getString("etcUseYn"));
            }
        }
        // A numeric etcPackAmt such as 1200 is stored as the text "1200", because getString
        // coerces the value.
        if (json.has("etcPackAmt")) {
            if (json.isNull("etcPackAmt")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcPackAmt(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcPackAmt((String) json.getString("etcPackAmt"));
            }
        }
        if (json.has("etcVisitPlanDt")) {
            if (json.isNull("etcVisitPlanDt")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcVisitPlanDt(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcVisitPlanDt((String) json.getString("etcVisitPlanDt"));
            }
        }
        if (json.has("etcValidFromTm")) {
            if (json.isNull("etcValidFromTm")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidFromTm(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidFromTm((String) json.getString("etcValidFromTm"));
            }
        }
        if (json.has("etcValidToTm")) {
            if (json.isNull("etcValidToTm")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidToTm(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidToTm((String) json.getString("etcValidToTm"));
            }
        }
        if (json.has("etcValidYn")) {
            if (json.isNull("etcValidYn")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidYn(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidYn((String) json.getString("etcValidYn"));
            }
        }
        // etcValidCancelType is the last key read. Keys in the JSON that name none of the fifteen
        // fields are never looked at.
        if (json.has("etcValidCancelType")) {
            if (json.isNull("etcValidCancelType")) {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidCancelType(null);
            } else {
                ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidCancelType((String) json.getString("etcValidCancelType"));
            }
        }
        // The returned object is the managed instance created at the start, already holding the
        // fields written above.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static EtcTicket createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is first read into a plain unmanaged EtcTicket, so nothing touches the realm
        // until the whole object has been parsed. Setters on this object go to the plain model,
        // not to a row.
        EtcTicket obj = new EtcTicket();
        // Expects the reader to be positioned at the start of a JSON object; any other token makes
        // beginObject throw.
        reader.beginObject();
        // Fields may come in any order. A repeated name is applied each time, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("etcYn")) {
                // Peeking first matters: nextString cannot consume a null token. A numeric token
                // is accepted and returned as its text, while an object or array value here makes
                // nextString throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcYn((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves past it before the
                    // field is set to null. Without it, the next nextName call would hit the
                    // unread value.
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcYn(null);
                }
            } else if (name.equals("etcQrCd")) {
                // Same peek, consume-null and set pattern for etcQrCd.
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcQrCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcQrCd(null);
                }
            } else if (name.equals("etcNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcNm(null);
                }
            } else if (name.equals("etcGroupNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcGroupNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcGroupNm(null);
                }
            } else if (name.equals("etcValidFromDt")) {
                // A date such as "20240101" or a JSON number is stored as the text that nextString
                // returns.
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidFromDt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidFromDt(null);
                }
            } else if (name.equals("etcValidToDt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidToDt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidToDt(null);
                }
            } else if (name.equals("etcEnterYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcEnterYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcEnterYn(null);
                }
            } else if (name.equals("etcType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcType(null);
                }
            } else if (name.equals("etcUseYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcUseYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcUseYn(null);
                }
            } else if (name.equals("etcPackAmt")) {
                // A numeric etcPackAmt token reaches the setter as its string form, just as it
                // does in the JSONObject path.
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcPackAmt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcPackAmt(null);
                }
            } else if (name.equals("etcVisitPlanDt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcVisitPlanDt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcVisitPlanDt(null);
                }
            } else if (name.equals("etcValidFromTm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidFromTm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidFromTm(null);
                }
            } else if (name.equals("etcValidToTm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidToTm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidToTm(null);
                }
            } else if (name.equals("etcValidYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidYn(null);
                }
            } else if (name.equals("etcValidCancelType")) {
                // Last known field; the final else branch below handles any other name.
                if (reader.peek() != JsonToken.NULL) {
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidCancelType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((EtcTicketRealmProxyInterface) obj).realmSet$etcValidCancelType(null);
                }
            } else {
                // Unknown names have their values skipped, including any nested objects or arrays,
                // so extra keys in the stream do not break parsing.
                reader.skipValue();
            }
        }
        // The object must be closed properly before anything is saved. An unbalanced or truncated
        // stream throws here and nothing is written.
        reader.endObject();
        // Only now is the parsed object copied in, and the caller receives the managed copy, not
        // the temporary object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed EtcTicket for the given object. One already managed by a realm with the
     * same path comes back unchanged, and an earlier copy recorded in cache is reused. Anything
     * else is copied in through copy.
     */
    public static EtcTicket copyOrUpdate(Realm realm, EtcTicket object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An unmanaged object has no realm in its proxy state, or is not a proxy at all, so it
        // skips straight to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a realm on another thread are rejected outright, before the
            // path comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Matching paths mean the object already lives in this realm, so no copy is made. A
            // managed object from another realm file on the same thread falls through and is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made so far. A second reference to
        // the same source returns that copy instead of adding another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EtcTicket) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object and fills all fifteen fields from newObject through the
     * interface accessors. newObject may be an unmanaged model or a proxy from another realm.
     */
    public static EtcTicket copy(Realm realm, EtcTicket newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EtcTicket) cachedRealmObject;
        }
        // The second argument here is false, while createOrUpdateUsingJsonObject passes true; no
        // fields are excluded.
        EtcTicket realmObject = realm.createObjectInternal(EtcTicket.class, false, Collections.<String> emptyList());
        // The new object goes into the cache before its fields are copied, so any lookup of the
        // same source during the copy finds this object instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcYn(((EtcTicketRealmProxyInterface) newObject).realmGet$etcYn());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcQrCd(((EtcTicketRealmProxyInterface) newObject).realmGet$etcQrCd());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcNm(((EtcTicketRealmProxyInterface) newObject).realmGet$etcNm());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcGroupNm(((EtcTicketRealmProxyInterface) newObject).realmGet$etcGroupNm());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcValidFromDt(((EtcTicketRealmProxyInterface) newObject).realmGet$etcValidFromDt());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcValidToDt(((EtcTicketRealmProxyInterface) newObject).realmGet$etcValidToDt());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcEnterYn(((EtcTicketRealmProxyInterface) newObject).realmGet$etcEnterYn());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcType(((EtcTicketRealmProxyInterface) newObject).realmGet$etcType());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcUseYn(((EtcTicketRealmProxyInterface) newObject).realmGet$etcUseYn());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcPackAmt(((EtcTicketRealmProxyInterface) newObject).realmGet$etcPackAmt());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcVisitPlanDt(((EtcTicketRealmProxyInterface) newObject).realmGet$etcVisitPlanDt());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcValidFromTm(((EtcTicketRealmProxyInterface) newObject).realmGet$etcValidFromTm());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcValidToTm(((EtcTicketRealmProxyInterface) newObject).realmGet$etcValidToTm());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcValidYn(((EtcTicketRealmProxyInterface) newObject).realmGet$etcValidYn());
        ((EtcTicketRealmProxyInterface) realmObject).realmSet$etcValidCancelType(((EtcTicketRealmProxyInterface) newObject).realmGet$etcValidCancelType());
        // Each field was read from the source and written to the new row one by one, null values
        // included.
        return realmObject;
    }

    /**
     * Writes one object into a new table row and returns that row's index. An object already
     * managed by a realm with the same path is not written; its existing row index is returned.
     */
    public static long insert(Realm realm, EtcTicket object, Map<RealmModel, Long> cache) {
        // The path comparison decides "already here"; a managed object from a different realm file
        // is inserted as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Works on the native table pointer and the column info from the realm's schema, not on a
        // proxy, so no managed object is created for the new row.
        Table table = realm.getTable(EtcTicket.class);
        long tableNativePtr = table.getNativePtr();
        EtcTicketColumnInfo columnInfo = (EtcTicketColumnInfo) realm.getSchema().getColumnInfo(EtcTicket.class);
        // A fresh row is created for every object that reaches this point. No existing row is
        // searched for first.
        long rowIndex = OsObject.createRow(table);
        // Records the row for this object so that callers sharing the cache can find it.
        cache.put(object, rowIndex);
        String realmGet$etcYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcYn();
        // Only non-null fields are written. A null field leaves the new row's cell at whatever
        // value the table gives new rows; insertOrUpdate differs here.
        if (realmGet$etcYn != null) {
            // The trailing false marks this as a normal write, unlike the true flag the setters
            // use during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.etcYnIndex, rowIndex, realmGet$etcYn, false);
        }
        String realmGet$etcQrCd = ((EtcTicketRealmProxyInterface) object).realmGet$etcQrCd();
        if (realmGet$etcQrCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcQrCdIndex, rowIndex, realmGet$etcQrCd, false);
        }
        String realmGet$etcNm = ((EtcTicketRealmProxyInterface) object).realmGet$etcNm();
        if (realmGet$etcNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcNmIndex, rowIndex, realmGet$etcNm, false);
        }
        String realmGet$etcGroupNm = ((EtcTicketRealmProxyInterface) object).realmGet$etcGroupNm();
        if (realmGet$etcGroupNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcGroupNmIndex, rowIndex, realmGet$etcGroupNm, false);
        }
        String realmGet$etcValidFromDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidFromDt();
        if (realmGet$etcValidFromDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidFromDtIndex, rowIndex, realmGet$etcValidFromDt, false);
        }
        String realmGet$etcValidToDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidToDt();
        if (realmGet$etcValidToDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidToDtIndex, rowIndex, realmGet$etcValidToDt, false);
        }
        String realmGet$etcEnterYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcEnterYn();
        if (realmGet$etcEnterYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcEnterYnIndex, rowIndex, realmGet$etcEnterYn, false);
        }
        String realmGet$etcType = ((EtcTicketRealmProxyInterface) object).realmGet$etcType();
        if (realmGet$etcType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcTypeIndex, rowIndex, realmGet$etcType, false);
        }
        String realmGet$etcUseYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcUseYn();
        if (realmGet$etcUseYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcUseYnIndex, rowIndex, realmGet$etcUseYn, false);
        }
        String realmGet$etcPackAmt = ((EtcTicketRealmProxyInterface) object).realmGet$etcPackAmt();
        if (realmGet$etcPackAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcPackAmtIndex, rowIndex, realmGet$etcPackAmt, false);
        }
        String realmGet$etcVisitPlanDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcVisitPlanDt();
        if (realmGet$etcVisitPlanDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcVisitPlanDtIndex, rowIndex, realmGet$etcVisitPlanDt, false);
        }
        String realmGet$etcValidFromTm = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidFromTm();
        if (realmGet$etcValidFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidFromTmIndex, rowIndex, realmGet$etcValidFromTm, false);
        }
        String realmGet$etcValidToTm = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidToTm();
        if (realmGet$etcValidToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidToTmIndex, rowIndex, realmGet$etcValidToTm, false);
        }
        String realmGet$etcValidYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidYn();
        if (realmGet$etcValidYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidYnIndex, rowIndex, realmGet$etcValidYn, false);
        }
        String realmGet$etcValidCancelType = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidCancelType();
        if (realmGet$etcValidCancelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidCancelTypeIndex, rowIndex, realmGet$etcValidCancelType, false);
        }
        // The row index is returned as a long, matching the values stored in cache.
        return rowIndex;
    }

    /**
     * Bulk version of insert. The table pointer and column info are fetched once and reused for
     * every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EtcTicket.class);
        long tableNativePtr = table.getNativePtr();
        EtcTicketColumnInfo columnInfo = (EtcTicketColumnInfo) realm.getSchema().getColumnInfo(EtcTicket.class);
        // Each element must be an EtcTicket; any other RealmModel makes the cast below throw.
        EtcTicket object = null;
        while (objects.hasNext()) {
            object = (EtcTicket) objects.next();
            // Objects already in the cache are skipped, so an object listed twice gets one row,
            // not two.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same realm path is recorded under its existing row index
            // and nothing is written for it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Every remaining object gets a new row, filled with the same non-null-only writes as
            // the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$etcYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcYn();
            // As in the single insert, a null field is skipped rather than written as null.
            if (realmGet$etcYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcYnIndex, rowIndex, realmGet$etcYn, false);
            }
            String realmGet$etcQrCd = ((EtcTicketRealmProxyInterface) object).realmGet$etcQrCd();
            if (realmGet$etcQrCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcQrCdIndex, rowIndex, realmGet$etcQrCd, false);
            }
            String realmGet$etcNm = ((EtcTicketRealmProxyInterface) object).realmGet$etcNm();
            if (realmGet$etcNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcNmIndex, rowIndex, realmGet$etcNm, false);
            }
            String realmGet$etcGroupNm = ((EtcTicketRealmProxyInterface) object).realmGet$etcGroupNm();
            if (realmGet$etcGroupNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcGroupNmIndex, rowIndex, realmGet$etcGroupNm, false);
            }
            String realmGet$etcValidFromDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidFromDt();
            if (realmGet$etcValidFromDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidFromDtIndex, rowIndex, realmGet$etcValidFromDt, false);
            }
            String realmGet$etcValidToDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidToDt();
            if (realmGet$etcValidToDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidToDtIndex, rowIndex, realmGet$etcValidToDt, false);
            }
            String realmGet$etcEnterYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcEnterYn();
            if (realmGet$etcEnterYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcEnterYnIndex, rowIndex, realmGet$etcEnterYn, false);
            }
            String realmGet$etcType = ((EtcTicketRealmProxyInterface) object).realmGet$etcType();
            if (realmGet$etcType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcTypeIndex, rowIndex, realmGet$etcType, false);
            }
            String realmGet$etcUseYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcUseYn();
            if (realmGet$etcUseYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcUseYnIndex, rowIndex, realmGet$etcUseYn, false);
            }
            String realmGet$etcPackAmt = ((EtcTicketRealmProxyInterface) object).realmGet$etcPackAmt();
            if (realmGet$etcPackAmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcPackAmtIndex, rowIndex, realmGet$etcPackAmt, false);
            }
            String realmGet$etcVisitPlanDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcVisitPlanDt();
            if (realmGet$etcVisitPlanDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcVisitPlanDtIndex, rowIndex, realmGet$etcVisitPlanDt, false);
            }
            String realmGet$etcValidFromTm = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidFromTm();
            if (realmGet$etcValidFromTm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidFromTmIndex, rowIndex, realmGet$etcValidFromTm, false);
            }
            String realmGet$etcValidToTm = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidToTm();
            if (realmGet$etcValidToTm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidToTmIndex, rowIndex, realmGet$etcValidToTm, false);
            }
            String realmGet$etcValidYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidYn();
            if (realmGet$etcValidYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidYnIndex, rowIndex, realmGet$etcValidYn, false);
            }
            String realmGet$etcValidCancelType = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidCancelType();
            if (realmGet$etcValidCancelType != null) {
                // The last column is written; the loop then moves on to the next object, reusing
                // tableNativePtr and columnInfo.
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidCancelTypeIndex, rowIndex, realmGet$etcValidCancelType, false);
            }
        }
    }

    /**
     * Works like insert, but every null field is written as an explicit null instead of being
     * skipped, so all fifteen cells of the new row are set by this call.
     */
    public static long insertOrUpdate(Realm realm, EtcTicket object, Map<RealmModel, Long> cache) {
        // A managed object from the same realm path returns its current row index and is not
        // written again.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EtcTicket.class);
        long tableNativePtr = table.getNativePtr();
        EtcTicketColumnInfo columnInfo = (EtcTicketColumnInfo) realm.getSchema().getColumnInfo(EtcTicket.class);
        // As in insert, a new row is created here for every object that gets past the check above.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$etcYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcYn();
        if (realmGet$etcYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcYnIndex, rowIndex, realmGet$etcYn, false);
        } else {
            // The else branch is the only difference from insert: a null field becomes an explicit
            // null cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.etcYnIndex, rowIndex, false);
        }
        String realmGet$etcQrCd = ((EtcTicketRealmProxyInterface) object).realmGet$etcQrCd();
        if (realmGet$etcQrCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcQrCdIndex, rowIndex, realmGet$etcQrCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcQrCdIndex, rowIndex, false);
        }
        String realmGet$etcNm = ((EtcTicketRealmProxyInterface) object).realmGet$etcNm();
        if (realmGet$etcNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcNmIndex, rowIndex, realmGet$etcNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcNmIndex, rowIndex, false);
        }
        String realmGet$etcGroupNm = ((EtcTicketRealmProxyInterface) object).realmGet$etcGroupNm();
        if (realmGet$etcGroupNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcGroupNmIndex, rowIndex, realmGet$etcGroupNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcGroupNmIndex, rowIndex, false);
        }
        String realmGet$etcValidFromDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidFromDt();
        if (realmGet$etcValidFromDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidFromDtIndex, rowIndex, realmGet$etcValidFromDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcValidFromDtIndex, rowIndex, false);
        }
        String realmGet$etcValidToDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidToDt();
        if (realmGet$etcValidToDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidToDtIndex, rowIndex, realmGet$etcValidToDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcValidToDtIndex, rowIndex, false);
        }
        String realmGet$etcEnterYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcEnterYn();
        if (realmGet$etcEnterYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcEnterYnIndex, rowIndex, realmGet$etcEnterYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcEnterYnIndex, rowIndex, false);
        }
        String realmGet$etcType = ((EtcTicketRealmProxyInterface) object).realmGet$etcType();
        if (realmGet$etcType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcTypeIndex, rowIndex, realmGet$etcType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcTypeIndex, rowIndex, false);
        }
        String realmGet$etcUseYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcUseYn();
        if (realmGet$etcUseYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcUseYnIndex, rowIndex, realmGet$etcUseYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcUseYnIndex, rowIndex, false);
        }
        String realmGet$etcPackAmt = ((EtcTicketRealmProxyInterface) object).realmGet$etcPackAmt();
        if (realmGet$etcPackAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcPackAmtIndex, rowIndex, realmGet$etcPackAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcPackAmtIndex, rowIndex, false);
        }
        String realmGet$etcVisitPlanDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcVisitPlanDt();
        if (realmGet$etcVisitPlanDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcVisitPlanDtIndex, rowIndex, realmGet$etcVisitPlanDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcVisitPlanDtIndex, rowIndex, false);
        }
        String realmGet$etcValidFromTm = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidFromTm();
        if (realmGet$etcValidFromTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidFromTmIndex, rowIndex, realmGet$etcValidFromTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcValidFromTmIndex, rowIndex, false);
        }
        String realmGet$etcValidToTm = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidToTm();
        if (realmGet$etcValidToTm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidToTmIndex, rowIndex, realmGet$etcValidToTm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcValidToTmIndex, rowIndex, false);
        }
        String realmGet$etcValidYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidYn();
        if (realmGet$etcValidYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidYnIndex, rowIndex, realmGet$etcValidYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcValidYnIndex, rowIndex, false);
        }
        String realmGet$etcValidCancelType = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidCancelType();
        if (realmGet$etcValidCancelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etcValidCancelTypeIndex, rowIndex, realmGet$etcValidCancelType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etcValidCancelTypeIndex, rowIndex, false);
        }
        // Returns the index of the row that was just created and filled.
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate. Skipping by cache and recording managed objects work as in
     * the bulk insert, and null fields are written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EtcTicket.class);
        long tableNativePtr = table.getNativePtr();
        EtcTicketColumnInfo columnInfo = (EtcTicketColumnInfo) realm.getSchema().getColumnInfo(EtcTicket.class);
        EtcTicket object = null;
        while (objects.hasNext()) {
            object = (EtcTicket) objects.next();
            // Duplicates within one call, or objects already handled with the same cache, are
            // skipped here.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$etcYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcYn();
            if (realmGet$etcYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcYnIndex, rowIndex, realmGet$etcYn, false);
            } else {
                // As in the single-object insertOrUpdate, nulls are written explicitly so no cell
                // keeps the table's value for new rows.
                Table.nativeSetNull(tableNativePtr, columnInfo.etcYnIndex, rowIndex, false);
            }
            String realmGet$etcQrCd = ((EtcTicketRealmProxyInterface) object).realmGet$etcQrCd();
            if (realmGet$etcQrCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcQrCdIndex, rowIndex, realmGet$etcQrCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcQrCdIndex, rowIndex, false);
            }
            String realmGet$etcNm = ((EtcTicketRealmProxyInterface) object).realmGet$etcNm();
            if (realmGet$etcNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcNmIndex, rowIndex, realmGet$etcNm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcNmIndex, rowIndex, false);
            }
            String realmGet$etcGroupNm = ((EtcTicketRealmProxyInterface) object).realmGet$etcGroupNm();
            if (realmGet$etcGroupNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcGroupNmIndex, rowIndex, realmGet$etcGroupNm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcGroupNmIndex, rowIndex, false);
            }
            String realmGet$etcValidFromDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidFromDt();
            if (realmGet$etcValidFromDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidFromDtIndex, rowIndex, realmGet$etcValidFromDt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcValidFromDtIndex, rowIndex, false);
            }
            String realmGet$etcValidToDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidToDt();
            if (realmGet$etcValidToDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidToDtIndex, rowIndex, realmGet$etcValidToDt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcValidToDtIndex, rowIndex, false);
            }
            String realmGet$etcEnterYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcEnterYn();
            if (realmGet$etcEnterYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcEnterYnIndex, rowIndex, realmGet$etcEnterYn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcEnterYnIndex, rowIndex, false);
            }
            String realmGet$etcType = ((EtcTicketRealmProxyInterface) object).realmGet$etcType();
            if (realmGet$etcType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcTypeIndex, rowIndex, realmGet$etcType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcTypeIndex, rowIndex, false);
            }
            String realmGet$etcUseYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcUseYn();
            if (realmGet$etcUseYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcUseYnIndex, rowIndex, realmGet$etcUseYn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcUseYnIndex, rowIndex, false);
            }
            String realmGet$etcPackAmt = ((EtcTicketRealmProxyInterface) object).realmGet$etcPackAmt();
            if (realmGet$etcPackAmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcPackAmtIndex, rowIndex, realmGet$etcPackAmt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcPackAmtIndex, rowIndex, false);
            }
            String realmGet$etcVisitPlanDt = ((EtcTicketRealmProxyInterface) object).realmGet$etcVisitPlanDt();
            if (realmGet$etcVisitPlanDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcVisitPlanDtIndex, rowIndex, realmGet$etcVisitPlanDt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcVisitPlanDtIndex, rowIndex, false);
            }
            String realmGet$etcValidFromTm = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidFromTm();
            if (realmGet$etcValidFromTm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidFromTmIndex, rowIndex, realmGet$etcValidFromTm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcValidFromTmIndex, rowIndex, false);
            }
            String realmGet$etcValidToTm = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidToTm();
            if (realmGet$etcValidToTm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidToTmIndex, rowIndex, realmGet$etcValidToTm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcValidToTmIndex, rowIndex, false);
            }
            String realmGet$etcValidYn = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidYn();
            if (realmGet$etcValidYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidYnIndex, rowIndex, realmGet$etcValidYn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.etcValidYnIndex, rowIndex, false);
            }
            String realmGet$etcValidCancelType = ((EtcTicketRealmProxyInterface) object).realmGet$etcValidCancelType();
            if (realmGet$etcValidCancelType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.etcValidCancelTypeIndex, rowIndex, realmGet$etcValidCancelType, false);
            } else {
                // The last cell of each new row is set here, then the loop continues with the next
                // object.
                Table.nativeSetNull(tableNativePtr, columnInfo.etcValidCancelTypeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged EtcTicket holding the values of realmObject. The cache keeps one copy
     * per source object, and minDepth records the shallowest depth at which that source has been
     * seen. It returns null for a null source or when currentDepth exceeds maxDepth; for example,
     * currentDepth 1 with maxDepth 0 gives null.
     */
    public static EtcTicket createDetachedCopy(EtcTicket realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the depth recorded for it,
        // so repeated references share one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EtcTicket unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EtcTicket();
            // A first visit creates the copy and records the current depth before any field is
            // copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a source cached at depth 1 and met again at depth 3 is returned as is,
                // because 3 >= 1.
                return (EtcTicket)cachedObject.object;
            }
            // Example: a source cached at depth 2 and met again at depth 1 reuses the same
            // instance, lowers minDepth to 1, and copies its fields again below.
            unmanagedObject = (EtcTicket)cachedObject.object;
            // Lowering minDepth means later visits at depth 1 or deeper return the cached copy
            // without copying again.
            cachedObject.minDepth = currentDepth;
        }
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcYn(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcYn());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcQrCd(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcQrCd());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcNm(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcNm());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcGroupNm(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcGroupNm());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcValidFromDt(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcValidFromDt());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcValidToDt(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcValidToDt());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcEnterYn(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcEnterYn());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcType(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcType());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcUseYn(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcUseYn());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcPackAmt(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcPackAmt());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcVisitPlanDt(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcVisitPlanDt());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcValidFromTm(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcValidFromTm());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcValidToTm(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcValidToTm());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcValidYn(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcValidYn());
        ((EtcTicketRealmProxyInterface) unmanagedObject).realmSet$etcValidCancelType(((EtcTicketRealmProxyInterface) realmObject).realmGet$etcValidCancelType());
        // The copy has no row, so later changes to it do not reach the realm.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid gets a fixed text, and no getter runs, since getters on
        // an invalid realm would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like EtcTicket = proxy[{etcYn:Y},{etcQrCd:null},...], with one
        // {name:value} block per field in schema order. A null cell prints as the word null, which
        // cannot be told apart from a stored "null" string.
        StringBuilder stringBuilder = new StringBuilder("EtcTicket = proxy[");
        stringBuilder.append("{etcYn:");
        // Each getter is called twice here, once for the null test and once for the value, and
        // each call runs the realm validity check.
        stringBuilder.append(realmGet$etcYn() != null ? realmGet$etcYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcQrCd:");
        stringBuilder.append(realmGet$etcQrCd() != null ? realmGet$etcQrCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcNm:");
        stringBuilder.append(realmGet$etcNm() != null ? realmGet$etcNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcGroupNm:");
        stringBuilder.append(realmGet$etcGroupNm() != null ? realmGet$etcGroupNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcValidFromDt:");
        stringBuilder.append(realmGet$etcValidFromDt() != null ? realmGet$etcValidFromDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcValidToDt:");
        stringBuilder.append(realmGet$etcValidToDt() != null ? realmGet$etcValidToDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcEnterYn:");
        stringBuilder.append(realmGet$etcEnterYn() != null ? realmGet$etcEnterYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcType:");
        stringBuilder.append(realmGet$etcType() != null ? realmGet$etcType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcUseYn:");
        stringBuilder.append(realmGet$etcUseYn() != null ? realmGet$etcUseYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcPackAmt:");
        stringBuilder.append(realmGet$etcPackAmt() != null ? realmGet$etcPackAmt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcVisitPlanDt:");
        stringBuilder.append(realmGet$etcVisitPlanDt() != null ? realmGet$etcVisitPlanDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcValidFromTm:");
        stringBuilder.append(realmGet$etcValidFromTm() != null ? realmGet$etcValidFromTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcValidToTm:");
        stringBuilder.append(realmGet$etcValidToTm() != null ? realmGet$etcValidToTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcValidYn:");
        stringBuilder.append(realmGet$etcValidYn() != null ? realmGet$etcValidYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etcValidCancelType:");
        stringBuilder.append(realmGet$etcValidCancelType() != null ? realmGet$etcValidCancelType() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field's brace, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run; the static helpers check
        // getRealm$realm on this state to tell managed objects apart.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives, meaning realm path, table name and row
        // index, not on field values. Two proxies for the same row therefore hash alike, matching
        // equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination. A null path or table name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its high and low halves. For row 5
        // that gives 5 ^ 0, which is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a proxy never equals a plain unmanaged EtcTicket, even when
        // all fields match.
        if (o == null || getClass() != o.getClass()) return false;

        EtcTicketRealmProxy otherTicket = (EtcTicketRealmProxy)o;

        // Paths are compared null-safely, so two null paths count as equal and a null against a
        // non-null path does not.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherTicket.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared the same null-safe way as the paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherTicket.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table matching, the row index alone decides. Two proxies for the same row
        // are equal even if they are different instances, and field values are never compared.
        if (proxyState.getRow$realm().getIndex() != otherTicket.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
