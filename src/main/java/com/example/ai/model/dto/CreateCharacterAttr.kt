/*
 * Character attribute group whose type and key are derived lazily, once per instance.
 */
package com.example.ai.model.dto

data class CreateCharacterAttr(
    val characterType: String,
    val maxCount: Int = 1,
    val details: List<CreateCharacterAttrDetailModel> = emptyList()
) {
    /**
     * No details gives "empty", all-blank imgUrl gives "text", and any image gives "image".
     */
    val type by lazy {
        when {
            details.isEmpty() -> "empty"
            details.all { it.imgUrl.isBlank() } -> "text"
            else -> "image"
        }
    }

    /**
     * For example, "Choose Hair Color" becomes "HairColor".
     */
    val key by lazy { characterType.replace("Choose", "").replace(" ", "") }
}
