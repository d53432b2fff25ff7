/*
 * Holds one character's profile, media lists, counters, gacha cards and voice setting as an
 * immutable value, with a default for every field so a partly filled source still builds. The body
 * properties are derived once from the constructor values; they are not part of equals or copy,
 * though copy recomputes them.
 */
package com.example.ai.model.dto.main

import com.example.ai.model.dto.characters.GachaCardModel
import com.example.ai.model.im.MiniMaxTTSModel

data class MCharacter(
    val characterId: String = "",
    val botId: String = "",
    val characterExternalId: String = "",
    val source: String = "UNKNOWN_SOURCE",
    val name: String = "Unknown Character",
    val gender: String = "UNKNOWN",
    val isNsfw: Boolean = false,
    val isPublic: Boolean = true,
    val state: String = "UNKNOWN",
    val tagline: String = "",
    val intr: String = "",
    val greeting: String = "Hello!",
    val definition: String = "",
    val images: List<Image> = emptyList(),
    val photoList: List<Image> = emptyList(),
    val generateId: String = "",
    val botIsVip: Boolean = false,
    val attrs: List<Any> = emptyList(),
    val creator: String = "SYSTEM",
    val createdDate: String = "",
    val createdBy: String = "UNKNOWN",
    val starNum: Int = 0,
    val lookNum: Int = 0,
    val allCardNum: Int = 0,
    val cardList: List<GachaCardModel> = emptyList(),
    val voiceObj: MiniMaxTTSModel.VoiceSetting = MiniMaxTTSModel.VoiceSetting()
) {

    data class Images(
        val images: List<Image> = emptyList()
    )

    data class Image(
        val fileNum: String = "",
        val fileUrl: String = "",
        val videoUrl: String = "",
        val storageType: String = "UNKNOWN",
        val generateId: String = "",
        val isHead: Boolean = false,
        val imgType: String = "",
        val imgPrice: Int = 0
    )

    // Falls back to the bot id when no character id is set
    val id = characterId.ifBlank { botId }
    /**
     * Any creator other than the exact string "SYSTEM" counts as self, so the default creator
     * gives false.
     */
    val isSelf = creator != "SYSTEM"

    /**
     * Takes the first image whose fileUrl is not blank, skipping blank entries; for fileUrls blank
     * then "a.jpg" it gives "a.jpg", and null when images is empty or all blank. photoList is not
     * consulted.
     */
    val headPicUrl = images.firstNotNullOfOrNull { it.fileUrl.ifBlank { null } }
    /**
     * Chosen independently of headPicUrl, so the video may come from a different image.
     */
    val videoUrl = images.firstNotNullOfOrNull { it.videoUrl.ifBlank { null } }

    /**
     * Uses the derived id, so a blank characterId with botId "server_bot_7" yields true.
     */
    val isSystem = id.startsWith("server_bot_")
}
