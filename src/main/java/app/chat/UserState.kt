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
    /**
     * Built lazily from this state on first access, so each copy gets its own lazy value.
     */
    private val coinsLazy =
            lazy { vipUnlockList.size }

    /**
     * Falls back to 0 coins when userInfo or its coins value is null.
     */
    fun coinsText(): String =
            if (isLoading) "Loading..."
            else (userInfo?.coins ?: 0).toString()
}
