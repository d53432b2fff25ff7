/*
 * Gives callers one shared ReflectionFactory instance whose kotlinClass turns a Java Class into
 * its KClass through Reflection.getOrCreateKotlinClass. Every other factory method is inherited
 * unchanged.
 */
package app.compat;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Kotlin reflection (kotlin.jvm.internal.Reflection) as the shrunk tree reads it: its factory
 * field, whose kotlinClass is getOrCreateKotlinClass.
 */
public final class ReflectionShim {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final Factory factory = new Factory();

    private ReflectionShim() {
    }

    public static final class Factory extends ReflectionFactory {

        public KClass kotlinClass(Class<?> type) {
            return Reflection.getOrCreateKotlinClass(type);
        }
    }
}
