/*
 * Builds lazy list or grid content, with mode choosing one of two layouts fixed by the constructor
 * used. Mode 0 fills a LazyListScope with fixed items keyed gender, name, tagline, intr, greeting
 * and attrs, and the four text items share ListItemContent with different indices. The other mode
 * walks the module list into a LazyGridScope. Depending on module.style it emits a title plus
 * per-character items, a title plus a single row, or a spacer, and it ends with a load-more
 * footer. Several fields hold different kinds of value per mode, and invoke casts them back by
 * mode.
 */
package app.character.ui

import app.runtime.asComposable
import app.compat.LazyGridIndexedKeyShim
import androidx.compose.runtime.MutableState
import app.ui.composable.CardContentLambda
import app.module.ui.CharacterKeyFactory
import app.module.ui.CharacterListItem
import app.module.ui.ModuleSingletons
import app.module.ui.ModuleSpan
import app.module.ui.ModuleTitleItem
import app.ui.discover.ModuleItemClick
import app.ui.grid.GridItemSpanFactory
import app.ui.grid.IndexedContentType
import app.ui.grid.LoadMoreItemContent
import app.ui.main.CharacterContentType
import app.ui.main.CharacterItemContent
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.ui.store.ChatScreenLambda
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MModule
import java.util.LinkedHashMap

/**
 * invoke takes the lazy list or grid scope as its only argument and returns Unit.
 */
internal class ContentLambda : Function1<Any?, Any?> {
    /**
     * This is 1 from the seven-function constructor and 0 from the one taking MutableState and
     * LazyListState; invoke builds the grid for any non-zero value.
     */
    val mode: Int
    val modules: Function0<*>
    val isVip: Function1<*, *>
    /**
     * Holds the toBlur predicate in mode 1 and the highlight MutableState in mode 0; the
     * constructors must keep this pairing or the casts in invoke fail.
     */
    val highlightKey: Any?
    val onItemClick: Function2<*, *, *>
    /**
     * Like the two fields below, this is reused per mode. onClickHighlight holds the highlight
     * click or selectedState, loadState holds the load-state function or LazyListState, and attrs
     * holds the load-more callback or the attribute map.
     */
    val onClickHighlight: Any?
    val loadState: Any?
    val attrs: Any?

    constructor(
        modules: Function0<*>,
        isVip: Function1<*, *>,
        toBlur: Function1<*, *>,
        onItemClick: Function2<*, *, *>,
        onClickHighlight: Function2<*, *, *>,
        loadState: Function0<*>,
        onLoadMore: Function1<*, *>
    ) {
        mode = 1
        this.modules = modules
        this.isVip = isVip
        this.highlightKey = toBlur
        this.onItemClick = onItemClick
        this.onClickHighlight = onClickHighlight
        this.loadState = loadState
        this.attrs = onLoadMore
    }

    constructor(
        isVip: Function1<*, *>,
        onItemClick: Function2<*, *, *>,
        highlightKey: MutableState<*>,
        listState: androidx.compose.foundation.lazy.LazyListState,
        attrs: LinkedHashMap<*, *>,
        selectedState: MutableState<*>,
        modules: Function0<*>
    ) {
        mode = 0
        this.isVip = isVip
        this.onItemClick = onItemClick
        this.highlightKey = highlightKey
        this.loadState = listState
        this.attrs = attrs
        this.onClickHighlight = selectedState
        this.modules = modules
    }

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
            val highlightKey = this.highlightKey as MutableState<*>
            val listState = this.loadState as androidx.compose.foundation.lazy.LazyListState
            val attrs = this.attrs as LinkedHashMap<*, *>
            val selectedState = this.onClickHighlight as MutableState<*>
            app.compat.LazyDslItemShim.item(scope, "gender", CreateScreenSlots.titleItem, 2)
            val isVip = this.isVip
            val onItemClick = this.onItemClick
            // In mode 0, isVip is used as a String to List<String> function and onItemClick as a
            // (String, List<String>) callback; all four text items and the attrs card share this
            // pair.
            val nameItem = ListItemContent(isVip as (String) -> List<String>, onItemClick as (String, List<String>) -> Unit, highlightKey, 0)
            // Each item wraps its content in a composableLambdaInstance with its own key, while
            // the fixed string keys keep item identity across recompositions.
            app.compat.LazyDslItemShim.item(scope, "name", androidx.compose.runtime.internal.composableLambdaInstance(738816910,true,nameItem), 2)
            val taglineItem = ListItemContent(isVip, onItemClick, highlightKey, 1)
            app.compat.LazyDslItemShim.item(scope, "tagline", androidx.compose.runtime.internal.composableLambdaInstance(311547181,true,taglineItem), 2)
            val introItem = ListItemContent(isVip, onItemClick, highlightKey, 2)
            app.compat.LazyDslItemShim.item(scope, "intr", androidx.compose.runtime.internal.composableLambdaInstance(-115722548,true,introItem), 2)
            val greetingItem = ListItemContent(isVip, onItemClick, highlightKey, 3)
            app.compat.LazyDslItemShim.item(scope, "greeting", androidx.compose.runtime.internal.composableLambdaInstance(-542992277,true,greetingItem), 2)
            // The attrs card is the only mode 0 item that receives the list state, the attribute
            // map, selectedState and modules.
            val attrsItem = CardContentLambda(listState, attrs, selectedState, isVip, onItemClick, modules)
            app.compat.LazyDslItemShim.item(scope, "attrs", androidx.compose.runtime.internal.composableLambdaInstance(-970262006,true,attrsItem), 2)
            Unit
        }
        else -> {
            val scope = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope
            val modules = this.modules
            val loadState = this.loadState as Function0<*>
            // Lays out each module by its style, then the load-more footer.
            for (module in modules.invoke() as Iterable<MModule>) {
                val style = module.style
                val isVip = this.isVip as (MCharacter) -> Boolean
                val toBlur = this.highlightKey as (MCharacter) -> Boolean
                val onItemClick = this.onItemClick as Function2<MModule, MCharacter, Unit>
                // Styles 1, 2 and 9 emit a title plus content, 100 emits one spacer item, and any
                // other style emits nothing for that module.
                if (style != 1) {
                    if (style != 2) {
                        if (style != 9) {
                            if (style == 100) {
                                app.compat.LazyDslItemShim.gridItem(scope, null, ModuleSpan(3), ModuleSingletons.spacer, 5)
                            }
                        } else {
                            val onClick = ModuleItemClick(onItemClick, module, 3)
                            // Title and row keys come from modId, and lazy grid keys must be
                            // unique, so two modules sharing a modId would clash.
                            val titleKey = "modTitle_" + module.modId
                            val titleSpan = ModuleSpan(1)
                            val title = ModuleTitleItem(module, 2)
                            app.compat.LazyDslItemShim.gridItem(scope, titleKey, titleSpan, androidx.compose.runtime.internal.composableLambdaInstance(-60872531,true,title), 4)
                            val rowKey = "modRow_" + module.modId
                            val rowSpan = ModuleSpan(2)
                            // Style 9 hands the whole module to one ChatScreenLambda grid item
                            // instead of one item per character.
                            val row = ChatScreenLambda(module, isVip, toBlur, onClick)
                            app.compat.LazyDslItemShim.gridItem(scope, rowKey, rowSpan, androidx.compose.runtime.internal.composableLambdaInstance(1605344932,true,row), 4)
                        }
                    } else {
                        val onClick = ModuleItemClick(onItemClick, module, 2)
                        val titleKey = "modTitle_" + module.modId
                        val titleSpan = ModuleSpan(0)
                        val title = ModuleTitleItem(module, 1)
                        app.compat.LazyDslItemShim.gridItem(scope, titleKey, titleSpan, androidx.compose.runtime.internal.composableLambdaInstance(613347149,true,title), 4)
                        val data: List<MCharacter> = module.data
                        val keyFactory = CharacterKeyFactory(module, 1)
                        val contentType = CharacterContentType(2)
                        // Style 2 emits one grid item per entry in module.data. Key, content type
                        // and span are each looked up by index into that same list, so an empty
                        // list adds only the title.
                        val size = data.size
                        val itemKey = LazyGridIndexedKeyShim(16, keyFactory, data)
                        val itemContentType = IndexedContentType(15, contentType, data)
                        val itemSpan = GridItemSpanFactory(data, 5)
                        val item = CharacterItemContent(data, isVip, toBlur, onClick, 1)
                        scope.items(size, itemKey, itemSpan, itemContentType, androidx.compose.runtime.internal.composableLambdaInstance(1229287273,true,item).asComposable<@Composable LazyGridItemScope.(Int) -> Unit>())
                    }
                } else {
                    // Style 1 is the only style that uses onClickHighlight, giving each character
                    // item a second click callback next to onItemClick.
                    val onClick = ModuleItemClick(onItemClick, module, 0)
                    val onClickHi = ModuleItemClick(onClickHighlight as Function2<MModule, MCharacter, Unit>, module, 1)
                    val titleKey = "modTitle_" + module.modId
                    val titleSpan = ModuleSpan(29)
                    val title = ModuleTitleItem(module, 0)
                    app.compat.LazyDslItemShim.gridItem(scope, titleKey, titleSpan, androidx.compose.runtime.internal.composableLambdaInstance(-403185030,true,title), 4)
                    val data: List<MCharacter> = module.data
                    val keyFactory = CharacterKeyFactory(module, 0)
                    val contentType = CharacterContentType(1)
                    val size = data.size
                    val itemKey = LazyGridIndexedKeyShim(15, keyFactory, data)
                    val itemContentType = IndexedContentType(14, contentType, data)
                    val itemSpan = GridItemSpanFactory(data, 4)
                    val item = CharacterListItem(data, isVip, toBlur, onClick, onClickHi)
                    scope.items(size, itemKey, itemSpan, itemContentType) { index -> item(this, index) }
                }
            }
            val loadMoreSpan = ModuleSpan(28)
            // modules is invoked a second time here and must return a List; the footer also gets
            // loadState and the attrs field as its load-more callback.
            val loadMore = LoadMoreItemContent(loadState, 6, modules.invoke() as List<*>, attrs as Function1<*, *>)
            // A fixed key and content type keep the footer as one stable item placed after every
            // module.
            scope.item("LoadMoreItem", loadMoreSpan, "LoadMoreItemContentType", androidx.compose.runtime.internal.composableLambdaInstance(1315076049,true,loadMore).asComposable<@Composable LazyGridItemScope.() -> Unit>())
            Unit
        }
    }
}
