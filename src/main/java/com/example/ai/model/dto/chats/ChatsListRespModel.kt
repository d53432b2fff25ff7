/*
 * One chat list entry whose extra fields are derived once, at construction, from the constructor
 * values.
 */
package com.example.ai.model.dto.chats

import com.example.ai.model.dto.main.MCharacter

data class ChatsListRespModel(
    val uid: String,
    val images: List<MCharacter.Image> = emptyList(),
    val createTime: Long,
    val generateId: String,
    val name: String,
    val botId: String,
    val setTop: Boolean = false,
    val creator: String = "SYSTEM",
) {
    @Transient
    val chatId: String = generateId

    /**
     * Takes the first image with a non-null fileUrl, so [null, "a"] gives "a"; no such image gives
     * "".
     */
    @Transient
    val imageUrl = images.firstNotNullOfOrNull { it.fileUrl } ?: ""

    /**
     * Any creator other than the exact string "SYSTEM" counts as self.
     */
    @Transient
    val isSelf: Boolean = creator != "SYSTEM"
}
