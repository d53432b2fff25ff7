/*
 * Maps UI events onto the chat view model. Login, logout, recharge, unlock and reload events rerun
 * launchDataLoads, and InitialEvent loads characters. Both gacha events refresh the slide chat,
 * and an image unlock starts a review check in the view model's scope.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.chat.event.OnGachaSingle
import app.chat.event.OnGachaTen
import app.chat.event.GoogleLoginStatusEvent
import app.chat.event.EventOnRecharged
import app.chat.event.LoginStatus
import app.chat.event.OnImageUnlock
import app.chat.event.ReloadEvent
import app.chat.event.LogoutEvent
import app.chat.event.UnlockSuccessEvent
import app.chat.event.InitialEvent
import kotlinx.coroutines.launch

class UiEventHandler(
    private val viewModel: SlideChatViewModel
) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(event: Any?) {
        // A null or any other type matches no branch and is ignored.
        when (event) {
            is LoginStatus -> {
                viewModel.launchDataLoads()
            }

            is GoogleLoginStatusEvent -> {
                // listState is set before the reload, so it already holds the new flag when
                // launchDataLoads runs.
                viewModel.listState.value = viewModel.isGoogleLoginEnabled()
                // The user's login fields are reloaded with the rest of the user data.
                viewModel.launchDataLoads()
            }

            is LogoutEvent -> {
                viewModel.launchDataLoads()
            }

            is EventOnRecharged -> {
                viewModel.launchDataLoads()
            }

            is UnlockSuccessEvent -> {
                viewModel.launchDataLoads()
            }

            is InitialEvent -> {
                viewModel.loadCharacters()
            }

            is ReloadEvent -> {
                viewModel.launchDataLoads()
            }

            is OnGachaTen -> {
                viewModel.refreshSlideChat()
            }

            is OnGachaSingle -> {
                viewModel.refreshSlideChat()
            }

            is OnImageUnlock -> {
                // ReviewDialogChecker gets the view model and a null second argument, and is
                // handed to the launch shim with viewModelScope.
                app.compat.CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, ReviewDialogChecker(viewModel, null), 3)
            }
        }

        return Unit
    }
}
