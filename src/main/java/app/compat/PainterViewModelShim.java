/*
 * Gives Java two static calls. The first loads a drawable resource as a Painter inside the
 * caller's composition. The second resolves a Koin view model from a store, a key, creation
 * extras, a scope and a parameter factory.
 */
package app.compat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

/** Library calls the shrinker merged into one class: painterResource with an explicit composer, Koin's resolveViewModel. */
public final class PainterViewModelShim {
    private PainterViewModelShim() {
    }

    public static Painter painterResource(Composer composer, int id) {
        // The composer is forwarded, so the call joins the caller's current group; the changed int
        // is fixed at 0.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** Koin's resolveViewModel with no qualifier. */
    public static <T extends ViewModel> T resolveViewModel(KClass<T> vmClass, ViewModelStore viewModelStore, String key,
            CreationExtras extras, Scope scope, Function0<? extends ParametersHolder> parameters) {
        // The null fills the qualifier slot between extras and scope.
        return GetViewModelKt.resolveViewModel(vmClass, viewModelStore, key, extras, null, scope, parameters);
    }
}
