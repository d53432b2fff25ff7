/*
 * Callback that receives a WorkSpec together with its reported Constraints state.
 */
package app.worker;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsCallback {
    public abstract void onConstraintsChanged(WorkSpec workSpec, Constraints constraints);
}
