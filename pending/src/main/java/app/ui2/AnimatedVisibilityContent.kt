package app.ui2

import app.animation2.AnimatedVisibilityScope
import app.runtime.Composer
import app.runtime.ComposerEmpty
import app.runtime.ComposerImpl
import app.runtime.MutableState
import graphics.withAlpha
import material.ThemeColors
import material.ThemeLocals
import shapes.FullRoundShape
import surfaces.ClickableSurface

// Round, half-transparent button that removes the item at index from resultList
class AnimatedVisibilityContent(val resultList: MutableState<List<Any?>>, val index: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: AnimatedVisibilityScope, composer: Composer,
        changed: Int
    ) {
        val shape = FullRoundShape
        val composerImpl = composer as ComposerImpl
        // Background is the theme background at half opacity.
        val background = withAlpha((composerImpl.consume(ThemeLocals.colors) as ThemeColors).background(), 0.5f)
        composerImpl.startReplaceGroup(-1691382356)
        // The remembered click action is rebuilt only when the list state or index changes, so
        // each item's action removes the right position.
        val invalid = composerImpl.changed(resultList) or composerImpl.changed(index)
        var onClick = composerImpl.rememberedValue()
        // ComposerEmpty.value marks a slot that holds nothing yet, on first composition.
        if (invalid || onClick === ComposerEmpty.value) {
            onClick = RemoveItemAction(resultList, index)
            composerImpl.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val removeAction = onClick as () -> Unit
        composerImpl.end(false)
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
