/*
 * Maps each value from an upstream flow to a Boolean for the downstream collector, choosing the
 * check by mode.
 */
package app.chat

import app.analytics.RemoteConfig
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(val downstream: FlowCollector<Boolean>, val key: String, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {


        when(mode){

            // In mode 0, the value must be a list of pairs, and a key of "banner" is checked
            // against the unit id from "banner_count". A blank id never counts as a match.
            0 -> {

                // True when no entry matches the configured unit id
                val contain = (value as List<Pair<String, *>>).any {
                    it.first == RemoteConfig.getAdsConfig("${key}_count").unitId  && it.first.isNotBlank()
                } == false

                downstream.emit(contain)

            }

            else -> {

                // Any other mode expects a set and reports whether the key is in it.
                downstream.emit((value as Set<String>).contains(key))
            }

        }


    }
}
