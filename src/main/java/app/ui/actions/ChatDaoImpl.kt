/*
 * Holds three fixed composable lambdas as static fields that other code invokes to draw whole
 * pages.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.character.ui.CharacterScreens
import app.profile.EditProfileScreen
import app.ui.compose.GachaRecommendScreens

/**
 * The composable bodies that ComposeSingletonsA, ComposeSingletonsB and ComposeSingletonsC wrap for
 * the create page (RECOVER: the create screen), the edit profile page (FEEDBACK: its field rows) and
 * the gacha recommend page (GACHA: its background and cards).
 */
object ChatDaoImpl {
    /**
     * JvmField lets Java callers read these lambdas as plain static fields.
     */
    @JvmField
    val RECOVER: @Composable () -> Unit = { CharacterScreens.CharacterScreen() }

    @JvmField
    val FEEDBACK: @Composable () -> Unit = { EditProfileScreen() }

    /**
     * Calls the explicit-composer entry from inside the lambda, handing over the current composer
     * and zero changed flags.
     */
    @JvmField
    val GACHA: @Composable () -> Unit = { GachaRecommendScreens.GachaBackground(null, currentComposer, 0) }
}
