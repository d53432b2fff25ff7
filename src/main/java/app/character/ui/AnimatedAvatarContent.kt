/*
 * Cross-animates between avatar images whenever avatarRes changes. Each image is cropped,
 * top-aligned and sized to the full width and nine tenths of the height, and it enters from the
 * end side through animateEntrance. For one exact avatarRes value, the avatarSection overlay from
 * CreateScreenSlots is also shown over the image. avatarContent wraps the composable as a
 * Function4 lambda that runs it through a Composer.
 */
package app.character.ui

import anim.EntranceEasing
import anim.EntranceSide
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import effects.ImageEffects
import imageloading.rememberImageModel
import coil3.compose.AsyncImage as RemoteImage
import app.character.ui.CreateScreenSlots.avatarSection as avatarOverlay
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.ui.composable.call
import modifiers.animateEntrance

@Composable
fun AnimatedAvatarContent(
    avatarRes: Int,
) {
    // Keyed on avatarRes, so during a change the old and new values each render their own Box
    // while the transition runs.
    AnimatedContent(
        targetState = avatarRes,
    ) { res ->
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // With fillMaxHeight(0.9f) on a full-size Box, the bottom tenth is left uncovered by
            // the image.
            RemoteImage(
                rememberImageModel(res, builder = ImageEffects.backgroundTransform),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.9f)
                    .animateEntrance(EntranceSide.End, 300, EntranceEasing.Default),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
            // Overlay shown only for this avatar drawable
            AnimatedVisibility(
                visible = res == 2131230810,
                modifier = Modifier.fillMaxSize(),
                content = avatarOverlay
            )
        }
    }
}

/** AnimatedAvatarContent as the content of an AnimatedContent over the image (PreviewComposables.bodyLambda). */
@JvmField
val avatarContent = object : Function4<AnimatedContentScope, Int, Composer, Int, Unit> {
    // Ignores scope and changed and composes AnimatedAvatarContent for res via composer.call.
    override fun invoke(scope: AnimatedContentScope, res: Int, composer: Composer, changed: Int) = composer.call { AnimatedAvatarContent(res) }
}
