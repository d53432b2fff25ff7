package androidx.work;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.util.reflect.TypeInfoJvmKt;
import java.lang.reflect.Type;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * The members of this shrunk bag that can't be renamed to a library call as written; the others
 * are the real functions.
 */
public final class C_2 {

    private C_2() {
    }

    /** Ktor's typeInfo, with the arguments in the order the shrunk call passes them. */
    public static TypeInfo g0(KClass kClass, KType kType, Type reifiedType) {
        return TypeInfoJvmKt.typeInfoImpl(reifiedType, kClass, kType);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack, its receiver dropped by the shrinker. */
    public static ImageVector N() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
