/*
 * Draws one cell of a four-wide gift grid. Invoked with a row index (p2), a column index (p3), the
 * composer (p4) and a changed mask (p5), it looks up the gift at that position. The cell counts as
 * selected when the shared selected-gift state equals that gift. A remembered ChatActionCallback,
 * built over that state, the gift, the selection int state and onSelect, is passed as the click
 * action to GiftItems.giftItem.
 */
package app.ui.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

import app.chat.ui.ChatActionCallback
import gifts.GiftItems

import com.example.ai.model.dto.chats.GiftModel


/**
 * Two grid bodies chosen by kind: 0 (GiftGridLambdaKind0, pending) animates an element's appearance, 1
 * draws one gift cell.
 */
class GiftGridLambda : kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * The only constructor sets 1, and the when has only an else branch, so the value is never
     * consulted.
     */
    val kind: Int
    val gifts: Any?
    val selectedGift: MutableState<*>
    val onSelect: kotlin.Function<*>?
    val selection: Any?

    constructor(gifts: List<*>, selectedGift: MutableState<*>, onSelect: Function1<*, *>, selection: MutableIntState) {
        this.kind = 1
        this.gifts = gifts
        this.selectedGift = selectedGift
        this.onSelect = onSelect
        this.selection = selection
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ): Any? {
        when (kind) {
            else -> {
                val rowIndex = p2 as Int
                val colIndex = p3 as Int
                val index = p5 as Int
                val composer = p4 as androidx.compose.runtime.Composer
                // Despite its name, index is the changed mask: bits 0x30 describe rowIndex and
                // bits 0x180 describe colIndex. When unset, the composer adds 32 or 16, and 256 or
                // 128.
                var dirty = if ((index and 0x30) == 0) {
                    (if (composer.changed(rowIndex)) 32 else 16) or index
                } else {
                    index
                }
                if ((index and 0x180) == 0) {
                    dirty = dirty or (if (composer.changed(colIndex)) 256 else 128)
                }
                // When not skipped, the cell at row 2 and column 3 is index 11. An index at or
                // past the list size gives null, and the early return happens before any group
                // opens, so none is left unbalanced.
                if ((dirty and 0x491) == 1168 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Four gifts per row
                    val currentIndex = rowIndex * 4 + colIndex
                    // A cell past the end of a short last page stays empty.
                    val gift = (gifts as List<*>).getOrNull(currentIndex) as GiftModel? ?: return Unit
                    val state = selectedGift
                    // Equality, not identity, decides selection.
                    val dynamic = state.value == gift
                    composer.startReplaceGroup(-2064355706)
                    val giftDynamic = composer.changed(gift)
                    val dynamicOnSelect = onSelect as Function1<*, *>
                    val dynamic2 = dynamicOnSelect
                    // Only the gift and onSelect are keys. The state and the selection come from
                    // fields that keep the same instances for this object's lifetime.
                    val dynamic3 = giftDynamic or composer.changed(dynamic2)
                    var t = composer.rememberedValue()
                    if (dynamic3 || t == androidx.compose.runtime.Composer.Companion.Empty) {
                        t = ChatActionCallback(state, gift, selection as MutableIntState, dynamic2, 3)
                        composer.updateRememberedValue(t)
                    }
                    val t3 = t as Function0<*>
                    composer.endReplaceGroup()
                    GiftItems.giftItem(
                        androidx.compose.ui.Modifier.Companion,
                        gift,
                        dynamic,
                        t3,
                        composer,
                        6
                    )
                }
                return Unit
            }
        }
    }
}
