/*
 * Routes calls to a payload object whose expected type is chosen by the integer type tag, so one
 * class can serve as a mapper, a result consumer, a database row remover, a refresh listener and a
 * display-change handler. apply and accept switch on type and cast payload to the matching
 * handler. The other methods ignore type and cast payload to one fixed class. Because every path
 * uses an unchecked `as` cast, a payload of the wrong class for the tag or method throws
 * ClassCastException at call time.
 */
package callbacks

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.view.Display
import app.callback.ResponseJsonParser
import app.callback.SwitchLambda
import app.campaign.ui.CampaignLoginErrorHandler
import app.device.DeviceLog
import app.referral.ReferralRequestLambda
import app.task.DataEntityQueue
import app.task.PushLogger
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignDetailsHandler
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignLoadedHandler
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignPageStateHandler
import com.zenvitec.booster.internal.feature.campaign.presentation.details.LoadCampaignErrorHandler
import com.zenvitec.booster.internal.feature.campaign.presentation.details.LoadCampaignErrorLogger
import com.zenvitec.booster.internal.feature.campaign.presentation.details.LoadCampaignErrorStateHandler
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.AuthorizeErrorHandler
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.AuthorizeResultHandler
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.BrandColorThemeHandler
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.LoadErrorHandler
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.VerifyResultHandler
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoAdService
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoViewService
import functions.Mapper
import functions.ResultCallback
import mapping.CampaignMapper
import merge.DatabaseCallback
import nativeads.AdEventListener
import nativeads.AdEventProcessor
import nativeads.PlayState
import render.ViewRefreshAction
import video.FrameReleaseHelper
import widget.RefreshListener

/**
 * type 값에 따라 payload를 해당 콜백으로 호출한다.
 */
class TaggedCallback(
    val type: Int,
    val payload: Any?,
) : ResultCallback, Mapper, DatabaseCallback, RefreshListener {

    /**
     * Works only when payload is a HomeActivity, whatever type holds. It reloads the point and
     * reward fragments found by tag, then clears the pull-to-refresh indicator.
     */
    override fun onRefresh() {
        val activity = (payload as HomeActivity)
        val pointFragment = activity
            .supportFragmentManager
            .findFragmentByTag("PointFragment")
        // The `is` check skips the reload when findFragmentByTag returns null or a fragment of
        // another class, so a missing tab causes no error.
        if (pointFragment is PointFragment) {
            pointFragment.loadViewState()
        }
        val rewardHistoryFragment = activity
            .supportFragmentManager
            .findFragmentByTag("MyRewardsFragment")
        if (rewardHistoryFragment is MyRewardsFragment) {
            rewardHistoryFragment.loadViewState()
        }
        // Cleared in every case, even when neither fragment was found, so the refresh spinner
        // never stays on.
        activity.binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Maps value through the handler picked by type. Only codes 1, 4, 5, 6 and 19 to 22 have their
     * own branch. Any other code, for example 2 or 23, falls to else and casts payload to
     * ReferralRequestLambda.
     */
    override fun apply(value: Any): Any {
        return when (type) {
            1 -> (payload as CampaignMapper).invoke(value)
            // For codes 4, 5, 6, 21 and 22 the payload is passed to a static helper together with
            // value instead of being invoked directly.
            4 -> CoviVideoAdService.applyFunction(payload as AdServiceFunction, value)
            5 -> CoviVideoAdService.applyVideoAdFunction(payload as VideoAdServiceFunction, value)
            6 -> CoviVideoViewService.applyFunction(payload as CoviVideoViewService.ViewFactory, value)
            19 -> (payload as PlayState).invoke(value)
            20 -> (payload as AdEventListener).invoke(value)
            21 -> AdEventListener.applyEvent(payload as AdEventProcessor, value)
            22 -> AdEventProcessor.applySwitch(payload as SwitchLambda, value)
            else -> (payload as ReferralRequestLambda).invoke(value)
        }
    }

    /**
     * Passes value, which may be null, to the handler picked by type, with no result. Codes 3, 9,
     * 10 and 18 all share the ViewRefreshAction cast. Any unlisted code, for example 28, reaches
     * the VerifyResultHandler branch.
     */
    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                BuzzCovi.invokeWithComplete(payload as BuzzCovi.ViewLoadErrorHandler, value)
            }
            3 -> {
                (payload as ViewRefreshAction).invoke(value)
            }
            9 -> {
                (payload as ViewRefreshAction).invoke(value)
            }
            10 -> {
                (payload as ViewRefreshAction).invoke(value)
            }
            11 -> {
                (payload as CampaignLoginErrorHandler).invoke(value)
            }
            12 -> {
                (payload as CampaignDetailsHandler).invoke(value)
            }
            13 -> {
                (payload as LoadCampaignErrorStateHandler).invoke(value)
            }
            14 -> {
                (payload as CampaignLoadedHandler).invoke(value)
            }
            15 -> {
                (payload as LoadCampaignErrorLogger).invoke(value)
            }
            16 -> {
                (payload as CampaignPageStateHandler).invoke(value)
            }
            17 -> {
                (payload as LoadCampaignErrorHandler).invoke(value)
            }
            18 -> {
                (payload as ViewRefreshAction).invoke(value)
            }
            24 -> {
                (payload as AuthorizeResultHandler).invoke(value)
            }
            25 -> {
                (payload as AuthorizeErrorHandler).invoke(value)
            }
            26 -> {
                (payload as BrandColorThemeHandler).invoke(value)
            }
            27 -> {
                (payload as LoadErrorHandler).invoke(value)
            }
            else -> {
                (payload as VerifyResultHandler).invoke(value)
            }
        }
    }

    /**
     * Deletes the one row with the smallest id from TB_AEP_DATA_ENTITY. It returns false for a
     * null database or a SQLiteException. Otherwise it returns true whenever count > -1, which
     * includes 0 rows deleted from an empty table.
     */
    override fun removeRows(sqLiteDatabase: SQLiteDatabase?): Boolean {
        val TAG = (payload as DataEntityQueue).logTag
        val deleteQuery = "DELETE FROM TB_AEP_DATA_ENTITY WHERE id in (SELECT id from TB_AEP_DATA_ENTITY order by id ASC limit 1)"
        var success = false
        if (sqLiteDatabase != null) {
            try {
                // `use` closes the compiled statement even if executeUpdateDelete throws.
                success = sqLiteDatabase.compileStatement(deleteQuery).use { statement ->
                    val count = statement.executeUpdateDelete()
                    PushLogger.debug("Services", TAG, String.format("remove n - Removed %d DataEntities", count))
                    count > -1
                }
            } catch (exception: SQLiteException) {
                // Only SQLiteException is caught here; it is logged and success stays false. Any
                // other exception propagates to the caller.
                PushLogger.warn("Services", TAG, ResponseJsonParser.concat("removeRows - Error in deleting rows from table. Returning 0. Error: (", exception.message, ")"))
            }
        }
        return success
    }

    /**
     * Not an override of the implemented interfaces. It derives the frame interval in nanoseconds
     * from the display refresh rate and stores it on the FrameReleaseHelper payload.
     */
    fun onDisplayChanged(display: Display?) {
        val _this = (payload as FrameReleaseHelper)
        if (display != null) {
            // For a 60 Hz display, 1e9 / 60 = 16,666,666.67, which toLong truncates to 16,666,666
            // ns.
            val displayRefreshNs = (1e9 / display.refreshRate.toDouble()).toLong()
            _this.refreshIntervalNs = displayRefreshNs
            // This is 80% of the interval in integer Long math. Multiplying before dividing keeps
            // precision: 80 * 16,666,666 / 100 = 13,333,332 ns.
            _this.refreshOffsetNs = 80 * displayRefreshNs / 100
        } else {
            DeviceLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get the same constant instead of a measured value.
            _this.refreshIntervalNs = -9223372036854775807L
            _this.refreshOffsetNs = -9223372036854775807L
        }
    }
}
