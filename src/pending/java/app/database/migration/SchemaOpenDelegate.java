/*
 * Carries the SQLite schema work for four generated database classes, and one int picks which one
 * each call serves. Each overridden hook switches on that int and casts the shared database
 * reference to the class that branch expects. createAllTables and dropAllTables run fixed DDL,
 * validateSchema rebuilds the expected table and compares it with what is read back, and onOpen,
 * dropAllTables and onCreateCallbacks then check that class's callback lists. Variants 0 and 1
 * share one identical events schema and identity hash, variant 2 owns the NoticeEntity table, and
 * any other value gets an autoincrement events table with a created_at index.
 */
package app.database.migration;

import validation.ValidationResult;

import androidx.room.RoomDatabase;

import app.support2.SqlUtil;

import com.zenvitec.bi.internal.data.source.event.local.BIDatabase_Impl;
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase_Impl;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl_Impl;
import com.samsung.everland.iam.data.local.Database_Impl;

import sqlite.SqlDatabase;

import delegate.OpenDelegate;

import schema.ColumnInfo;
import schema.IndexInfo;
import schema.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Immutable after construction, so one instance always answers for the same database class; a
 * mismatch between variant and the runtime type of database surfaces as a ClassCastException at
 * the first cast.
 */
public final class SchemaOpenDelegate extends OpenDelegate {
    // 0: BIEventDatabase_Impl, 1: EventDatabaseImpl_Impl, 2: Database_Impl, otherwise BIDatabase_Impl
    public final int variant;
    /**
     * Typed as the platform base class and downcast in each hook; it must be the class named for
     * the chosen variant in the variant comment.
     */
    public final RoomDatabase database;

    /**
     * General entry point for any variant. It passes the same pair of values to the superclass
     * whatever variant is chosen, unlike the two narrower constructors below.
     */
    public SchemaOpenDelegate(RoomDatabase database, int variant) {
        super(2, 1);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Runs each time the connection opens: it stores the connection on the database object first,
     * then starts its invalidation tracker, then checks the open-callback list.
     */
    @Override
    public final void onOpen(SqlDatabase sqlDatabase) {
        switch (this.variant) {
            case 0:
                BIEventDatabase_Impl bIEventDatabase_Impl = (BIEventDatabase_Impl) this.database;
                BIEventDatabase_Impl.d(bIEventDatabase_Impl, sqlDatabase);
                bIEventDatabase_Impl.internalInitInvalidationTracker(sqlDatabase);
                // Only a null or empty callback list lets the method return normally; a non-empty
                // list ends in the ClassCastException on the next lines.
                if (BIEventDatabase_Impl.k(bIEventDatabase_Impl) != null && BIEventDatabase_Impl.l(bIEventDatabase_Impl).size() > 0) {
                    BIEventDatabase_Impl.f(bIEventDatabase_Impl).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
            case 1:
                EventDatabaseImpl_Impl eventDatabaseImpl_Impl = (EventDatabaseImpl_Impl) this.database;
                EventDatabaseImpl_Impl.d(eventDatabaseImpl_Impl, sqlDatabase);
                eventDatabaseImpl_Impl.internalInitInvalidationTracker(sqlDatabase);
                if (EventDatabaseImpl_Impl.k(eventDatabaseImpl_Impl) != null && EventDatabaseImpl_Impl.l(eventDatabaseImpl_Impl).size() > 0) {
                    EventDatabaseImpl_Impl.f(eventDatabaseImpl_Impl).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
            case 2:
                Database_Impl database_Impl2 = (Database_Impl) this.database;
                Database_Impl.setOpenedDatabase(database_Impl2, sqlDatabase);
                database_Impl2.internalInitInvalidationTracker(sqlDatabase);
                if (Database_Impl.getOpenCallbacks(database_Impl2) != null && Database_Impl.getOpenCallbacksForSize(database_Impl2).size() > 0) {
                    Database_Impl.getOpenCallbacksForRead(database_Impl2).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
            default:
                BIDatabase_Impl bIDatabase_Impl = (BIDatabase_Impl) this.database;
                BIDatabase_Impl.d(bIDatabase_Impl, sqlDatabase);
                bIDatabase_Impl.internalInitInvalidationTracker(sqlDatabase);
                if (BIDatabase_Impl.k(bIDatabase_Impl) != null && BIDatabase_Impl.l(bIDatabase_Impl).size() > 0) {
                    BIDatabase_Impl.f(bIDatabase_Impl).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
        }
    }

    /**
     * Every branch uses IF NOT EXISTS, so calling this on a database that already has the tables
     * leaves existing rows untouched.
     */
    @Override
    public final void createAllTables(SqlDatabase sqlDatabase) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 run byte-identical statements, so both databases end up with
                // the same events layout and the same stored hash.
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `user_id` TEXT, `name` TEXT NOT NULL, `values` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keyed on the fixed id keeps room_master_table at one row, so a
                // second run overwrites the hash instead of failing on the primary key.
                sqlDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e807cd81ba2bdfdfdfdb78fab27bcb0')");
                return;
            case 1:
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `user_id` TEXT, `name` TEXT NOT NULL, `values` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqlDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e807cd81ba2bdfdfdfdb78fab27bcb0')");
                return;
            case 2:
                // All sixteen NoticeEntity columns are NOT NULL, including the three reserved
                // ones, so inserts must supply every column; validateSchema marks all sixteen the
                // same way.
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `NoticeEntity` (`notificationId` INTEGER NOT NULL, `resortType` TEXT NOT NULL, `notiType` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `linkUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `memberUid` TEXT NOT NULL, `unreadCount` TEXT NOT NULL, `isRead` TEXT NOT NULL, `reserved1` TEXT NOT NULL, `reserved2` TEXT NOT NULL, `reserved3` TEXT NOT NULL, PRIMARY KEY(`notificationId`))");
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqlDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae87712076d2831531a1f8379b70ae5d')");
                return;
            default:
                // Unlike variants 0 and 1, here the id is an INTEGER AUTOINCREMENT key and only id
                // and created_at are NOT NULL.
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unit_id` INTEGER, `type` TEXT, `name` TEXT, `attributes` TEXT, `created_at` INTEGER NOT NULL)");
                // The index has to be created here because validateSchema's default branch expects
                // this exact index name on created_at in ascending order.
                sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_events_created_at` ON `events` (`created_at`)");
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqlDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '721fa2e9011ffb84dc6ab9e6b94b3d39')");
                return;
        }
    }

    /**
     * Drops only the entity table; room_master_table is left in place, and the drop-callback list
     * is checked after the DROP has already run.
     */
    @Override
    public final void dropAllTables(SqlDatabase sqlDatabase) {
        switch (this.variant) {
            case 0:
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `events`");
                BIEventDatabase_Impl bIEventDatabase_Impl = (BIEventDatabase_Impl) this.database;
                // The same null-or-empty rule as in onOpen: a non-empty drop-callback list leads
                // to the exception below instead of a return.
                if (BIEventDatabase_Impl.c(bIEventDatabase_Impl) != null && BIEventDatabase_Impl.e(bIEventDatabase_Impl).size() > 0) {
                    BIEventDatabase_Impl.g(bIEventDatabase_Impl).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
            case 1:
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `events`");
                EventDatabaseImpl_Impl eventDatabaseImpl_Impl = (EventDatabaseImpl_Impl) this.database;
                if (EventDatabaseImpl_Impl.c(eventDatabaseImpl_Impl) != null && EventDatabaseImpl_Impl.e(eventDatabaseImpl_Impl).size() > 0) {
                    EventDatabaseImpl_Impl.g(eventDatabaseImpl_Impl).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
            case 2:
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `NoticeEntity`");
                Database_Impl database_Impl2 = (Database_Impl) this.database;
                if (Database_Impl.getDropCallbacks(database_Impl2) != null && Database_Impl.getDropCallbacksForSize(database_Impl2).size() > 0) {
                    Database_Impl.getDropCallbacksForRead(database_Impl2).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
            default:
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `events`");
                BIDatabase_Impl bIDatabase_Impl = (BIDatabase_Impl) this.database;
                if (BIDatabase_Impl.c(bIDatabase_Impl) != null && BIDatabase_Impl.e(bIDatabase_Impl).size() > 0) {
                    BIDatabase_Impl.g(bIDatabase_Impl).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
        }
    }

    /**
     * Fixes variant to 3, which matches no case label, so every hook takes its default branch; it
     * also hands the superclass a different pair of values from the general constructor.
     */
    public SchemaOpenDelegate(BIDatabase_Impl bIDatabase_Impl) {
        super(3, 1);
        this.variant = 3;
        this.database = bIDatabase_Impl;
    }

    /**
     * Builds the expected TableInfo by hand for the variant, reads the live table through
     * TableInfo.read, and reports a match only when the two compare equal.
     */
    @Override
    public final ValidationResult validateSchema(SqlDatabase sqlDatabase) {
        switch (this.variant) {
            case 0:
                // The capacity matches the six columns put below; the map is keyed by column name,
                // so a repeated key would replace the earlier entry rather than add one.
                HashMap<String, ColumnInfo> columns = new HashMap<>(6);
                // The first argument is 1 only on the column that the CREATE statement makes the
                // primary key, and the final flag is true exactly for the columns declared NOT
                // NULL; user_id is the only nullable one here.
                columns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                columns.put("user_id", new ColumnInfo(0, 1, "user_id", "TEXT", null, false));
                columns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                columns.put("values", new ColumnInfo(0, 1, "values", "TEXT", null, true));
                columns.put("created_at", new ColumnInfo(0, 1, "created_at", "INTEGER", null, true));
                columns.put("fetched_at", new ColumnInfo(0, 1, "fetched_at", "INTEGER", null, true));
                // Both sets are empty, so the expected table declares no foreign keys and no
                // indices, which matches the DDL for variants 0 and 1.
                TableInfo tableInfo = new TableInfo("events", columns, new HashSet(0), new HashSet(0));
                TableInfo foundTableInfo = TableInfo.read(sqlDatabase, "events");
                // On success the message is null; on failure it holds both the expected and the
                // found TableInfo, so a mismatch can be read straight off the text.
                if (tableInfo.equals(foundTableInfo)) {
                    return new ValidationResult(true, null);
                }
                // The failure text names the entity class by its qualified name, and case 1
                // produces the identical string because both variants describe the same entity.
                return new ValidationResult(false, "events(com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
            case 1:
                HashMap<String, ColumnInfo> columns2 = new HashMap<>(6);
                columns2.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                columns2.put("user_id", new ColumnInfo(0, 1, "user_id", "TEXT", null, false));
                columns2.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                columns2.put("values", new ColumnInfo(0, 1, "values", "TEXT", null, true));
                columns2.put("created_at", new ColumnInfo(0, 1, "created_at", "INTEGER", null, true));
                columns2.put("fetched_at", new ColumnInfo(0, 1, "fetched_at", "INTEGER", null, true));
                TableInfo tableInfo2 = new TableInfo("events", columns2, new HashSet(0), new HashSet(0));
                TableInfo foundTableInfo2 = TableInfo.read(sqlDatabase, "events");
                if (tableInfo2.equals(foundTableInfo2)) {
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, "events(com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto).\n Expected:\n" + tableInfo2 + "\n Found:\n" + foundTableInfo2);
            case 2:
                // Sixteen entries, one per column in the NoticeEntity DDL, with notificationId as
                // the single key column.
                HashMap<String, ColumnInfo> columns3 = new HashMap<>(16);
                columns3.put("notificationId", new ColumnInfo(1, 1, "notificationId", "INTEGER", null, true));
                columns3.put("resortType", new ColumnInfo(0, 1, "resortType", "TEXT", null, true));
                columns3.put("notiType", new ColumnInfo(0, 1, "notiType", "TEXT", null, true));
                columns3.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
                columns3.put("date", new ColumnInfo(0, 1, "date", "TEXT", null, true));
                columns3.put("time", new ColumnInfo(0, 1, "time", "TEXT", null, true));
                columns3.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
                columns3.put("body", new ColumnInfo(0, 1, "body", "TEXT", null, true));
                columns3.put("linkUrl", new ColumnInfo(0, 1, "linkUrl", "TEXT", null, true));
                columns3.put("imageUrl", new ColumnInfo(0, 1, "imageUrl", "TEXT", null, true));
                columns3.put("memberUid", new ColumnInfo(0, 1, "memberUid", "TEXT", null, true));
                columns3.put("unreadCount", new ColumnInfo(0, 1, "unreadCount", "TEXT", null, true));
                columns3.put("isRead", new ColumnInfo(0, 1, "isRead", "TEXT", null, true));
                columns3.put("reserved1", new ColumnInfo(0, 1, "reserved1", "TEXT", null, true));
                columns3.put("reserved2", new ColumnInfo(0, 1, "reserved2", "TEXT", null, true));
                columns3.put("reserved3", new ColumnInfo(0, 1, "reserved3", "TEXT", null, true));
                TableInfo tableInfo3 = new TableInfo("NoticeEntity", columns3, new HashSet(0), new HashSet(0));
                TableInfo foundTableInfo3 = TableInfo.read(sqlDatabase, "NoticeEntity");
                if (tableInfo3.equals(foundTableInfo3)) {
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, "NoticeEntity(com.samsung.everland.iam.data.dto.push.NoticeEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + foundTableInfo3);
            default:
                // Only id and created_at carry the true flag here, which mirrors the two NOT NULL
                // columns of the default CREATE TABLE.
                HashMap<String, ColumnInfo> columns4 = new HashMap<>(6);
                columns4.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                columns4.put("unit_id", new ColumnInfo(0, 1, "unit_id", "INTEGER", null, false));
                columns4.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, false));
                columns4.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
                columns4.put("attributes", new ColumnInfo(0, 1, "attributes", "TEXT", null, false));
                columns4.put("created_at", new ColumnInfo(0, 1, "created_at", "INTEGER", null, true));
                // The first, empty set stands for foreign keys, and the second holds the single
                // created_at index, so the index built in createAllTables is part of the expected
                // table.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // The column list and the order list are paired by position: created_at sorts ASC,
                // and the false flag means the index is not unique.
                hashSet2.add(new IndexInfo("index_events_created_at", false, Arrays.asList(new String[]{"created_at"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo4 = new TableInfo("events", columns4, hashSet, hashSet2);
                TableInfo foundTableInfo4 = TableInfo.read(sqlDatabase, "events");
                if (tableInfo4.equals(foundTableInfo4)) {
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, "events(com.zenvitec.bi.internal.data.model.event.EventEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + foundTableInfo4);
        }
    }

    /**
     * Every branch makes the same SqlUtil.run call on the connection, so the result does not
     * depend on the variant.
     */
    @Override
    public final void onPreMigrate(SqlDatabase sqlDatabase) {
        switch (this.variant) {
            case 0:
                SqlUtil.run(sqlDatabase);
                return;
            case 1:
                SqlUtil.run(sqlDatabase);
                return;
            case 2:
                SqlUtil.run(sqlDatabase);
                return;
            default:
                SqlUtil.run(sqlDatabase);
                return;
        }
    }

    /**
     * Checks the create-callback list of the database class for the variant, with the same
     * null-or-empty rule as onOpen and dropAllTables.
     */
    @Override
    public final void onCreateCallbacks() {
        switch (this.variant) {
            case 0:
                BIEventDatabase_Impl bIEventDatabase_Impl = (BIEventDatabase_Impl) this.database;
                // This branch and the default one read the list through h, i and j; the open path
                // uses d, k, l and f and the drop path uses c, e and g.
                if (BIEventDatabase_Impl.h(bIEventDatabase_Impl) != null && BIEventDatabase_Impl.i(bIEventDatabase_Impl).size() > 0) {
                    BIEventDatabase_Impl.j(bIEventDatabase_Impl).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
            case 1:
                EventDatabaseImpl_Impl eventDatabaseImpl_Impl = (EventDatabaseImpl_Impl) this.database;
                if (EventDatabaseImpl_Impl.h(eventDatabaseImpl_Impl) != null && EventDatabaseImpl_Impl.i(eventDatabaseImpl_Impl).size() > 0) {
                    EventDatabaseImpl_Impl.j(eventDatabaseImpl_Impl).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
            case 2:
                Database_Impl database_Impl2 = (Database_Impl) this.database;
                if (Database_Impl.getCreateCallbacks(database_Impl2) != null && Database_Impl.getCreateCallbacksForSize(database_Impl2).size() > 0) {
                    Database_Impl.getCreateCallbacksForRead(database_Impl2).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
            default:
                BIDatabase_Impl bIDatabase_Impl = (BIDatabase_Impl) this.database;
                if (BIDatabase_Impl.h(bIDatabase_Impl) != null && BIDatabase_Impl.i(bIDatabase_Impl).size() > 0) {
                    BIDatabase_Impl.j(bIDatabase_Impl).get(0).getClass();
                    throw new ClassCastException();
                }
                return;
        }
    }

    /**
     * Fixes variant to 2, so every hook casts to Database_Impl and uses the NoticeEntity branch;
     * it gives the superclass yet another pair of values, different from what the general
     * constructor passes for the same variant.
     */
    public SchemaOpenDelegate(Database_Impl database_Impl) {
        super(1, 1);
        this.variant = 2;
        this.database = database_Impl;
    }
}
