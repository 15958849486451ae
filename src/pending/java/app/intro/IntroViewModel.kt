package app.intro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.network.WalletRepository
import com.samsung.everland.iam.view.intro.IntroActivity

/**
 * Holds the activity and a repository for intro-screen requests.
 */
class IntroViewModel(application: Application, val activity: IntroActivity) : AndroidViewModel(application) {
    val logTag = IntroViewModel::class.simpleName
    val walletRepository: WalletRepository = WalletRepository()
}
