/*
 * Renders one target state of an animated content switch. caseIndex picks one of two renderings,
 * and which constructor built the object fixes it. In case 0 a SessionState goes to
 * CharacterScreens.characterEdit and any other state goes to characterContent. In the other case
 * an Error shows a placeholder whose retry calls viewModel.refresh, and a LoadSuccess shows the
 * character list built from the state's attrs and view model callbacks. InitialState or
 * SessionState show a centered progress indicator, and each branch sits in its own replace group.
 */
package app.character.ui

import androidx.compose.foundation.layout.PaddingValues
import app.compat.MaterialProgressIndicatorShim
import kotlin.Any
import androidx.compose.runtime.CompositionLocalMap
import app.chat.CharacterCreateViewModel
import app.chat.Error
import app.chat.InitialState
import app.chat.LoadSuccess
import app.chat.SessionState
import app.chat.UiState
import app.flow.FlowHolder
import app.ui.common.PlaceholderMessage
import java.util.LinkedHashMap

/**
 * invoke receives, in order, the AnimatedContentScope, the target UiState, the Composer and the
 * changed-flags int, and returns Unit.
 */
internal class AnimatedContentLambda : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Only the constructors set this: 1 when theme comes first, 0 when viewModel comes first;
     * invoke handles any value other than 0 like 1.
     */
    val caseIndex: Int
    val theme: PaddingValues
    val viewModel: CharacterCreateViewModel

    constructor(theme: PaddingValues, viewModel: CharacterCreateViewModel) {
        caseIndex = 1
        this.theme = theme
        this.viewModel = viewModel
    }

    constructor(viewModel: CharacterCreateViewModel, theme: PaddingValues) {
        caseIndex = 0
        this.viewModel = viewModel
        this.theme = theme
    }

    override fun invoke(var1: Any?, var2: Any?, var3: Any?, var4: Any?): Any? = when (caseIndex) {
        0 -> {
            val scope = var1 as androidx.compose.animation.AnimatedContentScope
            val state = var2 as UiState
            val composer = var3 as androidx.compose.runtime.Composer
            val changed = (var4 as Number).toInt()
            val isSession = state is SessionState
            val modifier = androidx.compose.ui.Modifier.Companion
            val viewModel = this.viewModel
            if (isSession) {
                val impl = composer as androidx.compose.runtime.Composer
                // The two branches use distinct group keys, so the composer drops the other
                // branch's slots when the state switches between session and non-session.
                impl.startReplaceGroup(-1661105413)
                CharacterScreens.characterEdit(modifier, state as SessionState, viewModel, theme, impl, 6)
                impl.endReplaceGroup()
            } else {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-1660848330)
                // Keeps only the incoming flag bits under mask 0x70 and sets 6; for example
                // changed = 0x35 becomes 0x30 or 6 = 0x36.
                CharacterScreens.characterContent(modifier, state, theme, viewModel, impl, changed and 0x70 or 6)
                impl.endReplaceGroup()
            }
            Unit
        }
        else -> {
            val scope = var1 as androidx.compose.animation.AnimatedContentScope
            val state = var2 as UiState
            val composer = var3 as androidx.compose.runtime.Composer
            (var4 as Number).toInt()
            // InitialState is matched by identity and SessionState by type; every other state must
            // be Error or LoadSuccess, or the throw below fires.
            if (state != InitialState && state !is SessionState) {
                val isError = state is Error
                // Composer.Empty marks a remembered slot that was never written, so the first
                // composition always stores a fresh reference.
                val empty: Any = androidx.compose.runtime.Composer.Companion.Empty
                val viewModel = this.viewModel
                if (isError) {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(1687669917)
                    val message = (state as Error).message
                    impl.startReplaceGroup(54444516)
                    // The refresh reference is cached in the slot table and rebuilt only when the
                    // view model instance differs from the one last seen, so PlaceholderMessage
                    // gets the same lambda object across recompositions.
                    val retryChanged = impl.changedInstance(viewModel)
                    var retry = impl.rememberedValue()
                    if (retryChanged || retry === empty) {
                        retry = viewModel::refresh
                        impl.updateRememberedValue(retry)
                    }
                    val onRetry = retry as Function0<*>
                    impl.endReplaceGroup()
                    PlaceholderMessage.show(null, "error", message, onRetry, impl, 48, 1)
                    impl.endReplaceGroup()
                } else {
                    // Any UiState subtype other than InitialState, SessionState, Error and
                    // LoadSuccess ends here in NoWhenBranchMatchedException, after an empty group
                    // is opened and closed.
                    if (state !is LoadSuccess) {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(54429846)
                        impl.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(1687913050)
                    val attrs: LinkedHashMap<*, *> = state.attrs
                    // The value held by randomValueState must be a FlowHolder; anything else
                    // throws ClassCastException during composition.
                    val randomValueState = viewModel.randomValueState.value as FlowHolder
                    // getValue, updateParams and requestRandomValue follow the same remember
                    // pattern, each in its own group so each remembered slot holds exactly one
                    // reference.
                    impl.startReplaceGroup(54454098)
                    val getValueChanged = impl.changedInstance(viewModel)
                    var getValueRef = impl.rememberedValue()
                    if (getValueChanged || getValueRef === empty) {
                        getValueRef = viewModel::getValue
                        impl.updateRememberedValue(getValueRef)
                    }
                    val getValue = getValueRef as Function1<*, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(54455798)
                    val updateChanged = impl.changedInstance(viewModel)
                    var updateRef = impl.rememberedValue()
                    if (updateChanged || updateRef === empty) {
                        updateRef = viewModel::updateParams
                        impl.updateRememberedValue(updateRef)
                    }
                    val updateParams = updateRef as Function2<*, *, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(54457660)
                    val randomChanged = impl.changedInstance(viewModel)
                    var randomRef = impl.rememberedValue()
                    if (randomChanged || randomRef === empty) {
                        randomRef = viewModel::requestRandomValue
                        impl.updateRememberedValue(randomRef)
                    }
                    val requestRandomValue = randomRef as Function0<*>
                    impl.endReplaceGroup()
                    CharacterScreens.getCharacterList(
                        null, randomValueState, theme, attrs, getValue, updateParams, requestRandomValue, impl, 0
                    )
                    impl.endReplaceGroup()
                }
            } else {
                // Idle and session states show a centered progress indicator.
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(54431926)
                // Fills the full size first and then insets by the theme PaddingValues, so the
                // indicator is centered within the padded area.
                val modifier = app.compat.PaddingModifierShim.padding(
                    app.compat.SizeModifierShim.fillMaxSize,
                    theme
                )
                val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                // Emits the Box layout node by hand. The node is created on first insertion and
                // reused afterwards, then measure policy, composition locals, key hash and
                // modifier are applied before its child is emitted.
                val compoundKey = impl.compoundKeyHash
                val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                val materialized = app.compat.ComposedModifierShim.materializeModifier(impl, modifier)
                val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                app.compat.RuntimeShim.setNode(impl, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(impl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                val setCompoundHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                // The key hash is written only for a new node or when the remembered value differs
                // from the current compoundKeyHash.
                if (impl.inserting || impl.rememberedValue() != compoundKey) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(compoundKey, impl, compoundKey, setCompoundHash)
                }
                app.compat.RuntimeShim.setNode(impl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                // The indicator becomes the node's only child, because it is emitted between the
                // setters and endNode.
                MaterialProgressIndicatorShim.circularProgressIndicator(null, 0L, 0.0f, 0L, 0, impl, 0, 31)
                impl.endNode()
                impl.endReplaceGroup()
            }
            Unit
        }
    }
}
