/*
 * Compose item-content lambda whose id picks one of four rows: an ActionCard for id 0, and
 * CharacterPanels for the tagline, intro and greeting keys for ids 1, 2 and any other id. Each
 * branch skips when Compose reports nothing changed. Otherwise it builds a padded modifier,
 * clipped for ids 0 and the else branch. It then remembers one StateAccessor over the shared ui
 * state as the click handler and passes characterState, content and that handler to the row
 * composable.
 */
package app.character.ui

import app.character.StateAccessor
import app.compat.PaddingModifierShim
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableState
import common.ActionCard
import common.CharacterPanel
import androidx.compose.ui.draw.clip

/**
 * The id fixes the row at construction; ui is the state that every remembered click handler wraps.
 */
class ListItemContent(
    val characterState: (String) -> List<String>,
    val content: (String, List<String>) -> Unit,
    val ui: MutableState<*>,
    val id: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // nothing changed: skip this item
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val padded = PaddingModifierShim.paddingSymmetric(Modifier, 16f, 0.0f, 2)
                    val corner = 12f
                    // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart, so only
                    // the two top corners get the 12 dp radius.
                    val clipped = padded.clip(RoundedCornerShape(corner.dp, corner.dp, 0.dp, 0.dp))
                    val impl = composer as androidx.compose.runtime.Composer
                    // remembered click handler
                    impl.startReplaceGroup(-1976922635)
                    // rememberedValue yields Companion.Empty only on the first composition of this
                    // group, so the StateAccessor is built once and the same instance is reused on
                    // each recomposition.
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = StateAccessor(ui as MutableState<Any?>, 24)
                        impl.updateRememberedValue(remembered)
                    }
                    // The cast requires StateAccessor to be a zero-argument function; it becomes
                    // the onClick handed to the row.
                    val onClick = remembered as Function0<*>
                    // Closes the group opened with this branch's fixed key; each branch uses its
                    // own key and StateAccessor id (24 to 27), so the four handlers are remembered
                    // in separate groups.
                    impl.endReplaceGroup()
                    ActionCard(clipped, characterState, onClick, content, impl, 384)
                }
            }
            1 -> {
                // Same skip test as branch 0: skipped only when changed masked with 0x11 equals 16
                // (bit 4 set, bit 0 clear) and the composer is skipping.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val padded = PaddingModifierShim.paddingSymmetric(Modifier, 16f, 0.0f, 2)
                    // The panel's list comes from characterState with the same key the panel
                    // receives, here tagline.
                    val list = characterState("tagline")
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-1976910216)
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = StateAccessor(ui as MutableState<Any?>, 25)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    CharacterPanel(padded, "tagline", "Tag Line", 200, 0, 0, onClick, list, content, impl, 1576374)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val padded = PaddingModifierShim.paddingSymmetric(Modifier, 16f, 0.0f, 2)
                    // Same pattern with the intr key and StateAccessor id 26.
                    val list = characterState("intr")
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-1976896491)
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = StateAccessor(ui as MutableState<Any?>, 26)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    CharacterPanel(padded, "intr", "Intro", 600, 0, 0, onClick, list, content, impl, 1576374)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val base = Modifier
                    val spacing = 16f
                    // Unlike the other branches, an extra paddingSides call wraps the base
                    // modifier before the shared paddingSymmetric call.
                    val padded = PaddingModifierShim.paddingSymmetric(PaddingModifierShim.paddingSides(base, 0.0f, 0.0f, 0.0f, spacing, 7), spacing, 0.0f, 2)
                    val corner = 12f
                    // Mirror of branch 0: only the bottomEnd and bottomStart corners get the 12 dp
                    // radius.
                    val clipped = padded.clip(RoundedCornerShape(0.dp, 0.dp, corner.dp, corner.dp))
                    val list = characterState("greeting")
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-1976878407)
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = StateAccessor(ui as MutableState<Any?>, 27)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    CharacterPanel(clipped, "greeting", "Greeting", 300, 0, 0, onClick, list, content, impl, 1576368)
                }
            }
        }
    }
}
