/*
 * Shows the user's reward list and builds it at run time. When the view is created, the login
 * state is read off the main thread. If the user is logged in, the fragment injects itself, gets
 * its view model, binds a MyRewardsStateRenderer that is given this fragment, and asks for
 * rewards. The internal add methods append banners or weighted buttons to myRewardsList, and each
 * one wires its own tap behaviour. Rewards are reloaded on every resume once the view model
 * exists. The login subscription and the binding live only as long as the view.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentMyRewardsBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.RewardBanner
import com.zenvitec.booster.internal.feature.component.RewardBannerComponent
import com.zenvitec.booster.internal.feature.component.RewardButton
import com.zenvitec.booster.internal.feature.component.RewardButtonComponent
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.schedulers.Schedulers

@UserScope
internal class MyRewardsFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: BstFragmentMyRewardsBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, for example by an add method
     * called after the view is gone.
     */
    internal val binding get() = _binding!!
    /**
     * Holds the login-state subscription. It is cleared rather than disposed, so it still accepts
     * a new subscription when the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned only after a true login result, which is why loadViewState checks isInitialized
     * first.
     */
    private lateinit var viewModel: MyRewardsViewModel

    /**
     * Filled in by the user component's inject call, and it must be set before the
     * ViewModelProvider call below reads it.
     */
    lateinit var viewModelFactory: MyRewardsViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned to the framework, which attaches it
        // to the container.
        _binding =
            BstFragmentMyRewardsBinding.inflate(
                inflater,
                container,
                false
            )

        // The check runs on the io scheduler and delivers its result on the main thread, where
        // view model and LiveData work must happen. On false, or on an error, which the empty
        // consumer ignores, nothing is set up and the inflated list stays empty.
        disposables.add(
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isLoggedIn ->
                        if (isLoggedIn) {
                            BuzzBooster.userComponent?.inject(this)
                            // Scoped to the fragment, not its view, so a recreated view gets the
                            // same view model instance back.
                            viewModel = ViewModelProvider(this, viewModelFactory)
                                .get(MyRewardsViewModel::class.java)
                            // The observer is tied to viewLifecycleOwner, so it stops at
                            // onDestroyView, and each new view registers its own observer.
                            handleViewState()
                            // Needed because onResume may have run before this result arrived, and
                            // then loadViewState did nothing.
                            loadViewState()
                        }
                    },
                ) {},
        )

        // Returned at once, before the login result arrives, so rewards appear only after the
        // asynchronous check.
        return binding.root
    }

    /**
     * Subscriptions are disposed of when the view is destroyed, so a late result cannot reach the
     * binding. They start again when the view is recreated.
     */
    override fun onDestroyView() {
        // Cleared before the binding is nulled, so a pending login result cannot reach a null
        // binding.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, for example after coming back from a screen that a banner
        // opened.
        loadViewState()
    }

    /**
     * Does nothing until the login check has created the view model.
     */
    fun loadViewState() {
        // The view model exists only after the login state has been received
        if (::viewModel.isInitialized) {
            viewModel.loadReward()
        }
    }

    private fun handleViewState() {
        viewModel.viewState.observe(viewLifecycleOwner, MyRewardsStateRenderer(this))
    }

    /**
     * Full-width banner 48 after toPxInt conversion. For example, amount 3 formats the
     * more-than-zero text with "3", while 0 or any negative amount uses the zero text. A tap opens
     * the gifticon list.
     */
    internal fun addGifticonRewardBanner(amount: Int) {
        val title = resources.getString(R.string.bst_gifticon_title)
        val description = if (amount > 0) {
            resources.getString(R.string.bst_gifticon_description_more_than_zero, amount.toString())
        } else {
            resources.getString(R.string.bst_gifticon_description_zero)
        }
        val component = RewardBannerComponent(title, description)
        val banner = RewardBanner(requireContext()).apply {
            renderView(component)
            setOnClickListener { GifticonListActivity.startActivity(requireContext()) }
        }
        // Each call appends a child, and this fragment never removes children itself.
        binding.myRewardsList.addView(
            banner,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(requireContext()))
        )
    }

    /**
     * Uses the same amount formatting and height as the gifticon banner, but its click listener is
     * empty, so a tap has no effect.
     */
    internal fun addTicketRewardBanner(amount: Int) {
        val title = resources.getString(R.string.bst_ticket)
        val description = if (amount > 0) {
            resources.getString(R.string.bst_ticket_description_more_than_zero, amount.toString())
        } else {
            resources.getString(R.string.bst_ticket_description_zero)
        }
        val component = RewardBannerComponent(title, description)
        val banner = RewardBanner(requireContext()).apply {
            renderView(component)
            setOnClickListener { }
        }
        binding.myRewardsList.addView(
            banner,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(requireContext()))
        )
    }

    /**
     * Fixed title and description with no amount, and a tap has no effect.
     */
    internal fun addCouponRewardBanner() {
        val component = RewardBannerComponent(
            resources.getString(R.string.bst_coupon),
            resources.getString(R.string.bst_coupon_description)
        )
        val banner = RewardBanner(requireContext()).apply {
            renderView(component)
            setOnClickListener { }
        }
        binding.myRewardsList.addView(
            banner,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(requireContext()))
        )
    }

    /**
     * Only a description and a badge image are passed. A tap opens the exchange screen directly,
     * without the click event that the external point button tracks.
     */
    internal fun addNaverPayPointRewardBanner() {
        val component = RewardBannerComponent(
            description = getString(R.string.bst_naverpay_point_description),
            imageId = R.drawable.bst_ic_naverpay_point_badge
        )
        val banner = RewardBanner(requireContext()).apply {
            renderView(component)
            setOnClickListener { ExternalPointExchangeActivity.startActivity(requireContext()) }
        }
        binding.myRewardsList.addView(
            banner,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(requireContext()))
        )
    }

    /**
     * A width of 0 with weight 1 splits the row evenly. For example, three buttons each take a
     * third of the space, less their margins.
     */
    internal fun addGifticonRewardButton(description: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        val component = RewardButtonComponent(
            getString(R.string.bst_gifticon_title),
            description,
            R.drawable.bst_ic_gifticon
        )
        // Buttons after the first one are spaced from their left neighbour
        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }
        val gifticonRewardButton = RewardButton(requireContext()).apply {
            // The layout params reach the view only through renderView, and addView below passes
            // none.
            renderView(
                component,
                layoutParams,
                brandColorTheme,
                MyRewardsGifticonRewardButtonActionListener(this@MyRewardsFragment)
            )
        }
        binding.myRewardsList.addView(gifticonRewardButton)
    }

    /**
     * Laid out like the gifticon button, but its listener ignores taps.
     */
    internal fun addTicketRewardButton(description: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        val component = RewardButtonComponent(
            getString(R.string.bst_ticket),
            description,
            R.drawable.bst_ic_ticket
        )
        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }
        val ticketRewardButton = RewardButton(requireContext()).apply {
            renderView(
                component,
                layoutParams,
                brandColorTheme,
                MyRewardsTicketRewardButtonActionListener()
            )
        }
        binding.myRewardsList.addView(ticketRewardButton)
    }

    /**
     * Laid out like the gifticon button, but its listener ignores taps.
     */
    internal fun addCouponRewardButton(description: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        val component = RewardButtonComponent(
            getString(R.string.bst_coupon),
            description,
            R.drawable.bst_ic_coupon
        )
        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }
        val couponRewardButton = RewardButton(requireContext()).apply {
            renderView(
                component,
                layoutParams,
                brandColorTheme,
                MyRewardsCouponRewardButtonActionListener()
            )
        }
        binding.myRewardsList.addView(couponRewardButton)
    }

    /**
     * The description is empty, and the listener tracks a click event before it opens the exchange
     * screen.
     */
    internal fun addExternalPointRewardButton(brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        val component = RewardButtonComponent(
            getString(R.string.bst_point_exchange),
            "",
            R.drawable.bst_ic_naverpay
        )
        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }
        val externalPointRewardButton = RewardButton(requireContext()).apply {
            renderView(
                component,
                layoutParams,
                brandColorTheme,
                MyRewardsExternalPointRewardButtonActionListener(this@MyRewardsFragment)
            )
        }
        binding.myRewardsList.addView(externalPointRewardButton)
    }

    companion object {
        /**
         * newInstance takes no arguments, so the fragment depends on no Bundle.
         */
        @JvmStatic
        fun newInstance() = MyRewardsFragment()
        const val TAG: String = "MyRewardsFragment"
    }
}
