/*
 * Lays out the quick-connect footer: a transparent, white-outlined cancel button and the progress
 * button, pushed to opposite ends of a full-width row. The progress button's state is recomputed
 * from the QuickConnectState on each composition. Both button clicks are forwarded to the actions
 * object.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.QuickConnectActions
import app.progress.ProgressState
import app.quickconnect.QuickConnectErrorState
import app.quickconnect.QuickConnectState
import app.quickconnect.QuickConnectWaitingState
import app.theme.AppTheme
import app.ui.R

@Composable
fun QuickConnectContent(
    quickConnectState: QuickConnectState,
    actions: QuickConnectActions
) {
    val spacing = AppTheme.dimensions.spacing
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.medium, vertical = spacing.large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Width comes from buttonSize.second and height from buttonSize.first. The progress button
        // below uses the same minimums and the same 20 percent corners, so the two buttons match.
        val buttonSize = AppTheme.dimensions.buttonSize
        Button(
            onClick = { actions.onCancelClick() },
            modifier = Modifier
                .defaultMinSize(
                    minWidth = buttonSize.second.regular.dp,
                    minHeight = buttonSize.first.regular.dp
                )
                .testTag("cancelButton"),
            shape = RoundedCornerShape(20),
            border = BorderStroke(2.dp, Color.White),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = Color.White
            )
        ) {
            Text(text = stringResource(R.string.quick_connect_screen_button_cancel))
        }

        // A waiting state maps to a Waiting button built with false, and an error with a message
        // maps to Retry built with true. An error whose message is null maps to None, as any other
        // state does. For example, a QuickConnectErrorState with a null message gets None, not
        // Retry.
        val progressState = when (quickConnectState) {
            is QuickConnectWaitingState -> ProgressState.Waiting(
                R.string.quick_connect_screen_button_waiting,
                ProgressState.waitingColor,
                Color.White,
                false
            )
            is QuickConnectErrorState -> if (quickConnectState.message != null) ProgressState.Retry(
                R.string.quick_connect_screen_button_retry,
                ProgressState.retryColor,
                Color.White,
                true
            ) else ProgressState.None()
            else -> ProgressState.None()
        }
        // The handler receives the same ProgressState the button was drawn with, so it can tell a
        // retry click from other states without reading quickConnectState again.
        ProgressButtonContent(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = buttonSize.second.regular.dp,
                    minHeight = buttonSize.first.regular.dp
                ),
            state = progressState,
            onClick = { actions.onProgressButtonClick(progressState) }
        )

    }
}
