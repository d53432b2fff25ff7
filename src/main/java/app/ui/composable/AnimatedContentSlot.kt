/*
 * Supplies content lambdas whose target is a nullable click action. A non-null action shows a 28dp
 * icon in a grey 48dp circle that calls the action when tapped, while null leaves a 1dp-wide
 * spacer. Both variants build identical UI and differ only in composer group keys. The click
 * wrapper is remembered and rebuilt only when the action is judged changed.
 */
package app.ui.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class AnimatedContentSlot(val variant: Int) :
    Function4<AnimatedContentScope, (() -> Unit)?, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        function: (() -> Unit)?,
        composer: Composer,
        intValue: Int,
    ) {
        // Any variant other than 0 takes the else branch.
        when (variant) {
            0 -> {
                if (function != null) {
                    // Each branch opens and closes its own keyed group, so switching between icon
                    // and spacer replaces the slots instead of reusing them. The inner group holds
                    // only the remembered click lambda.
                    composer.startReplaceGroup(1874294577)
                    val background = Modifier
                        .padding(end = 12.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF2A2A2A))
                    composer.startReplaceGroup(1861585841)
                    // Within the 0x70 bits of intValue, 0x20 forces a rebuild, and 0x10 or 0x30
                    // keep the stored lambda without comparing. Any other value, such as 0x00
                    // (0x00 xor 0x30 = 48 > 32), falls to composer.changed(function).
                    val invalid = ((intValue and 0x70) xor 0x30) > 32 && composer.changed(function) ||
                        (intValue and 0x30) == 32
                    // Composer.Empty comes back on first composition, so the wrapper is created
                    // and stored then. Later passes return the same wrapper, giving clickable a
                    // stable lambda.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { function() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // rememberedValue is typed Any?, hence the unchecked cast back to a function.
                    @Suppress("UNCHECKED_CAST")
                    val modifier = background
                        .clickable(onClick = onClick as () -> Unit)
                        .padding(10.dp)
                        .size(28.dp)
                    // Color.Unspecified leaves the drawable's own colours untinted.
                    composer.call { Icon(painterResource(2131231094), null, modifier, Color.Unspecified) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1874958535)
                    composer.call { Spacer(Modifier.width(1.dp)) }
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // Same layout and caching as variant 0, under different group keys.
                if (function != null) {
                    composer.startReplaceGroup(1473168601)
                    val background = Modifier
                        .padding(end = 12.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF2A2A2A))
                    composer.startReplaceGroup(1433005013)
                    val invalid = ((intValue and 0x70) xor 0x30) > 32 && composer.changed(function) ||
                        (intValue and 0x30) == 32
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { function() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    val modifier = background
                        .clickable(onClick = onClick as () -> Unit)
                        .padding(10.dp)
                        .size(28.dp)
                    composer.call { Icon(painterResource(2131231094), null, modifier, Color.Unspecified) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1473882779)
                    composer.call { Spacer(Modifier.width(1.dp)) }
                    composer.endReplaceGroup()
                }
            }
        }
    }

    companion object {
        /**
         * BUTTON_SLOT uses variant 0 and TEXT_SLOT variant 1; both render identically.
         */
        @JvmField val BUTTON_SLOT: AnimatedContentSlot = AnimatedContentSlot(0)
        @JvmField val TEXT_SLOT: AnimatedContentSlot = AnimatedContentSlot(1)
    }
}
