/*
 * Click handler for one picture slot. When a non-empty image URI is already set, it records which
 * slot was tapped and shows the preview dialog; otherwise it opens the picker for any image type.
 */
package app.ui2

import androidx.activity.result.ActivityResultLauncher
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import app.lifecycle.LoadingState

class PickImageClick(
    val imageUri: Uri?,
    val launcher: ActivityResultLauncher<String>,
    val targetIndex: MutableIntState,
    val index: Int,
    val previewDialog: LoadingState) : () -> Unit {

    override fun invoke() {
        val launcher = launcher
        val targetIndex = targetIndex
        val previewDialog = previewDialog
        val imageUri = imageUri

        // Uri.EMPTY counts as no image, the same as null.
        if(imageUri != null && !imageUri.equals(Uri.EMPTY)) {
            targetIndex.intValue = index
            previewDialog.showLoading()
        }
        else {
            launcher.launch("image/*")
        }
    }
}
