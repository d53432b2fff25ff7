package app.chat

import app.dispatch3.AppLog

private suspend fun AuthViewModel.forceAbUpdate() {
    // Handles a forced AB change by refreshing the user silently.
    AppLog.debug("[AB强制更新]: EventOnUserABForceChanged")
    refreshUser(performSilentUpdate = true)
}
