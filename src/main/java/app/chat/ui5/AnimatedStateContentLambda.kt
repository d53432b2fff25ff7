/*
 * Draws a small status glyph inside an AnimatedContent slot in one of two modes chosen by kind.
 * Kind 0 maps a voice playback state to a Lottie animation, a pause icon, a spinner, a drawable
 * icon or nothing; kind 1 maps a nullable reaction id to a "more" icon or an emoji text. Each
 * branch opens its own replaceable group with a distinct key before emitting, so a state change
 * swaps group content rather than reusing another branch's slots. The pause and "more" vectors are
 * built on first use and kept in static caches that every call shares.
 */
package app.chat.ui5

import androidx.compose.ui.graphics.vector.PathBuilder
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
import com.airbnb.lottie.LottieComposition
import lottieview.LottieViews
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.text.style.TextAlign
import app.character.ProgressSupplier
import app.chat.voice.VoiceIdle
import app.chat.voice.VoiceLoading
import app.chat.voice.VoicePaused
import app.chat.voice.VoicePlaying
import app.chat.voice.VoiceState
import app.compat.MergedWidgetShim
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.icons.more.MoreLineIcon
import app.icons.pause.PauseLineIcon
import app.compat.MaterialIconShim
import androidx.compose.material.CircularProgressIndicator
import app.compat.MaterialTextShim
import androidx.compose.material.Colors
import app.compat.MaterialLocalColorsShim
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.ui.Modifier
import lottiestate.BackgroundHelper
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.compat.ImageVectorBuilderShim
/**
 * Material CircularProgressIndicator(modifier, color, strokeWidth); the background colour and the
 * stroke cap keep their defaults.
 */
private val loadingSpinner: @Composable (Modifier, Long, Float) -> Unit =
    { modifier, color, strokeWidth -> CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp) }

/**
 * kind picks the mode; any value other than 0 behaves as the reaction mode.
 */
class AnimatedStateContentLambda(val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * p1 is only type-checked, p3 must be the Composer and p4 a Number whose value is read and
     * dropped; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as AnimatedContentScope
                val stateValue = p2 as VoiceState
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // States are compared with ==, checked in the order playing, paused, loading,
                // idle; a state matching none reaches the empty group.
                val isPlaying = stateValue == VoicePlaying
                val modifierCompanion = Modifier
                if (isPlaying) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Group keys differ in every branch; a new state needs its own key so Compose
                    // does not mix remembered values between branches.
                    composerImpl.startReplaceGroup(-1876941279)
                    val compositionResult: LottieCompositionResult =
                        app.compat.MergedWidgetShim.rememberLottieComposition(RawRes(2131755008), composerImpl)
                    val progress = BackgroundHelper.animateComposition(
                        compositionResult.value as LottieComposition?, 0.0f, composerImpl, 958
                    )
                    val modifier = app.compat.SizeModifierShim.size(modifierCompanion, 16f)
                    val composition = compositionResult.value as LottieComposition?
                    composerImpl.startReplaceGroup(2017680809)
                    val progressChanged = composerImpl.changed(progress)
                    // On first composition rememberedValue returns Composer.Empty, which forces
                    // the provider to be created once.
                    var remembered = composerImpl.rememberedValue()
                    // Recreate the progress provider only when the progress state changes
                    if (progressChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = ProgressSupplier(progress, 7)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val progressProvider = remembered as Function0<*>
                    // The inner group must close before LottieViews runs and the outer one after
                    // it; every startReplaceGroup in this method has exactly one matching
                    // endReplaceGroup.
                    composerImpl.endReplaceGroup()
                    LottieViews.animation(
                        composition, progressProvider, modifier, false, false, false, false, 0, false, null, null,
                        false, false, null, 0, false, composerImpl, 384, 0
                    )
                    composerImpl.endReplaceGroup()
                } else if (stateValue == VoicePaused) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1876307856)
                    val modifier = app.compat.SizeModifierShim.size(modifierCompanion, 16f)
                    // PauseLineIcon.cached is static, so the vector built below is reused by every
                    // later draw.
                    var pauseIcon = PauseLineIcon.cached
                    // Build the pause icon once and cache it
                    if (pauseIcon == null) {
                        val defaultWidth = 24.0f
                        val defaultHeight = defaultWidth
                        val builder = app.compat.ImageVectorBuilderShim(
                            "pauseLine", defaultWidth, defaultHeight, 24.0f, 24.0f, 0L, 0, false, 224
                        )
                        val fill = SolidColor(Color(4278190080L))
                        val path = PathBuilder()
                        // Two bars on the 24 by 24 viewport, each 2 wide and 14 tall: x 6 to 8 and
                        // x 16 to 18, both spanning y 5 to 19.
                        path.moveTo(6.0f, 5.0f)
                        path.horizontalLineTo(8.0f)
                        path.verticalLineTo(19.0f)
                        path.horizontalLineTo(6.0f)
                        path.verticalLineTo(5.0f)
                        path.close()
                        path.moveTo(16.0f, 5.0f)
                        path.horizontalLineTo(18.0f)
                        path.verticalLineTo(19.0f)
                        path.horizontalLineTo(16.0f)
                        path.verticalLineTo(5.0f)
                        path.close()
                        app.compat.ImageVectorBuilderShim.addPath(builder, path.nodes, fill)
                        pauseIcon = builder.build()
                        PauseLineIcon.cached = pauseIcon
                    }
                    // The tint passed is the onBackground colour of the current Material colours,
                    // converted to a raw Long.
                    app.compat.MaterialIconShim.iconVector(
                        pauseIcon, null, modifier,
                        (composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as Colors).onBackground.value.toLong(),
                        composerImpl, 432, 0
                    )
                    composerImpl.endReplaceGroup()
                } else if (stateValue == VoiceLoading) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Spinner at 16 dp with a stroke of 2, tinted with onBackground like the
                    // icons.
                    composerImpl.startReplaceGroup(-1876025570)
                    (loadingSpinner as (Modifier, Long, Float, Composer, Int) -> Unit).invoke(
                        app.compat.SizeModifierShim.size(modifierCompanion, 16f),
                        (composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as Colors).onBackground.value.toLong(),
                        2f, composerImpl, 0
                    )
                    composerImpl.endReplaceGroup()
                } else if (stateValue == VoiceIdle) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1875782840)
                    val modifier = app.compat.SizeModifierShim.size(modifierCompanion, 16f)
                    // The idle glyph is a drawable resource loaded through painterResource, not a
                    // cached vector.
                    app.compat.MaterialIconShim.iconPainter(
                        app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231086), null, modifier,
                        (composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as Colors).onBackground.value.toLong(),
                        composerImpl, 432, 0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Any other state emits an empty but balanced group, so nothing shows.
                    composerImpl.startReplaceGroup(-1875483101)
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }

            else -> {
                p1 as AnimatedContentScope
                // Null means no reaction has been set.
                val reaction = p2 as Int?
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val modifierCompanion = Modifier
                // The "more" icon gets a 24 dp box with 4 dp padding on every side, so the glyph
                // itself is 24 − 2 × 4 = 16 dp.
                if (reaction == null) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1465340416)
                    val modifier = app.compat.PaddingModifierShim.paddingAll(
                        app.compat.SizeModifierShim.size(modifierCompanion, 24f),
                        4f
                    )
                    var moreIcon = MoreLineIcon.cached
                    // Build the "more" icon once and cache it
                    if (moreIcon == null) {
                        val defaultWidth = 24.0f
                        val defaultHeight = defaultWidth
                        val builder = app.compat.ImageVectorBuilderShim(
                            "moreLine", defaultWidth, defaultHeight, 24.0f, 24.0f, 0L, 0, false, 224
                        )
                        val fill = SolidColor(Color(4278190080L))
                        val path = PathBuilder()
                        // Three circles of radius 1.5 on y 12, centred at x 4.5, 19.5 and 12, each
                        // closed from four curves.
                        path.moveTo(4.5f, 10.5f)
                        path.curveTo(3.675f, 10.5f, 3.0f, 11.175f, 3.0f, 12.0f)
                        path.curveTo(3.0f, 12.825f, 3.675f, 13.5f, 4.5f, 13.5f)
                        path.curveTo(5.325f, 13.5f, 6.0f, 12.825f, 6.0f, 12.0f)
                        path.curveTo(6.0f, 11.175f, 5.325f, 10.5f, 4.5f, 10.5f)
                        path.close()
                        path.moveTo(19.5f, 10.5f)
                        path.curveTo(18.675f, 10.5f, 18.0f, 11.175f, 18.0f, 12.0f)
                        path.curveTo(18.0f, 12.825f, 18.675f, 13.5f, 19.5f, 13.5f)
                        path.curveTo(20.325f, 13.5f, 21.0f, 12.825f, 21.0f, 12.0f)
                        path.curveTo(21.0f, 11.175f, 20.325f, 10.5f, 19.5f, 10.5f)
                        path.close()
                        path.moveTo(12.0f, 10.5f)
                        path.curveTo(11.175f, 10.5f, 10.5f, 11.175f, 10.5f, 12.0f)
                        path.curveTo(10.5f, 12.825f, 11.175f, 13.5f, 12.0f, 13.5f)
                        path.curveTo(12.825f, 13.5f, 13.5f, 12.825f, 13.5f, 12.0f)
                        path.curveTo(13.5f, 11.175f, 12.825f, 10.5f, 12.0f, 10.5f)
                        path.close()
                        app.compat.ImageVectorBuilderShim.addPath(builder, path.nodes, fill)
                        moreIcon = builder.build()
                        MoreLineIcon.cached = moreIcon
                    }
                    app.compat.MaterialIconShim.iconVector(
                        moreIcon, null, modifier,
                        (composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as Colors).onBackground.value.toLong(),
                        composerImpl, 432, 0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1464881554)
                    // The emoji sits centred in a 24 dp box. Example: ids 1 and 2 pick their own
                    // strings, 3 and every id other than 4 fall to the heart, and only 4 reaches
                    // the last string.
                    val modifier = app.compat.SizeModifierShim.size(modifierCompanion, 24f)
                    // Reaction id to emoji; unknown ids show a heart
                    val emoji = if (reaction == 1) "\ud83d\udca9"
                    else if (reaction == 2) "\ud83d\udc4e"
                    else if (reaction == 3 || reaction != 4) "\u2764\ufe0f"
                    else "\ud83d\udc4d"
                    app.compat.MaterialTextShim.text(
                        emoji, modifier,
                        (composerImpl.consume(app.compat.MaterialLocalColorsShim.localColors) as Colors).onBackground.value.toLong(),
                        0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 48, 0, 130552
                    )
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
        }
    }

    /**
     * INSTANCE is the voice-state mode and REACTION_INSTANCE the reaction mode; an instance holds
     * nothing but kind, so one shared object per mode serves every call.
     */
    companion object {
        @JvmField
        val INSTANCE = AnimatedStateContentLambda(0)

        @JvmField
        val REACTION_INSTANCE = AnimatedStateContentLambda(1)
    }
}
