package app.subscription

import android.content.Context
import app.background.BackgroundHelper
import app.character.CharacterPanel
import app.character.ui.AnimatedContentLambda
import app.chat.CharacterCreateViewModel
import app.chat.UiActionBase
import app.chat.UiState
import app.chat.UiState2
import app.chat.ui2.ChatScreenLambda
import app.compose.modifier.ModifierUtils
import app.compose.util.ComposeUiUtils
import app.lambda.ComposableListSlot
import app.transition.SetterLambda2
import app.ui.main.StateSetterLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * One slot class serves two call sites; kind selects the body, and provider and source hold
 * different types in each, so they are cast per kind in invoke.
 */
class ContentLambda : ComposableListSlot {
    val kind: Int
    val compact: Boolean
    val state: androidx.compose.runtime.MutableState<Any?>
    val provider: Any  // could be Function0 or CharacterCreateViewModel
    val source: Any    // could be Function0 or Context

    /**
     * Sets kind 0: provider and source are lambdas, evaluated on each composition rather than
     * captured as values.
     */
    constructor(compact: Boolean, provider: Function0<*>, source: Function0<*>, state: androidx.compose.runtime.MutableState<Any?>) {
        kind = 0
        this.compact = compact
        this.provider = provider
        this.source = source
        this.state = state
    }

    /**
     * Sets kind 1: provider is the view model and source the Context passed on to the chat screen.
     */
    constructor(compact: Boolean, state: androidx.compose.runtime.MutableState<Any?>, provider: CharacterCreateViewModel, context: Context) {
        kind = 1
        this.compact = compact
        this.state = state
        this.provider = provider
        this.source = context
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                // Low bits of flags mark whether inputs changed; when 0x11 masks to 16 and the
                // composer reports it may skip, the whole group is skipped instead of recomposed.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    // The numbers passed to Q open replaceable groups; each must be closed by
                    // p(false) in the same branch or the slot table goes out of step.
                    if (compact) {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(-1430172417)
                        val item = (provider as Function0<*>).invoke() as UiActionBase
                        impl.startReplaceGroup(1200797462)
                        var remembered = impl.rememberedValue()
                        // The setter is remembered once per slot because it captures only state,
                        // which is fixed for this instance; it is not recreated on recomposition.
                        if (remembered === empty) {
                            remembered = StateSetterLambda(state, 2)
                            impl.updateRememberedValue(remembered)
                        }
                        val onChange = remembered as Function1<*, *>
                        impl.endReplaceGroup()
                        CharacterPanel.ActionSection(item, onChange, impl, 390)
                        impl.endReplaceGroup()
                    } else {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(-1429899338)
                        // Horizontal padding of 16 and top padding of 12; the trailing masks mark
                        // which defaulted arguments are left unset.
                        val modifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16f, 0f, 2),
                            0f, 12f, 0f, 0f, 13)
                        val item = (source as Function0<*>).invoke() as UiState2
                        impl.startReplaceGroup(1200811510)
                        var remembered = impl.rememberedValue()
                        if (remembered === empty) {
                            remembered = StateSetterLambda(state, 3)
                            impl.updateRememberedValue(remembered)
                        }
                        val onChange = remembered as Function1<*, *>
                        impl.endReplaceGroup()
                        BackgroundHelper.Content(modifier, item, state, onChange, impl, 3462)
                        impl.endReplaceGroup()
                    }
                }
            }
            else -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = (p3 as Number).toInt()
                // If bits 1 and 2 are still clear, the padding's change state is unknown, so it is
                // checked here: 4 means changed, 2 means the same.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2
                }
                // 0x13 masks to 18 only when padding is unchanged and the parent allows skipping.
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    val measurePolicy = G.w_2.a(G.k_2.b, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                    val impl = composer as androidx.compose.runtime.Composer
                    val compoundKey = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = j0.a_2.d(composer, modifierCompanion)
                    val factory = I0.j_2.b
                    // Column node: create or reuse, then apply measure policy, locals and modifier
                    impl.startReusableNode()
                    // O_3 is true while inserting, so the node is created with factory; otherwise
                    // the existing node is reused in place.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    X.d_2.V(composer, measurePolicy, I0.j_2.g)
                    X.d_2.V(composer, localMap, I0.j_2.f)
                    val setCompoundKey = I0.j_2.j
                    // The compound key is written on insert, or when the stored slot differs, so a
                    // node moved between keys gets the right one.
                    if (impl.inserting || impl.rememberedValue() != compoundKey) {
                        j2.r_2.G(compoundKey, impl, compoundKey, setCompoundKey)
                    }
                    X.d_2.V(composer, materialized, I0.j_2.d)
                    val fillModifier = ModifierUtils.applyFraction(modifierCompanion, 1f)
                    val value = state.value as UiState
                    impl.startReplaceGroup(-271741687)
                    val compactValue = compact
                    val changed = impl.changed(compactValue)
                    var remembered = impl.rememberedValue()
                    // Unlike the kind 0 setters, this one depends on compact, so it is rebuilt
                    // whenever compact changes.
                    if (changed || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = SetterLambda2(compactValue, 5)
                        impl.updateRememberedValue(remembered)
                    }
                    val transitionSpec = remembered as Function1<*, *>
                    impl.endReplaceGroup()
                    val viewModel = provider as CharacterCreateViewModel

                    O4.A_2.b(value, fillModifier, transitionSpec, null, "", null,
                        f0.b_2.b(-1253118737, AnimatedContentLambda(viewModel, padding), composer),
                        composer, 1597440, 40)

                    ComposeUiUtils.Container(null, null, q0.P_2.d(4280295206L), 0L, null, 0f,
                        f0.b_2.b(116093059, ChatScreenLambda(state, viewModel, source as Context), composer),
                        composer, 1573248, 59)
                    // Closes the column node opened by U above.
                    impl.endNode()
                }
            }
        }
        return Unit
    }
}
