/*
 * Handles one tap on a message's play control. It records the id as currentId, then acts on
 * resolveAudioState: either it reads the message text and starts synthesis through
 * audioCore.speak, or, for Loading, it checks whether playback began. audioCore.queue, keyed by
 * id, is the shared record of audio in progress that both the early return and the Loading check
 * read.
 */
package app.chat

import app.analytics.SettingsHolder
import app.speech.Loading
import app.speech.Resolve
import com.example.ai.model.im.MiniMaxTTSModel
import com.wyjson.router.GoRouter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the voice of one of the character's messages; id (botId_msgId) names its audio. The first
 * free_tts_audio_count plays are free, later ones need VIP: a non-VIP user past the free count is
 * sent to the premium page.
 */
class PlayTtsLambda(
    val viewModel: AudioViewModel,
    val id: String,
    val botId: String,
    val msgId: String,
    val setting: MiniMaxTTSModel.VoiceSetting?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A tap on an audio being fetched or played does nothing more.
        if (viewModel.audioCore.queue[id] != null) return
        viewModel.currentId = id
        // Any other state from resolveAudioState does nothing more, with currentId already
        // updated.
        when (viewModel.resolveAudioState(id)) {
            Resolve -> {
                val text = viewModel.chatsRepo.messageDao.loadById(msgId, botId)?.content
                if (text.isNullOrBlank()) return
                // audioCount rises only once non-blank text is found, right before speak, so it
                // counts synthesis requests.
                viewModel.audioCount.value = viewModel.audioCount.value + 1
                viewModel.audioCore.speak(id, text, setting)
            }
            Loading -> {
                // A cached audio that resolveAudioState started playing is in the queue now.
                val vip = SettingsHolder.userState.value?.vipStatus?.vip == true
                if (!vip && viewModel.audioCore.queue[id] == null) {
                    GoRouter.getInstance().build("/pages/premium").go()
                }
            }
        }
    }
}
