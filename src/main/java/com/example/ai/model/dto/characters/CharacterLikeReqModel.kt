/*
 * Request holding the user id, the bot id and a myself flag.
 */
package com.example.ai.model.dto.characters

data class CharacterLikeReqModel(val uid:String,val botId:String,val myself:String)

//如果是点赞 那么就是myself = 1
