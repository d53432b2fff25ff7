package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

/**
 * Provided by each page of the Chat tab's pager (chat/ui/CharacterPagerPage): the state that holds
 * the list of the pages' flags (State<Boolean>) under which the pager stops paging
 * (chat/ui/ToggleRowContent).
 */
val LocalPagingStopFlags = compositionLocalOf<MutableState<Any>> { mutableStateOf(emptyList<Any>()) }
