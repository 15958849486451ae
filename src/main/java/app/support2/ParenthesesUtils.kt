package app.support2

import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

object ParenthesesUtils {
    fun isParenthesizedEqual(current: String, s: String?): Boolean {
        if (current == s) {
            return true
        }
        if (current.isEmpty()) {
            return false
        }
        //are the parentheses even?
        var opens = 0
        var index = 0
        current.forEach {
            // The string must start with '('.
            if (index == 0 && it != '(') {
                return false
            }
            when (it) {
                '(' -> opens++
                ')' -> {
                    opens--
                    if (opens == 0 && index != current.length -1) {
                        return false
                    }
                }
            }
            index++
        }
        //compare the trimmed content inside the outer parentheses
        return if (opens == 0) {
            //remove the first and last parenthesis
            val toCompare = current.substring(1, current.length - 1)
            // Only the inside is trimmed, so "( x )" matches "x" but not " x".
            toCompare.trim().toString() == s
        } else {
            //mismatched parentheses, impossible to be valid
            false
        }
    }
    fun readStreamAsString(irs: InputStream): String? {
        return try {
            // Reads the whole stream until its end.
            val stringBuilder = irs.readBytes()
            irs.close()
            String(stringBuilder, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
