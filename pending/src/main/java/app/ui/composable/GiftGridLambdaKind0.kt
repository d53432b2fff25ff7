/*
 * Wraps an element's content in an animated visibility container. Invoked with a progress supplier
 * (p2), a mode supplier (p3), the composer (p4) and a changed mask (p5), it works out which
 * suppliers changed and remembers a ProgressMapper built from progress. It then builds the enter
 * and exit specs and passes them to AnimatedVisibilityShim. The shim also receives the
 * MutableTransitionState held in gifts and a CardContentLambda of kind 0. That lambda receives the
 * content lambda, the selection, both suppliers, the transition state and selectedGift.
 */
package app.ui.composable

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

import callbacks.GiftSelectAction
import callbacks.ProgressMapper
import gifts.GiftItems

import com.example.ai.model.dto.chats.GiftModel

import java.io.Serializable

/**
 * Kind 0 of GiftGridLambda (an element's animated appearance), cut out unchanged: nothing in the
 * tree constructs it, and it waits on lost classes (ProgressMapper, the shrinker's transitions of
 * app.animation2.B_2). GiftGridLambda keeps kind 1, the gift cell.
 */
class GiftGridLambdaKind0 : kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * The only constructor sets this to 0, so invoke always takes the kind-0 branch.
     */
    val kind: Int
    /**
     * Go by the constructor, not the names: gifts holds the MutableTransitionState that drives
     * visibility, and onSelect holds the ComposableLambda drawing the content. selection and
     * selectedGift are only forwarded to CardContentLambda.
     */
    val gifts: Any?
    val selectedGift: MutableState<*>
    val onSelect: kotlin.Function<*>?
    val selection: Any?

    constructor(gifts: MutableTransitionState<*>, onSelect: androidx.compose.runtime.internal.ComposableLambda, selection: Any?, selectedGift: MutableState<*>) {
        this.kind = 0
        this.gifts = gifts
        this.onSelect = onSelect
        this.selection = selection
        this.selectedGift = selectedGift
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val progress = p2 as Function0<*>
                val mode = p3 as Function0<*>
                val composer = p4 as androidx.compose.runtime.Composer
                val changed = (p5 as Number).toInt()
                // Bits 0x30 describe progress. When the caller left them at zero, the composer's
                // identity check adds 32 (different) or 16 (same); for example, changed = 0 with a
                // new progress instance gives dirty = 32.
                var dirty = if ((changed and 0x30) == 0) {
                    (if (composer.changedInstance(progress)) 32 else 16) or changed
                } else {
                    changed
                }
                // The same check for mode in bits 0x180, adding 256 or 128. It tests the incoming
                // changed, not dirty, because the progress bits are kept separately.
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composer.changedInstance(mode)) 256 else 128)
                }
                if ((dirty and 0x491) == 1168 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val enter = app.animation2.B_2.b(null, 3).a(app.animation2.B_2.d(null, 0.0F, 7))
                    val fadeOut = app.animation2.B_2.c(app.compat.AnimationSpecShim.spring(200.0F, null, 5), 2)
                    composer.startReplaceGroup(-296762093)
                    // Only a different progress instance (bits 0x70 equal to 32) rebuilds the
                    // cached mapper; a change of mode alone reuses it.
                    val progressChanged = (dirty and 0x70) == 32
                    var cached = composer.rememberedValue()
                    if (progressChanged || cached == androidx.compose.runtime.Composer.Companion.Empty) {
                        cached = ProgressMapper(progress, 2)
                        composer.updateRememberedValue(cached)
                    }
                    val transform = cached as Function1<*, *>
                    composer.endReplaceGroup()
                    // Exit scales larger while there is progress
                    val exit = fadeOut.a(app.animation2.B_2.i(transform))
                        .a(app.animation2.B_2.e(if ((progress.invoke() as Number).toFloat() > 0.0F) 2.0F else 1.0F, 5))
                    val content = onSelect as androidx.compose.runtime.internal.ComposableLambda
                    val visibleState = gifts as MutableTransitionState<Boolean>
                    val selected = selectedGift
                    val target = selection
                    // The content is a CardContentLambda built through the primary constructor, so
                    // its fields take content, selection, mode, progress, the transition state and
                    // selectedGift in that order.
                    app.compat.AnimatedVisibilityShim.animatedVisibilityState(
                        visibleState, null, enter, exit, null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(-1411252070, CardContentLambda(content, target, mode, progress, visibleState, selected, 0), composer),
                        composer, 196992
                    )
                }
                return Unit
            }
        }
        // Any other kind returns null rather than Unit.
        return null
    }
}
