/*
 * Draws one of two sections for kind 0, chosen by compact. The compact section is an action
 * section built from the item returned by provider. The other is a padded background content built
 * from the UiState2 returned by source. Both share the MutableState passed in, which backs a
 * remembered StateSetterLambda handed down as the change callback. The background section also
 * receives that state directly. invoke reads the Composer from p2 and the changed flags from p3,
 * and skips the whole group when the flags and composer allow it.
 */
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
 * Kind 0 of ContentLambda (with its constructor), moved here unchanged: nothing in the tree
 * constructs it, and it waits on the lost CharacterPanel.ActionSection and
 * BackgroundHelper.Content. ContentLambda keeps kind 1, the create screen.
 */
class ContentLambdaKinds : ComposableListSlot {
    /**
     * Set to 0 by the only constructor, so invoke takes the kind 0 branch; any other value would
     * just return Unit.
     */
    val kind: Int
    /**
     * Read on every invocation: true draws the action section and false draws the background
     * content.
     */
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

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                // Low bits of flags mark whether inputs changed; when 0x11 masks to 16 and the
                // composer reports it may skip, the whole group is skipped instead of recomposed.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    // For example, flags 0x10 masks to 16 and may skip, while 0x11 or 0 masks to
                    // 17 or 0 and always recomposes.
                    composer.skipToGroupEnd()
                } else {
                    // rememberedValue returns this marker for a slot never written, which is how
                    // the branches below detect first composition.
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    // The numbers passed to Q open replaceable groups; each must be closed by
                    // p(false) in the same branch or the slot table goes out of step.
                    if (compact) {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(-1430172417)
                        // provider runs every time this branch composes, and its result must be a
                        // UiActionBase or the cast throws.
                        val item = (provider as Function0<*>).invoke() as UiActionBase
                        impl.startReplaceGroup(1200797462)
                        var remembered = impl.rememberedValue()
                        // The setter is remembered once per slot because it captures only state,
                        // which is fixed for this instance; it is not recreated on recomposition.
                        if (remembered === empty) {
                            // This branch builds its setter with argument 2 and the other branch
                            // with 3. Each is remembered under its own inner group, so switching
                            // compact does not reuse the other branch's setter.
                            remembered = StateSetterLambda(state, 2)
                            impl.updateRememberedValue(remembered)
                        }
                        val onChange = remembered as Function1<*, *>
                        // The inner group closes before the section is called, so the remembered
                        // slot stays isolated from the section's own slots.
                        impl.endReplaceGroup()
                        CharacterPanel.ActionSection(item, onChange, impl, 390)
                        impl.endReplaceGroup()
                    } else {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(-1429899338)
                        // Horizontal padding of 16 and top padding of 12; the trailing masks mark
                        // which defaulted arguments are left unset.
                        val modifier = app.compat.PaddingModifierShim.paddingSides(
                            app.compat.PaddingModifierShim.paddingSymmetric(modifierCompanion, 16f, 0f, 2),
                            0f, 12f, 0f, 0f, 13)
                        // source runs every time this branch composes and must yield a UiState2,
                        // otherwise the cast throws.
                        val item = (source as Function0<*>).invoke() as UiState2
                        impl.startReplaceGroup(1200811510)
                        var remembered = impl.rememberedValue()
                        if (remembered === empty) {
                            remembered = StateSetterLambda(state, 3)
                            impl.updateRememberedValue(remembered)
                        }
                        val onChange = remembered as Function1<*, *>
                        impl.endReplaceGroup()
                        // Unlike the compact branch, this one passes state itself alongside its
                        // setter.
                        BackgroundHelper.Content(modifier, item, state, onChange, impl, 3462)
                        impl.endReplaceGroup()
                    }
                }
            }
        }
        // Unit is returned whether the group was skipped, drawn, or the kind matched no branch.
        return Unit
    }
}
