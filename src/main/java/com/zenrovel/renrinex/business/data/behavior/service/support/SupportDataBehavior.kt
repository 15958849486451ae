/*
 * Groups support-related behaviors into Contact, Notice and Popups holders, each built from a
 * BehaviorContext. Every property creates its contract object on first access and reuses it
 * afterwards. A holder instance therefore shares one object per behavior, while separate holder
 * instances each build their own.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.support.contract.contact.PostContactReward
import com.zenrovel.renrinex.business.data.behavior.service.support.contract.contact.RetrieveContactRequireMessage
import com.zenrovel.renrinex.business.data.behavior.service.support.contract.contact.RetrieveContactRewardList
import com.zenrovel.renrinex.business.data.behavior.service.support.contract.notice.RetrieveNotice
import com.zenrovel.renrinex.business.data.behavior.service.support.contract.notice.RetrieveNoticeList
import com.zenrovel.renrinex.business.data.behavior.service.support.contract.popup.RetrievePopups

internal object SupportDataBehavior {

    class Contact(private val behaviorContext: BehaviorContext) {

        /**
         * Nothing is constructed until a property is read, so creating a holder costs little even
         * when only one of its behaviors is used.
         */
        val retrieveContactRequireMessage by lazy { RetrieveContactRequireMessage(behaviorContext) }

        val retrieveContactRewardList by lazy { RetrieveContactRewardList(behaviorContext) }

        val postContactReward by lazy { PostContactReward(behaviorContext) }
    }

    class Notice(private val behaviorContext: BehaviorContext) {
        val retrieveNoticeList by lazy { RetrieveNoticeList(behaviorContext) }
        val retrieveNotice by lazy { RetrieveNotice(behaviorContext) }
    }

    class Popups(private val behaviorContext: BehaviorContext) {
        val retrievePopups by lazy { RetrievePopups(behaviorContext) }
    }

}
