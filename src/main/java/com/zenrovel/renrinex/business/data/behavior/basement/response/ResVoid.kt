/*
 * Response type for calls with no payload: mapper ignores the text and result stays Unit.
 */
package com.zenrovel.renrinex.business.data.behavior.basement.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory

internal class ResVoid : BehaviorFactory() {

    val result: Unit = Unit

    override fun mapper(responseValue: String) {}
}
