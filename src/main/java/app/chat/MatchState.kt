/*
 * Match screen data whose two MutableState fields let readers observe changes.
 */
package app.chat

import androidx.compose.runtime.MutableState

data class MatchState(
    val characters: MutableState<*>,
    val lastBotId: MutableState<*>,
    val priceForVipCharacter: Int,
    val priceForMoreCount: Int,
)
