/*
 * Exposes notification features to JavaScript in a WebView. Each @JavascriptInterface method takes
 * a callback name, does its work and passes a response object to the inherited loadUrl with that
 * callback. The response carries 200 and "success" or 500 and "fail". Notice data comes from
 * Database.getInstance().getNoticeDao(). Reads and read-marking are filtered by the member id
 * stored under MEMBERSHIP_UID in PrefsHolder.prefs and, in most calls, by a resort type that
 * defaults to "EL". Database work runs in a new IO coroutine, so that reply is sent after the
 * bridge method has returned. The count and list calls first purge notices older than seven days.
 */
package com.samsung.everland.iam.bridge.plugin

import android.content.SharedPreferences
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.bridge.vo.NotiListRes
import com.samsung.everland.iam.bridge.vo.NotificationSettingRes
import com.samsung.everland.iam.bridge.vo.TotalNotiCountRes
import com.samsung.everland.iam.bridge.vo.UnreadNotiCountRes
import com.samsung.everland.iam.data.dto.push.NoticeEntity
import com.samsung.everland.iam.data.local.Database
import app.device2.IntroNavigator
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support2.PrefsHolder

/**
 * Bridge object whose public methods are called from page script; the WebView goes to BasePlugin,
 * which supplies the context and loadUrl used below.
 */
class PushPlugin(webView: WebView) : BasePlugin(webView) {
    private val NAME: String = "PushPlugin"

    @JavascriptInterface
    fun checkNotificationSetting(callback: String) {
        try {
            // The permission check is mapped to the "Y"/"N" string the page receives; any
            // exception thrown by the check is answered with 500 instead.
            val isNotificationEnabled: String =
                (if (IntroNavigator.isNotificationEnabled(context)) "Y" else "N")
            loadUrl(callback, NotificationSettingRes(200, "success", isNotificationEnabled))
        } catch (ex: Exception) {
            ex.printStackTrace()
            loadUrl(callback, BaseRes(500, "fail"))
        }
    }

    @JavascriptInterface
    fun requestNotificationSetting(callback: String) {
        try {
            // The 200 reply is sent as soon as this call returns without throwing, so it carries
            // no information about the setting's resulting state.
            IntroNavigator.requestNotificationPermission(context)
            loadUrl(callback, BaseRes(200, "success"))
        } catch (ex: Exception) {
            ex.printStackTrace()
            loadUrl(callback, BaseRes(500, "fail"))
        }
    }

    @JavascriptInterface
    fun getNotiTotalCount(callback: String?, resortType: String?, notiType: String?) {
        // Without a callback name there is nowhere to reply, so the call is dropped silently
        // rather than answered with 500.
        if (callback == null) {
            return
        }
        try {
            var resortTypeStr = resortType
            // Null and empty both fall back to "EL", which is why the later !! on resortTypeStr
            // cannot fail.
            if (TextUtils.isEmpty(resortTypeStr)) {
                resortTypeStr = "EL"
            }

            val prefs: SharedPreferences? = PrefsHolder.prefs
            // Thrown so that the catch below answers 500, like any other failure before the
            // coroutine starts.
            if (prefs == null) throw RuntimeException("Prefs not initialized")

            val memberId: String? = prefs.getString("MEMBERSHIP_UID", null)
            // With no stored member id there is no user to count for, so the reply is 500 and the
            // database is not touched.
            if (memberId != null) {
                // Work inside launch runs after this method has returned, so the surrounding
                // try/catch does not cover it; so a null notiType, which counts as a type filter,
                // fails here, before the coroutine starts.
                requireNotNull(notiType)
                CoroutineScope(Dispatchers.IO).launch {
                    // Drop notifications older than seven days before counting
                    Database.getInstance().getNoticeDao().deleteOlderThan((Calendar.getInstance().apply {
                        add(
                            Calendar.DATE,
                            -7
                        )
                    }.getTimeInMillis()).toString()
                    )
                    // Only the exact string "ALL" selects the unfiltered count; any other value is
                    // passed to countByType as the type.
                    if (notiType == "ALL") {
                        val total =
                            Database.getInstance().getNoticeDao().count(memberId, resortTypeStr!!)
                        loadUrl(callback, TotalNotiCountRes(200, "success", total))
                    } else {
                        val total =
                            Database.getInstance().getNoticeDao().countByType(
                                memberId,
                                resortTypeStr!!, notiType!!
                            )
                        loadUrl(callback, TotalNotiCountRes(200, "success", total))
                    }
                }
            } else {
                loadUrl(callback, BaseRes(500, "fail"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            loadUrl(callback, BaseRes(500, "fail"))
        }
    }

    @JavascriptInterface
    fun readNotification(callback: String?, notificationId: String?) {
        // Both names are required; if either is missing, the call is dropped with no reply.
        if (callback == null || notificationId == null) {
            return
        }
        try {
            val prefs: SharedPreferences? = PrefsHolder.prefs
            if (prefs == null) {
                throw RuntimeException("Prefs not initialized")
            }

            val accountUid: String? = prefs.getString("MEMBERSHIP_UID", null)
            // This runs before the account check, so a non-numeric id such as "abc" throws
            // NumberFormatException and is answered with 500 even when no member is stored.
            val noticeId: Int = notificationId.toInt()

            if (accountUid != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Writes "Y" for this notice and the stored account; the DAO's return value is
                    // not checked, so 200 follows whenever the call returns without throwing.
                    Database.getInstance().getNoticeDao().markRead("Y", accountUid, noticeId)
                    loadUrl(callback, BaseRes(200, "success"))
                }
            } else {
                loadUrl(callback, BaseRes(500, "fail"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            loadUrl(callback, BaseRes(500, "fail"))
        }
    }

    @JavascriptInterface
    fun getNotifications(
        callback: String?,
        resortType: String?,
        notiType: String?,
        currentPage: String?,
        pagePerCount: String?
    ) {
        if (callback == null) {
            return
        }
        try {
            var resortTypeStr = resortType
            // Same "EL" default as the other calls, so list results and count results for the same
            // page use the same resort type.
            if (TextUtils.isEmpty(resortTypeStr)) {
                resortTypeStr = "EL"
            }

            val prefs: SharedPreferences? = PrefsHolder.prefs
            if (prefs == null) {
                throw RuntimeException("Prefs not initialized")
            }

            // Page values and notiType are checked here so a non-numeric value or a null
            // notiType is answered by the catch below.
            if (currentPage != null && pagePerCount != null) {
                currentPage.toInt()
                pagePerCount.toInt()
            }
            requireNotNull(notiType)

            val memberId: String? = prefs.getString("MEMBERSHIP_UID", null)
            // A missing member id is checked only after the page values and notiType, so bad input
            // gets 500 whether or not anyone is stored.
            if (memberId != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Drop notifications older than seven days before listing
                    Database.getInstance().getNoticeDao().deleteOlderThan((Calendar.getInstance().apply {
                        add(
                            Calendar.DATE,
                            -7
                        )
                    }.getTimeInMillis()).toString()
                    )
                    if (notiType == "ALL") {
                        // Paging applies only when both page values are present; if either is
                        // null, the whole list for the member and resort type is returned.
                        if (currentPage != null && pagePerCount != null) {
                            // Offsets are zero-based and pages one-based, so page 3 with 10 per
                            // page gives 10 * (3 - 1) = 20, and page 1 starts at 0. Non-numeric
                            // values were already answered with 500 before the coroutine started.
                            val offset: Int = pagePerCount.toInt() * (currentPage.toInt() - 1)
                            // Gets at most pagePerCount notices, starting at the computed offset,
                            // for this member and resort type.
                            val list: List<NoticeEntity> = Database.getInstance().getNoticeDao()
                                .page(
                                    memberId,
                                    resortTypeStr!!,
                                    offset,
                                    pagePerCount.toInt()
                                )
                            loadUrl(callback, NotiListRes(200, "success", list))
                        } else {
                            val list: List<NoticeEntity> =
                                Database.getInstance().getNoticeDao().getNotices(
                                    memberId,
                                    resortTypeStr!!
                                )
                            loadUrl(callback, NotiListRes(200, "success", list))
                        }
                    } else {
                        // Same paging rule and offset formula as the ALL branch, with notiType
                        // added as a filter.
                        if (currentPage != null && pagePerCount != null) {
                            val offset: Int = pagePerCount.toInt() * (currentPage.toInt() - 1)
                            val list: List<NoticeEntity> = Database.getInstance().getNoticeDao().pageFiltered(
                                    memberId,
                                    resortTypeStr!!, notiType!!, offset, pagePerCount.toInt()
                                )
                            loadUrl(callback, NotiListRes(200, "success", list))
                        } else {
                            val list: List<NoticeEntity> =
                                Database.getInstance().getNoticeDao().getNoticesByType(
                                    memberId,
                                    resortTypeStr!!, notiType!!
                                )
                            loadUrl(callback, NotiListRes(200, "success", list))
                        }
                    }
                }
            } else {
                loadUrl(callback, BaseRes(500, "fail"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            loadUrl(callback, BaseRes(500, "fail"))
        }
    }

    @JavascriptInterface
    fun getUnreadNotiCount(callback: String?, resortType: String?, notiType: String?) {
        if (callback == null) {
            return
        }
        try {
            var resortTypeStr = resortType
            if (TextUtils.isEmpty(resortTypeStr)) {
                resortTypeStr = "EL"
            }

            // As in the other calls, a null PrefsHolder.prefs is turned into an exception so that
            // the catch sends 500.
            val prefs: SharedPreferences? = PrefsHolder.prefs
            if (prefs == null) {
                throw RuntimeException("Prefs not initialized")
            }

            val memberId: String? = prefs.getString("MEMBERSHIP_UID", null)
            if (memberId != null) {
                // A null notiType, which counts as a type filter, fails here, before the coroutine
                // starts.
                requireNotNull(notiType)
                CoroutineScope(Dispatchers.IO).launch {
                    // Drop notifications older than seven days before counting
                    Database.getInstance().getNoticeDao().deleteOlderThan((Calendar.getInstance().apply {
                        add(
                            Calendar.DATE,
                            -7
                        )
                    }.getTimeInMillis()).toString()
                    )
                    if (notiType == "ALL") {
                        // The "N" passed here is the flag value counted, the counterpart of the
                        // "Y" that readNotification and readAllNotification write.
                        val unread =
                            Database.getInstance().getNoticeDao().countUnread(memberId, resortTypeStr!!, "N")
                        loadUrl(callback, UnreadNotiCountRes(200, "success", unread))
                    } else {
                        // For a specific type, the count is narrowed by notiType as well as
                        // member, resort type and the "N" flag.
                        val unread =
                            Database.getInstance().getNoticeDao().countUnreadByType(
                                memberId,
                                resortTypeStr!!, notiType!!, "N"
                            )
                        loadUrl(callback, UnreadNotiCountRes(200, "success", unread))
                    }
                }
            } else {
                loadUrl(callback, BaseRes(500, "fail"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            loadUrl(callback, BaseRes(500, "fail"))
        }
    }

    @JavascriptInterface
    fun readAllNotification(callback: String?, resortType: String?, notiType: String?) {
        if (callback == null) {
            return
        }
        try {
            var resortTypeStr = resortType
            // Same "EL" default as the count calls, so marking all read targets the same resort
            // type those counts report on.
            if (TextUtils.isEmpty(resortTypeStr)) {
                resortTypeStr = "EL"
            }

            val prefs: SharedPreferences? = PrefsHolder.prefs
            if (prefs == null) {
                throw RuntimeException("Prefs not initialized")
            }

            val memberId: String? = prefs.getString("MEMBERSHIP_UID", null)
            if (memberId != null) {
                // Any notiType other than the exact string "ALL" is treated as a type filter,
                // including null, which fails the !! below before the coroutine starts.
                if (notiType == "ALL") {
                    // Unlike the count and list calls, no seven-day purge runs before marking; the
                    // update is only followed by the 200 reply.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Writes "Y" on this member's notices for the resort type, passing "N"
                        // alongside, the same flag value getUnreadNotiCount counts.
                        Database.getInstance().getNoticeDao().readAll("Y", memberId, resortTypeStr!!, "N")
                        loadUrl(callback, BaseRes(200, "success"))
                    }
                } else {
                    // Copied into a non-null local before launch so that the coroutine captures a
                    // String, and a null notiType throws here, where the catch can answer 500.
                    val notiTypeStr: String = notiType!!
                    CoroutineScope(Dispatchers.IO).launch {
                        // Same update as the ALL branch, with the type filter added; the reply
                        // does not depend on how many rows changed.
                        Database.getInstance().getNoticeDao().readAllByType("Y", memberId, resortTypeStr!!, notiTypeStr, "N")
                        loadUrl(callback, BaseRes(200, "success"))
                    }
                }
            } else {
                // With no member stored, the reply is 500 and no coroutine is started.
                loadUrl(callback, BaseRes(500, "fail"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            loadUrl(callback, BaseRes(500, "fail"))
        }
    }
}
