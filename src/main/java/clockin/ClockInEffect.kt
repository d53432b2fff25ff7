/*
 * A coroutine block object chosen by kind: invoke ignores both scope and continuation, sends the
 * event on the default channel and returns Unit at once, without suspending.
 */
package clockin

import app.analytics.ChannelRegistry
import app.chat.event.DialogShowClockInEvent
import kotlin.coroutines.Continuation

/**
 * Effects of the clock-in dialog (the block of a LaunchedEffect: scope and continuation), written
 * for the lost class from its call in CharacterScreenContentKind4: kind 2 reports that the dialog
 * shows (dialog_show) when it enters the composition.
 */
class ClockInEffect(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            2 -> ChannelRegistry.sendDefault(DialogShowClockInEvent())
            else -> throw IllegalArgumentException("kind " + kind)
        }
        return Unit
    }
}
