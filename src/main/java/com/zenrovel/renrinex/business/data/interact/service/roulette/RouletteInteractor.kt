/*
 * Wraps roulette data requests: the nested Roulette class forwards each method's arguments to a
 * RouletteDataBehavior.Roulette and passes that behavior's callback result, with the caller's
 * response lambda, to the inherited sendResponse. Every method returns nothing and reports its
 * outcome only through that callback. No call order is required, since each method stands alone
 * and shares only the one behavior instance.
 */
package com.zenrovel.renrinex.business.data.interact.service.roulette

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.roulette.RouletteDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig

object RouletteInteractor {

    /**
     * The constructor is internal, so only code in the same module can create instances.
     */
    class Roulette internal constructor(
        context: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        /**
         * Built on first use, after InteractDataContract's constructor has run so behaviorContext
         * is ready. Kotlin's default lazy is synchronized, so concurrent first calls still share
         * one behavior.
         */
        private val behavior: RouletteDataBehavior.Roulette by lazy { (RouletteDataBehavior.Roulette(behaviorContext)) }

        fun postParticipate(
            rouletteId: String,
            response: (InteractDataResult<*>) -> Unit,
        ) {
            this@Roulette.behavior.postParticipate(
                rouletteId,
            ) {
                this@Roulette.sendResponse(it, response)
            }
        }

        fun postRankingMessage(
            participateId: String,
            message: String,
            response: (InteractDataResult<*>) -> Unit,
        ) {
            this@Roulette.behavior.postRankingMessage(
                participateId,
                message,
            ) {
                this@Roulette.sendResponse(it, response)
            }
        }

        fun retrieve(
            rouletteId: String,
            response: (InteractDataResult<*>) -> Unit,
        ) {
            this@Roulette.behavior.retrieve(
                rouletteId,
            ) {
                this@Roulette.sendResponse(it, response)
            }
        }

        fun retrieveList(
            response: (InteractDataResult<*>) -> Unit,
        ) {
            this@Roulette.behavior.retrieveList {
                this@Roulette.sendResponse(it, response)
            }
        }

        fun retrieveRankingList(
            response: (InteractDataResult<*>) -> Unit,
        ) {
            this@Roulette.behavior.retrieveRankingList {
                this@Roulette.sendResponse(it, response)
            }
        }
    }
}
