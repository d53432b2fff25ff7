/*
 * Acts as a suspend action that ends the current ad loading session, if there is one, by setting
 * that session's state to AdSessionEvent and hiding its loading indicator. ChatLoadFlow places it
 * in its flow chain. The FlowCollector it receives is not used.
 */
package app.chat;

import app.lifecycle.AdSessionEvent;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.LoadingState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class AnalyticsFlush extends SuspendLambda implements Function2<Object, Object, Object> {

   public AnalyticsFlush(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AnalyticsFlush(2, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((AnalyticsFlush) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      LoadingState session = AdSessionFactory.current();
      // With no current session there is nothing to update, and the action simply completes.
      if (session != null) {
         session.setState(AdSessionEvent.INSTANCE);
         session.hideLoading();
      }

      return Unit.INSTANCE;
   }
}
