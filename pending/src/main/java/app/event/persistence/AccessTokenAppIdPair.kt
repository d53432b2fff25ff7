/*
 * Keys events by access token and application ID. Java serialization writes it as an
 * AccessTokenAppIdProxy, which rebuilds a pair when read back.
 */
package app.event.persistence

import app.analytics2.ParcelUtils
import java.io.Serializable

class AccessTokenAppIdPair(token: String?, val applicationId: String) : Serializable {
    /**
     * A token that ParcelUtils.isEmpty rejects is stored as null, so equals and hashCode treat
     * every such token alike.
     */
    val accessToken: String? = if (ParcelUtils.isEmpty(token)) {
         null
    } else {
         token
    }

    private fun writeReplace(): Any {
        return AccessTokenAppIdProxy(accessToken, applicationId)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AccessTokenAppIdPair) {
            return false
        }

        return other.accessToken == accessToken &&
                other.applicationId == applicationId
    }

    /**
     * A null token adds 0 to the hash.
     */
    override fun hashCode(): Int {
        return ((accessToken?.hashCode() ?: 0) xor
                applicationId.hashCode())
    }
}
