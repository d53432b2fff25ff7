/*
 * Acts as a two-argument suspend lambda that asks SlideBotViewModel to fetch its slides again when
 * the value it receives is a ChatRefresh. create stores that value in the scope field of a new
 * instance, and invoke runs it at once.
 */
package app.chat;

import app.connection.ChatRefresh;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorRecovery extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final SlideBotViewModel viewModel;

   public ErrorRecovery(SlideBotViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ErrorRecovery recovery = new ErrorRecovery(this.viewModel, continuation);
      recovery.scope = value;
      return recovery;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((ErrorRecovery) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      // Any other value, including null, leaves the view model untouched.
      if (this.scope instanceof ChatRefresh) {
         this.viewModel.fetchSlides();
      }

      return Unit.INSTANCE;
   }
}
