/*
 * Acts as a two-argument suspend lambda that asks ChatRepository to refresh its chat when the
 * value it receives is a ChatRefresh. create copies the repository into a fresh instance and
 * stores the received value there. invoke builds that instance and runs it at once, and
 * invokeSuspend checks the stored value.
 */
package app.chat;

import app.connection.ChatRefresh;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.chat3.ChatRepository;

public final class ConnectionWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object refreshBtnCoroutine;
   public final ChatRepository repository;

   public ConnectionWatcher(ChatRepository repository, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ConnectionWatcher watcher = new ConnectionWatcher(this.repository, continuation);
      watcher.refreshBtnCoroutine = value;
      return watcher;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((ConnectionWatcher) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      // Any other value, including null, is ignored and the lambda just completes.
      if (this.refreshBtnCoroutine instanceof ChatRefresh) {
         this.repository.refreshChat();
      }

      return Unit.INSTANCE;
   }
}
