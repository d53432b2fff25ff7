package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.E_2
import kotlin.reflect.KClass

/**
 * Code sequences that the shrinker outlined into one class (it landed under an ads package name),
 * called by their outlined names. Only the sequences the Compose callers use.
 */
object c_2 {

    /** The KClass of [type] for a Koin lookup in [scope]; the scope must not be null. */
    @JvmStatic
    fun m(factory: E_2.Factory, type: Class<*>, scope: Any?, name: String): KClass<*> {
        requireNotNull(scope) { name }
        return factory.b(type)
    }

    /** Closes the current replace group, opens the next one under [key] and reads its remembered slot. */
    @JvmStatic
    fun n(composer: Composer, node: Boolean, key: Int): Any? {
        if (node) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
