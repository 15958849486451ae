package com.zenrovel.renrinex.domain.support.utility

object StringUtility {
    /**
     * Appends existCase when the last syllable has a final consonant, else notExistCase; input that
     * does not end in a Hangul syllable is returned as it is. Example:
     * code 44032+28 has remainder 0, so no final consonant.
     */
    fun convertFinalConsonant(input: String, existCase: String, notExistCase: String): String {
        try {
            val comma: Char = input[input.length - 1]
            val comCode: Int = comma.code
            // 한글이 아닌 경우(자음/모음만 있는 경우) 예외 처리(comCode 로 판단)
            if (comCode in 44032..55203) {
                // 받침이 있는 경우
                return if (((comCode - 44032) % 28) > 0) {
                    "$input$existCase"
                } else { // 받침이 없는 경우
                    "$input$notExistCase"
                }
            } else {
                // A last character that is not a syllable (a Latin letter, a digit) gives the input
                // without a particle.
                return input
            }
        } catch (ex: Exception) {
            // An empty input throws on indexing, so it lands here and an empty string is returned.
            return ""
        }
    }
}
