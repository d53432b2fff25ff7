package app.ui.composable

/** Deferred call of a function on a captured item; kind 0 returns the function's Boolean result. */
class DeferredCallable(
    val function: (Any?) -> Any?,
    val item: Any?,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // This cast throws a ClassCastException if the function returns anything but a
                // Boolean, including null.
                return this.function(this.item) as Boolean
            }
            else -> {
                // For any kind other than 0, the function's result is thrown away and Unit is
                // returned.
                this.function(this.item)
                return Unit
            }
        }
    }
}
