/*
 * Acts as a suspend action that marks a character id as loading by storing LoadingMoreState in the
 * LoadMoreViewModel's getEndReached map, overwriting any entry. LoadChatOnce places it at the
 * start of its pipeline. While the marker stays, later LoadChatOnce calls for the id return early,
 * and FailureHandler in mode 0 uses it to decide whether to restore the earlier state.
 */
package app.chat;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlaceholderPut extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LoadMoreViewModel holder;
   public final String characterId;

   public PlaceholderPut(LoadMoreViewModel holder, String characterId, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
      this.characterId = characterId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new PlaceholderPut(this.holder, this.characterId, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((PlaceholderPut) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      Map states = this.holder.getEndReached();
      states.put(this.characterId, LoadingMoreState.instance);
      return Unit.INSTANCE;
   }
}
