/*
 * Holds the slide chat screen's state: a user state flow, a flag for offering Google login, and
 * three list-valued states. Creating it starts the collection of UI events from the default
 * channel and then the initial load. Other methods launch work in viewModelScope to delete or
 * unlock characters, load user and VIP data, and refresh rewarded characters.
 * launchFromCurrentActivity instead launches in GlobalScope with the top activity.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.example.ai.model.dto.main.MCharacter
import com.google.firebase.auth.FirebaseAuth
import app.analytics.RemoteConfig
import app.analytics.SettingsHolder
import app.chat3.CharacterRepository
import app.chat3.UserInfoLoader
import app.chat3.UserRepository
import app.flow.StateValueFlow
import app.flow.retryWithDelay
import app.pager.InitialCounterValue
import com.example.ai.model.dto.handleErrorBody
import ui.CharacterClickCalculation
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SlideChatViewModel(
    val userRepo: UserRepository,
    val characterRepo: CharacterRepository
) : androidx.lifecycle.ViewModel() {

    /**
     * The flow is built on first access, starting from a UserState with null fields, an empty list
     * and false.
     */
    private val userViewModelLazy = run {
        val initialState = UserState(null, null, null, emptyList(), false)
        // Each accepted state is also published to SettingsHolder.userState.
        // (DispatchingThunk kind 11) accepted states are also published to SettingsHolder.
        lazy { StateValueFlow(kotlinx.coroutines.flow.MutableStateFlow(initialState), app.flow.SetStateValueLambda(SettingsHolder)) }
    }
    /**
     * Every read returns the same flow instance held by the lazy.
     */
    val userViewModel: StateValueFlow
        get() = userViewModelLazy.value as StateValueFlow

    // Whether Google login is offered; starts from the current account and is updated on
    // GoogleLoginStatusEvent.
    private val listStateLazy = lazy { mutableStateOf(isGoogleLoginEnabled()) }
    val listState: androidx.compose.runtime.MutableState<Boolean>
        get() = listStateLazy.value

    /**
     * These three states hold lists under structural equality, so writing an equal list does not
     * notify readers.
     */
    @JvmField
    val isLoading = mutableStateOf<List<*>>(emptyList<Any?>(), structuralEqualityPolicy())
    @JvmField
    val errorMessage = mutableStateOf<List<*>>(emptyList<Any?>(), structuralEqualityPolicy())
    @JvmField
    val selectedCharacter = mutableStateOf<List<*>>(emptyList<Any?>(), structuralEqualityPolicy())

    // A tap on one of the user's own characters (the grid's card, DeferredAction 1) asks in a
    // confirm dialog whether to delete it (ShowDialogAction, whose caller was lost with this method).
    fun selectCharacter(id: String) {
        app.compat.CoroutineBuildersShim.launch(this.viewModelScope, null, null, ShowDialogAction(this, id, null), 3)
    }

    /**
     * Event collection starts before the initial load, and both are tied to viewModelScope, so
     * they stop when the view model is cleared.
     */
    init {
        val modelFlow = app.analytics.ChannelRegistry.defaultChannel
        val flowBlock = InitialCounterValue(3, null, 0)
        val wrappedFlow = app.compat.MergedFlowShim(modelFlow, flowBlock)
        val collector = UiEventHandler(this)
        (app.compat.MergedFlowShim(wrappedFlow, collector)).launchIn(this.viewModelScope)

        startInitialLoad()
    }

    /**
     * Returns the launched Job so a caller can wait for the load or cancel it. init calls this
     * once.
     */
    fun startInitialLoad(): kotlinx.coroutines.Job =
        app.compat.CoroutineBuildersShim.launch(this.viewModelScope, null, null, ViewModelInitializer(this, null), 3)

    @Composable
    fun rememberCharacterClick(character: MCharacter, onClick: () -> Unit): State<Any?> {
        // remember is keyed on the character, so the derived state is rebuilt only for a different
        // character. The collected userState is passed in so the calculation can read the current
        // user.
        val userState = userViewModel.collectAsState()
        return remember(character) {
            derivedStateOf(CharacterClickCalculation(character, onClick, userState))
        }
    }

    // The unlock button over a VIP character's page of the Chat tab's pager (chat/ui/CharacterItemContent's
    // ImageItem): unlocks that character with coins (buyVipBot).
    fun rememberCharacterClick(character: MCharacter) {
        // The character id is sent along with the source tag "slide".
        app.compat.CoroutineBuildersShim.launch(this.viewModelScope, null, null, UnlockCharacterFlowCoroutine(this, character.id, "slide", null), 3)
    }

    fun isGoogleLoginEnabled(): Boolean {
        // Returns false when nobody is signed in to Firebase or when the signed-in uid differs
        // from the state's uid, including when the state's uid is null.
        val uid = (userViewModel.value as UserState).userInfo?.uid
        val currentUser = FirebaseAuth.getInstance().currentUser?.takeIf { it.uid == uid } ?: return false
        val googleProvider = currentUser.providerData.firstOrNull { it.providerId == "google.com" }
        // Example: a matching user whose providers lack google.com gives true only while the
        // enable_google_login switch is on.
        return googleProvider == null && RemoteConfig.getSwitchConfig("enable_google_login")
    }

    /**
     * Unlike startInitialLoad, this launches InitialLoadAction and returns no Job.
     */
    fun loadCharacters() {
        app.compat.CoroutineBuildersShim.launch(this.viewModelScope, null, null, InitialLoadAction(this, null), 3)
    }

    companion object {
        @JvmStatic
        fun launchFromCurrentActivity() {
            // A null result or an exception from the top-activity lookup launches nothing.
            // GlobalScope lets the prompt outlive this view model.
            try {
                com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            } catch (e: Throwable) {
                null
            }?.let { activity ->
                GlobalScope.launch(block = ReviewPrompter(activity))
            }
        }
    }

    /**
     * Four sibling coroutines run concurrently. Under viewModelScope's supervisor job, one failing
     * does not cancel the others.
     */
    fun launchDataLoads() {
        viewModelScope.launch { FetchUnlockVipListAction(this@SlideChatViewModel).invoke(this) }
        viewModelScope.launch { app.chat.UserInfoLoader(this@SlideChatViewModel).load() }
        viewModelScope.launch { UserInfoUpdateLambda(this@SlideChatViewModel).invoke(this) }
        viewModelScope.launch {
            // A failed request publishes a null VIP status.
            val result = runCatching { UserInfoLoader(userRepo).load().handleErrorBody() }.getOrNull()
            @Suppress("UNCHECKED_CAST")
            userViewModel.updateValue(VipStatusUpdater(result, null) as suspend (Any?) -> Any?)
        }
    }

    fun refreshSlideChat() {
        // The rewarded characters are fetched again and published, newest first, by
        // SortListCollector.
        val fetch = app.flow.onDispatcher(kotlinx.coroutines.Dispatchers.IO) { FetchRewardedCharactersFlow(this).invoke() }
        // The fetch runs on the IO dispatcher and is passed to retryWithDelay with 3 and 1000 ms.
        // Collection stays in viewModelScope, so it stops when the view model is cleared.
        app.compat.MergedFlowShim(app.compat.MergedFlowShim(fetch.retryWithDelay(3, 1000L), InitialCounterValue(3, null, 0)), SortListCollector(this, null))
            .launchIn(this.viewModelScope)
    }
}
