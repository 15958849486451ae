/*
 * Draws a rounded, clickable button whose colors, label and clickability come from a
 * ProgressState. While the state is Waiting, a small blue spinner appears before the label. Clicks
 * go straight to the caller's onClick.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.progress.ProgressState
import app.theme.AppTheme

@Composable
fun ProgressButtonContent(
    modifier: Modifier,
    state: ProgressState,
    onClick: () -> Unit
) {
    // Taken from the current state; refreshed whenever state.enabled changes
    val enabled = remember(state.enabled) { mutableStateOf(state.enabled) }
    // RoundedCornerShape(20) is a percentage of the shorter side, so a 50dp-tall button gets 10dp
    // corners.
    Row(
        modifier = modifier
            .clickable(enabled = enabled.value, onClick = { onClick() })
            .background(state.backgroundColor, RoundedCornerShape(20))
            .testTag("progressButton"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the Waiting state shows the spinner. Because padding comes after size, it is taken
        // out of the 25dp box instead of being added to it.
        if (state is ProgressState.Waiting) {
            val spacing = AppTheme.dimensions.spacing
            CircularProgressIndicator(
                modifier = Modifier
                    .testTag("progressIndicator")
                    .size(25.dp)
                    .padding(start = spacing.medium, top = spacing.small, bottom = spacing.small),
                color = Color(0xFF1A73E8),
                strokeWidth = 2.dp
            )
        }
        // The label is a string resource id taken from the state. The explicit color argument,
        // state.textColor, takes precedence over the white in the style, which applies only if
        // textColor is unspecified.
        Text(
            text = stringResource(state.label),
            modifier = Modifier
                .padding(AppTheme.dimensions.spacing.medium)
                .testTag("progressButtonText"),
            color = state.textColor,
            fontFamily = FontFamily.SansSerif,
            style = TextStyle(
                color = Color.White,
                fontSize = AppTheme.fontSizes.text.first.regular.sp
            )
        )
    }
}
