package app.chat.event

/**
 * 点击横幅事件
 */
data class OnClickBanner(
    val botId: String,
    val from: String = "genres"
) : UiEvent
