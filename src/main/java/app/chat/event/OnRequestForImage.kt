package app.chat.event

/**
 * 请求图片的事件，
 */
data class OnRequestForImage(
    val botId: String,
) : BotEvent
