/*
 * Asks for the post-notification permission through BuzzPermission, using
 * PostNotificationPreferenceStore to remember that an optional request already happened. Once that
 * flag is set, optional requests are answered without prompting again, while required ones always
 * go to BuzzPermission.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.Context
import com.zenvitec.permission.BuzzPermission
import com.zenvitec.permission.GrantStatus
import io.reactivex.Single

internal class PostNotificationPermissionHelper internal constructor(
    private val context: Context,
    private val postNotificationPreferenceStore: PostNotificationPreferenceStore,
    private val buzzPermission: BuzzPermission,
) {

    fun requestPostNotificationPermissionIfNeeded(isRequired: Boolean): Single<GrantStatus> {
        // An already-made optional request reports GRANTED without asking BuzzPermission for the
        // current state.
        return if (postNotificationPreferenceStore.getIsRequested() && !isRequired) {
            Single.just(GrantStatus.GRANTED)
        } else {
            buzzPermission
                .requestNotificationPermissionIfNeeded(context)
                .doFinally { if (!isRequired) postNotificationPreferenceStore.setIsRequested() }
        }
    }

    fun startAppSettings(): Single<GrantStatus> {
        return buzzPermission.startSettingsActivityForNotification(context)
    }
}
