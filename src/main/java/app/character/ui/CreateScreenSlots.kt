/*
 * Holds composable lambdas for the character creation screen as values, so callers pass the same
 * instances as slot content. limitBanner is the AnimatedVisibility content of
 * CreateCharacterLimitBanner, and avatarSection is the overlay that AnimatedAvatarContent shows
 * for one avatar. titleItem is a LazyList item holding a heading.
 */
package app.character.ui

import actions.BannerActions
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import banner.NoticeBanner
import effects.ImageEffects
import imageloading.rememberImageModel
import coil3.compose.AsyncImage

object CreateScreenSlots {

    /**
     * A full-width NoticeBanner with a fixed message, whose action is BannerActions.dismiss.
     */
    val limitBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
        NoticeBanner(
            modifier = Modifier.fillMaxWidth(),
            text = "Reached create character limit",
            action = BannerActions.dismiss
        )
    }

    /**
     * The column is layered with ImageEffects' graphics layer and draw step, so both apply to the
     * spacers and the image together.
     */
    @JvmField
    val avatarSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        val image = rememberImageModel(2131230953, builder = ImageEffects.avatarTransform)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(ImageEffects.avatarLayer)
                .drawWithContent(ImageEffects.avatarDraw)
        ) {
            // Weighted spacers place the image above the vertical center
            Spacer(Modifier.fillMaxWidth().weight(0.5f))
            // Sized by width with FillWidth, so the image's height follows its aspect ratio and
            // the spacers share whatever height remains.
            AsyncImage(
                image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Weights 0.5 and 1 split the leftover height 1:2; for example, 300 dp free gives 100
            // dp above the image and 200 dp below.
            Spacer(Modifier.fillMaxWidth().weight(1f))
        }
    }

    /**
     * Heading text padded 16 dp at the sides and top and 8 dp below.
     */
    @JvmField
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Design my own AI companion",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )
    }

}
