/*
 * Logs a forced AB change, then refreshes the user with force set.
 */
package app.chat

import com.blankj.utilcode.util.LogUtils

private suspend fun UserViewModel.forceAbUpdate() {
    com.blankj.utilcode.util.LogUtils.d("[AB强制更新]: EventOnUserABForceChanged")
    refreshUser(force = true)
}
