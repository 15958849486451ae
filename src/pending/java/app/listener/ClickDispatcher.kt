/*
 * Routes a click to one of many behaviours, chosen by the integer type, and acts on target after
 * casting it to the class that behaviour needs. The casts are unchecked, so a type paired with the
 * wrong target only fails, with a ClassCastException, when the view is clicked. Most branches pass
 * straight to one method on the target. A few do their work here: read-only Facebook login,
 * toggling password visibility, guarded login-button event logging, guarded polling, and the intro
 * screen's notification permission request. Any type that no branch names, including negative
 * values, falls to the intro branch.
 */
package app.listener

import analytics.EventLogger
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.device2.IntroNavigator
import app.support2.PermissionUtils
import com.zenrovel.renrinex.library.component.adsvise.adsviser.bannerad.loader.BannerHouseLoader
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.InterstitialViewer
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet
import com.facebook.FacebookException
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginClient
import com.facebook.login.widget.LoginButton
import com.eltetec.offerwall.ui.base.EltetecBaseDetailActivity
import com.samsung.everland.iam.view.intro.IntroActivity
import com.samsung.everland.iam.view.login.FacebookLoginActivity
import com.samsung.everland.iam.view.offerwall.ZenvitecOfferwallActivity
import common.CancellableRequest
import config.PermissionSet
import crash.CrashGuard
import launch.LoginActivityStarter
import login.LoginManager
import login.PermissionValidator
import polling.PollingTask
import sdk.ButtonTracker
import sdk.FeatureFlags
import textfield.PasswordField
import textfield.PlayState
import textfield.ScanViewModel

// One listener class for many call sites; the type selects the click behaviour.
class ClickDispatcher(
    @JvmField val type: Int,
    @JvmField val target: Any?
) : View.OnClickListener {
    /**
     * The clicked view v may be null. Only branches 12, 13, 15 and 16 pass it on.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as FacebookLoginActivity
                val loginManager = LoginManager.validator.getManager()
                // The registry is unwrapped with !!, so it must be set on the activity before this
                // button is clicked, or the click throws NullPointerException.
                val callbackRegistry = activity.callbackRegistry!!
                val permissions = listOf(
                    activity.firstPermission,
                    activity.secondPermission,
                    activity.thirdPermission,
                    activity.fourthPermission
                )
                // Only read permissions may be requested here.
                for (s in permissions) {
                    // All four permissions are checked before any request is built, so a single
                    // publish or manage permission throws and no login is started.
                    if (PermissionValidator.isPublishPermission(s)) {
                        throw FacebookException(
                            "Cannot pass a publish or manage permission ($s) to a request for read authorization"
                        )
                    }
                }
                // The request is built from the same four-item list that was just checked, in the
                // same order.
                val request: LoginClient.Request = loginManager.createLoginRequest(PermissionSet(permissions))
                loginManager.startLogin(LoginActivityStarter(activity, callbackRegistry), request)
            }
            1 -> ZenvitecOfferwallActivity.startAutoEarningAdsCard(target as ZenvitecOfferwallActivity)
            2 -> {
                val activity = target as HomeActivity
                PointRedemptionHistoryActivity.startActivity(activity)
                // The event is tracked after the history screen has been started.
                UserEventTracker.track(UserEventType.POINT_VIEW_CLICK)
            }
            3 -> (target as OnOverlayClickListener).onOverlayClick()
            4 -> {
                val infoView = target as CampaignInfoView
                val text = infoView.tooltipText
                // A null or empty tooltip text means the click does nothing.
                if (!text.isNullOrEmpty()) {
                    infoView.tooltip.show(infoView.binding.tooltipCoverLayout, infoView.tooltipText!!)
                }
            }
            5 -> {
                val campaignView = target as ReferralCampaignView
                ReferralActivity.startActivity(campaignView.context)
                UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_CLICK)
            }
            6 -> (target as PopUpDialog).dismiss()
            // This is the only branch that accepts a null target: the nullable cast lets null
            // through, and the ?. call then skips onAction.
            7 -> (target as ComponentView.ActionListener?)?.onAction(ComponentView.Action.Empty)
            8 -> {
                val state = target as PlayState
                val editText = state.editText
                // With no edit text the click does nothing, and refreshState is not called.
                if (editText != null) {
                    // If text is null, clear is skipped, but refreshState still runs.
                    editText.text?.clear()
                    state.refreshState()
                }
            }
            9 -> (target as ScanViewModel).reload()
            10 -> {
                // Toggles between hidden and visible password text, keeping the cursor position.
                val field = target as PasswordField
                if (field.editText != null) {
                    // The end position is read before the transformation is swapped, so it can be
                    // set again afterwards.
                    val selectionEnd = field.editText.selectionEnd
                    val current = field.editText
                    // Text that is masked becomes plain (method null); any other state, including
                    // a null method, becomes masked. Example: masked text with the cursor at 4
                    // turns plain, and the cursor is set back to 4.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        field.editText.transformationMethod = null
                    } else {
                        field.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // A negative end means there is no selection, so setSelection is only called
                    // for positions of 0 or more.
                    if (selectionEnd >= 0) {
                        field.editText.setSelection(selectionEnd)
                    }
                    field.refreshState()
                }
            }
            11 -> NativeAdViewInternal.handleClick(target as NativeAdViewInternal)
            12 -> {
                // Logs the button tap, then forwards the click to the registered listener.
                val button = target as LoginButton
                // This outer guard covers the whole click. If ButtonTracker is flagged, the tap is
                // neither logged nor forwarded.
                if (!CrashGuard.isCrashing(ButtonTracker::class.java)) {
                    try {
                        val context = button.context
                        // This inner guard covers only the logging. A logging failure is handled
                        // here, and the click is still forwarded below.
                        if (!CrashGuard.isCrashing(button)) {
                            try {
                                val logger = EventLogger(context, null)
                                val eventName = button.tapEventName
                                // The logger is always created, but the event is only sent when
                                // the flag is enabled.
                                if (FeatureFlags.isEventLoggingEnabled()) {
                                    logger.logEvent(null, eventName)
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(e, button)
                            }
                        }
                        // The primary listener wins; the secondary one is used only when the
                        // primary is null. If both are null, nothing is forwarded.
                        val primary = button.primaryClickListener
                        if (primary != null) {
                            primary.onClick(v)
                        } else {
                            button.secondaryClickListener?.onClick(v)
                        }
                    } catch (e: Throwable) {
                        // A throwable raised while forwarding ends up here and is attributed to
                        // ButtonTracker, not to the button.
                        CrashGuard.handleThrowable(e, ButtonTracker::class.java)
                    }
                }
            }
            13 -> BannerHouseLoader.onBannerClick(target as BannerHouseLoader, v)
            14 -> (target as InterstitialViewer).dismiss()
            15 -> BuzzBenefitHubFragment.onRetryClick(target as BuzzBenefitHubFragment, v)
            16 -> EltetecBaseDetailActivity.onViewClick(target as EltetecBaseDetailActivity, v)
            17 -> {
                val sheet = target as ZenvitecBottomSheet
                // The sheet finishes only when the current value of the flag is true. Otherwise
                // the click has no effect.
                if (sheet.finishOnClick.value as Boolean) {
                    sheet.finish()
                }
            }
            // The target is a function with no arguments and is called directly.
            18 -> (target as () -> Unit).invoke()
            19 -> (target as CancellableRequest).cancel()
            20 -> (target as DeviceAuthDialog).onButtonClick()
            21 -> {
                val task = target as PollingTask
                // If PollingTask is flagged, the click is ignored. Any throwable from poll goes to
                // CrashGuard instead of the caller.
                if (!CrashGuard.isCrashing(PollingTask::class.java)) {
                    try {
                        task.poll()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, PollingTask::class.java)
                    }
                }
            }
            else -> {
                val activity = target as IntroActivity
                IntroNavigator.prepare(activity)
                // The request is made only when the platform supports the permission and it is not
                // granted yet. In every other case, the activity is marked as checked.
                if (PermissionUtils.isSupported("android.permission.POST_NOTIFICATIONS")
                    && !PermissionUtils.isGranted(activity, "android.permission.POST_NOTIFICATIONS")
                ) {
                    // The rationale result is thrown away; the request below is made either way.
                    activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                    PermissionUtils.requestPermissions(
                        activity,
                        arrayOf("android.permission.POST_NOTIFICATIONS"),
                        1001
                    )
                } else {
                    activity.permissionChecked = true
                }
                // launchNext is called on both paths, right after the request call or after the
                // flag is set.
                activity.launchNext()
            }
        }
    }
}
