/*
 * Wraps a value holding a Locale and uses its language tag as its identity for equality, hashing
 * and text.
 */
package locale

import app.common.AdSessionWrapper
import java.util.Locale

// Wraps a platform locale and compares instances by their BCP 47 language tag.
class LocaleTag(val locale: AdSessionWrapper) {

    fun languageTag(): String {
        // Throws ClassCastException if the wrapped value is not a Locale; for example, Locale
        // en_US gives "en-US".
        return (this.locale.value as Locale).toLanguageTag()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleTag) {
            return false
        }
        // Separate Locale objects with the same tag compare equal, which is consistent with
        // hashCode.
        return if (this === other) true else this.languageTag() == other.languageTag()
    }

    override fun hashCode(): Int {
        return this.languageTag().hashCode()
    }

    override fun toString(): String {
        return this.languageTag()
    }
}
