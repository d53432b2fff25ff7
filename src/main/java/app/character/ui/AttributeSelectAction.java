/*
 * A no-argument action that reports a tag selection and then hands an updated value list to
 * $onSelected. It first sends a CreateCharacterSelectTagEvent, built from $key and the attribute's
 * value, to ChannelRegistry's default channel. It then computes the new list from $type,
 * $singleSelection and $values and invokes the callback with it.
 */
package app.character.ui;

import app.chat.event.CreateCharacterSelectTagEvent;


import com.example.ai.model.dto.CreateCharacterAttrDetailModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class AttributeSelectAction implements Function0 {
    public final String $key;
    public final CreateCharacterAttrDetailModel $attribute;
    public final Function1 $onSelected;
    public final int $type;
    public final boolean $singleSelection;
    public final List $values;

    public AttributeSelectAction(String str, CreateCharacterAttrDetailModel createCharacterAttrDetailModel, Function1 function1, int i, boolean z, List list) {
        this.$key = str;
        this.$attribute = createCharacterAttrDetailModel;
        this.$onSelected = function1;
        this.$type = i;
        this.$singleSelection = z;
        this.$values = list;
    }

    @Override
    public final Object invoke() {
        app.analytics.ChannelRegistry.INSTANCE.sendDefault(new CreateCharacterSelectTagEvent(this.$key, this.$attribute.getValue()));
        int i = this.$type;
        boolean z = this.$singleSelection;
        List list;
        // Type 1 holds a single value; other types toggle the value within the current list.
        if (i == 1) {
            // With $singleSelection true, type 1 yields an empty list; otherwise it yields a
            // one-item list of this value. $values is not read in this branch.
            list = z ? EmptyList.INSTANCE : kotlin.collections.CollectionsKt.listOf(this.$attribute.getValue());
        } else {
            List list2 = this.$values;
            // With $values [a, b] and the flag false, value c gives [a, b, c]; with the flag true,
            // value a gives [b]. minus drops only the first match, and plus adds the value even if
            // it is already present.
            list = z ? kotlin.collections.CollectionsKt.minus((Iterable) list2, this.$attribute.getValue()) : kotlin.collections.CollectionsKt.plus((Collection) list2, this.$attribute.getValue());
        }
        this.$onSelected.invoke(list);
        return Unit.INSTANCE;
    }
}
