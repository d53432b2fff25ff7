package app.bus

import ru.nsk.kstatemachine.event.Event
import ru.nsk.kstatemachine.statemachine.StateMachine

/**
 * Hands event to the machine, which runs the matching transition before this returns.
 */
suspend fun StateMachine.sendEvent(event: Event) {
    processEvent(event)
}
