package app.ui.actions;

import app.feedback.FeedbackScreens;

import app.chat.FeedbackViewModel;
import app.lifecycle.AdSessionFactory;
import com.example.ai.activity.FeedbackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose content for FeedbackActivity; registerCount selects which layer this lambda renders.
public final class FeedbackActivityContent implements Function2 {
    public final int registerCount;
    public final FeedbackActivity activity;

    public FeedbackActivityContent(FeedbackActivity feedbackActivity, int index) {
        this.registerCount = index;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index meaning: 0 is the feedback form itself, anything else wraps it in an ad session.
        int index = this.registerCount;
        FeedbackActivity feedbackActivity = this.activity;
        switch (index) {
            case 0:
                X.m_2 composer = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl = (X.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.K();
                        break;
                    }
                }
                // Each getValue resolves the same lazy view model, so all four state holders come
                // from one instance.
                X.d0_2 stateFlow = ((FeedbackViewModel) ((r9.i_2) feedbackActivity.lazyValue).getValue()).flow;
                Object lazyValue = feedbackActivity.lazyValue;
                X.d0_2 text = ((FeedbackViewModel) ((r9.i_2) lazyValue).getValue()).text;
                X.d0_2 lifecycleObserver = ((FeedbackViewModel) ((r9.i_2) lazyValue).getValue()).lifecycleObserver;
                X.D_2 selector = ((FeedbackViewModel) ((r9.i_2) lazyValue).getValue()).selector;
                FeedbackViewModel viewModel = (FeedbackViewModel) ((r9.i_2) lazyValue).getValue();
                X.q_2 composerImpl2 = (X.q_2) composer;
                // The group key around the remember block must stay stable across recompositions
                // to find the cached value.
                composerImpl2.Q(-1777832517);
                boolean changed = composerImpl2.h(viewModel);
                Object rememberedValue = composerImpl2.G();
                // The submit callback is rebuilt only when the view model identity changes or
                // nothing is cached yet.
                if (changed || rememberedValue == X.l.a) {
                    rememberedValue = new ViewModelAction(0, viewModel, FeedbackViewModel.class, "submit", "submit()Lkotlinx/coroutines/Job;", 8, 0);
                    composerImpl2.a0(rememberedValue);
                }
                Function0 submit = (Function0) rememberedValue;
                // Closes the group opened with the key above; without it the group nesting is left
                // unbalanced.
                composerImpl2.p(false);
                FeedbackScreens.show(stateFlow, text, lifecycleObserver, selector, submit, composerImpl2, 0);
                break;
            default:
                X.m_2 composer2 = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl3 = (X.q_2) composer2;
                    if (composerImpl3.x()) {
                        composerImpl3.K();
                        break;
                    }
                }
                AdSessionFactory.show(feedbackActivity, null, null, null, null, null, f0.b_2.b(679845536, new FeedbackActivityContent(feedbackActivity, 0), composer2), composer2, 1572864);
                break;
        }
        return Unit.a;
    }
}
