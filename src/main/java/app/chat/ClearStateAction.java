/*
 * Acts as a suspend action that resets the slide view model's isLoadingState to EmptyBalance.
 * RefreshChat places it in its flow chain next to the retried slide fetch. Both the FlowCollector
 * it is given and the value passed to create are ignored.
 */
package app.chat;

import app.pager.EmptyBalance;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClearStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SlideBotViewModel viewModel;

   public ClearStateAction(SlideBotViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ClearStateAction(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((ClearStateAction) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      // Replaces any earlier state, such as a SuccessResult published by BotListLoader.
      this.viewModel.isLoadingState.setValue(EmptyBalance.INSTANCE);
      return Unit.INSTANCE;
   }
}
