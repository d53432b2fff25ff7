/*
 * A coroutine body that sends one OnZoneShow analytics event, with the class id and the label
 * "genres", when the given genre class sits at the pager's current page. invoke builds a fresh
 * instance through create from the captured view model, class model and pager state, then runs
 * invokeSuspend once. The body reaches no suspension point, so it runs straight through and
 * returns Unit.
 */
package app.ui.main;

import androidx.compose.foundation.pager.PagerState;
import app.chat.LoadMoreViewModel;
import app.chat.event.OnZoneShow;
import kotlinx.coroutines.CoroutineScope;

import com.example.ai.model.dto.genres.GenresBannerRespModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class GenresTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LoadMoreViewModel viewModel;
   public final GenresBannerRespModel.GenresClassModel classModel;
   public final PagerState appbarState;

   public GenresTrackingCoroutine(LoadMoreViewModel viewModel, GenresBannerRespModel.GenresClassModel classModel, PagerState appbarState, Continuation completion) {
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
      // A failed result passed in is rethrown before any work is done, so nothing is reported.
      ResultKt.throwOnFailure(result);
      SnapshotStateList classes = this.viewModel.getGenreClasses();
      GenresBannerRespModel.GenresClassModel model = this.classModel;
      // Only report the genre class when it is the currently selected one.
      if (classes.indexOf(model) == this.appbarState.getCurrentPage()) {
         app.analytics.ChannelRegistry.INSTANCE.sendDefault(new OnZoneShow(model.getClassId(), "genres"));
      }

      return Unit.INSTANCE;
   }
}
