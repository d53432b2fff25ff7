/*
 * Tests the float login sheet in three ways: reaching it from a guarded row after sign-out,
 * opening it directly through GoRouter, and linking a Google account from it. No Google activity
 * runs here. Instead, startedIntent takes the sign-in intent the sheet starts, and
 * receiveGoogleAccount answers it with a result built in this file. linkGoogleLinkedElsewhere
 * seeds a second user and a Firebase link record before launch, then drives the same link. The two
 * tests that use it differ only in whether the server knows the account.
 */
package com.example.ai.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// Login (/pages/login/float): a signed-out user who taps a guarded page (the Profile page's Tasks row)
// is sent to the login sheet and logs in again there (the sheet closes; Tasks opens from its row); the
// sheet's Google button then links the Google account that the sign-in result (given by this test: no
// Google account is here) carries: linkWithCredential, then saveGoogleData on the server.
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
        // Frames then arrive every 16 ms of looper time.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        AppLaunch.idle(Duration.ofSeconds(2))
        // Signing out after home has loaded leaves the app on screen with no user.
        FirebaseAuth.getInstance().signOut()

        AppLaunch.click(home, "Profile")
        AppLaunch.click(home, "Tasks")
        val login = AppLaunch.follow(FloatLoginActivity::class.java.name)
        // The sheet is given the guarded page's route as its "to" extra.
        assertEquals("/pages/tasks", login.intent.getStringExtra("to"))
        AppLaunch.idle(Duration.ofSeconds(1))
        AppLaunch.click(login, "Continue without Google")
        AppLaunch.idle(Duration.ofSeconds(2))
        // The !! fails if the login left no user signed in.
        val uid = FirebaseAuth.getInstance().uid!!
        // Logged in, the sheet closes on its own and Tasks opens from Profile.
        assertTrue(login.isFinishing)
        AppLaunch.click(home, "Tasks")
        // follow waits for TasksActivity, so the guard must now let the row through.
        AppLaunch.follow(TasksActivity::class.java.name)

        // No control: the Profile page's login entry (NavigationAction case 14) was lost with its holder.
        GoRouter.getInstance().build("/pages/login/float").go(home)
        val sheet = AppLaunch.follow(FloatLoginActivity::class.java.name)
        AppLaunch.idle(Duration.ofSeconds(1))
        AppLaunch.click(sheet, "Continue with Google")
        // The Google button starts the sign-in activity, and startedIntent takes that intent off
        // the record of started activities.
        val signIn = startedIntent()
        // The result reaches the sheet as if Google Sign-In had returned the account google-7.
        sheet.receiveGoogleAccount(signIn, "google-7")
        AppLaunch.idle(Duration.ofSeconds(2))

        // The Firebase user now lists google.com among its providers.
        assertTrue(FirebaseAuth.getInstance().currentUser!!.providerData.any { it.providerId == "google.com" })
        val saved = server.requests.single { it.path == "/api/saveGoogleData" }.params
        assertEquals(uid, saved["uid"].asString)
        // The server's record ties the same uid to the Google id.
        assertEquals("google-7", saved.getAsJsonObject("googleData")["googleId"].asString)
    }
}

/**
 * Starts the app after another phone's user linked Google account [googleId] in Firebase (and, with
 * [onServer], on the app's server), then links [googleId] for this phone's user from the login sheet.
 * Returns the other user's uid and the uid signed in afterwards if it changed (else null).
 */
private fun linkGoogleLinkedElsewhere(server: StandInServer, googleId: String, onServer: Boolean): Pair<String, String?> {
    AppLaunch.pointAppAt(server)
    val api = server.wsUrl.replace("ws://", "http://").removeSuffix("ws") + "api/"
    // A separate OkHttp client posts straight to the server, bypassing the app. execute blocks
    // until the reply arrives, and body!! fails if there is no body.
    fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(api + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    // A login from another gaid creates a second user, the other phone's.
    val other = JSONObject(post("userLogin", """{"gaid":"other-phone","deviceData":{"deviceType":"phone"}}""")).getString("uid")
    // Only with onServer does the server learn of the link; this is the one difference between the
    // two tests that call this helper.
    if (onServer) post("saveGoogleData", """{"uid":"$other","googleData":{"googleId":"$googleId"}}""")
    // Firebase's own record of the link (its stand-in keeps it in the app's preferences).
    RuntimeEnvironment.getTempDirectory().createIfNotExists("com.example.ai-dataDir").resolve("shared_prefs/com.google.firebase.auth.standin.xml")
        .toFile().writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
            "    <string name=\"uid_of:$googleId\">$other</string>\n    <string name=\"google_of:$other\">$googleId</string>\n</map>\n")
    // The link record is written before launch, so the app starts with the mapping in both
    // directions: googleId to the other uid and back.
    AppLaunch.launch()
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    // This phone's own user, signed in before any link is attempted.
    val mine = FirebaseAuth.getInstance().uid!!
    // No control: the Profile page's login entry (NavigationAction case 14) was lost with its holder.
    GoRouter.getInstance().build("/pages/login/float").go(home)
    val sheet = AppLaunch.follow(FloatLoginActivity::class.java.name)
    AppLaunch.idle(Duration.ofSeconds(1))
    AppLaunch.click(sheet, "Continue with Google")
    sheet.receiveGoogleAccount(startedIntent(), googleId)
    AppLaunch.idle(Duration.ofSeconds(3))
    // Exactly one isLinkGoogle request, naming the account, follows the failed link.
    assertEquals(googleId, server.requests.single { it.path == "/api/isLinkGoogle" }.params["googleId"].asString)
    return other to if (FirebaseAuth.getInstance().uid == mine) null else FirebaseAuth.getInstance().uid
}

// Linking a Google account that Firebase holds for another user fails (GoogleLinkFailureListener); the
// app asks its server whether that account is one of its users (isLinkGoogle, LinkAccountHandler) and,
// as it is, signs in as that user.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoogleLinkedElsewhereTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun failedLinkSignsInAsTheAccountsUser() {
        val (other, signedIn) = linkGoogleLinkedElsewhere(server, "google-8", onServer = true)
        // The app has switched to the other phone's user.
        assertEquals(other, signedIn)
        // After the switch, the app reports the device for that user with saveDeviceData.
        assertTrue(server.requests.any { it.path == "/api/saveDeviceData" && it.params["uid"].asString == other })
    }
}

// When the app's server knows no user of that Google account, it belongs to another app: the user stays
// signed in as before and is told so.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoogleLinkedToAnotherAppTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun accountOfAnotherAppIsRefused() {
        // A null second value means the signed-in uid never changed.
        assertEquals(null, linkGoogleLinkedElsewhere(server, "google-9", onServer = false).second)
        // The toast text is compared whole, read from the toast's own message view.
        assertEquals("This account is linked to another App", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text)
    }
}

// A user who is already signed in and opens the login sheet: "Continue without Google" needs no new
// login (AutoLoginTask's signed-in branch), and the sheet closes all the same.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatLoginSignedInTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun continueWithoutGoogleClosesTheSheet() {
        // Frames are paced on the looper's clock, as in the login test, so the loading dialog does
        // not keep the looper busy without end.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // No control: the Profile page's login entry (NavigationAction case 14) was lost with its holder.
        GoRouter.getInstance().build("/pages/login/float").go(home)
        val sheet = AppLaunch.follow(FloatLoginActivity::class.java.name)
        AppLaunch.idle(Duration.ofSeconds(1))
        AppLaunch.click(sheet, "Continue without Google")
        AppLaunch.idle(Duration.ofSeconds(2))
        // isFinishing is true once the sheet has called finish, even before it is destroyed.
        assertTrue(sheet.isFinishing)
    }
}

/** The next intent the app started (waiting for it while the looper runs). */
internal fun startedIntent(): Intent {
    // Robolectric's shadow application records the activities the app starts. nextStartedActivity
    // removes the oldest one from that record and returns null when the record is empty.
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // Up to 50 tries, each running 100 ms of main-looper time plus a 20 ms real pause, give about
    // 6 s for an intent started from a posted task to appear.
    repeat(50) {
        app.nextStartedActivity?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
    }
    // error throws an IllegalStateException when no intent appeared in time.
    error("Nothing was started")
}

/** Answers the Google sign-in [request] with a signed-in account [googleId], as Google Sign-In's own activity does. */
internal fun Activity.receiveGoogleAccount(request: Intent, googleId: String) {
    // URL-safe, unpadded, unwrapped base64 is the encoding used for a token segment; the payload's
    // sub claim is set to googleId.
    val payload = Base64.encodeToString("""{"sub":"$googleId"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    // The account carries googleId as its id, a token whose middle segment is that payload, an
    // email built from googleId and the name Nova G.
    val account = GoogleSignInAccount.zaa(googleId, "e30.$payload.", "$googleId@example.com", "Nova G", null, null, null, 0L, googleId, emptySet<com.google.android.gms.common.api.Scope>())
    // receiveResult matches the request to the call this activity made with it, then delivers
    // RESULT_OK and the account to the activity's result handling.
    shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
}
