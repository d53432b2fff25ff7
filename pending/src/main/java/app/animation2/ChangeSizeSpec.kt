/*
 * Value type whose equals and hashCode both use all four fields, so two specs built from equal
 * parts count as the same key. The size function is compared with its own equals.
 */
package app.animation2

/** Alignment, size function, animation spec and clip flag of a size change. */
class ChangeSizeSpec(
    @JvmField val animationSpec: androidx.compose.animation.core.FiniteAnimationSpec,
    @JvmField val alignment: androidx.compose.ui.Alignment,
    @JvmField val size: Function1<*, *>,
    @JvmField val clip: Boolean,
) {
    /**
     * Returns early on the same reference or a foreign type, then returns false at the first
     * differing field, checked in the order alignment, size, spec, clip.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeSizeSpec) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return clip == other.clip
    }

    /**
     * Computes ((alignment*31 + size)*31 + spec)*31 plus 1231 for clip true or 1237 for false,
     * which are Java's Boolean.hashCode values. Equal specs always hash alike because equals reads
     * the same four fields.
     */
    override fun hashCode(): Int {
        val result = alignment.hashCode() * 31
        val withSize = (size.hashCode() + result) * 31
        return (animationSpec.hashCode() + withSize) * 31 + (if (clip) 1231 else 1237)
    }

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}
