package web

import Hb.d_2

/**
 * Replaces a matched JSON escape sequence with the character it stands for;
 * any other match is returned unchanged.
 */
object JsonEscapeReplacer : (d_2) -> String {
    /**
     * Only exact escape matches are mapped; a match outside this set, such as a unicode escape,
     * comes back as matched.
     */
    override fun invoke(matchResult: d_2): String =
        when (matchResult.a.group()) {
            "\\t" -> "\t"
            "\\n" -> "\n"
            "\\r" -> "\r"
            "\\\"" -> "\""
            "\\\\" -> "\\"
            "\\/" -> "/"
            else -> matchResult.a.group()
        }
}
