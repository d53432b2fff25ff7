/*
 * Five chat-input click handlers share one class that implements () -> Unit. caseId chooses the
 * branch, and each branch casts the five untyped slots to what it needs. The secondary constructor
 * fixes caseId at 2 and reorders its arguments into the slot positions that branch reads. The
 * handlers change the caller's state directly through the PanelState and Compose state objects
 * passed in. Work that must run asynchronously, auto-login and speech synthesis, is launched on
 * the given view model's viewModelScope, so it is tied to that view model rather than to the
 * composable.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.chat.AudioViewModel
import app.chat.UserViewModel
import app.chat.AutoLoginTask
import app.chat.SynthesizeCoroutine
import app.chat.event.OnBottomMoreBtnClick
import app.chat.input.InputType
import app.chat.input.PanelState
import app.chat.input.PanelType
import app.chat.panel.InputPanelBtnType
import app.dialog.DialogCallback
import app.lifecycle.LoadingState as LoadingController
import com.example.ai.model.im.MiniMaxTTSModel
import kotlinx.coroutines.launch

/**
 * 聊天输入相关的多个无参回调合并在一个类中，由 [caseId] 决定执行哪一个。
 */
class ChatInputActionCallback(
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val slot4: Any?,
    val slot5: Any?,
    val caseId: Int
) : () -> Unit {

    /**
     * The view model goes to slot3 and id to slot1, not in parameter order. Branch 2 reads the
     * slots by exactly this mapping.
     */
    constructor(
        viewModel: AudioViewModel,
        id: String,
        botId: String,
        msgId: String,
        voiceSetting: MiniMaxTTSModel.VoiceSetting?
    ) : this(id, botId, viewModel, msgId, voiceSetting, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any caseId outside 0 to 3 runs the bottom "more" button branch.
        when (caseId) {
            0 -> {
                // 登录弹窗点击：上报事件，更新加载状态后发起自动登录
                val showType = slot1 as String
                val from = slot2 as String
                val onDismissFunc = slot5 as () -> Unit
                EventTracker.track(
                    "dialog_show_login_dialog_click",
                    "showType" to showType,
                    "from" to from
                )
                // When the controller is null, no loading is shown, and null is passed on to
                // DialogCallback.
                val loadingController = slot3 as LoadingController?
                if (loadingController != null) {
                    // The state is set before the loading indicator is shown.
                    loadingController.setState(app.lifecycle.AdSessionEvent)
                    loadingController.showLoading()
                }
                // A DialogCallback with case 2 wraps the loading controller and the dismiss
                // function. It is handed to AutoLoginTask as its second argument.
                val onSuccess = DialogCallback(2, loadingController, onDismissFunc)
                val viewModel = slot4 as UserViewModel
                // AutoLoginTask receives the launched coroutine's scope, so its work ends when the
                // view model's scope is cancelled.
                viewModel.viewModelScope.launch { AutoLoginTask(viewModel, onSuccess).invoke(this) }
            }
            1 -> {
                // 发送输入内容；输入为空时改用当前推荐语，两者都为空则不处理
                val recommends = slot4 as State<List<String?>>
                val currentIndex = slot5 as MutableState<Int>
                val text = (slot1 as MutableState<String>).value
                // Typed text wins whenever it is non-empty, even if it is only spaces. Example:
                // text "" with recommends ["Hi", null] gives "Hi" at index 0. Index 1 or index 5
                // yields null, so the handler returns and nothing is sent.
                val content = text.takeIf { it.isNotEmpty() }
                    ?: recommends.value.getOrNull(currentIndex.value)?.takeIf { it.isNotEmpty() }
                    ?: return
                // The keyboard is hidden only after content is resolved, so an early return leaves
                // the keyboard as it was.
                val keyboardController = slot2 as SoftwareKeyboardController?
                keyboardController?.hide()
                (slot3 as (String) -> Unit).invoke(content)
            }
            2 -> {
                // 为指定消息合成语音
                val viewModel = slot3 as AudioViewModel
                val id = slot1 as String
                val botId = slot2 as String
                val msgId = slot4 as String
                // botId comes before id here, the reverse of their slot order, and the last
                // argument is always null.
                viewModel.viewModelScope.launch(
                    block = SynthesizeCoroutine(
                        viewModel,
                        botId,
                        id,
                        msgId,
                        slot5 as MiniMaxTTSModel.VoiceSetting?,
                        null
                    )
                )
            }
            3 -> {
                // 切换底部面板与键盘
                val inputState = slot1 as MutableState<InputType>
                val panelState = slot2 as PanelState
                val inputPanelBtnType = slot4 as MutableState<InputPanelBtnType>

                // The first path needs both isIdeaInputting and a Keyboard panel. Every other
                // combination takes the else path.
                val isIdeaInputting = inputState.value.isIdeaInputting
                val keyboardController = slot5 as SoftwareKeyboardController?
                if (isIdeaInputting && panelState.panelType == PanelType.Keyboard) {
                    // 面板已打开：请求焦点并弹出键盘
                    runCatching {
                        panelState.focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                    panelState.switchPanelType(PanelType.Custom())
                    inputPanelBtnType.value = InputPanelBtnType.Drop
                    // copy keeps the other InputType fields, such as main, unchanged.
                    inputState.value = inputState.value.copy(isIdeaInputting = false)
                } else {
                    // 收起键盘并打开面板
                    keyboardController?.hide()
                    panelState.switchPanelType(PanelType.Keyboard)
                    inputPanelBtnType.value = InputPanelBtnType.None
                    inputState.value = inputState.value.copy(isIdeaInputting = true)
                }
            }
            else -> {
                // 底部“更多”按钮：上报点击并根据当前面板切换
                val botId = slot1 as String
                val panelState = slot2 as PanelState
                val inputState = slot3 as MutableState<InputType>
                val inputPanelBtnType = slot4 as MutableState<InputPanelBtnType>

                // The click event is sent before the panel type is read, so it is reported on
                // every press whatever the panel does.
                app.analytics.ChannelRegistry.sendDefault(OnBottomMoreBtnClick(botId))

                val panelType = panelState.panelType
                val keyboardController = slot5 as SoftwareKeyboardController?
                when (panelType) {
                    is PanelType.Keyboard -> {
                        // The panel closes only when idea input is off and the button type is not
                        // None. Otherwise only the flags change, and the panel stays.
                        if (!inputState.value.isIdeaInputting && inputPanelBtnType.value != InputPanelBtnType.None) {
                            // 关闭面板，回到之前的输入方式
                            if (inputState.value.main == "keyboard") {
                                panelState.switchPanelType(PanelType.Custom())
                                runCatching {
                                    panelState.focusRequester.requestFocus()
                                    keyboardController?.show()
                                }
                            } else {
                                panelState.switchPanelType(PanelType.Hidden)
                            }
                        } else {
                            inputState.value = inputState.value.copy(isIdeaInputting = false)
                            inputPanelBtnType.value = InputPanelBtnType.Drop
                        }
                    }
                    is PanelType.Custom -> {
                        // 键盘打开时：收起键盘并打开面板
                        inputState.value = inputState.value.copy(isIdeaInputting = false)
                        inputPanelBtnType.value = InputPanelBtnType.Drop
                        panelState.switchPanelType(PanelType.Keyboard)
                        keyboardController?.hide()
                    }
                    // Hidden is matched by equality, not by is, so it is compared as a single
                    // object.
                    PanelType.Hidden -> panelState.switchPanelType(PanelType.Keyboard)
                }
            }
        }
    }
}
