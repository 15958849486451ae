/*
 * Shows the external point exchange page in a web view. onCreate injects dependencies from the
 * user component, then loads the config on the io scheduler. It takes the enabled plugin's landing
 * URL and hands it to loadWebView on the main thread. The shared webViewClient drives the progress
 * bar and the error view, and swipe-to-refresh hides the error view before reloading. The config
 * subscription is kept in a CompositeDisposable that onDestroy clears after destroying the web
 * view.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityExternalPointExchangeBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The injected fields are set only when BuzzBooster.userComponent exists; otherwise they stay
 * uninitialized and only the login message is shown.
 */
@UserScope
internal class ExternalPointExchangeActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityExternalPointExchangeBinding
    /**
     * Holds the config subscription so onDestroy can dispose it and no success or error callback
     * touches the views afterwards.
     */
    private val disposables = CompositeDisposable()

    @Inject
    @UserId
    internal lateinit var userId: String

    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    /**
     * Shared client installed by loadWebView; its callbacks read binding, which onCreate sets
     * before any page can load.
     */
    private val webViewClient =
        object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // Any reported loading error shows the retry message over the page.
                showErrorMessage(R.string.bst_retry_suggestion_message)
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?,
            ): Boolean {
                BuzzLog.e("ExternalPointExchangeActivity", "WebView render process gone")
                // Only hides the view when the crashed renderer belongs to this activity's web
                // view.
                if (view == binding.webView) {
                    binding.webView.visibility = View.GONE
                }
                showErrorMessage(R.string.bst_retry_suggestion_message)
                // Returning true tells the system the crash is handled, so the app process is not
                // killed along with the renderer.
                return true
            }
        }

    private fun loadWebView(url: String) {
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = webViewClient
        binding.webView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            // Every load skips the cache, so a reload always goes to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            // Lets a secure page load some insecure content, as a modern browser would.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.webView.loadUrl(url)
        // Exposes WebViewJavascriptInterface to page scripts under the name BuzzBooster; it is
        // registered after loadUrl is called.
        binding.webView.addJavascriptInterface(WebViewJavascriptInterface(this), "BuzzBooster")
    }

    /**
     * Shows the error view without hiding the web view or the progress bar.
     */
    private fun showErrorMessage(
        @StringRes errorMessageResId: Int,
    ) {
        val errorMessage = resources.getString(errorMessageResId)
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setMessage(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityExternalPointExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skipped when there is no user component, leaving userId and fetchBuzzBoosterConfig
        // uninitialized.
        BuzzBooster.userComponent?.inject(this)

        if (BuzzBooster.userComponent != null) {
            // Loads the exchange page URL from the config and shows it in the web view.
            val disposable =
                ConsumerSingleObserver<String>(
                    { url: String ->
                        loadWebView(url)
                    },
                    { throwable: Throwable ->
                        BuzzLog.e("ExternalPointExchangeActivity", throwable.toString())
                        // A failed config load only hides the progress bar; no error message is
                        // shown.
                        binding.progressBar.visibility = View.GONE
                    },
                )
            // Any plugin state other than Enabled maps to an empty URL instead of an error, so
            // loadWebView runs either way.
            fetchBuzzBoosterConfig()
                .map { buzzBoosterConfig: BuzzBoosterConfig ->
                    (buzzBoosterConfig.plugins.externalPoint as? ExternalPointPlugin.Enabled)?.landingUrl ?: ""
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable)
            disposables.add(disposable)

            // Refresh hides any error, reloads the current page and stops the swipe spinner at
            // once; onPageStarted then shows the progress bar instead.
            binding.swipeRefreshLayout.setOnRefreshListener {
                if (binding.errorView.isVisible) {
                    binding.errorView.visibility = View.GONE
                }
                binding.webView.reload()
                binding.swipeRefreshLayout.isRefreshing = false
            }

            // Page session tracking starts only when a user component is present.
            UserEventTracker.trackPageSessionStart(Page.NaverPayPointExchange)
        } else {
            showErrorMessage(R.string.bst_login_needed)
        }
    }

    override fun onDestroy() {
        // Destroys the web view before disposing the subscription and before the base class
        // teardown.
        binding.webView.destroy()
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The same page value that onCreate passes to session tracking.
     */
    override val buzzBoosterPage: Page = Page.NaverPayPointExchange

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag = BuzzBoosterActivityTag.EXTERNAL_POINT_EXCHANGE

    /**
     * Registered with the web view in loadWebView and keeps a reference to this activity.
     */
    class WebViewJavascriptInterface(
        private val activity: ExternalPointExchangeActivity,
    ) {
        companion object
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; startActivity launches it with the same
         * context.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent = Intent(context, ExternalPointExchangeActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
