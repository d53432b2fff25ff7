package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores one list of attribute values under a key in the view model.
 */
public final class CacheListWriter extends x9.j_2 implements Function2 {
    public final CharacterCreateViewModel viewModel;
    public final String key;
    public final List values;

    public CacheListWriter(CharacterCreateViewModel characterCreateViewModel, String str, List list, v9.a_2 continuation) {
        super(2, continuation);
        this.viewModel = characterCreateViewModel;
        this.key = str;
        this.values = list;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        return new CacheListWriter(this.viewModel, this.key, this.values, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CacheListWriter) create((ab.E_2) value, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(outcome);
        // A second write with the same key replaces the earlier list rather than merging it.
        this.viewModel.attrValues.put(this.key, this.values);
        return Unit.INSTANCE;
    }
}
