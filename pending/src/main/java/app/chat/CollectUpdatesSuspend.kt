package app.chat

/**
 * Collects the user view model flow with the default state; suspends for as long as that
 * collection runs.
 */
suspend fun collectUpdatesSuspend(viewModel: SlideChatViewModel) {
    viewModel.getUserViewModel().collect(defaultUserViewModelState)
}
