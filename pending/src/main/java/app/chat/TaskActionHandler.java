package app.chat;

import com.example.ai.model.dto.tasks.TaskModel;

import app.dispatch2.RechargeRoute;
import app.dispatch2.RechargeRouteHolder;
import app.navigation.HashCombiner;
import app.registry.RouteRegistry;
import app.router.ResultEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that handles a task tap by its id: chat goes to the home discover page, recharge
 * opens the recharge page, ad video triggers an ad reward.
 */
public final class TaskActionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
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
        int hashCode = taskId.hashCode();
        // Hash checks come first, and equals confirms the match, so a colliding id does nothing;
        // unknown ids do nothing too.
        if (hashCode != -467878562) {
            if (hashCode != 1087736734) {
                if (hashCode == 1251259343 && taskId.equals("task_1chat")) {
                    RouteRegistry routeRegistry = RechargeRouteHolder.registry;
                    com.wyjson.router.GoRouter.getInstance.getClass();
                    ResultEvent navigator = RechargeRouteHolder.build("/pages/home");
                    navigator.extras.putString("page", "discover");
                    // Intent flags passed as a raw combined value to the navigator.
                    navigator.flags = 603979776;
                    ResultEvent.navigate(null, navigator, null);
                }
            } else if (taskId.equals("task_1recharge")) {
                RouteRegistry routeRegistry2 = RechargeRouteHolder.registry;
                HashCombiner.open(com.wyjson.router.GoRouter.getInstance, "/pages/recharge", null, null);
            }
        } else if (taskId.equals("task_adVideo")) {
            this.viewModel.clickAdReward();
        }
        return Unit.INSTANCE;
    }
}
