/*
 * Picks one splash item when the view model is built and starts a refresh. The splash list cached
 * as JSON in SPUtils is decoded into SplashModel entries, and one entry is chosen at random and
 * held in Compose state. init then launches ZoneRefreshAction in viewModelScope.
 */
package app.chat

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.MainApiHolder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.example.ai.model.dto.SplashModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashViewModel(
    val mainRepo: MainApiHolder,
    val context: Application,
) : ViewModel() {

    val splashKey = "SPLASH_ITEMS"
    val splash = com.blankj.utilcode.util.SPUtils.getInstance("").getString(splashKey)
        .let {
            val type = object : TypeToken<List<SplashModel>>() {}.type
            // Malformed JSON gives null instead of a crash; null becomes an empty list, and
            // randomOrNull then leaves the state null.
            try {
                com.blankj.utilcode.util.GsonUtils.getGson().fromJson<List<SplashModel>>(it, type)
            } catch (e: Throwable) { null }
        }
        .let { list -> list ?: emptyList() }
        .randomOrNull()
        .let { mutableStateOf(it) }

    init {
        // Property initialisers and init run in declaration order, so splash is already set when
        // the refresh is launched.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ZoneRefreshAction(this@SplashViewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
