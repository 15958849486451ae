/*
 * Shows the user's gifticon list once a login check passes, wiring the adapter to a
 * GifticonViewModel and mirroring its view states. onCreateView checks login on the IO scheduler.
 * Only for a logged-in user does it inject dependencies, create the ViewModel, attach the adapter,
 * start observing and request the first fetch. Each state change first hides the progress bar and
 * message view, then shows whatever the new state needs.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentGifticonListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class GifticonListFragment : Fragment() {
    /**
     * Filled by the inject call in onCreateView; until a logged-in result arrives these are
     * uninitialized, and reading them throws.
     */
    internal lateinit var viewModelFactory: GifticonViewModelFactory
    internal lateinit var viewModel: GifticonViewModel
    private var _binding: BstFragmentGifticonListBinding? = null
    /**
     * Both accessors throw on null: the binding is valid from onCreateView until onDestroy, and
     * the adapter from onCreate until onDestroy.
     */
    private val binding get() = _binding!!
    private var _adapter: GifticonListAdapter? = null
    private val adapter get() = _adapter!!
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        // Created once per fragment instance, so it outlives view recreation; it is attached to
        // the RecyclerView only after login is confirmed.
        _adapter = GifticonListAdapter(onClickIdleItem = GifticonItemClickHandler(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BstFragmentGifticonListBinding.inflate(inflater, container, false)
        compositeDisposable
            .add(
                BuzzBooster
                    .isUserLoggedIn()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { isLoggedIn ->
                            if (isLoggedIn) {
                                BuzzBooster.userComponent?.inject(this)
                                // Scoped to this fragment, so a recreated view gets the same
                                // ViewModel and its last state.
                                viewModel = ViewModelProvider(this, viewModelFactory)[GifticonViewModel::class.java]
                                binding.gifticonRecyclerView.adapter = adapter
                                handleViewState()
                                viewModel.fetch()
                            }
                        },
                        // Login state errors are ignored
                        { },
                    ),
            )
        return binding.root
    }

    private fun handleViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            clearPreviousViewState()
            // Cleared first so indicators don't stack; for example, Loading followed by Loaded
            // hides the progress bar before the list shows.
            when (state) {
                is GifticonViewModel.ViewState.Loading -> showLoadingView()
                is GifticonViewModel.ViewState.Loaded -> updateGifticonList(state.gifticons, state.brandColorTheme)
                is GifticonViewModel.ViewState.Error -> showErrorView(R.string.bst_error_message)
                else -> {
                }
            }
        }
    }

    internal fun clearPreviousViewState() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    internal fun showLoadingView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showErrorView(@StringRes messageResId: Int) {
        Toast.makeText(requireActivity(), messageResId, Toast.LENGTH_SHORT).show()
    }

    internal fun updateGifticonList(gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme) {
        // An empty result shows the message view with the empty-list text, and the empty list is
        // still submitted so old rows are removed.
        if (gifticons.isEmpty()) {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.setMessage(R.string.bst_empty_gifticons)
        }
        // toMutableList makes a new list instance, because ListAdapter skips a submitted list that
        // is the same instance it already holds.
        adapter.submitList(gifticons.toMutableList(), brandColorTheme)
    }

    companion object {
        const val TAG = "GifticonListFragment"

        @JvmStatic
        fun newInstance(): GifticonListFragment {
            return GifticonListFragment()
        }
    }

    override fun onDestroyView() {
        // Disposes a login check still in flight, so its callback never touches a destroyed view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        _binding = null
        _adapter = null
        super.onDestroy()
    }
}
