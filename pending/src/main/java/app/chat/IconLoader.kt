/*
 * Puts the view model's state to EmptyView and its emptyIcon to a fixed number; the collector goes
 * unused.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector

class IconLoader(
    private val viewModel: IconViewModel
) : suspend (FlowCollector<*>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.getState().updateValue(EmptyView())
        viewModel.emptyIcon.value = 2131230810

        return Unit
    }
}
