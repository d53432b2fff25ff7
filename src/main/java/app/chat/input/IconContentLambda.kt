/*
 * Exposes two stored icon composables through a reusable (Composer, Int) function object. Callers
 * take one of the two prebuilt instances, so no new lambda is built per use.
 */
package app.chat.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** The check icon of CheckIconComposables. */
private val checkIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(24.dp))
}

/** The close icon of CloseIconComposables. */
private val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(24.dp))
}

/**
 * Two shared instances, chosen by index: the first draws the check icon, the second the close icon.
 */
class IconContentLambda(val index: Int) : (Composer, Int) -> Unit {
    /**
     * The caller's changed flags are passed through as they are.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any index other than 0 draws the close icon, so index 1 and, say, 7 behave alike.
        @Suppress("UNCHECKED_CAST")
        ((if (index == 0) checkIcon else closeIcon) as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        /**
         * JvmField exposes both instances as plain static fields for Java callers.
         */
        @JvmField
        val firstInstance = IconContentLambda(0)

        @JvmField
        val secondInstance = IconContentLambda(1)
    }
}
