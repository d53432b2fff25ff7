package app.ui.chat

import androidx.lifecycle.viewModelScope
import app.chat.ClearListAction
import app.chat.ConversationLoadLambda
import app.chat.ConversationResetLambda
import app.chat.SearchViewModel

/**
 * Mode selects which view model coroutine to launch; all launches use viewModelScope: 0 the
 * history's Clear (ClearListAction), 1 the hot words' refresh (ConversationLoadLambda), 2 the bar's
 * reset and 3 its Cancel (ConversationResetLambda, back to idle).
 */
class SearchVmAction(
    val searchVM: SearchViewModel,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val vm = searchVM
                app.compat.CoroutineBuildersShim.launch(vm.viewModelScope, null, null, ClearListAction(vm, null), 3)
            }
            1 -> {
                val vm = searchVM
                app.compat.CoroutineBuildersShim.launch(vm.viewModelScope, null, null, ConversationLoadLambda(vm, null), 3)
            }
            2 -> {
                val vm = searchVM
                app.compat.CoroutineBuildersShim.launch(vm.viewModelScope, null, null, ConversationResetLambda(vm, null), 3)
            }
            else -> {
                val vm = searchVM
                vm.keyword.value = ""
                app.compat.CoroutineBuildersShim.launch(vm.viewModelScope, null, null, ConversationResetLambda(vm, null), 3)
            }
        }
    }
}
