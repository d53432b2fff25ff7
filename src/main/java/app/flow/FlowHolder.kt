package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A shared flow of screen events: FlowEmitLambda emits into flow, collectors read the holder.
 */
class FlowHolder(val flow: MutableSharedFlow<Any?>) : SharedFlow<Any?> by flow
