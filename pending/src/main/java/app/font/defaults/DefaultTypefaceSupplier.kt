/*
 * A singleton function object that builds a new ColorValue on each call, never reusing one.
 */
package app.font.defaults

import q0.ColorValue

// 每次调用都返回一个以默认值构造的 ColorValue
object DefaultTypefaceSupplier : () -> ColorValue {
    override fun invoke(): ColorValue = ColorValue(ColorValue.DEFAULT)
}
