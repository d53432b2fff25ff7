/*
 * Holds one chat message as an immutable record. Unset fields default to empty strings or null.
 * The creation time and the app package name are filled in when each instance is built.
 */
package com.example.ai.model.po

/**
 * isSelf is computed from receiverId at construction, so copy() recomputes it. An empty receiverId
 * gives true, and only "user" gives false.
 */
data class IMessage(
    val chatId: String = "",
    val msgId: String = "",            // message id
    val indexId: String = "",          // 搜索索引id
    val uid: String = "",              // 用户id
    val botId: String = "",            // 角色id
    val content: String = "",          // 消息内容
    val senderId: String = "",         // 发送者id
    val receiverId: String = "",       // 接收者id
    val msgType: String = "",          // 消息类型
    val createMsgTime: Long = System.currentTimeMillis(), // 消息创建时间
    val pkName: String = com.blankj.utilcode.util.AppUtils.getAppPackageName(),
    val myself: String = "",
    val status: String = "",
    val isChat: Boolean? = null,
    val audioUrl : String? = null,
) {
    // 接收者不是 "user" 时视为自己发出的消息
    @Transient
    val isSelf:Boolean = receiverId != "user"
}
