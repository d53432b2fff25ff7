package app.chat.event

/**
 * 请求图片的事件，
 */
data class OnRequestForImage(
    private val botId: String,
) : BotEvent
