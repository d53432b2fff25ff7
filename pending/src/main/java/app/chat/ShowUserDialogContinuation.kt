package app.chat

import app.lifecycle.ComposeDialogKt
import app.dispatch3.AppLogger
import com.example.ai.model.dto.UserInfo
import kotlinx.coroutines.CoroutineScope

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
            AppLogger.log("User info not found, try later.")
            return
        }

        val dialogStack = ComposeDialogKt.getCurrentDialogStack()
        if (dialogStack == null) {
            AppLogger.log("Dialog stack not found, try later.")
            return
        }

        when (tab) {
            // The variant numbers must match DialogContentLambda: 0 is the motto dialog and 1 is
            // the nickname dialog.
            MottoField -> dialogStack.addContent(DialogContentLambda(0, tab, viewModel, info))
            NicknameField -> dialogStack.addContent(DialogContentLambda(1, tab, viewModel, info))
            // Birthday and sex fields only log; they open no dialog.
            BirthdayField -> AppLogger.log("TODO")
            SexField -> AppLogger.log("TODO")
            else -> AppLogger.log("TODO: $tab")
        }
    }
}
