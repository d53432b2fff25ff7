/*
 * Watches a conversation's state and loads the conversation if the repository has no entry for it.
 * Inside the given CoroutineScope it turns a snapshot read into a flow and forwards each emission
 * through StateUpdater into loadFinished. It launches that collection before it checks
 * repository.states.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import app.lambdas.StateReader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.chat3.ChatRepository;

public final class EnsureLoaded extends SuspendLambda implements Function2 {
   /**
    * Receives the CoroutineScope passed to create; invokeSuspend casts it back and launches the
    * watching flow in it.
    */
   public Object refreshBtnState;
   public final ChatRepository repository;
   public final String conversationId;
   public final MutableState loadFinished;

   public EnsureLoaded(ChatRepository repository, String conversationId, MutableState loadFinished, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.conversationId = conversationId;
      this.loadFinished = loadFinished;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      EnsureLoaded loaded = new EnsureLoaded(this.repository, this.conversationId, this.loadFinished, continuation);
      loaded.refreshBtnState = value;
      return loaded;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((EnsureLoaded) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      CoroutineScope scope = (CoroutineScope) this.refreshBtnState;
      ChatRepository repository = this.repository;
      String conversationId = this.conversationId;
      // snapshotFlow re-reads the StateReader whenever the Compose snapshot state it reads
      // changes, and emits only when the result differs from the previous one.
      F3.h_2 stateFlow = androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new StateReader(7, repository, conversationId));
      StateUpdater updater = new StateUpdater(this.loadFinished, null);
      kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(stateFlow, updater), scope);
      // Loads only when no state is stored for this id, so a repeated run for a conversation that
      // is already present does not load it again.
      if (repository.states.get(conversationId) == null) {
         repository.loadChat(conversationId);
      }

      return Unit.INSTANCE;
   }
}
