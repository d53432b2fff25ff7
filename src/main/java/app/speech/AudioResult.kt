package app.speech

/**
 * What the TTS player holds for one audio id (bot id and message id): AudioViewModel answers one
 * of these for a message's play button.
 */
sealed interface AudioResult

/**
 * The audio of the id is being fetched or played.
 */
data object Loading : AudioResult

/**
 * Nothing is in hand for the id: the caller may ask for its audio.
 */
data object Resolve : AudioResult
