/*
 * Holds the chat list screen's Compose state: a loading flag, the messages, the last selected id
 * and recommendation tips. chats is built once from the stored chats, the user's bot ids and
 * HomeMessage. At construction, the default analytics channel, paired with an InitialCounterValue,
 * is wired to CharacterReloadLambda.
 */
package app.chat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ChannelRegistry
import app.chat3.ChatRepository
import app.chat3.HomeMessage
import app.chat3.MainApiHolder
import app.data.dao.MessageDaos
import app.pager.InitialCounterValue
import com.example.ai.model.dto.chats.SSRRecommendTipsModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * ViewModel for the chat list screen. Combines the stored chats with the bots the user has
 * written to.
 */
class ChatListViewModel(val mainRepo: MainApiHolder, val chatsRepo: ChatRepository, val messageDao: MessageDaos) : ViewModel() {
  @JvmField
  val loading = mutableStateOf(false)
  val chats =
    combine(
      chatsRepo.chatsDao.observeChats(),
      chatsRepo.messageDao.observeUserBotIds(),
      HomeMessage(),
    )
  @JvmField
  val messages = mutableStateOf<List<Any>>(emptyList())
  val lastSelected = mutableStateOf<String?>(null)
  @JvmField
  val recommendTips = mutableStateOf<SSRRecommendTipsModel?>(null)

  init {
    // launchIn on viewModelScope keeps this collection running only until the ViewModel is
    // cleared.
    app.compat.MergedFlowShim(
        app.compat.MergedFlowShim(app.analytics.ChannelRegistry.defaultChannel, InitialCounterValue(3, null, 0)),
        CharacterReloadLambda(this, null),
    ).launchIn(viewModelScope)
  }
}
