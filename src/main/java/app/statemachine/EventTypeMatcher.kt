/*
 * Maps a transition number to the event class that fires it and matches events by an instance
 * check, so subclasses of that class match too.
 */
package app.statemachine

import app.chat2.EndCallEvent
import app.chat2.MessageConfirmedEvent
import app.chat2.PlayPauseEvent
import app.chat2.PlaybackDoneEvent
import app.chat2.SessionStartEvent
import app.chat2.SpeakTextEvent
import kotlin.reflect.KClass
import ru.nsk.kstatemachine.event.Event
import ru.nsk.kstatemachine.event.EventMatcher

/**
 * The event class that fires transition [n] of the voice call's machine (the numbers the setup
 * blocks pass, 2..16); a transition fires on an instance of that class.
 */
class EventTypeMatcher(val n: Int) : EventMatcher<Event> {
    @Suppress("UNCHECKED_CAST")
    override val eventClass: KClass<Event> = when (n) {
        // Example: n = 13 gives PlayPauseEvent, while a number not listed here, such as 3, 9 or
        // 16, falls to EndCallEvent, so an unknown n never fails.
        2, 4 -> SessionStartEvent::class
        6 -> MessageConfirmedEvent::class
        5, 8, 13, 14 -> PlayPauseEvent::class
        10, 11 -> SpeakTextEvent::class
        15 -> PlaybackDoneEvent::class
        else -> EndCallEvent::class
    } as KClass<Event>

    override suspend fun match(value: Event): Boolean = eventClass.isInstance(value)
}
