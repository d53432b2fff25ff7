/*
 * Bundles an observable character list and last bot id with a fixed VIP price.
 */
package app.chat

import androidx.compose.runtime.MutableState

data class SlideChatState(
    val characters: MutableState<List<Any>>,
    val lastBotId: MutableState<String?>,
    val priceForVipCharacter: Int,
)
