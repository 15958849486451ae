/*
 * Decides whether a birth year belongs to a child from the year difference alone, ignoring month
 * and day.
 */
package com.zenvitec.buzzad.benefit.policy

import androidx.annotation.VisibleForTesting
import java.util.Calendar

internal class FamiliesPolicy {

    companion object {

        const val RESTRICTED_MAXIMUM_AGE = 13
    }

    fun isChild(birthYear: Int?): Boolean {
        return when {
            // A missing year or one before 1900 is treated as a child, so unknown input leans
            // toward restriction.
            birthYear == null || birthYear < 1900 -> true
            else -> {
                val age = getAge(birthYear)
                isChildAge(age)
            }
        }
    }

    @VisibleForTesting
    fun getAge(birthYear: Int): Int {
        val currentTime = Calendar.getInstance()
        return getAge(currentTime.get(Calendar.YEAR), birthYear)
    }

    @VisibleForTesting
    fun getAge(yearNow: Int, birthYear: Int): Int {
        // A birth year later than yearNow gives a negative age, which also counts as a child.
        return yearNow - birthYear
    }

    @VisibleForTesting
    fun isChildAge(age: Int): Boolean {
        // 13 years old and under 13 years old.
        return age <= RESTRICTED_MAXIMUM_AGE
    }
}
