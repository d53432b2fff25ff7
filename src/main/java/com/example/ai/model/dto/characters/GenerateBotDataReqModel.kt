/*
 * Request body pairing a sex value with a list of attribute key-value pairs.
 */
package com.example.ai.model.dto.characters

data class GenerateBotDataReqModel(
    val attrsData: List<AttrModel>,
    val sex: String
) {
    data class AttrModel(
        val attrKey: String,
        val attrValue: String
    )
}
