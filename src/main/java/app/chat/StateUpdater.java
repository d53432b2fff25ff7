/*
 * Acts as a suspend lambda that copies each UiEvent it receives into a Compose MutableState;
 * EnsureLoaded uses it to write snapshot flow emissions into its loadFinished state. create stores
 * the event in owner on a new instance, and invoke runs it at once.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object owner;
   public final MutableState repositoryState;

   public StateUpdater(MutableState repositoryState, Continuation continuation) {
      super(2, continuation);
      this.repositoryState = repositoryState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StateUpdater updater = new StateUpdater(this.repositoryState, continuation);
      updater.owner = value;
      return updater;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((StateUpdater) create((UiEvent) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      UiEvent event = (UiEvent) this.owner;
      // A null event is stored as NoEvent.INSTANCE, so this lambda never writes null into the
      // state.
      UiEvent value = event == null ? NoEvent.INSTANCE : event;
      this.repositoryState.setValue(value);
      return Unit.INSTANCE;
   }
}
