/*
 * Matches each Hangul syllable followed by another; the lookahead consumes nothing, so three
 * syllables in a row get two joiners.
 */
package com.zenvitec.buzzresource.extensions

internal object ZeroWidthJoiner {
    internal val regexKorean = "([\uAC00-\uD7A3])(?=[\uAC00-\uD7A3])".toRegex()
}
