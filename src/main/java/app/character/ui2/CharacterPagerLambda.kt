/*
 * Composable list slot that turns one character into a card. It gathers the avatar URL, a
 * "#"-prefixed id, the name, the greeting and a tag list derived from the tagline, then hands them
 * to the card renderer with a wrap-content-height modifier. The tag list is cached in the
 * composition and rebuilt only when the tagline changes, while the other values are recomputed on
 * each run.
 */
package app.character.ui2

import app.character.card.AnimatedVisibilityHolder
import kotlin.jvm.functions.Function3 as ComposableListSlot
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import kotlin.text.split
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import com.example.ai.model.dto.main.MCharacter
import kotlin.text.replace
import kotlin.text.uppercaseChar
import kotlin.text.trim
import kotlin.text.removeSuffix

class CharacterPagerLambda(@JvmField val character: MCharacter) : ComposableListSlot<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The whole body is skipped, keeping the previous output, only when the changed flags
        // report no new input and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val modifier = app.compat.SizeModifierShim.wrapContentHeight(ModifierCompanion)

            // Takes the first image whose fileUrl is non-null, so the avatar URL is null when no
            // image has one.
            val avatarUrl = character.images.firstNotNullOfOrNull { it.fileUrl }

            // For example, a characterId of 42 becomes "#42".
            val characterId = "#" + character.characterId

            val displayName = character.name

            val greeting = character.greeting

            val tagline = character.tagline
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Tag list is remembered and rebuilt only when the tagline changes
            composerImpl.startReplaceGroup(2015039935)
            val taglineChanged = composerImpl.changed(tagline)
            var remember = composerImpl.rememberedValue()
            if (taglineChanged || remember === androidx.compose.runtime.Composer.Companion.Empty) {
                // Example: "Brave, kind, and funny." loses the whole word "and" and then the
                // trailing dot, giving "Brave, kind,  funny", which splits on commas into three
                // pieces.
                remember = (character.tagline.replace(Regex("\\band\\b"), "").removeSuffix(".").split(*arrayOf(",")) as Iterable<String>)
                    .map {
                        val removed = it.trim().toString()
                        // Each piece is trimmed and its first letter uppercased, so the example
                        // yields Brave, Kind and Funny; an empty piece, such as one after a
                        // trailing comma, stays in the list as an empty tag.
                        if (removed.isNotEmpty()) {
                            val firstChar = removed[0].uppercaseChar()
                            val restPart = removed.substring(1)
                            firstChar + restPart
                        } else {
                            removed
                        }
                    }
                composerImpl.updateRememberedValue(remember)
            }
            val tags = remember as List<String>
            composerImpl.endReplaceGroup()

            AnimatedVisibilityHolder.CharacterCard(
                modifier,
                avatarUrl,
                displayName,
                greeting,
                tags,
                characterId,
                composerImpl,
                6
            )
        }
    }
}
