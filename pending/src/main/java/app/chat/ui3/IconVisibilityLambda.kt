/*
 * Draws content for a visibility slot from the drawable resource iconRes, with the composer taken
 * from the second argument and a Unit return. caseIndex 0 shows the resource as a full-size
 * cropped image. Any other index wraps an IconContent for the resource in a remembered composable
 * lambda and passes it to iconRow with a fixed accent colour and a white border of width 1.
 */
package app.chat.ui3

import app.borders.BorderStrokes
import app.brush.ColorUtils
import app.brush.ColorValue
import app.chat.components.ChatComponents
import app.functions.TriFunction
import app.icons.IconContent
import app.layout.ContentScales
import app.resources.PainterResources
import androidx.compose.runtime.Composer
import app.runtime.internal.ComposableLambda
import app.shapes.ShapeDefaults
import app.ui.layout.ModifierCompanion
import app.compat.MergedWidgetShim
class IconVisibilityLambda(
    val iconRes: Int,
    val caseIndex: Int
) : TriFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer?
                val fillModifier = app.compat.SizeModifierShim.fillMaxSize
                val crop = ContentScales.crop
                app.compat.MergedWidgetShim.image(PainterResources.painterResource(composer, iconRes), null, fillModifier, null, crop, 0.0f, null, composer, 25008, 104)
            }
            else -> {
                val composer = p2 as Composer?
                val accent = ColorUtils.color(4294924083L)
                ChatComponents.iconRow(ModifierCompanion.INSTANCE, ShapeDefaults.shape(), accent, 0L, BorderStrokes.stroke(ColorValue.white, 1), 0.0f,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(-1216739804, IconContent(iconRes), composer), composer, 1597830, 40)
            }
        }
        return Unit
    }
}
