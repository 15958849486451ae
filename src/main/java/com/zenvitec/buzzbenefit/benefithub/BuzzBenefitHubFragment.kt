/*
 * newInstance stores the config and the entry point in the arguments, and the getters read them
 * back with defaults. onCreateView builds a WebView with script and DOM storage, registers
 * WebInterface and loads the first page, whose origin is kept in hubUri. Each postMessage from the
 * page is parsed, handled on the UI thread by handle, and answered through evaluateJavascript,
 * with a BI event logged first. A BI session spans onCreate to onDestroy, and the banner below the
 * page gets its placement from remote config.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentFactoryImpl
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialActivity
import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.web.ActionPayloadParser
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzad.benefit.feed.web.BuzzBenefitHubWebViewClient
import com.zenvitec.buzzad.benefit.feed.web.NativeResponse
import com.zenvitec.buzzad.benefit.feed.web.PointHubUrlCreator
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefithubFragmentBinding
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.lib.BuzzLog
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The benefit hub: a web page from the point hub server, whose actions the page asks for through
 * the "BuzzBenefitHub" script interface and hears back through window.onNativeResponse.
 */
class BuzzBenefitHubFragment : Fragment() {
    /**
     * Set by the injector in onAttach; loadFirstPage and handle read it, and both run after
     * onAttach.
     */
    internal lateinit var optInPopUseCase: OptInPopUseCase

    private var binding: ZenvitecFeedBenefithubFragmentBinding? = null
    private var webView: WebView? = null
    /**
     * The parsed first-page URL, against whose scheme, host and port isHubUrl compares targets.
     * Null until loadFirstPage runs.
     */
    private var hubUri: Uri? = null

    /**
     * Read from the arguments on every access; missing arguments give a config built with
     * defaults.
     */
    private val benefitHubConfig: BuzzBenefitHubConfig
        get() = arguments?.parcelable(KEY_CONFIG) ?: BuzzBenefitHubConfig.Builder().build()

    private val entryPoint: EntryPoint
        get() = arguments?.parcelable(KEY_ENTRY_POINT) ?: EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT)

    /** The BI session of this hub: it starts when the hub is created and ends when it is destroyed. */
    private val biSessionId = UUID.randomUUID().toString()
    /**
     * Falls back to "0" when the feed config has no unit id.
     */
    private val biUnitId: String get() = BuzzAdBenefitBase.getInstance().config.feedConfig?.unitId ?: "0"
    private var biSessionStartTime = 0L
    private var biLastEventTime = 0L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The opt-in pop module is not part of this build, so there is no pop command.
        FeedComponentFactoryImpl().create(null).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biSessionStartTime = System.currentTimeMillis()
        // The session start is sent before the first event, which onBenefitHubEvent logs right
        // after it.
        BenefitBI.onBenefitHubSessionStart(requireContext(), biSessionId)
        onBenefitHubEvent()
    }

    override fun onDestroy() {
        // Sends the session's start time and the time of its latest event.
        BenefitBI.trackSessionEndEvent(requireContext(), biSessionStartTime, biLastEventTime, biUnitId, biSessionId)
        super.onDestroy()
    }

    private fun onBenefitHubEvent() {
        biLastEventTime = System.currentTimeMillis()
        BenefitBI.onBenefitHubEvent(requireContext(), biUnitId, biSessionId, biLastEventTime)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZenvitecFeedBenefithubFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // The error modal's button reloads the first page through onRetryClick.
        binding.fullScreenErrorModalButton.setOnClickListener { onRetryClick(this, it) }
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // When the WebView's render process is gone, the client calls back with a code, and the
        // full-screen error is shown so the user can retry.
        webView.webViewClient = BuzzBenefitHubWebViewClient { errorCode ->
            BuzzLog.e(TAG, "render process gone: $errorCode")
            showError()
        }
        // The page looks this object up by its name, so renaming it breaks every call the page
        // makes.
        webView.addJavascriptInterface(WebInterface(), "BuzzBenefitHub")
        binding.webViewContainer.addView(webView)
        this.webView = webView
        // Must run after webView is stored, because loadFirstPage loads through that field.
        loadFirstPage()
        // The banner that the page shows or hides (toggleBuzzBanner): the app's feed bottom banner.
        lifecycleScope.launch {
            // The placement id is read off the main thread, and the result is applied back on the
            // main thread.
            val placementId = withContext(Dispatchers.IO) { BuzzAdBenefitBase.getInstance().remoteConfigs.getFeedBottomBannerPlacementId() }
            // binding is read again because the view may have been destroyed while the read ran;
            // it is then null and the banner is left alone.
            this@BuzzBenefitHubFragment.binding?.buzzBannerViewWrapper?.run {
                setBuzzBannerConfig(placementId)
                onResume()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The banner and the WebView are torn down before the references are dropped; later posts
        // and callbacks then see null and do nothing.
        binding?.buzzBannerViewWrapper?.onDestroy()
        webView?.destroy()
        webView = null
        binding = null
        super.onDestroyView()
    }

    private fun loadFirstPage() {
        // Also the retry path: it hides the error, rebuilds the URL with the current pop state and
        // resets hubUri.
        binding?.fullScreenErrorModalLayout?.visibility = View.GONE
        val url = PointHubUrlCreator.createFirstPageUrl(requireContext(), benefitHubConfig, entryPoint, optInPopUseCase.getPopState())
        hubUri = Uri.parse(url)
        webView?.loadUrl(url)
    }

    private fun showError() {
        binding?.fullScreenErrorModalLayout?.visibility = View.VISIBLE
    }

    private fun isHubUrl(url: String): Boolean {
        val hub = hubUri ?: return false
        val target = Uri.parse(url)
        // Scheme and host are compared case-insensitively and the port exactly. Uri.getPort is -1
        // when no port is written, so a target that spells out the default port does not match a
        // hub URL that omits it, and the other way round. Before loadFirstPage has run, no URL
        // counts as hub.
        return target.scheme.equals(hub.scheme, true) && target.host.equals(hub.host, true) && target.port == hub.port
    }

    /**
     * Every branch returns an ActionResult, so each request gets an answer. OpenPop fails when the
     * use case gives no intent, and any action without a case fails with its name.
     */
    private fun handle(action: WebAction): ActionResult = when (action) {
        is WebAction.OpenNewTab -> if (isHubUrl(action.url)) {
            // A hub page stays in this WebView; any other URL goes to an app that can view it.
            webView?.loadUrl(action.url)
            ActionResult.Success(true)
        } else {
            start(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
        }
        is WebAction.CloseTab -> {
            // Ends the host activity; with no activity nothing happens, but the page is still told
            // success.
            activity?.finish()
            ActionResult.Success(true)
        }
        is WebAction.OpenExternalBrowser -> start(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
        is WebAction.Share -> start(
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.url), null),
        )
        is WebAction.OpenPop -> optInPopUseCase.getOptInPopActivityIntent(requireContext())?.let { start(it) }
            ?: ActionResult.Failure("Pop is not integrated")
        is WebAction.OpenZenrovelInterstitialAd -> start(
            Intent(requireContext(), ZenrovelInterstitialActivity::class.java).putStringArrayListExtra(
                ZenrovelInterstitialActivity.EXTRA_ORDERED_PLACEMENT_ID_LIST,
                ArrayList(action.orderedPlacementIdList),
            ),
        )
        is WebAction.ToggleBuzzBanner -> {
            // The data sent back is the new visibility, with true meaning shown.
            binding?.buzzBannerViewWrapper?.visibility = if (action.showBuzzBanner) View.VISIBLE else View.GONE
            ActionResult.Success(action.showBuzzBanner)
        }
        else -> ActionResult.Failure("Unsupported action: ${action.name}")
    }

    /**
     * Any exception from startActivity, such as no app being able to handle the intent, becomes a
     * failure carrying its message instead of crashing.
     */
    private fun start(intent: Intent): ActionResult = try {
        startActivity(intent)
        ActionResult.Success(true)
    } catch (e: Exception) {
        ActionResult.Failure(e.message)
    }

    private inner class WebInterface {
        @JavascriptInterface
        fun postMessage(message: String) {
            // Called on a WebView background thread, not the main one; only the parsing happens
            // here, and the rest is posted to the UI thread.
            val action = ActionPayloadParser.parse(message)
            // With the WebView gone, the message is dropped and the page gets no answer.
            webView?.post {
                onBenefitHubEvent()
                // Example: a ToggleBuzzBanner that asks to hide gives Success(false), answered as
                // a response with data false and no error.
                val response = when (val result = handle(action)) {
                    is ActionResult.Success -> NativeResponse(action.requestId, result.data, null)
                    is ActionResult.Failure -> NativeResponse(action.requestId, null, result.error)
                }
                // The guard skips the call when the page has not defined window.onNativeResponse.
                webView?.evaluateJavascript("window.onNativeResponse && window.onNativeResponse(${response.toJsonObject()})", null)
            }
        }
    }

    companion object {
        private const val TAG = "BuzzBenefitHubFragment"
        private const val KEY_CONFIG = "extraBenefitHubConfig"
        private const val KEY_ENTRY_POINT = "entryPoint"

        /**
         * The hub for the given config; null while the SDK is not initialized.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            benefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build(),
            entryPoint: EntryPoint = EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT),
        ): BuzzBenefitHubFragment? {
            // No fragment is made before the SDK is initialized, so callers must handle null.
            if (!BuzzAdBenefitBase.isInitialized()) {
                BuzzLog.e(TAG, "BuzzBenefit is not initialized")
                return null
            }
            return BuzzBenefitHubFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_CONFIG, benefitHubConfig)
                    putParcelable(KEY_ENTRY_POINT, entryPoint)
                }
            }
        }

        @JvmStatic
        fun onRetryClick(fragment: BuzzBenefitHubFragment, view: View?) {
            // Reloads the first page from scratch.
            fragment.loadFirstPage()
        }

        /**
         * On API 33 and up the typed getParcelable is used; older versions fall back to the
         * deprecated generic one.
         */
        private inline fun <reified T : android.os.Parcelable> Bundle.parcelable(key: String): T? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
            else @Suppress("DEPRECATION") getParcelable(key)
    }
}
