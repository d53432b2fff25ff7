/*
 * Holds one search result: a bot's id, VIP flag, intro, name, images and counts.
 */
package com.example.ai.model.dto.search

import com.example.ai.model.dto.main.MCharacter

data class SearchItemModel (
    val botId: String,
    val botIsVip: Boolean = false,
    val intr: String = "", // 角色的介绍
    val name: String = "", // 角色的名字
    val images: List<MCharacter.Image> = emptyList(),
    val lookNum: Long = 0L, // 浏览量
    val starNum: Long = 0L // 角色赞数量
) {
    /**
     * Computed once at construction as the first image with a non-blank fileUrl, or null if there
     * is none; its backing field is transient.
     */
    @Transient
    val imageUrl = images.firstNotNullOfOrNull { image -> image.fileUrl.takeIf { it.isNotBlank() } }
}
