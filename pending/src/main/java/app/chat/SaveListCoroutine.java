package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores an emitted list in the view model's liked cache under the captured key.
 */
public final class SaveListCoroutine extends x9.j_2 implements Function2 {
    public final String key;
    public Object list;
    public final CharacterViewModel2 viewModel;

    public SaveListCoroutine(CharacterViewModel2 viewModel, String key, v9.a_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final v9.a_2 create(Object list, v9.a_2 completion) {
        SaveListCoroutine coroutine = new SaveListCoroutine(viewModel, this.key, completion);
        coroutine.list = list;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((SaveListCoroutine) this.create(p0, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);
        List list = (List) this.list;
        // A later emission for the same key overwrites the earlier entry; a null list is stored as
        // given.
        this.viewModel.likedCache.put(this.key, list);
        return Unit.INSTANCE;
    }
}
