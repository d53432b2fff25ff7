package app.pager

import android.app.Application
import android.net.ConnectivityManager
import app.ui.main.SwitchedAction

class ContextHolder(context: Application) {
    /**
     * The provider runs on first access to lazyContext, not in the constructor.
     */
    val lazyContext = lazy(SwitchedAction(context, 3))

    val connectivityManager: ConnectivityManager?
        get() = lazyContext.value as ConnectivityManager?
}
