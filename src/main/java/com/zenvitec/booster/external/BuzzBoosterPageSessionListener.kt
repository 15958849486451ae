/*
 * Paired start and end callbacks, each naming the Page whose session changed.
 */
package com.zenvitec.booster.external

interface BuzzBoosterPageSessionListener {
    fun onPageSessionStart(page: Page)

    fun onPageSessionEnd(page: Page)
}
