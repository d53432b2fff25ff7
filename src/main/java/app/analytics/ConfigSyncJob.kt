/*
 * Suspends while DynamicDomainState resolves the domain; does nothing else.
 */
package app.analytics

import app.domainsync.DynamicDomainState

suspend fun runConfigSync() {
    DynamicDomainState.resolveDomain()
}
