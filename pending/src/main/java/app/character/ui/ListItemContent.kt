package app.character.ui

import actions.StateCallback
import androidx.compose.foundation.layout.a_2
import app.character.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableState
import common.ActionCard
import common.CharacterPanel
import draw.clip
import shapes.cornerShape
import ui.BaseModifier

/**
 * The id chooses which character section this lazy item draws: 0 is the action card, 1 the
 * tagline, 2 the intro, and any other value the greeting.
 */
class ListItemContent(
    val characterState: (String) -> List<String>,
    val content: (String, String) -> Unit,
    val ui: MutableState<*>,
    val id: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // nothing changed: skip this item
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val padded = a_2.m(BaseModifier, 16f, 0.0f, 2)
                    val corner = 12f
                    val clipped = clip(padded, cornerShape(corner, corner, 0.0f, 0.0f, 12))
                    val impl = composer as androidx.compose.runtime.Composer
                    // remembered click handler
                    impl.startReplaceGroup(-1976922635)
                    var remembered = impl.rememberedValue()
                    // The callback is created once and reused on later recompositions. Each branch
                    // uses its own group key so the remembered slots do not collide.
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = StateCallback(ui, 24)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // This closes the replace group; it must match the startReplaceGroup above.
                    impl.endReplaceGroup()
                    ActionCard(clipped, characterState, onClick, content, impl, 384)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val padded = a_2.m(BaseModifier, 16f, 0.0f, 2)
                    val list = characterState("tagline")
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-1976910216)
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = StateCallback(ui, 25)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    CharacterPanel(padded, "tagline", "Tag Line", 200, 0, 0, onClick, list, content, impl, 1576374)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val padded = a_2.m(BaseModifier, 16f, 0.0f, 2)
                    val list = characterState("intr")
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-1976896491)
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = StateCallback(ui, 26)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    CharacterPanel(padded, "intr", "Intro", 600, 0, 0, onClick, list, content, impl, 1576374)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val base = BaseModifier
                    val spacing = 16f
                    val padded = a_2.m(a_2.n(base, 0.0f, 0.0f, 0.0f, spacing, 7), spacing, 0.0f, 2)
                    val corner = 12f
                    // This item uses the bottom two corners, while item 0 uses the top two, so the
                    // list appears as a single rounded block.
                    val clipped = clip(padded, cornerShape(0.0f, 0.0f, corner, corner, 3))
                    val list = characterState("greeting")
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-1976878407)
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = StateCallback(ui, 27)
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
