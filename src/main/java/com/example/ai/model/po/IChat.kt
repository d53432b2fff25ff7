/*
 * Describes a chat tied to a bot; createTime defaults to construction time in epoch milliseconds.
 */
package com.example.ai.model.po

data class IChat(
    val chatId: String,
    val name: String,
    val botId: String,  // 机器人 id
    val createTime: Long = System.currentTimeMillis(),
    val image: String = "",
    val isTop: Boolean = false,
    val isSelf:Boolean = false
)
