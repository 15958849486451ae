/*
 * Runs hand-written SQL on the NoticeEntity table through a RoomDatabase. Writes go through write,
 * counts through number, and row lists through list, which maps each row to NoticeEntity by column
 * name. Every filter value is bound as an argument, and every list query returns notices newest
 * first by time.
 */
package dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.samsung.everland.iam.data.dto.push.NoticeEntity

/**
 * The stored push notices of the web-view app (table NoticeEntity of Database_Impl), per member and
 * resort, as FirebaseMessageService writes them and PushPlugin lists, counts and marks them read.
 */
class NoticeDao(private val db: RoomDatabase) {

    /**
     * On a primary or unique key conflict, SQLite replaces the row instead of failing. The sixteen
     * values are bound in the same order as the sixteen columns.
     */
    fun insert(notice: NoticeEntity) {
        write(
            "INSERT OR REPLACE INTO `NoticeEntity` (`notificationId`,`resortType`,`notiType`,`type`,`date`,`time`," +
                "`title`,`body`,`linkUrl`,`imageUrl`,`memberUid`,`unreadCount`,`isRead`,`reserved1`,`reserved2`," +
                "`reserved3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            notice.notificationId, notice.resortType, notice.notiType, notice.type, notice.date, notice.time,
            notice.title, notice.body, notice.linkUrl, notice.imageUrl, notice.memberUid, notice.unreadCount,
            notice.isRead, notice.reserved1, notice.reserved2, notice.reserved3
        )
    }

    /**
     * Spans all members and resorts, not just one.
     */
    fun deleteOlderThan(time: String) = write("DELETE FROM `NoticeEntity` WHERE `time` < ?", time)

    /**
     * COUNT(*) always yields one row, so an empty match gives 0.
     */
    fun count(memberUid: String, resortType: String): Int =
        number("SELECT COUNT(*) FROM `NoticeEntity` WHERE `memberUid` = ? AND `resortType` = ?", memberUid, resortType)

    fun countByType(memberUid: String, resortType: String, notiType: String): Int =
        number(
            "SELECT COUNT(*) FROM `NoticeEntity` WHERE `memberUid` = ? AND `resortType` = ? AND `notiType` = ?",
            memberUid, resortType, notiType
        )

    /**
     * Matches isRead as exactly the text the caller passes, so the caller decides which value
     * means unread.
     */
    fun countUnread(memberUid: String, resortType: String, isRead: String): Int =
        number(
            "SELECT COUNT(*) FROM `NoticeEntity` WHERE `memberUid` = ? AND `resortType` = ? AND `isRead` = ?",
            memberUid, resortType, isRead
        )

    fun countUnreadByType(memberUid: String, resortType: String, notiType: String, isRead: String): Int =
        number(
            "SELECT COUNT(*) FROM `NoticeEntity` WHERE `memberUid` = ? AND `resortType` = ? AND `notiType` = ? " +
                "AND `isRead` = ?",
            memberUid, resortType, notiType, isRead
        )

    fun getNotices(memberUid: String, resortType: String): List<NoticeEntity> =
        list("SELECT * FROM `NoticeEntity` WHERE `memberUid` = ? AND `resortType` = ? ORDER BY `time` DESC", memberUid, resortType)

    fun getNoticesByType(memberUid: String, resortType: String, notiType: String): List<NoticeEntity> =
        list(
            "SELECT * FROM `NoticeEntity` WHERE `memberUid` = ? AND `resortType` = ? AND `notiType` = ? ORDER BY `time` DESC",
            memberUid, resortType, notiType
        )

    /**
     * Binds limit before offset to match the placeholder order, even though the parameters come in
     * the other order. Offset 20 with limit 10 returns the 21st to 30th newest notices.
     */
    fun page(memberUid: String, resortType: String, offset: Int, limit: Int): List<NoticeEntity> =
        list(
            "SELECT * FROM `NoticeEntity` WHERE `memberUid` = ? AND `resortType` = ? ORDER BY `time` DESC LIMIT ? OFFSET ?",
            memberUid, resortType, limit, offset
        )

    fun pageFiltered(memberUid: String, resortType: String, notiType: String, offset: Int, limit: Int): List<NoticeEntity> =
        list(
            "SELECT * FROM `NoticeEntity` WHERE `memberUid` = ? AND `resortType` = ? AND `notiType` = ? " +
                "ORDER BY `time` DESC LIMIT ? OFFSET ?",
            memberUid, resortType, notiType, limit, offset
        )

    /**
     * Keyed by member and notificationId only, not by resort.
     */
    fun markRead(isRead: String, memberUid: String, notificationId: Int) =
        write("UPDATE `NoticeEntity` SET `isRead` = ? WHERE `memberUid` = ? AND `notificationId` = ?", isRead, memberUid, notificationId)

    /**
     * Only rows whose isRead currently equals unread are set to isRead; rows holding any other
     * value stay untouched.
     */
    fun readAll(isRead: String, memberUid: String, resortType: String, unread: String) =
        write(
            "UPDATE `NoticeEntity` SET `isRead` = ? WHERE `memberUid` = ? AND `resortType` = ? AND `isRead` = ?",
            isRead, memberUid, resortType, unread
        )

    fun readAllByType(isRead: String, memberUid: String, resortType: String, notiType: String, unread: String) =
        write(
            "UPDATE `NoticeEntity` SET `isRead` = ? WHERE `memberUid` = ? AND `resortType` = ? AND `notiType` = ? " +
                "AND `isRead` = ?",
            isRead, memberUid, resortType, notiType, unread
        )

    /**
     * assertNotMainThread throws on the main thread unless the database allows main-thread
     * queries. The single statement runs inside a transaction.
     */
    private fun write(sql: String, vararg args: Any) {
        db.assertNotMainThread()
        db.runInTransaction { db.openHelper.writableDatabase.execSQL(sql, args) }
    }

    /**
     * Returns 0 when there is no row; use closes the cursor even if reading throws.
     */
    private fun number(sql: String, vararg args: Any): Int =
        db.query(SimpleSQLiteQuery(sql, args), null).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for any column the result lacks.
     */
    private fun list(sql: String, vararg args: Any): List<NoticeEntity> =
        db.query(SimpleSQLiteQuery(sql, args), null).use { c ->
            val notices = ArrayList<NoticeEntity>()
            while (c.moveToNext()) {
                notices.add(
                    NoticeEntity(
                        c.getInt(c.getColumnIndexOrThrow("notificationId")), c.text("resortType"), c.text("notiType"),
                        c.text("type"), c.text("date"), c.text("time"), c.text("title"), c.text("body"),
                        c.text("linkUrl"), c.text("imageUrl"), c.text("memberUid"), c.text("unreadCount"),
                        c.text("isRead"), c.text("reserved1"), c.text("reserved2"), c.text("reserved3")
                    )
                )
            }
            // An empty result gives an empty list, never null.
            notices
        }

    /**
     * Resolves the column index by name on every call.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))
}
