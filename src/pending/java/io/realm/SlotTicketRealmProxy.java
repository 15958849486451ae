/*
 * Maps SlotTicket objects onto rows of a Realm table with eight columns: seven nullable strings
 * and one required integer. It also moves data between plain objects, JSON and those rows. Column
 * indexes are resolved by name into SlotTicketColumnInfo, and each proxy instance reads and writes
 * its own row through a ProxyState that realm$injectObjectContext must fill before the constructor
 * body runs. The static helpers work in two directions. The JSON readers, copy and copyOrUpdate
 * bring data into the Realm; insert and insertOrUpdate write straight through native table
 * pointers; createDetachedCopy builds unmanaged copies. A cache map passed to the copy, insert and
 * detach helpers records what each source object became, so helpers that consult it reuse that
 * result instead of writing again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.samsung.everland.android.mobileApp.data.dto.facility.SlotTicket;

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
 * Managed form of SlotTicket: every realmGet$ and realmSet$ accessor here goes to the bound row
 * instead of a Java field, so values live in the Realm file and are shared by all proxies on the
 * same row.
 */
public class SlotTicketRealmProxy extends SlotTicket
    implements RealmObjectProxy, SlotTicketRealmProxyInterface {

  /**
   * Holds the column index of each persisted property, looked up by name in the live schema rather
   * than assumed from declaration order, so the accessors stay correct even if the file lays
   * columns out differently.
   */
  static final class SlotTicketColumnInfo extends ColumnInfo {
    /**
     * Each index field is filled once by the schema constructor or copied by copy(src, dst); any
     * accessor reading a field before that would address column 0.
     */
    long pticketIdIndex;
    long ageFgCdIndex;
    long amemberYnIndex;
    long ticketEpIndex;
    long rsvDisableCdIndex;
    long reserved1Index;
    long reserved2Index;
    long reserved3Index;

    /**
     * Resolves all eight indexes from the "SlotTicket" object schema; addColumnDetails both
     * returns the index and records the column details in the base class.
     */
    SlotTicketColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 is the number of columns registered below; adding a persisted property means raising
      // it and adding a matching addColumnDetails call.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SlotTicket");
      this.pticketIdIndex = addColumnDetails("pticketId", objectSchemaInfo);
      this.ageFgCdIndex = addColumnDetails("ageFgCd", objectSchemaInfo);
      this.amemberYnIndex = addColumnDetails("amemberYn", objectSchemaInfo);
      this.ticketEpIndex = addColumnDetails("ticketEp", objectSchemaInfo);
      this.rsvDisableCdIndex = addColumnDetails("rsvDisableCd", objectSchemaInfo);
      this.reserved1Index = addColumnDetails("reserved1", objectSchemaInfo);
      this.reserved2Index = addColumnDetails("reserved2", objectSchemaInfo);
      this.reserved3Index = addColumnDetails("reserved3", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean); the base class takes the mutable flag and the index
     * values are then duplicated field by field through copy(src, this).
     */
    SlotTicketColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Produces an independent instance with the same indexes, so callers can hold a snapshot that
     * later changes to this one do not reach.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SlotTicketColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to SlotTicketColumnInfo, so passing a ColumnInfo of another model
     * class throws ClassCastException; every index field must be listed here or the copy keeps its
     * default of 0.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SlotTicketColumnInfo src = (SlotTicketColumnInfo) rawSrc;
      final SlotTicketColumnInfo dst = (SlotTicketColumnInfo) rawDst;
      dst.pticketIdIndex = src.pticketIdIndex;
      dst.ageFgCdIndex = src.ageFgCdIndex;
      dst.amemberYnIndex = src.amemberYnIndex;
      dst.ticketEpIndex = src.ticketEpIndex;
      dst.rsvDisableCdIndex = src.rsvDisableCdIndex;
      dst.reserved1Index = src.reserved1Index;
      dst.reserved2Index = src.reserved2Index;
      dst.reserved3Index = src.reserved3Index;
    }
  }

  /**
   * Built once during class initialisation and handed out by getExpectedObjectSchemaInfo; no
   * accessor in this class changes it after that.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; all accessors read their column indexes from it, so it
   * must be non-null before any realmGet$ or realmSet$ call.
   */
  private SlotTicketColumnInfo columnInfo;
  /**
   * Binds this proxy to its Realm, row, default-value flag and excluded fields; hashCode and
   * equals compare proxies through it rather than through field values.
   */
  private ProxyState<SlotTicket> proxyState;

  /**
   * proxyState has no initialiser, so the value realm$injectObjectContext assigns survives into
   * this body; if injection has not happened, proxyState is still null here and this line throws
   * NullPointerException.
   */
  SlotTicketRealmProxy() {
    // Ends the construction phase; from here on the realmSet$ accessors stop consulting the
    // default-value flag and write through the row with a validity check.
    proxyState.setConstructionFinished();
  }

  /**
   * The null check makes this idempotent: a second call keeps the first Realm and row instead of
   * rebinding the proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // Takes the pending context from BaseRealm.objectContext, which the code creating the object
    // must have populated with the Realm, row, column info and flags for this instance.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SlotTicketColumnInfo) context.getColumnInfo();

    this.proxyState = new ProxyState<SlotTicket>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Decides whether assignments made while the object is under construction reach the row; copy
    // passes false and createOrUpdateUsingJsonObject passes true to createObjectInternal.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter first calls checkIfValid, so reading a proxy whose Realm can no longer be used
   * throws instead of touching the row.
   */
  @SuppressWarnings("cast")
  public String realmGet$pticketId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pticketIdIndex);
  }

  /**
   * Works in two phases. During construction, the value is written only if default values are
   * accepted, and it goes through the table with the last argument true, which flags it as a
   * default. After construction, the Realm is checked and the row is written directly. Null clears
   * the column, which the schema declares nullable.
   */
  public void realmSet$pticketId(String value) {
    // While under construction, this branch skips checkIfValid entirely.
    if (proxyState.isUnderConstruction()) {
      // With default values rejected, any assignment made during construction is dropped silently;
      // the row keeps what createObjectInternal put there.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The row is written by table and row index here instead of through Row setters, because the
      // call needs the extra default flag.
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.pticketIdIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.pticketIdIndex, row$realm.getIndex(), value, true);
      }
      return;
    }

    // Outside construction each write checks the Realm first, so a write to a closed or unusable
    // Realm throws before reaching the row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pticketIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.pticketIdIndex, value);
    }
  }

  /**
   * Same read path as pticketId: a validity check, then the string at ageFgCdIndex, which may be
   * null.
   */
  @SuppressWarnings("cast")
  public String realmGet$ageFgCd() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ageFgCdIndex);
  }

  /**
   * Same two-phase write as realmSet$pticketId, applied to the ageFgCdIndex column.
   */
  public void realmSet$ageFgCd(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.ageFgCdIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.ageFgCdIndex, row$realm.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ageFgCdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.ageFgCdIndex, value);
    }
  }

  /**
   * Reads the amemberYn column as a string; null is returned unchanged because the column is
   * nullable.
   */
  @SuppressWarnings("cast")
  public String realmGet$amemberYn() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amemberYnIndex);
  }

  /**
   * Same two-phase write as the other string setters, targeting amemberYnIndex.
   */
  public void realmSet$amemberYn(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.amemberYnIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.amemberYnIndex, row$realm.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.amemberYnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.amemberYnIndex, value);
    }
  }

  /**
   * The column is stored as a long and narrowed to int on read.
   */
  @SuppressWarnings("cast")
  public int realmGet$ticketEp() {
    proxyState.getRealm$realm().checkIfValid();
    // The narrowing keeps only the low 32 bits: a stored 4294967301 (2^32 + 5) reads back as 5.
    // Values written through realmSet$ticketEp always fit, since they start as int.
    return (int) proxyState.getRow$realm().getLong(columnInfo.ticketEpIndex);
  }

  /**
   * No null branch exists: the column is required and the parameter is a primitive int, so every
   * call stores a number.
   */
  public void realmSet$ticketEp(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      // During construction the int is widened to long and written with the default flag, provided
      // defaults are accepted.
      row$realm.getTable().setLong(columnInfo.ticketEpIndex, row$realm.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.ticketEpIndex, value);
  }

  /**
   * Reads the nullable rsvDisableCd string after the usual validity check.
   */
  @SuppressWarnings("cast")
  public String realmGet$rsvDisableCd() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rsvDisableCdIndex);
  }

  /**
   * Two-phase write identical in shape to the other string setters, for rsvDisableCdIndex.
   */
  public void realmSet$rsvDisableCd(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.rsvDisableCdIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.rsvDisableCdIndex, row$realm.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rsvDisableCdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.rsvDisableCdIndex, value);
    }
  }

  /**
   * The three reserved getters follow the same pattern, each reading its own nullable string
   * column.
   */
  @SuppressWarnings("cast")
  public String realmGet$reserved1() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved1Index);
  }

  /**
   * Two-phase string write to reserved1Index; null clears the column.
   */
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
    } else {
      proxyState.getRow$realm().setString(columnInfo.reserved1Index, value);
    }
  }

  /**
   * Reads the nullable reserved2 string after the validity check.
   */
  @SuppressWarnings("cast")
  public String realmGet$reserved2() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved2Index);
  }

  /**
   * Two-phase string write to reserved2Index; null clears the column.
   */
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
    } else {
      proxyState.getRow$realm().setString(columnInfo.reserved2Index, value);
    }
  }

  /**
   * Reads the nullable reserved3 string after the validity check.
   */
  @SuppressWarnings("cast")
  public String realmGet$reserved3() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reserved3Index);
  }

  /**
   * Two-phase string write to reserved3Index; null clears the column.
   */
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
    } else {
      proxyState.getRow$realm().setString(columnInfo.reserved3Index, value);
    }
  }

  /**
   * Exposes the binding to the static helpers, which compare its Realm path and row index to
   * decide whether an object is already stored.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The three flags after the type are primary key, indexed and required. ticketEp is the only
   * property marked required and none is a primary key, which is why the insertOrUpdate helpers
   * never look up an existing row.
   */
  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SlotTicket");
    builder.addPersistedProperty("pticketId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ageFgCd", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("amemberYn", RealmFieldType.STRING, false, false, false);
    // The required flag here matches the JSON readers, which throw on a null ticketEp instead of
    // storing it.
    builder.addPersistedProperty("ticketEp", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("rsvDisableCd", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("reserved1", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("reserved2", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("reserved3", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class initialisation, not a new one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new SlotTicketColumnInfo from the schema passed in, so two Realms with
   * different layouts get separate index sets.
   */
  public static SlotTicketColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SlotTicketColumnInfo(schemaInfo);
  }

  /**
   * The stored table name is the class name with a "class_" prefix; queries and schema lookups
   * must use this exact string.
   */
  public static String getTableName() {
    return "class_SlotTicket";
  }

  /**
   * Creates a new managed object before reading any JSON, with default values accepted, so field
   * defaults of SlotTicket land in the row. Only keys present in the JSON then overwrite columns,
   * and an explicit JSON null clears a string column. The update argument is not consulted.
   */
  @SuppressWarnings("cast")
  public static SlotTicket createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    // An empty exclusion list means no property is left out when the new object is set up.
    SlotTicket obj = realm.createObjectInternal(SlotTicket.class, true, excludeFields);
    final SlotTicketRealmProxyInterface objProxy = (SlotTicketRealmProxyInterface) obj;
    // has() and isNull() are checked separately: an absent key leaves the column untouched, while
    // a key mapped to JSON null sets it to null.
    if (json.has("pticketId")) {
      if (json.isNull("pticketId")) {
        objProxy.realmSet$pticketId(null);
      } else {
        objProxy.realmSet$pticketId((String) json.getString("pticketId"));
      }
    }
    if (json.has("ageFgCd")) {
      if (json.isNull("ageFgCd")) {
        objProxy.realmSet$ageFgCd(null);
      } else {
        objProxy.realmSet$ageFgCd((String) json.getString("ageFgCd"));
      }
    }
    if (json.has("amemberYn")) {
      if (json.isNull("amemberYn")) {
        objProxy.realmSet$amemberYn(null);
      } else {
        objProxy.realmSet$amemberYn((String) json.getString("amemberYn"));
      }
    }
    // getInt raises JSONException for a value that cannot be read as an int; a null value is
    // rejected separately below.
    if (json.has("ticketEp")) {
      if (json.isNull("ticketEp")) {
        // By this point the row has already been created and earlier fields set; the exception
        // stops the remaining fields from being read.
        throw new IllegalArgumentException("Trying to set non-nullable field 'ticketEp' to null.");
      } else {
        objProxy.realmSet$ticketEp((int) json.getInt("ticketEp"));
      }
    }
    if (json.has("rsvDisableCd")) {
      if (json.isNull("rsvDisableCd")) {
        objProxy.realmSet$rsvDisableCd(null);
      } else {
        objProxy.realmSet$rsvDisableCd((String) json.getString("rsvDisableCd"));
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

  /**
   * Streams one JSON object into a plain SlotTicket and only then copies it into the Realm, so
   * nothing is written if reading fails partway. Fields absent from the stream keep their defaults
   * from the SlotTicket constructor.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static SlotTicket createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The casts below require SlotTicket itself to implement SlotTicketRealmProxyInterface; on
    // this unmanaged object the setters act on the plain class.
    SlotTicket obj = new SlotTicket();
    final SlotTicketRealmProxyInterface objProxy = (SlotTicketRealmProxyInterface) obj;
    // The reader must sit at the start of an object; beginObject and endObject consume its braces.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("pticketId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$pticketId((String) reader.nextString());
        } else {
          // The null token is consumed before the setter runs, so the reader stays aligned on the
          // next name.
          reader.skipValue();
          objProxy.realmSet$pticketId(null);
        }
      } else if (name.equals("ageFgCd")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$ageFgCd((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$ageFgCd(null);
        }
      } else if (name.equals("amemberYn")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$amemberYn((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$amemberYn(null);
        }
      } else if (name.equals("ticketEp")) {
        // For a null ticketEp the token is skipped and the exception is thrown; nothing has been
        // copied into the Realm yet at this point.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'ticketEp' to null.");
        } else {
          objProxy.realmSet$ticketEp((int) reader.nextInt());
        }
      } else if (name.equals("rsvDisableCd")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$rsvDisableCd((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$rsvDisableCd(null);
        }
      } else if (name.equals("reserved1")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reserved1((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reserved1(null);
        }
      } else if (name.equals("reserved2")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reserved2((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reserved2(null);
        }
      } else if (name.equals("reserved3")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reserved3((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reserved3(null);
        }
      } else {
        // Unknown keys are skipped with their whole value, nested objects included. A repeated
        // known key is simply set again, so its last value wins.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the filled unmanaged object into a managed one and returns that managed
    // object, not the local instance.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the object itself when it is already managed by a Realm with the same path. Otherwise
   * it consults the cache and, on a miss, copies the object into this Realm.
   */
  public static SlotTicket copyOrUpdate(Realm realm, SlotTicket object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Only proxies bound to a Realm take this shortcut; unmanaged objects and unbound proxies
      // fall through to the cache and copy.
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check runs before the path check, so a same-file object from another thread
        // throws instead of being returned as is.
        if (realm$realm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object from a Realm with a different path is not returned; it is copied below
        // like an unmanaged one.
        if (realm$realm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is keyed by source object, so a source seen earlier in the same operation maps to
    // the copy already made.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SlotTicket) cachedRealmObject;
    }
    return copy(realm, object, update, cache);
  }

  /**
   * Creates a new managed row with default values rejected, registers it in the cache, then copies
   * all eight values from the source through its getters.
   */
  public static SlotTicket copy(Realm realm, SlotTicket newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SlotTicket) cachedRealmObject;
    }
    // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
    SlotTicket realmObject = realm.createObjectInternal(SlotTicket.class, false, Collections.<String>emptyList());
    // The cache entry is stored before the fields are copied, so any lookup of the same source
    // during this call finds the new object rather than making a second one.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    SlotTicketRealmProxyInterface realmObjectSource = (SlotTicketRealmProxyInterface) newObject;
    SlotTicketRealmProxyInterface realmObjectCopy = (SlotTicketRealmProxyInterface) realmObject;
    // Each assignment runs after construction has finished, so it takes the checked, non-default
    // write path of the setter.
    realmObjectCopy.realmSet$pticketId(realmObjectSource.realmGet$pticketId());
    realmObjectCopy.realmSet$ageFgCd(realmObjectSource.realmGet$ageFgCd());
    realmObjectCopy.realmSet$amemberYn(realmObjectSource.realmGet$amemberYn());
    realmObjectCopy.realmSet$ticketEp(realmObjectSource.realmGet$ticketEp());
    realmObjectCopy.realmSet$rsvDisableCd(realmObjectSource.realmGet$rsvDisableCd());
    realmObjectCopy.realmSet$reserved1(realmObjectSource.realmGet$reserved1());
    realmObjectCopy.realmSet$reserved2(realmObjectSource.realmGet$reserved2());
    realmObjectCopy.realmSet$reserved3(realmObjectSource.realmGet$reserved3());
    return realmObject;
  }

  /**
   * Writes one object straight through the native table pointer without creating a proxy and
   * returns the row index. An object already managed by a Realm with the same path is not written
   * again; its existing index is returned.
   */
  public static long insert(Realm realm, SlotTicket object, Map<RealmModel,Long> cache) {
    // The path comparison decides "same Realm": a managed object from another file is inserted as
    // a new row.
    if (object instanceof RealmObjectProxy
       && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
       && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SlotTicket.class);
    long tableNativePtr = table.getNativePtr();
    SlotTicketColumnInfo columnInfo = (SlotTicketColumnInfo) realm.getSchema().getColumnInfo(SlotTicket.class);
    // A new row is appended on every call past the check above; nothing is looked up, so inserting
    // the same unmanaged object twice yields two rows.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$pticketId = ((SlotTicketRealmProxyInterface) object).realmGet$pticketId();
    // Null strings are skipped here, so such columns keep whatever a freshly created row holds.
    // The final false marks each write as a normal value, not a default.
    if (realmGet$pticketId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
    }
    String realmGet$ageFgCd = ((SlotTicketRealmProxyInterface) object).realmGet$ageFgCd();
    if (realmGet$ageFgCd != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ageFgCdIndex, rowIndex, realmGet$ageFgCd, false);
    }
    String realmGet$amemberYn = ((SlotTicketRealmProxyInterface) object).realmGet$amemberYn();
    if (realmGet$amemberYn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, realmGet$amemberYn, false);
    }
    // ticketEp is always written, because the primitive getter can never return null.
    Table.nativeSetLong(tableNativePtr, columnInfo.ticketEpIndex, rowIndex, ((SlotTicketRealmProxyInterface) object).realmGet$ticketEp(), false);
    String realmGet$rsvDisableCd = ((SlotTicketRealmProxyInterface) object).realmGet$rsvDisableCd();
    if (realmGet$rsvDisableCd != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rsvDisableCdIndex, rowIndex, realmGet$rsvDisableCd, false);
    }
    String realmGet$reserved1 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved1();
    if (realmGet$reserved1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
    }
    String realmGet$reserved2 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved2();
    if (realmGet$reserved2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
    }
    String realmGet$reserved3 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved3();
    if (realmGet$reserved3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are resolved once and then
   * reused for every object in the iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SlotTicket.class);
    long tableNativePtr = table.getNativePtr();
    SlotTicketColumnInfo columnInfo = (SlotTicketColumnInfo) realm.getSchema().getColumnInfo(SlotTicket.class);
    SlotTicket object = null;
    while (objects.hasNext()) {
      object = (SlotTicket) objects.next();
      // Objects already in the cache are skipped, so an iterator yielding [a, a, b] with a and b
      // unmanaged creates two rows, not three.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object from this same Realm is cached with its existing row index instead of
      // being copied.
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // The new row is cached before any field is written, matching the single-object insert.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$pticketId = ((SlotTicketRealmProxyInterface) object).realmGet$pticketId();
      if (realmGet$pticketId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
      }
      String realmGet$ageFgCd = ((SlotTicketRealmProxyInterface) object).realmGet$ageFgCd();
      if (realmGet$ageFgCd != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ageFgCdIndex, rowIndex, realmGet$ageFgCd, false);
      }
      String realmGet$amemberYn = ((SlotTicketRealmProxyInterface) object).realmGet$amemberYn();
      if (realmGet$amemberYn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, realmGet$amemberYn, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.ticketEpIndex, rowIndex, ((SlotTicketRealmProxyInterface) object).realmGet$ticketEp(), false);
      String realmGet$rsvDisableCd = ((SlotTicketRealmProxyInterface) object).realmGet$rsvDisableCd();
      if (realmGet$rsvDisableCd != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rsvDisableCdIndex, rowIndex, realmGet$rsvDisableCd, false);
      }
      String realmGet$reserved1 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved1();
      if (realmGet$reserved1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
      }
      String realmGet$reserved2 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved2();
      if (realmGet$reserved2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
      }
      String realmGet$reserved3 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved3();
      if (realmGet$reserved3 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
      }
    }
  }

  /**
   * Same flow as the single insert, except that null strings are written as explicit nulls instead
   * of being skipped. With no primary key in the schema, a new row is still created whenever the
   * object is not already managed here.
   */
  public static long insertOrUpdate(Realm realm, SlotTicket object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
       && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
       && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SlotTicket.class);
    long tableNativePtr = table.getNativePtr();
    SlotTicketColumnInfo columnInfo = (SlotTicketColumnInfo) realm.getSchema().getColumnInfo(SlotTicket.class);
    // Each call that gets past the same-Realm check appends a fresh row; no existing row is
    // searched for.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$pticketId = ((SlotTicketRealmProxyInterface) object).realmGet$pticketId();
    if (realmGet$pticketId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
    } else {
      // Writing an explicit null makes every nullable column reflect the source value, whatever a
      // new row starts with.
      Table.nativeSetNull(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, false);
    }
    String realmGet$ageFgCd = ((SlotTicketRealmProxyInterface) object).realmGet$ageFgCd();
    if (realmGet$ageFgCd != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ageFgCdIndex, rowIndex, realmGet$ageFgCd, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ageFgCdIndex, rowIndex, false);
    }
    String realmGet$amemberYn = ((SlotTicketRealmProxyInterface) object).realmGet$amemberYn();
    if (realmGet$amemberYn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, realmGet$amemberYn, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, false);
    }
    // The integer column is written unconditionally, as in insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.ticketEpIndex, rowIndex, ((SlotTicketRealmProxyInterface) object).realmGet$ticketEp(), false);
    String realmGet$rsvDisableCd = ((SlotTicketRealmProxyInterface) object).realmGet$rsvDisableCd();
    if (realmGet$rsvDisableCd != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rsvDisableCdIndex, rowIndex, realmGet$rsvDisableCd, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rsvDisableCdIndex, rowIndex, false);
    }
    String realmGet$reserved1 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved1();
    if (realmGet$reserved1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
    }
    String realmGet$reserved2 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved2();
    if (realmGet$reserved2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
    }
    String realmGet$reserved3 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved3();
    if (realmGet$reserved3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: skips cached objects, reuses the row index of objects already
   * managed here, and writes every other object to a new row with explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SlotTicket.class);
    long tableNativePtr = table.getNativePtr();
    SlotTicketColumnInfo columnInfo = (SlotTicketColumnInfo) realm.getSchema().getColumnInfo(SlotTicket.class);
    SlotTicket object = null;
    while (objects.hasNext()) {
      object = (SlotTicket) objects.next();
      // Duplicates within one iterator and objects handled by an earlier call sharing this cache
      // are both skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$pticketId = ((SlotTicketRealmProxyInterface) object).realmGet$pticketId();
      if (realmGet$pticketId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, realmGet$pticketId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.pticketIdIndex, rowIndex, false);
      }
      String realmGet$ageFgCd = ((SlotTicketRealmProxyInterface) object).realmGet$ageFgCd();
      if (realmGet$ageFgCd != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ageFgCdIndex, rowIndex, realmGet$ageFgCd, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ageFgCdIndex, rowIndex, false);
      }
      String realmGet$amemberYn = ((SlotTicketRealmProxyInterface) object).realmGet$amemberYn();
      if (realmGet$amemberYn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, realmGet$amemberYn, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.amemberYnIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.ticketEpIndex, rowIndex, ((SlotTicketRealmProxyInterface) object).realmGet$ticketEp(), false);
      String realmGet$rsvDisableCd = ((SlotTicketRealmProxyInterface) object).realmGet$rsvDisableCd();
      if (realmGet$rsvDisableCd != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rsvDisableCdIndex, rowIndex, realmGet$rsvDisableCd, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rsvDisableCdIndex, rowIndex, false);
      }
      String realmGet$reserved1 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved1();
      if (realmGet$reserved1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reserved1Index, rowIndex, realmGet$reserved1, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reserved1Index, rowIndex, false);
      }
      String realmGet$reserved2 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved2();
      if (realmGet$reserved2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reserved2Index, rowIndex, realmGet$reserved2, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reserved2Index, rowIndex, false);
      }
      String realmGet$reserved3 = ((SlotTicketRealmProxyInterface) object).realmGet$reserved3();
      if (realmGet$reserved3 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reserved3Index, rowIndex, realmGet$reserved3, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reserved3Index, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged SlotTicket holding the managed object's current values. Depth bookkeeping
   * in the cache lets a nested traversal stop at maxDepth and reuse copies already made.
   */
  public static SlotTicket createDetachedCopy(SlotTicket realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null source or a depth past the limit yields null: with maxDepth 0, a call at depth 0
    // copies and a call at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SlotTicket unmanagedObject;
    // On the first visit a new object is cached together with the depth at which it was seen.
    if (cachedObject == null) {
      unmanagedObject = new SlotTicket();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A cached copy first made at depth 2 is returned untouched when met again at depth 2 or
        // deeper.
        return (SlotTicket)cachedObject.object;
      }
      // Met again at a shallower depth, such as 1 after 2, the same instance is kept, its minDepth
      // is lowered to 1 and its fields are filled again below.
      unmanagedObject = (SlotTicket)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    SlotTicketRealmProxyInterface unmanagedCopy = (SlotTicketRealmProxyInterface) unmanagedObject;
    SlotTicketRealmProxyInterface realmSource = (SlotTicketRealmProxyInterface) realmObject;
    // Each value is read from the managed row and stored on the unmanaged copy, so later changes
    // to the row do not reach it.
    unmanagedCopy.realmSet$pticketId(realmSource.realmGet$pticketId());
    unmanagedCopy.realmSet$ageFgCd(realmSource.realmGet$ageFgCd());
    unmanagedCopy.realmSet$amemberYn(realmSource.realmGet$amemberYn());
    unmanagedCopy.realmSet$ticketEp(realmSource.realmGet$ticketEp());
    unmanagedCopy.realmSet$rsvDisableCd(realmSource.realmGet$rsvDisableCd());
    unmanagedCopy.realmSet$reserved1(realmSource.realmGet$reserved1());
    unmanagedCopy.realmSet$reserved2(realmSource.realmGet$reserved2());
    unmanagedCopy.realmSet$reserved3(realmSource.realmGet$reserved3());

    return unmanagedObject;
  }

  /**
   * A proxy whose row or Realm is gone prints as "Invalid object" instead of throwing from a
   * getter.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as "SlotTicket = proxy[{pticketId:A1},{ageFgCd:null},...]", with a null
    // string printed as null. A non-null string column is read twice: once for the test and once
    // to append.
    StringBuilder stringBuilder = new StringBuilder("SlotTicket = proxy[");
    stringBuilder.append("{pticketId:");
    stringBuilder.append(realmGet$pticketId() != null ? realmGet$pticketId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ageFgCd:");
    stringBuilder.append(realmGet$ageFgCd() != null ? realmGet$ageFgCd() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amemberYn:");
    stringBuilder.append(realmGet$amemberYn() != null ? realmGet$amemberYn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ticketEp:");
    stringBuilder.append(realmGet$ticketEp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rsvDisableCd:");
    stringBuilder.append(realmGet$rsvDisableCd() != null ? realmGet$rsvDisableCd() : "null");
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
   * The hash comes from Realm path, table name and row index, not from field values, so two
   * proxies on the same row hash alike even when read at different times.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // Combines the three parts with the usual 17 and 31 multipliers; a null path or table name
    // contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits: index 5 gives 5, while index 2^32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same Realm
   * file, whatever their current values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check means a plain unmanaged SlotTicket never equals a proxy, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    SlotTicketRealmProxy aSlotTicket = (SlotTicketRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSlotTicket.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, while one null and one non-null path do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSlotTicket.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after path and table name have matched.
    if (proxyState.getRow$realm().getIndex() != aSlotTicket.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Property names in the same order as the schema and column info; the list is wrapped
   * unmodifiable, so callers cannot alter it.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("pticketId");
    fieldNames.add("ageFgCd");
    fieldNames.add("amemberYn");
    fieldNames.add("ticketEp");
    fieldNames.add("rsvDisableCd");
    fieldNames.add("reserved1");
    fieldNames.add("reserved2");
    fieldNames.add("reserved3");
    // Wrapping happens once in the static initialiser, and every getFieldNames call returns this
    // same instance.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Returns the shared read-only list of the eight persisted property names.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }
}
