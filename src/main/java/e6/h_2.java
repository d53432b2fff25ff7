package e6;

import android.graphics.Bitmap;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import coil3.util.BitmapsKt;
import kotlin.reflect.KClass;
import org.koin.core.definition.KoinDefinition;
import org.koin.dsl.DefinitionBindingKt;

/** Library members of a shrinker-merged class. */
public final class h_2 {
    private h_2() {
    }

    public static int I(Bitmap bitmap) {
        return BitmapsKt.getAllocationByteCountCompat(bitmap);
    }

    public static ImageVector J() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static <S> KoinDefinition<? extends S> x(KoinDefinition<? extends S> definition, KClass<S> clazz) {
        return DefinitionBindingKt.bind(definition, clazz);
    }

    public static KoinDefinition<?> y(KoinDefinition<?> definition, KClass<?>[] classes) {
        return DefinitionBindingKt.binds(definition, classes);
    }
}
