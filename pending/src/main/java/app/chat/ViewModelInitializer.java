package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs the initial data loads of the slide chat view model, then starts its status collector.
 */
public final class ViewModelInitializer extends x9.j_2 implements Function2 {
    public final SlideChatViewModel viewModel;

    public ViewModelInitializer(SlideChatViewModel slideChatViewModel, v9.a_2 continuation2) {
        super(2, continuation2);
        this.viewModel = slideChatViewModel;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        return new ViewModelInitializer(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelInitializer) create((ab.E_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        SlideChatViewModel slideChatViewModel = this.viewModel;
        slideChatViewModel.launchDataLoads();
        slideChatViewModel.refreshSlideChat();
        slideChatViewModel.loadCharacters();
        // The collector is launched in the view model scope so it outlives this block and stops
        // when the view model is cleared.
        ab.G_2.v(androidx.lifecycle.X_2.j(slideChatViewModel), null, null, new StatusFlowCollector(slideChatViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
