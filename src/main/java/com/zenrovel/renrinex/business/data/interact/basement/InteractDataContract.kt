/*
 * Turns behavior-layer results into InteractDataResult values and supplies the BehaviorContext
 * those behaviors run with. That context carries a verifier that reads credentials from
 * IBlockConfig and posts inspection, forbidden, service-closed and unauthorized signals to the
 * InteractEventBus. The last two signals post from a callback passed to clearBlockSession.
 * Subclasses pass a BehaviorResult to sendResponse to get it mapped and delivered to their
 * callback.
 */
package com.zenrovel.renrinex.business.data.interact.basement

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.domain.basement.block.BlockSessionType
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig
import com.zenrovel.renrinex.domain.model.basement.entity.BlockDataBehaviorVerifier

abstract class InteractDataContract(
    private val blockContext: Context,
    private val blockConfig: IBlockConfig
) {
    /**
     * The bus is fetched on first access, from the verifier callbacks or a subclass, not during
     * construction.
     */
    internal val interactEventBus by lazy { InteractEventBus.instance(blockContext) }
    val behaviorBlockServiceId: String = blockConfig.blockSessionType.value
    /**
     * A new BehaviorContext is built on every read. Read it only after construction, because
     * blockDataBehaviorVerifier is initialised below and is still null until then.
     */
    val behaviorContext: BehaviorContext
        get() = BehaviorContext(
            context = blockContext,
            apiAppId = blockConfig.appId,
            behaviorVerifier = blockDataBehaviorVerifier
        )
    /**
     * Each credential getter reads blockConfig on every call, so changes to the config, such as a
     * new accessToken, are seen without rebuilding the verifier.
     */
    private val blockDataBehaviorVerifier = object : BlockDataBehaviorVerifier {
        override fun actionInspection() {
            interactEventBus.postInspection()
        }

        override fun actionForbidden() {
            interactEventBus.postForbidden()
        }

        override fun actionServiceClosed() {
            // The event is posted from the callback handed to clearBlockSession rather than right
            // away.
            blockConfig.clearBlockSession {
                interactEventBus.postServiceClosed()
            }
        }

        override fun actionUnauthorized() {
            blockConfig.clearBlockSession {
                interactEventBus.postUnauthorized()
            }
        }

        override val appId: String
            get() = blockConfig.appId
        override val appSecret: String
            get() = blockConfig.appSecret
        override val sessionType: BlockSessionType
            get() = blockConfig.blockSessionType
        override val token: String
            get() = blockConfig.accessToken
        override val metaData: String
            get() = blockConfig.metaData
    }

    /**
     * A Success goes through sendSuccess and a Failure through sendFailure, and the mapped value
     * is passed to response.
     */
    fun <T> sendResponse(
        result: BehaviorResult<T>,
        response: ((InteractDataResult<T>) -> Unit)
    ) {
        when (result) {
            is BehaviorResult.Success -> {
                response.invoke(this.sendSuccess(result))
            }

            is BehaviorResult.Failure -> {
                response.invoke(this.sendFailure(result))
            }
        }
    }

    fun <T> sendSuccess(success: BehaviorResult.Success<T>): InteractDataResult.Success<T> {
        return InteractDataResult.postSuccess(
            success = success.contract
        )
    }

    /**
     * The Failure carries no payload, so R is dropped and the caller picks T. For example,
     * Failure<String> with statusCode 401 becomes Failure<T>(401, errorCode, message).
     */
    fun <T, R> sendFailure(
        failure: BehaviorResult.Failure<R>
    ): InteractDataResult.Failure<T> {
        return InteractDataResult.postFailure(
            status = failure.statusCode,
            error = failure.errorCode,
            message = failure.message
        )
    }
}
