package app.chat

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.FeedbackApi

class FeedbackViewModel(
    private val feedbackApi: FeedbackApi,
) : ViewModel() {

    val text =
        mutableStateOf("")

    val contact =
        mutableStateOf("")

    val status =
        mutableStateOf(emptyList<Any>())

    /**
     * Submitting needs non-blank feedback text; the contact field may stay empty.
     */
    val canSubmit =
        derivedStateOf { text.value.isNotBlank() }
}
