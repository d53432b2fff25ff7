/*
 * A flow catch handler for CharacterCreateViewModel that writes a thrown error into the view
 * model's state, picking the mapper by type.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEmitter(
   private val viewModel: CharacterCreateViewModel,
   @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
   private val type: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /**
     * The collector is ignored and nothing is emitted downstream, so the error is only recorded in
     * state.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, it: Throwable) = emit(it)


    suspend fun emit(it: Throwable) {
        // Type 0 maps through ErrorMessageCoroutine and also sets emptyIcon; any other value only
        // maps through ErrorMapper.
        when (type){
           0->{
                @Suppress("UNCHECKED_CAST")
                viewModel.state.updateValue(ErrorMessageCoroutine(it, null) as suspend (Any?) -> Any?)
                // resource id of the icon shown after the error
                viewModel.emptyIcon.value = 2131231050
           }
            else->{
                @Suppress("UNCHECKED_CAST")
                viewModel.state.updateValue(ErrorMapper(it, null) as suspend (Any?) -> Any?)
            }
        }
    }
}
