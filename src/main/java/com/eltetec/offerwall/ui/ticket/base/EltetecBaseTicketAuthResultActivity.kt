/*
 * Serves as the base for ticket auth result screens: a subclass supplies the layout and the intent
 * to return to. System back, the back button and the confirm card all call returnWithIntent, which
 * starts that intent and finishes. onCreate finds the views before it binds listeners and colours
 * the card.
 */
package com.eltetec.offerwall.ui.ticket.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import com.eltetec.offerwall.R
import com.eltetec.offerwall.core.ClickListener
import com.eltetec.offerwall.core.OfferwallUtils
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity

abstract class EltetecBaseTicketAuthResultActivity : EltetecCommonTicketActivity() {

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            returnWithIntent()
        }
    }

    /**
     * This field is exposed as a plain protected field for Java subclasses and stays null until
     * findViews runs.
     */
    @JvmField
    protected var confirmCard: CardView? = null

    abstract val layoutId: Int
    override fun getLayoutResId(): Int = layoutId
    override fun isAccessRequired(): Boolean = false

    abstract fun createResultIntent(context: Context): Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(backCallback)
        findViews()
        bindBackButton()
        setupCardColor()
    }

    override fun bindBackButton() {
        super.bindBackButton()
        confirmCard?.setOnClickListener(object : ClickListener() {
            override fun onDebouncedClick(v: View) {
                returnWithIntent()
            }
        })
        backButton.setOnClickListener(object : ClickListener() {
            override fun onDebouncedClick(v: View) {
                returnWithIntent()
            }
        })
    }

    override fun findViews() {
        super.findViews()
        confirmCard = findViewById(R.id.eltetec_confirm)
    }

    /**
     * The confirm card must exist in the subclass layout, or the assertion throws. Its colour
     * comes from getItemKindOrDefault applied to ticketInfo.
     */
    open fun setupCardColor() {
        updateMenuButton()
        val itemKind = OfferwallUtils.getItemKindOrDefault(ticketInfo)
        confirmCard!!.setCardBackgroundColor(itemKind)
    }

    /**
     * Because of CLEAR_TOP together with SINGLE_TOP, a matching activity already in the task has
     * the activities above it removed and receives this intent in onNewIntent instead of being
     * recreated.
     */
    fun returnWithIntent() {
        val intent = createResultIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivityWithTicket(intent)
        finish()
    }
}
