/*
 * Starts work on a view model picked by mode: mode 0 treats the receiver as a FeedbackViewModel
 * and runs its IO task on Dispatchers.IO, others treat it as a CharacterCreateViewModel and run
 * its task on viewModelScope's default dispatcher.
 */
package app.ui.actions

import androidx.lifecycle.viewModelScope
import app.chat.FeedbackViewModel
import app.chat.CharacterCreateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 从 FeedbackViewModel / CharacterCreateViewModel 提取的 Lambda。 */
class ViewModelAction(
    private val receiver: Any,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                val vm = receiver as FeedbackViewModel
                vm.viewModelScope.launch(Dispatchers.IO) { vm.runIoTask() }
            }
            else -> {
                val vm = receiver as CharacterCreateViewModel
                vm.viewModelScope.launch { vm.runTask() }
            }
        }
    }

}
