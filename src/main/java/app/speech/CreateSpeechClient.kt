package app.speech

import com.google.cloud.speech.v1.SpeechClient
import com.google.cloud.speech.v1.SpeechSettings

/**
 * The Speech-to-Text client of the recognition streams, made once per manager, with the library's
 * settings: the service's address and the Application Default Credentials.
 */
internal fun CreateSpeechClient(manager: SpeechManager2): SpeechClient =
    SpeechClient.create(SpeechSettings.newBuilder().build())
