/*
 * Builds the Room AppDatabase on the Robolectric application and, in one test, writes and reads
 * through its chat, message and search DAOs. It checks ordering, filtering and id lookups, and
 * closes the database after the test.
 */
package app.data.dao

import android.app.Application
import androidx.room.Room
import com.example.ai.database.AppDatabase
import com.example.ai.model.po.IChat
import com.example.ai.model.po.IMessage
import com.example.ai.model.po.ISearchItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The database as the app's Koin module builds it; the chat list, chat screen and search read it back.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database").build()

    @After
    fun close() = db.close()

    @Test
    fun chatsMessagesAndSearchItemsComeBackAsTheScreensReadThem() = runBlocking {
        val chats = db.getChatDao()
        chats.insertChats(listOf(IChat("c1", "Alice", "b1", 100L), IChat("c2", "Bob", "b2", 200L)))
        chats.updateChatTop("c1", true)
        // c1 comes first although c2 has the larger number (200 against 100), because c1 was
        // marked top just before.
        assertEquals(listOf("c1", "c2"), chats.observeChats().first().map { it.chatId })
        assertEquals("Bob", chats.observeChatByBotId("b2").first()?.name)

        val messages = db.getMessageDao()
        messages.insertMessages(listOf(
            IMessage("c1", "m1", "i1", "u1", "b1", "hello", "user", "assistant", "text", 1L, "pk", "YES", "read"),
            IMessage("c1", "m2", "", "u1", "b1", "hi there", "assistant", "user", "text", 2L, "pk", "YES", "unread", true),
        ))
        // m2 (2L) is listed before m1 (1L), so this flow returns the higher value first.
        assertEquals(listOf("hi there", "hello"), messages.getMessagesFlow("b1").first().map { it.content })
        assertEquals(listOf("b1"), messages.observeUserBotIds().first())
        assertEquals(listOf("m2"), messages.getUnsendedMessagesByRobotId("b1").map { it.msgId })
        // After saveIndexId ties srv1 to index i1, loadById finds m1 by the id srv1.
        messages.saveIndexId("srv1", "i1")
        assertEquals("hello", messages.loadById("srv1", "b1")?.content)
        assertEquals(true, messages.loadById("m2", "b1")?.isChat)

        val search = db.getSearchItemDao()
        // insertAllWithClear drops earlier rows, so b9 from this first call is gone after the
        // second call, and "old" then finds nothing.
        search.insertAllWithClear(ISearchItem("b9", name = "Old Name", imageUrl = ""))
        search.insertAllWithClear(ISearchItem("b1", name = "Alice Wonder", imageUrl = "a.png"), ISearchItem("b2", name = "Bob", imageUrl = "b.png"))
        // Matching ignores case: "alice" finds "Alice Wonder".
        assertEquals(listOf("b1"), search.searchSimple("alice").map { it.botId })
        // The caller writes the LIKE wildcards. "% Won%" matches "Won" at the start of a word that
        // follows a space.
        assertEquals(listOf("b1"), search.searchFuzzy("% Won%").map { it.botId })
        assertTrue(search.searchSimple("old").isEmpty())
    }
}
