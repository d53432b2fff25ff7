/*
 * Composable slot with two roles chosen by kind. Kind 0 draws a top app bar whose title follows a
 * shared detail state. Any other kind draws a surface in the theme background color that hosts a
 * remembered kind-0 instance built on the same state. Because the title reads the state's value
 * during composition, a change to that state makes the bar recompose.
 */
package app.character.ui2

import app.chat.CharacterSuccess
import app.chat.ErrorState5 as Error
import app.chat.IdleState2 as IdleState
import app.chat.LoadingState3 as LoadingState
import surface.Surfaces as ComposeUiUtils
import kotlin.NoWhenBranchMatchedException as IllegalStateTrace
import app.layout.scaffold.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.compat.RuntimeShim
import androidx.compose.material.Colors as ThemeColors
import app.compat.MaterialLocalColorsShim as ThemeLocals
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

class DetailTitleLambda(
    @JvmField val detailState: MutableState<Any>,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                // The body is skipped only when the changed flags report no change and the
                // composer allows skipping; the same check guards the other branch.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    TopAppBar(
                        ModifierCompanion,
                        true,
                        when (this.detailState.value) {
                            // Loading and idle both show "Loading", and a CharacterSuccess shows
                            // its character's name. Any other state value throws, so each new
                            // state type needs its own branch here.
                            LoadingState, IdleState -> "Loading"
                            Error -> "Error"
                            is CharacterSuccess -> (this.detailState.value as CharacterSuccess).character.name
                            else -> throw IllegalStateTrace()
                        },
                        null,
                        0L,
                        null,
                        null,
                        null,
                        composer,
                        54,
                        248
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val colorsLocal = ThemeLocals.localColors
                    // The background color is read from the theme colors local and passed as its
                    // packed Long value. The inner kind-0 lambda is remembered under a fixed key,
                    // so the same instance is reused across recompositions.
                    ComposeUiUtils.surface(
                        null,
                        null,
                        ((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as ThemeColors).background.value.toLong(),
                        0L,
                        null,
                        0.0f,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(1308751092, DetailTitleLambda(this.detailState, 0), composer),
                        composer,
                        1572864,
                        59
                    )
                }
            }
        }
    }
}
