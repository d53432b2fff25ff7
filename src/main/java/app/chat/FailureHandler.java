/*
 * Acts as a three-argument suspend completion handler for load flows, with mode selecting what it
 * does. Modes 0 and 1 restore a saved state in a per-conversation map of LoadMoreViewModel or
 * CharacterViewModel, but only while that entry is still LoadingMoreState. Mode 2 logs the
 * throwable it receives and stores a FailureState for the conversation in CharacterViewModel's
 * zone data. invoke builds a fresh handler with the same settings and runs it at once.
 */
package app.chat;

import com.blankj.utilcode.util.LogUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.chat3.ChatRepository;

public final class FailureHandler extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   // 0: chat holder states, 1: repository listeners, 2: repository error
   public final int mode;
   public final Object target;
   public final String conversationId;
   /**
    * In modes 0 and 1 this holds the owning view model; in mode 2, invoke replaces it with the
    * throwable passed as the second argument.
    */
   public Object refreshBtnState;

   public FailureHandler(CharacterViewModel repository, String conversationId, Continuation continuation) {
      super(3, continuation);
      this.mode = 2;
      this.target = repository;
      this.conversationId = conversationId;
   }

   public FailureHandler(androidx.lifecycle.ViewModel owner, String conversationId, ActionListener newState, Continuation continuation, int mode) {
      super(3, continuation);
      this.mode = mode;
      this.refreshBtnState = owner;
      this.conversationId = conversationId;
      this.target = newState;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      int mode = this.mode;
      // Only mode 2 uses the throwable; modes 0 and 1 behave the same whatever this argument
      // holds.
      Throwable error = (Throwable) o1;
      switch (mode) {
         case 0: {
            Continuation continuation = (Continuation) o2;
            ActionListener newState = (ActionListener) this.target;
            return new FailureHandler((LoadMoreViewModel) this.refreshBtnState, this.conversationId, newState, continuation, 0).invokeSuspend(Unit.INSTANCE);
         }
         case 1: {
            Continuation continuation = (Continuation) o2;
            ActionListener newState = (ActionListener) this.target;
            return new FailureHandler((CharacterViewModel) this.refreshBtnState, this.conversationId, newState, continuation, 1).invokeSuspend(Unit.INSTANCE);
         }
         default: {
            Continuation continuation = (Continuation) o2;
            FailureHandler handler = new FailureHandler((CharacterViewModel) this.target, this.conversationId, continuation);
            handler.refreshBtnState = error;
            return handler.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object o) {
      String conversationId = this.conversationId;
      Object target = this.target;
      switch (this.mode) {
         case 0: {
            ResultKt.throwOnFailure(o);
            LoadMoreViewModel holder = (LoadMoreViewModel) this.refreshBtnState;
            // A LoadingMoreState still present means nothing has replaced it since loading began.
            // The state saved before loading, such as the IdleState from LoadChatOnce, is then put
            // back; any other entry is kept.
            if (holder.getEndReached().get(conversationId) instanceof LoadingMoreState) {
               holder.getEndReached().put(conversationId, (ActionListener) target);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            ResultKt.throwOnFailure(o);
            CharacterViewModel repository = (CharacterViewModel) this.refreshBtnState;
            if (repository.getErrorData().get(conversationId) instanceof LoadingMoreState) {
               repository.getErrorData().put(conversationId, (ActionListener) target);
            }
            return Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(o);
            Throwable error = (Throwable) this.refreshBtnState;
            com.blankj.utilcode.util.LogUtils.e(error.getMessage(), error);
            ((CharacterViewModel) target).getZoneData().put(conversationId, new FailureState(String.valueOf(error.getMessage())));
            return Unit.INSTANCE;
         }
      }
   }
}
