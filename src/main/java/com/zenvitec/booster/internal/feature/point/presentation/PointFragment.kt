/*
 * Shows the user's point balance as an embeddable fragment. When its view is created it checks
 * login on the io scheduler. Only for a logged-in user does it inject dependencies, build the
 * PointViewModel, observe its state and start a load; otherwise the whole view is hidden.
 * View-model states flow into handleViewState, and loadViewState, called on resume and by hosts,
 * reruns the load. Subscriptions live in a CompositeDisposable created in onCreate and cleared
 * when the view and the fragment are destroyed.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.databinding.BstPointFragmentBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import io.reactivex.schedulers.Schedulers

@UserScope
class PointFragment : Fragment() {
    private var _binding: BstPointFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding: BstPointFragmentBinding
        get() = _binding!!
    /**
     * Stays null until login is confirmed, so loadViewState and observeViewState do nothing for
     * logged-out users or before the check returns.
     */
    private var viewModel: PointViewModel? = null
    private lateinit var compositeDisposable: CompositeDisposable
    internal lateinit var imageLoader: ImageLoader
    internal lateinit var viewModelFactory: PointViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BstPointFragmentBinding.inflate(inflater, container, false)

        val disposable = BuzzBooster.isUserLoggedIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isUserLoggedIn ->
                if (isUserLoggedIn) {
                    BuzzBooster.userComponent?.inject(this)
                    // The lateinit viewModelFactory must have been set by the injection just above
                    // before this line runs.
                    viewModel = ViewModelProvider(this, viewModelFactory).get(PointViewModel::class.java)
                    initView()
                    observeViewState()
                    // Needed because onResume may already have run while viewModel was still null,
                    // which made its load a no-op.
                    loadViewState()
                } else {
                    binding.root.visibility = View.GONE
                }
            }, { })
        // Cleared in onDestroyView, so the callback cannot arrive after the view is gone, when
        // binding would throw on its null backing field.
        compositeDisposable.add(disposable)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        loadViewState()
    }

    fun loadViewState() {
        viewModel?.loadViewState()
    }

    private fun initView() {
        binding.pointLayout.visibility = View.VISIBLE
        // The history shortcut is shown unless it was explicitly disabled.
        if (arguments?.getBoolean("EnableGoToHistoryView") ?: true) {
            binding.goToHistoryImageView.visibility = View.VISIBLE
        }
    }

    private fun observeViewState() {
        viewModel?.let { model ->
            model.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
        }
    }

    /**
     * NoPointViewState hides the whole fragment view, a loaded point fills the text fields and
     * shows the view again, and any other state leaves the view unchanged.
     */
    internal fun handleViewState(state: PointViewModel.ViewState) {
        when (state) {
            is PointViewModel.ViewState.NoPointViewState -> {
                binding.root.visibility = View.GONE
            }

            is PointViewModel.ViewState.PointLoadedViewState -> {
                val point = state.point
                binding.pointAmountTextView.text = point.amount.toString()
                binding.pointUnitTextView.text = point.unit
                binding.root.visibility = View.VISIBLE
                binding.descriptionTextView.text = point.description
            }

            else -> Unit
        }
    }

    companion object {
        const val TAG = "PointFragment"

        @JvmStatic
        fun newInstance(enableGoToHistoryView: Boolean) = PointFragment().apply {
            val args = Bundle()
            arguments = args.apply {
                putBoolean("EnableGoToHistoryView", enableGoToHistoryView)
            }
        }
    }
}
