/*
 * Groups unrelated static forwarders: a Coil bitmap size helper, the material auto-mirrored
 * KeyboardArrowRight icon, Koin's extra type bindings and a call to the RechargeItem composable.
 * None keeps state; each passes its arguments straight on.
 */
package app.compat;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import coil3.util.BitmapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.definition.KoinDefinition;
import org.koin.dsl.DefinitionBindingKt;
import widget.RechargeItemKt;

/**
 * Library calls the shrinker merged into one class: Koin's bind/binds, Coil's allocationByteCountCompat and
 * the material KeyboardArrowRight (auto-mirrored) icon; and one app composable merged in with them, the
 * recharge grid's coin pack tile (k).
 */
public final class KoinBindIconShim {
    private KoinBindIconShim() {
    }

    /**
     * The number of bytes the bitmap's pixel memory takes, as Coil works it out across platform
     * versions.
     */
    public static int allocationByteCountCompat(Bitmap bitmap) {
        return BitmapsKt.getAllocationByteCountCompat(bitmap);
    }

    public static ImageVector keyboardArrowRight() {
        // material-icons builds this vector on first access and caches it; being auto-mirrored, it
        // points left in right-to-left layouts.
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static <S> KoinDefinition<? extends S> bind(KoinDefinition<? extends S> definition, KClass<S> clazz) {
        // Adds clazz as another type that the definition resolves for and returns the definition,
        // so bindings can be chained; binds does the same for several types.
        return DefinitionBindingKt.bind(definition, clazz);
    }

    public static KoinDefinition<?> binds(KoinDefinition<?> definition, KClass<?>[] classes) {
        return DefinitionBindingKt.binds(definition, classes);
    }

    /** The app's coin pack tile (widget.RechargeItem) with an explicit composer. */
    public static void k(Modifier modifier, boolean selected, String price, String coins, String gifts, boolean loading, Function0 onClick, Composer composer, int changed) {
        // Passes every argument to RechargeItem in the same order, with composer and changed
        // untouched.
        RechargeItemKt.RechargeItem(modifier, selected, price, coins, gifts, loading, onClick, composer, changed);
    }
}
