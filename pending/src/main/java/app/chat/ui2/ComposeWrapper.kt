/*
 * Re-runs a composable chosen by the integer `kind`, using two untyped captured arguments and a
 * captured change mask. When invoked with a Composer, each branch casts `first` and `second` to
 * the types its composable expects. It then passes the stored `changed`, with bit 0 set, through
 * app.compat.RuntimeShim.updateChangedFlags, calls the composable and returns Unit. The second
 * invoke argument is ignored in every branch. Casts happen only at invocation, so the constructor
 * accepts a kind paired with arguments of the wrong type, and the call fails later with a cast or
 * null-pointer exception.
 */
package app.chat.ui2

import androidx.activity.ComponentActivity
import character.CharacterCards
import characterui.CharacterPanel
import collapse.CollapseButtons
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.purchase.PremiumRecommendTips
import com.example.ai.model.dto.purchase.PurchaseDetailModel
import common.CommonViews
import dialog.BottomSheetDialogs
import home.HomeScreens
import input.InputViews
import androidx.compose.runtime.internal.ComposableLambda
import layout.AppbarScope
import androidx.compose.foundation.pager.PagerState
import premium.PremiumViews
import recommend.RecommendLists
import recommend.RecommendPanels
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import search.SearchViews
import selector.KeySelector
import shared.SharedUi
import time.TimeViews
import androidx.compose.ui.Modifier
import app.chat.CharacterCreateViewModel
import app.chat.CharacterViewModel
import app.chat.SlideChatViewModel as ChatViewModel
import app.chat.PurchaseViewModel
import app.chat.SearchViewModel
import app.chat.Success
import app.chat.UiActionBase
import widgets.CharacterRepository
import widgets.KeyboardHeightProvider
import widgets.PagerContainer

/**
 * Restart lambda that re-invokes one of several composables with its captured arguments.
 */
class ComposeWrapper : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 through 20 each select one composable; any other value, negative ones included,
     * falls to the final SearchViews.SearchTabs branch.
     */
    @JvmField
    val kind: Int

    /**
     * Branches 11, 12 and 15 require a ComposableLambda here, and branch 14 requires a non-null
     * value, which `!!` enforces.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val changed: Int

    /**
     * Stores the view model in `first` and the leading argument in `second`, the reverse of
     * parameter order. This fits the branches that read `first` as the chat view model: 0, 8, 9,
     * 18 and 20.
     */
    constructor(second: Any?, viewModel: ChatViewModel?, changed: Int, kind: Int) {
        this.kind = kind
        this.second = second
        first = viewModel
        this.changed = changed
    }

    /**
     * Keeps both arguments in parameter order, so `first` holds the composable's leading argument,
     * such as a Modifier, state or owner.
     */
    constructor(first: Any?, second: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.changed = changed
    }

    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        // The nullable cast lets a null composer pass straight to the callee.
        val composer = composerValue as Composer?
        when (kind) {
            0 -> {
                val currentTab = second as MutableState<h5.MainTab>
                // Example: a stored `changed` of 6 becomes 7 after `or 1`, while an odd mask such
                // as 5 stays 5; the shim then derives the value the callee receives.
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                app.ui.compose.MainTabScaffold(first as ChatViewModel?, currentTab, composer, updated)
                return Unit
            }
            1 -> {
                // Casting to a non-null type throws if no character was captured, while the click
                // handler in `second` may be null.
                val character = first as MCharacter
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                CharacterCards.CharacterCard(character, second as Function0<*>?, composer, updated)
                return Unit
            }
            2 -> {
                val state = second as UiActionBase
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                RecommendPanels.RecommendPanel(first as Modifier?, state, composer, updated)
                return Unit
            }
            3 -> {
                val recommendState = first as UiActionBase
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                RecommendLists.RecommendList(recommendState, second as Function1<*, *>?, composer, updated)
                return Unit
            }
            4 -> {
                // Unlike kind 3, which accepts any UiActionBase, this branch needs the narrower
                // Success type.
                val recommendState = first as Success
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                RecommendLists.RecommendResult(recommendState, second as Function1<*, *>?, composer, updated)
                return Unit
            }
            5 -> {
                val strList = second as List<*>
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                PremiumViews.FeatureList(first as Modifier?, strList, composer, updated)
                return Unit
            }
            6 -> {
                val tip = second as PremiumRecommendTips
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                PremiumViews.RecommendTip(first as Modifier?, tip, composer, updated)
                return Unit
            }
            7 -> {
                val searchViewModel = second as SearchViewModel
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                SearchViews.SearchBar(first as Modifier?, searchViewModel, composer, updated)
                return Unit
            }
            8 -> {
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                HomeScreens.MainContent(second as Modifier?, first as ChatViewModel?, composer, updated)
                return Unit
            }
            9 -> {
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                CommonViews.PurchaseDialog(first as ChatViewModel?, second as PurchaseViewModel?, composer, updated)
                return Unit
            }
            10 -> {
                val record = second as PurchaseDetailModel
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                CommonViews.PurchaseRecord(first as Modifier?, record, composer, updated)
                return Unit
            }
            11 -> {
                // Kinds 11, 12 and 15 wrap caller-supplied content: the host object comes from
                // `first` and the ComposableLambda to render from `second`.
                val pagerState = first as PagerState
                val content = second as ComposableLambda
                PagerContainer.PagerContent(pagerState, content, composer, app.compat.RuntimeShim.updateChangedFlags(changed or 1))
                return Unit
            }
            12 -> {
                val repository = first as CharacterRepository
                val content = second as ComposableLambda
                KeyboardHeightProvider.ProvideLocalKeyboardHeight(repository, content, composer, app.compat.RuntimeShim.updateChangedFlags(changed or 1))
                return Unit
            }
            13 -> {
                val appbarScope = first as AppbarScope
                val state = second as MutableState<*>
                CollapseButtons.DefaultCollapseActionButton(appbarScope, state, composer, app.compat.RuntimeShim.updateChangedFlags(changed or 1))
                return Unit
            }
            14 -> {
                // The key is handed to the selector's own Content member, and any non-null object
                // type passes here.
                val selector = first as KeySelector
                val selectedKey = second!!
                selector.Content(selectedKey, composer, app.compat.RuntimeShim.updateChangedFlags(changed or 1))
                return Unit
            }
            15 -> {
                val activity = first as ComponentActivity
                val content = second as ComposableLambda
                BottomSheetDialogs.ProvideBottomSheetDialog(activity, content, composer, app.compat.RuntimeShim.updateChangedFlags(changed or 1))
                return Unit
            }
            16 -> {
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                // Both casts are nullable, so a missing timestamp reaches TimeLabel as null
                // instead of failing here.
                TimeViews.TimeLabel(first as Modifier?, second as Long?, composer, updated)
                return Unit
            }
            17 -> {
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                InputViews.InputField(first as Modifier?, second as Function1<*, *>?, composer, updated)
                return Unit
            }
            18 -> {
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                // Here `second` carries the character view model and `first` the chat view model,
                // the reverse of the callee's parameter order.
                CharacterPanel.Content(second as CharacterViewModel?, first as ChatViewModel?, composer, updated)
                return Unit
            }
            19 -> {
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                RecommendLists.RecommendRefresh(first as Modifier?, second as androidx.compose.runtime.MutableState<*>?, composer, updated)
                return Unit
            }
            20 -> {
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                SharedUi.CharacterCreate(second as CharacterCreateViewModel?, first as ChatViewModel?, composer, updated)
                return Unit
            }
            else -> {
                // Catch-all branch: every kind not matched above lands here, and `second` must
                // then be a PagerState.
                val pagerState = second as PagerState
                val updated = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                SearchViews.SearchTabs(first as Modifier?, pagerState, composer, updated)
                return Unit
            }
        }
    }
}
