/*
 * UiEvent carrying only a bot id, and equality rests on that id alone.
 */
package app.chat.event

data class OnSearchResultClick(val botId: String) : UiEvent
