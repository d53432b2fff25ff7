/*
 * Limits input to maxLength before it reaches onValueChange, and every mode runs the same steps.
 * Text within the limit is passed on unchanged, and so is any text when maxLength is null. Longer
 * text is cut to the limit, and a short toast names that limit.
 */
package app.chat.input

import com.blankj.utilcode.util.ToastUtils
import kotlin.Unit

/** Passes text on, cut to [maxLength] and reported when it is longer. */
class MaxLengthTextHandler(
    val maxLength: Int?,
    val onValueChange: (String) -> Unit,
    val mode: Int
) : (String) -> Unit {

    override fun invoke(input: String) {
        when (mode) {
            0 -> {
                val length = maxLength
                // Example with maxLength 10: a 12-character input sends only its first 10
                // characters. The second check then shows "Maximum 10 characters", so the full
                // input is never sent. An input of exactly 10 characters passes unchanged.
                if (length != null && input.length > length) {
                    onValueChange(input.take(length))
                }
                if (length != null && input.length > length) {
                    com.blankj.utilcode.util.ToastUtils.showShort("Maximum $length characters")
                } else {
                    onValueChange(input)
                }
            }
            1 -> {
                val length = maxLength
                if (length != null && input.length > length) {
                    onValueChange(input.take(length))
                }
                if (length != null && input.length > length) {
                    com.blankj.utilcode.util.ToastUtils.showShort("Maximum $length characters")
                } else {
                    onValueChange(input)
                }
            }
            else -> {
                val length = maxLength
                if (length != null && input.length > length) {
                    onValueChange(input.take(length))
                }
                if (length != null && input.length > length) {
                    com.blankj.utilcode.util.ToastUtils.showShort("Maximum $length characters")
                } else {
                    onValueChange(input)
                }
            }
        }
    }
}
