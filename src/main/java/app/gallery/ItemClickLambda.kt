/*
 * Any kind but 6 fails on click with IllegalArgumentException naming the kind, e.g. "kind 3", so
 * only kind 6 instances can be clicked safely.
 */
package app.gallery

/**
 * Click of an entry of the "More" panel (app/ui/chat/ReportContentLambda's last kind). It captures
 * nothing, so it cannot tell the entries apart; kind 6 does nothing.
 */
class ItemClickLambda(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> Unit
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
