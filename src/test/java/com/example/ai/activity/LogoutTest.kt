/*
 * Tests the two paths that sign the user out and land on home's profile tab. Both start the app
 * against a StandInServer and wait for MainActivity to have a signed-in Firebase user. One test
 * runs LogoutAndNavigate directly, then follows the tips page and its "Log in" to the login sheet.
 * The other links a Google account, then writes device data as another phone would.
 */
package com.example.ai.activity

import app.api.UserApi
import app.chat.LogoutAndNavigate
import com.example.ai.model.dto.user.DeviceDataModel
import com.example.ai.model.dto.user.DeviceDataReqModel
import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// Logout (LogoutAndNavigate, with the tips): signs out, opens home on the profile tab and the logout tips
// (/pages/logout/tips), whose "Log in" returns to the login sheet (/pages/login/float).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LogoutTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun logoutShowsTheTipsAndReturnsToLogin() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        // The predicate keeps following until Firebase has a uid, so there is a user to sign out.
        AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }

        // No control: nothing in the tree makes LogoutAndNavigate(true) (the user center's logout entry was lost).
        @Suppress("UNCHECKED_CAST")
        runBlocking { (LogoutAndNavigate(true, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        // The returned value is cast to a suspend lambda and run in runBlocking, so the sign-out
        // has finished by this check.
        assertNull(FirebaseAuth.getInstance().currentUser)
        val home = AppLaunch.follow(MainActivity::class.java.name)
        assertEquals("profile", home.intent.getStringExtra("page"))

        val tips = AppLaunch.follow(FloatLogoutTipsActivity::class.java.name)
        assertTrue(AppLaunch.screenText(tips).toString(), "You have been logged out" in AppLaunch.screenText(tips))
        AppLaunch.click(tips, "Log in")
        assertTrue(tips.isFinishing)
        val login = AppLaunch.follow(FloatLoginActivity::class.java.name)
        // The "from" extra marks the logout tips page as where the login sheet was opened from.
        assertEquals("logout_tips", login.intent.getStringExtra("from"))
        AppLaunch.idle(Duration.ofSeconds(1))
        assertTrue(AppLaunch.screenText(login).toString(), "Continue without Google" in AppLaunch.screenText(login))
    }
}

// Device-conflict logout: for a Google-linked user the app listens to the user's Firestore document
// (DocumentListener); when the account signs in on another phone (saveDeviceData from there), this one
// logs out (DeviceStateChecker, LogoutAndNavigate) to home on the profile tab.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceConflictLogoutTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun signInOnAnotherPhoneLogsThisOneOut() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // Kept so the test can check that linking Google keeps the same user.
        val uid = FirebaseAuth.getInstance().uid!!
        // No control: the Profile page's login entry (NavigationAction case 14) was lost with its holder.
        GoRouter.getInstance().build("/pages/login/float").go(home)
        val sheet = AppLaunch.follow(FloatLoginActivity::class.java.name)
        AppLaunch.idle(Duration.ofSeconds(1))
        AppLaunch.click(sheet, "Continue with Google")
        // Hands the sheet a Google account result for the intent it started; the uid must then be
        // unchanged.
        sheet.receiveGoogleAccount(startedIntent(), "google-9")
        AppLaunch.idle(Duration.ofSeconds(2))
        assertEquals(uid, FirebaseAuth.getInstance().uid)

        val api = KoinJavaComponent.get<UserApi>(UserApi::class.java)
        // Saves device data under another device's name through the app's own UserApi, as a
        // sign-in on that phone would.
        runBlocking { api.saveDeviceData(DeviceDataReqModel(uid, "com.example.ai", DeviceDataModel("phone", "another-phone"))) }
        val profile = AppLaunch.follow(MainActivity::class.java.name)
        assertEquals("profile", profile.intent.getStringExtra("page"))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
