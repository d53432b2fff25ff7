/*
 * Shows status views and gift cards, both as composables and through explicit-composer entries.
 * The first show resolves defaulted arguments and runs StatusView in the caller's composer. The
 * second show parses a gift from JSON and draws its card the same way.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The shared status view of lists and screens: status "loading" shows a spinner, "empty" and
 * "error" show the message; a retry callback adds a Retry button.
 */
object PlaceholderMessage {

    @Composable
    fun StatusView(
        modifier: Modifier = Modifier,
        status: String,
        errorMessage: String? = null,
        onRetry: (() -> Unit)? = null,
    ) {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only "loading" is tested here. The message and the Retry button depend solely on
            // their own arguments, so a loading view with a message shows both the spinner and the
            // text.
            if (status == "loading") {
                CircularProgressIndicator(modifier = Modifier.size(32.dp))
            }
            if (errorMessage != null) {
                Text(text = errorMessage, textAlign = TextAlign.Center)
            }
            if (onRetry != null) {
                TextButton(onClick = onRetry) { Text("Retry") }
            }
        }
    }

    /**
     * Entry for callers that pass the composer themselves; bit 0 of [defaults] leaves the modifier
     * out and bit 3 the retry callback. [changed] is not needed: the view recomposes as a whole.
     */
    @JvmStatic
    fun show(
        modifier: Modifier?,
        status: String,
        message: String?,
        onRetry: Function0<*>?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        // Bit 0 has value 1 and bit 3 has value 8, so with defaults 9 both the modifier and the
        // retry callback fall back to their defaults, whatever was passed.
        val resolvedModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        // The wrapper drops onRetry's result so that it fits StatusView's () -> Unit parameter.
        val retry = if (defaults and 8 != 0 || onRetry == null) null else ({ onRetry.invoke(); Unit })
        val content: @Composable () -> Unit = { StatusView(resolvedModifier, status, message, retry) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The card of a sent gift in the chat (MessageCardTemplate's "gifts" branch): the gift's picture
     * and name from the message's [content] (a GiftModel's JSON), on the sender's side ([isSelf]).
     * [changed] is not needed.
     */
    @JvmStatic
    fun show(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, modifier: Modifier?, content: String, isSelf: Boolean) {
        // Malformed JSON yields a null gift rather than an exception. The card then shows an empty
        // name and passes null as the image model.
        val gift = runCatching {
            com.blankj.utilcode.util.GsonUtils.fromJson(content, com.example.ai.model.dto.chats.GiftModel::class.java)
        }.getOrNull()
        // isSelf aligns the picture and the name to the end, the sender's side; otherwise both
        // align to the start.
        val card: @Composable () -> Unit = {
            Column(
                (modifier ?: Modifier).padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = if (isSelf) Alignment.End else Alignment.Start,
            ) {
                // The gift name doubles as the image's content description.
                coil3.compose.AsyncImage(gift?.giftImg, gift?.giftName, Modifier.size(64.dp))
                Text(gift?.giftName ?: "")
            }
        }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
