/*
 * Renders one of two card layouts chosen by kind, as a composable lambda that takes content or
 * padding, a composer and changed flags. Kind 0 reads the chat view model's state, remembers the
 * image URLs derived from it and hands them to the image slider. Any other kind animates between
 * values of the cards view model's card list through SizedCardContent. The view model passed in
 * must match the kind, since each branch casts it to a different type.
 */
package app.gacha.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.viewmodel.gacha.GachaRecommendViewModel as GachaCardsViewModel
import app.viewmodel.gacha.CardListState as CardsState
import app.runtime.asComposable
import app.gacha.components.GachaComponents
import app.chat.CharacterChatViewModel
import app.chat.ViewState
import app.chat.GachaSuccess

/**
 * Index-routed composable content: kind 0 draws the card image slider,
 * any other kind the animated cards-state content.
 */
class GachaCardsContent(
    @JvmField val viewModel: ViewModel,
    @JvmField val columnCount: Int,
    @JvmField val spacing: Float,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val content = p0 as Function2<*, *, *>
                val composer = p1 as androidx.compose.runtime.Composer
                var flags = (p2 as Number).toInt()
                // When the caller left the content bits unknown, the composer is asked whether the
                // content instance changed: 4 marks it changed, 2 unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.Composer).changedInstance(content)) 4 else 2
                }
                // With flags 18, 18 and 0x13 is 18, so a skipping composer leaves the whole group
                // as it was; any other mix redraws.
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val chatViewModel = viewModel as CharacterChatViewModel
                    val value = chatViewModel.state.value as ViewState
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-137690189)
                    val changed = composerImpl.changed(value)
                    var images = composerImpl.rememberedValue()
                    // Image URLs are recomputed only when the state changes.
                    if (changed || images === androidx.compose.runtime.Composer.Companion.Empty) {
                        images = cardImages()
                        composerImpl.updateRememberedValue(images)
                    }
                    val list = images as List<*>
                    composerImpl.endReplaceGroup()
                    // The content's flag bits sit at 1..3 here; shifting by 15 and masking with
                    // 0x70000 moves them to 16..18, so flags 4 becomes 0x20000.
                    GachaComponents.CardImageSlider(
                        null,
                        list,
                        0L,
                        columnCount,
                        spacing,
                        content,
                        composerImpl,
                        flags shl 15 and 0x70000,
                    )
                }
            }
            else -> {
                p0 as PaddingValues
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = (p2 as Number).toInt()
                // This skip test uses mask 0x11 and value 16, so only flags with bit 4 set and bit
                // 0 clear can skip.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardList: MutableState<*> = (viewModel as GachaCardsViewModel).cardList
                    val modifier: Modifier = app.compat.SizeModifierShim.fillMaxSize
                    // The card list value is the target animatedContent moves between;
                    // SizedCardContent draws each value with the same spacing and column count.
                    val value = cardList.value as CardsState
                    app.compat.AnimatedContentClipShim.animatedContent(
                        value,
                        modifier,
                        null,
                        null,
                        "",
                        null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(875096490, SizedCardContent(spacing, columnCount, 1), composer).asComposable(),
                        composer,
                        1597488,
                        44,
                    )
                }
            }
        }
        return Unit
    }

    private fun cardImages(): List<String?> {
        val state = (viewModel as CharacterChatViewModel).state.value
        // Any state other than a success yields an empty list, so the slider gets no images; each
        // card is cast to GachaCardModel, and its imgUrl may be null.
        val cards = (state as? GachaSuccess)?.cardList ?: return emptyList()
        return cards.map { (it as com.example.ai.model.dto.characters.GachaCardModel).imgUrl }
    }
}
