/*
 * Reacts to a login flag for MyRewardsFragment. When the user is logged in, it injects the
 * fragment, gets MyRewardsViewModel from a provider built on the hosting activity and the
 * fragment's factory, starts loadReward and then runs the view-state handling. When logged out, it
 * only changes the binding root's visibility.
 */
package app.reward

import Y2.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModel
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import kotlin.jvm.internal.Lambda

class RewardLoginStateHandler(@JvmField val fragment: MyRewardsFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isLoggedIn: Boolean) {
        val fragmentRef: MyRewardsFragment = fragment
        if (isLoggedIn) {
            // With no user component, injection is skipped and viewModelFactory is read as it
            // already stands.
            val userComponent: UserComponent? = BuzzBooster.Companion.`getUserComponent$buzz_booster_release`()
            userComponent?.inject(fragmentRef)
            // requireActivity throws IllegalStateException if the fragment is not attached, before
            // any view model is created.
            val activityRef: FragmentActivity = fragmentRef.requireActivity()
            val factory: MyRewardsViewModelFactory = fragmentRef.viewModelFactory
            val provider = ViewModelProvider(activityRef, factory)
            val viewModel = provider.get(
                MyRewardsViewModel::class.java
            ) as MyRewardsViewModel
            fragmentRef.viewModel = viewModel
            val needNotNullVM: MyRewardsViewModel = fragmentRef.viewModel
            // The view model is assigned to the fragment first, so loadReward and the later
            // handleViewState work on the same instance.
            needNotNullVM.loadReward()
            MyRewardsFragment.`_access$handleViewState`(fragmentRef)
        } else {
            MyRewardsFragment.`_access$getBinding`(fragmentRef).getRoot().setVisibility(8)
        }
    }
}
