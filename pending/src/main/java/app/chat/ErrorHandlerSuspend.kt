package app.chat

suspend fun errorHandlerSuspend(mode: Int, viewModel: SlideChatViewModel) {
    val flow = viewModel.getUserViewModel()
    // mode picks which state is handed to the user view model
    when (mode) {
        0 -> flow.collect(initialUserViewModelState)
        1 -> flow.collect(initialUiState)
        else -> flow.collect(initialCustomerUiState)
    }
}
