/*
 * Click handler for one attribute value chip. It reports the key and value, then hands the new
 * selection list to onUpdateValue. isSelected and selectedValue are the values captured when this
 * object was built.
 */
package app.character.ui

import com.example.ai.model.dto.CreateCharacterAttrDetailModel
import app.chat.event.CreateCharacterSelectTagEvent
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class AttrValueClick(
    val key: String,
    val detail: CreateCharacterAttrDetailModel,
    val onUpdateValue: Function1<List<String>, Unit>,
    val mode: Int,
    val isSelected: Boolean,
    val selectedValue: List<String>,
) : Function0<Unit> {

    override fun invoke(): Unit {
        // The event is sent on every click, before the selection changes.
        app.analytics.ChannelRegistry.sendDefault(CreateCharacterSelectTagEvent(key, detail.value))
        // Mode 1 allows a single value; otherwise the value is toggled in the selection
        onUpdateValue.invoke(if (mode == 1) {
            if (isSelected) {
                emptyList()
            } else {
                listOf(detail.value)
            }
        } else {
            if (isSelected) {
                // ["a", "b"] with selected "b" gives ["a"]. minus removes only the first equal
                // entry.
                selectedValue - detail.value
            } else {
                // ["a"] with "c" gives ["a", "c"], with the value appended at the end.
                selectedValue + detail.value
            }
        })
        return Unit
    }
}
