/*
 * Performs the action behind a task entry, chosen by its task id. task_1chat opens the home page
 * with its page extra set to discover, and task_1recharge opens the recharge page. task_adVideo
 * calls showAdReward on the TaskAdViewModel. Any other id does nothing, and the coroutine simply
 * returns Unit.
 */
package app.chat;

import com.example.ai.model.dto.tasks.TaskModel;

import com.wyjson.router.model.Card;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskActionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskModel task;
    public final TaskAdViewModel viewModel;

    public TaskActionHandler(TaskModel taskModel, TaskAdViewModel taskAdViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.task = taskModel;
        this.viewModel = taskAdViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new TaskActionHandler(this.task, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TaskActionHandler) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        String taskId = this.task.getTaskId();
        // The hash comparison narrows the choice and equals confirms it, since different strings
        // can share a hash code.
        int hashCode = taskId.hashCode();
        if (hashCode != -467878562) {
            if (hashCode != 1087736734) {
                if (hashCode == 1251259343 && taskId.equals("task_1chat")) {
                    Card navigator = com.wyjson.router.GoRouter.getInstance().build("/pages/home");
                    // The extra and the flags must be set on the card before go(), which starts
                    // the navigation.
                    navigator.getExtras().putString("page", "discover");
                    navigator.withFlags(603979776);
                    navigator.go();
                }
            } else if (taskId.equals("task_1recharge")) {
                com.wyjson.router.GoRouter.getInstance().build("/pages/recharge").go();
            }
        } else if (taskId.equals("task_adVideo")) {
            // Unlike the two route branches, this one stays inside the view model and starts no
            // navigation.
            this.viewModel.showAdReward();
        }
        return Unit.INSTANCE;
    }
}
