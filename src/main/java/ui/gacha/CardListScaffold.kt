/*
 * Wraps the card list in a full-screen Scaffold and passes its inner padding down, so
 * CardListContent can inset the grid and placeholders; the other arguments pass through unchanged.
 */
package ui.gacha

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.viewmodel.gacha.GachaRewardViewModel

@Composable
internal fun CardListScaffold(
    viewModel: GachaRewardViewModel,
    columns: Int,
    spacing: Float,
    botId: String,
    enabled: Boolean
) = Scaffold(
    modifier = Modifier.fillMaxSize(),
) { padding ->
    CardListContent(
        padding = padding,
        viewModel = viewModel,
        columns = columns,
        spacing = spacing,
        botId = botId,
        enabled = enabled,
    )
}
