/*
 * Looks up the connectivity system service lazily on first access and returns null when it is not
 * a ConnectivityManager.
 */
package app.pager

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

class ContextHolder(context: Application) {
    val lazyContext = lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager }

    val connectivityManager: ConnectivityManager?
        get() = lazyContext.value as ConnectivityManager?
}
