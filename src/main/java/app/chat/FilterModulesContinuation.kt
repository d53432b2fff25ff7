/*
 * Applies a loaded page to one channel's modules in CharacterViewModel. An empty page marks the
 * channel as out of data. Otherwise the new items are appended to the matching module and the
 * channel goes back to idle.
 */
package app.chat

import com.example.ai.model.dto.LoadMoreRespModel
import com.example.ai.model.dto.main.MModule

internal fun filterModulesContinuation(
        result: LoadMoreRespModel,
        vm: CharacterViewModel,
        channelId: String,
        modules: List<MModule>,
        typeId: Int,
        modId: String,
) {
    // Emptiness is checked before the image filter, so a page whose items all lack images still
    // counts as data.
    if (result.items.isEmpty()) {
        vm.errorData[channelId] = NoMoreData
    } else {
        val updated =
                modules.map { m ->
                    if (m.modId == modId) {
                        // filter out items without images
                        val filtered = m.data + result.items.filter { !it.images.isEmpty() }
                        m.copy(
                                data = filtered,
                                lastBotId = result.lastBotId,
                        )
                    } else {
                        m
                    }
                }
        vm.matchData[channelId] = updated
        // matchData is written before the idle state is set.
        vm.errorData[channelId] = IdleState(typeId)
    }
}
