package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Reflection as the shrunk tree reads it: its factory field, whose getOrCreateKotlinClass is b,
 * and typeOf.
 */
public final class E_2 {

    public static final Factory a = new Factory();

    private E_2() {
    }

    public static KType b(Class<?> type) {
        return Reflection.typeOf(type);
    }

    public static final class Factory extends ReflectionFactory {

        public KClass b(Class<?> type) {
            return Reflection.getOrCreateKotlinClass(type);
        }
    }
}
