/*
 * One listener object that can be registered for the cancel, failure or completion of a task; only
 * failures are logged.
 */
package app.callback;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Listeners of a Firebase task chain (kind 22 canceled, 23 failure, 24 complete): a failure is
 * logged; cancel and completion only end the chain, as in LinkAccountHandler.
 */
public final class CallbackAdapter implements OnCanceledListener, OnFailureListener, OnCompleteListener {

    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onFailure(Exception e) {
        // LogUtils records the exception; the task chain gets no further handling here.
        LogUtils.e(e);
    }

    /**
     * Completion ignores the task, so its result and success are not read here.
     */
    @Override
    public void onComplete(Task task) {
    }
}
