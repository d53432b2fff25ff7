/*
 * Holds FastOutSlowInEasing as the one shared easing for picture entrances.
 */
package anim

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing of a picture's entrance (lost; written from app/character/ui/AnimatedAvatarContent). */
object EntranceEasing {
    val Default: Easing = FastOutSlowInEasing
}
