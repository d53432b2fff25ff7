/*
 * Provides the body of an app-bar slot that takes a color and a composer, optionally draws an icon
 * button, then draws pager controls in that color for a character that has a video. The character
 * state, name and two booleans are fixed at construction, but each invoke reads the character from
 * the state again, so the pager row follows state updates.
 */
package chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.example.ai.model.dto.main.MCharacter
import chat.ui.PagerControls

// Appbar slot: optional header button, then the pager controls when the character has a video
class CharacterHeaderContent(
    private val characterState: State<*>,
    private val name: String,
    private val showHeader: Boolean,
    private val isSelf: Boolean
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, colorArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val color = (colorArg as Color).value.toLong()
        val composer = composerArg as Composer
        var flags = (changedArg as Number).toInt()
        // When the caller left the bits under 0x30 empty, they are filled from the composer: 32 if
        // the color differs from the last run, 16 if it is the same.
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.changed(color)) 32 else 16)
        }
        // Skips only when bits 0x10 and 0x80 are set, bit 0x01 is clear and the composer allows
        // skipping; for example, flags 0x90 with skipping true jump to the group end.
        if ((flags and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-2023709602)
            if (!showHeader) {
                composer.startReplaceGroup(-2023708911)
                // Uses `or` so both changed calls always run; the click lambda is rebuilt only
                // when name or isSelf differs.
                val invalid = composer.changed(name) or composer.changed(isSelf)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = BotGachaNavigation(name, isSelf, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                app.compat.MaterialIconButtonShim.iconButton(
                    onClick as () -> Unit,
                    null,
                    false,
                    null,
                    ActionIconContent.Default as (Composer, Int) -> Unit,
                    composer,
                    24576,
                    14
                )
            }
            composer.endReplaceGroup()
            val character = characterState.value as MCharacter?
            if (character != null) {
                val videoUrl = character.videoUrl
                // A null or blank video URL leaves out the pager controls, and only the color bits
                // of the flags are passed on.
                if (videoUrl != null && !videoUrl.isBlank()) {
                    PagerControls(null, color, composer, flags and 0x70)
                }
            }
        }
        return Unit
    }
}
