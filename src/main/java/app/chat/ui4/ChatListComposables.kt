/*
 * Holds one shared progress spinner for an AnimatedVisibility block. The composable lambda is
 * turned once by asComposable into the explicit Function3 form that its callers take, and every
 * caller gets that same instance.
 */
package app.chat.ui4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.runtime.asComposable

/** The Chats tab's singleton content (ChatListContent kind 0): the spinner shown while the chat list loads. */
object ChatListComposables {
    private val spinner: @Composable AnimatedVisibilityScope.() -> Unit = { CircularProgressIndicator() }

    @JvmField
    val visibilityContent: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = spinner.asComposable()
}
