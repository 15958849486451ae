/*
 * Renders a button label as 14 sp sans-serif Text, choosing text and color from the integer mode
 * fixed at construction. The companion object holds one shared instance per label, which callers
 * invoke to emit it.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.R

class ButtonLabelFactory(private val mode: Int) {

    @Composable
    operator fun invoke( this1: RowScope){
        // Only mode 1 gives the red disconnect label. Every other value, not just 0, falls through
        // to the white clear label.
        when (mode) {
            1 -> {
                Text(
                    text = stringResource(R.string.status_screen_button_disconnect),
                    fontFamily = FontFamily.SansSerif,
                    style = TextStyle(
                        color = Color.Red,
                        fontSize = 14.sp
                    ),
                )
            }
            else -> { // 0
                Text(
                    text = stringResource(
                        R.string.status_screen_button_clear
                    ),
                    fontFamily = FontFamily.SansSerif,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp
                    ),
                )
            }
        }
    }

    companion object {
        val CLEAR_BUTTON = ButtonLabelFactory(0)
        val DISCONNECT_BUTTON = ButtonLabelFactory(1)
    }
}
