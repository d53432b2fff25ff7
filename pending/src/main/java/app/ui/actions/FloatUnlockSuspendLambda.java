package app.ui.actions;

import app.analytics.ChannelRegistry;
import app.pager.InitialCounterValue;
import com.example.ai.activity.FloatUnlockActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Collects the default channel and forwards its values to the unlock activity in the given scope.
public final class FloatUnlockSuspendLambda extends x9.j_2 implements Function2 {
    /**
     * Holds the scope given to create, which invokeSuspend later launches the collection into.
     */
    public Object value;
    public final FloatUnlockActivity activity;

    public FloatUnlockSuspendLambda(FloatUnlockActivity floatUnlockActivity, v9.a_2 continuation) {
        super(2, continuation);
        this.activity = floatUnlockActivity;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation) {
        // Each create returns a fresh instance bound to the same activity, with the scope stored
        // for invokeSuspend.
        FloatUnlockSuspendLambda continuation2 = new FloatUnlockSuspendLambda(this.activity, continuation);
        continuation2.value = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatUnlockSuspendLambda) create((ab.E_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any work starts.
        r9.q_2.b(obj);
        ab.E_2 scope = (ab.E_2) this.value;
        // The channel is wrapped twice and launched in the scope; this returns at once without
        // suspending.
        db.l.n(new db.q_2(new db.q_2(ChannelRegistry.getDefaultChannel(), new InitialCounterValue(3, null, 0)), new ImageValue(this.activity, null)), scope);
        return Unit.a;
    }
}
