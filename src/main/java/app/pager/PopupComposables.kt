package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composables que expõem a altura do IME de uma [LifecyclePopupWindow].
 */
object PopupComposables {

	/**
	 * CompositionLocal com o estado da altura do IME.
	 */
	val LocalPopupHeight = staticCompositionLocalOf<State<Int>> { error("No popup height") }

	/**
	 * Fornece a altura do IME desta janela ao [content].
	 */
	@Composable
	fun LifecyclePopupWindow.PopupContent(
		content: @Composable () -> Unit
	) {
		// The value is 0 until the flow emits. The same State object is reused, so only readers of
		// the value recompose.
		val ime = heightFlow.collectAsState(0)
		// Static local: this is cheap because the provided State instance does not change across
		// recompositions.
		CompositionLocalProvider(LocalPopupHeight provides ime, content = content)
	}
}
