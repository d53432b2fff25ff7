/*
 * Launches a profile update pipeline in the given CoroutineScope. UpdateProfileCoroutine, built
 * from the key provider, view model and id, runs on the Default dispatcher. The resulting flow is
 * then wrapped stage by stage with a counter value, AnalyticsFlush, an on-completion
 * FlowErrorHandler, a second counter value and UpdateProfileContinuation. Each wrapper takes the
 * previous one as its source, so reordering these lines changes which stages see which values and
 * failures.
 */
package app.chat;

import app.flow.FlowUtils;
import app.handlers.FlowErrorHandler;
import app.pager.InitialCounterValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatLoadFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the CoroutineScope handed to create. The pipeline is launched in it, so it stops when
    * that scope is cancelled.
    */
   public Object refreshBtnState;
   public final KeyProvider keyProvider;
   public final DialogTabsViewModel viewModel;
   public final Object id;

   public ChatLoadFlow(KeyProvider keyProvider, DialogTabsViewModel viewModel, Object id, Continuation continuation) {
      super(2, continuation);
      this.keyProvider = keyProvider;
      this.viewModel = viewModel;
      this.id = id;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ChatLoadFlow flow = new ChatLoadFlow(this.keyProvider, this.viewModel, this.id, continuation);
      flow.refreshBtnState = value;
      return flow;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((ChatLoadFlow) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      CoroutineScope scope = (CoroutineScope) this.refreshBtnState;
      UpdateProfileCoroutine update = new UpdateProfileCoroutine(this.keyProvider, this.viewModel, this.id, null);
      kotlinx.coroutines.flow.Flow source = app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), update);
      InitialCounterValue firstCounter = new InitialCounterValue(3, null, 1);
      app.compat.MergedFlowShim counted = new app.compat.MergedFlowShim(source, firstCounter);
      AnalyticsFlush flush = new AnalyticsFlush(2, null);
      app.compat.MergedFlowShim started = new app.compat.MergedFlowShim(flush, counted);
      FlowErrorHandler errorHandler = new FlowErrorHandler(3, null, 7);
      // Only the stages built above sit inside this completion handler; the counter and
      // UpdateProfileContinuation added below are outside it.
      app.compat.OnCompletionFlowShim caught = new app.compat.OnCompletionFlowShim(started, errorHandler);
      InitialCounterValue counter = new InitialCounterValue(3, null, 0);
      app.compat.MergedFlowShim countedAgain = new app.compat.MergedFlowShim(caught, counter);
      UpdateProfileContinuation done = new UpdateProfileContinuation(2, null);
      kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(countedAgain, done), scope);
      return Unit.INSTANCE;
   }
}
