package app.ui.main;

import app.appbar.AppbarState;
import app.chat.LoadMoreViewModel;
import app.chat.event.ZoneShowEvent;
import app.helpers3.Router;

import kotlinx.coroutines.CoroutineScope;

import com.example.ai.model.dto.genres.GenresBannerRespModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.continuation.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.SuspendLambda;

import app.result.ResultKt;

import app.snapshots.StateList;

/**
 * Coroutine body that reports a genre class as shown. Each create call builds a fresh instance
 * with the same view model, class model and app bar state.
 */
public final class GenresTrackingCoroutine extends SuspendLambda implements Function2 {
   public final LoadMoreViewModel viewModel;
   public final GenresBannerRespModel.GenresClassModel classModel;
   public final AppbarState appbarState;

   public GenresTrackingCoroutine(LoadMoreViewModel viewModel, GenresBannerRespModel.GenresClassModel classModel, AppbarState appbarState, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.classModel = classModel;
      this.appbarState = appbarState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new GenresTrackingCoroutine(this.viewModel, this.classModel, this.appbarState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((GenresTrackingCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows at once if the coroutine was resumed with a failure, before any state is read.
      ResultKt.throwOnFailure(result);
      StateList classes = this.viewModel.classList;
      GenresBannerRespModel.GenresClassModel model = this.classModel;
      // Only report the genre class when it is the currently selected one.
      if (classes.indexOf(model) == this.appbarState.currentIndex()) {
         app.analytics.ChannelRegistry.INSTANCE.sendDefault(new ZoneShowEvent(model.getClassId(), "genres"));
      }

      return Unit.INSTANCE;
   }
}
