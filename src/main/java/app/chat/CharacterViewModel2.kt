package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.RewardedAdHolder
import app.analytics.ConfigRepository
import app.analytics.SettingsHolder
import app.chat3.CharacterRepository
import app.pager.PersistentState
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.viewmodel.UnlockState
import kotlinx.coroutines.Job

/**
 * Images of a character in chat and in the gallery: which of them the user has unlocked, and
 * unlocking one by coins or by a rewarded ad.
 */
class CharacterViewModel2(val repository: CharacterRepository) : ViewModel() {

    val imagesRepo: CharacterRepository
        get() = repository

    /** Generate ids of the unlocked images, by bot id; no entry while the list is loading. */
    @JvmField
    val likedCache: SnapshotStateMap<String, List<*>?> = mutableStateMapOf()

    /** True while a rewarded ad is loading. */
    @JvmField
    val isLoading = mutableStateOf(false)

    /** The rewarded ad that pays for an image unlock. */
    @JvmField
    val balance: Lazy<RewardedAdHolder> = lazy { RewardedAdHolder() }

    /** Images unlocked by ads so far, kept across launches. */
    @get:JvmName("getAdsUnlockImageCountState")
    val adsUnlockImageCount: PersistentState<Int> = PersistentState("ADS_UNLOCK_IMAGE_COUNT", 0)

    /** Label of the ad unlock button: the ads left, "Loading..." or null once none are left. */
    val statusText: State<String?> = derivedStateOf(CounterTextProvider(this, 0))

    /** Images a user may unlock by ads, from the global config. */
    fun getTodayAdvtNum(): Int = ConfigRepository.getConfig()?.adsUnlockImageCount ?: 0

    fun getAdsUnlockImageCount(): Int = adsUnlockImageCount.value

    /**
     * The unlock state of [image] of [botId]; the bot's unlocked list is fetched when first shown.
     */
    @Composable
    fun collectUnlockState(botId: String, image: MCharacter.Image?): State<UnlockState> {
        LaunchedEffect(botId, block = RefreshDataAction(this, botId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return remember(botId, image) { derivedStateOf { unlockStateOf(botId, image) } }
    }

    fun unlockStateOf(botId: String, image: MCharacter.Image?): UnlockState {
        // Free images and price 0 need no unlock; a missing entry means the list is still loading.
        if (image == null || image.imgType == "free" || image.imgPrice == 0) return NoNeedState
        val unlocked = likedCache[botId] ?: return LoadingState
        if (unlocked.contains(image.generateId)) return UnlockedState
        val vip = (SettingsHolder.userState.value as UserState?)?.vipStatus?.vip == true
        if (vip && ConfigRepository.getConfig()?.freeForVip == true) return UnlockedForVip
        return Locked(image.imgPrice)
    }

    /** Unlocks [image] of [botId] by coins, or by a rewarded ad when [useAd]. */
    fun unlockImage(
        botId: String,
        isSelf: Boolean,
        image: MCharacter.Image,
        useAd: Boolean,
        onFailure: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ): Job = app.compat.CoroutineBuildersShim.launch(
        viewModelScope, null, null,
        RewardAdUnlockCoroutine(this, image, botId, onSuccess ?: {}, onFailure ?: {}, null, useAd, isSelf), 3
    )

    companion object {
        /** [mask] bit 16 leaves onFailure out, bit 32 leaves onSuccess out. */
        @JvmStatic
        fun unlockImage(
            vm: CharacterViewModel2,
            botId: String,
            isSelf: Boolean,
            image: MCharacter.Image,
            useAd: Boolean,
            onSuccess: (() -> Unit)?,
            mask: Int,
        ): Job = vm.unlockImage(botId, isSelf, image, useAd, null, if (mask and 32 != 0) null else onSuccess)
    }
}
