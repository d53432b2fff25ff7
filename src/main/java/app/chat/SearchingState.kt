/*
 * A UI state that holds the current list of search results.
 */
package app.chat

data class Searching(val result: List<Any?>) : UiState()
