package app.coroutine2

import androidx.compose.runtime.MutableState
import app.chat.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Waits the banner's swipe time (5000 ms when not positive), then moves to the next image.
suspend fun CoroutineScope.bannerAutoSwipe(
    state: SuccessState,
    index: MutableState<Int>,
    bgUrls:List<String>
){
    val delayMillis = if(state.model.swipeTime > 0) state.model.swipeTime.toLong() else 5000.toLong()
    delay(delayMillis)

    // Skipping an empty list avoids a modulo by zero.
    if (isActive && bgUrls.isNotEmpty()) {
        val i = index.value
        // With 3 images, index 2 wraps to 0.
        index.value = (i + 1) % bgUrls.size

    }
}
