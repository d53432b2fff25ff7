/*
 * Value-equal key over scale, state and version; hashCode mixes the same three fields, so state
 * and version must not change while a key sits in a hashed collection.
 */
package app.ads

class LookupKey(
    val scale: Float,
    var state: KeyState
) {
    var version: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LookupKey) return false
        return other.scale.equals(scale) &&
                other.state == state &&
                other.version == version
    }

    override fun hashCode(): Int = (scale.hashCode() * 31 + version) * 31 + state.hashCode()
}
