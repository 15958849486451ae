/*
 * Builds a text summary of ticket types and visitor counts and sends ticket-registration analytics
 * through MobileCore. All members live in the companion. The instance field is filled lazily by
 * InstanceHolder. trackTicketRegistration assembles context data, and trackEvent wraps it into a
 * generic track event.
 */
package app.device2

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.samsung.everland.iam.data.dto.qrbarcode.ResTicket

class TicketUtils {
    companion object {
        var instance: TicketUtils? = null
        val holder: InstanceHolder = InstanceHolder()


        /**
         * Appends a type label for each ticket, then each positive count as label plus count plus
         * '|', in senior, adult, student, kid order. For example, one T000 ticket with
         * continueUseDayCount 2, adultCount "2" and kidCount "1" gives "2일 이용권_대인2|소인1". A null
         * list yields "".
         */
        fun buildTicketSummary(resTickets: List<ResTicket>?): String {
            val summary = StringBuilder()
            if (resTickets == null) {
                return summary.toString()
            }

            for (resTicket in resTickets) {
                when (resTicket.ticketTypeCode) {
                    "T000" -> summary.append(resTicket.continueUseDayCount.toString() + "일 이용권_")

                    "T001" -> summary.append("기간권_")

                    "T002" -> summary.append("정기권_")

                    "T003" -> summary.append(resTicket.continueUseDayCount.toString() + "일 이용권_")

                    "T004" -> summary.append("다회권_")

                    else -> summary.append(resTicket.continueUseDayCount.toString() + "일 이용권_")
                }

                val seniorCount: String? = resTicket.seniorCount
                // toInt throws NumberFormatException for a non-numeric count, and the exception
                // propagates out of the whole summary.
                if (seniorCount != null && seniorCount.toInt() > 0) {
                    summary.append("시니어" + seniorCount + "|")
                }

                val adultCount: String? = resTicket.adultCount
                if (adultCount != null && adultCount.toInt() > 0) {
                    summary.append("대인" + adultCount + "|")
                }

                val teenagerCount: String? = resTicket.teenagerCount
                if (teenagerCount != null && teenagerCount.toInt() > 0) {
                    summary.append("학생" + teenagerCount + "|")
                }

                val kidCount: String? = resTicket.kidCount
                if (kidCount != null && kidCount.toInt() > 0) {
                    summary.append("소인" + kidCount + "|")
                }
            }

            // Deletes the last '|' anywhere in the string. That is the trailing separator only
            // when the final ticket has a positive count.
            if (summary.toString().contains("|")) {
                summary.deleteCharAt(summary.lastIndexOf("|"))
            }

            return summary.toString()
        }


        fun trackTicketRegistration(ticketRegisterCategory: String?) {
            val contextData = HashMap<String, Any?>()
            // A null category leaves the key out rather than storing null. The other three keys
            // are always sent, two of them as empty strings.
            if (ticketRegisterCategory != null) {
                contextData.put("ticket.register.category", ticketRegisterCategory)
            }
            contextData.put("ticket.register.how", "QR코드 스캔하기")
            contextData.put("ticket.register.affiliate", "")
            contextData.put("group.type", "")
            trackEvent("regist_ticket", contextData)
        }

        fun trackEvent(action: String?, contextData: MutableMap<String, Any?>) {
            contextData.toString()
            // The payload has two keys: "action", and the caller's map under "contextdata". It
            // becomes the event data of a generic track event dispatched through MobileCore.
            val data = HashMap<String, Any?>()
            data["action"] = action
            data.put("contextdata", contextData)
            val adobeAnalyticsEvent = Event.Builder(
                "Analytics Track",
                "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent",
                null
            )
            adobeAnalyticsEvent.setEventData(data)
            MobileCore.dispatchEvent(adobeAnalyticsEvent.build())
        }
    }
}
