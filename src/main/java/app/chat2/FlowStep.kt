/*
 * Adapts a plain function to a state listener and uses kind to choose whether it runs on entry, on
 * exit or as a launched listen loop. The state setups pick kinds 0 to 6, so each kind fixes both
 * when the block runs and which function shape it must have.
 */
package app.chat2

import kotlinx.coroutines.launch
import ru.nsk.kstatemachine.state.IState
import ru.nsk.kstatemachine.transition.TransitionParams

class FlowStep(val owner: ru.nsk.kstatemachine.state.IState, val block: Function<*>, val kind: Int) : IState.Listener {
    override suspend fun onEntry(transitionParams: TransitionParams<*>) = execute(transitionParams)

    override suspend fun onExit(transitionParams: TransitionParams<*>) = invoke()

    /**
     * The block is cast to the shape its kind expects, so a mismatched block throws
     * ClassCastException when the step runs.
     */
    suspend fun execute(params: TransitionParams<*>) {
        when (kind) {
            0 -> (block as () -> Unit)()
            1 -> (block as () -> Unit)()
            2 -> (block as () -> Unit)()
            3 -> {
                // The listen loop runs as the session's listenJob; a new entry replaces the last one.
                val task = block as VoiceLoopTask
                val session = task.session
                session.listenJob?.cancel()
                session.listenJob = session.scope.launch(block = task)
            }
            4 -> Unit
            // Kind 5 hands the block the event that caused the entry and throws away whatever the
            // block returns.
            5 -> (block as (Any?) -> Any?).invoke(params.event)
            else -> Unit
        }
    }

    /**
     * On exit, kind 4 and any kind outside 0 to 5 (such as 6) run the block as a no-argument
     * function, and kinds 0 to 3 and 5 do nothing.
     */
    operator fun invoke() {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> (block as () -> Unit)()
            5 -> Unit
            else -> (block as () -> Unit)()
        }
    }
}
