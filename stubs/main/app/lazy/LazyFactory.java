// Stand-in for the debug-settings library that the app registers its debug settings with
// (app/config2/AppConstants.java; the library is not identifiable and served by no registry): it keeps
// each registered provider, as the library would for its settings screen, which this build lacks.
package app.lazy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private static final List<Function0<?>> providers = new CopyOnWriteArrayList<>();

    private LazyFactory() {
    }

    public static void register(Function0<?> provider) {
        providers.add(provider);
    }
}
