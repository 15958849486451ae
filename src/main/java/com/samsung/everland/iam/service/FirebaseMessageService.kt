/*
 * Turns incoming push data messages into Push objects. Notices addressed to the signed-in member
 * are stored as unread NoticeEntity rows, and campaign receipt tracking goes to MobileCore. A
 * stored notice is written on an IO coroutine and announced with a local ACTION_APP_PUSH_EVENT
 * broadcast. New push tokens are handed to MobileCore as the push identifier.
 */
package com.samsung.everland.iam.service

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import app.support2.PrefsHolder
import com.adobe.marketing.mobile.services.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.samsung.everland.iam.data.dto.push.NoticeEntity
import com.samsung.everland.iam.data.dto.push.Push
import com.samsung.everland.iam.data.local.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.sql.Timestamp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class FirebaseMessageService : FirebaseMessagingService() {

    private val tag = FirebaseMessageService::class.simpleName

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val notification = Push()
        if (data.containsKey("id")) notification.id = data["id"]
        if (data.containsKey("title")) notification.title = data["title"]

        // Message text may come as _msg or as body; body wins
        if (data.containsKey("_msg")) notification._msg = data["_msg"]
        if (data.containsKey("body")) notification._msg = data["body"]

        if (data.containsKey("parkType")) notification.parkType = data["parkType"]
        if (data.containsKey("notiType")) notification.notiType = data["notiType"]
        if (data.containsKey("type")) notification.type = data["type"]

        // Without a memberUid field the notice takes the stored member id. The ownership check
        // below then passes whenever a non-empty member id is stored.
        if (data.containsKey("memberUid")) {
            notification.memberUid = data["memberUid"]
        } else {
            // Requires PrefsHolder.prefs to be set up before any message arrives, or the !!
            // throws.
            val sharedPref = PrefsHolder.prefs!!
            notification.memberUid = sharedPref.getString("MEMBERSHIP_UID", "")
        }
        if (data.containsKey("time")) notification.time = data["time"]
        if (data.containsKey("langCd")) notification.langCd = data["langCd"]
        if (data.containsKey("imgUrl")) notification.imgUrl = data["imgUrl"]
        if (data.containsKey("linkUrl")) notification.linkUrl = data["linkUrl"]
        if (data.containsKey("customField1")) notification.customField1 =
            data["customField1"]
        if (data.containsKey("customField2")) notification.customField2 =
            data["customField2"]
        for (key in data.keys) {
            val value = data[key]
        }
        val txtMsg = data["_msg"]
        val txtTitle = data["title"]
        val txtUrl = data["url"]

        val _mId = data["_mId"]
        val _dId = data["_dId"]

        val sharedPref = PrefsHolder.prefs!!
        val memberShipUiD = sharedPref.getString("MEMBERSHIP_UID", "")

        // Only notices whose member id equals the stored, non-empty id are saved. The campaign
        // tracking further down runs regardless.
        if (!TextUtils.isEmpty(memberShipUiD) && !TextUtils.isEmpty(notification.memberUid) && memberShipUiD.equals(
                notification.memberUid,
                ignoreCase = false
            )
        ) {
            // A missing id skips storage. A non-numeric id makes toInt throw NumberFormatException
            // out of onMessageReceived.
            notification.id?.toInt()?.let { id ->
                val parkType = notification.parkType ?: "EL"
                // Together with the EL park fallback above, a notice missing these fields is
                // stored with type NOTICE and message type ETC.
                val notiType = notification.notiType ?: "NOTICE"
                val msgType = notification.type ?: "ETC"
                notification.memberUid?.let { memberUid ->
                    val pDate = if (notification.time != null) {
                        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        var date: Date? = null
                        // A time that fails to parse is printed and replaced by today's date.
                        // pDate keeps only the yyyy-MM-dd part either way.
                        try {
                            date = sdf.parse(notification.time)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (date != null) SimpleDateFormat("yyyy-MM-dd").format(date) else SimpleDateFormat(
                            "yyyy-MM-dd"
                        ).format(
                            Date()
                        )
                    } else {
                        SimpleDateFormat("yyyy-MM-dd").format(Date())
                    }
                    val pTimeStamp = if (notification.time != null) {
                        // Timestamp.valueOf throws on text not in yyyy-mm-dd hh:mm:ss form, so a
                        // bad time that the date step survived still fails here. Both branches
                        // store epoch milliseconds, the form the seven-day purge compares with.
                        val pTime = Timestamp.valueOf(notification.time)
                        pTime.toString()
                        pTime.time.toString()
                    } else {
                        // Without a time field, the moment of receipt becomes the timestamp.
                        System.currentTimeMillis().toString()
                    }
                    // New notices start with unread count "0" and read flag "N". Missing text
                    // fields become empty strings, which fits the NOT NULL columns.
                    val noticeEntity = NoticeEntity(
                        id,
                        parkType,
                        notiType,
                        msgType,
                        pDate,
                        pTimeStamp,
                        notification.title ?: "",
                        notification._msg ?: "",
                        notification.linkUrl ?: "",
                        notification.imgUrl ?: "",
                        memberUid,
                        "0",
                        "N",
                        notification.customField1 ?: "",
                        notification.customField2 ?: "",
                        ""
                    )

                    // The insert runs on a new IO scope not tied to the service. The broadcast
                    // below can therefore go out before the row is written.
                    CoroutineScope(Dispatchers.IO).launch {
                        Database.getInstance().getNoticeDao().insert(noticeEntity)
                    }
                    val intent = Intent("ACTION_APP_PUSH_EVENT")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
            }
        }

        val dataBundle = Bundle()

        val iter: Iterator<Map.Entry<String?, String?>> = data.entries.iterator()

        while (iter.hasNext()) {
            val pair: Map.Entry<String?, String?> = iter.next()

            dataBundle.putString(pair.key, pair.value)
        }

        // Track the receipt when both campaign ids are present
        if (_mId != null && _dId != null) {
            val trackInfo = HashMap<String, String>()
            trackInfo.put("_mId", _mId)
            trackInfo.put("_dId", _dId)

            trackInfo.toString()

            if (trackInfo.isEmpty()) {
                Log.warning(
                    "CampaignClassicExtension",
                    "CampaignClassic",
                    "Failed to track notification receive for CampaignClassic (%s)",
                    "The provided trackInfo map is null or empty"
                )
            } else {
                // This local data map carries trackreceive true and the two campaign ids under
                // trackinfo. It shadows the message data only inside this branch.
                val data: MutableMap<String, Any> = HashMap()
                data.put("trackreceive", true)

                data.put("trackinfo", trackInfo)

                // The name, type and source strings set how MobileCore routes the event: a
                // campaign event with request content.
                val builder =
                    Event.Builder(
                        "CampaignClassic Track Notification Receive",
                        "com.adobe.eventType.campaign",
                        "com.adobe.eventSource.requestContent",
                        null)
                builder.setEventData(data)

                // dispatch the event
                MobileCore.dispatchEvent(builder.build())
            }
        }
    }

    /**
     * Each new messaging token is registered with MobileCore, so later pushes can reach this
     * install.
     */
    override fun onNewToken(token: String) {
        MobileCore.setPushIdentifier(token)
    }
}
