package app.webview

import android.app.Activity

/** The main screen's web-view helper; MainActivity creates it once and keeps it for the screen's life. */
class WebViewHelper(val activity: Activity)
