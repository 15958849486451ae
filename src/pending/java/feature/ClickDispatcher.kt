/*
 * A single View.OnClickListener serves many unrelated screens. The constructor takes a kind number
 * and two untyped values, and onClick casts those values to the types that kind expects before
 * acting on them. The cases cover several kinds of action: banner and list taps that pass item
 * data on to a listener, share actions that hand text to the system share sheet, web view
 * teardown, navigation to component destinations, and opening price-check URLs in a browser.
 * Callers must pair each kind with values of the matching types, because a mismatch fails with a
 * cast exception when the view is clicked, not when the listener is built. Any kind outside 0 to
 * 16 falls through to the toolbar share case.
 */
package feature

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import app.common.TaskRunnable
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.loader.InterstitialHouseLoader
import com.zenvitec.booster.R_2
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageBannerAdapter
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.component.g_2
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListAdapter
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageClickListener
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageListAdapter
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointAdapter
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.Toolbar
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.lib.BuzzLog
import com.samsung.everland.iam.bridge.plugin.AppPlugin
import com.samsung.everland.iam.view.widget.DSSWebView

// Click listener whose action is chosen by kind and applied to the two captured values.
class ClickDispatcher(val kind: Int, val target: Any?, val argument: Any?) : android.view.View.OnClickListener {

    /**
     * Only kinds 14 and 15 pass the clicked view on. Every other kind acts on the captured target
     * and argument alone and ignores which view was tapped.
     */
    override fun onClick(view: View) {
        // Target and argument have no fixed roles. Kinds 0 and 11 pass the holder as target and
        // the adapter as argument, while kinds 5, 12 and 13 pass the adapter first. Check the case
        // before you reorder a constructor call.
        when (this.kind) {
            0 -> {
                val holder = this.target as BannerListAdapter.BannerViewHolder
                val adapter = this.argument as BannerListAdapter
                // A worked example of the lookup below: with 3 banners, adapter position 7 selects
                // item 7 % 3 = 1, the second banner. If the listener reference yields null, the
                // click is dropped, but the view is still made unclickable and the delayed task is
                // still posted.
                val x: BstBannerItemBinding = holder.x
                // Disabled to block repeated taps; the delayed task is queued on the view 500 ms
                // later.
                x.getRoot_2().isClickable = false
                // The position is taken modulo the list size, so an adapter showing more positions
                // than items cycles through them; an empty list throws.
                val banner = adapter.getList().get(holder.getAdapterPosition() % adapter.getList().size) as Banner
                (adapter.o.get() as BannerListAdapter.BannerClickListener?)?.onClick(
                    banner.campaignId,
                    banner.deeplink,
                    banner.destination
                )
                // The delayed task is built from the holder; it is queued on the root view, so it
                // runs only while the view is attached.
                x.getRoot_2().postDelayed(TaskRunnable(1, holder), 500L)
            }

            // Closes a web view held by a DSSWebView. After destroy, the argument web view must
            // not be used again.
            1 -> {
                val view1 = target as DSSWebView
                val view2 = this.argument as WebView
                // The web view is removed before it is destroyed.
                view1.removeWebView(view2)
                view2.destroy()
            }

            2 -> {
                val view1 = target as AttendanceV2CampaignView
                // The share click is tracked before sharing starts, so the event is recorded
                // whatever shareContent then does.
                UserEventTracker.track(UserEventType.ATTENDANCE_SHARE_BUTTON_CLICK)
                val context = view1.getContext()
                val q = (this.argument as SharingButtonComponent).shareMessage
                // Shares the component message as plain text.
                shareContent(context, "text/plain", q)
            }

            // Hands the string argument to the listener as a FetchUrl action. Here the listener is
            // cast as non-null, unlike in kind 7, so a null target throws instead of being
            // ignored.
            3 -> {
                val listener = this.target as ComponentView.ActionListener
                val str = this.argument as String
                listener.onAction(ComponentView.Action.FetchUrl(str))
            }

            4 -> {
                val view1 = target as ReferralCampaignView
                val referral = this.argument as CampaignReferral
                val referralMessage = referral.referralMessage
                try {
                    // Plain text send intent; with no activity to receive it, a toast reports the
                    // failure.
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    // The string keys used here are the values of Intent.ACTION_SEND and
                    // Intent.EXTRA_TEXT, and the referral message goes into that extra unchanged.
                    intent.putExtra("android.intent.extra.TEXT", referralMessage)
                    view1.getContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CustomToast(view1).show(R_2.string.bst_referral_share_failed_message)
                }
                // The click is tracked whether or not the share succeeded.
                UserEventTracker.track(UserEventType.REFERRAL_SHARING_BUTTON_CLICK)
            }

            5 -> {
                val adapter = this.target as ImageBannerAdapter
                val holder = this.argument as ImageBannerAdapter.ImageBannerViewHolder
                // Same modulo mapping as the banner list, so positions wrap around the items.
                val banner = adapter.getList()
                    .get(holder.getAdapterPosition() % adapter.getList().size) as ImageBannerComponent.ImageBanner
                val activityNavigator = adapter.o
                // The context comes from the tapped item's root view, so navigation starts from
                // the context that displays the banner.
                val context = holder.x.getRoot_2().context
                activityNavigator.navigate(
                    context,
                    com.zenvitec.booster.internal.feature.component.c_2(
                        banner
                    )
                )
            }

            // This uses the same navigation call as kind 5, but both the navigator and the context
            // come from the PageEntryView target. The whole component is passed to g_2.
            6 -> {
                val view1 = target as PageEntryView
                val component = this.argument as CampaignComponent
                val activityNavigator = view1.getActivityNavigator()
                val context = view1.getContext()
                activityNavigator.navigate(
                    context,
                    g_2(component)
                )
            }

            7 -> {
                val component = this.argument as CampaignComponent
                // With no listener the click does nothing.
                val action = this.target as ComponentView.ActionListener?
                if (action != null) {
                    // The cast to TransparentButtonComponent happens only after the null check.
                    // With no listener, a component of another type therefore never throws.
                    val actionUrl = (component as TransparentButtonComponent).actionUrl
                    action.onAction(ComponentView.Action.FetchUrl(actionUrl))
                }
            }

            8 -> {
                // The target serves as the Context for starting the browser, reading the error
                // string and showing the toast.
                val context = this.target as BuzzInterstitialDialog
                val uri = Uri.parse((this.argument as Product).priceCheckUrl)
                val intent = Intent("android.intent.action.VIEW", uri)
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, letting the view intent start from this
                // non-activity context.
                intent.addFlags(268435456)
                // With no browser to handle the URL, the error is logged and a toast shown instead
                // of crashing.
                try {
                    context.startActivity(intent)
                } catch (e2: ActivityNotFoundException) {
                    // The log tag and message differ from those in kind 10, so the two price-check
                    // failures can be told apart in logs.
                    BuzzLog.e("InterstitialAdDialog", "comparePriceButton.setOnClickListener", e2)
                    Toast.makeText(
                        context,
                        context.getString(com.zenvitec.buzzad.browser.R_2.string.bz_browser_error_browser),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Opens the inquiry page for the string argument, using the context of the target
            // ImageView.
            9 -> {
                InquiryManager.showInquiryPage(
                    (this.target as ImageView).getContext(),
                    this.argument as String
                )
            }

            // This matches kind 8 step for step, except that the bottom sheet is the context and
            // the log tag is its own.
            10 -> {
                val context = this.target as BuzzInterstitialBottomSheet
                val uri = Uri.parse((this.argument as Product).priceCheckUrl)
                val intent = Intent("android.intent.action.VIEW", uri)
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, as in the dialog case.
                intent.addFlags(268435456)
                try {
                    context.startActivity(intent)
                } catch (e2: ActivityNotFoundException) {
                    BuzzLog.e("InterstitialAdBottomSheet", "updateCpsLayout", e2)
                    Toast.makeText(
                        context,
                        context.getString(com.zenvitec.buzzad.browser.R_2.string.bz_browser_error_browser),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            11 -> {
                val holder = this.target as GifticonListAdapter.GifticonViewHolder
                val adapter = this.argument as GifticonListAdapter
                // A holder without bound data ignores the click.
                if (holder.y != null)
                    adapter.o.invoke(holder.y!!)
            }

            // A null holder field is sent as an empty string, so the listener always receives
            // three non-null strings. A null listener drops the click.
            12 -> {
                val adapter = this.target as InAppMessageListAdapter
                val holder = this.argument as InAppMessageListAdapter.InAppMessageViewHolder

                (adapter.p.get() as InAppMessageClickListener?)?.onClick(
                    holder.y ?: "",
                    holder.z ?: "",
                    holder.A ?: ""
                )
            }

            // Handled the same way as kind 12: each null field becomes an empty string, and a null
            // listener makes the click do nothing.
            13 -> {
                val adapter = this.target as ListEntryPointAdapter
                val holder = this.argument as ListEntryPointAdapter.CampaignViewHolder

                (adapter.p.get() as ListEntryPointAdapter.OnClickItemListener?)?.onClickItem(holder.y ?: "", holder.z ?: "", holder.A ?: "")
            }

            // Delegates to the loader class's static handler with the activity, the loader and the
            // tapped view.
            14 -> {
                val activity = this.target as Activity
                val loader = this.argument as InterstitialHouseLoader
                InterstitialHouseLoader.handleHouseClick(activity, loader, view)
            }

            // Delegates to the plugin class's static handler with the text, the plugin and the
            // tapped view.
            15 -> {
                val text = this.target as String
                val plugin = this.argument as AppPlugin
                AppPlugin.handleClick(text, plugin, view)
            }

            16 -> {
                val dialog = this.target as Dialog
                // The dialog is dismissed before its web view is destroyed.
                dialog.dismiss()
                val webView = this.argument as WebView
                webView.destroy()
            }
            else -> {
                // Every kind not matched above lands here, so a wrong kind number fails at this
                // Toolbar cast unless its target happens to be a Toolbar.
                val view1 = target as Toolbar
                val context = view1.getContext()
                val component = this.argument as SharingComponent
                // The MIME type comes from the SharingComponent here, whereas kind 2 always shares
                // text/plain.
                shareContent(context, component.type, component.content)
            }
        }
    }

}
