/*
 * Immutable snapshot of the user's profile, VIP status, call config, unlock list and loading flag.
 * Changes are made by copying. Kotlin code uses the data-class copy. Java code uses the static
 * copy, which chooses per field between the old and the given value by a bitmask. coinsText turns
 * the state into the coins label.
 */
package app.chat

import com.example.ai.model.dto.UserInfo
import com.example.ai.model.dto.UserVipStatusModel
import com.example.ai.model.dto.user.UserCallConfigModel
import com.example.ai.viewmodel.UnlockState

data class UserState(
        val userInfo: UserInfo? = null,
        val vipStatus: UserVipStatusModel? = null,
        val callConfig: UserCallConfigModel? = null,
        val vipUnlockList: List<UnlockState> = emptyList(),
        val isLoading: Boolean = false,
) {
    private val coinsLazy =
            lazy { vipUnlockList.size }

    /**
     * While loading it shows "Loading..."; otherwise it shows the coin count, or 0 when userInfo
     * is null.
     */
    fun coinsText(): String =
            if (isLoading) "Loading..."
            else (userInfo?.coins ?: 0).toString()

    /**
     * Example: mask 17 (1 + 16) keeps userInfo and isLoading and takes the given vipStatus,
     * callConfig and list. A null list with bit 8 clear becomes an empty list. Mask 0 replaces
     * every field.
     */
    companion object {
        /**
         * The copy that the Java reducers make: a set bit of [mask] keeps that field of [state]
         * (1 userInfo, 2 vipStatus, 4 callConfig, 8 vipUnlockList, 16 isLoading), a clear bit takes
         * the given value.
         */
        @JvmStatic
        fun copy(
                state: UserState,
                userInfo: UserInfo?,
                vipStatus: UserVipStatusModel?,
                callConfig: UserCallConfigModel?,
                vipUnlockList: List<UnlockState>?,
                isLoading: Boolean,
                mask: Int,
        ): UserState = state.copy(
                userInfo = if (mask and 1 != 0) state.userInfo else userInfo,
                vipStatus = if (mask and 2 != 0) state.vipStatus else vipStatus,
                callConfig = if (mask and 4 != 0) state.callConfig else callConfig,
                vipUnlockList = if (mask and 8 != 0) state.vipUnlockList else vipUnlockList ?: emptyList(),
                isLoading = if (mask and 16 != 0) state.isLoading else isLoading,
        )
    }
}
