/*
 * Both classes start the app against their own server and reach TasksActivity through openTasks.
 * They then judge by the screen text, the submitTask request the server records and, for the
 * refused claim, the balance read from the user API. openTasks takes a hook that runs once home is
 * reached but before the loads settle and the tasks page opens; the refused-claim test uses it to
 * store its chat counter.
 */
package com.example.ai.activity

import android.app.Activity
import app.chat3.UserRepository
import com.blankj.utilcode.util.SPUtils
import com.example.ai.model.dto.UserInfoReqModel
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

/** Starts the app from its launcher and, once home, opens the tasks page from the Profile tab's "Tasks" row. */
private fun openTasks(server: StandInServer, beforeOpening: () -> Unit = {}): Activity {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    // Runs after sign-in and before the tasks page opens, so preferences written here are in place
    // when the page builds its rows.
    beforeOpening()
    repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
    AppLaunch.click(home, "Profile")
    AppLaunch.click(home, "Tasks")
    val page = AppLaunch.follow(TasksActivity::class.java.name)
    AppLaunch.idle(Duration.ofSeconds(1))
    return page
}

// Daily tasks: the Profile tab's "Tasks" row opens the tasks page, which shows getTaskList; the
// video task's "Go" plays a rewarded ad, after which its "Claim" submits the task (submitTask), the
// reward shows, and the reloaded list shows it done once.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TasksActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun showsTasksAndSubmitsTheVideoTask() {
        val page = openTasks(server)
        val shown = AppLaunch.screenText(page)
        assertTrue(shown.containsAll(listOf("Chat with a character (0/1)", "Watch a video (0/5)", "Recharge once (0/1)")))

        // Set before "Go" is tapped, as the ad plays during that click.
        RewardedAd.userWatchesNextAdToEnd(10, "coins")
        AppLaunch.click(page, "Go", after = "Watch a video (0/5)")
        AppLaunch.idle(Duration.ofSeconds(1))
        // The row still reads 0/5 here: its count rises only once the claim has gone through and
        // the list shows again.
        AppLaunch.click(page, "Claim", after = "Watch a video (0/5)")
        AppLaunch.idle(Duration.ofSeconds(3))

        // single fails the test if the claim was submitted twice or not at all.
        val submitted = server.requests.single { it.path == "/api/submitTask" }.params
        assertEquals("task_adVideo", submitted.get("taskId").asString)
        // The uid sent is the signed-in Firebase user's, the one openTasks waited for.
        assertEquals(FirebaseAuth.getInstance().uid, submitted.get("uid").asString)
        assertTrue(AppLaunch.screenText(page).toString(), AppLaunch.screenText(page).containsAll(listOf("Watch a video (1/5)", "Congratulations")))
        AppLaunch.click(page, "OK")
        assertTrue(AppLaunch.screenText(page).toString(), "Congratulations" !in AppLaunch.screenText(page))
    }
}

// The app keeps its chat-task count across days, the server counts today's chats: a claim the server
// refuses grants nothing and leaves the task undone (a class of its own: one app start per class).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TasksActivityRefusedClaimTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Reads the balance from the user API through the repository Koin holds, not from the screen;
     * a missing body or data fails the test through the !!.
     */
    private fun coins() = runBlocking {
        GlobalContext.get().get<UserRepository>().userApi.getUserInfo(UserInfoReqModel(FirebaseAuth.getInstance().uid!!)).body()!!.data!!.coins
    }

    @Test
    fun claimTheServerRefusesGrantsNothing() {
        // A chat counted on an earlier day, as the app stores it.
        val page = openTasks(server) { SPUtils.getInstance("").put("COUNTER_FOR_task_1chat", 1) }
        // Taken once the page has loaded, so only the claim below could change it.
        val before = coins()
        AppLaunch.click(page, "Claim", after = "Chat with a character (0/1)")
        AppLaunch.idle(Duration.ofSeconds(1))

        // The claim did reach the server, so an unchanged balance reflects the server's refusal,
        // not a request the app held back.
        assertEquals("task_1chat", server.requests.single { it.path == "/api/submitTask" }.params.get("taskId").asString)
        assertEquals(before, coins())
        assertTrue(AppLaunch.screenText(page).contains("Chat with a character (0/1)"))
    }
}
