package app.chat.input

import G.j0_2
import G.n0_2
import G.r0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.MutableState
import app.transition.InputTransitions
import app.runtime.asComposable
import kotlin.Unit

/** Row of the input bottom panel: the leading controls, the text field and the trailing button. */
internal class InputBottomBarContent(
    val isEnabled: Boolean,
    val inputModeState: MutableState<Any?>,
    val inputBarState: PanelState,
    val textState: MutableState<Any?>,
    val botId: String,
    val onValueChange: (String) -> Unit,
    val keyboardController: SoftwareKeyboardController,
    val panelTypeState: MutableState<Any?>
) : Function4<G.z_2, PanelState, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        scope: G.z_2,
        state: PanelState,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Bit pattern 128 in the 0x81 mask means the parameters are unchanged; if the composer can
        // also skip, the whole row is skipped.
        if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion
            val horizontal = 4f
            val vertical = 6f
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                modifier, j0_2(horizontal, vertical, horizontal, vertical)
            )
            // Children are spaced 4 apart horizontally, matching the 4 horizontal padding, with
            // padding of 6 above and below.
            val rowMeasurePolicy = n0_2.b(G.k_2.g(horizontal), androidx.compose.ui.Alignment.Companion.Top, composer, 6)
            val composerImpl = composer as androidx.compose.runtime.Composer
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = j0.a_2.d(composer, paddedModifier)
            val nodeFactory = I0.j_2.b
            composerImpl.startReusableNode()
            // On first composition the row node is created; later compositions reuse the existing
            // node.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            X.d_2.V(composer, rowMeasurePolicy, I0.j_2.g)
            X.d_2.V(composer, localMap, I0.j_2.f)
            val setCompositeKeyHash = I0.j_2.j
            // The composite key hash is written only for a new node or when the stored value
            // differs, avoiding redundant updates.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                j2.r_2.G(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            X.d_2.V(composer, materializedModifier, I0.j_2.d)
            val rowScope = r0_2.a
            InputModeSwitch(isEnabled, inputModeState, inputBarState, composer, 48)
            // Weight 1 with fill true gives the text field all width left after the leading
            // controls and trailing button.
            val fieldModifier = rowScope.a(modifier, 1.0f, true)
            O4.A_2.b(
                (inputModeState.value as InputType).main == "voice", fieldModifier, InputTransitions(11), null, "", null,
                f0.b_2.b(
                    515586730,
                    InputFieldContent(
                        botId, inputBarState, onValueChange, textState, inputModeState, keyboardController,
                        panelTypeState
                    ),
                    composer
                ).asComposable(),
                composer, 1597824, 40
            )
            // The trailing button animates on whether textState holds at least one character; an
            // empty string selects the input mode button.
            O4.A_2.b(
                (textState.value as CharSequence).length > 0, null, InputTransitions(12), null, "", null,
                f0.b_2.b(
                    -727779423,
                    PanelTransitionContent(
                        isEnabled, onValueChange, botId, inputModeState, panelTypeState, inputBarState, textState
                    ),
                    composer
                ).asComposable(),
                composer, 1597824, 42
            )
            composerImpl.endNode()
        }
    }
}
