/*
 * Draws the create page's background for kind 6 only, filling the whole size; other kinds return
 * Unit, and scope and value are never read. The captured view model's emptyIcon value goes to
 * BackgroundImages.animatedContent as the content to show. ComposeLambdaDispatcher(23) and
 * PreviewComposables.bodyLambda are wrapped as composables in its third and seventh arguments.
 */
package app.character

import app.character.ui.PreviewComposables
import app.chat.CharacterCreateViewModel
import app.chat.ui5.ComposeLambdaDispatcher
import app.compat.AnimatedContentClipShim as BackgroundImages
import app.runtime.asComposable

/** Kind 6 of CharacterScreenContent: the create page's background, the image of the create view model's state. */
class CharacterScreenContentKind6(
    val captured: Any?,
    val kind: Int
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        value: Any?,
        composerParam: Any?,
        changedParam: Any?
    ): Any? {
        when (kind) {
            6 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val modifier = app.compat.SizeModifierShim.fillMaxSize
                // The captured object must be a CharacterCreateViewModel; anything else makes this
                // cast throw ClassCastException.
                BackgroundImages.animatedContent(
                    (captured as CharacterCreateViewModel).emptyIcon.value,
                    modifier,
                    ComposeLambdaDispatcher(23).asComposable(),
                    null,
                    "",
                    null,
                    PreviewComposables.bodyLambda.asComposable(),
                    composer,
                    1597872,
                    40
                )
                return Unit
            }

            else -> return Unit
        }
    }
}
