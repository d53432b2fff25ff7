/*
 * List item slot with two shared instances: HEADER composes the "Message" header row and EMPTY
 * composes the "No messages yet" placeholder.
 */
package app.ui.chat3

import app.compose.util3.HeaderRow
import kotlin.jvm.functions.Function3
import app.ui.common.PlaceholderMessage
import androidx.compose.runtime.Composer


class ListPlaceholderItem(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as Composer
        val flags = (changed as Number).toInt()
        // kind 0 selects the header; any other value, not only 1, shows the placeholder.
        when (kind) {
            // Content is skipped only when the flags masked with 0x11 equal 16 and the composer
            // allows skipping; otherwise it is composed again.
            0 -> if ((flags and 0x11) != 16 || !(composerApi as Composer).skipping) {
                HeaderRow(null, "Message", null, composerApi, 48)
            } else {
                (composerApi as Composer).skipToGroupEnd()
            }

            else -> if ((flags and 0x11) != 16 || !(composerApi as Composer).skipping) {
                PlaceholderMessage.show(null, "empty", "No messages yet", null, composerApi, 432, 9)
            } else {
                (composerApi as Composer).skipToGroupEnd()
            }
        }
        return Unit
    }

    companion object {
        val HEADER = ListPlaceholderItem(0)
        val EMPTY = ListPlaceholderItem(1)
    }

}
