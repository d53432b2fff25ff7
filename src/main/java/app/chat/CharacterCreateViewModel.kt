package app.chat

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.CharacterRepository
import app.flow.FlowHolder
import app.flow.StateValueFlow
import app.api.ConfigValueProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.FormData
import com.example.ai.model.dto.characters.GenerateBotDataRespModel
import kotlinx.coroutines.launch

class CharacterCreateViewModel(val characterRepo: CharacterRepository, val userVM: SlideChatViewModel) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    // (DispatchingThunk kind 11) a state flow starting at InitialState, with no settings target.
    private val stateLazy: Lazy<StateValueFlow> = lazy { StateValueFlow(kotlinx.coroutines.flow.MutableStateFlow(InitialState), app.flow.SetStateValueLambda(null)) }

    @Suppress("UNCHECKED_CAST")
    private val checkerLazy = lazy(ConfigValueProvider(1)) as Lazy<FlowHolder>

    val attrValues: SnapshotStateMap<String, List<String>> = mutableStateMapOf()

    /**
     * Checked in this order, so FieldMissing always names the first gap in this list.
     */
    val requiredKeys = listOf("gender", "name", "tagline", "intr", "greeting")

    val optionalKeys = listOf("Voice")
    val emptyIcon = mutableStateOf(com.example.ai.R.drawable.empty_icon)

    val state: StateValueFlow
        get() = stateLazy.value

    /** The scroll events of the form (ScrollToItem, ScrollToAttr), read by the attribute list. */
    val randomValueState: Lazy<FlowHolder>
        get() = checkerLazy

    init {
        app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, RefreshCollector(this, null), 3)
    }

    /** Loads the attributes again, as the init block does (the retry of the error view). */
    fun refresh() {
        app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, RefreshCollector(this, null), 3)
    }

    /** The values filled in for [key]; empty when none. */
    fun getValue(key: String): List<String> = attrValues[key] ?: emptyList()

    /** Replaces the values of [key]. */
    fun updateParams(key: String, values: List<String>) {
        attrValues[key] = values
    }

    /**
     * Asks the server for a generated story from the filled attributes and the gender; its name,
     * tagline, intro and greeting replace the values of those keys.
     */
    fun requestRandomValue() {
        viewModelScope.launch {
            val attrs = LinkedHashMap(attrValues.filterKeys { it !in requiredKeys }.mapValues { it.value.joinToString(",") })
            val gender = attrValues["gender"]?.firstOrNull()?.uppercase(java.util.Locale.ROOT).orEmpty()
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val response = app.chat3.BotDataUpload(attrs, gender, characterRepo) as retrofit2.Response<com.example.ai.model.dto.Result<GenerateBotDataRespModel>>
                response.body()?.data ?: throw Exception("[Error]: Generate character story error")
            }.onSuccess {
                attrValues["intr"] = listOf(it.intr)
                attrValues["greeting"] = listOf(it.greeting)
                attrValues["tagline"] = listOf(it.tagline)
                attrValues["name"] = listOf(it.name)
            }.onFailure { ToastUtils.showShort(it.message) }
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
            for (attr in attrs as List<CreateCharacterAttr>) {
                val values = attrValues[attr.key]
                // A value list counts as filled only if it holds at least one non-blank entry;
                // absent or all-blank stops at the first such attribute.
                if (values?.any { it.isNotBlank() } != true) {
                    ToastUtils.showShort(attr.characterType)
                    checkerLazy.value.flow.emit(ScrollToAttr(group, attr))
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
                checkerLazy.value.flow.emit(ScrollToItem(key))
                return false
            }
        }
        return true
    }

    /**
     * Creates the character from the filled fields once the required and attribute checks pass
     * (ViewModelAction); the created character is published as CreateSuccess.
     */
    suspend fun runTask() {
        if (!hasIncompleteRequired() || !hasIncompleteAttrs()) return
        val values = attrValues.mapValues { it.value.filter { v -> v.isNotBlank() }.joinToString(",") }
        val form = FormData(
            values.filterKeys { it !in requiredKeys },
            values["gender"].orEmpty(),
            values["greeting"].orEmpty(),
            values["intr"].orEmpty(),
            values["name"].orEmpty(),
            values["tagline"].orEmpty(),
        )
        runCatching { CreateCharacterTask(this, form).create() }
            .onSuccess { state.flow.value = CreateSuccess(it.botData) }
            .onFailure { ToastUtils.showShort(it.message) }
    }
}
