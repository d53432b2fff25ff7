package app.chat

import androidx.compose.runtime.Composable
import app.lifecycle.LoadingState
import kotlin.jvm.functions.Function4
import app.service.ServiceLocator
import com.example.ai.model.dto.UserInfo

/**
 * Shows the edit dialog for one profile tab. Variant 0 pairs dismiss code 2 with item action 0;
 * any other variant pairs dismiss code 3 with item action 1.
 */
internal class DialogContentLambda(
    private val variant: Int,
    private val tab: DialogTab,
    private val viewModel: DialogTabsViewModel,
    private val userInfo: UserInfo,
) : Function4 {

    @Composable
    override fun invoke(loadingState: LoadingState, stateHolder: androidx.compose.runtime.State) {
        val key = tab.key
        // The dialog starts out holding the value this tab reads from the current user info.
        val description = tab.getKeyFor(userInfo)

        // Both branches differ only in the dismiss code and the action variant, so those two must
        // stay paired.
        when (variant) {
            0 -> ServiceLocator.EditFieldDialog(
                extra = null,
                key = key,
                value = description,
                tag = null,
                onDismiss = DialogDismissAction(loadingState, 2),
                onAction = ItemActionLambda(0, tab, viewModel, userInfo),
            )
            else -> ServiceLocator.EditFieldDialog(
                extra = null,
                key = key,
                value = description,
                tag = null,
                onDismiss = DialogDismissAction(loadingState, 3),
                onAction = ItemActionLambda(1, tab, viewModel, userInfo),
            )
        }
    }
}
