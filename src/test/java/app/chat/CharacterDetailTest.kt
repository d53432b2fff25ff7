package app.chat

import android.app.Application
import android.os.Looper
import app.StandInSession
import app.api.CharacterApi
import app.chat3.CharacterRepository
import com.example.ai.model.dto.UserInfoReqModel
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

// Character detail: the view model loads the character from getBotData (cached per repository),
// and liking/unliking goes to addStarBot/deleteStarBot, the local liked set following the server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CharacterDetailTest {
    private val s = StandInSession()
    private val repo = CharacterRepository(s.api<CharacterApi>())

    @After
    fun stop() = s.close()

    private fun starred() = runBlocking { s.api<CharacterApi>().fetchStarBotList(UserInfoReqModel(s.uid)).body()!!.data!!.map { it.botId } }

    @Test
    fun loadsCharacterThenLikesAndUnlikesIt() = runBlocking {
        val vm = CharacterDetailViewModel("server_bot_luna", false, null, repo)
        s.await { vm.character.value != null }
        assertEquals("server_bot_luna", vm.character.value!!.botId)
        assertEquals(s.uid, s.requests("/api/getBotData").single().params.get("uid").asString)

        // A second page on the same repository is answered from its cache.
        val again = CharacterDetailViewModel("server_bot_luna", false, null, repo)
        s.await { again.character.value != null }
        assertEquals(1, s.requests("/api/getBotData").size)

        val chat = CharacterChatViewModel2("server_bot_luna", false, repo)
        UpdateCharacterLikeAction(chat, true)()
        assertEquals(setOf("server_bot_luna"), repo.likedBotIds.value)
        assertEquals(listOf("server_bot_luna"), starred())
        UpdateCharacterLikeAction(chat, false)()
        assertEquals(emptySet<String>(), repo.likedBotIds.value)
        assertEquals(emptyList<String>(), starred())
    }

    @Test
    fun refusedLikeRestoresLikedSet() = runBlocking {
        repo.likedBotIds.value = setOf("server_bot_kai")
        UpdateCharacterLikeAction(CharacterChatViewModel2("no_such_bot", false, repo), true)()
        assertEquals(setOf("server_bot_kai"), repo.likedBotIds.value)
        assertEquals(1, s.requests("/api/addStarBot").size)
    }

    @Test
    fun unknownCharacterRetriesThenKeepsTheOneHandedIn() {
        val handedIn = MCharacter(botId = "no_such_bot", name = "From the list")
        val vm = CharacterDetailViewModel("no_such_bot", false, handedIn, repo)
        s.await { s.requests("/api/getBotData").size == 4 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(4, s.requests("/api/getBotData").size)
        assertEquals(handedIn, vm.character.value)
    }
}
