/*
 * Offers Java two helpers. One checks a scope before fetching a Kotlin class through the given
 * factory; the other moves the composer to a fresh replace group and reads what that group
 * remembers.
 */
package app.compat

import androidx.compose.runtime.Composer
import app.compat.ReflectionShim
import kotlin.reflect.KClass

/**
 * Code sequences that the shrinker outlined into one class: the KClass lookup of a Koin get in a
 * scope, and switching from one composer replace group to the next to read its remembered slot.
 */
object OutlinedKoinAndGroupShim {

    /** The KClass of [type] for a Koin lookup in [scope]; the scope must not be null. */
    @JvmStatic
    fun scopedKClass(factory: ReflectionShim.Factory, type: Class<*>, scope: Any?, name: String): KClass<*> {
        // A null scope throws IllegalArgumentException with name as its message, before the
        // factory is consulted.
        requireNotNull(scope) { name }
        return factory.kotlinClass(type)
    }

    /** Closes the current replace group, opens the next one under [key] and reads its remembered slot. */
    @JvmStatic
    fun nextReplaceGroupRememberedValue(composer: Composer, node: Boolean, key: Int): Any? {
        if (node) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        // Yields Composer.Empty when the group has nothing remembered yet, so callers test for it
        // before use.
        return composer.rememberedValue()
    }
}
