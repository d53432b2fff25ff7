package com.example.ai.activity

import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// Feedback (/pages/feedback): a blank text is refused (canSubmit: no request); a text is sent to the
// server as the multipart submitFeedback, and the form is cleared.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun textIsSentAndBlankIsRefused() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        val uid = FirebaseAuth.getInstance().uid!!
        GoRouter.getInstance().build("/pages/feedback").go(home)
        val page = AppLaunch.follow(FeedbackActivity::class.java.name)

        AppLaunch.type(page, "   ")
        runCatching { AppLaunch.click(page, "Submit") } // the button is disabled while the text is blank
        AppLaunch.idle(Duration.ofSeconds(1))
        assertFalse(server.requests.any { it.path == "/api/submitFeedback" })

        AppLaunch.type(page, "Voice replies cut off early")
        AppLaunch.click(page, "Submit")
        AppLaunch.idle(Duration.ofSeconds(2))
        val sent = server.requests.single { it.path == "/api/submitFeedback" }.params
        assertEquals(uid, sent["uid"].asString)
        assertEquals("Voice replies cut off early", sent["feedbackText"].asString)
        assertEquals("com.example.ai", sent["pkName"].asString)
        assertTrue(AppLaunch.screenText(page).toString(), "Voice replies cut off early" !in AppLaunch.screenText(page))
    }
}
