/*
 * Sends and deletes the FCM token and routes notifications. setToken feeds a BehaviorSubject that
 * init combines with the login state to send the token in the background. deleteToken removes a
 * user's token on the server. A click is recognised by a BuzzBooster extra, is handed to
 * ActivityNavigator, and its extra is cleared once navigation succeeds, so it is handled once. A
 * foreground payload becomes a Message for MessageRenderer.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.CallbackCompletableObserver
import android.app.Activity
import android.content.Intent
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

@BuzzBoosterScope
internal class FCMNotificationHandler(
    private val messageRenderer: MessageRenderer,
    private val sendFCMToken: SendFCMToken,
    private val deleteFCMToken: DeleteFCMToken,
    private val activityNavigator: ActivityNavigator,
) {
    /**
     * Subscribed in init, so it already has an observer before setToken can be called.
     */
    private val tokenSubject = BehaviorSubject.create<String>()
    private val disposables = CompositeDisposable()

    init {
        // combineLatest emits only once both a token and a true login value exist, and again
        // whenever either changes. For example, token A then login true sends A, a later token B
        // sends B, and a second true resends B. onErrorComplete turns a failed send into an empty
        // result, so a failure is logged and later tokens still flow.
        val scheduler = Schedulers.io()
        // Sends the latest token once a user is logged in
        disposables.add(
            Observable.combineLatest(
                tokenSubject.subscribeOn(scheduler),
                BuzzBooster.isUserLoggedIn()
                    .filter { it }
                    .subscribeOn(scheduler),
                { token: String, _: Boolean -> token },
            )
                .subscribeOn(scheduler)
                .flatMapMaybe { token ->
                    sendFCMToken(token)
                        .subscribeOn(scheduler)
                        .toSingle { token }
                        .toMaybe()
                        .doOnError { t -> BuzzLog.d(TAG, "Failed to send fcm token: ${t.message}") }
                        .onErrorComplete()
                }
                .subscribe(
                    { token -> BuzzLog.d(TAG, "FCM token is sent to server: $token") },
                    { t -> BuzzLog.d(TAG, "Failed to send fcm token: ${t.message}") },
                )
        )
    }

    fun setToken(token: String) {
        // Sending happens asynchronously on the io scheduler, inside the pipeline built in init.
        tokenSubject.onNext(token)
        BuzzLog.d(TAG, "FCM token is set: $token")
    }

    fun deleteToken(userId: String) {
        val completable = deleteFCMToken(userId).subscribeOn(Schedulers.io())
        // The first lambda handles errors and the second handles completion. The observer is a
        // Disposable, so it is kept in disposables.
        val observer = CallbackCompletableObserver(
            { t: Throwable -> BuzzLog.d(TAG, "Failed to delete FCM token: ${t.message}") },
            { BuzzLog.d(TAG, "FCM token is deleted for user: $userId") }
        )
        completable.subscribe(observer)
        disposables.add(observer)
    }

    fun hasUnhandledNotificationClick(intent: Intent): Boolean {
        // Only the presence of the extra counts, not its value. After a successful navigation the
        // extra is removed, so this then returns false.
        val isUnhandled = intent.hasExtra(KEY_BUZZ_BOOSTER)
        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $isUnhandled")
        return isUnhandled
    }

    fun hasUnhandledNotificationClick(activity: Activity): Boolean {
        val isUnhandled = activity.intent.hasExtra(KEY_BUZZ_BOOSTER)
        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $isUnhandled")
        return isUnhandled
    }

    fun handleBackgroundNotificationClick(activity: Activity) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        // Extras are read from the activity's own intent. If navigate returns false, the extra
        // stays, so a later call can try again.
        if (activityNavigator.navigate(activity, { key: String -> activity.intent.getStringExtra(key) }, true)) {
            activity.intent.removeExtra(KEY_BUZZ_BOOSTER)
        }
    }

    fun handleBackgroundNotificationClick(activity: Activity, intent: Intent) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        // Like the single-argument form, but it reads and clears the given intent instead of
        // activity.intent.
        if (activityNavigator.navigate(activity, { key: String -> intent.getStringExtra(key) }, true)) {
            intent.removeExtra(KEY_BUZZ_BOOSTER)
        }
    }

    fun handleForegroundNotification(map: Map<String, String>) {
        BuzzLog.d(TAG, "handleForegroundNotification(map: Map<String, String>), map:$map")
        val id = map[KEY_ID]
        val title = map[KEY_TITLE]
        val body = map[KEY_BODY]
        // All of id, title and body must be present. Otherwise only an error is logged and nothing
        // is rendered.
        if (id != null && title != null && body != null) {
            // For example, id "7" with title "Hi" and body "Won" becomes Message(7, "Hi", "Won").
            // A null target intent is passed to render as null, and a non-null one gets the entry
            // flag.
            val message = Message(id.toInt(), title, body)
            val targetIntent = activityNavigator.getTargetIntent { key: String -> map[key] }?.apply {
                putExtra("isBuzzBoosterNotificationEntry", true)
            }
            messageRenderer.render(message, targetIntent)
        } else {
            BuzzLog.e(TAG, "handleForegroundNotification: invalid notification map: $map")
        }
    }

    fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
        // Only the key is checked; its value is never read.
        val isBoosterNotification = map.containsKey(KEY_BUZZ_BOOSTER)
        BuzzLog.d(TAG, "isBuzzBoosterNotification: $isBoosterNotification")
        return isBoosterNotification
    }

    companion object {
        private const val TAG = "FCMNotificationHandler"
        private const val KEY_BUZZ_BOOSTER = "BuzzBooster"
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
    }
}
