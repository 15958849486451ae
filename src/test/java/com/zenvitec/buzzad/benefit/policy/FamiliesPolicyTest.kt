/*
 * Checks the families-policy restriction use case on its own, without Robolectric or the SDK. Each
 * case builds a config with families mode on or off and a profile with a birth year relative to
 * the current year. The use case is then invoked either with the profile it was built with or with
 * another one.
 */
package com.zenvitec.buzzad.benefit.policy

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class FamiliesPolicyTest {
    private fun config(familiesMode: Boolean) = object : BuzzAdBenefitBaseConfig {
        override val appId = "1001"
        override val feedConfig: UnitConfig? = null
        override val isFamiliesPolicyModeEnabled = familiesMode
        override fun <T : UnitConfig?> getUnitConfig(type: Class<T>): T? = null
        override fun <T : UnitConfig?> getUnitConfig(unitId: String?, type: Class<T>): T? = null
    }

    /**
     * A null year builds a profile with the birth year unset.
     */
    private fun born(year: Int?) = UserProfileInternal.Builder().userId("u").birthYear(year).build()

    @Test
    fun onlyChildrenAndUnknownAgesAreRestrictedInFamiliesMode() {
        // Birth years are taken from the current year, so the ages stay fixed over time.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Invoking with no argument checks the profile given at construction; invoking with a
        // profile checks that one.
        val families = IsRestrictedByFamiliesPolicyUseCase(config(true), born(year - 30))
        assertFalse(families())
        // Age 5 is restricted when families mode is on.
        assertTrue(families(born(year - 5)))
        // An unset birth year (0) counts as a child.
        assertTrue(families(born(null)))
        // With families mode off, even a 5-year-old is not restricted.
        assertFalse(IsRestrictedByFamiliesPolicyUseCase(config(false), born(year - 5))())
    }
}
