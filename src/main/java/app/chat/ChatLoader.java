/*
 * Launches the genre banner load for a LoadMoreViewModel in the given CoroutineScope. The load
 * runs on the Default dispatcher with retries, and LoadedFlagLambda runs as its start stage. A
 * counter value and ChatLoadResult handle the result. ChatCollector is attached as the completion
 * handler around the whole chain before it is launched.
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

public final class ChatLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object owner;
   public final LoadMoreViewModel holder;

   public ChatLoader(LoadMoreViewModel holder, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ChatLoader loader = new ChatLoader(this.holder, continuation);
      loader.owner = value;
      return loader;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((ChatLoader) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      CoroutineScope scope = (CoroutineScope) this.owner;
      LoadMoreViewModel holder = this.holder;
      // Each call of this function builds a new GenresBannerCoroutine, so every time the flow
      // invokes it a fresh instance does the work.
      kotlin.jvm.functions.Function1<Object, Object> source = k -> new GenresBannerCoroutine(holder).invoke((Continuation) k);
      // up to 3 attempts, 1 second apart
      Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), source), 3, 1000L);
      LoadedFlagLambda start = new LoadedFlagLambda(holder, null);
      app.compat.MergedFlowShim started = new app.compat.MergedFlowShim(start, retryFlow);
      InitialCounterValue counter = new InitialCounterValue(3, null, 0);
      app.compat.MergedFlowShim counted = new app.compat.MergedFlowShim(started, counter);
      ChatLoadResult result = new ChatLoadResult(holder, null);
      app.compat.MergedFlowShim handled = new app.compat.MergedFlowShim(counted, result);
      ChatCollector collector = new ChatCollector(holder, null, 3);
      // ChatCollector wraps all earlier stages, so it is the outermost stage of the launched flow.
      kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.OnCompletionFlowShim(handled, collector), scope);
      return Unit.INSTANCE;
   }
}
