/*
 * Bundles many small one-argument lambdas into one Function1, where kind picks the case and arg0
 * is cast to whatever that case expects, so a mismatched argument throws ClassCastException. The
 * cases fall into a few groups: Coil ImageRequest.Builder setup that returns the same builder,
 * graphics-layer and draw blocks that return Unit, AnimatedContent transforms built from default
 * fades, selectors over IChat and MCharacter, a Dp offset, a full-row grid span and a sign-in
 * success handler. Several kinds share identical bodies, so editing one case leaves its twins
 * unchanged.
 */
package app.chat.ui5

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.compat.AnimatedContentClipShim
import app.analytics.ChannelRegistry
import app.chat.event.LoginStatus
import com.blankj.utilcode.util.LogUtils
import app.pager.BitmapTransformation
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.IChat
import com.google.firebase.auth.AuthResult
import coil3.request.placeholder
import coil3.request.error
import com.example.ai.R
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.chat.ContentState
import app.chat.ZoneSuccess
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import coil3.request.crossfade
import coil3.request.transformations
import androidx.compose.animation.ContentTransform

class ComposeLambdaDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? {
        when (kind) {
            // Negates the Int; for Int.MIN_VALUE the result wraps back to Int.MIN_VALUE.
            0 -> return -(arg0 as Int)
            // Joins with single spaces, so ["hi", "there"] becomes "hi there".
            1 -> return (arg0 as List<String>).joinToString(" ")
            2 -> {
                val it_ = arg0 as coil3.request.ImageRequest.Builder
                // Configures the request in place and returns the same builder: the
                // BitmapTransformation with its fixed arguments, a 300 ms crossfade, and
                // image_placeholder for both the loading and the error image.
                it_.transformations(BitmapTransformation(8, 0.125f))
                it_.crossfade(300)
                it_.placeholder(R.drawable.image_placeholder)
                it_.error(R.drawable.image_placeholder)
                return it_
            }
            3 -> {
                val it_ = arg0 as GraphicsLayerScope
                // Offscreen renders the layer into its own buffer before it is composited.
                it_.compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            // Kinds 4 and 15 ignore the argument and do nothing.
            4 -> return Unit
            5 -> {
                val it_ = arg0 as ContentDrawScope
                it_.drawContent()
                // The content is drawn first, then a white rectangle at 5% alpha covers the full
                // width along the top edge, one dp tall, which is 2 px at density 2. Kind 9
                // repeats this body.
                it_.drawRect(Color.White.copy(alpha = 0.05f), size = it_.size.copy(height = it_.run { 1.dp.toPx() }))
                return Unit
            }
            6 -> {
                val it_ = arg0 as coil3.request.ImageRequest.Builder
                // Kinds 6, 7, 14, 17, 18 and 21 all pass the builder to CrossfadeShim.crossfade
                // and return that same builder so calls can chain.
                app.compat.CrossfadeShim.crossfade(it_)
                return it_
            }
            7 -> {
                val it_ = arg0 as coil3.request.ImageRequest.Builder
                app.compat.CrossfadeShim.crossfade(it_)
                return it_
            }
            8 -> {
                val enter_ = fadeIn()
                val exit_ = fadeOut()
                // Kinds 8, 10, 16, 23 and 25 return the same cross-fade built from default fadeIn
                // and fadeOut, and arg0 is not read.
                return ContentTransform(enter_, exit_)
            }
            9 -> {
                val it_ = arg0 as ContentDrawScope
                it_.drawContent()
                it_.drawRect(Color.White.copy(alpha = 0.05f), size = it_.size.copy(height = it_.run { 1.dp.toPx() }))
                return Unit
            }
            10 -> {
                val enter_ = fadeIn()
                val exit_ = fadeOut()
                return ContentTransform(enter_, exit_)
            }
            11 -> {
                val character_ = arg0 as IChat
                // Returns the chat's chatId; kind 12 returns the runtime class name instead, so
                // every item of one concrete class yields the same value.
                return character_.chatId
            }
            12 -> {
                val character_ = arg0 as IChat
                return character_.javaClass.name
            }
            13 -> {
                val character_ = arg0 as MCharacter
                return character_.id
            }
            14 -> {
                val it_ = arg0 as coil3.request.ImageRequest.Builder
                app.compat.CrossfadeShim.crossfade(it_)
                return it_
            }
            15 -> return Unit
            16 -> {
                val enter_ = fadeIn()
                val exit_ = fadeOut()
                return ContentTransform(enter_, exit_)
            }
            17 -> {
                val it_ = arg0 as coil3.request.ImageRequest.Builder
                app.compat.CrossfadeShim.crossfade(it_)
                return it_
            }
            18 -> {
                val it_ = arg0 as coil3.request.ImageRequest.Builder
                app.compat.CrossfadeShim.crossfade(it_)
                return it_
            }
            19 -> {
                val it_ = arg0 as GraphicsLayerScope
                // Everything drawn in this layer shows at 60% opacity.
                it_.alpha = 0.6f
                return Unit
            }
            20 -> {
                val it_ = arg0 as ContentDrawScope
                // The shim's rectangle is drawn before drawContent, so the child content is
                // painted on top of it.
                app.compat.DrawOutlineShim.drawRect(it_, Color.Black.value.toLong(), 0L, 0.0f, null, 0, 126)
                it_.drawContent()
                return Unit
            }
            21 -> {
                val it_ = arg0 as coil3.request.ImageRequest.Builder
                app.compat.CrossfadeShim.crossfade(it_)
                return it_
            }
            22 -> {
                // Returns a new androidx.compose.ui.unit.Dp whose field a is 16 more than the input's; the input itself
                // is left unchanged.
                val it_ = arg0 as androidx.compose.ui.unit.Dp
                return Dp(it_.value + 16)
            }
            23 -> {
                val enter_ = fadeIn()
                val exit_ = fadeOut()
                return ContentTransform(enter_, exit_)
            }
            24 -> {
                val it_ = arg0 as AuthResult
                // LoginStatus is sent through ChannelRegistry before the AuthResult is passed to
                // LogUtils.d.
                ChannelRegistry.sendDefault(LoginStatus)
                com.blankj.utilcode.util.LogUtils.d("[ON_SUCCESS]", it_)
                return Unit
            }
            25 -> {
                val enter_ = fadeIn()
                val exit_ = fadeOut()
                return ContentTransform(enter_, exit_)
            }
            26 -> {
                val it_ = arg0 as androidx.compose.animation.AnimatedContentTransitionScope<*>
                // Going from one ZoneSuccess state to another swaps the content with no animation,
                // while any other pair, such as a non-ZoneSuccess state to ZoneSuccess, gets the
                // default cross-fade. Kind 27 applies the same rule to ContentState.
                if (it_.initialState is ZoneSuccess && it_.targetState is ZoneSuccess) {
                    return ContentTransform(EnterTransition.None, ExitTransition.None)
                } else {
                    val enter_ = fadeIn()
                    val exit_ = fadeOut()
                    return ContentTransform(enter_, exit_)
                }
            }
            27 -> {
                val it_ = arg0 as androidx.compose.animation.AnimatedContentTransitionScope<*>
                if (it_.initialState is ContentState && it_.targetState is ContentState) {
                    return ContentTransform(EnterTransition.None, ExitTransition.None)
                } else {
                    val enter_ = fadeIn()
                    val exit_ = fadeOut()
                    return ContentTransform(enter_, exit_)
                }
            }
            28 -> {
                // The item spans every column of its line, so it spans 3 in a three-column grid.
                val span = (arg0 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope).maxLineSpan
                return androidx.compose.foundation.lazy.grid.GridItemSpan(span)
            }
            else -> {
                // Every kind outside 0 to 28, negatives included, lands here and expects an
                // MCharacter.
                val it_ = arg0 as MCharacter
                return it_.botIsVip
            }
        }
    }
}
