/*
 * Checks the launch path: the launched activity must be SplashActivity, following it must reach
 * MainActivity once Firebase has a uid, and the server must have recorded a userLogin request.
 */
package com.example.ai.activity

import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer

// The program's start: the manifest's launcher (the splash) logs in on the stand-in server and
// hands over to the home screen for the signed-in user.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SplashActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun splashLogsInAndOpensHome() {
        AppLaunch.pointAppAt(server)
        // launch returns the first activity the app starts, which must be the splash.
        assertTrue(AppLaunch.launch() is SplashActivity)

        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }

        assertTrue(home is MainActivity)
        // The login must have passed through the server's userLogin endpoint.
        assertTrue(server.requests.any { it.path == "/api/userLogin" })
    }
}
