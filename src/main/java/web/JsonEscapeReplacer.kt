package web


/**
 * Replaces a matched JSON escape sequence with the character it stands for;
 * any other match is returned unchanged.
 */
object JsonEscapeReplacer : (MatchResult) -> String {
    /**
     * Only exact escape matches are mapped; a match outside this set, such as a unicode escape,
     * comes back as matched.
     */
    override fun invoke(matchResult: MatchResult): String =
        when (matchResult.value) {
            "\\t" -> "\t"
            "\\n" -> "\n"
            "\\r" -> "\r"
            "\\\"" -> "\""
            "\\\\" -> "\\"
            "\\/" -> "/"
            else -> matchResult.value
        }
}
