/*
 * Starts loading more data for one character id in a LoadMoreViewModel, guarded by the holder's
 * getEndReached map. An absent entry becomes IdleState, and only an idle entry starts the
 * pipeline. PlaceholderPut marks the id LoadingMoreState, and LoadMoreGenresCoroutine runs on the
 * Default dispatcher with retries. Each result removes the entry and is merged into the holder.
 * FailureHandler in mode 0 puts the IdleState back if the entry is still LoadingMoreState when the
 * flow completes.
 */
package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class LoadChatOnce extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object refreshBtnState;
   public final LoadMoreViewModel holder;
   public final String characterId;

   public LoadChatOnce(LoadMoreViewModel holder, String characterId, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
      this.characterId = characterId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      LoadChatOnce load = new LoadChatOnce(this.holder, this.characterId, continuation);
      load.refreshBtnState = value;
      return load;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((LoadChatOnce) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      CoroutineScope scope = (CoroutineScope) this.refreshBtnState;
      LoadMoreViewModel holder = this.holder;
      androidx.compose.runtime.snapshots.SnapshotStateMap states = holder.getEndReached();
      String characterId = this.characterId;
      Object current = states.get(characterId);
      // The new IdleState is stored before the check below, so a first call for an id always
      // passes it.
      if (current == null) {
         current = new IdleState(1);
         states.put(characterId, current);
      }

      ActionListener state = (ActionListener) current;
      // only a chat that has not started loading is loaded
      if (!(state instanceof IdleState)) {
         return Unit.INSTANCE;
      }

      kotlin.jvm.functions.Function1<Object, Object> source = k -> new LoadMoreGenresCoroutine(holder, characterId).invoke((Continuation) k);
      Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), source), 3, 1000L);
      PlaceholderPut placeholder = new PlaceholderPut(holder, characterId, null);
      app.compat.MergedFlowShim started = new app.compat.MergedFlowShim(placeholder, retryFlow);
      InitialCounterValue counter = new InitialCounterValue(3, null, 0);
      app.compat.MergedFlowShim counted = new app.compat.MergedFlowShim(started, counter);
      // Removing the entry before merging means a later call finds no entry, stores a fresh
      // IdleState and loads again.
      Function2<Object, Object, Object> merge = (v, k) -> { states.remove(characterId); MergeLoadMoreContinuationKt.mergeLoadMoreContinuation((com.example.ai.model.dto.LoadMoreRespModel) v, holder, characterId); return Unit.INSTANCE; };
      app.compat.MergedFlowShim merged = new app.compat.MergedFlowShim(counted, merge);
      // The state captured above, the IdleState, is what the handler restores when a load fails
      // before any merge. The id can then be loaded again instead of staying LoadingMoreState.
      FailureHandler failureHandler = new FailureHandler(holder, characterId, state, null, 0);
      kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.OnCompletionFlowShim(merged, failureHandler), scope);
      return Unit.INSTANCE;
   }
}
