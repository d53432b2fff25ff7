package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.SettingsHolder
import app.balance.AnimatedVisibilityHolder
import app.chat.UserState
import app.chat.ui2.NavigationAction
import app.ui.main.BaseComposeVisitor

/**
 * The Profile tab's route body as app/chat/ui2/ComposeLambda calls it (one argument, null for its
 * default, and the explicit composer, which the Compose compiler adds to this function). The first
 * commit's screen is lost; this one is made of the tree's pieces: the signed-in user's state as the
 * user view model publishes it (getUserInfo, vipStatus), the "My Balance" row, and the "Center"
 * entries of NavigationAction as settings rows.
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
        val user = SettingsHolder.userState.collectAsState().value ?: UserState()
        val vip = user.vipStatus
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(user.userInfo?.userName ?: "", fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(if (vip?.svip == true) "SVIP" else if (vip?.vip == true) "VIP" else "Free")
            AnimatedVisibilityHolder.InfoRow(Modifier, "My Balance", user.coinsText(), null, currentComposer, 54, 8)
            for ((title, id) in entries) {
                BaseComposeVisitor.SettingItemRow(Modifier, title, null, "", true, false, true, { NavigationAction(id).invoke() }, null)
            }
            // Stands for the lost "my characters" part of this page: the user's own characters
            // (SlideChatViewModel, myBotList) in the tree's grid (LazyContentFunction 1); a tap on a
            // card asks whether to delete it.
            val mine = org.koin.compose.koinInject<app.chat.SlideChatViewModel>()
            Text("My characters", fontWeight = FontWeight.Bold)
            LazyVerticalGrid(GridCells.Fixed(3), Modifier.heightIn(max = 480.dp)) {
                app.ui.composable.LazyContentFunction(mine.selectedCharacter, 1, { true }, mine).invoke(this)
            }
        }
    }
}
