/*
 * Inserts a zero width joiner between every pair of adjacent Hangul syllables.
 */
@file:JvmName("String_insertZeroWidthJoinerKt")

package com.zenvitec.buzzresource.extensions

fun String.insertZeroWidthJoiner(): String {
    // \u200d = zero width joiner
    return this.replace(ZeroWidthJoiner.regexKorean, "$1\u200d")
}
