package app.chat

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CharacterCreateViewModel(private val characterRepo: AppRepository, private val userVM: SlideChatViewModel) : ViewModel() {
    private val stateLazy = lazy(DispatchingThunk(InitialState))

    private val checkerLazy = lazy(ApiChecker())

    private val attrValues: SnapshotStateMap<String, List<String>> = mutableStateMapOf()

    /**
     * Checked in this order, so FieldMissing always names the first gap in this list.
     */
    private val requiredKeys = listOf("gender", "name", "tagline", "intr", "greeting")

    private val optionalKeys = listOf("Voice")
    val emptyIcon = mutableStateOf(res.R.drawable.empty_icon)

    val state: StateValueFlow
        get() = stateLazy.value

    init {
        viewModelScope.launch {
            InitialAttrsLoader(this@CharacterCreateViewModel).invoke()
        }
    }

    /**
     * Despite the name, this returns false when an attribute is missing and true when all are
     * filled; before LoadSuccess it returns true.
     */
    suspend fun hasIncompleteAttrs(): Boolean {
        val st = state.flow.value as? LoadSuccess ?: return true

        // 遍历所有属性，检查是否已填写
        for ((group, attrs) in st.attrs) {
            for (attr in attrs) {
                val values = attrValues[attr.key]
                // A value list counts as filled only if it holds at least one non-blank entry;
                // absent or all-blank stops at the first such attribute.
                if (values?.any { it.isNotBlank() } != true) {
                    AppLogger.log(attr.characterType)
                    checkerLazy.value.send(AttrMissing(group, attr))
                    return false
                }
            }
        }
        return true
    }
    /**
     * Returns false on the first required key that is absent, empty or all blank, after sending
     * FieldMissing; true means all are filled.
     */
    suspend fun hasIncompleteRequired(): Boolean {
        for (key in requiredKeys) {
            val values = attrValues[key]
            if (values.isNullOrEmpty() || values.all { it.isBlank() }) {
                checkerLazy.value.send(FieldMissing(key))
                return false
            }
        }
        return true
    }
}
