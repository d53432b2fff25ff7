/*
 * Composes one chat screen's frame from slot functions that are handed in untyped. Inside a
 * ModalBottomSheetLayout with an empty sheet, a full-size Box draws pagerSlot first, then a
 * full-size Column of slots. topBar and defaultFlags come last, so they are drawn above the
 * column. The slot helper runs each Function2 as a composable with changed flags 0. invoke skips
 * when Compose reports no change and the composer is skipping.
 */
package chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope

/**
 * The frame of one bot's chat (SheetContent): the bottom sheet over the chat's background
 * ([pagerSlot], BotChatScreen's header) and a column of top bar, message list and input area. A
 * tap on the message list calls [onClickList], which closes the input panel and the keyboard. The value slots (avatar click handler and the rest) are composed over
 * the column; [extra] (the chat's call) stands under the top bar, above the message list.
 */
@Suppress("UNCHECKED_CAST")
class SheetLayoutContent(
    val pagerSlot: Function3<*, *, *, *>,
    val onRefresh: Function0<*>,
    val headerContent: Function2<*, *, *>,
    val footerContent: Function2<*, *, *>,
    val topBar: Function2<*, *, *>,
    val bottomBar: Function2<*, *, *>,
    val defaultFlags: Function2<*, *, *>,
    val extra: Function2<*, *, *>,
    val coroutineScope: CoroutineScope,
    val listState: ModalBottomSheetState,
    val onClickList: Function0<*>,
    val loadingContent: Function2<*, *, *>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = {
            ModalBottomSheetLayout(
                sheetContent = {},
                sheetState = listState,
            ) {
                // pagerSlot receives the Box's scope as its first argument, then the current
                // composer and flags 0.
                Box(Modifier.fillMaxSize()) {
                    (pagerSlot as (Any?, Composer, Int) -> Unit)(this, currentComposer, 0)
                    Column(Modifier.fillMaxSize()) {
                        slot(headerContent)
                        slot(extra)
                        // Weight 1 gives the list area all the height the other column slots
                        // leave, so any slot added to the column takes its space from here.
                        Box(
                            Modifier.weight(1f).fillMaxWidth().pointerInput(onClickList) {
                                detectTapGestures { onClickList.invoke() }
                            }
                        ) {
                            slot(loadingContent)
                        }
                        slot(bottomBar)
                        slot(footerContent)
                    }
                    // Drawn after the column, so topBar and defaultFlags lie over it rather than
                    // taking part of its height.
                    slot(topBar)
                    slot(defaultFlags)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun slot(slot: Function2<*, *, *>) {
        (slot as (Composer, Int) -> Any?).invoke(currentComposer, 0)
    }
}
