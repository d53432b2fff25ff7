/*
 * Holds two icon slots and a forwarder to Koin's defaultExtras. The slots are plain mutable
 * statics that start null; a caller finding null builds the vector and stores it there.
 */
package app.compat;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.viewmodel.CreationExtrasExtKt;

/** Koin's defaultExtras for a ViewModelStoreOwner, and the app's cached "arrowUpSLine" icon vector. */
public final class KoinDefaultExtrasShim {
    /** The "arrowUpSLine" vector, built on first use by its caller. */
    public static ImageVector arrowUpSLine;

    /** The "arrowDownSLine" vector, built on first use by its caller. */
    public static ImageVector arrowDownSLine;

    private KoinDefaultExtrasShim() {
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        // An owner that supplies default view-model creation extras gets those; any other owner
        // gets empty extras.
        return CreationExtrasExtKt.defaultExtras(owner);
    }
}
