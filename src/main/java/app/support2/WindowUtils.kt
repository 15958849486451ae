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
}
