/*
 * Supplies one transition for every content change of the input bar, regardless of the states
 * involved: the incoming content fades in while the outgoing content fades out at the same time.
 */
package app.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** Transitions of the chat input bar's animated parts (kind 11: the field, 12: the trailing button): a cross-fade. */
class InputTransitions(val kind: Int) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = fadeIn() togetherWith fadeOut()
}
