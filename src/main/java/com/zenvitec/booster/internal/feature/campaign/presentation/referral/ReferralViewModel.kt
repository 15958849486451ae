/*
 * Drives a referral-code screen by publishing one ViewState at a time: Loading, then Idle,
 * Verified, Authorized or Error. loadInitialState fetches only the brand color theme. verify and
 * authorize reject an empty code at once; otherwise they fetch the referral campaign for the
 * stored userId, run their use case on that campaign and the code, and pair the outcome with a
 * newly fetched theme. Work runs on the io scheduler, results arrive on the main thread, and every
 * subscription is held in one CompositeDisposable that onCleared disposes.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

internal class ReferralViewModel(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    private val userId: String,
) : ViewModel() {
    /**
     * Holds the subscriptions from all three public methods so that onCleared can cancel work
     * still in flight. Under RxJava's rules, anything added after dispose is disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only this class writes states, and views read them through the read-only viewState. Every
     * write uses postValue, so if two values are posted before the main thread runs, only the
     * later one is delivered.
     */
    private val viewStateLiveData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    /**
     * On success the theme is wrapped in Idle. Any failure becomes an Error that carries only the
     * retry string resource and no text message.
     */
    fun loadInitialState() {
        viewStateLiveData.postValue(ViewState.Loading)
        fetchBrandColorTheme()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { brandColorTheme ->
                    viewStateLiveData.postValue(ViewState.Idle(brandColorTheme))
                },
                onError = {
                    viewStateLiveData.postValue(
                        ViewState.Error(
                            messageStringRes = R.string.bst_retry_suggestion_message,
                        ),
                    )
                },
            )
            .addTo(disposables)
    }

    /**
     * Only the length is checked. For example, "" posts Error(messageStringRes =
     * bst_referral_input_code_text) with no fetch, while " " or "A" goes on to the campaign
     * lookup.
     */
    fun verify(code: String) {
        when (code.length) {
            0 -> viewStateLiveData.postValue(
                ViewState.Error(
                    messageStringRes = R.string.bst_referral_input_code_text,
                ),
            )

            else -> {
                viewStateLiveData.postValue(ViewState.Loading)
                // The campaign branch is zipped with a second fetchBrandColorTheme, so onSuccess
                // runs only after both succeed. If either one fails, the generic retry Error is
                // posted instead.
                fetchCampaign(userId, CampaignType.Referral)
                    .subscribeOn(Schedulers.io())
                    .map { campaign -> campaign }
                    .map {
                        // verifyReferral is called synchronously inside map on the io thread.
                        // Anything it throws reaches onError, not onSuccess.
                        verifyReferral(
                            requestData = ReferralRequestData(
                                campaign = it,
                                referralCode = code,
                            ),
                        )
                    }
                    .zipWith(fetchBrandColorTheme())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { (result, brandColorTheme) ->
                            if (result.verified) {
                                // A successful verification carries only the theme; the code
                                // itself is not kept in the state.
                                viewStateLiveData.postValue(
                                    ViewState.Verified(
                                        brandColorTheme = brandColorTheme,
                                    ),
                                )
                            } else {
                                // A failed verification shows the text from the result itself
                                // rather than a string resource.
                                viewStateLiveData.postValue(ViewState.Error(message = result.message))
                            }
                        },
                        onError = {
                            viewStateLiveData.postValue(
                                ViewState.Error(
                                    messageStringRes = R.string.bst_retry_suggestion_message,
                                ),
                            )
                        },
                    )
                    .addTo(disposables)
            }
        }
    }

    /**
     * Follows the same steps as verify, with the same empty-code check and the same zip with the
     * theme, but it calls authorizeReferral. Its success case also carries the campaign reward
     * message.
     */
    fun authorize(code: String) {
        when (code.length) {
            0 -> viewStateLiveData.postValue(
                ViewState.Error(
                    messageStringRes = R.string.bst_referral_input_code_text,
                ),
            )

            else -> {
                viewStateLiveData.postValue(ViewState.Loading)
                fetchCampaign(userId, CampaignType.Referral)
                    .subscribeOn(Schedulers.io())
                    .map { campaign -> campaign }
                    .map {
                        authorizeReferral(
                            requestData = ReferralRequestData(
                                campaign = it,
                                referralCode = code,
                            ),
                        )
                    }
                    .zipWith(fetchBrandColorTheme())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { (referralAuthorizationResult, brandColorTheme) ->
                            when (referralAuthorizationResult.authorized) {
                                // rewardMessage is unwrapped with !!, so any result with
                                // authorized true must carry a reward message. A result that is
                                // not authorized falls to the else branch and shows errorMessage.
                                true -> viewStateLiveData.postValue(
                                    ViewState.Authorized(
                                        brandColorTheme,
                                        referralAuthorizationResult.rewardMessage!!,
                                    ),
                                )

                                else -> viewStateLiveData.postValue(
                                    ViewState.Error(
                                        message = referralAuthorizationResult.errorMessage,
                                    ),
                                )
                            }
                        },
                        onError = {
                            viewStateLiveData.postValue(
                                ViewState.Error(
                                    messageStringRes = R.string.bst_retry_suggestion_message,
                                ),
                            )
                        },
                    )
                    .addTo(disposables)
            }
        }
    }

    /**
     * Disposing first stops pending callbacks from posting states after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Idle(
            val brandColorTheme: BrandColorTheme,
        ) : ViewState()
        data class Verified(
            val brandColorTheme: BrandColorTheme,
        ) : ViewState()

        data class Authorized(
            val brandColorTheme: BrandColorTheme,
            val campaignRewardMessage: CampaignRewardMessage,
        ) : ViewState()
        /**
         * Both fields default to null, and each call site in this class sets exactly one of them.
         * An observer therefore has to check message as well as messageStringRes.
         */
        data class Error(
            val message: String? = null,
            @StringRes val messageStringRes: Int? = null,
        ) : ViewState()
    }
}
