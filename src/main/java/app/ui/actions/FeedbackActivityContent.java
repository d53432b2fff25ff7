/*
 * Renders FeedbackActivity's screen in two layers picked by registerCount. Any index other than 0
 * passes a remembered index-0 instance to AdSessionFactory.show. Index 0 reads four state holders
 * from the activity's lazy FeedbackViewModel and remembers a submit callback keyed on that view
 * model. It then hands all five to ComposeUiHelpersKtKt.MediaDialog. Both cases skip their group
 * when the changed flags and composer allow it.
 */
package app.ui.actions;

import app.chat.FeedbackViewModel;
import app.lifecycle.AdSessionFactory;
import com.example.ai.activity.FeedbackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose content for FeedbackActivity; registerCount selects which layer this lambda renders.
public final class FeedbackActivityContent implements Function2<Object, Object, Object> {
    /**
     * 0 selects the MediaDialog layer, and every other value selects the outer ad-session layer.
     */
    public final int registerCount;
    public final FeedbackActivity activity;

    public FeedbackActivityContent(FeedbackActivity feedbackActivity, int index) {
        this.registerCount = index;
        this.activity = feedbackActivity;
    }

    /**
     * Returns Unit in every case. The work is done as composition on the passed composer, with
     * skipping when the flags' low two bits are 2 and the composer is skipping.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.registerCount;
        FeedbackActivity feedbackActivity = this.activity;
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Each getValue resolves the same lazy view model, so all four state holders come
                // from one instance: the feedback text, the contact, the attached images and
                // whether the text may be sent, in MediaDialog's order.
                androidx.compose.runtime.MutableState stateFlow = ((FeedbackViewModel) ((kotlin.Lazy) feedbackActivity.viewModel).getValue()).getText();
                Object lazyValue = feedbackActivity.viewModel;
                androidx.compose.runtime.MutableState text = ((FeedbackViewModel) ((kotlin.Lazy) lazyValue).getValue()).getContact();
                androidx.compose.runtime.MutableState lifecycleObserver = ((FeedbackViewModel) ((kotlin.Lazy) lazyValue).getValue()).getStatus();
                androidx.compose.runtime.State selector = ((FeedbackViewModel) ((kotlin.Lazy) lazyValue).getValue()).getCanSubmit();
                FeedbackViewModel viewModel = (FeedbackViewModel) ((kotlin.Lazy) lazyValue).getValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                // Replace group around the remember step. The ViewModelAction is rebuilt only when
                // changedInstance sees a different view model object or the slot still holds the
                // empty marker. Otherwise later recompositions hand MediaDialog the same callback
                // instance.
                composerImpl2.startReplaceGroup(-1777832517);
                boolean changed = composerImpl2.changedInstance(viewModel);
                Object rememberedValue = composerImpl2.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ViewModelAction(viewModel, 0);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 submit = (Function0) rememberedValue;
                composerImpl2.endReplaceGroup();
                app.compose.util3.ComposeUiHelpersKtKt.MediaDialog(stateFlow, text, lifecycleObserver, selector, submit, composerImpl2, 0);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                // Builds the inner layer as a new index-0 instance, which reaches the MediaDialog
                // case.
                AdSessionFactory.show(feedbackActivity, null, null, null, null, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(679845536, new FeedbackActivityContent(feedbackActivity, 0), composer2), composer2, 1572864);
                break;
        }
        return Unit.INSTANCE;
    }
}
