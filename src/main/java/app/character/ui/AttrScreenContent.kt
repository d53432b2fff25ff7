/*
 * Calls AttrEditor.show again with every argument captured at construction, taking only the
 * composer from its own caller. Both flag words go through updateChangedFlags. Only the first has
 * its low bit set, so changed 6 is sent as 7, while changed2 is passed without that bit added.
 */
package app.character.ui

import androidx.compose.runtime.Composer
import app.character.ui.AttrEditor
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState as ListState
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.CreateCharacterAttrDetailModel
import kotlin.Unit
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2

class AttrScreenContent(
    val modifier: Modifier,
    val tabState: ListState,
    val attrs: LinkedHashMap<CreateCharacterAttrDetailModel, ArrayList<CreateCharacterAttr>>,
    val selectedTab: Function0<Unit>,
    val selectedAttrs: Function0<Unit>,
    val selectedAttr: Function0<Unit>,
    val onTabChange: Function1<CreateCharacterAttrDetailModel, Unit>,
    val onAttrChange: Function1<CreateCharacterAttr, Unit>,
    val onValueChange: Function1<List<String>, Unit>,
    val content: Function2<Composer, Int, Unit>,
    val onBack: Function0<Unit>,
    val changed: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedArg: Int): Unit {
        val composer2: Composer = composer
        // changedArg from the caller is not used, and the stored flags are used in its place.
        val intExt: Int = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
        AttrEditor.show(modifier, tabState, attrs, selectedTab, selectedAttrs, selectedAttr, onTabChange, onAttrChange, onValueChange, content, onBack, composer2, intExt, app.compat.RuntimeShim.updateChangedFlags(changed2))
    }
}
