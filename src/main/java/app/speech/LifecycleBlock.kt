package app.speech

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Run while the app is resumed: watches the connection and reconnects it (ReconnectWatcher); the
 * watcher's job is kept in heartbeatJob and is cancelled when the app leaves the foreground.
 */
fun lifecycleBlock(repo: SocketViewModel): suspend CoroutineScope.() -> Unit = {
    repo.heartbeatJob = launch { ReconnectWatcher(repo).invoke(this) }
}
