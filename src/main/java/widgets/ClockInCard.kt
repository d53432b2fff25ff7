/*
 * Content resolves the profile view model from Koin, reads its user state, and lays out a column.
 * The column's weighted top box holds PageLayout with pull-to-refresh, and its bottom holds one
 * settings row per entry, each opening its page through NavigationAction.
 */
package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.UserState
import app.chat.ui2.NavigationAction
import app.feedback.PageLayout
import app.ui.main.BaseComposeVisitor

/**
 * The Profile tab's route body as app/chat/ui2/ComposeLambda calls it (one argument, null for its
 * default, and the explicit composer, which the Compose compiler adds to this function). Stands for
 * the lost holder of the first commit's page (app/feedback/PageLayout: the user's head, "My
 * Balance", and the tabs Created / Favourite / My Card), from the profile's view model
 * (SlideChatViewModel) and the user's state it publishes; a pull reloads them. Under it, the user
 * center's entries whose controls were lost with the page, as rows of their NavigationAction cases;
 * all above the home's bottom bar (common.Locals.bottomBarPadding, as the first commit's tab screens).
 */
object ClockInCard {
    /** The entries of the profile page: title and the NavigationAction case that opens its page. */
    private val entries = listOf(
        "Edit profile" to 13,  // /pages/edit_profile
        "Wallet" to 7,         // /pages/wallet
        "Tasks" to 8,          // /pages/tasks
        "Premium" to 11,       // /pages/premium
        "Feedback" to 6,       // /pages/feedback
    )

    @JvmStatic
    @Composable
    fun Content(@Suppress("UNUSED_PARAMETER") viewModel: Any?) {
        val profile = org.koin.compose.koinInject<app.chat.SlideChatViewModel>()
        @Suppress("UNCHECKED_CAST")
        val user = profile.userViewModel.collectAsState() as MutableState<UserState>
        // The indicator shows while the user state is loading; a pull calls launchDataLoads,
        // loadCharacters and refreshSlideChat in that order.
        val refresh = rememberPullRefreshState(user.value.isLoading, { profile.launchDataLoads(); profile.loadCharacters(); profile.refreshSlideChat() })
        // Bottom padding equal to the bar's inset keeps the last row clear of the home bar.
        Column(Modifier.fillMaxSize().padding(bottom = common.Locals.bottomBarPadding.current.calculateBottomPadding())) {
            // weight(1f) gives the page all the height left after the rows, so the rows stay
            // pinned at the bottom.
            Box(Modifier.weight(1f)) {
                // PageLayout is built for the three tab titles and invoked with zero content
                // padding on the current composer.
                PageLayout(refresh, listOf("Created", "Favourite", "My Card"), 8f, profile, user).invoke(PaddingValues(0.dp), currentComposer, 0)
            }
            for ((title, id) in entries) {
                // Each row's click builds a NavigationAction for that entry's case and runs it at
                // once.
                BaseComposeVisitor.SettingItemRow(Modifier, title, null, "", true, false, true, { NavigationAction(id).invoke() }, null)
            }
        }
    }
}
