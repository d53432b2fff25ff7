/*
 * Composable body that lays out a lazy column under a scaffold's padding; it handles kind 9 only
 * and throws for any other kind. It merges the padding's change state into the flags and skips
 * when nothing changed. Otherwise it adjusts the padding with four fixed insets. It then remembers
 * an item builder made from three mutable states and rebuilds the builder when any of them is
 * reported changed. The builder receives the first state typed as holding an Offset.
 */
package app.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState

/**
 * Kind 9 of ScreenLambda (the feedback form's list under its scaffold padding), moved here
 * unchanged so that ScreenLambda (the home bottom bar) does not wait on the feedback form's
 * classes. MediaDialog of app/compose/util3/ComposeUiHelpersKt constructs it.
 */
class FeedbackFormLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        when (kind) {
            9 -> {
                val padding = scope as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                // When the bits of 6 are unset, the caller did not say whether the padding
                // changed, so the composer is asked and 4 (changed) or 2 (same) is merged in. For
                // example, flags 16 with an equal padding become 18, which passes the skip test
                // below; flags 0 become 2, which does not.
                if ((6 and changed) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Padding is adjusted with four fixed insets; only the padding stability bits
                    // (0xe) are forwarded, merged with constant stable flags.
                    val adjustedPadding = app.compat.BorderLazyGridShim.l(
                        padding, s5.FeedbackPaddingLambda(1), s5.FeedbackPaddingLambda(2), s5.FeedbackPaddingLambda(3), s5.FeedbackPaddingLambda(4), composer,
                        (changed and 0xe) or 0x36d80, 1
                    )
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The replace group holds the remembered builder, so its slot lines up across
                    // recompositions.
                    composerImpl.startReplaceGroup(280595432)
                    val firstState = first as MutableState<Any?>
                    val firstChanged = composerImpl.changed(firstState)
                    val secondState = second as MutableState<Any?>
                    val secondChanged = firstChanged or composerImpl.changed(secondState)
                    val thirdState = third as MutableState<Any?>
                    // Any of the three states changing rebuilds the item builder, since the list
                    // reads all three.
                    val invalid = secondChanged or composerImpl.changed(thirdState)
                    var listContent = composerImpl.rememberedValue()
                    // rememberedValue returns Composer.Empty in the first composition, so the
                    // builder is created then even though no state was reported changed.
                    if (invalid || listContent === empty) {
                        listContent = app.ui.composable.LazyColumnBuilder(firstState as MutableState<androidx.compose.ui.geometry.Offset>, secondState, thirdState, 1)
                        composerImpl.updateRememberedValue(listContent)
                    }
                    val itemsContent = listContent as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    app.compat.LazyColumnShim.lazyColumn(null, null, adjustedPadding, false, null, null, null, false, itemsContent, composerImpl, 0, 251)
                }
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
        // Composable bodies return nothing useful; Unit satisfies the untyped interface.
        return Unit
    }
}
