package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.example.ai.model.dto.main.MCharacter
import com.google.firebase.auth.FirebaseAuth
import config.FeatureFlags
import config.ModelEvents
import factory.ValueFactory
import handlers.FlowBlock
import provider.ViewModelValueFactory
import repository.CharacterRepository
import repository.UserRepository
import store.StateStore
import ui.CharacterClickCalculation
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.flow.launchIn

class SlideChatViewModel(
    val userRepo: UserRepository,
    val characterRepo: CharacterRepository
) : androidx.lifecycle.ViewModel() {

    private val userViewModelLazy = run {
        val initialState = UserState(null, null, null, emptyList(), false)
        val reducer = UserStateReducer()
        lazy(ValueFactory(11, reducer, initialState))
    }
    val userViewModel: StateStore
        get() = userViewModelLazy.value as StateStore

    private val listStateLazy = lazy(ViewModelValueFactory(this, 5))
    val listState: androidx.compose.runtime.MutableState
        get() = listStateLazy.value as androidx.compose.runtime.MutableState

    val isLoading = mutableStateOf(emptyList(), structuralEqualityPolicy)
    val errorMessage = mutableStateOf(emptyList(), structuralEqualityPolicy)
    val selectedCharacter = mutableStateOf(emptyList(), structuralEqualityPolicy)

    /**
     * Model-change collection is wired before the first load starts, so changes arriving during
     * that load are not missed.
     */
    init {
        val modelFlow = ModelEvents.modelFlow()
        val flowBlock = FlowBlock(3, null, 0)
        val wrappedFlow = db.q_2(modelFlow, flowBlock)
        val collector = ModelChangeCollector(this, null)
        // The collector runs in the view-model scope and stops when the view model is cleared.
        (db.q_2(wrappedFlow, collector)).launchIn(this.viewModelScope)

        startInitialLoad()
    }

    fun startInitialLoad(): ab.k0_2 =
        ab.G_2.v(this.viewModelScope, null, null, InitialLoadTask(this, null), 3)

    @Composable
    fun rememberCharacterClick(character: MCharacter, onClick: () -> Unit): State<Any?> {
        val userState = userViewModel.collectAsState()
        // Keyed on the character, so the derived state is rebuilt when a different character is
        // passed and reused otherwise.
        return remember(character) {
            derivedStateOf(CharacterClickCalculation(character, onClick, userState))
        }
    }

    fun isGoogleLoginEnabled(): Boolean {
        val uid = (userViewModel.state.value as UserState).userInfo?.uid
        // Returns false unless the signed-in Firebase user matches the uid held in the user state.
        val currentUser = FirebaseAuth.getInstance().currentUser?.takeIf { it.uid == uid } ?: return false
        val googleProvider = currentUser.providerData.firstOrNull { it.providerId == "google.com" }
        // Offered only when the account has no Google provider linked yet and the flag is on.
        return googleProvider == null && FeatureFlags.isEnabled("enable_google_login")
    }

    fun loadCharacters() {
        ab.G_2.v(this.viewModelScope, null, null, CharacterLoadTask(this, null), 3)
    }

    companion object {
        @JvmStatic
        fun launchFromCurrentActivity() {
            // Failure to get the current activity is swallowed; with no activity nothing is
            // launched.
            try {
                com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            } catch (e: Throwable) {
                null
            }?.let { activity ->
                ab.G_2.v(ab.e0_2.a, null, null, ReviewPrompter4(activity, null), 3)
            }
        }
    }

    /**
     * The four loads start concurrently, with no ordering between them.
     */
    fun launchDataLoads() {
        ab.G_2.v(this.viewModelScope, null, null, VipUnlockTask(this, null), 3)
        ab.G_2.v(this.viewModelScope, null, null, UserInfoFetchTask(this, null), 3)
        ab.G_2.v(this.viewModelScope, null, null, UserInfoUpdateTask(this, null), 3)
        ab.G_2.v(this.viewModelScope, null, null, VipListReloadTask(this, null), 3)
    }

    fun refreshSlideChat() {
        ab.G_2.v(this.viewModelScope, null, null, SlideChatRefreshTask(this, null), 3)
    }
}
