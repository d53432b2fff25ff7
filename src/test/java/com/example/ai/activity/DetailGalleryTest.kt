/*
 * Goes from the home screen to a character's detail page and scrolls the page's list to the tab
 * with a semantics action. It then checks the width of the unlock button and the intent sent when
 * a photo is clicked. Each node lookup lays every Compose root out first, so the semantics tree
 * reflects the page after a scroll.
 */
package com.example.ai.activity

import android.view.View
import android.view.ViewGroup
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

// The character detail page's "Gallery" tab: Discover -> Luna's chat -> her picture opens the detail
// page; scrolled down, the tab shows her photos (CharacterTabContent); a tap on the first opens her
// gallery at that photo.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DetailGalleryTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aPhotoOfTheGalleryTabOpensTheGallery() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // Thirty 100 ms rounds, each laying the screen out, let the login and the home loads
        // finish before Discover is clicked.
        repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        AppLaunch.click(home, "Discover")
        repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        AppLaunch.click(home, "Luna")
        val chat = AppLaunch.follow(ChatActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
        // clickBefore on her name reaches her picture, which opens the detail page.
        clickBefore(chat, "Luna")
        val page = AppLaunch.follow(CharacterDetailActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }

        // The user swipes the page up to the tab; the first clickable after "Story" is the first photo.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        fun nodes() = views(page.window.decorView).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        // The first node with ScrollToIndex is taken as the page's list, and scrolling it to item
        // 1 brings the tab into view.
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!(1)
        AppLaunch.idle(Duration.ofSeconds(2))
        // A locked photo's unlock button is wide enough to read its price on a line or two.
        val unlock = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("Unlock with") } }
        // The bound is 120 dp converted to pixels: at density 2 the button must be at least 240 px
        // wide.
        assertTrue("${unlock.boundsInWindow}", unlock.boundsInWindow.width >= 120 * page.resources.displayMetrics.density)
        // dropWhile keeps the "Story" node and everything after it in tree order. The fresh
        // nodes() call sees the tree as it is after the scroll.
        val after = nodes().dropWhile { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == "Story" } }
        after.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        val gallery = AppLaunch.follow(GalleryActivity::class.java.name)
        assertEquals("server_bot_luna", gallery.intent.getStringExtra("botId"))
        // The gallery opens at the tapped photo, whose name appears in startImage.
        assertTrue(gallery.intent.getStringExtra("startImage")!!.contains("photo_luna_2"))
    }
}
