package com.example.ai.model.dto.characters

/**
 * botAB defaults to "A", and odds and holdNum default to zero when they are absent.
 */
data class GachaCardModel(
    val imgUrl:String,
    val botAB:String = "A",//展示不同样正卡 ，只有A或者B，只显示A卡或者B卡的卡面内容
    val cardLv:String,
    val cardId:String,
    val odds:Float = 0f,
    val holdNum:Int = 0,
    val botId:String = "",
    val botIsVip:Boolean = false,//角色是否是 SSR，如果是的话，那就有 2种概率显示图案（A或者B） ，如果不是的话，就只展示 A 的图案
    val createdBy:String = ""
)
