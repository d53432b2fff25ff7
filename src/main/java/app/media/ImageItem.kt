/*
 * Covers a chat page with a blurred picture and two buttons, or draws nothing. The lambdas are
 * invoked during composition, so the mask check and the key are read again on every recomposition.
 * The buttons only forward taps to onPremium and onUnlock.
 */
package app.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The cover over a page of the Chat tab's pager (chat/ui/CharacterItemContent), lost with its
 * body: while [showMask] says so (a VIP character and a user who is not VIP), the character's
 * picture [imageUrl], blurred, covers the chat with two buttons, premium ([onPremium]) and unlock
 * with coins ([onUnlock]); otherwise it draws nothing. [key] is the page's character id.
 */
@Composable
fun ImageItem(
    modifier: Modifier?,
    imageUrl: String?,
    onPremium: () -> Unit,
    showMask: () -> Any,
    onUnlock: () -> Unit,
    key: () -> String,
) {
    // The result of showMask is cast with as, so showMask has to return a Boolean for this check
    // to pass.
    if (showMask() as Boolean) {
        // Keying by the returned id ties the cover's composition state to that id. When the id
        // changes, the subtree is built afresh instead of being reused.
        key(key()) {
            // fillMaxSize is applied only when modifier is null. A caller's modifier is used
            // exactly as given.
            Box(modifier ?: Modifier.fillMaxSize()) {
                // The 20dp blur applies only to the picture, and the 0.4-alpha black layer below
                // is drawn over it.
                AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.fillMaxSize().blur(20.dp), contentScale = ContentScale.Crop)
                Column(
                    Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Button(onClick = onPremium) { Text("Premium") }
                    Button(onClick = onUnlock) { Text("Unlock") }
                }
            }
        }
    }
}
