/*
 * Sets FeedbackViewModel's fields, calls runIoTask and inspects the submitFeedback request the
 * server recorded. The first call, with whitespace-only text, must send nothing; the second
 * carries text, contact and one file.
 */
package app.chat

import android.app.Application
import app.StandInSession
import app.api.FeedbackApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

// Feedback: the text, contact and attached image go to submitFeedback as one multipart request;
// blank text sends nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackViewModelTest {
    private val s = StandInSession()
    private val vm = FeedbackViewModel(s.api<FeedbackApi>())

    @After
    fun stop() = s.close()

    @Test
    fun submitsFeedbackWithItsImageButNotBlankText() = runBlocking {
        vm.text.value = "  "
        vm.runIoTask()
        assertEquals(0, s.requests("/api/submitFeedback").size)

        // A 42-byte file in the app's cache directory. The server records a file as its name and
        // size, so this one must come back as "shot.png (42 bytes)".
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png").apply { writeBytes(ByteArray(42)) }
        vm.text.value = "The app froze"
        vm.contact.value = "me@example.com"
        vm.status.value = listOf(image)
        vm.runIoTask()

        // single() fails if the blank call above sent anything or if this call sent more than one
        // request.
        val sent = s.requests("/api/submitFeedback").single().params
        assertEquals(s.uid, sent.get("uid").asString)
        assertEquals("The app froze", sent.get("feedbackText").asString)
        assertEquals("me@example.com", sent.get("contactFn").asString)
        assertEquals("shot.png (42 bytes)", sent.getAsJsonArray("files").single().asString)
        // After a successful send, the text field is emptied.
        assertEquals("", vm.text.value)
    }
}
