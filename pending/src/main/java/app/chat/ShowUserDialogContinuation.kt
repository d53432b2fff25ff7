package app.chat

import app.lifecycle.ComposeDialogKt
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.UserInfo
import kotlinx.coroutines.CoroutineScope
import app.lifecycle.currentDialogStack

internal class ShowUserDialogContinuation(
    private val scope: CoroutineScope,
    private val userInfo: UserInfo?,
    private val tab: DialogTab,
    private val viewModel: DialogTabsViewModel,
) {

    /**
     * Both checks log and return without retrying, so the user has to trigger this again.
     */
    fun run() {
        val info = userInfo
        if (info == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("User info not found, try later.")
            return
        }

        val dialogStack = currentDialogStack()
        if (dialogStack == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("Dialog stack not found, try later.")
            return
        }

        when (tab) {
            // The variant numbers must match DialogContentLambda: 0 is the motto dialog and 1 is
            // the nickname dialog.
            MottoField -> dialogStack.addContent(DialogContentLambda(0, tab, viewModel, info))
            NicknameField -> dialogStack.addContent(DialogContentLambda(1, tab, viewModel, info))
            // Birthday and sex fields only log; they open no dialog.
            BirthdayField -> com.blankj.utilcode.util.ToastUtils.showShort("TODO")
            SexField -> com.blankj.utilcode.util.ToastUtils.showShort("TODO")
            else -> com.blankj.utilcode.util.ToastUtils.showShort("TODO: $tab")
        }
    }
}
