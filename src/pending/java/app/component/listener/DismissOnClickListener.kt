/*
 * Dismisses the given bottom sheet dialog on any click, since both kind values make the same call.
 */
package app.component.listener

import android.view.View
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog

class DismissOnClickListener(
    val dialog: BottomSheetDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }

}
