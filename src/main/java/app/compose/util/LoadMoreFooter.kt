/*
 * Shows either a 24 dp spinner or a small "Load more" text, centred in a box padded by 12 dp. It
 * chooses between them on each composition by calling loading.
 */
package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Footer of a paged list: a spinner while [loading] returns true, otherwise a "Load more" text
 * that calls [onLoadMore].
 */
@Composable
fun LoadMoreFooter(modifier: Modifier, loading: Function0<*>, onLoadMore: Function0<*>) {
    Box(modifier.padding(12.dp), contentAlignment = Alignment.Center) {
        // Only a result equal to true counts as loading; null or any non-Boolean result shows the
        // text.
        if (loading.invoke() == true) {
            CircularProgressIndicator(Modifier.size(24.dp))
        } else {
            // Only the text itself is clickable, not the padded box around it, and a tap calls
            // onLoadMore without checking loading.
            Text(
                "Load more",
                modifier = Modifier.clickable { onLoadMore.invoke() },
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )
        }
    }
}
