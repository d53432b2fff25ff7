package app.compat;

import android.graphics.Bitmap;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import coil3.util.BitmapsKt;
import kotlin.reflect.KClass;
import org.koin.core.definition.KoinDefinition;
import org.koin.dsl.DefinitionBindingKt;

/**
 * Library calls the shrinker merged into one class: Koin's bind/binds, Coil's allocationByteCountCompat and
 * the material KeyboardArrowRight (auto-mirrored) icon.
 */
public final class KoinBindIconShim {
    private KoinBindIconShim() {
    }

    public static int allocationByteCountCompat(Bitmap bitmap) {
        return BitmapsKt.getAllocationByteCountCompat(bitmap);
    }

    public static ImageVector keyboardArrowRight() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static <S> KoinDefinition<? extends S> bind(KoinDefinition<? extends S> definition, KClass<S> clazz) {
        return DefinitionBindingKt.bind(definition, clazz);
    }

    public static KoinDefinition<?> binds(KoinDefinition<?> definition, KClass<?>[] classes) {
        return DefinitionBindingKt.binds(definition, classes);
    }
}
