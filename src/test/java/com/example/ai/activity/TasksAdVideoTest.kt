/*
 * One test watches five ads to the end and claims each; the other closes an ad before its end.
 * Both open the page through tasksPage and read the balance through coins before acting.
 * Afterwards they compare the balance, the submitTask and getTaskList requests the server records,
 * the app's own counter and the screen text.
 */
package com.example.ai.activity

import android.app.Activity
import app.chat.TaskCounter
import app.chat3.UserRepository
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
import standin.AppLaunch.idle
import standin.AppLaunch.screenText
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

/** Starts the app from its launcher and, once home, opens the tasks page from the Profile tab's "Tasks" row. */
private fun tasksPage(server: StandInServer): Activity {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    repeat(30) { idle(Duration.ofMillis(100)); screenText(home) }
    AppLaunch.click(home, "Profile")
    AppLaunch.click(home, "Tasks")
    return AppLaunch.follow(TasksActivity::class.java.name).also { idle(Duration.ofSeconds(1)) }
}

/**
 * Reads the balance from the user API, not from the screen; a missing body or data fails the test
 * through the !!.
 */
private fun coins() = runBlocking {
    GlobalContext.get().get<UserRepository>().userApi.getUserInfo(UserInfoReqModel(FirebaseAuth.getInstance().uid!!)).body()!!.data!!.coins
}

// The video task's daily limit (task_adVideo, limit 5, 10 coins): each ad watched to the end counts
// (TaskCounter's day counter above the task's status offers "Claim", SwitchLambda case 26) and its
// claim is submitted; after the fifth the task shows done.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TasksAdVideoTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun fiveWatchedVideosCompleteTheTask() {
        val page = tasksPage(server)
        val before = coins()
        // Each pass arms one ad watched to the end, taps Go, then taps Claim on the row whose
        // label still shows the count from before the pass: 0/5 on the first pass, 4/5 on the
        // fifth.
        for (watched in 0 until 5) {
            RewardedAd.userWatchesNextAdToEnd(10, "coins")
            AppLaunch.click(page, "Go", after = "Watch a video ($watched/5)")
            idle(Duration.ofSeconds(1))
            AppLaunch.click(page, "Claim", after = "Watch a video ($watched/5)")
            idle(Duration.ofSeconds(1))
        }

        val shown = screenText(page)
        // The task's status is read two entries after its label in the screen text.
        assertEquals("Done", shown[shown.indexOf("Watch a video (5/5)") + 2])
        // Five claims at 10 coins each: before + 5 × 10 = before + 50.
        assertEquals(before + 50, coins())
        assertEquals(5, server.requests.count { it.path == "/api/submitTask" && it.params.get("taskId").asString == "task_adVideo" })
    }
}

// An ad closed before its end earns no reward: the app does not reload the task list (the reward
// callback does), submits nothing, and the coins stay.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TasksAdVideoClosedEarlyTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun anAdClosedEarlyGrantsNothing() {
        val page = tasksPage(server)
        val before = coins()
        // The getTaskList calls made while opening the page, kept as the baseline for the check
        // after the ad.
        val loads = server.requests.count { it.path == "/api/getTaskList" }

        // No ad is armed to play to the end before this tap, unlike in the five-ad test.
        AppLaunch.click(page, "Go", after = "Watch a video (0/5)")
        idle(Duration.ofSeconds(1))

        assertEquals(1, TaskCounter.getCounter("task_adVideo", true)) // the app counts the ad it asked for
        assertEquals(loads, server.requests.count { it.path == "/api/getTaskList" })
        assertTrue(server.requests.none { it.path == "/api/submitTask" })
        assertEquals(before, coins())
        assertTrue(screenText(page).contains("Watch a video (0/5)"))
    }
}
