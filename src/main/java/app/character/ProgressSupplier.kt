/*
 * Returns the Lottie animation state's current value as a Float on each call, so callers get the
 * latest progress when they ask rather than a captured snapshot.
 */
package app.character

class ProgressSupplier(
    val progress: com.airbnb.lottie.compose.LottieAnimationState,
    val kind: Int
): Function0<Float> {
    override fun invoke(): Float {
        return (progress.value as Number).toFloat()
    }

}
