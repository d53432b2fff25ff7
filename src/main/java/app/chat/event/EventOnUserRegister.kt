package app.chat.event

/**
 * 用户注册成功通知事件
 *
 * @param uid 注册成功的用户ID
 */
data class EventOnUserRegister(
    val uid: String
)
