/*
 * Shows a horizontal carousel of banners that snaps one page at a time and advances on its own,
 * with content from a BannerViewModel. onCreateView injects dependencies, gets the ViewModel, sets
 * up the RecyclerView and observes the view state to switch between the loading, error and loaded
 * layouts. On each loaded state the list jumps near the middle of the adapter's looping range. A
 * delayed coroutine job and a scroll listener then keep moving one item forward after every
 * interval and report the shown banner index to the ViewModel. A banner click logs a user event
 * and then navigates.
 */
package com.zenvitec.booster.external

import io.reactivex.disposables.CompositeDisposable
import inappmessage.ParamLookup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentBannerBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel.BannerViewState
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@UserScope
class BannerFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! below assumes the view is
     * still alive.
     */
    private var binding: BstFragmentBannerBinding? = null
    private lateinit var viewModel: BannerViewModel
    /**
     * Holds only the latest pending delayed scroll, so cancelling it stops the next auto-swipe.
     */
    private var autoSwipeJob: Job? = null
    private var adapter: BannerListAdapter? = null
    private var listener: BannerFragmentListener? = null
    /**
     * Kept so the previous listener can be removed before a new one is added on the next loaded
     * state. This leaves exactly one listener attached.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private val disposables = CompositeDisposable()

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var viewModelFactory: BannerViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BstFragmentBannerBinding.inflate(inflater, container, false)

        BuzzBooster.userComponent?.inject(this)
        // With no user component nothing was injected, so the fragment reports an error, hides
        // itself and returns early. viewModel then stays uninitialized, which is why reload checks
        // isInitialized.
        if (BuzzBooster.userComponent == null) {
            listener?.onError()
            binding!!.root.visibility = View.GONE
            return binding!!.root
        }

        // requireActivity throws IllegalStateException when the fragment is not attached. In that
        // case the ViewModel is scoped to the fragment instead of the activity.
        val activity: ViewModelStoreOwner = try {
            requireActivity()
        } catch (e: IllegalStateException) {
            this
        }

        viewModel = ViewModelProvider(
            activity,
            viewModelFactory
        )[BannerViewModel::class.java]

        // The listener is forwarded only if one was given through newInstance.
        listener?.let { viewModel.listener = it }
        // Makes each fling or drag settle on exactly one banner, so the first visible position
        // read on idle is the shown banner.
        val snapHelper = PagerSnapHelper()

        snapHelper.attachToRecyclerView(binding!!.bannerRecyclerView)

        adapter = BannerListAdapter(imageLoader)
        binding!!.bannerRecyclerView.apply {
            adapter = this@BannerFragment.adapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        // distinctUntilChanged skips repeated equal states, so the list is not reset and the
        // auto-swipe is not restarted for the same data.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is BannerViewState.Loading -> showLoadingView()
                is BannerViewState.Error -> showErrorView(viewState.messageResId)
                is BannerViewState.Loaded ->
                    updateBannerListView(viewState.banners, viewState.autoSwipeIntervalMillis)
            }
        }

        // The ViewModel's position is zero-based, and the total is the adapter's current list
        // size.
        viewModel.currentShownBannerPosition.distinctUntilChanged()
            .observe(viewLifecycleOwner) { position ->
                adapter?.let { updateBannerIndexTextView(position, it.list.size) }
            }
        return binding!!.root
    }

    /**
     * The adapter is released here rather than in onDestroyView.
     */
    override fun onDestroy() {
        adapter = null
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun reload() {
        if (::viewModel.isInitialized) {
            viewModel.loadBanners()
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, so it can outlive the view. binding?. turns the
     * scroll into a no-op once the view is gone.
     */
    private fun autoSwipeTo(position: Int, intervalMillis: Long) {
        autoSwipeJob = lifecycleScope.launch {
            delay(intervalMillis)
            binding?.bannerRecyclerView?.smoothScrollToPosition(position)
        }
    }

    private fun cancelPreviousAutoSwipe() {
        autoSwipeJob?.cancel()
    }

    private fun showErrorView(messageResId: Int) {
        binding!!.bannerRecyclerView.visibility = View.GONE
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.VISIBLE
        binding!!.bannerIndexCardView.visibility = View.GONE
        binding!!.errorView.setMessage(messageResId)
    }

    private fun showLoadingView() {
        binding!!.bannerRecyclerView.visibility = View.GONE
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.errorView.visibility = View.GONE
        binding!!.bannerIndexCardView.visibility = View.GONE
    }

    /**
     * For position 0 of 3 banners, the string resource is formatted with 1 and 3.
     */
    private fun updateBannerIndexTextView(position: Int, total: Int) {
        binding!!.bannerIndexTextView.text =
            getString(R.string.bst_banner_position, position + 1, total)
    }

    private fun updateBannerListView(banners: List<Banner>, autoSwipeIntervalMillis: Long) {
        binding!!.bannerRecyclerView.visibility = View.VISIBLE
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.GONE
        // An empty list hides the whole fragment root, and a single banner hides the index card.
        if (banners.isEmpty()) {
            binding!!.root.visibility = View.GONE
        } else {
            binding!!.root.visibility = View.VISIBLE
            if (banners.size == 1) {
                binding!!.bannerIndexCardView.visibility = View.GONE
            } else {
                binding!!.bannerIndexCardView.visibility = View.VISIBLE
            }
            // Falls back to 0 when no banner has been reported yet, so the first banner is shown.
            val currentPosition = viewModel.currentShownBannerPosition.value ?: 0
            binding!!.bannerIndexTextView.text =
                getString(R.string.bst_banner_position, currentPosition + 1, banners.size)

            adapter?.let {
                it.list = banners
                it.notifyDataSetChanged()
                it.setBannerClickListener(bannerClickListener)
                cancelPreviousAutoSwipe()
                // Start near the middle of the looping list, aligned to the currently shown banner
                val startPosition = it.itemCount / 2 - it.itemCount / 2 % banners.size + currentPosition
                // startPosition is a multiple of banners.size plus currentPosition, so
                // startPosition % banners.size gives the current banner. For example, with an
                // itemCount of 1000, 3 banners and current index 1, the result is 500 - 2 + 1 =
                // 499, and 499 % 3 = 1.
                binding!!.bannerRecyclerView.scrollToPosition(startPosition)
                // The first auto-swipe targets the next item after one interval.
                autoSwipeTo(startPosition + 1, autoSwipeIntervalMillis)
            }

            scrollListener?.let { binding!!.bannerRecyclerView.removeOnScrollListener(it) }
            val newScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any change in scroll state, including the user starting a drag, cancels the
                    // pending swipe. Only reaching idle schedules the next one.
                    cancelPreviousAutoSwipe()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = binding!!.bannerRecyclerView.layoutManager as LinearLayoutManager
                        var position = layoutManager.findFirstVisibleItemPosition()
                        adapter?.let {
                            // The modulo maps the looping adapter position back to a banner index,
                            // for example 499 % 3 = 1. The list is non-empty here because only a
                            // non-empty list adds this listener.
                            viewModel.onBannerShown(position % (it.list.size))
                        }
                        // Each smooth scroll ends in an idle state that lands here again and
                        // schedules the next item, which keeps the carousel cycling.
                        position++
                        autoSwipeTo(position, autoSwipeIntervalMillis)
                    }
                }
            }
            binding!!.bannerRecyclerView.addOnScrollListener(newScrollListener)
            scrollListener = newScrollListener
        }
    }

    private val bannerClickListener: BannerListAdapter.BannerClickListener =
        object : BannerListAdapter.BannerClickListener {
            // The event is tracked with the navigator's target before navigating, so the click is
            // logged even if navigation leaves the screen.
            override fun onClick(campaignId: String, deeplink: String, destination: String) {
                val fragment = this@BannerFragment
                val context = fragment.requireContext()
                val navigator = ActivityNavigator(context)
                val adEventListener = ParamLookup(deeplink, campaignId, destination, 0)
                UserEventTracker.track(
                    UserEventType.BENEFIT_BANNER_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.TARGET to navigator.getTarget(adEventListener)
                    )
                )
                val context1 = fragment.requireContext()
                navigator.navigate(context1, adEventListener)
            }
        }

    companion object {
        const val TAG = "BannerFragment"

        @JvmStatic
        fun newInstance(listener: BannerFragmentListener): BannerFragment {
            val fragment = BannerFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
