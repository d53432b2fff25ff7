/*
 * Wraps a font weight, checked on construction to lie within 1..1000, and compares, hashes and
 * equates instances by that int alone. Companion constants cover each hundred from 100 to 900.
 */
package app.font.loader

// 字重，取值范围 [1, 1000]
class TextOverflow(private val weight: Int) : Comparable<TextOverflow> {

    fun getWeight(): Int = weight

    companion object {
        private val Weight100 = TextOverflow(100)
        private val Weight200 = TextOverflow(200)
        val Light = TextOverflow(300)
        val Normal = TextOverflow(400)
        val Medium = TextOverflow(500)
        val W600 = TextOverflow(600)
        val Bold = TextOverflow(700)
        val ExtraBold = TextOverflow(800)
        val Black = TextOverflow(900)
        /**
         * SemiBold is the same instance as W600, so the list holds nine entries with no weight
         * repeated.
         */
        val SemiBold = W600
        val all = listOf(
            Weight100, Weight200, Light, Normal, Medium, SemiBold, Bold, ExtraBold, Black
        )
    }

    init {
        // Values such as 0 or 1001 fail this check, and require throws IllegalArgumentException
        // with the message below.
        require(1 <= weight && weight < 1001) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun compareTo(other: TextOverflow): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextOverflow) return false
        return weight == other.weight
    }

    /**
     * Returning the weight itself keeps hashCode consistent with equals, since both use only that
     * int.
     */
    override fun hashCode(): Int = weight

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }
}
