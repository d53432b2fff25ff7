/*
 * Handles load failures for several view models; the kind field chooses which view model and what
 * to update. invoke takes three arguments, the second being the Throwable and the third the
 * continuation, then builds a fresh handler of the same kind and runs its invokeSuspend at once.
 * Kinds 0 and 1 carry a view model and an id and ignore the Throwable, while kinds 2 to 5 carry
 * only the view model and receive the Throwable in receiver. invokeSuspend then writes an error or
 * idle value into that view model's state, or starts a reload.
 */
package app.chat;

import app.chat2.ChatViewModel;
import app.pager.ErrorResult;
import kotlin.Unit;

public final class LoadErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Selects which view model this handler serves and how it reacts
    public final int kind;

    /**
     * For kinds 0 and 1 this is the view model; for kinds 2 and up it is the Throwable that invoke
     * stores after construction.
     */
    public Object receiver;
    /**
     * For kinds 0 and 1 this is the id string; for kinds 2 and up it is the view model itself.
     */
    public final Object argument;

    /**
     * invoke uses this form for kinds 0 and 1, which need both a view model and an id.
     */
    public LoadErrorHandler(androidx.lifecycle.ViewModel viewModel, String id, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;

        this.receiver = viewModel;
        this.argument = id;
    }

    /**
     * invoke uses this form for kinds 2 and up. receiver stays null here until invoke sets it to
     * the Throwable.
     */
    public LoadErrorHandler(androidx.lifecycle.ViewModel viewModel, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;

        this.argument = viewModel;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a new handler, so this instance's fields are never overwritten. No kind
        // reads the first argument.
        switch (this.kind) {
            case 0 ->
                    { return new LoadErrorHandler((LoadMoreViewModel) this.receiver, (String) this.argument, (kotlin.coroutines.Continuation) obj3, 0).invokeSuspend(Unit.INSTANCE);}
            case 1 ->
                    { return new LoadErrorHandler((CharacterViewModel2) this.receiver, (String) this.argument, (kotlin.coroutines.Continuation) obj3, 1).invokeSuspend(Unit.INSTANCE);}
            case 2 ->
                    { LoadErrorHandler loadErrorHandler = new LoadErrorHandler((UnlockViewModel) this.argument, (kotlin.coroutines.Continuation) obj3, 2);
                        // The Throwable is assigned after construction because the three-argument
                        // constructor has no slot for it.
                        loadErrorHandler.receiver = obj2;
                        return loadErrorHandler.invokeSuspend(Unit.INSTANCE); }
            case 3 ->
                    { LoadErrorHandler loadErrorHandler = new LoadErrorHandler((SearchViewModel) this.argument, (kotlin.coroutines.Continuation) obj3, 3);
                        loadErrorHandler.receiver = obj2;
                        return loadErrorHandler.invokeSuspend(Unit.INSTANCE); }
            case 4 ->
                    { LoadErrorHandler loadErrorHandler = new LoadErrorHandler((SlideBotViewModel) this.argument, (kotlin.coroutines.Continuation) obj3, 4);
                        loadErrorHandler.receiver = obj2;
                        return loadErrorHandler.invokeSuspend(Unit.INSTANCE); }
            // Any kind other than 0 to 4 is treated as the chat screen's ChatViewModel case and rebuilt as kind
            // 5.
            default ->
                    { LoadErrorHandler loadErrorHandler = new LoadErrorHandler((app.chat2.ChatViewModel) this.argument, (kotlin.coroutines.Continuation) obj3, 5);
                        loadErrorHandler.receiver = obj2;
                        return loadErrorHandler.invokeSuspend(Unit.INSTANCE); }
        }
    }

    public final Object invokeSuspend(Object obj) {
        // Kinds 2 and 4 use this default text when the Throwable has no message; kinds 3 and the
        // default case use their own fallbacks.
        String msg = "Load Failed.";

        switch (this.kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only if obj is a failed Kotlin Result. invoke passes
                // Unit, so it returns normally on this path.
                kotlin.ResultKt.throwOnFailure(obj);
                LoadMoreViewModel loadMoreViewModel = (LoadMoreViewModel) this.receiver;
                // Clears the loading flag and records IdleState(1) under this id in endReached.
                loadMoreViewModel.isLoadingState().setValue(Boolean.FALSE);
                loadMoreViewModel.getEndReached().put((String) this.argument, new IdleState(1));
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CharacterViewModel2 characterViewModel2 = (CharacterViewModel2) this.receiver;
                characterViewModel2.getClass();
                // Makes two separate launches in the view model's scope: one runs
                // LoadAndSaveCoroutine for this id, and the other hides the loading indicator on
                // the current activity, so neither waits for the other.
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(characterViewModel2);
                app.compat.CoroutineBuildersShim.launch(scope, null, null, new LoadAndSaveCoroutine(characterViewModel2, (String)this.argument, null), 3);
                app.compat.CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(characterViewModel2), null, null, new CurrentActivityAction((kotlin.jvm.functions.Function1<Object, Object>) region -> { ((app.lifecycle.LoadingState) region).hideLoading(); return Unit.INSTANCE; }, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable throwable = (Throwable) this.receiver;
                // A null message keeps "Load Failed.". For example, an exception with no message
                // puts ErrorResult("Load Failed.") into balanceState.
                String msgObtained = throwable.getMessage();
                if (msgObtained != null) {
                    msg = msgObtained;
                }
                ErrorResult errorResult = new ErrorResult(msg);
                ((UnlockViewModel) this.argument).balanceState.setValue(errorResult);
                return Unit.INSTANCE;
            }
            case 3: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable throwable = (Throwable) this.receiver;
                String msgObtained = throwable.getMessage();
                // Here the fallback is "unknown error", and ErrorState4 receives null as its
                // second argument.
                String errorMessage = msgObtained == null ? "unknown error" : msgObtained;
                ErrorState4 errorState = new ErrorState4(errorMessage, null);
                ((SearchViewModel) this.argument).genres.setValue(errorState);
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable throwable = (Throwable) this.receiver;
                String msgObtained = throwable.getMessage();
                // Uses the same message rule as kind 2, but the ErrorResult replaces whatever
                // SlideBotViewModel's isLoadingState held, including success data.
                if (msgObtained != null) {
                    msg = msgObtained;
                }
                ErrorResult errorResult = new ErrorResult(msg);
                ((SlideBotViewModel) this.argument).isLoadingState.setValue(errorResult);
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable throwable = (Throwable) this.receiver;
                // Any kind outside 0 to 4 reaches this branch; a null message becomes "load gifts
                // failed" in characterState2.
                androidx.compose.runtime.MutableState characterStateFlow = ((app.chat2.ChatViewModel) this.argument).characterState2;
                String message = throwable.getMessage();
                if (message == null) {
                    message = "load gifts failed";
                }
                characterStateFlow.setValue(new ErrorResult(message));
                return Unit.INSTANCE;
            }
        }
    }
}
