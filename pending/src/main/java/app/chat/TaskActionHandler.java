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
public final class TaskActionHandler extends x9.j_2 implements Function2 {
    public final TaskModel task;
    public final TaskAdViewModel viewModel;

    public TaskActionHandler(TaskModel taskModel, TaskAdViewModel taskAdViewModel, v9.a_2 continuation) {
        super(2, continuation);
        this.task = taskModel;
        this.viewModel = taskAdViewModel;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        return new TaskActionHandler(this.task, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TaskActionHandler) create((ab.E_2) value, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(outcome);
        String taskId = this.task.getTaskId();
        int hashCode = taskId.hashCode();
        // Hash checks come first, and equals confirms the match, so a colliding id does nothing;
        // unknown ids do nothing too.
        if (hashCode != -467878562) {
            if (hashCode != 1087736734) {
                if (hashCode == 1251259343 && taskId.equals("task_1chat")) {
                    RouteRegistry routeRegistry = RechargeRouteHolder.registry;
                    RechargeRoute.INSTANCE.getClass();
                    ResultEvent navigator = RechargeRouteHolder.build("/pages/home");
                    navigator.extras.putString("page", "discover");
                    // Intent flags passed as a raw combined value to the navigator.
                    navigator.flags = 603979776;
                    ResultEvent.navigate(null, navigator, null);
                }
            } else if (taskId.equals("task_1recharge")) {
                RouteRegistry routeRegistry2 = RechargeRouteHolder.registry;
                HashCombiner.open(RechargeRoute.INSTANCE, "/pages/recharge", null, null);
            }
        } else if (taskId.equals("task_adVideo")) {
            this.viewModel.clickAdReward();
        }
        return Unit.INSTANCE;
    }
}
