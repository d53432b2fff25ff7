package chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.example.ai.model.dto.main.MCharacter
import chat.ui.PagerControls
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.analytics.DeferredAction
import app.runtime.asComposable

/** The lost call control's icon: the first commit's call icon (drawable 2131231080), a placeholder. */
private val callIcon: @Composable () -> Unit = {
    Icon(painterResource(2131231080), contentDescription = "Call", modifier = Modifier.size(28.dp), tint = Color.White)
}

// Appbar slot: optional header button, then the pager controls when the character has a video
class CharacterHeaderContent(
    private val characterState: State<*>,
    private val name: String,
    private val showHeader: Boolean,
    private val isSelf: Boolean
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Unboxes the slot arguments: the color arrives as a boxed Color and the change mask as a
     * Number.
     */
    override fun invoke(scope: Any?, colorArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val color = (colorArg as Color).value.toLong()
        val composer = composerArg as Composer
        var flags = (changedArg as Number).toInt()
        // When the caller left the color bits unset, this slot compares the color itself and
        // records changed (32) or unchanged (16).
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.changed(color)) 32 else 16)
        }
        // Skips only when the color is known unchanged and the caller allows skipping; otherwise
        // the whole slot is recomposed.
        if ((flags and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-2023709602)
            if (!showHeader) {
                composer.startReplaceGroup(-2023708911)
                val invalid = composer.changed(name) or composer.changed(isSelf)
                var onClick = composer.rememberedValue()
                // The click action is rebuilt whenever name or isSelf changes, so it never keeps
                // stale values.
                if (invalid || onClick === Composer.Empty) {
                    onClick = BotGachaNavigation(name, isSelf, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                app.compat.MaterialIconButtonShim.iconButton(
                    onClick as () -> Unit,
                    null,
                    false,
                    null,
                    ActionIconContent.Default as (Composer, Int) -> Unit,
                    composer,
                    24576,
                    14
                )
            }
            composer.endReplaceGroup()
            // Stands for the lost call control: the first commit's "Call" item (BotActionRow, waiting in
            // pending app/support/tensor/AnimatedVisibilityHolderScreens.kt) starts a call with
            // DeferredAction(botId, 10); where that row sat on the chat page is lost, so it sits here.
            composer.startReplaceGroup(-2023690417)
            var onCall = composer.rememberedValue()
            if (composer.changed(name) || onCall === Composer.Empty) {
                onCall = DeferredAction(name, 10)
                composer.updateRememberedValue(onCall)
            }
            composer.endReplaceGroup()
            app.compat.MaterialIconButtonShim.iconButton(onCall as () -> Unit, null, false, null, callIcon.asComposable<(Composer, Int) -> Unit>(), composer, 24576, 14)
            // A null character draws no pager controls; a blank video URL is treated like a
            // missing one.
            val character = characterState.value as MCharacter?
            if (character != null) {
                val videoUrl = character.videoUrl
                if (videoUrl != null && !videoUrl.isBlank()) {
                    // Passes only the color bits of the mask on, so the controls can skip when the
                    // color is stable.
                    PagerControls(null, color, composer, flags and 0x70)
                }
            }
        }
        return Unit
    }
}
