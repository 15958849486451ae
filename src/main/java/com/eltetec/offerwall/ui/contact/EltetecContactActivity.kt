/*
 * Shows a contact screen whose content comes from a UserInfo passed in the intent or restored from
 * saved state, together with a title, a ViewType ordinal and two flags. onCreate reads that state,
 * picks a layout and calls init, which builds the header and back button. In non-direct mode init
 * also builds the pager tabs at once. In direct mode onResume makes a view model request, and the
 * tabs are built when its result or error arrives, with a loading dialog shown in the meantime.
 * Every exit path through close or system back goes through backCallback, so the result data is
 * set the same way each time.
 */
package com.eltetec.offerwall.ui.contact

import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.eltetec.offerwall.R
import com.eltetec.offerwall.core.ClickListener
import com.eltetec.offerwall.core.ContactFragmentFactory
import com.eltetec.offerwall.core.ContactPagerAdapter
import com.eltetec.offerwall.core.DialogFactory
import com.eltetec.offerwall.core.ErrorResult
import com.eltetec.offerwall.core.HistoryFragmentFactory
import com.eltetec.offerwall.core.LoginManager
import com.eltetec.offerwall.core.Logger
import com.eltetec.offerwall.core.ContactNavigator
import com.eltetec.offerwall.core.OfferwallUtils
import com.eltetec.offerwall.core.OfferwallRequestViewModel
import com.eltetec.offerwall.core.PackageChecks
import com.eltetec.offerwall.core.UserInfo
import com.eltetec.offerwall.core.ViewType
import com.eltetec.offerwall.ui.base.EltetecRootActivity
import java.util.Objects

/**
 * close, onConfirm and getDialog are the ContactNavigator overrides; the rest of the class is the
 * activity lifecycle and view setup.
 */
open class EltetecContactActivity : EltetecRootActivity(), ContactNavigator {

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    /**
     * This field is nullable because bindViews looks it up without a non-null assertion, unlike
     * the other views; the two-page branch of setupTabs still asserts it exists.
     */
    private var tabLine: View? = null
    private lateinit var headerContainer: LinearLayoutCompat
    private lateinit var backButton: AppCompatImageButton

    private var contactInfo: UserInfo? = null
    private var title: String? = null
    private var ticketUpdateDialog: Dialog? = null
    private var isDirect: Boolean = false
    /**
     * This holds a ViewType ordinal, and setupTabs indexes ViewType.values() with it, so it must
     * stay within that enum's range.
     */
    private var contactType: Int = ViewType.non.ordinal
    private var isKtTicket: Boolean = false
    /**
     * The callback is enabled from construction. With isKtTicket set, it returns RESULT_OK and an
     * intent whose coupon-box extra is true; otherwise it finishes without setting a result here.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isKtTicket) {
                val data = Intent().apply {
                    putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true)
                }
                setResult(RESULT_OK, data)
                finish()
            } else {
                finish()
            }
        }
    }

    private lateinit var offerwallViewModel: OfferwallRequestViewModel

    /**
     * The first matching check wins, so order matters: an app that passes both hasGroupN and
     * hasGroupF gets the thessen header. The inflated view is appended to headerContainer, which
     * must already be bound.
     */
    private fun addHeaderView() {
        if (PackageChecks.hasGroupN(this)) {
            headerContainer.addView((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.eltetec_header_thessen, null, false))
        } else if (PackageChecks.hasAnyBlockedApp(this)) {
            headerContainer.addView((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.eltetec_header_category, null, false))
        } else if (PackageChecks.hasGroupI(this)) {
            headerContainer.addView((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.eltetec_header_lpoint, null, false))
        } else if (PackageChecks.hasGroupF(this)) {
            headerContainer.addView((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.eltetec_header_ibk, null, false))
        } else if (PackageChecks.hasGroupJ(this)) {
            headerContainer.addView((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.eltetec_header_naverpay, null, false))
        } else {
            headerContainer.addView((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.eltetec_header_default, null, false))
        }
    }

    /**
     * close reuses the back callback so that a programmatic close produces the same result intent
     * as a system back press.
     */
    override fun close() {
        backCallback.handleOnBackPressed()
    }

    /**
     * In direct mode, confirm acts exactly like back. Otherwise it sets the login state to true
     * and then force-closes the activity.
     */
    override fun onConfirm() {
        if (isDirect) {
            backCallback.handleOnBackPressed()
            return
        }

        LoginManager.getInstance().setState(this, true)
        OfferwallUtils.forceCloseActivity(this)
    }

    private fun setBackListener() {
        backButton.setOnClickListener(object : ClickListener() {
            override fun onDebouncedClick(v: View) {
                close()
            }
        })
    }

    /**
     * The dialog is created lazily and cached. setTicketUpdateDialogView shows and dismisses this
     * same field, which stays null until getDialog has been called once.
     */
    override fun getDialog(): Dialog {
        if (ticketUpdateDialog == null) {
            ticketUpdateDialog = DialogFactory.createLoadingDialog(this)
        }
        return ticketUpdateDialog!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority over the intent, so values survive recreation. Here a missing
        // type key reads as 0, whereas the intent path falls back to the ViewType.non ordinal.
        if (savedInstanceState != null) {
            contactInfo = savedInstanceState.getSerializable(UserInfo.EXTRA_USER_INFO) as UserInfo?
            title = savedInstanceState.getString("ELTETEC_OFFERWALL_CONTACT_TITLE")
            contactType = savedInstanceState.getInt("ELTETEC_OFFERWALL_CONTACT_TYPE")
            isKtTicket = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX")
            isDirect = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_DIRECT_CONTACT")

        } else if (intent != null) {
            contactInfo = intent.getSerializableExtra(UserInfo.EXTRA_USER_INFO) as UserInfo?
            title = intent.getStringExtra("ELTETEC_OFFERWALL_CONTACT_TITLE")
            contactType = intent.getIntExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType)
            isKtTicket = intent.getBooleanExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", false)
            isDirect = intent.getBooleanExtra("ELTETEC_OFFERWALL_DIRECT_CONTACT", false)
        }

        // The callback is registered before init runs, so a back press during setup already routes
        // through backCallback.
        onBackPressedDispatcher.addCallback(backCallback)

        logContactOpen()

        // hasGroupG is checked before hasGroupF, so an app that matches both gets the kb layout.
        val layout = when {
            PackageChecks.hasGroupG(this) -> R.layout.eltetec_activity_contact_kb
            PackageChecks.hasGroupF(this) -> R.layout.eltetec_activity_contact_ibk
            else -> R.layout.eltetec_activity_contact
        }
        setContentView(layout)
        setupEdgeToEdge(findViewById(R.id.eltetec_root_view))

        // init may finish the activity straight away when contactInfo is null, in which case no
        // views are bound.
        init()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        flushContactLog()
    }

    /**
     * Runs on the first resume in direct mode only, so the view model is created, the request
     * made and the observers added once.
     */
    override fun onResume() {
        super.onResume()
        Logger.info("EltetecContactActivity","onResume : isDirect=$isDirect")
        // The isInitialized check means rotation, which rebuilds the activity, does make a new
        // request, but repeated resumes of the same instance do not.
        if (isDirect && !::offerwallViewModel.isInitialized) {
            offerwallViewModel = OfferwallRequestViewModel(this)
            offerwallViewModel.requestSet(this, contactInfo)
            observeDirectContact()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // contactInfo is only written when it is non-null. If it was null, restoring gives null
        // again and init finishes the activity.
        contactInfo?.let { outState.putSerializable(UserInfo.EXTRA_USER_INFO, it) }
        outState.putString("ELTETEC_OFFERWALL_CONTACT_TITLE", title)
        outState.putBoolean("ELTETEC_OFFERWALL_DIRECT_CONTACT", isDirect)
        outState.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType)
        outState.putBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", isKtTicket)
    }

    private fun logContactOpen() {
        OfferwallUtils.applyNightModeForContext(this, contactInfo)
    }

    /**
     * This is called from onDestroy and acts only in direct mode with a non-null contactInfo,
     * passing that info to applyNightModeSetting.
     */
    fun flushContactLog() {
        contactInfo?.let { if (isDirect) OfferwallUtils.applyNightModeSetting(it) }
    }

    /**
     * The order matters: bindViews sets headerContainer, which addHeaderView needs, and
     * setupHeader assigns backButton before setBackListener uses it.
     */
    private fun init() {
        if (contactInfo == null) {
            finishWithoutContact()
            return
        }

        bindViews()
        setupHeader()
        setBackListener()
        if (!isDirect) {
            setupTabs()
        }
    }

    private fun bindViews() {
        // The non-null assertions throw if the chosen layout lacks any of these ids, so all three
        // layouts picked in onCreate must contain them.
        viewPager = findViewById<ViewPager2>(R.id.eltetec_pager)!!
        tabLayout = findViewById<TabLayout>(R.id.eltetec_tab)!!
        tabLine = findViewById(R.id.eltetec_tab_line)
        headerContainer = findViewById<LinearLayoutCompat>(R.id.eltetec_header_include)!!
    }

    private fun finishWithoutContact() {
        OfferwallUtils.showNotFoundToast(this)
        finish()
    }

    /**
     * A new adapter is attached on every call, and fragments are added to its list only after the
     * adapter has been set on the pager.
     */
    private fun setupTabs() {
        val fragments = ArrayList<Fragment>()
        val adapter = ContactPagerAdapter(this, fragments)
        viewPager.adapter = adapter

        // The contact type gives a single page with the tab strip hidden. Every other type,
        // including non, gives two pages, contact and history, with titles from applyTabTitle.
        when (ViewType.values()[contactType]) {
            ViewType.contact -> {
                fragments.add(ContactFragmentFactory.newInstance(contactInfo))
                hideTabs()
            }
        else -> {
            fragments.add(ContactFragmentFactory.newInstance(contactInfo))
            fragments.add(HistoryFragmentFactory.newInstance(contactInfo, contactType))

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                applyTabTitle(tab, position)
            }.attach()

            viewPager.setCurrentItem(0)
            viewPager.offscreenPageLimit = 1
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager.setCurrentItem(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            if (OfferwallUtils.getItemKind(contactInfo) != 0) {
                if (!PackageChecks.hasGroupG(this) && !PackageChecks.hasGroupI(this)) {
                    val customColor = OfferwallUtils.getPriority(contactInfo!!.viewInfo)
                    tabLayout.setSelectedTabIndicatorColor(customColor)
                    val unselectedColor = if (PackageChecks.hasGroupF(this)) {
                        ContextCompat.getColor(this, R.color.eltetec_offerwall_gray_04)
                    } else {
                        ContextCompat.getColor(this, R.color.eltetec_offerwall_gray_06)
                    }
                    tabLayout.setTabTextColors(unselectedColor, customColor)
                } else {
                    tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.eltetec_black))
                }
            }

            // On this path the layout must contain the tab line view, or the assertion throws.
            tabLine!!.visibility = View.VISIBLE
            setTabLongClickListeners()
        }
        }
    }

    /**
     * Only the tab strip is removed; the line beneath it stays visible.
     */
    private fun hideTabs() {
        tabLayout.visibility = View.GONE
        tabLine?.visibility = View.VISIBLE
    }

    /**
     * Both the success and the error observer rebuild the tabs, whatever value they carry. The
     * loading observer toggles the cached dialog, and each cast assumes the type the view model
     * emits.
     */
    private fun observeDirectContact() {
        offerwallViewModel.setResult.observe(this) { result ->
            refreshOnDirectLoad(result as Boolean)
        }
        offerwallViewModel.errorResult.observe(this) { error ->
            refreshOnTicketUpdate(error as ErrorResult?)
        }
        offerwallViewModel.loadingState.observe(this) { isLoading ->
            setTicketUpdateDialogView(isLoading as Boolean)
        }
    }

    /**
     * Tabs that resolve to null are skipped, and any exception while setting a listener is
     * swallowed, so one failing tab does not stop the loop.
     */
    private fun setTabLongClickListeners() {
        for (index in 0 until tabLayout.tabCount) {
            if (tabLayout.getTabAt(index) == null) {
                continue
            }

            try {
                // Consume long clicks on the tabs
                Objects.requireNonNull(tabLayout.getTabAt(index))!!.view.setOnLongClickListener { true }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The local headerContainer shadows the field. It is looked up, along with the title and back
     * button, only after addHeaderView has added the inflated header.
     */
    private fun setupHeader() {
        addHeaderView()
        val headerTitle = findViewById<AppCompatTextView>(R.id.eltetec_header_title)!!
        val headerContainer = findViewById<RelativeLayout>(R.id.eltetec_header_container)!!
        headerContainer.visibility = View.VISIBLE
        headerContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.eltetec_white))
        backButton = findViewById<AppCompatImageButton>(R.id.eltetec_back)!!
        // Both null and empty titles fall back to the customer service string.
        headerTitle.text = if (TextUtils.isEmpty(title)) getString(R.string.eltetec_offerwall_customer_service) else title

        if (PackageChecks.hasGroupH(this)) {
            headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            headerTitle?.setTypeface(headerTitle.typeface, Typeface.BOLD)
        }

        if (OfferwallUtils.isExtraOption(contactInfo)) {
            headerTitle.gravity = Gravity.START
        }


    }

    /**
     * The boolean is not read; any emitted result simply rebuilds the tabs.
     */
    private fun refreshOnDirectLoad(ticket: Boolean) {
        setupTabs()
    }

    /**
     * The dialog is shown while loading is true and dismissed otherwise; both calls receive the
     * cached dialog from getDialog.
     */
    private fun setTicketUpdateDialogView(isLoaded: Boolean) {
        if (isLoaded) {
            OfferwallUtils.showDialog(ticketUpdateDialog)
        } else {
            OfferwallUtils.dismissDialog(ticketUpdateDialog)
        }
    }

    /**
     * Only positions 0 and 1 get titles, which matches the two pages added in setupTabs.
     */
    private fun applyTabTitle(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setText(R.string.eltetec_offerwall_contact_title)
            1 -> tab.setText(R.string.eltetec_offerwall_history)
        }
    }

    /**
     * The error value is not read; an error rebuilds the tabs just as a success does.
     */
    private fun refreshOnTicketUpdate(ticket: ErrorResult?) {
        setupTabs()
    }
}
