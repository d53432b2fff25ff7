/*
 * Serves as the search activity's Compose content in two layers. An instance of any kind but 0
 * opens the ad session host and hands it a remembered instance of kind 0. That inner instance
 * resolves the view model from Koin and draws SearchScreen with a back action that finishes the
 * activity. Both layers return early when Compose allows skipping.
 */
package screens;

import app.chat.SearchViewModel;
import app.lifecycle.AdSessionFactory;
import com.example.ai.activity.SearchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for SearchActivity: kind 0 is the search screen itself, any other kind wraps it
 * in the activity's ad session host.
 */
public final class SearchContent implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    public final int kind;

    public SearchContent(SearchActivity activity, int kind) {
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
        SearchActivity searchActivity = this.activity;
        if (this.kind == 0) {
            // Koin resolves the view model on each pass that gets here. Whether that is the same
            // instance depends on how Koin declares it.
            SearchViewModel viewModel = (SearchViewModel) org.koin.java.KoinJavaComponent.get(SearchViewModel.class);
            SearchScreenKt.SearchScreen(viewModel, new BackAction(searchActivity), composer, 0);
        } else {
            // The kind 0 instance passed here is the content the host draws, so the search screen
            // always sits inside the ad session host.
            AdSessionFactory.show(searchActivity, null, null, null, null, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(-575507819, new SearchContent(searchActivity, 0), composer), composer, 1572864);
        }
        return Unit.INSTANCE;
    }

    /**
     * The back button of the search screen closes the activity.
     */
    static final class BackAction implements kotlin.jvm.functions.Function0<Unit> {
        private final SearchActivity activity;

        BackAction(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            activity.finish();
            return Unit.INSTANCE;
        }
    }
}
