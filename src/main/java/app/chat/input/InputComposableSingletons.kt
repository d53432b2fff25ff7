package app.chat.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.runtime.asComposable

/** Icons of the chat input bar. */
internal object InputComposableSingletons {
    // The send button's icon (the first commit's drawable is lost with it).
    val sendIcon: (Composer, Int) -> Unit = (@Composable { Icon(Icons.Filled.Send, contentDescription = "Send") } as Any).asComposable()
}
