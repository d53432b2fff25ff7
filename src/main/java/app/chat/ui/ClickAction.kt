/*
 * One Function0 type serves many chat-screen callbacks, with kind choosing the branch that invoke
 * runs. The constructors only fill three untyped slots, and each branch casts them to the types it
 * expects, so a wrong kind-to-argument pairing fails with ClassCastException at click time. Most
 * branches return Unit after changing state, launching coroutines or showing dialogs. Kind 1
 * returns a label or null, kind 4 an UnlockState, and kind 5 a Boolean.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import app.compat.CoroutineBuildersShim
import android.content.Context
import android.os.BaseBundle
import app.compat.LifecycleShim
import androidx.lifecycle.ViewModel
import app.analytics.ConfigRepository
import app.analytics.EventTracker
import app.analytics.SettingsHolder
import app.character.ui.ContextAction
import app.chat.CharacterCreateViewModel
import app.chat.CharacterViewModel2 as CharacterImagesViewModel
import app.chat.SlideChatViewModel as CharacterViewModel
import app.chat.CreateSuccess
import app.chat.Error
import app.chat.IdleState
import app.chat.LoadDataAction
import app.chat.LoadSuccess
import app.chat.LoadingState
import app.chat.Locked
import app.chat.ErrorState6 as NoImageState
import app.chat.NoNeedState
import app.chat.SessionState
import app.chat.ShowUserDialogContinuation
import app.chat.UiState
import app.chat.UnlockedForVip
import app.chat.UnlockedState
import app.chat.DialogTabsViewModel as UserDialogViewModel
import app.chat.KeyProvider as UserItem
import app.chat.UserState
import app.chat.CharacterViewModel as ZoneViewModel
import app.chat.dialogs.ChatDialogContent
import app.chat.event.ShowIntimacyDialogEvent
import app.chat2.ChatViewModel
import app.lifecycle.LoadingState as DialogHandle
import app.lifecycle.DialogWrapper as DialogHost
import com.blankj.utilcode.util.ToastUtils
import app.rating.RatingDialogContent
import com.example.ai.model.dto.GlobalConfigModel
import com.example.ai.model.dto.UserInfo
import com.example.ai.model.dto.UserVipStatusModel
import com.example.ai.model.dto.chats.GiftModel
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MZone
import com.example.ai.viewmodel.UnlockState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.collections.firstOrNull

/**
 * Callbacks of the chat screens; [kind] selects which one [invoke] runs.
 */
class ClickAction : Function0<Any?> {

    /**
     * Kinds 0, 1, 2 and 4 through 11 have their own branches. Kind 3 and any other value fall
     * through to the user-dialog branch.
     */
    val kind: Int
    /**
     * The meaning of first, second and third depends on kind; each branch documents its own casts.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(character: MCharacter?, countProvider: Function0<*>?, userState: MutableState<Any?>?) {
        // Always kind 5: character in first, VIP counter in second, user state in third.
        kind = 5
        first = character
        second = countProvider
        third = userState
    }

    /**
     * The parameter order differs from the field order: the third parameter fills third and the
     * last fills second.
     */
    constructor(first: Any?, kind: Int, third: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Stores the string in first and the view model in second, matching what kinds 4 and 6 cast
     * them to.
     */
    constructor(third: Any?, viewModel: ViewModel?, first: String?, kind: Int) {
        this.kind = kind
        this.third = third
        this.second = viewModel
        this.first = first
    }

    constructor(maxCount: Function0<*>?, count: Function0<*>?, isLoading: Function0<*>?) {
        // Always kind 1. The max getter goes into second and the count getter into first.
        kind = 1
        second = maxCount
        first = count
        third = isLoading
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val showType = first as String
                val from = third as String
                // Kind 0 logs the login dialog close with its showType and from before running the
                // dismiss callback.
                EventTracker.track("dialog_show_login_dialog_close", Pair("showType", showType), Pair("from", from))
                (second as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                val maxCountGetter = second as Function0<*>
                val countGetter = first as Function0<*>
                var maxCount = (maxCountGetter.invoke() as Number).toInt()
                // A negative max is raised to 0 so the coerceIn range is never empty, since
                // coerceIn throws when max is below min.
                if (maxCount < 0) {
                    maxCount = 0
                }
                val count = (countGetter.invoke() as Number).toInt().coerceIn(0, maxCount)
                var label: Any? = null
                // With a max of 5, a count of 7 is clamped to 5 and gives null (no label). A count
                // of 2 gives "Limit 3/5", or "Loading..." while the loading getter returns true.
                if (count != maxCount) {
                    label = if ((third as Function0<*>).invoke() as Boolean) {
                        "Loading..."
                    } else {
                        "Limit ${maxCount - count}/$maxCount"
                    }
                }
                return label
            }
            2 -> {
                val detail = first as MutableState<Any?>
                val selectedItem = third as MutableState<Any?>
                // A null or empty detail list gives no item, so nothing is selected and the
                // callback is not called.
                val firstItem = (detail.value as List<*>?)?.firstOrNull() as com.android.billingclient.api.ProductDetails?
                if (firstItem != null) {
                    selectedItem.value = firstItem
                    (second as Function1<Any?, *>).invoke(firstItem)
                }
                return Unit
            }
            4 -> {
                val viewModel = second as CharacterImagesViewModel
                val botId = first as String
                val image = third as MCharacter.Image?
                val state: UnlockState
                // Checks run in this order: no image, free type, zero price, no cache entry for
                // the bot, image id already in the cache, VIP with freeForVip enabled, and finally
                // Locked with the image price.
                if (image == null) {
                    state = NoImageState
                } else if (image.imgType == "free") {
                    state = NoNeedState
                } else if (image.imgPrice == 0) {
                    state = NoNeedState
                } else if (viewModel.likedCache[botId] == null) {
                    state = LoadingState
                } else {
                    // The cache is read again after the null check; a list without generateId
                    // falls through to the VIP test.
                    val unlocked = viewModel.likedCache[botId] as List<*>?
                    if (unlocked != null && unlocked.contains(image.generateId)) {
                        state = UnlockedState
                    } else {
                        val userState = app.analytics.SettingsHolder.userState.value as UserState?
                        if (userState != null) {
                            val vipStatus: UserVipStatusModel? = userState.vipStatus
                            if (vipStatus != null && vipStatus.vip) {
                                val config: GlobalConfigModel? = app.analytics.ConfigRepository.getConfig()
                                if (config != null && config.freeForVip) {
                                    return UnlockedForVip
                                }
                            }
                        }
                        state = Locked(image.imgPrice)
                    }
                }
                return state
            }
            5 -> {
                val userState = third as MutableState<Any?>
                val character = first as MCharacter?
                var locked = true
                // A null character, a non-VIP bot or a counter of 0 all give unlocked.
                if (character != null && character.botIsVip && ((second as Function0<*>).invoke() as Number).toInt() != 0) {
                    val vipStatus = (userState.value as UserState).vipStatus
                    // The && binds tighter than the ||, so the user is unlocked by an active VIP
                    // status or by having the character id in vipUnlockList. userState.value must
                    // hold a UserState here, or the cast throws.
                    if (vipStatus != null && vipStatus.vip || (userState.value as UserState).vipUnlockList.contains<Any?>(character.id)) {
                        locked = false
                    }
                } else {
                    locked = false
                }
                return locked
            }
            6 -> {
                val handle = third as DialogHandle
                val viewModel = second as CharacterViewModel
                val characterId = first as String
                // The loading indicator is hidden before the reload coroutine is launched in the
                // view model's scope.
                handle.hideLoading()
                CoroutineBuildersShim.launch(viewModel.viewModelScope, null, null, LoadDataAction(viewModel, characterId, null), 3)
                return Unit
            }
            7 -> {
                val botId = first as String
                val chatViewModel = second as ChatViewModel
                // The intimacy event is sent even when there is no dialog host to show the dialog.
                app.analytics.ChannelRegistry.sendDefault(ShowIntimacyDialogEvent(botId))
                val dialogHost = third as DialogHost?
                if (dialogHost != null) {
                    val content = ChatDialogContent(chatViewModel, 6)
                    val composable = content
                    // The content is set before onShow runs, so the host already has something to
                    // display when it becomes visible.
                    dialogHost.visibility.value = composable
                    dialogHost.onShow.invoke(dialogHost)
                }
                return Unit
            }
            8 -> {
                val isRating = first as MutableState<Any?>
                // The rating flag is cleared first, so the prompt state is reset even when no host
                // is available.
                isRating.value = false
                val dialogHost = third as DialogHost?
                if (dialogHost != null) {
                    val content = RatingDialogContent(0, second as Function1<*, *>?)
                    val composable = content
                    dialogHost.visibility.value = composable
                    dialogHost.onShow.invoke(dialogHost)
                }
                return Unit
            }
            9 -> {
                val selectedItem = first as MutableState<Any?>
                val selectedCount = second as MutableIntState
                val gift = selectedItem.value as GiftModel?
                if (gift != null) {
                    val count: Int = selectedCount.intValue
                    (third as Function2<Any?, Any?, *>).invoke(gift, count)
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("Please select a gift first")
                }
                return Unit
            }
            10 -> {
                val state = third as MutableState<Any?>
                val context = second as Context
                // LoadSuccess starts runTask and CreateSuccess opens the chat page. SessionState,
                // Error and IdleState do nothing. Any other state, including null, throws
                // NoWhenBranchMatchedException.
                val value = state.value as UiState?
                if (value is LoadSuccess) {
                    val viewModel = first as CharacterCreateViewModel
                    viewModel.viewModelScope.launch { viewModel.runTask() }
                } else if (value is CreateSuccess) {
                    // The state is read again, and if it is no longer CreateSuccess the navigation
                    // is skipped.
                    val current = state.value as UiState?
                    val created = if (current is CreateSuccess) current else null
                    if (created != null) {
                        val character = created.character
                        if (character != null) {
                            val navigator: com.wyjson.router.model.Card = com.wyjson.router.GoRouter.getInstance().build("/pages/chat")
                            val characterId = character.characterId
                            val extras: BaseBundle = navigator.extras
                            // The chat page receives the created character's id as botId and its
                            // isSelf flag.
                            extras.putString("botId", characterId)
                            extras.putBoolean("isSelf", character.isSelf)
                            navigator.go(context, object : com.wyjson.router.callback.impl.GoCallbackImpl() {
                                // On arrival the card is handed to ContextAction kind 0 with the
                                // same context.
                                override fun onArrival(card: com.wyjson.router.model.Card) { ContextAction(context, 0).invoke(card) }
                            })
                        }
                    }
                } else if (value !is SessionState && value !is Error && value !is IdleState) {
                    throw kotlin.NoWhenBranchMatchedException()
                }
                return Unit
            }
            11 -> {
                val pagerState = first as androidx.compose.foundation.pager.PagerState
                val zoneList = second as MutableState<Any?>
                val zones = zoneList.value as List<*>?
                val zone = util.ListUtils.getOrNull(pagerState.currentPage, zones) as MZone?
                val zoneId = zone?.zoneId
                val viewModel = third as ZoneViewModel
                if (zoneId == null) {
                    viewModel.reload()
                } else {
                    viewModel.switchZone(zoneId)
                }
                return Unit
            }
            else -> {
                val item = third as UserItem
                val userState = second as MutableState<Any?>
                // The user info is read from the state when the click happens, not when this
                // object is built, and is then handed to the continuation launched in the view
                // model's scope.
                val userInfo: UserInfo? = (userState.value as UserState).userInfo
                val viewModel = first as UserDialogViewModel
                viewModel.viewModelScope.launch { ShowUserDialogContinuation(this, userInfo, item, viewModel).run() }
                return Unit
            }
        }
    }
}
