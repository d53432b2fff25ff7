/*
 * Each instance creates one ViewModelStore at construction, so every view model requested through
 * that owner comes from the same store.
 */
package chat.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The view model store of one bot's chat, shared by every screen showing that bot (pairsByBotId). */
class BotStoreOwner : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
}
