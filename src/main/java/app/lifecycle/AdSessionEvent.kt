/*
 * A single shared object whose instance and SHOW fields both point at itself.
 */
package app.lifecycle

/**
 * The state the shared loading dialog shows while a request or an ad is under way.
 */
object AdSessionEvent : UiState() {
    @JvmField
    val instance: AdSessionEvent = this

    @JvmField
    val SHOW: AdSessionEvent = this
}
