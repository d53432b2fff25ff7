/*
 * Holds two values; equality compares first and second against any StatePair, and the hash
 * combines them with 31. matches compares old and new to those values using ==.
 */
package app.ads

import app.animation2.CharacterRepository

class ValuePair(override val first: Any?, override val second: Any?): StatePair {
    override fun matches(old: CharacterRepository, new: CharacterRepository): Boolean {
        return old == first && new == second
    }

    override fun equals(other: Any?): Boolean {
        if (other is StatePair) {
            return (first == other.first) && (second == other.second)
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)
    }
}
