/*
 * Wraps a Locale so that equality, hashing and toString all go through its language tag. Distinct
 * Locale objects with the same tag then act as one map key.
 */
package locale

import java.util.Locale

class LocaleKey(val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other !is LocaleKey) {
            return false
        } else if (this === other) {
            return true
        }
        // For example, Locale("en", "US") and Locale.forLanguageTag("en-US") both give "en-US", so
        // they compare equal.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
