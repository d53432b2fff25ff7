/*
 * Emits a liked-click event carrying the given character's id into a flow collector.
 */
package app.chat

import com.example.ai.model.dto.main.MCharacter
import app.chat.event.ClickLikedEvent
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ClickLikedEvent>.emitCharacterId(character: MCharacter) {
    emit(ClickLikedEvent(botId = character.id))
}
