/*
 * Shows in-app messages as a full-screen pop-up with one image per horizontally snapping page. The
 * companion startActivity packs the messages and brand theme into a nested bundle and puts the
 * auto-swipe interval in a top-level extra; onCreate unpacks them, finishes at once when there is
 * no user component or no message, then wires the close and skip buttons and the list adapter.
 * With two or more messages it draws a dot indicator and advances pages on an Rx timer. Every
 * scroll state change cancels that timer, and it restarts once scrolling settles. Taps on an item
 * come back through onClick, which navigates and records events.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityInAppMessageBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.components.CirclePagerIndicatorDecoration
import io.reactivex.schedulers.Schedulers
import inappmessage.ParamLookup
import inappmessage.ImageLoader
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@UserScope
internal class InAppMessageActivity : DestroyableAppCompatActivity(), InAppMessageClickListener {
    private lateinit var binding: BstActivityInAppMessageBinding

    @Inject
    internal lateinit var activityNavigator: ActivityNavigator

    @Inject
    internal lateinit var skipInAppMessageService: SkipInAppMessageService

    /**
     * Index of the last settled page seen by the scroll listener; it starts at 0 to match the
     * first page, and auto-swipe counts on from it.
     */
    private var currentPosition = 0
    /**
     * Created in onCreate only after the user-component check, so it can still be uninitialized
     * when onDestroy or cancelAutoSwipe runs.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entry uses the same fade pair as finish, while startActivity sets
        // FLAG_ACTIVITY_NO_ANIMATION on the intent.
        overridePendingTransition(
            R.anim.bst_fade_in,
            R.anim.bst_fade_out
        )
        // If userComponent is null, injection is skipped, and the check below finishes the
        // activity before any injected field is read.
        BuzzBooster.userComponent?.inject(this)

        BuzzBooster.userComponent ?: run {
            finish()
            return
        }

        compositeDisposable = CompositeDisposable()
        binding = BstActivityInAppMessageBinding.inflate(layoutInflater).apply { setContentView(this.root) }

        // From API 33 on, the typed getter is used; older versions need the deprecated untyped
        // call.
        val inAppMessages: ArrayList<InAppMessage>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)
                ?.getParcelableArrayList(IN_APP_MESSAGES_KEY, InAppMessage::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)?.getParcelableArrayList(IN_APP_MESSAGES_KEY)
        }
        // Falls back to the default config theme when the bundle or its theme entry is missing.
        val brandColorTheme: BrandColorTheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)
                ?.getParcelable(BRAND_COLOR_THEME_KEY, BrandColorTheme::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)?.getParcelable<BrandColorTheme>(BRAND_COLOR_THEME_KEY)
        } ?: BuzzBoosterConfig.default.brandColorTheme
        // Read from the intent itself, not the nested bundle, matching where startActivity puts
        // it.
        val autoSwipeIntervalMillis =
            intent.getLongExtra(AUTO_SWIPE_INTERVAL_MILLIS_KEY, BuzzBoosterConfig.default.autoSwipeIntervalMillis)

        // Returning here also lets the code below treat inAppMessages as non-null and non-empty.
        if (inAppMessages.isNullOrEmpty()) {
            finish()
            return
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.closeTextView.setOnClickListener {
            finish()
        }

        // Records the skip before closing, so the service sees it even though the activity is gone
        // right after.
        binding.skipTodayTextView.setOnClickListener {
            skipInAppMessageService.skipToday()
            finish()
        }

        binding.rootView.setOnClickListener {
            // do nothing
        }

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.imageRecyclerView)

        binding.imageRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val inAppMessageListAdapter = InAppMessageListAdapter(ImageLoader)
        binding.imageRecyclerView.adapter = inAppMessageListAdapter
        binding.imageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A drag or fling stops auto-swipe at its first state change; only the IDLE branch
                // below starts a new timer.
                cancelAutoSwipe()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Returns -1 when no page is fully visible, for example while a snap is
                    // incomplete, so nothing is tracked or restarted then.
                    val position = (layoutManager).findLastCompletelyVisibleItemPosition()
                    if (position == -1) {
                        return
                    }

                    // Only a change of page is tracked; page 0 is reported once at the end of
                    // onCreate, and currentPosition starts at 0 to avoid a duplicate.
                    if (currentPosition != position) {
                        currentPosition = position
                        UserEventTracker.track(
                            UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                            mapOf(UserEventValueKey.INDEX to position.toString())
                        )
                    }
                    // Restarts from the newly settled page, since autoSwipeRecyclerView reads
                    // currentPosition as its start.
                    autoSwipeRecyclerView(inAppMessages.size, autoSwipeIntervalMillis)
                }
            }
        })

        val inAppMessageCount = inAppMessages.size

        // A single message gets neither the indicator nor a timer started here.
        if (inAppMessageCount >= 2) {
            val primaryColor: Int = brandColorTheme.getPrimaryColor(this)
            binding.imageRecyclerView.addItemDecoration(CirclePagerIndicatorDecoration(primaryColor))
            autoSwipeRecyclerView(inAppMessageCount, autoSwipeIntervalMillis)
        }

        inAppMessageListAdapter.setInAppMessageClickListener(this)
        inAppMessageListAdapter.submitList(inAppMessages)

        UserEventTracker.track(
            UserEventType.IN_APP_POP_UP_ITEM_SHOW,
            mapOf(UserEventValueKey.INDEX to "0")
        )

        UserEventTracker.track(
            UserEventType.CAMPAIGN_ENTRY_SHOW,
            mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message")
        )
    }

    /**
     * Starts a repeating timer on the io scheduler whose ticks jump the list on the main thread
     * with scrollToPosition, which moves without a smooth scroll.
     */
    private fun autoSwipeRecyclerView(inAppMessageCount: Int, autoSwipeIntervalMillis: Long) {
        val layoutManager = binding.imageRecyclerView.layoutManager as LinearLayoutManager
        // The lambda's currentPosition is the timer's tick count, not the field of the same name.
        // Ticks count on from the item shown when the timer starts, wrapping after the last one.
        val startPosition = this.currentPosition
        // Example: with 3 messages and startPosition 2, tick 0 goes to (2+0+1)%3 = 0, tick 1 to 1,
        // and tick 2 to 2.
        val disposable = Observable.interval(autoSwipeIntervalMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currentPosition ->
                val nextPosition = ((startPosition + currentPosition + 1) % inAppMessageCount).toInt()
                layoutManager.scrollToPosition(nextPosition)
            }, { })
        // Keeping it in the composite lets cancelAutoSwipe and onDestroy stop it; clear disposes
        // it yet keeps the composite usable for the next timer.
        compositeDisposable.add(disposable)
    }

    private fun cancelAutoSwipe() {
        // Guard for scroll callbacks that might arrive when onCreate returned before creating the
        // composite.
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.clear()
        }
    }

    override fun onDestroy() {
        // onCreate may have finished early without creating the composite, so it is cleared only
        // if it exists.
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.clear()
        }
        super.onDestroy()
    }

    /**
     * Every close path goes through here, so the fade runs on exit whether the close button, the
     * close text or skip-today was used.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.bst_fade_in,
            R.anim.bst_fade_out
        )
    }

    companion object {
        /**
         * These keys are shared between startActivity and onCreate and must stay the same on both
         * sides.
         */
        internal const val IN_APP_MESSAGES_KEY = "IN_APP_MESSAGES"
        internal const val BRAND_COLOR_THEME_KEY = "BRAND_COLOR_THEME_KEY"
        internal const val AUTO_SWIPE_INTERVAL_MILLIS_KEY = "AUTO_SWIPE_INTERVAL_MILLIS_KEY"

        private const val IN_APP_MESSAGES_BUNDLE_KEY = "IN_APP_MESSAGES_BUNDLE"

        /**
         * Messages and theme go into one nested bundle under IN_APP_MESSAGES_BUNDLE_KEY; the
         * interval is a top-level long extra.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            inAppMessages: ArrayList<InAppMessage>,
            buzzBoosterConfig: BuzzBoosterConfig
        ) {
            val intent = Intent(context, InAppMessageActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            val bundle = Bundle().apply {
                putParcelableArrayList(IN_APP_MESSAGES_KEY, inAppMessages)
                putParcelable(BRAND_COLOR_THEME_KEY, buzzBoosterConfig.brandColorTheme)
            }
            intent.putExtra(IN_APP_MESSAGES_BUNDLE_KEY, bundle)
            intent.putExtra(AUTO_SWIPE_INTERVAL_MILLIS_KEY, buzzBoosterConfig.autoSwipeIntervalMillis)
            context.startActivity(intent)
        }
    }

    /**
     * Records the campaign entry click before navigating, then the item click with the target the
     * navigator reports for the same lookup.
     */
    override fun onClick(campaignId: String, deepLink: String, destination: String) {
        UserEventTracker.track(
            UserEventType.CAMPAIGN_ENTRY_CLICK,
            mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message")
        )
        // Shadows the destination parameter; the raw string is only passed in here.
        val destination = ParamLookup(deepLink, campaignId, destination, 0)
        activityNavigator.navigate(this, destination)
        UserEventTracker.track(
            UserEventType.IN_APP_POP_UP_ITEM_CLICK,
            mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(destination))
        )
    }

    /**
     * Fixed tag identifying this screen as the in-app message activity.
     */
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag?
        get() = BuzzBoosterActivityTag.IN_APP_MESSAGE

    /**
     * No specific page is reported for this screen.
     */
    override val buzzBoosterPage: Page?
        get() = Page.Unknown
}
