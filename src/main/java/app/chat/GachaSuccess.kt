/*
 * A view state with two prices and a card list.
 */
package app.chat

import androidx.compose.runtime.mutableStateOf

data class GachaSuccess(
    val gachaPrice1: Int,
    val gachaPrice10: Int,
    val cardList: List<*>
) : ViewState(){

    /**
     * Declared in the body, so equals, hashCode and copy leave it out, and a copy starts at false.
     */
    val isLoading = mutableStateOf(false)
}
