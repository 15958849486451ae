package com.zenvitec.buzzad.benefit

import com.google.gson.annotations.SerializedName
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Hears the base reward that the user can still get in the feed (the benefit hub).
 */
fun interface BaseRewardManagerCallback {
    fun invoke(availableReward: Int)
}

/**
 * Asks the server for the feed's base reward that the user can still get; clear() drops the
 * answers still on their way.
 */
class BaseRewardManager(private val api: BaseRewardApi) {
    private val requests = CompositeDisposable()

    fun getAvailableFeedBaseReward(feedUnitId: String, callback: BaseRewardManagerCallback) {
        requests.add(
            api.getAvailableFeedBaseReward(feedUnitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.invoke(it.amount) }, { BuzzLog.e("BaseRewardManager", it) }),
        )
    }

    fun clear() {
        requests.clear()
    }

    data class AvailableBaseReward(@SerializedName("amount") val amount: Int)

    interface BaseRewardApi {
        @GET("base_rewards/feed")
        fun getAvailableFeedBaseReward(@Query("unit_id") unitId: String): Single<AvailableBaseReward>
    }
}
