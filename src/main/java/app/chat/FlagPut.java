/*
 * Acts as a suspend action that marks a conversation as loading by putting LoadingMoreState into
 * CharacterViewModel's error data map. The FlowCollector it receives and the value passed to
 * create are ignored. In mode 1, FailureHandler checks for this marker and puts the saved state
 * back only while the marker is still present.
 */
package app.chat;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import app.chat3.ChatRepository;

public final class FlagPut extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CharacterViewModel repository;
   public final String conversationId;

   public FlagPut(CharacterViewModel repository, String conversationId, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.conversationId = conversationId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FlagPut(this.repository, this.conversationId, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((FlagPut) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      Map listeners = this.repository.getErrorData();
      // Any earlier entry for the id is overwritten.
      listeners.put(this.conversationId, LoadingMoreState.instance);
      return Unit.INSTANCE;
   }
}
