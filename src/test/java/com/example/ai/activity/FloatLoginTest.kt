package com.example.ai.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// Login (/pages/login/float): a signed-out user on a guarded route is sent to the login sheet, logs in
// again there; the sheet's Google button then links the Google account that the sign-in result (given by
// this test: no Google account is here) carries: linkWithCredential, then saveGoogleData on the server.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatLoginTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun signedOutUserIsSentToLoginAndLinksGoogle() {
        // The login's loading dialog spins without end: frames come on the looper's clock, not at once.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        FirebaseAuth.getInstance().signOut()

        GoRouter.getInstance().build("/pages/tasks").go(home)
        val login = AppLaunch.follow(FloatLoginActivity::class.java.name)
        assertEquals("/pages/tasks", login.intent.getStringExtra("to"))
        AppLaunch.idle(Duration.ofSeconds(1))
        AppLaunch.click(login, "Continue without Google")
        AppLaunch.idle(Duration.ofSeconds(2))
        val uid = FirebaseAuth.getInstance().uid!!

        GoRouter.getInstance().build("/pages/login/float").go(home)
        val sheet = AppLaunch.follow(FloatLoginActivity::class.java.name)
        AppLaunch.idle(Duration.ofSeconds(1))
        AppLaunch.click(sheet, "Continue with Google")
        val signIn = startedIntent()
        sheet.receiveGoogleAccount(signIn, "google-7")
        AppLaunch.idle(Duration.ofSeconds(2))

        assertTrue(FirebaseAuth.getInstance().currentUser!!.providerData.any { it.providerId == "google.com" })
        val saved = server.requests.single { it.path == "/api/saveGoogleData" }.params
        assertEquals(uid, saved["uid"].asString)
        assertEquals("google-7", saved.getAsJsonObject("googleData")["googleId"].asString)
    }
}

/** The next intent the app started (waiting for it while the looper runs). */
internal fun startedIntent(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    repeat(50) {
        app.nextStartedActivity?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
    }
    error("Nothing was started")
}

/** Answers the Google sign-in [request] with a signed-in account [googleId], as Google Sign-In's own activity does. */
internal fun Activity.receiveGoogleAccount(request: Intent, googleId: String) {
    val payload = Base64.encodeToString("""{"sub":"$googleId"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    val account = GoogleSignInAccount.zaa(googleId, "e30.$payload.", "$googleId@example.com", "Nova G", null, null, null, 0L, googleId, emptySet<com.google.android.gms.common.api.Scope>())
    shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
}
