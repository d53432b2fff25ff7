/*
 * Holds feedback text and a mail address, and toString prints them as OnFeedbackSuccess.
 */
package app.chat.event

data class FeedbackSuccessEvent(val content: String, val mail: String) : UiEvent {
    override fun toString(): String {
        return "OnFeedbackSuccess(content=$content, mail=$mail)"
    }
}
