/*
 * Runs two loading sequences at the same time after a short pause, and returns only when both have
 * finished. The first child coroutine runs the placeholder load on the first Animatable. The
 * second builds a LoaderPipeline from the other six values and runs it. Both children live inside
 * coroutineScope, so a failure in one cancels the other and is rethrown from run.
 */
package app.character

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.ads.AnimatedState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ParallelLoadCoroutine(
    private val delayedPlaceholderLoad: Animatable<Float, AnimationVector1D>,
    private val passInfo: Animatable<Float, AnimationVector1D>,
    private val videoGenerateCharacterCall3: Animatable<Float, AnimationVector1D>,
    private val videoGenerateCharacterCall5: Animatable<Float, AnimationVector1D>,
    private val textChatButton: AnimatedState,
    private val videoChatButton: Animatable<Float, AnimationVector1D>,
    private val actor: Animatable<Float, AnimationVector1D>
) {

    suspend fun run() {
        coroutineScope {
            val loadJobs = mutableListOf<Job>()

            // The pause comes before either child is launched, so no loading starts during the
            // first 100 ms.
            delay(100)

            val loadPlaceholders = launch {
                DelayedPlaceholderLoad(delayedPlaceholderLoad).load()
            }
            loadJobs.add(loadPlaceholders)

            // 启动 LoaderPipeline
            val loadExternalVis = launch {
                 LoaderPipeline(
                     passInfo = passInfo,
                     videoGenerateCharacterCall3 = videoGenerateCharacterCall3,
                     videoGenerateCharacterCall5 = videoGenerateCharacterCall5,
                     textChatButton = textChatButton,
                     videoChatButton = videoChatButton,
                     actor = actor
                 ).run()
            }
            loadJobs.add(loadExternalVis)

            // 等待所有序列完成
            loadJobs.joinAll()
        }
    }
}
