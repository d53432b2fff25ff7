package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.character.ui.CharacterScreens
import app.ui.compose.GachaRecommendScreens

/**
 * The composable bodies that ComposeSingletonsA and ComposeSingletonsC wrap for the create page
 * (RECOVER: the create screen) and the gacha recommend page (GACHA: its background and cards).
 */
object ChatDaoImpl {
    @JvmField
    val RECOVER: @Composable () -> Unit = { CharacterScreens.CharacterScreen() }

    @JvmField
    val GACHA: @Composable () -> Unit = { GachaRecommendScreens.GachaBackground(null, currentComposer, 0) }
}
