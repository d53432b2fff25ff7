package voice

import app.chat2.ExclusiveJobScope

/**
 * The call listens to the user: the recognizer runs until a sentence is heard, which is sent as a callText frame.
 */
object ListeningState : ExclusiveJobScope()
