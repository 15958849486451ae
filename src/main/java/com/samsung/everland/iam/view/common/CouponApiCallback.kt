/*
 * Turns Retrofit responses for the add-coupon and member-info requests into numeric result codes
 * delivered to the activity held by the view model. The type chosen at construction picks the
 * branch: TYPE_ADD_COUPON parses ResAddCoupon, and any other value parses ResGetMembersInfo. T
 * must match that type or the body cast throws. Success paths pass the parsed model to
 * handleResultWithResponse; every other outcome, including a network failure in onFailure, calls
 * handleResultCode.
 */
package com.samsung.everland.iam.view.common

import com.samsung.everland.iam.data.dto.qrbarcode.ResAddCoupon
import com.samsung.everland.iam.data.dto.qrbarcode.ResGetMembersInfo
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of [ScanViewModel] for the REST API calls that add a coupon and read member info.
 */
class CouponApiCallback<T>(
    private val viewModel: QRBarcodeViewModel,
    private val type: Int
) : Callback<T> {
    override fun onResponse(
        call: Call<T>,
        response: Response<T>
    ) {
        when (type) {
            TYPE_ADD_COUPON -> {
                // Retrofit's body() is null for responses that are not successful, so HTTP errors
                // land in this 999 branch.
                val resModel = response.body() as ResAddCoupon?
                if (resModel == null) {
                    viewModel.activity.handleResultCode(999)
                    return
                }
                resModel.run {
                    viewModel.activity.apply {
                        when {
                            // A non-null code takes priority over the error fields; for example,
                            // CPN_07 maps to 6002, and any code not listed falls back to 6001.
                            code != null -> {
                                when (code) {
                                    "CPN_01" -> handleResultCode(6001)
                                    "CPN_02", "CPN_07" -> handleResultCode(6002)
                                    "CPN_03" -> handleResultCode(6003)
                                    else -> handleResultCode(6001)
                                }
                            }
                            errorMessage != null || errorType != null -> {
                                handleResultCode(999)
                            }
                            else -> {
                                // 6000 is reached only when code, errorMessage and errorType are
                                // all null.
                                handleResultWithResponse(6000, resModel)
                            }
                        }
                    }
                }
            }

            else -> {
                val resModel = response.body() as ResGetMembersInfo?
                viewModel.activity.apply {
                    if (resModel == null) {
                        handleResultCode(4003)
                    } else {
                        try {
                            when {
                                resModel.code != null -> {
                                    handleResultCode(4003)
                                }
                                // An empty responses list is treated the same as an error code or
                                // a missing body: each reports 4003.
                                resModel.responses == null || resModel.responses!!.size == 0 -> {
                                    handleResultCode(4003)
                                }
                                else -> {
                                    handleResultWithResponse(4000, resModel)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            handleResultCode(4003)
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(
        call: Call<T>,
        t: Throwable
    ) {
        // Failures mirror the null-body outcomes: 999 for coupons and 4003 for member info.
        when (type) {
            TYPE_ADD_COUPON -> {
                viewModel.activity.apply {
                    handleResultCode(999)
                }
            }

            else -> {
                viewModel.activity.apply {
                    handleResultCode(4003)
                }
            }
        }
    }

    companion object {
        const val TYPE_ADD_COUPON = 0
    }
}
