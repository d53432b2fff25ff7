/*
 * Holds one page title composable, built once and wrapped as a ComposableLambda so callers can
 * invoke it like any other composable lambda.
 */
package v5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's constant composable lambdas of the gacha recommend page. */
object GachaRecommendLambdas {
    /**
     * The title captures nothing, so one shared instance serves every use.
     */
    private val topBar: @Composable () -> Unit = {
        Text(
            "Recommended SSR cards",
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }

    /** The top bar of the gacha recommend page (app/ui/compose/GachaRecommendScreens GachaBackground): its title. */
    @JvmField
    val topBarLambda: ComposableLambda = composableLambdaInstance(-1945973279, false, topBar)
}
