/*
 * Logs in, opens Feedback from the Profile tab, and submits once with an empty form and once with
 * text. It checks the toast, the request log and the cleared form. The parts of the multipart
 * submission appear as named params in the server's request log.
 */
package com.example.ai.activity

import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// Feedback (the Profile tab's "Feedback" row): an empty feedback is refused on screen with no request;
// a text is sent to the server as the multipart submitFeedback, and the form is cleared.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun textIsSentAndEmptyIsRefused() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        val uid = FirebaseAuth.getInstance().uid!!
        repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        AppLaunch.click(home, "Profile")
        AppLaunch.click(home, "Feedback")
        val page = AppLaunch.follow(FeedbackActivity::class.java.name)
        AppLaunch.idle(Duration.ofSeconds(1))
        // The Attachment label shows that the page has been drawn before anything is clicked.
        assertTrue(AppLaunch.screenText(page).toString(), "Attachment" in AppLaunch.screenText(page))

        AppLaunch.click(page, "submit")
        AppLaunch.idle(Duration.ofSeconds(1))
        // The app's toasts hold their text in a view of their own, read here through
        // android.R.id.message.
        assertEquals("Please enter your feedback", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString())
        // The refusal happens in the app: no submit request reaches the server.
        assertFalse(server.requests.any { it.path == "/api/submitFeedback" })

        AppLaunch.type(page, "Voice replies cut off early")
        AppLaunch.click(page, "submit")
        AppLaunch.idle(Duration.ofSeconds(2))
        val sent = server.requests.single { it.path == "/api/submitFeedback" }.params
        assertEquals(uid, sent["uid"].asString)
        assertEquals("Voice replies cut off early", sent["feedbackText"].asString)
        // pkName carries the app's package name.
        assertEquals("com.example.ai", sent["pkName"].asString)
        // The typed text is gone from the screen once the send succeeds.
        assertTrue(AppLaunch.screenText(page).toString(), "Voice replies cut off early" !in AppLaunch.screenText(page))
    }
}
