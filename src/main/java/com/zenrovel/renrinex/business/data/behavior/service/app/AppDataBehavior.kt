/*
 * Groups contract objects by area: App exposes the event-log poster and Settings the settings
 * retriever, each built from the BehaviorContext passed in.
 */
package com.zenrovel.renrinex.business.data.behavior.service.app

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.app.contract.PostEventLog
import com.zenrovel.renrinex.business.data.behavior.service.app.contract.settings.RetrieveSetting

internal object AppDataBehavior {

    internal class App(private val behaviorContext: BehaviorContext) {
        /**
         * Created on first access and then reused for the life of this App instance; lazy's
         * default synchronized mode builds it only once, even under concurrent first access.
         */
        val postEventLog by lazy { PostEventLog(this.behaviorContext) }
    }

    internal class Settings(private val behaviorContext: BehaviorContext) {
        val retrieveSetting by lazy { RetrieveSetting(this.behaviorContext) }
    }
}
