/*
 * Builds the input bar row by hand on the Compose runtime. It emits one layout node with a row
 * measure policy and composes three children into it: the input-mode switch, an animated field
 * that takes the remaining width, and an animated trailing control. The field animates when the
 * input mode changes to or from "voice". The trailing control animates when the text changes
 * between empty and non-empty. The shared states are only passed down, and the children read and
 * write them.
 */
package app.chat.input

import app.compat.PaddingValuesShim
import app.compat.RowMeasurePolicyShim
import app.compat.RowScopeShim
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
) : Function4<app.compat.ColumnScopeShim, PanelState, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        scope: app.compat.ColumnScopeShim,
        state: PanelState,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The body is skipped only when the flags show no change that needs work (0x80 set, 0x01
        // clear) and the composer allows skipping; otherwise the whole row is emitted again.
        if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion
            // The same 4 serves as horizontal padding and as the gap between children, while 6
            // pads the top and bottom.
            val horizontal = 4f
            val vertical = 6f
            val paddedModifier = app.compat.PaddingModifierShim.padding(
                modifier, PaddingValuesShim(horizontal, vertical, horizontal, vertical)
            )
            val rowMeasurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(horizontal), androidx.compose.ui.Alignment.Companion.Top, composer, 6)
            val composerImpl = composer as androidx.compose.runtime.Composer
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = app.compat.ComposedModifierShim.materializeModifier(composer, paddedModifier)
            val nodeFactory = app.compat.ComposeUiNodeShim.constructor
            // Node emission must keep this order: start the node, create it on first insertion or
            // reuse it otherwise, set the measure policy, the locals, the key hash and the
            // modifier, then compose the children and end the node. startReusableNode and endNode
            // must always pair.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, rowMeasurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
            val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The key hash is written on insertion or when it differs from the remembered value,
            // so an unchanged node is not updated again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, materializedModifier, app.compat.ComposeUiNodeShim.setModifier)
            val rowScope = RowScopeShim.INSTANCE
            // The children are composed between node start and endNode, which makes them children
            // of this row.
            InputModeSwitch(isEnabled, inputModeState, inputBarState, composer, 48)
            // Weight 1 with fill true gives the field all the width left over after the switch and
            // the trailing control.
            val fieldModifier = rowScope.weightModifier(modifier, 1.0f, true)
            app.compat.AnimatedContentClipShim.animatedContent(
                (inputModeState.value as InputType).main == "voice", fieldModifier, InputTransitions(11), null, "", null,
                app.compat.ComposableLambdaShim.rememberComposableLambda(
                    515586730,
                    InputFieldContent(
                        botId, inputBarState, onValueChange, textState, inputModeState, keyboardController,
                        panelTypeState
                    ),
                    composer
                ).asComposable(),
                composer, 1597824, 40
            )
            // Any non-empty text, even one character, makes the target true. The content is the
            // mode 0 PanelTransitionContent, which picks its control from this flag and from
            // isEnabled.
            app.compat.AnimatedContentClipShim.animatedContent(
                (textState.value as CharSequence).length > 0, null, InputTransitions(12), null, "", null,
                app.compat.ComposableLambdaShim.rememberComposableLambda(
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
