/*
 * Shows campaign entry points in a vertical list, but only when a user component exists to inject
 * its dependencies. onCreateView wires the adapter and view model, and hands this fragment to a
 * CampaignStateRenderer that observes the view state. The visibility methods below each change
 * only their own views, so clearPreviousViewState has to run before a new state is shown.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.databinding.BstFragmentCampaignListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import inappmessage.ParamLookup

/**
 * The home screen's list of campaigns; a tap opens the campaign's screen.
 */
internal class ListEntryPointFragment : Fragment(), ListEntryPointAdapter.OnClickItemListener {
    /**
     * Set by userComponent.inject. Left unset, and never read, when there is no user component.
     */
    internal lateinit var viewModelFactory: ListEntryPointViewModelFactory
    internal lateinit var imageLoader: ImageLoader
    private var _binding: BstFragmentCampaignListBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so the view methods must only be
     * called while the view exists.
     */
    private val binding get() = _binding!!
    private var adapter: ListEntryPointAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BstFragmentCampaignListBinding.inflate(inflater, container, false)
        val userComponent = BuzzBooster.userComponent
        // Without a user component the list is hidden and nothing is injected or loaded. adapter
        // stays null, so updateListEntryPointView leaves the list empty.
        if (userComponent == null) {
            binding.root.visibility = View.GONE
            return binding.root
        }
        userComponent.inject(this)
        // The adapter holds this fragment only weakly, so registering adds no reference that
        // outlives the fragment.
        adapter = ListEntryPointAdapter(imageLoader).also { it.setOnClickItemListener(this) }
        binding.campaignRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.campaignRecyclerView.adapter = adapter
        // Scoped to the fragment, so the view model survives view recreation, while loadCampaigns
        // runs again for each new view.
        val viewModel = ViewModelProvider(this, viewModelFactory)[ListEntryPointViewModel::class.java]
        // Bound to the view's lifecycle, so states stop arriving when the view is destroyed,
        // before binding is cleared.
        viewModel.viewState.observe(viewLifecycleOwner, CampaignStateRenderer(this))
        viewModel.loadCampaigns()
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment lives
        // on, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onClickItem(campaignId: String, deeplink: String, destination: String) {
        UserEventTracker.track(
            UserEventType.CAMPAIGN_ENTRY_CLICK,
            mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "list"),
        )
        // ParamLookup takes the deep link before the campaign id, the reverse of this callback's
        // order.
        ActivityNavigator(requireContext()).navigate(requireContext(), ParamLookup(deeplink, campaignId, destination, 0))
    }

    fun clearPreviousViewState() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.campaignRecyclerView.visibility = View.GONE
    }

    fun showLoadingView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Shows the list but does not hide the progress bar or error view. Only clearPreviousViewState
     * hides those.
     */
    fun updateListEntryPointView(listEntryPoints: List<ListEntryPoint>) {
        binding.campaignRecyclerView.visibility = View.VISIBLE
        adapter?.list = listEntryPoints
        // Rebinds every row, since the whole list is replaced at once.
        adapter?.notifyDataSetChanged()
    }

    fun showErrorMessage(@StringRes messageResId: Int) {
        binding.errorView.setMessage(messageResId)
        binding.errorView.visibility = View.VISIBLE
    }
}
