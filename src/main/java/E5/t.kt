package E5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.feedback.FeedbackLambdas
import app.ui2.ThemeTokens

/**
 * Item builder of the feedback screen's list (kind 1, the only kind called; app/ui/main/ScreenLambda
 * kind 9): the feedback header and text field, the attachment header and image grid, the contact
 * header and email field. [first] holds the picked images, [second] the contact, [third] the text.
 */
class t(
    @JvmField val first: MutableState<*>,
    @JvmField val second: MutableState<*>,
    @JvmField val third: MutableState<*>,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    private fun body(content: Any): @Composable LazyItemScope.() -> Unit = content as @Composable LazyItemScope.() -> Unit

    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        list.item(content = body(ThemeTokens.secondary))
        list.item(content = body(FeedbackLambdas(third, 6)))
        list.item(content = body(FeedbackLambdas(first, 8)))
        list.item(content = body(FeedbackLambdas(first, 9)))
        list.item(content = body(ThemeTokens.surface))
        list.item(content = body(FeedbackLambdas(second, 10)))
    }
}
