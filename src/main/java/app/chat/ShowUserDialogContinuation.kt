/*
 * Opens the editor for one profile field. It first checks that user info and a dialog stack exist
 * and shows a toast if either is missing. It then pushes a DialogContentLambda onto the stack for
 * the motto or nickname field; every other field gets only a toast.
 */
package app.chat

import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.UserInfo
import kotlinx.coroutines.CoroutineScope
import app.lifecycle.currentDialogStack

class ShowUserDialogContinuation(
    private val scope: CoroutineScope,
    private val userInfo: UserInfo?,
    private val tab: KeyProvider,
    private val viewModel: DialogTabsViewModel,
) {

    fun run() {
        val info = userInfo
        if (info == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("User info not found, try later.")
            return
        }

        // With no dialog stack, nothing can be shown, so the user gets a toast instead.
        val dialogStack = currentDialogStack()
        if (dialogStack == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("Dialog stack not found, try later.")
            return
        }

        // These variant numbers must match what DialogContentLambda expects: 0 for the motto and 1
        // for the nickname.
        when (tab) {
            is MottoField -> dialogStack.addContent(DialogContentLambda(0, tab, viewModel, info).content())
            is NicknameField -> dialogStack.addContent(DialogContentLambda(1, tab, viewModel, info).content())
            is BirthdayField -> com.blankj.utilcode.util.ToastUtils.showShort("TODO")
            is SexField -> com.blankj.utilcode.util.ToastUtils.showShort("TODO")
            else -> com.blankj.utilcode.util.ToastUtils.showShort("TODO: $tab")
        }
    }
}
