/*
 * Holds two static helpers that give Java one plain call each. One rebuilds Ktor type info from
 * the arguments it receives, and the other returns the auto-mirrored filled back arrow.
 */
package app.compat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.util.reflect.TypeInfoJvmKt;
import java.lang.reflect.Type;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Calls that the shrinker merged into one class and that can't be written as a library call as is:
 * Ktor's typeInfo with its arguments reordered and the auto-mirrored back arrow icon.
 */
public final class MiscCallsShim {

    private MiscCallsShim() {
    }

    /** Ktor's typeInfo, with the arguments in the order the shrunk call passes them. */
    public static TypeInfo typeInfo(KClass kClass, KType kType, Type reifiedType) {
        // typeInfoImpl takes the reflected type first, then the class and the Kotlin type.
        return TypeInfoJvmKt.typeInfoImpl(reifiedType, kClass, kType);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack, its receiver dropped by the shrinker. */
    public static ImageVector arrowBack() {
        // The icon is an extension property, so its getter takes the Filled object as its
        // receiver.
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
