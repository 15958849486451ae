/*
 * A single factory hook; both the extras passed in and the fragment returned may be null.
 */
package com.zenvitec.buzzresource.components.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Gives the fragment that a [ZenvitecBottomSheet] shows; the sheet makes the provider from its class
 * (so it needs a constructor without arguments) and hands it the extras it was started with.
 */
interface ZenvitecBottomSheetFragmentProvider {
    fun getFragment(context: Context, extras: Bundle?): Fragment?
}
