/*
 * Composable wrapper whose mode picks one layer of the character detail UI. Any mode other than 0
 * or 1 opens a ContentSurface holding mode 1, mode 1 opens an ad sheet holding mode 0, and mode 0
 * draws the detail content.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import app.character.CharacterDetailContent
import app.lifecycle.AdSessionFactory
import app.theme.ContentSurface
import com.example.ai.activity.CharacterDetailActivity

/**
 * 从 CharacterDetailActivity 提取的 Lambda 包装。
 */
class CharacterDetailLambda(
    private val activity: CharacterDetailActivity,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                val botId = activity.botId
                CharacterDetailContent(botId, activity.selfCharacter, activity.from, null)
            }
            1 -> {
                AdSessionFactory.showSheet(activity, null, null, null, null, null) { CharacterDetailLambda(activity, 0)() }
            }
            else -> {
                ContentSurface.show { CharacterDetailLambda(activity, 1)() }
            }
        }
    }

}
