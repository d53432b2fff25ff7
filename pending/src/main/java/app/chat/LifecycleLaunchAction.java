package app.chat;

import app.module.ui.LambdaFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Flow start hook that launches a current-activity action in the view model's scope.
 */
public final class LifecycleLaunchAction extends x9.j_2 implements Function2 {
    public final CharacterViewModel2 viewModel;

    public LifecycleLaunchAction(CharacterViewModel2 characterViewModel2, v9.a_2 continuation2) {
        super(2, continuation2);
        this.viewModel = characterViewModel2;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        return new LifecycleLaunchAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleLaunchAction) create((db.i_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        LambdaFactory lambdaFactory = new LambdaFactory(4);
        CharacterViewModel2 characterViewModel2 = this.viewModel;
        characterViewModel2.getClass();
        // Launched separately so the flow itself is not suspended by this action; it is cancelled
        // when the view model is cleared.
        ab.G_2.v(androidx.lifecycle.X_2.j(characterViewModel2), null, null, new CurrentActivityAction(lambdaFactory, null), 3);
        return Unit.INSTANCE;
    }
}
