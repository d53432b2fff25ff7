package app.referrer

import event.ImageValue
import kotlinx.coroutines.flow.FlowCollector

internal class UnitFlowEmitter(
    private val collector: FlowCollector<ImageValue>,
) {
    suspend fun emitValue() {
        collector.emit(ImageValue)
    }
}
