package com.eltetec.offerwall.ui.contact

/**
 * The contact screen for landscape publishers; the manifest holds it in landscape.
 */
class EltetecContactLandscapeActivity : EltetecContactActivity()
