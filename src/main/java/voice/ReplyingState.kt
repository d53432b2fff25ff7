package voice

import app.chat2.ExclusiveJobScope

/**
 * The call waits for the character's answer to what was sent.
 */
object ReplyingState : ExclusiveJobScope()
