/*
 * Close action that always hides the loading state; kind 9 then also navigates to the premium
 * page, and other kinds do nothing more.
 */
package app.chat

import app.lifecycle.LoadingState
import com.wyjson.router.GoRouter

class DialogDismissAction(private val loading: LoadingState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                loading.hideLoading()
                GoRouter.getInstance().build("/pages/premium").go()
            }

            else -> {
                loading.hideLoading()
            }
        }
    }
}
