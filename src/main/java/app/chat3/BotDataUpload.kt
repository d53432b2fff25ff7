/*
 * Builds a story-generation request for one bot from an attribute map and returns the API's raw
 * result.
 */
package app.chat3

import com.example.ai.model.dto.characters.GenerateBotDataReqModel

suspend fun BotDataUpload(attributes: LinkedHashMap<String, String>, botId: String, repository: CharacterRepository): Any? {
    // LinkedHashMap iteration keeps insertion order, so attributes enter the request in the order
    // they were added.
    val list = attributes.map { (k, v) -> GenerateBotDataReqModel.AttrModel(k, v) }
    val req = GenerateBotDataReqModel(list, botId)
    return repository.characterApi.generateBotStory(req)
}
