/*
 * Lets code holding a Composer and a changed mask get an activity result launcher: the body runs
 * as a composable, and the launcher it remembers is returned.
 */
package activity

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Stands for activity-compose rememberLauncherForActivityResult(contract, onResult) called with an
 * explicit composer.
 */
object LauncherComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLauncher(
        contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer, changed: Int,
    ): ManagedActivityResultLauncher<Any?, Any?> {
        // Set inside body, which runs synchronously during the invoke below, so it is assigned
        // before the return and the !! holds.
        var launcher: ManagedActivityResultLauncher<Any?, Any?>? = null
        val body: @Composable () -> Unit = {
            launcher = rememberLauncherForActivityResult(
                contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return launcher!!
    }
}
