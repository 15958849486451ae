/*
 * Two window helpers that set the bar colours from colour resources resolved against the window's
 * context, and that adjust how content fits the system bars.
 */
package app.support2

import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/**
 * Colours the status bar; lightBar asks for dark status-bar icons on a light colour.
 */
object WindowUtils {
    @JvmStatic
    fun setStatusBarColor(window: Window, lightBar: Boolean, colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(window.context, colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }

    /** Colours the navigation bar; drawNavigationBar lets the content draw behind it. */
    @JvmStatic
    fun applySystemBars(window: Window, drawNavigationBar: Boolean, navigationBarColor: Int) {
        // Passing true turns off fitting to system windows for the whole decor, so content lays
        // out under the status bar as well and must apply the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, !drawNavigationBar)
        window.navigationBarColor = ContextCompat.getColor(window.context, navigationBarColor)
    }
}
