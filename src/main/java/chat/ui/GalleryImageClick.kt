/*
 * Handles a click on an image in the chat. It logs an analytics event, broadcasts an unlock event
 * with the image URL, collects every image message from the list held in creatorId and opens the
 * gallery route starting at the clicked image.
 */
package chat.ui

import com.google.firebase.analytics.FirebaseAnalytics
import androidx.compose.runtime.State
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.IMessage
import app.chat.event.UnlockImageClickEvent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.wyjson.router.GoRouter
import router.Router
import kotlin.text.startsWith

internal class GalleryImageClick(
    private val botId: String,
    private val isSelf: Boolean,
    private val creatorId: State<*>,
    private val characterState: State<*>
) : Function2<IMessage, MCharacter.Image, Unit> {
    override fun invoke(message: IMessage, image: MCharacter.Image) {
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent("unlock_image", null)
        app.analytics.ChannelRegistry.sendDefault(UnlockImageClickEvent(botId, image.fileUrl))

        // Get all images from message list
        val messageList = creatorId.value as List<IMessage>

        // Parse all image messages
        val imageMessages = messageList.filter { it.msgType.startsWith("image", false) }
            .mapNotNull { msg ->
                runCatching {
                    // A message whose content fails to parse is dropped by runCatching, and a null
                    // parse result is dropped by mapNotNull, so bad entries shrink the list rather
                    // than fail the click.
                    com.blankj.utilcode.util.GsonUtils.getGson().fromJson(msg.content, MCharacter.Image::class.java)
                }.getOrNull()
            }

        // Navigate to gallery page with initial image
        val event = GoRouter.getInstance().build("/pages/gallery")
        val extras = event.extras
        extras.putString("botId", botId)
        extras.putBoolean("isSelf", isSelf)
        // The character may be null and is passed to the route as it is.
        event.withObject("character", characterState.value as MCharacter?)
        event.withObject("images", MCharacter.Images(imageMessages))
        event.withObject("startImage", image)

        event.go()
    }
}
