/*
 * Shows the card list screen for the view model's cardListState, crossfading between loading,
 * error, empty and success views. Only the success view builds the grid. It groups and sorts the
 * cards, then hands the grouped map to CardGridContent inside a three-column LazyVerticalGrid.
 * Pull-to-refresh wraps the grid and calls loadCards. The refresh spinner shows while the success
 * state's isRefreshing value is true.
 */
package ui.gacha

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.PlaceholderMessage
import app.viewmodel.gacha.GachaRewardViewModel
import app.viewmodel.gacha.CardListSuccess
import app.viewmodel.gacha.CardListError
import app.viewmodel.gacha.CardListEmpty
import app.viewmodel.gacha.CardListLoading

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CardListContent(
    padding: PaddingValues,
    viewModel: GachaRewardViewModel,
    columns: Int,
    spacing: Float,
    botId: String,
    enabled: Boolean,
) {
    // Each change of cardListState fades the old view out while the new one fades in; the
    // placeholder views below take only the scaffold's bottom padding.
    AnimatedContent(
        targetState = viewModel.cardListState,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "",
    ) { cardList ->
        when(cardList) {
            is CardListLoading -> PlaceholderMessage.StatusView(
                modifier = Modifier.fillMaxSize().padding(bottom = padding.calculateBottomPadding()),
                status = "loading",
                errorMessage = "loading...",
            )
            is CardListError -> PlaceholderMessage.StatusView(
                modifier = Modifier.fillMaxSize().padding(bottom = padding.calculateBottomPadding()),
                status = "error",
                errorMessage = "Failed to load card list",
            )
            is CardListEmpty -> PlaceholderMessage.StatusView(
                modifier = Modifier.fillMaxSize().padding(bottom = padding.calculateBottomPadding()),
                status = "empty",
                errorMessage = "No cards now."
            )
            is CardListSuccess -> {
                // Remembered per view model, so pull-to-refresh receives the same callback on
                // every recomposition.
                val event = remember(viewModel) {
                    {
                        viewModel.loadCards()
                    }
                }
                val pullRefreshState = rememberPullRefreshState(cardList.isRefreshing.value, event)
                // Padding is applied after pullRefresh, so the scaffold insets shift the grid and
                // the indicator together.
                Box(
                    Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .padding(padding),
                ) {
                    // Cards grouped by level, each group sorted
                    val cardsByLabel = remember(cardList.cardList) {
                        // For cards with levels SR, R, SR and holdNum 1, 4, 7, the result is R ->
                        // [4] then SR -> [7, 1]. Levels sort as plain strings, and cards within a
                        // level sort by holdNum from high to low.
                        cardList.cardList
                            .groupBy { it.cardLv }
                            .toSortedMap(
                                compareBy<String> { it }
                            )
                            .mapValues { entry -> entry.value.sortedWith(compareByDescending { it.holdNum }) }
                    }

                    // The grid always has three columns; columns and spacing are only forwarded to
                    // each cell.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        CardGridContent(
                            cards = cardsByLabel,
                            columns = columns,
                            spacing = spacing,
                            botId = botId,
                            enabled = enabled
                        )
                    }

                    // Declared after the grid so it draws on top of it, centered at the top edge.
                    PullRefreshIndicator(
                        refreshing = cardList.isRefreshing.value,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }
        }
    }
}
