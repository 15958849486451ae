/*
 * Supplies the SQL text for a shared, reusable statement; the type fixed at construction picks the
 * statement, covering event deletion and NoticeEntity updates and deletes.
 */
package event.db;

import androidx.room.RoomDatabase;

import app.database.SharedSqliteStatement;

/**
 * One shared statement class serving several queries; {@link #type} picks the SQL.
 */
public final class EventSqlStatement extends SharedSqliteStatement {

    public final int type;

    public EventSqlStatement(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public String createQuery() {
        String str;
        switch (this.type) {
            // Types 0 and 1 yield the same deletion of events by creation time.
            case 0:
                str = "DELETE FROM events WHERE created_at < ?";
                break;
            case 1:
                str = "DELETE FROM events WHERE created_at < ?";
                break;
            case 2:
                // Binds 17 parameters: the 16 SET columns in the order listed, then notificationId
                // for the WHERE clause.
                str = "UPDATE OR ABORT `NoticeEntity` SET `notificationId` = ?,`resortType` = ?,`notiType` = ?,`type` = ?,`date` = ?,`time` = ?,`title` = ?,`body` = ?,`linkUrl` = ?,`imageUrl` = ?,`memberUid` = ?,`unreadCount` = ?,`isRead` = ?,`reserved1` = ?,`reserved2` = ?,`reserved3` = ? WHERE `notificationId` = ?";
                break;
            case 3:
                str = "DELETE FROM NoticeEntity";
                break;
            case 4:
                str = "DELETE FROM NoticeEntity WHERE notificationId = ?";
                break;
            case 5:
                str = "DELETE FROM NoticeEntity WHERE time < ?";
                break;
            case 6:
                str = "UPDATE NoticeEntity SET isRead = ? WHERE memberUid = ? AND notificationId = ?";
                break;
            case 7:
                str = "UPDATE NoticeEntity SET isRead = ? WHERE memberUid = ? AND resortType = ? AND isRead = ?";
                break;
            case 8:
                str = "UPDATE NoticeEntity SET isRead = ? WHERE memberUid = ? AND resortType = ? AND notiType = ? AND isRead = ?";
                break;
            default:
                // Any type outside 0 to 8 deletes a limited batch; for example, cutoff T and limit
                // 100 remove at most 100 events with created_at below T.
                str = "DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at < ? LIMIT ?)";
                break;
        }
        return str;
    }
}
