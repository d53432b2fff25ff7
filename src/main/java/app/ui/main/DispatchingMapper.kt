/*
 * Wraps many one-argument mappings behind a single Function1 whose invoke picks a branch by
 * caseIndex. Several branches return one field of a character, genre, banner or favourites model.
 * Others build grid spans, build fade transitions that ignore the argument, or configure and
 * return the Coil request builder they receive. The rest dim drawn content with an overlay or
 * handle a banner click by routing. The argument must match the branch's cast or invoke throws
 * ClassCastException, and any index outside 0..28 uses the one-third span branch.
 */
package app.ui.main

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import android.os.BaseBundle
import app.analytics.ConfigRepository
import app.chat.event.OnClickBanner
import app.pager.BitmapTransformation
import com.example.ai.model.dto.characters.FavouritesListRespModel
import com.example.ai.model.dto.genres.GenresBannerRespModel
import com.example.ai.model.dto.main.MCharacter
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.wyjson.router.GoRouter
import org.koin.ext.getFullName
import kotlin.text.isBlank
import coil3.request.transformations

/**
 * A shared one-argument callback; [caseIndex] selects which mapping is applied.
 */
class DispatchingMapper(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (value as GenresBannerRespModel.GenresClassModel).className
            }
            1 -> {
                (value as MCharacter).characterId
            }
            2 -> {
                // Makes the item span the full row of the grid.
                GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            }
            3 -> {
                (value as MCharacter).botIsVip
            }
            4 -> {
                (value as GenresBannerRespModel.GenresBannerModel).imgUrl
            }
            5 -> {
                val banner = value as GenresBannerRespModel.GenresBannerModel
                // A non-blank activityUrl is routed to directly. Otherwise an OnClickBanner event
                // is sent, and the chat route is opened with botId set and both flags false; the
                // extras must be filled before go().
                if (!banner.activityUrl.isBlank()) {
                    GoRouter.getInstance().build(banner.activityUrl).go()
                } else {
                    app.analytics.ChannelRegistry.sendDefault(OnClickBanner(banner.botId))
                    val navigator = GoRouter.getInstance().build("/pages/chat")
                    val extras: BaseBundle = navigator.extras
                    extras.putString("botId", banner.botId)
                    extras.putBoolean("needCheckVip", false)
                    extras.putBoolean("isSelf", false)
                    navigator.go()
                }
                Unit
            }
            6 -> {
                // Ignores value and builds the default fade-in paired with fade-out.
                fadeIn() togetherWith fadeOut()
            }
            7 -> {
                (value as MCharacter).id != "NO_MORE_MATCH_COUNT"
            }
            8 -> {
                (value as MCharacter).id
            }
            9 -> {
                // Fade-in and fade-out use different spring settings, unlike the default fade
                // pairs in the other branches.
                fadeIn(app.compat.AnimationSpecShim.spring(10000.0f, null, 5)) togetherWith fadeOut(app.compat.AnimationSpecShim.spring(50.0f, null, 5))
            }
            10 -> {
                fadeIn() togetherWith fadeOut()
            }
            11 -> {
                (value as kotlin.reflect.KClass<*>).getFullName()
            }
            12 -> {
                val b = value as coil3.request.ImageRequest.Builder
                // getConfig is read twice. When it or a field is null, blur falls back to 20 and
                // scale to 0.5, and the same builder is returned for chaining.
                b.transformations(BitmapTransformation(app.analytics.ConfigRepository.getConfig()?.discoveryBlur ?: 20,
                    app.analytics.ConfigRepository.getConfig()?.discoveryScale ?: 0.5f))
                b
            }
            13 -> {
                val scope = value as ContentDrawScope
                // Content is drawn first so the black 20%-alpha rectangle lands on top; reversing
                // the order would hide the overlay under the content.
                scope.drawContent()
                app.compat.DrawOutlineShim.drawRect(scope, Color.Black.copy(alpha = 0.2f).value.toLong(), 0L, 0.0f, null, 0, 126)
                Unit
            }
            14 -> {
                val b = value as coil3.request.ImageRequest.Builder
                // Same blur and scale transformation as branch 12, with the same fallbacks.
                b.transformations(BitmapTransformation(app.analytics.ConfigRepository.getConfig()?.discoveryBlur ?: 20,
                    app.analytics.ConfigRepository.getConfig()?.discoveryScale ?: 0.5f))
                b
            }
            15 -> {
                val scope = value as ContentDrawScope
                scope.drawContent()
                // Same dimming overlay as branch 13, drawn after the content.
                app.compat.DrawOutlineShim.drawRect(scope, Color.Black.copy(alpha = 0.2f).value.toLong(), 0L, 0.0f, null, 0, 126)
                Unit
            }
            16 -> {
                // Does nothing with value and returns Unit.
                Unit
            }
            17 -> {
                fadeIn() togetherWith fadeOut()
            }
            18 -> {
                fadeIn() togetherWith fadeOut()
            }
            19 -> {
                val b = value as coil3.request.ImageRequest.Builder
                // Enables crossfade on the given builder and returns that same builder.
                app.compat.CrossfadeShim.crossfade(b)
                b
            }
            20 -> {
                // Both sides use tween settings instead of the default fade specs.
                fadeIn(app.compat.AnimationSpecShim.tween(500, 0, null, 6)) togetherWith fadeOut(app.compat.AnimationSpecShim.tween(500, 350, null, 4))
            }
            21 -> {
                fadeIn() togetherWith fadeOut()
            }
            22 -> {
                fadeIn() togetherWith fadeOut()
            }
            23 -> {
                (value as MCharacter).id
            }
            24 -> {
                "character"
            }
            25 -> {
                (value as FavouritesListRespModel).botId
            }
            26 -> {
                "character"
            }
            27 -> {
                (value as MCharacter).characterId
            }
            28 -> {
                "character"
            }
            else -> {
                // Integer division rounds down: a maxLineSpan of 6 gives 2, 4 gives 1, and 2 gives
                // 0.
                GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan / 3)
            }
        }
    }
}
