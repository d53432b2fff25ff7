package app.chat

// 刷新当前的状态
internal suspend fun CharacterCreateViewModel.refreshState() {
    // The identity update returns the same state, used as a refresh.
    stateFlow.updateValue { action ->
        action
    }
}
