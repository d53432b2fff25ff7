package voice

import app.chat2.ExclusiveJobScope

/**
 * The call speaks the character's answer (a callText frame).
 */
object SpeakingState : ExclusiveJobScope()
