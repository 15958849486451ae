/*
 * Shows the coupon box for a ticket: on start it asks a request view model for an SDK key, passes
 * a valid key to a shop view model that loads the coupons, and renders the list or an empty state.
 * Observers attached in findViews route list, error and loading updates back into the screen, and
 * any error emission closes it. The register card reuses the same key request but, through the
 * rewardListRequested flag, sends the key to a reward-list web page instead. Back navigation
 * returns to the ticket list screen when the box was opened from there.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetec.offerwall.R
import com.eltetec.offerwall.core.ClickListener
import com.eltetec.offerwall.core.Coupon
import com.eltetec.offerwall.core.CouponTicketAdapter
import com.eltetec.offerwall.core.DialogFactory
import com.eltetec.offerwall.core.ErrorResult
import com.eltetec.offerwall.core.Logger
import com.eltetec.offerwall.core.TicketShopViewModel
import com.eltetec.offerwall.core.OfferwallUtils
import com.eltetec.offerwall.core.OfferwallRequestViewModel
import com.eltetec.offerwall.core.ToastUtil
import com.eltetec.offerwall.core.UserInfo
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity

open class EltetecKtTicketCouponBoxActivity : EltetecCommonTicketActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var notFoundLayout: RelativeLayout
    private lateinit var registerCouponCard: CardView
    private lateinit var loadingDialog: Dialog
    private var couponViewModel: TicketShopViewModel? = null
    private var registerHelper: OfferwallRequestViewModel? = null
    /**
     * Whether the screen was opened from the ticket list; it hides the menu and decides where back
     * goes.
     */
    private var fromTicketActivity = false
    /**
     * Set by the register card just before a key request, so the next key received opens the
     * reward list instead of loading coupons; cleared once used.
     */
    private var rewardListRequested = false

    /**
     * Enabled from construction, so every system back press goes through returnToTicketList rather
     * than the default finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            returnToTicketList()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.eltetec_activity_ticket_coupon_box_kt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state wins over the intent, so the flag survives recreation; onSaveInstanceState
        // writes it back under the same key.
        if (savedInstanceState != null) {
            fromTicketActivity = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX")
        } else if (intent != null) {
            fromTicketActivity = intent.getBooleanExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", false)
        }

        onBackPressedDispatcher.addCallback(backPressedCallback)

        // findViews creates the view models and attaches their observers, and it must run before
        // bindBackButton, which uses the register card, and before the first key request.
        findViews()
        updateTitle()
        bindBackButton()
        requestCouponRegistration()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (ticketInfo != null) {
            outState.putSerializable(UserInfo.EXTRA_USER_INFO, ticketInfo)
        }
        outState.putBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", fromTicketActivity)
    }

    override fun findViews() {
        super.findViews()
        recyclerView = findViewById<RecyclerView>(R.id.eltetec_recycler)!!
        notFoundLayout = findViewById<RelativeLayout>(R.id.eltetec_not_found)!!
        registerCouponCard = findViewById<CardView>(R.id.eltetec_register_coupon)!!
        loadingDialog = DialogFactory.createLoadingDialog(this)
        couponViewModel = TicketShopViewModel(this)
        registerHelper = OfferwallRequestViewModel(this)
        observeViewModels()
    }

    override fun bindBackButton() {
        super.bindBackButton()
        menuButton.setOnClickListener(object : ClickListener() {
            override fun onDebouncedClick(view: View) {
                startActivityWithTicket(createContactIntent())
            }
        })
        backButton.setOnClickListener(object : ClickListener() {
            override fun onDebouncedClick(view: View) {
                returnToTicketList()
            }
        })
        registerCouponCard.setOnClickListener(object : ClickListener() {
            override fun onDebouncedClick(view: View) {
                if (registerHelper != null) {
                    rewardListRequested = true
                    registerHelper?.let {
                        OfferwallUtils.runValueAction(it, this@EltetecKtTicketCouponBoxActivity, ticketInfo.pubKey)
                    }
                }
            }
        })
    }

    override fun isMenuVisible(): Boolean {
        return !fromTicketActivity
    }

    override fun isAccessRequired(): Boolean {
        return true
    }

    private fun observeViewModels() {
        couponViewModel?.pinList?.observe(this) { coupons -> showCouponList(coupons) }
        couponViewModel?.errorMessage?.observe(this) { error -> showRegisterResult(error) }
        couponViewModel?.loading?.observe(this) { visible -> setLoadingVisible(visible) }
        registerHelper?.sdkKeyResult?.observe(this) { sdkKey -> onSdkKeyReceived(sdkKey as String?) }
    }

    /**
     * Hands a validated key to the shop view model, whose loading, list and error updates then
     * drive setLoadingVisible, showCouponList and showRegisterResult.
     */
    private fun registerCoupon(pinKey: String) {
        couponViewModel?.requestCouponBox(this, ticketInfo, pinKey)
    }

    private fun requestCouponRegistration() {
        registerHelper?.let {
            OfferwallUtils.runValueAction(it, this, ticketInfo.pubKey)
        }
    }

    private fun setLoadingVisible(visible: Boolean?) {
        if (visible!!) {
            OfferwallUtils.showDialog(loadingDialog)
        } else {
            OfferwallUtils.dismissDialog(loadingDialog)
        }
    }

    /**
     * Runs for every errorMessage emission: the toast shows only for a non-empty message, but the
     * screen finishes even when the error or its message is null or empty.
     */
    private fun showRegisterResult(error: ErrorResult?) {
        if (error != null && !TextUtils.isEmpty(error.message)) {
            ToastUtil.makeShortToast(this, error.message).show()
        }
        finish()
    }

    /**
     * A null or empty list shows the not-found layout; any entry swaps in the recycler and
     * rebuilds its adapter.
     */
    private fun showCouponList(coupons: List<Coupon>?) {
        if (coupons != null && coupons.size > 0) {
            notFoundLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            bindCouponAdapter(coupons)
        } else {
            notFoundLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    private fun onSdkKeyReceived(sdkKey: String?) {
        // A key must be non-empty and longer than 16 characters, and the ticket must have its
        // keys; a 16-character key is rejected with a toast and the screen closes, while a
        // 17-character one goes on.
        if (!sdkKey.isNullOrEmpty() && sdkKey.length > 16 && ticketInfo.hasKeys()) {
            if (rewardListRequested) {
                rewardListRequested = false
                // The user key is encrypted with the received key before it goes into the query,
                // and appendQueryParameter URL-encodes both values.
                val rewardListUrl = Uri.parse("https://sdkapi.eltetec.com/mykt/rec_reg/reward/reward_list.pin")
                    .buildUpon()
                    .appendQueryParameter("pubkey", ticketInfo.pubKey)
                    .appendQueryParameter("usrkey", ticketInfo.encryptUrl(ticketInfo.userKey, sdkKey))
                    .build()
                    .toString()
                Logger.info(TAG, "[jdoe] url=$rewardListUrl")
                OfferwallUtils.openUrl(this, rewardListUrl)
            } else {
                // Without the register flag this is the startup request, so the key loads the
                // coupon box.
                registerCoupon(sdkKey)
            }
        } else {
            ToastUtil.makeShortToastRes(this, R.string.eltetec_offerwall_invalid_sdk_key).show()
            finish()
        }
    }

    private fun returnToTicketList() {
        if (fromTicketActivity) {
            val intent = Intent(this, EltetecKtTicketActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings an existing ticket list instance forward and
            // removes the activities above it, rather than stacking a new copy; without the flag,
            // back simply closes the box.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivityWithTicket(intent)
        }
        finish()
    }

    private fun bindCouponAdapter(coupons: List<Coupon>) {
        // Runs on every non-empty list emission, installing a fresh layout manager and adapter
        // each time.
        updateMenuButton()
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        val adapter = CouponTicketAdapter(this, ticketInfo, coupons)
        recyclerView.adapter = adapter
    }

    companion object {
        private val TAG = EltetecKtTicketCouponBoxActivity::class.java.simpleName
    }
}
