package app.ui

import layout.RowContentScope

import material.Texts

import graphics.Colors

import helpers.StringResources
import helpers.TextSizes

import fonts.FontSettings

import strings.StringIds

import text.TextStyleSpec

import androidx.compose.runtime.Composable

// Label of the PIN screen's cancel button.
val cancelTextButtonContent: @Composable RowContentScope.() -> Unit = {
    Texts.text(
        text = StringResources.get(StringIds.pin_screen_button_cancel),
        fontFamily = FontSettings.buttonFont,
        style = TextStyleSpec(Colors.textColor, TextSizes.sp(24))
    )
}

// Label of the PIN screen's retry button.
val retryTextButtonContent: @Composable RowContentScope.() -> Unit = {
    Texts.text(
        text = StringResources.get(StringIds.pin_screen_button_retry),
        fontFamily = FontSettings.buttonFont,
        style = TextStyleSpec(Colors.textColor, TextSizes.sp(24))
    )
}
