/*
 * Coroutine body that, when a current DialogStack exists, adds to it a composable built from a
 * ScreenLambda holding the SlideChatViewModel and the keyword. With no stack, it does nothing.
 */
package app.chat;

import app.lifecycle.ComposeDialogKtKt;
import app.lifecycle.DialogStack;
import app.subscription.ScreenLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String keyword;
    public final SlideChatViewModel repo;

    public ShowDialogAction(SlideChatViewModel slideChatViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.repo = slideChatViewModel;
        this.keyword = str;
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        // The scope argument is dropped, so only the view model and keyword carry over.
        return new ShowDialogAction(this.repo, this.keyword, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DialogStack _this$dialog = app.lifecycle.ComposeDialogKtKt.currentDialogStack();
        if (_this$dialog != null) {
            // composableLambdaInstance takes a fixed group key, tracked set to true, and the
            // ScreenLambda as its body. The view model and keyword reach the dialog content only
            // through that lambda.
            _this$dialog.addContent(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(99792380,true,new ScreenLambda(2, this.repo, this.keyword)));
        }
        return Unit.INSTANCE;
    }
}
