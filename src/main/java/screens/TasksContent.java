/*
 * Serves as the tasks activity's Compose content in two layers. An instance of any kind but 0
 * opens the ad session host and hands it a remembered instance of kind 0. That inner instance
 * takes the view model from the activity's Lazy field and draws TasksScreen with a back action
 * that finishes the activity. Both layers return early when Compose allows skipping.
 */
package screens;

import app.chat.TaskAdViewModel;
import app.lifecycle.AdSessionFactory;
import com.example.ai.activity.TasksActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for TasksActivity, in the shape of the other activities' contents: kind 0 is the
 * task screen itself, any other kind wraps it in the activity's ad session host.
 */
public final class TasksContent implements Function2<Object, Object, Object> {
    public final TasksActivity activity;
    public final int kind;

    public TasksContent(TasksActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When nothing changed and the composer may skip, the group is skipped and the previous
        // output stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TasksActivity tasksActivity = this.activity;
        if (this.kind == 0) {
            // A Lazy returns the same value on every call, so every pass reuses the activity's one
            // view model.
            TaskAdViewModel viewModel = (TaskAdViewModel) ((kotlin.Lazy) tasksActivity.vm).getValue();
            TasksScreenKt.TasksScreen(viewModel, new BackAction(tasksActivity), composer, 0);
        } else {
            // The kind 0 instance passed here is the content the host draws, so the task screen
            // always sits inside the ad session host.
            AdSessionFactory.show(tasksActivity, null, null, null, null, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(-1954451505, new TasksContent(tasksActivity, 0), composer), composer, 1572864);
        }
        return Unit.INSTANCE;
    }

    /**
     * The back button of the task screen closes the activity.
     */
    static final class BackAction implements kotlin.jvm.functions.Function0<Unit> {
        private final TasksActivity activity;

        BackAction(TasksActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            activity.finish();
            return Unit.INSTANCE;
        }
    }
}
