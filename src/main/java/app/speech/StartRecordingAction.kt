/*
 * Starts a recording job unless a recorder already exists, requesting microphone permission and
 * returning early if it is missing.
 */
package app.speech

import android.Manifest
import app.permission.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun StartRecordingAction(coroutineScope: CoroutineScope, manager: SpeechManager2) {
    if (manager.recorder != null) {
        return
    }

    if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
        val permissionHelper = PermissionHelper()
        permissionHelper.permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionHelper.instance = permissionHelper
        permissionHelper.requestPermissions()
        return
    }

    // Sends an empty result to the callback, then cancels any earlier job so only the new one
    // keeps running.
    manager.onResultCallback.invoke("")
    manager.job?.cancel(null)

    manager.job = coroutineScope.launch(
        context = Dispatchers.IO,
        block = RecordingJob(manager)
    )
}
