/*
 * Two composables for code that holds an explicit composer: a single-line title, and a selectable
 * option row. Each builds its layout as a composable lambda, then invokes it as a plain function
 * of composer and flags, always with 1 as the flags.
 */
package app.ui.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

/**
 * Title texts and option rows called with an explicit composer (TitleLambda kind 0,
 * app/subscription/BotCharacterLambda kind 0).
 */
object IconButtonUtils {

    /** A one-line bold title in the given colour (the colour's packed value). */
    fun TitleText(modifier: Modifier?, title: String, color: Long, composer: Composer, changed: Int) {
        // The Long is reinterpreted as the packed ULong that Color stores, so callers must pass a
        // packed Color value, not an ARGB integer. Long titles end in an ellipsis on one line.
        val body: @Composable () -> Unit = {
            Text(
                title,
                modifier ?: Modifier,
                color = Color(color.toULong()),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * A selectable option row: [title] with [subtitle] under it, [value] at the end and [tag] as a
     * small badge when not empty; outlined while [selected]; a tap hands on to [onClick].
     */
    fun OptionRow(
        modifier: Modifier, title: String, subtitle: String, value: String, tag: String, selected: Boolean,
        onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int,
    ) {
        // The outline is always drawn, so selection changes only the border's opacity, and the row
        // neither shifts nor resizes. A tap calls onClick and discards its result.
        val body: @Composable () -> Unit = {
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)
            androidx.compose.foundation.layout.Row(
                modifier.fillMaxWidth()
                    .border(2.dp, if (selected) Color.White else Color.White.copy(alpha = 0.2f), shape)
                    .clickable { onClick.invoke() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // The texts take the remaining width, which pushes the tag and value to the end.
                androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
                    Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    // An empty subtitle is left out rather than drawn as a blank line, so the row
                    // becomes shorter.
                    if (subtitle.isNotEmpty()) Text(subtitle, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
                }
                // The tag reuses the row's 12 dp shape for its background; padding before the
                // background spaces it from the value, and padding after it falls inside the
                // badge.
                if (tag.isNotEmpty()) {
                    Text(
                        tag,
                        Modifier.padding(end = 8.dp).background(Color(0xFF9547ED), shape).padding(horizontal = 6.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                    )
                }
                Text(value, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
