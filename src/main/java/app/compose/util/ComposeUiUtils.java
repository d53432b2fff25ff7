/*
 * Lets Java callers holding a Composer reach the Kotlin LoadMoreFooter composable, adjusting the
 * changed flags on the way.
 */
package app.compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Shared composables called with an explicit composer; each hands on to its Kotlin composable.
 */
public final class ComposeUiUtils {

    private ComposeUiUtils() {
    }

    /** The load-more footer of a paged list (LoadMoreFooter). */
    public static void LoadMoreFooter(Modifier modifier, Function0<?> loading, Function0<?> onLoadMore,
            Composer composer, int changed) {
        // The caller's flags describe its own parameter layout, so all parameters are compared.
        LoadMoreFooterKt.LoadMoreFooter(modifier, loading, onLoadMore, composer, changed & 1);
    }
}
