/*
 * Exposes fixed configuration through getters with no backing fields, so each read of client
 * builds a new DecoderFactoryImpl.
 */
package app.coroutine

import app.image2.DecoderFactory
import network.ClientOptions
import network.DecoderFactoryImpl
import results.FetchResult
import kotlin.reflect.KClass

class NetworkConfig {

    val serviceType: KClass<*>
        get() = FetchResult::class

    val client: DecoderFactory
        get() = DecoderFactoryImpl(ClientOptions(2))

    val version: Int
        get() = 2
}
