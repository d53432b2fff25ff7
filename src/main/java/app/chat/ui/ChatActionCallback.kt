/*
 * Four unrelated no-argument click handlers share one class that implements () -> Unit. caseId
 * picks the branch, and that branch casts the four untyped slots to the types it expects, so
 * callers must put each value in the matching position or invoke fails with a cast error. The
 * handlers keep no state of their own. They read and write the Compose state objects passed in, so
 * every change lands directly in the caller's UI state.
 */
package app.chat.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.analytics.EventTracker
import app.chat.input.InputType
import app.chat.input.PanelState
import app.chat.input.PanelType
import app.chat.input.PanelDismissCoroutine as ShowKeyboardCoroutine
import com.example.ai.model.dto.chats.GiftModel
import com.example.ai.model.dto.tasks.TaskModel
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 多个无参回调合并在一个类中，由 [caseId] 决定执行哪一个。
 */
class ChatActionCallback(
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val slot4: Any?,
    val caseId: Int
) : () -> Unit {

    /**
     * Generic type arguments are not checked at runtime, so a slot holding the wrong element type
     * fails only later, when a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseId) {
            0 -> {
                // 登录弹窗点击：上报事件后退出当前 Google 账号
                val showType = slot1 as String
                val from = slot2 as String
                val googleSignInClient = slot3 as GoogleSignInClient
                // The launcher is never cast here. It is handed on untyped to CallbackHandler.
                val loginLauncher = slot4

                EventTracker.track(
                    "dialog_show_login_dialog_click",
                    "showType" to showType,
                    "from" to from
                )
                // The listener is attached to the Task returned by signOut. CallbackHandler must
                // implement OnCompleteListener, or this cast throws.
                googleSignInClient.signOut()
                    .addOnCompleteListener(CallbackHandler(0, loginLauncher, googleSignInClient) as com.google.android.gms.tasks.OnCompleteListener<Void>)
            }
            1 -> {
                // 任务按钮：可领取时调用领取回调，否则调用另一个回调
                val task = slot2 as TaskModel
                val claimable = slot4 as State<Boolean>
                // The state is read at click time, so the branch follows the latest value, not the
                // value seen when the callback was built.
                if (claimable.value) {
                    (slot1 as (TaskModel) -> Unit).invoke(task)
                } else {
                    (slot3 as (TaskModel) -> Unit).invoke(task)
                }
            }
            2 -> {
                // 在键盘输入和语音输入之间切换
                val inputType = slot1 as MutableState<InputType>
                val panelState = slot3 as PanelState
                val scope = slot4 as CoroutineScope
                // Any main value other than "keyboard", including "voice", takes the else path and
                // switches to the keyboard.
                val isKeyboard = inputType.value.main == "keyboard"
                val keyboardController = slot2 as SoftwareKeyboardController?
                if (isKeyboard) {
                    // When the controller is null, only the panel and the input type change.
                    keyboardController?.hide()
                    panelState.switchPanelType(PanelType.Hidden)
                    inputType.value = InputType("voice")
                } else {
                    // The launched coroutine runs on its own. The panel switch and input type
                    // change below happen at once, without waiting for it.
                    scope.launch(block = ShowKeyboardCoroutine(panelState, keyboardController))
                    panelState.switchPanelType(PanelType.Custom())
                    inputType.value = InputType("keyboard")
                }
            }
            else -> {
                // 礼物选择：再次点击同一礼物时数量加一，否则选中该礼物并把数量置为 1
                val selectedItem = slot1 as MutableState<GiftModel?>
                val item = slot2 as GiftModel
                val selectedCount = slot3 as MutableIntState
                // Example: nothing selected, tap A gives a count of 1, tap A again gives 2, then
                // tap B gives 1.
                if (selectedItem.value == item) {
                    selectedCount.intValue = selectedCount.intValue + 1
                } else {
                    selectedCount.intValue = 1
                }
                // The selection is stored only after the comparison. Storing it first would make
                // every tap count as a repeat.
                selectedItem.value = item
                (slot4 as (GiftModel) -> Unit).invoke(item)
            }
        }
    }
}
