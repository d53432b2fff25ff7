/*
 * Loads the next page of a zone's content for CharacterViewModel in the coroutine scope it is
 * invoked with. It reads three snapshot maps keyed by zoneId: zone data, which must hold a
 * ContentState; per-zone load state, which must be an IdleState; and the match list. Only then
 * does it build the load flow. That flow fetches page + 1 with LoadMoreCoroutine and retries,
 * marks the zone through FlagPut, handles failure through FailureHandler and passes the response
 * to filterModulesContinuation. The flow is launched without waiting.
 */
package app.chat;

import java.util.List;

import com.example.ai.model.dto.LoadMoreRespModel;

import com.blankj.utilcode.util.LogUtils;
import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class ZoneStateLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final CharacterViewModel repository;
    public final String zoneId;
    public final String zoneName;
    public final String zoneParam;

    public ZoneStateLoader(CharacterViewModel characterViewModel, String str, String str2, String str3, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.repository = characterViewModel;
        this.zoneId = str;
        this.zoneName = str2;
        this.zoneParam = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        String str = this.zoneName;
        String str2 = this.zoneParam;
        ZoneStateLoader zoneStateLoader = new ZoneStateLoader(this.repository, this.zoneId, str, str2, continuation2);
        zoneStateLoader.event = obj;
        return zoneStateLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoneStateLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.event;
        CharacterViewModel characterViewModel = this.repository;
        androidx.compose.runtime.snapshots.SnapshotStateMap tVar = characterViewModel.getZoneData();
        String str = this.zoneId;
        UiEvent uiEvent = (UiEvent) tVar.get(str);
        androidx.compose.runtime.snapshots.SnapshotStateMap tVar2 = characterViewModel.getErrorData();
        Object obj2 = tVar2.get(str);
        // A zone seen for the first time gets a new IdleState(1) stored in the error map, so later
        // calls find that same object.
        if (obj2 == null) {
            obj2 = new IdleState(1);
            tVar2.put(str, obj2);
        }
        ActionListener actionListener = (ActionListener) obj2;
        androidx.compose.runtime.snapshots.SnapshotStateMap tVar3 = characterViewModel.getMatchData();
        Object obj3 = tVar3.get(str);
        // Likewise, a missing match list becomes an empty list stored for the zone; the list read
        // here is handed to filterModulesContinuation along with the response.
        if (obj3 == null) {
            obj3 = kotlin.collections.CollectionsKt.emptyList();
            tVar3.put(str, obj3);
        }
        List list = (List) obj3;
        // If the zone's first load has not yet produced a ContentState, this only logs that more
        // cannot be loaded yet and returns.
        if (!(uiEvent instanceof ContentState)) {
            com.blankj.utilcode.util.LogUtils.i(app.compat.OutlinedBackgroundAndFactoryShim.concat3("[zoneId = ", str, "]ZoneState尚未加载完成，不能加载更多"));
            return Unit.INSTANCE;
        }
        // Any load state other than IdleState stops here, so a new page is requested only from an
        // idle zone.
        if (!(actionListener instanceof IdleState)) {
            return Unit.INSTANCE;
        }
        // For an IdleState whose page is 2, the request asks for page 3.
        int nextPage = ((IdleState) actionListener).page + 1;
        kotlin.jvm.functions.Function1<Object, Object> loadMoreCoroutine = k -> new LoadMoreCoroutine(characterViewModel, this.zoneId, this.zoneName, nextPage, this.zoneParam).invoke((kotlin.coroutines.Continuation) k);
        // Up to 3 retries with a 1000 ms delay, running the loader on the dispatcher from
        // kotlinx.coroutines.Dispatchers.getDefault().
        Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), loadMoreCoroutine), 3, 1000L);
        FlagPut flagPut = new FlagPut(characterViewModel, str, null);
        app.compat.MergedFlowShim flowMapper = new app.compat.MergedFlowShim(flagPut, retryFlow);
        // FailureHandler receives the load state read above, so it works from the state as it was
        // before this load began.
        FailureHandler failureHandler = new FailureHandler(characterViewModel, str, actionListener, null, 1);
        app.compat.OnCompletionFlowShim catchingFlow = new app.compat.OnCompletionFlowShim(flowMapper, failureHandler);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim flowMapper2 = new app.compat.MergedFlowShim(catchingFlow, initialCounterValue);
        String zoneId = this.zoneId;
        String zoneName = this.zoneName;
        Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object> filterModulesContinuation = (result, continuation) -> {
            FilterModulesContinuationKt.filterModulesContinuation((LoadMoreRespModel) result, characterViewModel, zoneId, list, nextPage, zoneName);
            return Unit.INSTANCE;
        };
        // launchIn drops the Job; the load runs in the given scope and is stopped only by
        // cancelling that scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(flowMapper2, filterModulesContinuation), coroutineScope);
        return Unit.INSTANCE;
    }
}
