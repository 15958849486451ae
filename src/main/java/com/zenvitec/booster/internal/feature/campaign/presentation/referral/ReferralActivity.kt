/*
 * Screen where the user types a referral code, verifies it, then authorizes it to receive a
 * reward. onCreate injects dependencies, builds the view model and observes its view state. Each
 * emitted state first hides the progress bar and is then drawn by handleViewState. Button clicks
 * send the current edit-text contents to the view model's verify or authorize, and the results
 * come back as new states. An Authorized state opens the reward dialog, and the activity finishes
 * once that dialog leaves the window.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityReferralBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import androidx.core.content.ContextCompat
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

/**
 * Implements the reward dialog listener only so that the dialog being detached ends this activity.
 */
@ReferralScope
internal class ReferralActivity : DestroyableAppCompatActivity(), CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {

    override val buzzBoosterPage: Page = Page.ReferralCode
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag = BuzzBoosterActivityTag.REFERRAL

    /**
     * Both helpers build the same explicit Intent with no extras, so callers need to pass only a
     * Context.
     */
    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent = Intent(context, ReferralActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) = context.startActivity(makeStartActivityIntent(context))
    }

    /**
     * Filled by inject in onCreate, and it must be set before the ViewModelProvider call that
     * reads it.
     */
    @Inject internal lateinit var viewModelFactory: ReferralViewModelFactory
    private lateinit var binding: BstActivityReferralBinding
    private lateinit var viewModel: ReferralViewModel
    /**
     * Created once in onCreate with this activity as its listener, then reused for every
     * Authorized state.
     */
    private lateinit var rewardMessageDialog: CampaignRewardMessageDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the component is null, injection is skipped and the check below finishes before the
        // layout or any lateinit field is touched, so nothing further runs uninjected.
        BuzzBooster.referralComponent?.inject(this)
        if (BuzzBooster.referralComponent == null) {
            finish()
            return
        }

        binding = BstActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ReferralViewModel::class.java)
        binding.toolbar.setTitle(R.string.bst_referral_title)
        binding.toolbar.setIconOnClickListener { onBackPressed() }
        binding.guideMessageTextView.setText(R.string.bst_referral_code_guide_message)
        binding.referralCodeEditText.setHint(R.string.bst_referral_input_code_text)

        rewardMessageDialog = CampaignRewardMessageDialog(this)
        rewardMessageDialog.listener = this

        // distinctUntilChanged drops a state equal to the previous one, so an unchanged state does
        // not restyle the buttons or resend the Verified and Authorized tracking events.
        viewModel.viewState.distinctUntilChanged().observe(this@ReferralActivity) {
            resetViewStateBeforeHandleViewState()
            handleViewState(it)
        }
        // Observation is set up first, so the starting state the view model supplies goes through
        // handleViewState like any other.
        viewModel.loadInitialState()

        UserEventTracker.track(UserEventType.PAGE_VISIT, mapOf(UserEventValueKey.PAGE_NAME to "referral"))
        UserEventTracker.trackPageSessionStart(Page.ReferralCode)
    }

    /**
     * Only the Loading state turns the bar back on, so every other state leaves it hidden.
     */
    private fun resetViewStateBeforeHandleViewState() {
        binding.progressBar.visibility = View.GONE
    }

    private fun handleViewState(viewState: ReferralViewModel.ViewState) {
        when (viewState) {
            is ReferralViewModel.ViewState.Idle -> {
                // In Idle, verify is the active, primary-colored action, while complete is drawn
                // in muted colors with no listener and the code field accepts plain text.
                val primaryColor = viewState.brandColorTheme.getPrimaryColor(this)
                val textOverlayColor = ContextCompat.getColor(this, R.color.bst_text_overlay)
                val backgroundModerateColor = ContextCompat.getColor(this, R.color.bst_background_moderate)
                val textSupportiveColor = ContextCompat.getColor(this, R.color.bst_text_supportive)
                binding.verificationButton.setTextColor(textOverlayColor)
                binding.verificationButton.setBackgroundColor(primaryColor)
                binding.verificationButton.setText(R.string.bst_referral_verify)
                binding.verificationButton.setOnClickListener { onVerificationButtonClicked() }
                binding.completeButton.setTextColor(textSupportiveColor)
                binding.completeButton.setBackgroundColor(backgroundModerateColor)
                binding.completeButton.setOnClickListener(null)
                binding.referralCodeEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
            is ReferralViewModel.ViewState.Verified -> {
                // In Verified the roles swap: verify shows the success text in brand colors with
                // its listener removed, and complete becomes the primary action.
                val primaryColor = viewState.brandColorTheme.getPrimaryColor(this)
                val secondaryVariantColor = viewState.brandColorTheme.getSecondaryVariantColor(this)
                val textOverlayColor = ContextCompat.getColor(this, R.color.bst_text_overlay)
                binding.verificationButton.setTextColor(primaryColor)
                binding.verificationButton.setBackgroundColor(secondaryVariantColor)
                binding.verificationButton.setText(R.string.bst_referral_verify_success)
                binding.verificationButton.setOnClickListener(null)
                binding.completeButton.setTextColor(textOverlayColor)
                binding.completeButton.setBackgroundColor(primaryColor)
                binding.completeButton.isClickable = true
                binding.completeButton.setOnClickListener { onCompleteButtonClicked() }
                // The verified code can no longer be edited
                binding.referralCodeEditText.inputType = InputType.TYPE_NULL
                UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRMED)
            }
            is ReferralViewModel.ViewState.Authorized -> {
                // When the dialog is later detached from the window,
                // onCampaignRewardMessageDialogDetachedFromWindow finishes this screen.
                rewardMessageDialog.showWithContent(
                        viewState.campaignRewardMessage,
                        viewState.brandColorTheme.getPrimaryColor(this)
                )
                UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZED)
            }
            is ReferralViewModel.ViewState.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is ReferralViewModel.ViewState.Error -> {
                // Either text may be present. When both are set, the literal message is shown
                // first and the string resource second.
                val toast = CustomToast(binding.root)
                viewState.message?.let { toast.show(it) }
                viewState.messageStringRes?.let { toast.show(it) }
                // Undoes the disabling done in onCompleteButtonClicked, so the user can try
                // authorize again.
                binding.completeButton.isClickable = true
            }
        }
    }

    private fun onVerificationButtonClicked() {
        // Sends the raw field text without trimming, and the view model answers with a new state.
        viewModel.verify(binding.referralCodeEditText.text.toString())
    }

    private fun onCompleteButtonClicked() {
        // Re-enabled when the request fails
        binding.completeButton.isClickable = false
        // Reads the same field that verify used, whose input type was set to TYPE_NULL in the
        // Verified state.
        viewModel.authorize(binding.referralCodeEditText.text.toString())
    }

    /**
     * Finishes the activity whenever the reward dialog leaves the window, however it was closed.
     */
    override fun onCampaignRewardMessageDialogDetachedFromWindow() = finish()

}
