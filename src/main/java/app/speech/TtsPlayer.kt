/*
 * Fetches and plays text-to-speech audio one id at a time. speak downloads a text's audio into the
 * id's cache file and suspends through playback, while speakCached replays an existing file in the
 * player's own scope and cancels the previous playback. Both end in play, which drives the shared
 * ExoPlayer on the main thread and resumes when playback ends or fails. queue, a snapshot map,
 * marks the ids in progress, and each path removes its id in finally.
 */
package app.speech

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.api.MiniMaxCredentials
import app.api.downloadFile
import com.blankj.utilcode.util.Utils
import com.example.ai.model.im.MiniMaxTTSModel
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Plays the app's text-to-speech: the TTS service's stream for a text is saved as an mp3 under the
 * cache (audio/<id>.mp3) and played with a Media3 ExoPlayer, one audio at a time.
 */
class TtsPlayer : CoroutineScope {
    /**
     * SupervisorJob: a failed playback doesn't cancel the scope or later playbacks.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    /**
     * The ids whose audio is being fetched or played; an id leaves when its playback ends.
     */
    val queue: SnapshotStateMap<String, AudioResult> = mutableStateMapOf()

    /**
     * Built on first playback, on the main thread, and reused.
     */
    var player: ExoPlayer? = null

    /**
     * The playback started by speakCached; a new one cancels it.
     */
    var playJob: Job? = null

    /**
     * With a null externalCacheDir, File takes audio/<id>.mp3 as a path relative to the working
     * directory.
     */
    fun audioFile(id: String): File = File(Utils.getApp().externalCacheDir, "audio/$id.mp3")

    /**
     * Splits a reply into sentences, each spoken in turn, so the first one plays while the later
     * ones are still to come.
     */
    fun splitText(text: String): List<String> =
        text.split(Regex("(?<=[.!?。！？\n])"))
            .map { it.trim() }
            .filter { it.isNotEmpty() }

    /**
     * Fetches the audio of text, in the character's voice of setting, as the file of id and plays
     * it; returns when the playback ends.
     */
    suspend fun speak(id: String, text: String, setting: MiniMaxTTSModel.VoiceSetting?) {
        // Marked before the download, so the id counts as busy through both fetch and playback.
        queue[id] = Loading
        try {
            val file = audioFile(id)
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                // The chunks of the stream are drained: the whole audio is played from the file.
                // A failed request closes the channel with its error, and nothing is played.
                val chunks = Channel<ByteArray>(Channel.UNLIMITED)
                // runCatching ends the reader quietly when the channel closes with an error;
                // withContext also waits for this child before returning.
                launch { runCatching { for (chunk in chunks) Unit } }
                downloadFile(MiniMaxCredentials.ttsRequest(text, setting), chunks, file)
            }
            // A missing or empty file skips playback; finally still removes the id.
            if (file.exists() && file.length() > 0) {
                play(file)
            }
        } finally {
            queue.remove(id)
        }
    }

    /**
     * Plays the cached file of id in the player's own scope; play runs once playback has started.
     */
    fun speakCached(id: String, play: () -> Unit) {
        val file = audioFile(id)
        queue[id] = Loading
        playJob?.cancel()
        // Launched in this player's scope, so it outlives the caller and ends by itself or when
        // playJob is cancelled.
        playJob = launch {
            try {
                // this@TtsPlayer is needed because inside this method the name play means the
                // parameter.
                this@TtsPlayer.play(file, onStart = play)
            } finally {
                queue.remove(id)
            }
        }
    }

    /**
     * Plays file from the start on the main thread and suspends until it ends or fails;
     * cancelling stops it.
     */
    suspend fun play(file: File, onStart: () -> Unit = {}) = withContext(Dispatchers.Main) {
        // Created on the first call and reused; withContext(Main) keeps building and using it on
        // one thread.
        val exo = player ?: ExoPlayer.Builder(Utils.getApp()).build().also { player = it }
        // Kept outside the suspension so finally can detach it after an end, an error or a
        // cancellation.
        var listener: Player.Listener? = null
        try {
            suspendCancellableCoroutine { cont ->
                listener = object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // isActive keeps a second event, or an event after cancellation, from
                        // resuming again.
                        if (playbackState == Player.STATE_ENDED && cont.isActive) cont.resume(Unit)
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        // An error ends the wait like a normal end; the caller isn't told of it.
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
                exo.addListener(listener!!)
                exo.setMediaItem(MediaItem.fromUri(file.toURI().toString()))
                exo.prepare()
                exo.play()
                // Runs right after play() is requested, before any sound may be heard.
                onStart()
            }
        } finally {
            listener?.let { exo.removeListener(it) }
            // The shared player is stopped on every exit, so a cancelled playback falls silent.
            exo.stop()
        }
    }
}
