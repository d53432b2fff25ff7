/*
 * Fills a padded content slot with a lazy column. It first remembers an effect built from a key,
 * computed with the composer, and the shared scroll state, and launches that effect. It then
 * remembers a list-content lambda built from the current item of itemsProvider and the dismiss
 * callback, and hands it to the lazy column together with the key and the padding.
 */
package app.subscription

import app.chat.UiActionBase
import app.lambda.ComposableListSlot
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class PaddedContentLambda(val itemsProvider: Function0<*>, val flag: Boolean, val onDismiss: Function0<*>, val scrollState: androidx.compose.runtime.MutableIntState, val inputState: androidx.compose.runtime.MutableState<Any?>) : ComposableListSlot {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = p2 as androidx.compose.runtime.Composer
        var flags = (p3 as Number).toInt()
        // When bits 1 and 2 are clear, the caller gave no change info for paddingValues, so it is
        // compared here: 4 means changed and 2 means unchanged.
        if (flags and 6 == 0) {
            flags = flags or if ((composer as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2
        }
        // Mask 0x13 keeps bits 0, 1 and 4. The value 18 (bits 1 and 4) is the unchanged case,
        // which is skipped only if the composer permits.
        if (flags and 0x13 == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val provider = itemsProvider
            val item = provider.invoke() as UiActionBase
            val key = H.F_2.a(composer)
            val impl = composer as androidx.compose.runtime.Composer
            impl.startReplaceGroup(932475704)
            val keyChanged = impl.changed(key)
            var remembered = impl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            // The effect lambda is rebuilt only when key changes or nothing has been remembered
            // yet.
            if (keyChanged || remembered === empty) {
                remembered = CharacterRememberLambda(key, scrollState, null)
                impl.updateRememberedValue(remembered)
            }
            val effect = remembered as Function2<*, *, *>
            impl.endReplaceGroup()
            app.compat.RuntimeShim.launchedEffect(impl, Unit, effect)
            val modifier = app.compat.SizeModifierShim.fillMaxSize
            val expanded = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            impl.startReplaceGroup(932495989)
            // Kotlin's or is not lazy, so changed runs for all four inputs on every pass and each
            // remembered comparison slot stays in step. Any change rebuilds ListSlotLambda.
            val changed = impl.changed(flag) or impl.changed(item)
            val changedAll = impl.changed(provider) or changed or impl.changed(onDismiss)
            var slot = impl.rememberedValue()
            if (changedAll || slot === empty) {
                slot = ListSlotLambda(item, flag, itemsProvider, onDismiss, inputState)
                impl.updateRememberedValue(slot)
            }
            val composable = slot as Function1<*, *>
            impl.endReplaceGroup()
            // Shifting the caller flags left by 6 and masking with 0x380 moves the padding change
            // bits into the position of the third argument.
            app.compat.LazyColumnShim.lazyColumn(modifier, key, paddingValues, false, null, expanded, null, false, composable, impl, flags shl 6 and 0x380 or 0x30006, 216)
        }
        return Unit
    }
}
