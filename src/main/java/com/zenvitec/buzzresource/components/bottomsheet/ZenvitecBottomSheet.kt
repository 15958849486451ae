/*
 * Shows a fragment inside a card that slides up over a fading background, as an activity launched
 * through the companion startActivity. The fragment comes from a provider class passed in the
 * intent and created by reflection, and when none can be obtained the activity closes without
 * animating. finish is intercepted so that the card first slides out, and the end of that
 * animation marks the sheet dismissed and calls finish again to really close it. A change between
 * day and night mode replaces the fragment with a fresh one from the provider.
 */
package com.zenvitec.buzzresource.components.bottomsheet

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzresource.R

@Suppress("DeprecatedCallableAddReplaceWith")
open class ZenvitecBottomSheet : AppCompatActivity() {
    /**
     * Once true, finish skips the exit animation and closes at once; it is set after the slide-out
     * ends or when no fragment is available.
     */
    private var dismissed = false

    private lateinit var backgroundView: View
    private lateinit var headerContainer: FrameLayout
    private lateinit var cardView: CardView
    /**
     * Only the full-height layout has this guideline, so it stays null in wrap-content mode and
     * setTopMarginWithDp does nothing there.
     */
    private var topMarginGuideline: Guideline? = null
    private var isNightMode = false
    /**
     * Defaults to true when the extra is absent, so user dismissal is allowed unless the launcher
     * turned it off.
     */
    private val allowBackPress: Boolean by lazy { intent.getBooleanExtra(KEY_ALLOW_DISMISS, true) }

    /**
     * headerContainer is lateinit, so this and clearHeaderView throw if called before onCreate.
     */
    fun setHeaderView(view: View) {
        headerContainer.removeAllViews()
        headerContainer.addView(view)
    }

    fun setTopMarginWithDp(dp: Float) {
        val topMarginGuideline = topMarginGuideline ?: return
        // Clears the percent position so the begin offset controls the guideline, e.g. 16 dp at
        // density 2.75 gives 44 px.
        topMarginGuideline.setGuidelinePercent(-1f)
        // Converts dp to pixels with the screen density, then truncates the pixel value.
        topMarginGuideline.setGuidelineBegin((dp * resources.displayMetrics.density).toInt())
    }

    fun clearHeaderView() {
        headerContainer.removeAllViews()
    }

    override fun finish() {
        // Animates only while resumed and not yet dismissed; any other call closes immediately
        // with no system transition.
        if (!dismissed && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // A slide-out starts only when the card has no animation attached; the slide-in clears
            // its own at its end. The background fade still restarts on every call.
            if (cardView.animation == null) {
                val slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_slide_out_from_top_to_bottom)
                slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        cardView.clearAnimation()
                        cardView.visibility = View.GONE

                        dismissed = true
                        // dismissed is now true, so this call takes the else branch and really
                        // finishes.
                        finish()
                    }
                })
                cardView.startAnimation(slideOutAnimation)
            }

            val fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_out_short)
            backgroundView.startAnimation(fadeAnimation)
        } else {
            super.finish()
            overridePendingTransition(0, 0)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun forceFinish() {
        // If onCreate has not run yet, the superclass onCreate is called with null first, skipping
        // this class's view setup, before finishing without any animation.
        if (lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            super.onCreate(null)
        }
        super.finish()
    }

    open fun getFragment(): Fragment? {
        val fragmentProvider: ZenvitecBottomSheetFragmentProvider

        try {
            // A missing extra or one that is not a Class gives null.
            val fragmentProviderClass = intent.extras?.get(KEY_FRAGMENT_PROVIDER) as? Class<*>
                ?: return null

            // Needs a public no-argument constructor; a reflection failure or a class that is not
            // a provider is caught and gives null.
            fragmentProvider = fragmentProviderClass.newInstance() as ZenvitecBottomSheetFragmentProvider
        } catch (e: Exception) {
            return null
        }
        return fragmentProvider.getFragment(this, intent.extras)
    }

    fun refreshBottomSheetContainer() {
        getFragment()?.let { fragment ->
            val fragmentManager = supportFragmentManager
            // commitAllowingStateLoss lets the replacement go through even after the activity
            // state has been saved.
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        } ?: run {
            // With no fragment the sheet closes at once instead of animating out an empty card.
            dismissed = true
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val shouldWrapContent = intent.getBooleanExtra(KEY_WRAP_CONTENT, false)

        if (shouldWrapContent) {
            setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet_wrap_content)
        } else {
            setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet)
            topMarginGuideline = findViewById(R.id.topMargin)
        }

        backgroundView = requireViewById(R.id.bottomSheetBackground)
        headerContainer = requireViewById(R.id.bottomSheetHeader)
        cardView = requireViewById(R.id.bottomSheetCardView)

        backgroundView.setOnClickListener {
            if (allowBackPress) {
                finish()
            }
        }

        // Turns off the window's entry transition; the fade and slide animations below do the
        // entrance instead.
        overridePendingTransition(0, 0)

        // Stored so onConfigurationChanged can tell whether the night mode really changed.
        isNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        getFragment()?.let { fragment ->
            val fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_in_short)
            backgroundView.startAnimation(fadeAnimation)

            val slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_slide_in_from_bottom_to_top)
            slideUpAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The fragment is attached as the card starts to slide, so it is visible
                    // during the slide-in.
                    supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    cardView.clearAnimation()
                }
            })
            cardView.startAnimation(slideUpAnimation)
        } ?: kotlin.run {
            dismissed = true
            finish()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // When dismissal by the user is disallowed, back is ignored, as is the background tap.
        if (allowBackPress) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only a switch between yes and no rebuilds the fragment: with isNightMode false and a new
        // mode of yes, the container is refreshed and isNightMode becomes true. An undefined mode
        // changes nothing.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                if (!isNightMode) refreshBottomSheetContainer()
                isNightMode = true
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                if (isNightMode) refreshBottomSheetContainer()
                isNightMode = false
            }
        }
    }

    companion object {
        const val KEY_FRAGMENT_PROVIDER = "com.zenvitec.buzzresource.components.bottomsheet.KEY_VIEW_PROVIDER"
        const val KEY_WRAP_CONTENT = "com.zenvitec.buzzresource.components.bottomsheet.KEY_WRAP_CONTENT"
        const val KEY_ALLOW_DISMISS = "com.zenvitec.buzzresource.components.bottomsheet.KEY_ALLOW_DISMISS"

        /**
         * The default parameters let Java callers pass only the context and the provider class.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivity(
            context: Context,
            fragmentProviderClass: Class<out ZenvitecBottomSheetFragmentProvider>,
            extras: Bundle? = null,
            shouldWrapContent: Boolean = false,
            allowDismissByUserInteraction: Boolean = true
        ) {
            val intent = Intent(context, ZenvitecBottomSheet::class.java).apply {
                putExtra(KEY_FRAGMENT_PROVIDER, fragmentProviderClass)
                putExtra(KEY_WRAP_CONTENT, shouldWrapContent)
                putExtra(KEY_ALLOW_DISMISS, allowDismissByUserInteraction)
                // NEW_TASK lets the sheet be started from a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // These extras are added after the keys above, so a caller bundle using the same key
            // names overrides them.
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}
