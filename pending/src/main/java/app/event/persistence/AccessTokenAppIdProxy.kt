/*
 * Serialized form of AccessTokenAppIdPair; deserializing it returns a pair built from these
 * fields.
 */
package app.event.persistence

import java.io.Serializable

class AccessTokenAppIdProxy(
    val token: String?,
    val appId: String
) : Serializable {
    private fun readResolve(): Any {
        return AccessTokenAppIdPair(token, appId)
    }
}
