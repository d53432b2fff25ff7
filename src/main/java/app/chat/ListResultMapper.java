/*
 * Maps a Retrofit response whose body is a Result holding a list to a view state. A non-empty list
 * becomes a ZoneSuccess wrapping it, and an empty or absent list becomes EmptyState.INSTANCE. The
 * BaseViewState it is invoked with is cast but not read.
 */
package app.chat;

import com.example.ai.model.dto.Result;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListResultMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final retrofit2.Response owner;

    public ListResultMapper(retrofit2.Response apiResponse, Continuation continuation) {
        super(2, continuation);
        this.owner = apiResponse;
    }

    @Override
    public final Continuation create(Object _this, Continuation continuation) {
        return new ListResultMapper(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object _this, Object continuation) {
        return ((ListResultMapper) create((BaseViewState) _this, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Result response2 = (Result) this.owner.body();
        // A null body, as for an error response, or null data both fall back to the empty list
        // below.
        List _this = response2 != null ? (List) response2.getData() : null;
        if (_this == null) {
            _this = EmptyList.INSTANCE;
        }
        // For example, data of three items gives a ZoneSuccess with those items, and zero items
        // gives EmptyState.
        return !((Collection) _this).isEmpty() ? new ZoneSuccess(_this) : EmptyState.INSTANCE;
    }
}
