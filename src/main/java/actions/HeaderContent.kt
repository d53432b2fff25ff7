/*
 * Composes a bot chat's background as a composable lambda that takes a scope, a composer and a
 * changed mask. It builds two media providers over the shared chat state and draws the picture
 * with Coil. When the video setting is on and a video address exists, it also composes a looping
 * ExoPlayer in a PlayerView, and releases that player when it leaves composition or its address
 * changes.
 */
package actions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.analytics.SettingsHolder
import app.chat2.ChatViewModel
import app.helpers.ComposeHelpers
import app.ui.player.SetPlayerCoroutine
import app.ui.player.SetUseControllerCoroutine
import chat.ui.CharacterMediaProvider
import coil3.compose.AsyncImage
import com.example.ai.model.dto.main.MCharacter
import kotlinx.coroutines.CoroutineScope

/**
 * The background slot of a bot's chat page (BotChatScreen's header; kind 4 is the only kind the
 * tree calls): the chat's picture (CharacterMediaProvider mode 0) and, while the "Play Video"
 * setting is on and the character has a video (mode 1), that video over it, played on a loop
 * through the app's video cache (MainApp's SimpleCache in ComposeHelpers).
 */
class HeaderContent(
    val chatViewModel: ChatViewModel,
    val kind: Int,
    val chatState: MutableState<MCharacter?>,
    val panelOffset: MutableState<Dp>,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // When these bits of the mask read 0x10 and the composer is skipping, Compose lets the
        // call keep its previous output.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A @Composable lambda takes a Composer and a changed int at run time, so this cast
        // composes Background inside the caller's composition.
        val content: @Composable () -> Unit = { Background() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Background() {
        // Keyed on the view model only; both providers hold the chatState itself, so a new value
        // in it does not rebuild them.
        val image = remember(chatViewModel) { CharacterMediaProvider(chatViewModel, chatState, 0) }
        val video = remember(chatViewModel) { CharacterMediaProvider(chatViewModel, chatState, 1) }
        AsyncImage(model = image(), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        val url = video()
        // Reading showVideo subscribes this composition to it, so switching the setting off
        // removes CachedVideo, and its DisposableEffect then releases the player.
        if (SettingsHolder.showVideo.value && url != null) {
            CachedVideo(url)
        }
    }
}

/** A video without controls that loops, its bytes read through (and kept in) the app's video cache. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun CachedVideo(url: String) {
    val context = LocalContext.current
    val player = remember(url) {
        // A null secondaryHolder throws NullPointerException here; bytes missing from the cache
        // are fetched over HTTP and written into it.
        val dataSource = CacheDataSource.Factory()
            .setCache(ComposeHelpers.secondaryHolder!!)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(dataSource)).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            playWhenReady = true
        }
    }
    // Remembered without a key, so one PlayerView serves every address; the effect keyed on player
    // hands each new player to this same view, and the factory below only returns it.
    val view = remember { PlayerView(context) }
    LaunchedEffect(view, block = SetUseControllerCoroutine(view, false, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(player, block = SetPlayerCoroutine(view, player, null) as suspend CoroutineScope.() -> Unit)
    DisposableEffect(player) { onDispose { player.release() } }
    AndroidView(factory = { view }, modifier = Modifier.fillMaxSize())
}
