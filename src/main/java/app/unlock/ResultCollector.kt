/*
 * Maps each upstream value to a downstream emission chosen by caseIndex. The list cases emit true
 * only when no pair's first element equals an ad key read from configuration at emit time.
 */
package app.unlock

import app.analytics.ConfigRepository
import app.analytics.RemoteConfig
import com.example.ai.model.dto.GlobalConfigModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.toList

// Each case index selects one mapping from upstream values to downstream emissions.
class ResultCollector(private val downstream: FlowCollector<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            1 -> {
                val pairs = value as List<Pair<String?, *>>
                // any(...) == false yields true when nothing matches, and a blank first element
                // never counts as a match.
                downstream.emit(pairs?.any { it.first == RemoteConfig.getAdsConfig("slot_card").unitId && !it.first.isNullOrBlank() } == false)
            }
            2 -> {
                val pairs = value as List<Pair<String?, *>>
                // If getConfig() returns null the key is null, and null firsts are excluded, so
                // true is emitted.
                downstream.emit(pairs?.any { it.first == app.analytics.ConfigRepository.getConfig()?.unlockImageRewardAdKey && !it.first.isNullOrBlank() } == false)
            }
            3 -> {
                val globalConfigModel = value as GlobalConfigModel?
                globalConfigModel?.userFrom?.let {
                    downstream.emit(it)
                }
            }
            4 -> {
                val pairs = value as List<Pair<String?, *>>
                downstream.emit(pairs?.any { it.first == app.analytics.ConfigRepository.getConfig()?.unlockCountRewardAdKey && !it.first.isNullOrBlank() } == false)
            }
            5 -> {
                val pairs = value as List<Pair<String?, *>>
                // Unlike the other list cases, there is no blank check here.
                downstream.emit(pairs?.any { it.first == RemoteConfig.getAdsConfig("tasks").unitId } == false)
            }
            else -> {
                // Any index other than 1 to 5 lands here, and a value that is not a Set throws
                // ClassCastException.
                val uniqueSet = value as Set<*>
                downstream.emit(uniqueSet.toList())
            }
        }
    }
}
