package app.chat.event

data class UnlockImageSuccessEvent(val botId: String, val imgUrl: String, val isAdvt: Boolean) : BotEvent {
    // Hashes the fields in the order toString lists them.
    override fun hashCode(): Int {
        // All three fields feed equality and the hash, so equal events always hash the same.
        return (botId.hashCode() * 31 + isAdvt.hashCode()) * 31 + imgUrl.hashCode()
    }

    override fun toString(): String {
        return "OnUnlockImageSuccess(botId=$botId, isAdvt=$isAdvt, imgUrl=$imgUrl)"
    }
}
