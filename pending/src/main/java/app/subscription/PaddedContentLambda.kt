package app.subscription

import app.chat.UiActionBase
import app.lambda.ComposableListSlot
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Compose slot that shows the action list inside scaffold padding, with scroll handling.
 */
class PaddedContentLambda(val itemsProvider: Function0<*>, val flag: Boolean, val onDismiss: Function0<*>, val scrollState: X.a0_2, val inputState: X.W_2<Any?>) : ComposableListSlot {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as G.i0_2
        val composer = p2 as X.m_2
        var flags = (p3 as Number).toInt()
        if (flags and 6 == 0) {
            flags = flags or if ((composer as X.q_2).f(paddingValues)) 4 else 2
        }
        // 0x13 masks to 18 only when paddingValues is unchanged and skipping is allowed.
        if (flags and 0x13 == 18 && (composer as X.q_2).x()) {
            composer.K()
        } else {
            val provider = itemsProvider
            val item = provider.invoke() as UiActionBase
            val key = H.F_2.a(composer)
            val impl = composer as X.q_2
            impl.Q(932475704)
            val keyChanged = impl.f(key)
            var remembered = impl.G()
            val empty = X.l.a
            // The effect is rebuilt when the key changes so it runs against the new key and
            // scrollState.
            if (keyChanged || remembered === empty) {
                remembered = CharacterRememberLambda(key, scrollState, null)
                impl.a0(remembered)
            }
            val effect = remembered as Function2<*, *, *>
            impl.p(false)
            X.d_2.f(impl, Unit, effect)
            val modifier = androidx.compose.foundation.layout.c_2.c
            val expanded = j0.b_2.w
            impl.Q(932495989)
            // Any change to flag, item, provider or onDismiss rebuilds the list content so it
            // never reads stale captures.
            val changed = impl.g(flag) or impl.f(item)
            val changedAll = impl.f(provider) or changed or impl.f(onDismiss)
            var slot = impl.G()
            if (changedAll || slot === empty) {
                slot = ListSlotLambda(item, flag, itemsProvider, onDismiss, inputState)
                impl.a0(slot)
            }
            val composable = slot as Function1<*, *>
            impl.p(false)
            // The shifted flags pass the padding change bits on to the list's third argument
            // position.
            h6.j_2.e(modifier, key, paddingValues, false, null, expanded, null, false, composable, impl, flags shl 6 and 0x380 or 0x30006, 216)
        }
        return Unit
    }
}
