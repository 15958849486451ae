/*
 * Groups three support wrappers, Contact, Notice and Popups, that each extend InteractDataContract
 * and each hold their own lazily built SupportDataBehavior counterpart made from behaviorContext.
 * Every public method passes its arguments straight to the matching behavior call and hands the
 * behavior's callback result, with the caller's response lambda, to the inherited sendResponse.
 * The classes share no state with one another, and no method depends on another being called
 * first.
 */
package com.zenrovel.renrinex.business.data.interact.service.support

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.support.SupportDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig

object SupportInteractor {

    class Contact internal constructor(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {

        private val behavior: SupportDataBehavior.Contact by lazy {
            SupportDataBehavior.Contact(behaviorContext)
        }

        /**
         * Only advertiseId and deviceAdid must be supplied. Every other field defaults to null and
         * is forwarded unchanged, so the behavior receives null for anything the caller leaves
         * out.
         */
        fun postContactReward(
            contactId: String? = null,
            advertiseId: String,
            title: String? = null,
            contents: String? = null,
            state: Int? = null,
            resultMsgType: Int? = null,
            deviceId: String? = null,
            deviceAdid: String,
            phone: String? = null,
            userName: String? = null,
            response: (InteractDataResult<*>) -> Unit,
        ) {
            // Arguments are passed by position, and neighbouring parameters share the types
            // String? or Int?. Reordering either parameter list would still compile but would send
            // values into the wrong fields.
            this@Contact.behavior.postContactReward(
                contactId,
                advertiseId,
                title,
                contents,
                state,
                resultMsgType,
                deviceId,
                deviceAdid,
                phone,
                userName,
            ) { this@Contact.sendResponse(it, response) }
        }

        fun retrieveContactRewardInfo(
            advertiseId: String,
            response: (InteractDataResult<*>) -> Unit,
        ) {
            // Forwards to the behavior's retrieveContactRequireMessage, keyed by advertiseId
            // alone.
            this@Contact.behavior.retrieveContactRequireMessage(advertiseId) {
                this@Contact.sendResponse(it, response)
            }
        }

        fun retrieveContactRewardList(response: (InteractDataResult<*>) -> Unit) {
            this@Contact.behavior.retrieveContactRewardList {
                this@Contact.sendResponse(it, response)
            }
        }
    }

    class Notice internal constructor(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {

        private val behavior: SupportDataBehavior.Notice by lazy {
            SupportDataBehavior.Notice(behaviorContext)
        }

        fun retrieveNotice(
            noticeId: String,
            response: (InteractDataResult<*>) -> Unit,
        ) {
            this@Notice.behavior.retrieveNotice(noticeId) {
                this@Notice.sendResponse(it, response)
            }
        }

        /**
         * When omitted, offset 0 and limit 50 are forwarded. No range check happens here, so
         * negative or zero values reach the behavior as given.
         */
        fun retrieveNoticeList(
            offset: Int = 0,
            limit: Int = 50,
            response: (InteractDataResult<*>) -> Unit,
        ) {
            this@Notice.behavior.retrieveNoticeList(
                offset,
                limit,
            ) { this@Notice.sendResponse(it, response) }
        }
    }

    class Popups internal constructor(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {

        private val behavior: SupportDataBehavior.Popups by lazy {
            SupportDataBehavior.Popups(behaviorContext)
        }

        fun retrievePopups(response: (InteractDataResult<*>) -> Unit) {
            this@Popups.behavior.retrievePopups {
                this@Popups.sendResponse(it, response)
            }
        }

    }
}
