package app.character

/** Bound property reference; [kind] picks which receiver property [get] reads. */
class StateValueReference(
    arity: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, arity) {
    /**
     * Kind 0 reads the receiver's value, so the receiver must be a StateFlow (the match cards' ad state,
     * UnlockViewModel.vipStateFlow, made by app.flow.asState). Any other kind requires a
     * Compose Owner receiver (the AndroidComposeView, J0.y_2 in the build).
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override fun get(): Any? = when (kind) {
        0 -> (receiver as kotlinx.coroutines.flow.StateFlow<*>).value
        else -> (receiver as androidx.compose.ui.node.Owner).layoutDirection
    }
}
