package app.chat

import app.lifecycle.LoadingState
import app.navigation.navigate
import app.router.Router

/**
 * Close handler shared by dialogs; kind 9 also opens the premium page after hiding the loader.
 */
class DialogDismissAction(private val loading: LoadingState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                // The loader is hidden before navigating so it never stays over the next page.
                loading.hideLoading()
                Router.navigate("/pages/premium", null, null)
            }

            else -> {
                loading.hideLoading()
            }
        }
    }
}
