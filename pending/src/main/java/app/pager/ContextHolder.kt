package app.pager

import android.app.Application
import app.ui.main.ContextProvider

class ContextHolder(context: Application) {
    /**
     * The provider runs on first access to lazyContext, not in the constructor.
     */
    val lazyContext = lazy(ContextProvider(context, 3))
}
