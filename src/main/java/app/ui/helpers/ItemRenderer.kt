/*
 * Tab-page layout called with an explicit composer: a header, then a row of clickable tab titles,
 * then the chosen tab's body filling the remaining height. The slots arrive as untyped values;
 * asComposable casts each to a function type before it is invoked with the current composer. The
 * chosen title lives in remembered state, so a tap recomposes the titles' styling and swaps the
 * body below.
 */
package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.runtime.asComposable

object ItemRenderer {
    /**
     * A page of tabs (the Profile page, app/feedback/PageLayout): [header] over the row of the
     * [tabs]' titles, each followed by its [tabContent] (`RowScope.(title)`), and under them the
     * chosen tab's body, [tabSwitch] (`(title)`); the first tab is chosen at the start, a tap on a
     * title chooses it. The two null arguments of the one caller are lost.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderItems(
        modifier: Modifier?,
        tabs: List<String>,
        unused1: Any?,
        unused2: Any?,
        tabContent: Any,
        tabSwitch: Any,
        header: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // tabs.first() runs only on the first composition and throws if the list is empty; the
        // remembered choice is kept afterwards even if tabs changes.
        val content: @Composable () -> Unit = {
            val chosen = remember { mutableStateOf(tabs.first()) }
            Column((modifier ?: Modifier).fillMaxSize()) {
                header.asComposable<(ColumnScope, Composer, Int) -> Unit>().invoke(app.compat.ColumnScopeShim.INSTANCE, currentComposer, 0)
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    for (tab in tabs) {
                        // The chosen title is drawn at full opacity and semibold, the others at
                        // 60% opacity and normal weight.
                        Text(
                            tab,
                            Modifier.clickable { chosen.value = tab }.padding(12.dp),
                            MaterialTheme.colors.onBackground.copy(alpha = if (chosen.value == tab) 1f else 0.6f),
                            16.sp,
                            fontWeight = if (chosen.value == tab) FontWeight.SemiBold else FontWeight.Normal,
                        )
                        // Each title's extra content is composed in the Row's own scope, right
                        // after that title.
                        tabContent.asComposable<@Composable RowScope.(String) -> Unit>()(this, tab)
                    }
                }
                // weight(1f) gives the body all height left after the header and the tab row; each
                // slot is invoked with 0 as its flags.
                Box(Modifier.weight(1f)) { tabSwitch.asComposable<(String, Composer, Int) -> Unit>().invoke(chosen.value, currentComposer, 0) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
