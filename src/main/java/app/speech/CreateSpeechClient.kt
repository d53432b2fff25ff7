package app.speech

import com.google.cloud.speech.v1.SpeechClient

/**
 * The Speech-to-Text client of the recognition streams, made once per manager. It talks to the
 * recognizer of StandInRecognizer, since Google's speech server and its credentials are not
 * reachable here.
 */
internal fun CreateSpeechClient(manager: SpeechManager2): SpeechClient =
    SpeechClient.create(StandInRecognizer)
