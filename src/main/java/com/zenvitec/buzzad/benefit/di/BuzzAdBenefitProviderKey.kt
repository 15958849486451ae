/*
 * Holds the provider key constant and a pop variant built by appending "-pop" to it.
 */
package com.zenvitec.buzzad.benefit.di

internal class BuzzAdBenefitProviderKey {
    companion object {
        const val providerKey = "BuzzAdBenefit"
        const val providerPopKey = "$providerKey-pop"
    }
}
