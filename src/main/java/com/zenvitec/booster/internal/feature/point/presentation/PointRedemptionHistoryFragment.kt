/*
 * Shows a user's point redemption history as a paged list, with a progress bar and an error view.
 * After the view is inflated, it checks the login state off the main thread. Only when that check
 * succeeds does it build the ViewModel from the injected factory, set up the list and start
 * observing view state, which it routes to one of three handlers that switch the visibility of the
 * progress bar, error view and list. Scrolling reports the last fully visible position to the
 * ViewModel, which decides whether to fetch the next page. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PointRedemptionHistoryFragment : Fragment() {

    private var _binding: BstFragmentPointRedemptionHistoryBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set only if BuzzBooster.userComponent is non-null in onAttach; as a lateinit it throws if
     * the login callback reads it while still unset.
     */
    @Inject
    internal lateinit var viewModelFactory: PointRedemptionHistoryViewModelFactory
    private lateinit var pointRedemptionHistoryListAdapter: PointRedemptionHistoryListAdapter
    private lateinit var viewModel: PointRedemptionHistoryViewModel

    private lateinit var compositeDisposable: CompositeDisposable


    /**
     * Hides the list as well, so pages that were already loaded do not stay behind the error
     * message.
     */
    internal fun handleErrorView() {
        binding.run {
            progressBar.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            pointHistoryRecyclerView.visibility = View.GONE
            errorView.setMessage(R.string.bst_fail_to_load_point_redemption_history)
        }
    }

    /**
     * Leaves the list's visibility as it is, so earlier pages stay on screen while the next page
     * loads.
     */
    internal fun handleLoadingView() {
        binding.run {
            progressBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
    }

    /**
     * Receives every item loaded so far, not only the newest page, because the ViewModel
     * accumulates pages.
     */
    internal fun handlePointRedemptionHistoryListView(
        pointRedemptionHistories: List<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>,
        brandColorTheme: BrandColorTheme,
    ) {
        binding.run {
            progressBar.visibility = View.GONE

            // With no items, the error view doubles as the empty-state message.
            if (pointRedemptionHistories.isEmpty()) {
                errorView.visibility = View.VISIBLE
                errorView.setMessage(R.string.bst_empty_campaign_point_redemption_history)
            } else {
                errorView.visibility = View.GONE
                pointHistoryRecyclerView.visibility = View.VISIBLE
                // A fresh copy is submitted because ListAdapter ignores a list that is the same
                // instance as the current one, and the diff would otherwise be skipped.
                pointRedemptionHistoryListAdapter.submitList(pointRedemptionHistories.toList())
                // Only rows bound after this assignment pick up the new theme.
                pointRedemptionHistoryListAdapter.brandColorTheme = brandColorTheme
            }
        }
    }

    /**
     * Does nothing if the login check has not yet created the ViewModel; observing with
     * viewLifecycleOwner drops the observer when the view is destroyed.
     */
    private fun handleViewState() {
        if (::viewModel.isInitialized) {
            viewModel.viewState
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { viewState ->
                    when (viewState) {
                        is PointRedemptionHistoryViewModel.ViewState.Loading -> handleLoadingView()
                        is PointRedemptionHistoryViewModel.ViewState.Loaded ->
                            handlePointRedemptionHistoryListView(viewState.items, viewState.brandColorTheme)
                        is PointRedemptionHistoryViewModel.ViewState.Error -> handleErrorView()
                    }
                }
        }
    }


    private fun initPointHistoryRecyclerView() {
        pointRedemptionHistoryListAdapter = PointRedemptionHistoryListAdapter()
        binding.pointHistoryRecyclerView.apply {
            adapter = pointRedemptionHistoryListAdapter
            addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
            // Requests the next page when the list is scrolled near its end
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // A visible progress bar means a load is already showing, so no position is
                    // reported during it.
                    if (binding.progressBar.visibility != View.VISIBLE) {
                        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        viewModel.handleLastVisibleItem(lastVisibleItemPosition)
                    }
                }
            })
        }
    }

    /**
     * Does nothing until the login check has created the ViewModel.
     */
    fun loadViewState() {
        if (::viewModel.isInitialized) {
            viewModel.loadViewState()
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so that viewModelFactory is ready before any later
        // lifecycle step can reach it.
        BuzzBooster.userComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BstFragmentPointRedemptionHistoryBinding.inflate(inflater, container, false)

        compositeDisposable.add(
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The ViewModel is scoped to the fragment, not its view, so it survives
                        // view recreation; its init has already requested the first page.
                        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
                        viewModel = viewModelProvider[PointRedemptionHistoryViewModel::class.java]

                        initPointHistoryRecyclerView()
                        handleViewState()
                    },
                    { }
                ))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared again here because it was created in onCreate. Each onCreateView adds one
        // more subscription to it.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending login checks belong to this view; the next onCreateView subscribes again.
        compositeDisposable.clear()
        // Cleared so that the destroyed view hierarchy is not held between onDestroyView and the
        // next onCreateView.
        _binding = null
    }

    companion object {
        const val TAG = "PointRedemptionHistoryFragment"

        @JvmStatic
        fun newInstance(): PointRedemptionHistoryFragment {
            return PointRedemptionHistoryFragment()
        }
    }
}
