/*
 * Opens Kai's chat and switches the video setting on through its callback. It then finds the one
 * PlayerView in the window and checks its item, its error and the app's video cache, both by the
 * cache's own count for the item's url and as files on disk.
 */
package com.example.ai.activity

import android.view.View
import android.view.ViewGroup
import androidx.media3.common.C
import androidx.media3.ui.PlayerView
import app.helpers.ComposeHelpers
import chat.ui.TransformAction
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * Returns a view followed, depth first, by all its descendants; a view that is not a group gives
 * only itself.
 */
private fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

// A character's video: Kai has one (his chat's top bar then shows the menu with the "Play Video"
// switch); with the setting on, his chat's background plays the video, its bytes read through the
// app's video cache (MainApp's SimpleCache under cacheDir/video).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VideoPlaybackTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun chatBackgroundPlaysTheCharacterVideoFromTheCache() {
        val page = openChat(server, "Kai", "class_adventure")
        // The switch's own callback: its control sits in the top bar menu's Popup, which polls its place
        // on every frame, so Robolectric's main looper never rests while it shows.
        TransformAction(7).invoke(true)
        AppLaunch.idle(Duration.ofSeconds(3))
        // single fails if the window holds no player view or more than one.
        val player = views(page.window.decorView).filterIsInstance<PlayerView>().single().player!!
        val url = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(url, url.endsWith("/video/kai_1.webm"))
        assertNull(player.playerError)
        val cache = ComposeHelpers.secondaryHolder!!
        // With C.LENGTH_UNSET as the length, this counts cached bytes from position 0 to the end,
        // keyed by the url.
        assertTrue(cache.getCachedBytes(url, 0, C.LENGTH_UNSET.toLong()) > 0)
        // SimpleCache writes its spans as files ending in .exo.
        assertTrue(File(RuntimeEnvironment.getApplication().cacheDir, "video").walk().any { it.name.endsWith(".exo") })
    }
}
