/*
 * Shows one bottom bar item as the content of an animation keyed on a Boolean. invoke wraps Item
 * in a composable lambda and runs it with the composer it receives, and Item draws the tab's name
 * centred in a vertically padded column. The styling follows the target value handed in by the
 * animation rather than the selected field, so each animated state draws its own version of the
 * item.
 */
package app.chat.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of one home bottom bar item (ContentLambda kind 0), animated on the selected flag: the
 * tab's name, in the primary colour and bold while selected. [onItemAction] (C5.StateToggleAction) and
 * [showLabel] (NavigationAction(0)) are the bar's item action and label check; the item's own
 * drawing of them is lost, so they are only kept here.
 */
class TabItemContent(
    @JvmField val tab: h5.MainTab,
    @JvmField val onItemAction: Function0<*>?,
    @JvmField val selected: Boolean,
    @JvmField val showLabel: Function0<*>?,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    /**
     * The scope and the incoming changed bits are not used; only target decides how the item
     * looks.
     */
    override fun invoke(scope: AnimatedContentScope, target: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Item(target) }
        // Runs the composable lambda directly as a function of a Composer and changed flags,
        // passing 1 as those flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Item(active: Boolean) {
        Column(
            Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An active item uses the theme's primary colour and bold weight. An inactive one uses
            // onSurface at 0.6 alpha and normal weight.
            Text(
                tab.name,
                color = if (active) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = if (active) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
