/*
 * Reads LocalViewModelStoreOwner.current for a caller holding an explicit composer. It runs a
 * small composable lambda on that composer, and the lambda stores the value in a captured
 * variable.
 */
package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * LocalViewModelStoreOwner.current read with an explicit composer (lifecycle-viewmodel-compose).
 */
object ViewModelStoreOwnerShim {
    @JvmStatic
    fun currentViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        val read: @Composable () -> Unit = { owner = LocalViewModelStoreOwner.current }
        @Suppress("UNCHECKED_CAST")
        (read as (Composer, Int) -> Unit).invoke(composer, 1)
        // The lambda runs synchronously inside invoke, so owner is already set here; it stays null
        // when no owner is provided.
        return owner
    }
}
