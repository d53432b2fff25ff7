/*
 * Wraps many small UI actions behind one no-argument callback: invoke picks a branch by caseIndex
 * and casts the stored t and arg to whatever that branch expects. A matching pair of caseIndex and
 * values is fixed at construction, so a wrong pairing fails with ClassCastException only when
 * invoke runs. Some branches only read state and return a value, such as a label string, a UI
 * state or a flow. Others change a view model, a dialog stack or a snapshot collection, or start a
 * coroutine, and then return Unit. Any index without its own branch, including 13 and 16 and
 * anything above 21, reaches the final else branch.
 */
package app.ui.main

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.compat.CoroutineBuildersShim
import android.graphics.ImageDecoder
import app.compat.LifecycleShim
import app.chat.BackgroundImageSaver
import app.chat.BotViewModel
import app.chat.CharacterChatViewModel
import app.chat.CharacterViewModel
import app.chat.ChatLoader
import app.chat.EmptyContentState
import app.chat.IdleState
import app.chat.ItemsLoaded
import app.chat.LoadMoreViewModel
import app.chat.PurchaseViewModel
import app.chat.RetryLoader
import app.chat.Success
import app.chat.Success as SuccessState
import app.chat.UiEvent
import app.chat.UiState
import app.chat.input.PanelAction
import app.chat.input.PanelState
import app.domainsync.ListenerOrImageLambda
import app.flow.SetStateValueLambda
import app.flow.StateValueFlow
import app.lazyinit.LazyHolder
import app.lazyinit.LazyInit
import app.lifecycle.DialogStack
import app.lifecycle.LoadingState
import app.nav.NavigationItem
import com.blankj.utilcode.util.ToastUtils
import chat.ui.WarmupCoroutine
import com.example.ai.model.dto.AdsConfig
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.GoodsModel
import com.example.ai.model.dto.SubscribesModel
import com.example.ai.model.dto.characters.GachaCardModel
import com.example.ai.model.dto.genres.GenresBannerRespModel
import com.example.ai.model.dto.purchase.PremiumRecommendModel
import com.example.ai.model.dto.search.HotSearchItemModel
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref.BooleanRef
import androidx.lifecycle.viewModelScope

/**
 * A shared no-argument callback; [caseIndex] selects which action runs on [t] and [arg].
 */
class DispatchingThunk(val caseIndex: Int, val t: Any?, val arg: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val pagerState: PagerState = arg as PagerState
                val loadMoreVm = t as LoadMoreViewModel
                // getOrNull yields null when currentPage is past the end of genreClasses (3
                // classes, page 5), so classId is null and the ChatLoader branch runs instead of
                // RetryLoader.
                val class1 = loadMoreVm.genreClasses.getOrNull(pagerState.currentPage) as GenresBannerRespModel.GenresClassModel?
                val classId = class1?.classId
                if (classId == null) {
                    CoroutineBuildersShim.launch(loadMoreVm.viewModelScope, null, null, ChatLoader(loadMoreVm, null), 3)
                } else {
                    CoroutineBuildersShim.launch(loadMoreVm.viewModelScope, null, null, RetryLoader(loadMoreVm, classId, null), 3)
                }
                Unit
            }
            1 -> {
                val tab = arg as GenresBannerRespModel.GenresClassModel
                val classId = tab.classId
                val loadMoreState = t as LoadMoreViewModel
                // Returns the endReached entry for this tab's classId, or a new IdleState(1) when
                // there is none; the fallback is not stored, so each call without an entry builds
                // a fresh one.
                loadMoreState.endReached[classId] ?: IdleState(1)
            }
            2 -> {
                val onDismiss = arg as Function0<*>
                val loading = t as LoadingState?
                loading?.hideLoading()
                onDismiss()
                Unit
            }
            3 -> {
                val navItem = arg as NavigationItem
                val navigate = t as (NavigationItem) -> Any?
                navigate(navItem)
                Unit
            }
            4 -> {
                val holder = t as LazyHolder
                // The instance is created only on the first call; later invokes keep the existing
                // instance and ignore arg.
                if (holder.instance == null) {
                    holder.instance = holder.create(arg as LazyInit)
                }
                Unit
            }
            5 -> {
                // Only the item's name reaches the callback, not the whole search item.
                val name = (arg as HotSearchItemModel).name
                (t as (Any?) -> Any?)(name)
                Unit
            }
            6 -> {
                val recommends = t as State<*>
                val currentIndex = arg as MutableState<*>
                // An index past the list end gives null and so "" (list of 2, index 2 → ""); a
                // non-String element makes the String? cast throw.
                val list = recommends.value as List<*>
                (list.getOrNull((currentIndex.value as Number).toInt()) as String?) ?: ""
            }
            7 -> {
                (t as CharacterViewModel).zoneData[arg as String] as UiEvent?
            }
            8 -> {
                val a = t as PremiumRecommendModel
                val goodsList = a.goodsList
                // A null or empty goodsList returns EmptyContentState and leaves subscriptionIds
                // as they were; otherwise the product ids are stored on the purchase view model
                // before the whole model is wrapped in SuccessState.
                if (goodsList.isNullOrEmpty()) EmptyContentState
                else {
                    (arg as PurchaseViewModel).subscriptionIds = goodsList.map { it.productId }
                    SuccessState(a)
                }
            }
            9 -> {
                val a = t as GoodsModel
                // Same pattern as the premium branch, but it stores ids in itemIds and returns the
                // normal list itself.
                if (a.normalList.isEmpty()) {
                    app.chat.PurchaseProductsState.Empty
                } else {
                    (arg as PurchaseViewModel).itemIds = a.normalList.map { it.productId }
                    app.chat.PurchaseProductsState.Success(a.normalList)
                }
            }
            10 -> {
                val state = t as SubscribesModel
                // An empty subscribe list leaves extraSubscriptionIds unchanged; otherwise the ids
                // are saved first, then the list is wrapped in ItemsLoaded.
                if (state.subscribe.isEmpty()) app.chat.PurchaseSubscriptionsState.Empty
                else {
                    (arg as PurchaseViewModel).extraSubscriptionIds = state.subscribe.map { it.productId }
                    ItemsLoaded(state.subscribe)
                }
            }
            11 -> {
                val source = t
                if (source != null) {
                    // the default state must be a UiState when a source is given
                    arg as UiState
                }
                // The state flow starts with arg as its value, and the setter lambda receives
                // source, which may be null.
                StateValueFlow(kotlinx.coroutines.flow.MutableStateFlow(arg), SetStateValueLambda(source))
            }
            12 -> {
                val dialogStack = t as DialogStack
                val content = arg as kotlin.jvm.functions.Function4<*, *, *, *, *>
                // Every entry equal to content is dropped, not just the first. clear and addAll
                // then change the same list object in place, so anything holding contents sees the
                // result.
                val remaining = dialogStack.contents.filter { it != content }
                dialogStack.contents.clear()
                dialogStack.contents.addAll(remaining)
                Unit
            }
            // Case 13 was a copy of Coil's ComponentRegistry fetcher-factory lazy (factory to type); the real library registers.
            14 -> {
                (t as PanelState).switchPanelType(PanelAction)
                val keyboard = arg as SoftwareKeyboardController?
                if (keyboard != null) {
                    keyboard.hide()
                }
                Unit
            }
            15 -> {
                val scope = t as kotlinx.coroutines.CoroutineScope
                val listState = arg as LazyListState
                CoroutineBuildersShim.launch(scope, null, null, WarmupCoroutine(listState, null), 3)
                Unit
            }
            // Case 16 was a copy of Coil's ImageDecoderDecoder internals; the real library decodes.
            17 -> {
                val selectedItems = t as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                // With nothing selected, a toast is shown and the callback is skipped; otherwise
                // the callback gets the live snapshot list itself.
                if (selectedItems.isEmpty()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("Please select at least one reason.")
                } else {
                    (arg as (androidx.compose.runtime.snapshots.SnapshotStateList<*>) -> Any?)(selectedItems)
                }
                Unit
            }
            18 -> {
                val onRefresh = t as (Any?, Boolean) -> Any?
                val lastMsgId = arg as MutableState<*>
                // Passes the current value of lastMsgId together with the flag true.
                onRefresh(lastMsgId.value, true)
                Unit
            }
            19 -> {
                val attrs = t as LinkedHashMap<*, List<CreateCharacterAttr>>
                // Values are walked in the map's insertion order, each attribute's key is mapped
                // through arg to a list, and the results are joined with the default ", ". Lists
                // [a] and [b, c] give "a, b, c".
                attrs.values.flatten()
                    .map { attr -> (arg as (Any?) -> List<*>)(attr.key) }
                    .flatten()
                    .joinToString()
            }
            20 -> {
                val cfg = arg as AdsConfig
                val target = t as CharacterChatViewModel
                // While loading, the label is "Loading..."; otherwise it is "Limit " followed by
                // matchCount.h(), a slash and cfg.limit.
                if (target.isLoading.value) "Loading..."
                else "Limit ${target.matchCount.h()}/${cfg.limit}"
            }
            21 -> {
                val resultCardList = t as List<*>
                val cardFlipStateMap = arg as androidx.compose.runtime.snapshots.SnapshotStateMap<Int, Boolean>
                // Marks indices 0 to size minus 1 as true (3 cards set keys 0, 1 and 2); keys
                // beyond the list size are left as they are.
                resultCardList.indices.forEach { cardFlipStateMap.put(it, true) }
                Unit
            }
            else -> {
                val image = arg as GachaCardModel
                // Builds ListenerOrImageLambda from the card, then launches BackgroundImageSaver
                // on Dispatchers.IO within the bot view model's scope.
                val url = ListenerOrImageLambda(image, 1)
                val botViewModel = t as BotViewModel
                CoroutineBuildersShim.launch(botViewModel.viewModelScope, kotlinx.coroutines.Dispatchers.IO, null, BackgroundImageSaver(url, botViewModel, null), 2)
                Unit
            }
        }
    }
}
