package e6;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.viewmodel.CreationExtrasExtKt;

/** Members of a shrinker-merged class: Koin's default extras and a cached icon vector. */
public final class j_2 {
    /** The "arrowUpSLine" vector, built on first use by its caller. */
    public static ImageVector b;

    private j_2() {
    }

    public static CreationExtras q(ViewModelStoreOwner owner) {
        return CreationExtrasExtKt.defaultExtras(owner);
    }
}
