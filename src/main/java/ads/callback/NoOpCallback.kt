/*
 * Supplies four shared callback instances that differ only in the kind number they store; invoke
 * ignores the kind, and kind 3 lands in the else branch.
 */
package ads.callback

class NoOpCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every variant does nothing
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val NOOP_CLICK = NoOpCallback(0)

        @JvmField
        val NOOP_DISMISS = NoOpCallback(1)

        @JvmField
        val NOOP_FAILED = NoOpCallback(2)

        @JvmField
        val NOOP_IMPRESSION = NoOpCallback(3)
    }
}
