/*
 * Builds random strings from 62 characters (A–Z, a–z, 0–9), each picked independently; a length of
 * 0 or less gives an empty string.
 */
package com.zenvitec.buzzad.benefit.core.utils

import java.util.Random

class RandomUtils {
    private val random = Random(System.currentTimeMillis())

    fun generateRandomAlphanumericString(length: Int): String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars[random.nextInt(allowedChars.size)] }
            .joinToString("")
    }
}
