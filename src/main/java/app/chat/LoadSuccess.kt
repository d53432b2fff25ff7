package app.chat

/** Success state holding the loaded attributes. */
data class LoadSuccess(val attrs: LinkedHashMap<String, Any>) : UiState()
