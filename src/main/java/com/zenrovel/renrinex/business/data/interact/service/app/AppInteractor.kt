/*
 * Wraps the app-level data behaviors for callers that hold a Context and an IBlockConfig. App
 * forwards event logs, and Settings fetches settings. Each class uses its own lazily built
 * AppDataBehavior object made from the behaviorContext that InteractDataContract supplies.
 * Settings sends the behavior's result through sendResponse before it reaches the caller's
 * callback.
 */
package com.zenrovel.renrinex.business.data.interact.service.app

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.app.AppDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig

object AppInteractor {

    class App(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * Built on first use, so creating App does no behavior setup until postEventLog is called.
         */
        private val behavior by lazy {
            AppDataBehavior.App(behaviorContext)
        }

        fun postEventLog(
            eventKey: String,
            eventParam: HashMap<String, Any>? = null
        ) = behavior.postEventLog.invoke(
            eventKey,
            eventParam
        )
    }

    class Settings(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy {
            AppDataBehavior.Settings(behaviorContext)
        }

        /**
         * keys defaults to null and is passed to the behavior unchanged.
         */
        fun retrieveSettings(
            keys: List<String>? = null,
            response: (InteractDataResult<*>) -> Unit
        ) = behavior.retrieveSetting.invoke(
            keys
        ) { behaviorResult -> sendResponse(behaviorResult, response) }
    }

}
