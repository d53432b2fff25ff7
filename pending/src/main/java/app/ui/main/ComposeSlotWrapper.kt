/*
 * ComposeSlotWrapper holds the arguments of one composable call in five untyped fields and replays
 * that call when the runtime invokes it with a Composer and an Int. The switchCase field picks the
 * branch: 0 to 13 each have their own composable, and every other value falls to GalleryIndicator.
 * Each branch casts target, value and content back to the types its composable needs. A wrapper
 * built with a switchCase that does not match the types in its fields fails with
 * ClassCastException only when it is invoked, not when it is built.
 */
package app.ui.main

import app.flow.FlowUtils

import app.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

import app.background.BackgroundHelper

import app.chat.LoadMoreViewModel
import app.chat.CharacterViewModel2
import app.chat.SlideChatViewModel

import androidx.activity.ComponentActivity
import app.compat.MiscCallsShim
import com.example.ai.model.dto.characters.GachaCardModel
import com.example.ai.model.dto.chats.SSRRecommendTipsModel
import com.example.ai.model.dto.main.MCharacter

import app.media.AppbarContent
import app.click.ClickHandler
import app.dialog.DialogStack
import app.gacha.IconButtonUtils
import app.gallery.CharacterGallery
import app.gallery.GalleryComponents
import app.image.ImageCard
import app.pager.GalleryPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.chat.ui.SignInScreens
import app.state.DialogState
import app.tips.RecommendTips

import androidx.compose.ui.Modifier

/**
 * Restart lambda shared by several composables; [switchCase] selects the one that is invoked again.
 */
class ComposeSlotWrapper(
    val changedFlags: Int,
    val switchCase: Int,
    val target: Any?,
    val value: Any?,
    val content: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * This constructor always sets switchCase to 7, putting the RowScope in value and the lambda
     * in content, which is the layout branch 7 reads.
     */
    constructor(value: RowScope, target: Modifier, content: Function0<Unit>, changedFlags: Int) : this(
        changedFlags = changedFlags, switchCase = 7, target = target, value = value, content = content
    )
    /**
     * p1 must be a Composer. p2 is cast to Int, so anything else throws, but its value is never
     * used; only the stored changedFlags reach the composable.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        // The when is the return value, so each branch returns whatever its composable call
        // returns.
        return when (switchCase) {
            0 -> {
                // Every branch sets bit 0 of the stored flags before passing them through
                // RuntimeShim.updateChangedFlags. For example, stored flags of 6 are passed on as
                // 7.
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                val loadMoreViewModel = value as LoadMoreViewModel
                val slideChatViewModel = content as SlideChatViewModel
                ScreenComposables.SlideChatLoadMore(target as Modifier, loadMoreViewModel, slideChatViewModel, composer, flags)
            }
            1 -> {
                val tempStr = value as String
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                // The cast to List<*> checks only that content is a List; the element types are
                // not checked here.
                SignInScreens.TempStringList(target as Modifier, tempStr, content as List<*>, composer, flags)
            }
            2 -> {
                val results = value as List<*>
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                AppbarContent.ResultList(target as Modifier, results, content as SlideChatViewModel, composer, flags)
            }
            3 -> {
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                val firstSlot = value as Function2<*, *, *>
                val secondSlot = content as Function2<*, *, *>
                BackgroundHelper.BackgroundLayout(target as Modifier, firstSlot, secondSlot, composer, flags)
            }
            4 -> {
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                // value is passed on without a cast, so any object, null included, is accepted as
                // the image item.
                val item = value
                val onClick = content as Function0<*>
                ImageCard.ImageItem(target as Modifier, item, onClick, composer, flags)
            }
            5 -> {
                // In this branch target holds the ComponentActivity rather than a Modifier, and
                // value must be a DialogState.
                val activity = target as ComponentActivity
                val dialogContent = content as ComposableLambda
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                DialogStack.ProvideDialogStack(activity, value as DialogState, dialogContent, composer, flags)
            }
            6 -> {
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                val callback = value as Function1<*, *>
                val action = content as Function0<*>
                MiscCallsShim.n(target as Modifier, callback, action, composer, flags)
            }
            7 -> {
                val scope = value as RowScope
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                ImageCard.MessageReplyingCard(scope, target as Modifier, content as Function0<*>, composer, flags)
            }
            8 -> {
                val botId = value as String
                val botContent = content as ComposableLambda
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                FlowUtils.BotContainer(target as Modifier, botId, botContent, composer, flags)
            }
            9 -> {
                val tipsModel = value as SSRRecommendTipsModel
                val onClick = content as ClickHandler
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                RecommendTips.TipsCard(target as Modifier, tipsModel, onClick, composer, flags)
            }
            10 -> {
                val images = value as List<*>
                val onSelected = content as Function1<*, *>
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                ImageCard.ImageSelector(target as Modifier, images, onSelected, composer, flags)
            }
            11 -> {
                // Branch 11 keeps its list in target and passes no Modifier. value and content
                // carry the two callbacks.
                val resultCardList = target as List<*>
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                IconButtonUtils.ResultCards(resultCardList, value as Function0<*>, content as Function1<*, *>, composer, flags)
            }
            12 -> {
                val padding = value as PaddingValues
                val card = content as GachaCardModel
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                AppbarContent.GachaCard(target as Modifier, padding, card, composer, flags)
            }
            13 -> {
                val character = value as MCharacter
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                CharacterGallery.CharacterPanel(target as Modifier, character, content as CharacterViewModel2, composer, flags)
            }
            else -> {
                // Any switchCase outside 0 to 13 lands here, including negatives. For example, 14
                // or -1 both call GalleryIndicator, so value must then be a GalleryPagerState and
                // content a PaddingValues.
                val pagerState = value as GalleryPagerState
                val padding = content as PaddingValues
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                GalleryComponents.GalleryIndicator(target as Modifier, pagerState, padding, composer, flags)
            }
        }
    }
}
