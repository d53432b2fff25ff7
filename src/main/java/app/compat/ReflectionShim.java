package app.compat;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Kotlin reflection (kotlin.jvm.internal.Reflection) as the shrunk tree reads it: its factory
 * field, whose kotlinClass is getOrCreateKotlinClass, and typeOf.
 */
public final class ReflectionShim {

    public static final Factory factory = new Factory();

    private ReflectionShim() {
    }

    public static KType typeOf(Class<?> type) {
        return Reflection.typeOf(type);
    }

    public static final class Factory extends ReflectionFactory {

        public KClass kotlinClass(Class<?> type) {
            return Reflection.getOrCreateKotlinClass(type);
        }
    }
}
