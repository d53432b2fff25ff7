package app.analytics

import androidx.compose.runtime.mutableStateOf
import app.chat.UserState
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App-wide settings and the signed-in user state, shared by screens and interceptors.
 */
object SettingsHolder {
    /**
     * The user state as the user view model last published it; null until it loads.
     */
    val userState = MutableStateFlow<UserState?>(null)

    /**
     * The "Play Video" switch, read from preferences once; TransformAction writes both.
     */
    val showVideo = mutableStateOf(SPUtils.getInstance("").getBoolean("SHOW_VIDEO"))
}
