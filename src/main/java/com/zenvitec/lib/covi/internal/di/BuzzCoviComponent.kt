/*
 * Dagger component; inject fills BuzzCovi's fields from BuzzCoviModule.
 */
package com.zenvitec.lib.covi.internal.di

import com.zenvitec.lib.covi.BuzzCovi
import dagger.Component

@Component(modules = [BuzzCoviModule::class])
internal interface BuzzCoviComponent {
    fun inject(buzzCovi: BuzzCovi)
}
