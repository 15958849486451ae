package app.intro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.AuthInterface
import app.network.WalletRepository
import app.rules.BoosterBIComponentImpl
import com.samsung.everland.iam.view.intro.IntroActivity

/**
 * Holds the activity and a repository for intro-screen requests.
 */
class IntroViewModel(application: Application, val activity: IntroActivity) : AndroidViewModel(application) {
    val logTag = IntroViewModel::class.simpleName
    val walletRepository: WalletRepository = WalletRepository()

    /** Asks the park API whether the wallet is offered on this device model; WalletSupportCallback keeps the answer. */
    fun requestSamPayToken(modelName: String, callback: WalletSupportCallback) {
        walletRepository.retrofit.create(AuthInterface::class.java).checkWalletSupported(modelName).enqueue(callback)
    }

    /** Asks the park API for the newest app version; BoosterBIComponentImpl decides on the update dialog. */
    fun requestBoosterBIToken(callback: BoosterBIComponentImpl) {
        walletRepository.retrofit.create(AuthInterface::class.java).getVersion("AOS").enqueue(callback)
    }

    /** Makes the intro's view model with the screen it reports to. */
    class Factory(private val application: Application, private val activity: IntroActivity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = IntroViewModel(application, activity) as T
    }
}
