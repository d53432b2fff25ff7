package app.character.ui

import com.example.ai.model.dto.CreateCharacterAttr

/**
 * Holds the current tab, the attribute list and the single attribute. Each one is null when
 * nothing is chosen.
 */
data class SelectedState(
    val selectedTab: String?,
    val selectedAttrs: List<*>?,
    val selectedAttr: CreateCharacterAttr?
)
