/*
 * Wraps an int and two untyped objects as one task that can be run through several callback
 * interfaces. Each override casts source and payload to the types that interface needs, so an
 * instance works only through the interface its constructor arguments were chosen for; any other
 * use throws ClassCastException. queryRows reads up to rowLimit rows into the payload list.
 * execute schedules an upload with rowLimit + 1, fetchVideoRewardAds iterates ads and then
 * completes, and invoke forwards a position discontinuity to a listener.
 */
package app.task

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import app.async.CompletableAction
import app.device.GuardedBlock
import app.rewards.CallbackAdapter
import app.rewards.PlaybackListener
import app.rewards.PlaybackPosition
import app.rx.CompletionEmitter
import app.transport.TransportContext
import app.upload.Uploader
import app.util.ListenerEvent
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository
import merge.DatabaseOperation
import java.util.ArrayList

/**
 * Small task object whose meaning of [rowLimit], [source] and [payload] depends on the interface it is used through.
 */
class DataTask(
    val rowLimit: Int,
    val source: Any?,
    val payload: Any?
) : DatabaseOperation, CompletableAction, GuardedBlock, ListenerEvent {

    constructor(rowLimit: Int, source: PlaybackPosition, payload: PlaybackPosition) : this(rowLimit, source as Any?, payload as Any?)

    /**
     * Argument order differs from the primary constructor: rowLimit comes last here.
     */
    constructor(source: Uploader, payload: TransportContext, rowLimit: Int) : this(rowLimit, source, payload)

    override fun queryRows(database: SQLiteDatabase?): Boolean {
        val limit = rowLimit
        // The log tag is read before the null check, so a source of the wrong type throws even
        // when database is null.
        val source = (source as DataQueueStore).logTag
        if (database == null) {
            // A null database returns false and leaves payload untouched.
            return false
        }

        try {
            // Rows come in ascending id order, with rowLimit as the SQL LIMIT; for example,
            // rowLimit 50 returns at most 50 rows. use closes the cursor on every exit, including
            // the return inside its block.
            database.query(
                "TB_AEP_DATA_ENTITY",
                arrayOf("timestamp", "uniqueIdentifier", "data"),
                null,
                null,
                null,
                null,
                "id ASC",
                limit.toString()
            ).use { cursor ->
                if (cursor.moveToFirst()) {
                    // Rows are appended, so the caller owns the list, and any entries already in
                    // it stay there and are counted in the logged size.
                    val results = payload as ArrayList<ContentValues>
                    do {
                        // Each row gets a fresh ContentValues, so list entries never share one
                        // map.
                        ContentValues().apply {
                            DatabaseUtils.cursorRowToContentValues(cursor, this)
                            results.add(this)
                        }
                    } while (cursor.moveToNext())
                }
                PushLogger.trace(
                    "Services",
                    source,
                    String.format("query - Successfully read %d rows from table.", (payload as ArrayList<ContentValues>).size)
                )
                return true
            }
        } catch (e: SQLiteException) {
            PushLogger.warning(
                "Services",
                source,
                "query - Error in querying database table. Error: (${e.localizedMessage})"
            )
            return false
        }
    }

    override fun execute(): Any? {
        // rowLimit is used here as a plain number and incremented before scheduling; for example,
        // 1 becomes 2.
        val next = rowLimit + 1
        val uploader = source as Uploader
        val context = payload as TransportContext
        val scheduler = uploader.scheduler
        scheduler.schedule(context, next, false)
        return null
    }

    override fun fetchVideoRewardAds(onDone: CompletionEmitter) {
        val repository = source as VideoRewardInfoNativeAdPoolRepository
        val rewardInfo = payload as VideoRewardInfo
        val adapter = CallbackAdapter(28, rewardInfo)
        repository.a.iterateAds(rowLimit, adapter)
        // onComplete runs only after iterateAds returns, and is skipped if iterateAds throws.
        onDone.onComplete()
    }

    override fun invoke(o: Any?) {
        val backing = o as PlaybackListener
        // Passes rowLimit and both positions straight through, in constructor order.
        backing.onPositionDiscontinuity(rowLimit, source as PlaybackPosition, payload as PlaybackPosition)
    }
}
