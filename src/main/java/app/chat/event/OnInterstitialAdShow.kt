package app.chat.event

 //插屏广告展示
data class OnInterstitialAdShow(val botId: String): BotEvent
