package app.chat.ui5

import androidx.compose.ui.graphics.vector.PathBuilder
import app.animation.lottie.CompositionResult
import app.animation.lottie.RawResSpec
import app.animation.model.AnimationComposition
import app.animation.view.AnimationView
import app.animation2.AnimatedContentScope
import app.brush.TextIndent
import app.character.ProgressSupplier
import app.chat.voice.VoiceIdle
import app.chat.voice.VoiceLoading
import app.chat.voice.VoicePaused
import app.chat.voice.VoicePlaying
import app.chat.voice.VoiceState
import app.compose.UiExtensions
import app.functions.ComposableSlot
import app.graphics.ColorKit
import app.graphics.SolidFill
import app.icons.more.MoreLineIcon
import app.icons.pause.PauseLineIcon
import app.material.Icon
import app.material.LoadingSpinner
import app.material.TextHelper
import app.material.ThemeColors
import app.material.ThemeLocals
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import app.ui.ModifierCompanion
import app.ui.common.ComposeUtils
import app.ui.resources.UiKit
import app.vector.VectorImageBuilder

/**
 * One class serves two animated-content slots: kind 0 maps a VoiceState to an icon, any other kind
 * maps a nullable reaction id to an icon or emoji.
 */
class AnimatedStateContentLambda(val kind: Int) : ComposableSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as AnimatedContentScope
                val stateValue = p2 as VoiceState
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val isPlaying = stateValue == VoicePlaying
                val modifierCompanion = ModifierCompanion.INSTANCE
                if (isPlaying) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Each branch opens its own replace group with a distinct key and closes it
                    // before returning, so the composer can tell branches apart when the state
                    // switches between them.
                    composerImpl.startReplaceGroup(-1876941279)
                    val compositionResult: CompositionResult =
                        UiExtensions.rememberComposition(RawResSpec(2131755008), composerImpl)
                    val progress = ComposeUtils.animateComposition(
                        compositionResult.value as AnimationComposition?, 0.0f, composerImpl, 958
                    )
                    val modifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16f)
                    val composition = compositionResult.value as AnimationComposition?
                    composerImpl.startReplaceGroup(2017680809)
                    val progressChanged = composerImpl.changed(progress)
                    var remembered = composerImpl.rememberedValue()
                    // Recreate the progress provider only when the progress state changes
                    if (progressChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = ProgressSupplier(progress, 7)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val progressProvider = remembered as Function0<*>
                    // Closes the inner group opened for the remembered supplier.
                    composerImpl.endReplaceGroup()
                    AnimationView.animation(
                        composition, progressProvider, modifier, false, false, false, false, 0, false, null, null,
                        false, false, null, 0, false, composerImpl, 384, 0
                    )
                    composerImpl.endReplaceGroup()
                } else if (stateValue == VoicePaused) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1876307856)
                    val modifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16f)
                    // The built image is stored in a shared static, so every later call reuses the
                    // first one instead of rebuilding the paths.
                    var pauseIcon = PauseLineIcon.cached
                    // Build the pause icon once and cache it
                    if (pauseIcon == null) {
                        val defaultWidth = 24.0f
                        val defaultHeight = defaultWidth
                        val builder = VectorImageBuilder(
                            "pauseLine", defaultWidth, defaultHeight, 24.0f, 24.0f, 0L, 0, false, 224
                        )
                        val fill = SolidFill(ColorKit.color(4278190080L))
                        // Two 2x14 bars in a 24x24 viewport: x 6..8 and 16..18, both spanning y
                        // 5..19.
                        val path = PathBuilder(4, false)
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
                        VectorImageBuilder.addPath(builder, path.nodes, fill)
                        pauseIcon = builder.build()
                        PauseLineIcon.cached = pauseIcon
                    }
                    Icon.vectorIcon(
                        pauseIcon, null, modifier,
                        (composerImpl.consume(ThemeLocals.localColors) as ThemeColors).contentColor(),
                        composerImpl, 432, 0
                    )
                    composerImpl.endReplaceGroup()
                } else if (stateValue == VoiceLoading) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1876025570)
                    LoadingSpinner.spinner(
                        androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16f),
                        (composerImpl.consume(ThemeLocals.localColors) as ThemeColors).contentColor(),
                        2f, 0L, 0, composerImpl, 390, 24
                    )
                    composerImpl.endReplaceGroup()
                } else if (stateValue == VoiceIdle) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1875782840)
                    val modifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16f)
                    Icon.painterIcon(
                        UiKit.painterResource(composerImpl, 2131231086), null, modifier,
                        (composerImpl.consume(ThemeLocals.localColors) as ThemeColors).contentColor(),
                        composerImpl, 432, 0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1875483101)
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }

            else -> {
                p1 as AnimatedContentScope
                val reaction = p2 as Int?
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val modifierCompanion = ModifierCompanion.INSTANCE
                // A null reaction shows the "more" icon; any non-null id shows an emoji.
                if (reaction == null) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1465340416)
                    // 24 square with 4 padding, so the icon is drawn within a 16 inner area.
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.i(modifierCompanion, 24f),
                        4f
                    )
                    var moreIcon = MoreLineIcon.cached
                    // Build the "more" icon once and cache it
                    if (moreIcon == null) {
                        val defaultWidth = 24.0f
                        val defaultHeight = defaultWidth
                        val builder = VectorImageBuilder(
                            "moreLine", defaultWidth, defaultHeight, 24.0f, 24.0f, 0L, 0, false, 224
                        )
                        val fill = SolidFill(ColorKit.color(4278190080L))
                        // Three dots of radius 1.5 centered at y 12, at x 4.5, 19.5 and 12, each
                        // drawn from four curves.
                        val path = PathBuilder(4, false)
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
                        VectorImageBuilder.addPath(builder, path.nodes, fill)
                        moreIcon = builder.build()
                        MoreLineIcon.cached = moreIcon
                    }
                    Icon.vectorIcon(
                        moreIcon, null, modifier,
                        (composerImpl.consume(ThemeLocals.localColors) as ThemeColors).contentColor(),
                        composerImpl, 432, 0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1464881554)
                    val modifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 24f)
                    // Reaction id to emoji; unknown ids show a heart
                    val emoji = if (reaction == 1) "\ud83d\udca9"
                    else if (reaction == 2) "\ud83d\udc4e"
                    else if (reaction == 3 || reaction != 4) "\u2764\ufe0f"
                    else "\ud83d\udc4d"
                    TextHelper.text(
                        emoji, modifier,
                        (composerImpl.consume(ThemeLocals.localColors) as ThemeColors).contentColor(),
                        0L, null, null, null, 0L, null, TextIndent(3), 0L, 0, false, 0, 0, null, null,
                        composerImpl, 48, 0, 130552
                    )
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val voiceStateIcon = AnimatedStateContentLambda(0)

        @JvmField
        val reactionIcon = AnimatedStateContentLambda(1)
    }
}
