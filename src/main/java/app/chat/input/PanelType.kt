package app.chat.input

/**
 * Bottom panel under the chat input: Hidden (nothing), Keyboard (the panel's own content at its
 * measured height) or Custom (space held at the popup/IME height until it is stable).
 */
internal sealed class PanelType {
    /**
     * Hidden and Keyboard are shared objects; each Custom instance carries its own mutable
     * measuring state.
     */
    data object Hidden : PanelType()

    data object Keyboard : PanelType()

    /**
     * A class rather than an object, so every new Custom starts unstabilised at height 0.
     */
    class Custom : PanelType() {
        // Set once three measured heights agree (BottomPanelMeasurePolicy).
        var stabilized: Boolean = false

        var heightForAnimation: Int = 0
    }
}
