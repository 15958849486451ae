/*
 * Shows one campaign page and redraws it from CampaignViewModel's state. onCreate needs the user
 * component for injection, builds the view model through the injected factory, observes its view
 * state, and asks it to load a campaign by id or else by CampaignType. handleLoadingView,
 * showErrorView and handleSelectedCampaignView change the screen; the last rebuilds the whole page
 * each time, choosing a dedicated view when the page holds one known component and otherwise
 * stacking component views in a scroll. Actions that components report as FetchUrl come back to
 * onAction and are passed to viewModel.actionCampaign.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityCampaignBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView
import com.zenvitec.booster.internal.feature.component.BoxedInformationView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView
import com.zenvitec.booster.internal.feature.component.SecretReward
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.component.WebComponentView
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import javax.inject.Inject

/**
 * A campaign's page, opened by its id or its type: the page's components drawn in page order, its
 * messages shown over it; taps on its buttons take part in the campaign and show the new page.
 */
internal class CampaignActivity : NotificationEntryActivity(), ComponentView.ActionListener {
    /**
     * Set by userComponent.inject in onCreate; ViewModelProvider reads it right after, so
     * injection has to come first.
     */
    @Inject
    internal lateinit var viewModelFactory: CampaignViewModelFactory
    /**
     * Inflated in onCreate after the user check, so the view methods must not run when onCreate
     * returned early.
     */
    private lateinit var binding: BstActivityCampaignBinding
    private lateinit var viewModel: CampaignViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When userComponent is null nothing can be injected, so the login-needed error screen
        // opens and this activity finishes; the early return keeps the rest of onCreate away from
        // uninitialized lateinit fields.
        val userComponent = BuzzBooster.userComponent
        if (userComponent == null) {
            ErrorActivity.startActivity(this, getString(R.string.bst_campaign_title), getString(R.string.bst_login_needed))
            finish()
            return
        }
        userComponent.inject(this)
        binding = BstActivityCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.campaignToolbar.setTitle(R.string.bst_campaign_title)
        binding.campaignToolbar.setIconOnClickListener { finish() }

        // ViewModelProvider keeps one CampaignViewModel across configuration changes, though
        // onCreate still calls loadCampaign again on each creation.
        viewModel = ViewModelProvider(this, viewModelFactory)[CampaignViewModel::class.java]
        viewModel.viewState.observe(this, ViewStateObserver(this))
        val campaignId = intent.getStringExtra(EXTRA_CAMPAIGN_ID)
        // Matches the extra against CampaignType names; an unknown or missing name gives null
        // instead of the exception valueOf would throw.
        val campaignType = intent.getStringExtra(EXTRA_CAMPAIGN_TYPE)?.let { name -> CampaignType.values().firstOrNull { it.name == name } }
        when {
            // An id wins when both extras are set; with neither, the else branch just closes the
            // activity.
            campaignId != null -> viewModel.loadCampaign(campaignId)
            campaignType != null -> viewModel.loadCampaign(campaignType)
            else -> finish()
        }
    }

    /**
     * Only FetchUrl actions go to the view model, which takes the URL; other ComponentView actions
     * are ignored here. The attendance page's button is routed through here too.
     */
    override fun onAction(action: ComponentView.Action) {
        if (action is ComponentView.Action.FetchUrl) viewModel.actionCampaign(action.url)
    }

    fun handleLoadingView(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The retry message is set only when the error view is shown; hiding it leaves the text as it
     * was.
     */
    fun showErrorView(error: Boolean) {
        binding.errorView.visibility = if (error) View.VISIBLE else View.GONE
        if (error) binding.errorView.setMessage(R.string.bst_retry_suggestion_message)
    }

    /**
     * Does nothing for a null pair. Otherwise it rebuilds the toolbar, page and dialogs from the
     * campaign; wasEnteredPage goes to the result view and, when false, leads to one
     * userEnteredPage call after drawing.
     */
    fun handleSelectedCampaignView(campaignConfigPair: Pair<BuzzBoosterConfig, Campaign>?, wasEnteredPage: Boolean) {
        val (config, campaign) = campaignConfigPair ?: return
        val details = campaign.details
        val theme = config.brandColorTheme
        binding.campaignToolbar.setToolbarComponent(details.toolbar)
        // Removing the old page first makes a reload after an action replace the page instead of
        // stacking a second one.
        binding.containerView.removeAllViews()
        // Non-null only when the page has exactly one component; with zero or several, every class
        // check below fails and the generic list is built.
        val single = details.components.singleOrNull()
        val page: View = when {
            // Checked by type before any class check, so an opt-in page uses its own view whatever
            // components it holds.
            details.type == CampaignDetails.Type.OptInMarketing ->
                OptInMarketingCampaignView(this).apply { renderView(details.components, theme, this@CampaignActivity) }
            single is AttendanceCampaignComponent ->
                AttendanceCampaignView(this).apply {
                    // The attendance button becomes a FetchUrl action for the campaign action's
                    // URL; with no action the tap does nothing.
                    renderView(single, theme) { single.action?.let { onAction(ComponentView.Action.FetchUrl(it.buttonActionUrl)) } }
                }
            // The V2 and stamp views get this activity as their ComponentView.ActionListener; the
            // referral view gets none.
            single is AttendanceCampaignComponentV2 -> AttendanceV2CampaignView(this).apply { renderView(single, this@CampaignActivity, theme) }
            single is StampCampaignComponent -> StampCampaignView(this).apply { renderView(single, this@CampaignActivity, theme) }
            single is ReferralCampaignComponent -> ReferralCampaignView(this).apply { renderView(single, theme) }
            single is CampaignResultComponent -> CampaignResultView(this).apply { renderView(single, wasEnteredPage) }
            else -> componentList(details.components, theme)
        }
        binding.containerView.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Dialogs open after the page is in place; reward messages and toasts are handled, and
        // other DialogComponent kinds show nothing.
        details.dialogs.forEach { dialog ->
            when (dialog) {
                is CampaignRewardMessage -> CampaignRewardMessageDialog(this).show(dialog, theme)
                is ToastComponent -> CustomToast(binding.root).show(dialog.text)
            }
        }
        // Entry is reported after drawing, and only when the caller passes a page not yet entered.
        if (!wasEnteredPage) viewModel.userEnteredPage()
    }

    /**
     * A page built of components, each drawn by its view, one under the other.
     */
    private fun componentList(components: List<CampaignComponent>, theme: com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme): View {
        // Pop-ups and bottom sheets open as dialogs at once and take no place in this column;
        // every other drawable component is stacked in list order.
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Each component view spans the full width and keeps its own height.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        components.forEach { component ->
            when (component) {
                is PopUpComponent -> PopUpDialog(this).show(component)
                is BottomSheetComponent -> BottomSheetDialog(this).show(component, theme)
                else -> viewFor(component)?.let { view ->
                    (view as ComponentView).renderView(component, params, theme, this)
                    // Components for which viewFor gives null are dropped. Each view is cast to
                    // ComponentView and rendered with this activity as listener, so its actions
                    // come back through onAction.
                    column.addView(view)
                }
            }
        }
        // The ScrollView lets a column taller than the screen scroll as one page.
        return ScrollView(this).apply { addView(column) }
    }

    /**
     * Makes a fresh view for each drawable component class; classes not listed, such as
     * ToastComponent or the single-page models, give null.
     */
    private fun viewFor(component: CampaignComponent): View? = when (component) {
        is CampaignInfo -> CampaignInfoView(this)
        is CampaignAction -> CampaignActionView(this)
        is Notice -> CampaignNoticeView(this)
        is ImageComponent -> ImageComponentView(this)
        is RouletteComponent -> RouletteComponentView(this)
        is ScratchLotteryComponent -> ScratchLotteryComponentView(this)
        is WebComponent -> WebComponentView(this)
        is PageEntryViewComponent -> PageEntryView(this)
        is BoxedInformationListComponent -> BoxedInformationListView(this)
        is BoxedInformationComponent -> BoxedInformationView(this)
        is ImageBannerComponent -> ImageBanners(this)
        is SecretRewardComponent -> SecretReward(this)
        is TransparentButtonComponent -> TransparentButton(this)
        else -> null
    }

    /**
     * Keys written by the intent builders below and read back in onCreate.
     */
    companion object {
        private const val EXTRA_CAMPAIGN_ID = "campaignId"
        private const val EXTRA_CAMPAIGN_TYPE = "campaignType"

        /**
         * Builds the id intent without starting it; the startActivity that takes an id starts this
         * same intent.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context, campaignId: String): Intent =
            Intent(context, CampaignActivity::class.java).putExtra(EXTRA_CAMPAIGN_ID, campaignId)

        @JvmStatic
        fun startActivity(activity: Activity, campaignId: String) {
            activity.startActivity(makeStartActivityIntent(activity, campaignId))
        }

        /**
         * Stores the enum by name, which onCreate maps back through CampaignType.values().
         */
        @JvmStatic
        fun startActivity(activity: Activity, campaignType: CampaignType) {
            activity.startActivity(Intent(activity, CampaignActivity::class.java).putExtra(EXTRA_CAMPAIGN_TYPE, campaignType.name))
        }
    }
}
