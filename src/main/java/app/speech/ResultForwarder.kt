/*
 * Hands a transcript straight to the manager's result callback.
 */
package app.speech

internal fun ResultForwarder(transcript: String, manager: SpeechManager2) {
    manager.onResultCallback.invoke(transcript)
}
