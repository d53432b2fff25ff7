/*
 * Logs in, opens Edit profile from the Profile tab, tries an empty nickname, then saves a new one.
 * It checks the request, the server's record and the page. The empty attempt comes first, so the
 * later single() shows that only the valid save reached the server.
 */
package com.example.ai.activity

import androidx.compose.ui.graphics.luminance
import app.api.UserApi
import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// Edit profile (the Profile tab's "Edit profile" row): a nickname left empty can't be saved; the nickname
// dialog saves the new name with userModifyData, and the page then shows the name the server holds.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditProfileActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun nicknameDialogRenamesTheUserOnTheServer() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // Read once the login is done; the save request must carry this same uid.
        val uid = FirebaseAuth.getInstance().uid!!

        repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        AppLaunch.click(home, "Profile")
        AppLaunch.click(home, "Edit profile")
        val page = AppLaunch.follow(EditProfileActivity::class.java.name)
        AppLaunch.idle(Duration.ofSeconds(1))
        // The server's first new user has the default name Guest 1.
        assertTrue(AppLaunch.screenText(page).toString(), "Guest 1" in AppLaunch.screenText(page))

        AppLaunch.click(page, "Nickname")
        // Typing an empty string clears the field.
        AppLaunch.type(page, "")
        // click throws when Save cannot be clicked, and runCatching turns that into a failure
        // result.
        assertTrue(runCatching { AppLaunch.click(page, "Save") }.isFailure) // disabled while the name is empty
        // The dialog is dark: even the disabled Save is laid out light on it.
        assertTrue(AppLaunch.colourOf(page, "Save").luminance() > 0.5f)
        assertTrue(server.requests.none { it.path == "/api/userModifyData" } && "Edit nickname" in AppLaunch.screenText(page))
        AppLaunch.type(page, "Nova")
        AppLaunch.click(page, "Save")
        AppLaunch.idle(Duration.ofSeconds(2))

        val saved = server.requests.single { it.path == "/api/userModifyData" }.params
        assertEquals(uid, saved["uid"].asString)
        assertEquals("Nova", saved["nickname"].asString)
        val api = KoinJavaComponent.get<UserApi>(UserApi::class.java)
        // Reads the user back through the app's UserApi, so the test sees the name the server now
        // holds, not only what the page shows.
        assertEquals("Nova", runBlocking { api.getUserInfo(UserInfoReqModel(uid)) }.body()!!.data!!.userName)
        val text = AppLaunch.screenText(page)
        assertTrue(text.toString(), "Nova" in text && "Guest 1" !in text)
        // The dialog has closed after a successful save.
        assertFalse(text.toString(), "Edit nickname" in text)
    }
}
