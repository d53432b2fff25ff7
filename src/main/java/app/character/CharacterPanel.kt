/*
 * Provides two text pieces for callers that already hold a Composer instead of running inside a
 * composable. Each method builds a composable lambda over its arguments and runs it on the given
 * composer, always with 1 as the changed value; the changed argument passed in is never used.
 * loadPainter forwards the composer and the id to painterResource through a shim.
 */
package app.character

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Pieces of the character panels called with an explicit composer (app/feedback/ContentLambda). */
object CharacterPanel {
    /** The drawable [id] as a painter (painterResource). */
    @JvmStatic
    fun loadPainter(composer: Composer, id: Int): Painter = app.compat.PainterViewModelShim.painterResource(composer, id)

    /** A small, dimmed notice line. A null [modifier] stands for Modifier. */
    @JvmStatic
    fun NoticeText(changed: Int, composer: Composer, modifier: Modifier?, text: String) {
        val body: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f), fontSize = 12.sp)
        }
        // The lambda is called in its (Composer, Int) form, the form in which the Compose runtime
        // calls composable lambdas. This lets it run on the composer passed in without a
        // composable caller.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The character's intro: "Intro: " in bold, then [text], on a rounded panel of the theme's
     * background (as app/helpers/ComposeHelperViews.showIntroText draws it). A null [text] draws
     * nothing; a null [modifier] stands for Modifier.
     */
    @JvmStatic
    fun TextBlock(changed: Int, composer: Composer, modifier: Modifier?, text: String?) {
        val body: @Composable () -> Unit = {
            if (text != null) {
                val intro = buildAnnotatedString {
                    // Only the label is drawn in FontWeight.Black; the appended text keeps the
                    // Text's normal weight.
                    withStyle(SpanStyle(fontWeight = FontWeight.Black)) { append("Intro: ") }
                    append(text)
                }
                // The modifier order is fillMaxWidth, then background, then padding, so the
                // rounded panel spans the full width and the 12dp padding lies inside the coloured
                // area. Putting padding before background would shrink the panel.
                Text(
                    intro,
                    (modifier ?: Modifier).fillMaxWidth()
                        .background(MaterialTheme.colors.background.copy(alpha = 0.7f), RoundedCornerShape(8.dp))
                        .padding(12.dp),
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.9f),
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
