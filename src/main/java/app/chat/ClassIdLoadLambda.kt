/*
 * Starts a load for a class id only when no model was passed in, and does nothing when a model
 * already exists.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.example.ai.model.dto.LoadMoreRespModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClassIdLoadLambda(
    private val model: LoadMoreRespModel?, private val viewModel: LoadMoreViewModel, private val classId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {


        // Without a model, load it for the class id
        if (model == null) {
            // The load is launched in the view model's own scope instead of the scope passed in,
            // so invoke returns at once.
            viewModel.viewModelScope.launch {
                ClassIdLoadLoader(viewModel, classId).invoke()
            }
        }


    }
}
