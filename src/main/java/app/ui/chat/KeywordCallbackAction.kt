/*
 * Invoking calls callback with the stored keyword; every mode, including unlisted ones, takes that
 * same path.
 */
package app.ui.chat

class KeywordCallbackAction(
    val mode: Int,
    val keyword: String,
    val callback: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> callback(keyword)
            1 -> callback(keyword)
            2 -> callback(keyword)
            else -> callback(keyword)
        }
    }
}
