/*
 * Exposes a MutableStateFlow as a StateFlow. updateValue emits each accepted result, then forwards
 * it to the setter.
 */
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StateValueFlow(
    val flow : MutableStateFlow<Any?>,
    val valueSetter: SetStateValueLambda
) : StateFlow<Any?> by flow  {

    // 計算新值，非空且有變化時寫入並通知回調
    suspend fun updateValue(updateFunc: suspend (Any?) -> Any? ){
        val result = updateFunc.invoke(flow.value) ?: return
        if (result == flow.value) return
        flow.emit(result)
        // Runs after emit, so flow.value already holds the result.
        valueSetter.invoke(result)
    }
}
