/*
 * UiEvent carrying a single keyword string, which copy() can replace.
 */
package app.chat.event

data class OnSearchHotWord(val keyword: String) : UiEvent
