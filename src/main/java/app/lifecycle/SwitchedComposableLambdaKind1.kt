/*
 * Draws one attribute editor inside animated content, chosen by the attribute's type string.
 * Arguments arrive untyped and are cast where they are used: p2 is the attribute, p3 the composer
 * and p4 the change bits. primary, secondary and tertiary are cast only once an attribute with a
 * type is present. Each branch opens its own replace group. The two editor branches remember a
 * callback bound to the attribute, which is rebuilt when the callback or the attribute changes.
 */
package app.lifecycle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.character.ui.AttrEditor
import app.character.ui.AttrValuesCallback
import app.ui.common.PlaceholderMessage
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.CreateCharacterAttrDetailModel

/**
 * Case 1 of SwitchedComposableLambda: the create page's editor of one attribute, by its type (image
 * options, text options, or none). [primary] is the form's list state, [secondary] gives an
 * attribute's selected values, [tertiary] takes its new values.
 */
class SwitchedComposableLambdaKind1(
    val primary: Any?,
    val caseIndex: Int,
    val secondary: Any?,
    val tertiary: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any case index other than 1 draws nothing and still returns Unit.
        when (caseIndex) {
            // Attribute editor by attribute type
            1 -> {
                // The scope is only type-checked here, so null passes.
                p1 as AnimatedContentScope?
                val attr = p2 as CreateCharacterAttr?
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val type: String? = if (attr != null) attr.type else null
                // A null attribute or a null type falls through to the same empty group as an
                // unknown type. In all three cases nothing is drawn.
                if (attr != null && type != null) {
                    // These casts run only for an attribute with a type, so a null attribute or
                    // type works whatever the three fields hold.
                    val valuesProvider = secondary as Function1<Any?, Any?>
                    val panelState = primary as androidx.compose.foundation.lazy.LazyListState
                    val onValuesChanged = tertiary as Function2<*, *, *>
                    when (type) {
                        "image" -> {
                            composer.startReplaceGroup(-1244849561)
                            // listScroll builds the editor's modifier from the form's list state.
                            val modifier = AttrEditor.listScroll(panelState)
                            val details: List<CreateCharacterAttrDetailModel> = attr.details
                            val key = attr.key
                            val maxCount = attr.maxCount
                            // The provider must return a List for the attribute's key, or the cast
                            // throws.
                            val selected = valuesProvider.invoke(attr.key) as List<*>
                            // This group id must stay distinct from the one in the "text" branch.
                            // The remembered slot for each branch's callback is then never read by
                            // the other branch.
                            composer.startReplaceGroup(514043746)
                            // The or is not short-circuit, so composer.changed(onValuesChanged)
                            // runs on every pass. For attr: changed 0 gives 48, above 32, so
                            // changedInstance decides. Changed 0x20 gives 16, but (0x20 and 0x30)
                            // is 32, so the callback is rebuilt. Changed 0x10 gives 32 and 0x10,
                            // so attr counts as unchanged.
                            val invalid = composer.changed(onValuesChanged) or
                                ((((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(attr)) || (changed and 0x30) == 32)
                            var callback = composer.rememberedValue()
                            // Composer.Empty means the slot has never been written, so the first
                            // pass always builds the callback.
                            if (invalid || callback === Composer.Empty) {
                                // Kind 1 marks the image editor's callback; the text branch builds
                                // the same class with kind 0.
                                callback = AttrValuesCallback(onValuesChanged as kotlin.jvm.functions.Function2<String, List<String>, Unit>, attr, 1)
                                composer.updateRememberedValue(callback)
                            }
                            val onChange = callback as Function1<*, *>
                            composer.endReplaceGroup()
                            AttrEditor.imageOptions(modifier, key, maxCount, details, selected, onChange, composer, 0)
                            composer.endReplaceGroup()
                        }

                        "empty" -> {
                            composer.startReplaceGroup(514046945)
                            // The empty type gets a placeholder in place of an editor and calls
                            // neither the values provider nor listScroll.
                            PlaceholderMessage.show(Modifier.fillMaxSize(), "empty", "No data", null, composer, 438, 8)
                            composer.endReplaceGroup()
                        }

                        "text" -> {
                            composer.startReplaceGroup(-1245291032)
                            val modifier = AttrEditor.listScroll(panelState)
                            val details: List<CreateCharacterAttrDetailModel> = attr.details
                            val key = attr.key
                            val maxCount = attr.maxCount
                            // The reads are the same as in the image branch; only the editor call
                            // and the callback kind differ.
                            val selected = valuesProvider.invoke(attr.key) as List<*>
                            composer.startReplaceGroup(514029474)
                            val invalid = composer.changed(onValuesChanged) or
                                ((((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(attr)) || (changed and 0x30) == 32)
                            var callback = composer.rememberedValue()
                            if (invalid || callback === Composer.Empty) {
                                callback = AttrValuesCallback(onValuesChanged as kotlin.jvm.functions.Function2<String, List<String>, Unit>, attr, 0)
                                composer.updateRememberedValue(callback)
                            }
                            val onChange = callback as Function1<*, *>
                            composer.endReplaceGroup()
                            AttrEditor.textOptions(modifier, key, maxCount, details, selected, onChange, composer, 0)
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Unknown types still open and close a group. The slot table then
                            // keeps the same shape whatever the type is.
                            composer.startReplaceGroup(-1244208512)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.startReplaceGroup(-1244208512)
                    composer.endReplaceGroup()
                }
            }

        }
        return Unit
    }
}
