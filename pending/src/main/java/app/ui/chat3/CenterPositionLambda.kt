package app.ui.chat3

import app.async.TaskScope
import kotlin.coroutines.Continuation
import app.coroutine.SuspendBlock
import app.intrinsics.SuspendMarker
import app.position.CenterPosition
import app.result.Results

/**
 * Suspend block that hands CenterPosition.Center to the wrapped action, then finishes.
 */
class CenterPositionLambda(val action: Function2<Any?, Any?, Any?>, continuation: Continuation?) :
    SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Each call builds a fresh instance through create, so the label state is never shared between
     * runs.
     */
    override fun invoke(data: Any?, param: Any?): Any? =
        (create(data as TaskScope, param as Continuation) as CenterPositionLambda).invokeSuspend(Unit)

    override fun create(key: Any?, value: Continuation): Continuation = CenterPositionLambda(action, value)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Label 0 is the first entry; label 1 is the resume after the action suspended. Any other
        // label means resume came before invoke.
        return when (label) {
            0 -> {
                Results.throwOnFailure(value)
                // The label is advanced before the call so a resume after suspension lands in
                // branch 1.
                label = 1
                if (this.action.invoke(CenterPosition.Center, this) === suspended) {
                    suspended
                } else {
                    Unit
                }
            }

            1 -> {
                Results.throwOnFailure(value)
                Unit
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
