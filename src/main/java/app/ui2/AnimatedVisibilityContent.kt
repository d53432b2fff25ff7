/*
 * Builds the content of an AnimatedVisibility: a circular clickable surface, tinted with the theme
 * background at half alpha, whose click removes one list entry. The click action is remembered in
 * a composer slot and rebuilt only when the list state or the index changes, so recomposition
 * reuses the same lambda instance.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableState
import androidx.compose.material.Colors
import app.feedback.FeedbackLambdas
import androidx.compose.foundation.shape.CircleShape
import surfaces.ClickableSurface

// Round, half-transparent button that removes the item at index from resultList
class AnimatedVisibilityContent(val resultList: MutableState<List<Any?>>, val index: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: AnimatedVisibilityScope, composer: Composer,
        changed: Int
    ) {
        val shape = CircleShape
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Reads the current theme colors from the composition, so the tint follows theme changes.
        val background = (composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as Colors).background.copy(alpha = 0.5f).value.toLong()
        composerImpl.startReplaceGroup(-1691382356)
        // Uses or rather than ||, so both changed calls always run; each call records its argument
        // in the slot table, and skipping one would shift the slots that follow.
        val invalid = composerImpl.changed(resultList) or composerImpl.changed(index)
        var onClick = composerImpl.rememberedValue()
        // androidx.compose.runtime.Composer.Companion.Empty marks a slot that holds nothing yet, on first composition.
        if (invalid || onClick === androidx.compose.runtime.Composer.Companion.Empty) {
            // The new action captures the current list state and index; keeping an older action
            // would remove by a stale index.
            onClick = RemoveItemAction(resultList, index)
            composerImpl.updateRememberedValue(onClick)
        }
        // The slot returns Any?, so the remembered value is cast back to the click lambda type.
        @Suppress("UNCHECKED_CAST")
        val removeAction = onClick as () -> Unit
        composerImpl.endReplaceGroup()
        ClickableSurface(
            removeAction,
            null,
            false,
            shape,
            background,
            0L,
            null,
            0.0f,
            null,
            FeedbackLambdas.removeContent,
            composerImpl,
            805306368,
            486
        )
    }
}
