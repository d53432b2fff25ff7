/*
 * Runs the character detail view model and the like action against the server through one
 * CharacterRepository, and judges the results by the requests the server recorded. JUnit builds a
 * new instance per test, so every test gets a fresh session, an empty request log and an empty
 * repository cache.
 */
package app.chat

import android.app.Application
import android.os.Looper
import app.StandInSession
import app.api.CharacterApi
import app.chat3.CharacterRepository
import com.example.ai.model.dto.main.MCharacter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The gallery's character: the view model loads it from getBotData (cached per repository); a refused
// like (addStarBot) restores the local liked set (liking and unliking: CharacterDetailActivityTest).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CharacterDetailTest {
    private val s = StandInSession()
    private val repo = CharacterRepository(s.api<CharacterApi>())

    @After
    fun stop() = s.close()

    @Test
    fun loadsCharacterOnceThroughTheCache() = runBlocking {
        val vm = CharacterDetailViewModel("server_bot_luna", false, null, repo)
        s.await { vm.character.value != null }
        assertEquals("server_bot_luna", vm.character.value!!.botId)
        // single() also proves that exactly one getBotData call was made, and that it carried the
        // logged-in user's uid.
        assertEquals(s.uid, s.requests("/api/getBotData").single().params.get("uid").asString)

        // A second page on the same repository is answered from its cache.
        val again = CharacterDetailViewModel("server_bot_luna", false, null, repo)
        s.await { again.character.value != null }
        // The count is still one after the second view model has loaded, so its character came
        // from the repository without a network call.
        assertEquals(1, s.requests("/api/getBotData").size)
    }

    @Test
    fun refusedLikeRestoresLikedSet() = runBlocking {
        repo.likedBotIds.value = setOf("server_bot_kai")
        // The trailing () runs the action at once. Liking no_such_bot is refused by the server, so
        // the set must be back to its earlier value afterwards.
        UpdateCharacterLikeAction(CharacterChatViewModel2("no_such_bot", false, repo), true)()
        assertEquals(setOf("server_bot_kai"), repo.likedBotIds.value)
        assertEquals(1, s.requests("/api/addStarBot").size)
    }

    @Test
    fun unknownCharacterRetriesThenKeepsTheOneHandedIn() {
        val handedIn = MCharacter(botId = "no_such_bot", name = "From the list")
        val vm = CharacterDetailViewModel("no_such_bot", false, handedIn, repo)
        // The test waits for four getBotData requests. It then lets three seconds of main-looper
        // time pass to show that no fifth retry follows, and checks that the handed-in character
        // is still the value.
        s.await { s.requests("/api/getBotData").size == 4 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(4, s.requests("/api/getBotData").size)
        assertEquals(handedIn, vm.character.value)
    }
}
