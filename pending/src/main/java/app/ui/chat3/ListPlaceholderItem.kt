package app.ui.chat3

import app.common.CommonUi
import app.functions.ComposableListSlot
import app.placeholder.PlaceholderMessage
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer

/**
 * List slot for a fixed entry: kind 0 is the "Message" header, any other kind is the empty-state
 * message.
 */
class ListPlaceholderItem(val kind: Int) : ComposableListSlot {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as Composer
        val flags = (changed as Number).toInt()
        when (kind) {
            // Both branches skip only when the flags report unchanged input and the composer
            // allows skipping.
            0 -> if ((flags and 0x11) != 16 || !(composerApi as Composer).isSkipping()) {
                CommonUi.sectionTitle(48, composerApi, null, "Message")
            } else {
                (composerApi as Composer).skipGroup()
            }

            else -> if ((flags and 0x11) != 16 || !(composerApi as Composer).isSkipping()) {
                PlaceholderMessage.show(null, "empty", "No messages yet", null, composerApi, 432, 9)
            } else {
                (composerApi as Composer).skipGroup()
            }
        }
        return Unit
    }

    /**
     * Shared instances; they hold no state besides kind, so one of each is enough.
     */
    companion object {
        val HEADER = ListPlaceholderItem(0)
        val EMPTY = ListPlaceholderItem(1)
    }

}
