package app.pager

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.jvm.internal.Ref

/**
 * Emite os eventos de entrada e saída quando a página atual muda.
 *
 * @param collector Coletor de eventos.
 * @param lastTitle Referência para o título da última página.
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun PageChangeEmitter(
	page: Int,
	pagerState: PagerState,
	collector: MutableSharedFlow<Any>,
	lastTitle: Ref.ObjectRef<String?>,
) {
	// Procura a página visível com o índice recebido
	val newPage = pagerState.layoutInfo.visiblePagesInfo.firstOrNull {
		// If no visible page has this index, it returns without emitting anything and leaves
		// lastTitle unchanged.
		it.index == page
	} ?: return
	val newTitle = newPage.key.toString()

	// Emite o evento para a nova página
	collector.emit(EnterEvent(newTitle))

	// Se havia uma página anterior e o título mudou, emite o evento de saída
	if (lastTitle.element != null && lastTitle.element != newTitle) {
		// Enter of the new page is emitted before Exit of the old one. The first page emits no
		// Exit, since lastTitle starts as null.
		collector.emit(ExitEvent(lastTitle.element!!))
	}

	// Atualiza o título da última página
	lastTitle.element = newTitle
}
