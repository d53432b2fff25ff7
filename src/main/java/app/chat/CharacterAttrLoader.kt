/*
 * Fills the character form with one random detail per loaded attribute, then asks the view model
 * for generated story fields. Nothing is sent or changed unless the attributes have loaded.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CharacterAttrLoader(private val vm: CharacterCreateViewModel) {
    suspend operator fun invoke(context: CoroutineScope) {
        // Any state other than LoadSuccess returns here, before the click event is sent.
        val st = vm.state.flow.value as? LoadSuccess ?: return

        app.analytics.ChannelRegistry.sendDefault(app.chat.event.CreateRoleRandomClickEvent)

        (st.attrs.values as Collection<List<com.example.ai.model.dto.CreateCharacterAttr>>).flatten().forEach { attr ->
            // Pick a random detail for every attribute
            val model = attr.details.randomOrNull() ?: return@forEach

            // Attributes with an empty details list were skipped above. The chosen detail's value
            // replaces the key's values rather than adding to them.
            val key = attr.key
            val value = listOf(model.value)
            // Each update and the story request is launched in the view model's scope, not awaited
            // by this call.
            vm.viewModelScope.launch {
                vm.updateParams(key, value)
            }
        }
        vm.viewModelScope.launch {
            vm.requestRandomValue()
        }
    }
}
