/*
 * Equality compares all five fields, but style and synthesis are matched through FontStyle.matches
 * and FontSynthesis.matches rather than plain integer ==.
 */
package app.font.loader

/**
 * 字体请求实体（fontFamily + fontWeight + fontStyle + fontSynthesis + resourceLoaderCacheKey）。
 * 由 FontLoader 用作缓存键。
 */
class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: TextOverflow,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false
        val request = other
        if (fontFamily != request.fontFamily) return false
        if (fontWeight != request.fontWeight) return false
        if (!FontStyle.matches(fontStyle, request.fontStyle)) return false
        if (!FontSynthesis.matches(fontSynthesis, request.fontSynthesis)) return false
        if (resourceLoaderCacheKey != request.resourceLoaderCacheKey) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in with multiplier 31 in the same order that equals checks them.
        // Weight contributes its raw int, so a null family with weight 400 starts at 0*31+400 =
        // 400.
        var result = (fontFamily?.hashCode() ?: 0) * 31 + fontWeight.getWeight()
        result = result * 31 + fontStyle
        result = result * 31 + fontSynthesis
        result = result * 31 + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Style prints as Normal when it matches 0, Italic when it matches 1, and Invalid
        // otherwise.
        return "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, " +
            "fontStyle=${if (FontStyle.matches(fontStyle, 0)) "Normal" else if (FontStyle.matches(fontStyle, 1)) "Italic" else "Invalid"}, " +
            "fontSynthesis=${FontSynthesis.describe(fontSynthesis)}, resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
