package app.gifts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.ui.ChatActionCallback
import app.pager.BalanceState
import app.pager.ErrorResult
import app.pager.SuccessResult
import app.runtime.asComposable
import com.example.ai.model.dto.chats.ChatsGiftsModel
import com.example.ai.model.dto.chats.GiftModel

/**
 * The chat's gift panel. The first commit's panel is lost; this plain list stands for it: the
 * gifts the view model loaded ([gifts]), a tap selects one (a second tap on it adds one more,
 * ChatActionCallback's gift case, then [onSelect]), Send gives the selected gifts ([onSend] with the
 * gift and the count); after a failed load, Retry runs [onRetry].
 */
object GiftPanels {
    fun GiftPanel(
        modifier: Modifier?,
        unused: Any?,
        gifts: State<BalanceState>,
        onRetry: () -> Unit,
        onSelect: (Any?) -> Unit,
        onSend: (Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val selected = remember { mutableStateOf<GiftModel?>(null) }
            val count = remember { mutableIntStateOf(0) }
            when (val state = gifts.value) {
                is SuccessResult -> Column(modifier ?: Modifier) {
                    Row {
                        for (gift in (state.data as ChatsGiftsModel).normalGifts) {
                            TextButton(onClick = ChatActionCallback(selected, gift, count, onSelect, 3)) {
                                Text("${gift.giftName} ${gift.price}" + if (selected.value == gift) " x${count.intValue}" else "")
                            }
                        }
                    }
                    Button(onClick = { selected.value?.let { onSend(it, count.intValue) } }, enabled = selected.value != null) { Text("Send") }
                }
                is ErrorResult -> TextButton(onClick = onRetry) { Text("Retry") }
                else -> {}
            }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
