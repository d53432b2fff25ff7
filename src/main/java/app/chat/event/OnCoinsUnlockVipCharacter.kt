package app.chat.event

/** 点击解锁 Vip 角色 */
data class OnCoinsUnlockVipCharacter(val botId: String) : CardPageEvent
