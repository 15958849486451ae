/*
 * Wraps the banner library's error type in the mediator package, passing its message through.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import com.zenvitec.buzzbanner.AdError as BuzzBannerAdError

class AdError(
    errorMessage: String,
) : BuzzBannerAdError(errorMessage = errorMessage)
