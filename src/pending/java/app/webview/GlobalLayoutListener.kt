package app.webview

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSpinner
import app.menu.ActionMenuPopup
import app.menu.OverflowMenuPopup
import app.widget.PopupOffsets
import app.widget.SpinnerDropdownPopup
import app.widget.ViewTreeObserverCompat
import com.samsung.everland.iam.view.widget.DSSWebView

class GlobalLayoutListener(private val mode: Int, private val target: Any
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val webView = target as DSSWebView
                webView.parentLayout = webView.parent as RelativeLayout
                webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            1 -> {
                val popup = target as OverflowMenuPopup
                if (popup.isShowing()) {
                    val listFragments = popup.listFragments
                    if (listFragments.size > 0 && !listFragments[0]
                            .popup
                            .isHidden
                    ) {
                        val anchor = popup.anchorView
                        if (anchor == null || !anchor.isShown()) {
                            popup.dismiss()
                        } else {
                            // Recompute window size and position
                            for (listFragment in listFragments) {
                                listFragment.popup.show()
                            }
                        }
                    }
                }
                return
            }
            2 -> {
                val popupMenu = target as ActionMenuPopup
                if (popupMenu.isShowing()) {
                    val listPopup = popupMenu.menuList
                    if (!listPopup.isHidden) {
                        val anchor = popupMenu.anchorView
                        if (anchor == null || !anchor.isShown()) {
                            popupMenu.dismiss()
                        } else {
                            // Recompute window size and position
                            listPopup.show()
                        }
                    }
                }
                return
            }
            3 -> {
                val popupSpinner = target as AppCompatSpinner
                if (!popupSpinner.internalPopup
                        .isShowing
                ) {
                    val horizontalOffset = PopupOffsets.horizontalOffset(popupSpinner)
                    val verticalOffset = PopupOffsets.verticalOffset(popupSpinner)
                    popupSpinner.mPopup.show(horizontalOffset, verticalOffset)
                }
                val viewTreeObserver = popupSpinner.viewTreeObserver
                if (viewTreeObserver != null) {
                    ViewTreeObserverCompat.removeOnGlobalLayoutListener(viewTreeObserver, this)
                }
                return
            }
            else -> {
                val menuPopupWindow = target as SpinnerDropdownPopup
                val anchorView = menuPopupWindow.anchorView
                if (anchorView.isAttachedToWindow && anchorView.getGlobalVisibleRect(
                        menuPopupWindow.tempRect
                    )
                ) {
                    menuPopupWindow.updateContentWidth()
                    menuPopupWindow.show()
                } else {
                    menuPopupWindow.dismiss()
                }
            }
        }
    }

}
