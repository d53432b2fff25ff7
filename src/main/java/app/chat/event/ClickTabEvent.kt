package app.chat.event

data class ClickTabEvent(
    val tabName: String,
) : UiEvent {
    // The origin screen is always MainScreen and is part of the hash.
    override fun hashCode(): Int {
        // Equality still depends only on tabName, so equal events hash alike.
        return tabName.hashCode() * 31 + "MainScreen".hashCode()
    }

    /**
     * The label reports a fixed origin of MainScreen, which is not stored.
     */
    override fun toString(): String {
        return "OnClickTab(tabName=$tabName, from=MainScreen)"
    }
}
