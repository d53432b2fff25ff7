/*
 * Once registered on a view's tree observer, it acts on the first pre-draw call and never again,
 * because it unregisters itself there.
 */
package screens

import android.view.View
import android.view.ViewTreeObserver

/**
 * Lets the first frame of the splash content draw, then removes itself from the view.
 */
class SplashPreDrawListener(private val view: View) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning true lets the current frame draw.
        return true
    }
}
