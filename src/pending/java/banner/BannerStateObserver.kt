/*
 * Turns each banner view state into a fragment update and then notifies the view model's listener,
 * if one is set. Loading shows the loading view, Loaded passes the banners and swipe interval to
 * the list, and Error shows its message resource.
 */
package banner

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel

class BannerStateObserver(private val fragment: BannerFragment) :
    (BannerViewModel.BannerViewState) -> Unit{
    override fun invoke(state: BannerViewModel.BannerViewState){
        when(state) {
            is BannerViewModel.BannerViewState.Loading -> {
                fragment.showLoadingView()
                fragment.viewModel.listener?.onLoading()
            }
            is BannerViewModel.BannerViewState.Loaded -> {
                fragment.updateBannerListView(state.banners, state.autoSwipeIntervalMillis)
                // An empty list still reaches the list view but is reported to the listener as an
                // error.
                if (state.banners.isEmpty()) {
                    fragment.viewModel.listener?.onError()
                } else {
                    fragment.viewModel.listener?.onSuccess()
                }
            }
            is BannerViewModel.BannerViewState.Error -> {
                fragment.showErrorView(state.messageResId)
                fragment.viewModel.listener?.onError()
            }
        }
    }
}
