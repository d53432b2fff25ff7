package search

/** Default click handler of a composable's optional click parameter: does nothing. */
class DefaultClickLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
