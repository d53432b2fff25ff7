package app.chat

class ErrorEmitter(
   private val type: Int,
   private val viewModel: CharacterCreateViewModel
) {

    /**
     * Type 0 also swaps in the error icon; any other type only emits the mapped error.
     */
    suspend fun emit(it: Throwable) {
        when (type){
           0->{
                viewModel.state().emit(ErrorMessageCoroutine(it))
                // resource id of the icon shown after the error
                viewModel.emptyIcon.value = 2131231050
           }
            else->{
                viewModel.state().emit(ErrorMapper(it))
            }
        }
    }
}
