/*
 * Runs the image request helper and the section header inside a composer handed in by the caller.
 * Both wrap their work in a composable lambda. rememberImageRequest captures the inner result
 * through a local variable and returns it. sectionHeader decodes a packed font size before
 * drawing.
 */
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import coil3.request.ImageRequest

/**
 * The app's section header and its rememberImageRequest, reached by the decompiled callers with an explicit
 * composer.
 */
object SectionHeaderCalls {
    /** rememberImageRequest(data, builder); the second argument is defaulted ($default mask 2). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberImageRequest(
        data: Any?, unused: Any?, builder: (ImageRequest.Builder) -> ImageRequest.Builder, composer: Composer, changed: Int,
    ): ImageRequest {
        var request: ImageRequest? = null
        // data and builder are forwarded unchanged to app.image.rememberImageRequest.
        val content: @Composable () -> Unit = { request = app.image.rememberImageRequest(data, builder) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        // The lambda runs before this line, so request is set whenever the inner call returned
        // normally.
        return request!!
    }

    /**
     * Section header: the title at the start and, when given, the icon at the end that runs
     * onAction. fontSize is a packed TextUnit; 0 keeps the text style's size.
     */
    @JvmStatic
    fun sectionHeader(
        title: String, fontSize: Long, modifier: Modifier?, icon: ImageVector?, onAction: (() -> Unit)?,
        composer: Composer, changed: Int,
    ) {
        // A value of 0 means Unspecified. Otherwise the low 32 bits hold the size's float bits and
        // the mask keeps the unit type bits, so both the size and its unit survive being packed
        // into the Long.
        val size = if (fontSize == 0L) TextUnit.Unspecified
        else TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType(fontSize and 0xFF00000000L))
        val content: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, fontSize = size, fontWeight = FontWeight.Bold)
                if (icon != null) {
                    // The icon is shown whenever it is given, but it is clickable only when an
                    // action exists. It has no content description.
                    Icon(icon, null, Modifier.clickable(enabled = onAction != null) { onAction?.invoke() })
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
