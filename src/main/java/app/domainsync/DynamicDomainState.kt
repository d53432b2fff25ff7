/*
 * Keeps a suspend entry point for domain resolution that returns at once, doing nothing.
 */
package app.domainsync

/**
 * The API's domain. No domain resolution exists in the tree: the address is the debug BASE_URL
 * setting, which Retrofit reads when it is built, so there is nothing to resolve at start.
 */
object DynamicDomainState {
    suspend fun resolveDomain() {
    }
}
