package chat.ui

import analytics.BackgroundHelper
import androidx.compose.runtime.State
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.IMessage
import app.chat.event.UnlockImageClickEvent
import com.blankj.utilcode.util.GsonUtils
import navigation.Navigator
import route.RouteBuilder
import router.Router
import kotlin.text.startsWith

internal class GalleryImageClick(
    private val botId: String,
    private val isSelf: Boolean,
    private val creatorId: State<*>,
    private val characterState: State<*>
) : Function2<IMessage, MCharacter.Image, Unit> {
    override fun invoke(message: IMessage, image: MCharacter.Image) {
        // Logs the analytics event and posts the unlock event before building the gallery.
        BackgroundHelper.logEvent("unlock_image")
        app.analytics.ChannelRegistry.sendDefault(UnlockImageClickEvent(botId, image.fileUrl))

        // Get all images from message list
        val messageList = creatorId.value as List<IMessage>

        // Parse all image messages
        val imageMessages = messageList.filter { it.msgType.startsWith("image", false) }
            .mapNotNull { msg ->
                runCatching {
                    com.blankj.utilcode.util.GsonUtils.getGson().fromJson(msg.content, MCharacter.Image::class.java)
                }.getOrNull()
            }

        // Navigate to gallery page with initial image
        val event = RouteBuilder.build("/pages/gallery")
        val extras = event.extras
        extras.putString("botId", botId)
        extras.putBoolean("isSelf", isSelf)
        // A null character is passed through as it is.
        event.withObject(characterState.value as MCharacter?, "character")
        event.withObject(MCharacter.Images(imageMessages), "images")
        event.withObject(image, "startImage")

        // The tapped image is passed as startImage, while images carries every image that parsed,
        // possibly including it.
        Navigator.navigate(null, event, null)
    }
}
