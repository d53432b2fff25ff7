/*
 * Callback object whose id picks the action; for id 0 the argument must be a ResultEvent, and an
 * Activity context is finished.
 */
package app.character.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import com.wyjson.router.model.Card as ResultEvent

class ContextAction(val context: Context, val id: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // Any other argument throws ClassCastException here, before finish is reached.
                p1 as ResultEvent
                val act = context as? Activity
                if (act != null) {
                    act.finish()
                }
            }
        }
    }
}
