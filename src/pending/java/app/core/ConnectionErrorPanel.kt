/*
 * Shows a connection error as a bold, centered title above a start-aligned description, both in
 * white sans-serif at the theme's large text size, with test tags on the row and on each text so
 * UI tests can find them.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.errors.ConnectionError
import app.theme.AppTheme

/**
 * Reads only the title and description from the error, and nothing here handles clicks.
 */
@Composable
fun ConnectionErrorContent(
    connectionError: ConnectionError
) {
    Row(
        modifier = Modifier.testTag("connectionErrorPanel")
    ) {
        Column {
            val spacing = AppTheme.dimensions.spacing
            // Both texts share one size, so only the bold weight sets the title apart.
            val fontSize = AppTheme.fontSizes.text.first.large

            // The text fills the row's width, so its centering comes from textAlign and not from
            // align. White is set both directly and in the style, so the text is white whichever
            // of the two the Text applies.
            Text(
                text = connectionError.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = spacing.medium, bottom = spacing.small)
                    .testTag("connectionErrorText"),
                color = Color.White,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = fontSize.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // This uses the same padding as the title, so the gap between the two texts is the
            // title's small bottom padding plus this medium top padding.
            Text(
                text = connectionError.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = spacing.medium, bottom = spacing.small)
                    .testTag("connectionErrorDescription"),
                color = Color.White,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = Color.White,
                    fontSize = fontSize.sp
                )
            )
        }
    }
}
