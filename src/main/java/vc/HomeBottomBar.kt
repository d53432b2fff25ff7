/*
 * homeBottomBar wraps Bar in a composable and runs it on the caller's composer. Bar builds the
 * item content from the tabs, the route and the callbacks, and places it in a full-width,
 * vertically centred row.
 */
package vc

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.ui2.ContentLambda

/**
 * The home screen's bottom bar (app/ui/main/ScreenLambda kind 1): a row on the theme's surface
 * whose items (app/chat/ui2/ContentLambda kind 0) show [tabs] with their [icon]s, the one whose key
 * is [route] selected; a click on an item hands its tab to [onSelect], [onItemAction] goes to each
 * item.
 */
object HomeBottomBar {
    @JvmStatic
    fun homeBottomBar(
        modifier: Modifier, tabs: List<*>, icon: Function0<*>, onItemAction: Function0<*>, route: String,
        onSelect: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { Bar(modifier, tabs, icon, onItemAction, route, onSelect) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Bar(modifier: Modifier, tabs: List<*>, icon: Function0<*>, onItemAction: Function0<*>, route: String, onSelect: Function1<*, *>) {
        // The item builder is used directly as the row's content, so each item is composed in
        // RowScope and may use its weights and alignment.
        val items = ContentLambda(tabs, route, onSelect, onItemAction, icon, 0) as @Composable RowScope.() -> Unit
        Row(
            modifier.fillMaxWidth().background(MaterialTheme.colors.surface).navigationBarsPadding(),
            verticalAlignment = Alignment.CenterVertically,
            content = items,
        )
    }
}
