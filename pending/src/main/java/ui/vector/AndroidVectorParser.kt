/*
 * Reads float attributes from a vector XML through the wrapped parser and ORs each TypedArray's
 * changing-configuration bits into config, so config ends up as the union over every read.
 */
package ui.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import m1.AttributeUtils
import q.FloatArrayHolder

/**
 * Wraps an [XmlResourceParser] and collects the changing configurations of the
 * attributes read through it in [config].
 */
data class AndroidVectorParser(
    val xmlParser: XmlResourceParser,
    var config: Int = 0,
) {
    /**
     * Holds a 64-slot float array; as a body property it takes no part in the data class's equals
     * or copy.
     */
    val buffer = FloatArrayHolder(11).apply { array = FloatArray(64) }

    /**
     * Falls back to default when the parser lacks the attribute, but still merges the array's
     * configuration bits either way.
     */
    fun readFloat(
        a: TypedArray,
        name: String,
        index: Int,
        default: Float,
    ): Float {
        val value =
            if (AttributeUtils.hasAttribute(xmlParser, name)) {
                a.getFloat(index, default)
            } else {
                default
            }
        addConfigChanges(a.changingConfigurations)
        return value
    }

    fun addConfigChanges(config: Int) {
        this.config = this.config or config
    }
}
