package app.helpers2;

import java.util.concurrent.Executor;

import tasks.TaskExecutors;

public final class ExecutorAdapter implements Executor {
    // 0 runs the task on the calling thread, any other value hands it to the shared background executor
    public final int mode;

    public ExecutorAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 falls through to run the task synchronously on the caller; every other value goes
        // to the shared background executor and returns at once.
        switch (this.mode) {
            default: {
                TaskExecutors.getInstance().delegate.backgroundExecutor.execute(runnable);
                return;
            }
            case 0: 
        }
        runnable.run();
    }
}
