/*
 * Groups the user and login request objects, each built lazily on first access from one shared
 * BehaviorContext and then reused by the holder that created it.
 */
package com.zenrovel.renrinex.business.data.behavior.service.user

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.user.contract.PostDeviceAdid
import com.zenrovel.renrinex.business.data.behavior.service.user.contract.PostVerifyAge
import com.zenrovel.renrinex.business.data.behavior.service.user.contract.PutMe
import com.zenrovel.renrinex.business.data.behavior.service.user.contract.login.PutLogin

internal object UserDataBehavior {
    class User(private val behaviorContext: BehaviorContext) {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still build one PutMe
         * per User instance, while a new User holder creates fresh ones.
         */
        val putMe: PutMe by lazy { PutMe(behaviorContext) }
        val postVerifyAge: PostVerifyAge by lazy { PostVerifyAge(behaviorContext) }
        val postDeviceAdid: PostDeviceAdid by lazy { PostDeviceAdid(behaviorContext) }
    }

    class Login(private val behaviorContext: BehaviorContext) {
        val putLogin by lazy { PutLogin(behaviorContext) }
    }
}
