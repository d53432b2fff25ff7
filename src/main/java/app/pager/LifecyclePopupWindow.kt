package app.pager

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Uma janela popup ligada ao ciclo de vida da Activity, usada para acompanhar a altura do teclado (IME).
 *
 * Ele herda de PopupWindow para gerenciar sua própria janela e implementa LifecycleEventObserver
 * para criá-la e descartá-la junto com a Activity host.
 *
 * @param activity A Activity host, fornecendo contexto e acesso às views.
 */
class LifecyclePopupWindow(
	private val activity: AppCompatActivity
) : PopupWindow(), LifecycleEventObserver {

	/**
	 * View raiz da janela popup, observada para calcular a altura do IME.
	 */
	private var rootLayout: View? = null

	/**
	 * A content view da activity, usada para exibir a janela popup.
	 */
	private var contentView: View? = null

	/**
	 * Fluxo de estado privado com a altura do IME.
	 */
	private val _heightFlow = MutableStateFlow(0)

	/**
	 * Fluxo público com a altura do IME.
	 */
	val heightFlow: Flow<Int> = _heightFlow.map { it }

	/**
	 * WindowInsets.Type.ime requires API 30.
	 */
	@RequiresApi(Build.VERSION_CODES.R)
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_CREATE -> {
				// Cria uma View simples para atuar como a raiz da janela popup.
				rootLayout = View(activity)
				setContentView(rootLayout)

				// Redimensiona o layout conforme a entrada de software e mantém o teclado visível.
				softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
							WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
				// With ADJUST_RESIZE and INPUT_METHOD_NEEDED, the popup's insets follow the
				// keyboard. That is what lets the listener read the IME height.
				inputMethodMode = INPUT_METHOD_NEEDED

				// Guarda a content view da activity para exibir a janela depois.
				contentView = activity.findViewById(android.R.id.content)

				// Janela sem largura e com a altura total da tela.
				setWidth(0)
				// Zero width keeps the window invisible. Full height lets the bottom IME inset
				// cover the whole keyboard.
				height = WindowManager.LayoutParams.MATCH_PARENT

				// Adiciona um listener ao layout raiz para obter as dimensões da janela.
				// Isso é crucial para calcular o ajuste de altura do teclado.
				rootLayout!!.viewTreeObserver.addOnGlobalLayoutListener(
					OnGlobalLayoutListener {
						// Lê a altura do IME (teclado) dos insets da janela.
						val imeHeight =
							rootLayout!!.rootWindowInsets.getInsets(WindowInsets.Type.ime()).bottom
						// Writes only on a real change, so collectors do not see repeated heights.
						if (imeHeight != _heightFlow.value) {
							_heightFlow.value = imeHeight
						}
					})

				// The show is posted because the content view has no window token yet during
				// ON_CREATE.
				contentView?.post {
					showAtLocation(contentView, Gravity.CENTER, 0, 0)
				}
			}

			Lifecycle.Event.ON_DESTROY -> {
				// libera a janela quando a activity host é destruída para evitar vazamentos de memória.
				dismiss()
			}

			else -> {}
		}
	}
}
