/*
 * Listens for an SMS broadcast whose action matches the one the hosting WebActivity stores,
 * rebuilds the message from its PDUs, keeps only the digits of the first part's body and pushes
 * them into the page through a setAuthNumber JavaScript call, then aborts the broadcast so
 * lower-priority receivers don't get it.
 */
package com.samsung.everland.iam.view.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import java.util.Date

class SmsReceiver(val activity: WebActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val strReceivedAction: String? = activity.smsReceivedAction

        val strAction: String? = intent.action

        if (strReceivedAction.equals(strAction)) {
            val bundle = intent.extras!!
            val messages = bundle["pdus"] as Array<Any>?
            val extractMessages = arrayOfNulls<android.telephony.SmsMessage>(messages!!.size)

            val format = bundle.getString("format")

            for (i in messages.indices) {
                // PDU 포맷으로 되어 있는 스트링 메시지 데이터를 SmsMessage 객체로 변환한다.
                extractMessages[i] = SmsMessage.createFromPdu(messages[i] as ByteArray, format)
            }

            // timestamp : 날짜
            val timestamp = extractMessages[0]!!.timestampMillis
            val timestampDate = Date(timestamp)

            // address : 전화번호
            val address: CharSequence? = extractMessages[0]!!.originatingAddress

            // body : 본문
            val body: CharSequence = extractMessages[0]!!.messageBody.toString()
            // Every digit in the body is kept and joined, so a body "Code: 123456" yields "123456"
            // for the script call below.
            val authNumber: String = Regex("[^0-9]").replace(body, "")

            activity.webView.loadUrl("javascript:setAuthNumber('$authNumber')")

            abortBroadcast()
        }
    }
}
