/*
 * Lays out the search page as a column: a header row and, below it, the body that
 * SearchContentBuilder draws from the same view model. The header gives the back button its
 * natural width and the rest to a custom Layout. Inside that Layout the search bar and any
 * trailing children share the remaining width, and everything is centred vertically in the tallest
 * child's height.
 */
@file:JvmName("SearchScreenKt")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import app.chat.SearchViewModel
import app.theme.ContentSurface
import app.ui.chat.SearchBarContent
import app.ui.chat.SearchContentBuilder

/**
 * The search screen: a back button and the search bar with its Cancel (SearchBarContent mode 0),
 * then the body by the view model's state (SearchContentBuilder: results, history and hot words,
 * errors), on the screens' theme root (ContentSurface).
 */
@Composable
fun SearchScreen(viewModel: SearchViewModel, onBack: () -> Unit) = ContentSurface.show {
    // The dark background fills the screen, and statusBarsPadding keeps the header clear of the
    // status bar.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF121220))
            .statusBarsPadding(),
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back", color = Color.White) }
            // SearchBarContent mode 0 draws the bar, a row whose field fills the width it is given, then
            // "Cancel" beside it (while a search shows): Cancel is measured first, the bar takes the rest.
            Layout({ SearchBarContent(viewModel, 0).invoke(this, null, currentComposer, 0) }, Modifier.weight(1f)) { children, constraints ->
                val free = constraints.copy(minWidth = 0)
                // Every child after the first is a trailing item. When none is present, the sum is
                // 0 and the bar gets the full width.
                val cancel = children.drop(1).map { it.measure(free) }
                // For example, a 300 px slot with an 80 px Cancel gives the bar at most 220 px.
                val bar = children.first().measure(free.copy(maxWidth = free.maxWidth - cancel.sumOf { it.width }))
                // The row is as tall as its tallest child. The fold places children left to right,
                // each vertically centred, and placeRelative mirrors them in right-to-left
                // layouts.
                val height = (cancel + bar).maxOf { it.height }
                layout(free.maxWidth, height) {
                    (listOf(bar) + cancel).fold(0) { x, child -> child.placeRelative(x, (height - child.height) / 2); x + child.width }
                }
            }
        }
        // The builder is called with this ColumnScope, so its content stacks under the header.
        SearchContentBuilder(viewModel, 3).invoke(this, currentComposer, 0)
    }
}
