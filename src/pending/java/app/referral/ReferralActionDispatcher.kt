/*
 * Routes each interface call to one of many behaviors chosen by kind, casting target to whatever
 * type that kind needs, so a kind paired with the wrong target throws ClassCastException. The
 * behaviors include forwarding to plain lambdas, mapping unit fetch responses, classifying event
 * upload errors, and transactional SQLite cleanup of event and dropped-log tables. Kind 10 builds
 * a kind-14 instance to walk its query cursor, so those two kinds cooperate through apply.
 */
package app.referral

import android.database.Cursor
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import event.EventCallback
import event.EventConsumer
import retrofit2.HttpException
import unit.UnitFetchResponseMapper

/** Dispatches multiple functional interface implementations per instance. */
class ReferralActionDispatcher(
    val kind: Int,
    val target: Any?,
) : Ma.f_2<Any?>, Ma.n_2<Any?, Any?>, Ma.a_2, N6.a_2<Any?>, M6.g_2<Any?, Any?>, G7.j<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? =
        when (kind) {
            // These kinds treat target as a one-argument function and return whatever it returns.
            3, 17, 20, 21, 22, 23, 26 -> (target as (Any?) -> Any?)(input)
            7 -> UnitRepositoryImpl.applyMapper(target as UnitFetchResponseMapper, input)
            14 -> {
                val cursor = input as Cursor
                val store = target as M6.i_2
                // Each row holds a count in column 0 and a transport name in column 1, which are
                // reported to the store with the too-old reason; this branch always returns null.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.n(count, I6.c_2.MESSAGE_TOO_OLD, transportName)
                }
                null
            }
            else -> {
                val error = input as Throwable
                val event = target as Event
                // Client errors are marked not to retry: a 404 yields DoNotRetry, while a 500 or a
                // non-HTTP exception yields Failure.
                if (error is HttpException && error.code() in 400..499) {
                    RemoteEventResponse.DoNotRetry(event)
                } else {
                    RemoteEventResponse.Failure(error)
                }
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun b(input: Any?) {
        when (kind) {
            // The listed kinds forward to a function target and drop its result; any other kind
            // hands the input to EventConsumer.deliver.
            0, 1, 2, 4, 5, 8, 13, 16, 19, 24 -> (target as (Any?) -> Any?)(input)
            else -> EventConsumer.deliver(target as EventCallback, input)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? =
        when (kind) {
            9 -> {
                val store = target as M6.i_2
                // value is read but not used
                I6.a_2.e
                val builder = r9.n_2(3)
                builder.c = null
                builder.d = ArrayList()
                builder.e = null
                builder.b = ""
                val droppedByLogSource = HashMap<Any?, Any?>()
                val database = store.a()
                // The query and the commit share one transaction, and the result is returned only
                // after setTransactionSuccessful. If the query or mapping throws, endTransaction
                // in finally runs without that mark, so the transaction rolls back.
                database.beginTransaction()
                try {
                    val metrics = M6.i_2.w(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        B4.a_2(store, droppedByLogSource, 5, builder)
                    ) as I6.a_2
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }
            10 -> {
                val store = target as M6.i_2
                // The counting query and the delete both use this cutoff against timestamp_ms,
                // passed as a string bind argument.
                val cutoff = store.b.g() - store.d.d
                val database = store.a()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    // Counts are taken before the delete and inside the same transaction, so each
                    // transport is reported for exactly the rows removed next.
                    M6.i_2.w(
                        database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args),
                        ReferralActionDispatcher(14, store)
                    )
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    // The branch returns the number of rows removed by the delete above.
                    deleted
                } finally {
                    database.endTransaction()
                }
            }
            11 -> {
                val store = (target as L6.j).i as M6.i_2
                val database = store.a()
                database.beginTransaction()
                try {
                    // Both statements run in one transaction, so clearing the dropped-event rows
                    // and stamping the upload time either both happen or, on failure, neither
                    // does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.g())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                val initializer = target as L6.l_2
                // Every item the store returns for this query is passed to the initializer with 1
                // and false; the branch returns null.
                for (context in (initializer.b as M6.i_2).e(A3.a_2(21)) as Iterable<F6.i_2>) {
                    initializer.c.a(context, 1, false)
                }
                null
            }
        }

    override fun invoke(input: Any?) {
        val listener = input as Q6.q0_2
        when (kind) {
            // Only kind 28 calls A; all other kinds call x, so target must match that method's
            // parameter type.
            28 -> listener.A(target as Q6.d0_2)
            else -> listener.x(target as t7.c_2)
        }
    }

    override fun run() {
        when (kind) {
            // Kind 6 logs that auto refresh is off and ends the ad with a server error; any other
            // kind pushes Unit into the repository's trigger subject.
            6 -> {
                val model = target as NativeAd2ViewModel
                BuzzLog.d("NativeAd2ViewModel", "[Native 2.0] isAutoRefreshEnabled is false.")
                model.onComplete(BuzzAdError(BuzzAdError.Type.SERVER_ERROR))
            }
            else -> (target as EventRepositoryImpl).triggerSubject.onNext(Unit)
        }
    }
}
