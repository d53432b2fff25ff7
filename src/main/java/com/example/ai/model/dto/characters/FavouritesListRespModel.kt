/*
 * Describes one favourited character and derives its display image and whether a user created it.
 */
package com.example.ai.model.dto.characters

import com.example.ai.model.dto.main.MCharacter

data class FavouritesListRespModel(
    val name: String,//收藏的卡池名称
    val botId: String,
    val creator: String = "SYSTEM",
    val intr: String = "",
    val addStarTime: Long, //该字段定义时间为 ：该角色收藏到此卡池的时间
    val images: List<MCharacter.Image> = emptyList()
){
    /**
     * Set once at construction to the first non-null image fileUrl, or empty.
     */
    @Transient
    val imageUrl = images.firstNotNullOfOrNull { it.fileUrl } ?:""
    /**
     * True for any creator except the default SYSTEM.
     */
    @Transient
    val isSelf = creator !="SYSTEM"
}
