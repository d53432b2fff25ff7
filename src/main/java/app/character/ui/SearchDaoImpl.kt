package app.character.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import app.ui.composable.call
import com.example.ai.model.dto.CreateCharacterAttrDetailModel

/**
 * One item of AttrGridContent's grid (lost; written from its caller): the option at the item's
 * index, AttrDetailItem, chosen as [selectType] allows (1: one value).
 */
class SearchDaoImpl(
    val details: List<CreateCharacterAttrDetailModel>,
    val selectedValue: List<String>,
    val key: String,
    val onUpdateValue: kotlin.jvm.functions.Function1<List<String>, Unit>,
    val selectType: Int,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        composer.call { AttrDetailItem(details, selectedValue, key, onUpdateValue, selectType, index) }
    }
}
