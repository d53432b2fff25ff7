/*
 * Restarts the slide fetch for a SlideBotViewModel inside the given CoroutineScope. It cancels the
 * job from the previous run, then builds a new pipeline. ClearStateAction resets the loading
 * state, SlideFetch runs on the Default dispatcher with retries and ChatCollector is attached as
 * the completion handler. SlideResultAction and a counter value follow, and BotListLoader
 * publishes the final state. The launched job is kept in fetchJob so the next run can cancel it.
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

public final class RefreshChat extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object refreshBtnCoroutine;
   public final SlideBotViewModel viewModel;

   public RefreshChat(SlideBotViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      RefreshChat refresh = new RefreshChat(this.viewModel, continuation);
      refresh.refreshBtnCoroutine = value;
      return refresh;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((RefreshChat) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      CoroutineScope scope = (CoroutineScope) this.refreshBtnCoroutine;
      SlideBotViewModel viewModel = this.viewModel;
      kotlinx.coroutines.Job fetchJob = viewModel.fetchJob;
      // Cancelling first stops an earlier pipeline from writing isLoadingState after this one has
      // started. With no earlier job there is nothing to cancel.
      if (fetchJob != null) {
         fetchJob.cancel(null);
      }

      viewModel.fetchJob = null;
      SlideFetch fetch = new SlideFetch(viewModel, null);
      // up to 3 attempts, 1 second apart
      Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), fetch), 3, 1000L);
      ClearStateAction clearState = new ClearStateAction(viewModel, null);
      app.compat.MergedFlowShim started = new app.compat.MergedFlowShim(clearState, retryFlow);
      ChatCollector errorHandler = new ChatCollector(viewModel, null, 6);
      // ChatCollector wraps only the start action and the fetch; SlideResultAction, the counter
      // and BotListLoader are added outside it.
      app.compat.OnCompletionFlowShim caught = new app.compat.OnCompletionFlowShim(started, errorHandler);
      SlideResultAction resultAction = new SlideResultAction(viewModel, null, 4);
      app.compat.MergedFlowShim handled = new app.compat.MergedFlowShim(caught, resultAction);
      InitialCounterValue counter = new InitialCounterValue(3, null, 0);
      app.compat.MergedFlowShim counted = new app.compat.MergedFlowShim(handled, counter);
      BotListLoader loader = new BotListLoader(viewModel, null);
      viewModel.fetchJob = kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(counted, loader), scope);
      return Unit.INSTANCE;
   }
}
