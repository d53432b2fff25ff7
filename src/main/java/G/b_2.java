package G;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/** WindowInsetsHolder.current under its shrinker name; e is its navigationBars insets. */
public final class b_2 {
    public final WindowInsets e;

    private b_2(WindowInsetsHolder holder) {
        this.e = holder.getNavigationBars();
    }

    public static b_2 f(Composer composer) {
        return new b_2(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
