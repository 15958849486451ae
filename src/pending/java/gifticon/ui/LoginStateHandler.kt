/*
 * A callback on the login state: when logged in, it injects the list fragment, attaches its
 * adapter, builds its view model with the fragment's factory, starts the fetch and then handles
 * view state; otherwise it shows the login-needed error.
 */
package gifticon.ui

import Y2.p_2

import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModel

/**
 * 로그인 상태에 따라 기프티콘 목록을 불러오거나 로그인 필요 오류를 표시한다
 */
class LoginStateHandler(
    private val fragment: GifticonListFragment,
) : (Boolean) -> Unit {
    override fun invoke(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            // Runs before the fragment fields below are read; when userComponent is null, the
            // injection is skipped.
            BuzzBooster.userComponent?.inject(fragment)
            fragment.binding.gifticonRecyclerView.adapter = fragment.adapter
            fragment.viewModel = p_2(
                fragment,
                fragment.viewModelFactory
            ).D(GifticonViewModel::class.java)
            fragment.viewModel.fetch()
            fragment.handleViewState()
        } else {
            fragment.showErrorView(R.string.bst_login_needed)
        }
    }
}
