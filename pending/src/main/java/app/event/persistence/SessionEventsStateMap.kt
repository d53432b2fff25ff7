/*
 * Groups pending events into one SessionState per token/app-ID pair, with every public method
 * synchronized on the instance. addEvents merges a StoredEvents batch into the map. Missing states
 * are created by getOrCreateSessionState, which needs a loadable analytics config. getEventCount
 * sums the counts over all states.
 */
package app.event.persistence

import app.analytics2.AnalyticsConfigLoader
import app.sdk.util.SdkUtils
import app.ui.compose.CrashShield

class SessionEventsStateMap(i: Int) {
    /**
     * A constructor argument of 1 gives an initial capacity of 3; any other value uses HashMap's
     * default.
     */
    val stateMap: HashMap<AccessTokenAppIdPair, SessionState> = when (i) {
        1 -> HashMap(3)
        else -> HashMap()
    }

    @Synchronized
    fun addEvents(storedEvents: StoredEvents) {
        var entries: Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>>? = null
        if (!CrashShield.isObjectCrashing(storedEvents)) {
            try {
                entries = storedEvents.events.entries
            } catch (th: Throwable) {
                CrashShield.handleThrowable(th, storedEvents)
            }
        }
        for ((key, value) in entries!!) {
            // Pairs whose state cannot be created are skipped, and their events are dropped.
            val sessionState = getOrCreateSessionState(key)
            if (sessionState != null) {
                for (appEvent in value) {
                    sessionState.addEvent(appEvent)
                }
            }
        }
    }

    @Synchronized
    fun getSessionState(accessTokenAppIdPair: AccessTokenAppIdPair): SessionState? {
        return this.stateMap[accessTokenAppIdPair]
    }

    @Synchronized
    fun getEventCount(): Int {
        var i = 0
        val iterator: Iterator<SessionState> = stateMap.values.iterator()
        while (iterator.hasNext()) {
            i += iterator.next().getEventCount()
        }
        return i
    }

    @Synchronized
    fun getOrCreateSessionState(accessTokenAppId: AccessTokenAppIdPair): SessionState? {
        var sessionState: SessionState? = this.stateMap.get(accessTokenAppId)
        if (sessionState == null) {
            val applicationContext = SdkUtils.applicationContext()
            // Without a config no state is created and null is returned. Nothing is cached, so a
            // later call tries again.
            val loadAppEventsConfiguration = AnalyticsConfigLoader.load(applicationContext)
            if (loadAppEventsConfiguration != null) {
                sessionState = SessionState(loadAppEventsConfiguration, ActionCard.getAnonymousDeviceId(applicationContext))
            }
        }
        if (sessionState == null) {
            return null
        }
        // An existing state is simply stored again; a new one is cached here.
        stateMap[accessTokenAppId] = sessionState
        return sessionState
    }

    @Synchronized
    fun getKeySet(): Set<AccessTokenAppIdPair> {
        return this.stateMap.keys
    }
}
