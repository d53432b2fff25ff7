package com.example.ai.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// The Chats tab shows the SSR tip that its view model loads (slotCardTip); its "CHECK" opens the SSR
// recommendation, which lists the SSR cards (getSSRCardList).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SsrTipTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun checkOpensTheSsrRecommendation() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        AppLaunch.click(home, "Chats")
        repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).containsAll(listOf("SSR cards", "Draw to collect the rarest cards.")))
        assertTrue(server.requests.any { it.path == "/api/slotCardTip" })
        // The tip lies above the home's tab bar, not under it.
        assertTrue(bounds(home, "Draw to collect the rarest cards.").bottom <= bounds(home, "Discover", control = true).top)

        AppLaunch.click(home, "CHECK")
        val page = AppLaunch.follow(GachaRecommendActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
        assertEquals(AppLaunch.screenText(page).toString(), 3, AppLaunch.screenText(page).count { it == "SSR" })
    }

    /** Where [text] lies in [activity]'s window; with [control], the control (a tap target) that shows it. */
    private fun bounds(activity: Activity, text: String, control: Boolean = false): Rect {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || control && n.children.any(::shows)
        return views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { shows(it) && (!control || SemanticsActions.OnClick in it.config) }.boundsInWindow
    }
}
