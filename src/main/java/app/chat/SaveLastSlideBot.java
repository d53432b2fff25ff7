/*
 * Saves a slide bot id under LAST_SLIDE_BOT_ID through SPUtils. It runs as a suspend lambda in a
 * CoroutineScope that it otherwise ignores.
 */
package app.chat;

import com.blankj.utilcode.util.SPUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveLastSlideBot extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String botId;

   public SaveLastSlideBot(String botId, Continuation continuation) {
      super(2, continuation);
      this.botId = botId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SaveLastSlideBot(this.botId, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((SaveLastSlideBot) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      // The false argument makes SPUtils apply the write asynchronously instead of committing it
      // synchronously, so the value may reach storage after this lambda returns.
      com.blankj.utilcode.util.SPUtils.getInstance("").put("LAST_SLIDE_BOT_ID", this.botId, false);
      return Unit.INSTANCE;
   }
}
