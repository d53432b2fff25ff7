/*
 * Maps a constraints controller to its runtime class's simple name, for constraint log lines.
 */
package app.worker

import app.work.constraints2.ConstraintsController

object SimpleNameSelector : (ConstraintsController) -> CharSequence  {
    override fun invoke(tracker: ConstraintsController): CharSequence = tracker.javaClass.simpleName
}
