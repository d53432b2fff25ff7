/*
 * Holds two unrelated suspend lambdas in one class, selected by kind. Both work the same way:
 * invoke treats the stored instance as a template, builds a fresh instance carrying the captured
 * values plus the per-call arguments, and runs that instance's invokeSuspend at once. Kind 0 sets
 * a state flag to true, zeroes a float state, requests a speech session start on the SpeechManager
 * and then calls onStarted. Kind 1 joins the two lists inside a PurchaseLists and asks the
 * purchases observer to resolve one product's status against them.
 */
package app.chat.input;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.speech.SpeechManager;
import app.speech.StartSessionAction;

import billing.ProductQuery;

import kotlin.collections.CollectionsKt;

import concurrency.AppCoroutineScope;

import kotlin.coroutines.Continuation;

import geometry.DimensionUtils;

import gestures.PressScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import purchases.PurchaseLists;

import kotlin.ResultKt;

import se.warting.billy.flow.internal.AndroidPurchasesObserver;

import kotlin.jvm.functions.Function3;

public final class PurchaseFlowCoroutine
extends SuspendLambda
implements Function3 {
    // 0: press handler that starts a speech session, 1: resolves the purchase status of a product
    public final int kind;
    /**
     * For kind 0 these hold the MutableState flag and the MutableFloatState. For kind 1 they stay
     * null on the template, and invoke fills them on each copy with the PurchaseLists and the
     * product list.
     */
    public Object first;
    public Object second;
    /**
     * Values captured once and copied into every per-call instance: the SpeechManager and
     * onStarted callback for kind 0, the ProductQuery and purchases observer for kind 1.
     */
    public final Object third;
    public final Object fourth;

    public PurchaseFlowCoroutine(MutableState mutableState, MutableFloatState chatMessageState, SpeechManager speechManager, Function0 onStarted, Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
        this.first = mutableState;
        this.second = chatMessageState;
        this.third = speechManager;
        this.fourth = onStarted;
    }

    public PurchaseFlowCoroutine(ProductQuery productQuery, AndroidPurchasesObserver androidPurchasesObserver, Continuation continuation) {
        super(3, continuation);
        this.kind = 1;
        this.third = productQuery;
        this.fourth = androidPurchasesObserver;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        switch (this.kind) {
            default: {
                PurchaseLists purchaseLists = (PurchaseLists)firstArg;
                List list = (List)secondArg;
                Continuation continuation = (Continuation)thirdArg;
                // A new instance per call leaves the template's first and second untouched, so
                // repeated invocations never see each other's lists.
                PurchaseFlowCoroutine coroutine = new PurchaseFlowCoroutine((ProductQuery)this.third, (AndroidPurchasesObserver)this.fourth, continuation);
                coroutine.first = purchaseLists;
                coroutine.second = (List)list;
                return coroutine.invokeSuspend(Unit.a);
            }
            case 0: 
        }
        PressScope pressScope = (PressScope)firstArg;
        long offset = DimensionUtils.packedValue(secondArg);
        Continuation continuation = (Continuation)thirdArg;
        PurchaseFlowCoroutine purchaseFlowCoroutine = new PurchaseFlowCoroutine((MutableState)this.first, (MutableFloatState)this.second, (SpeechManager)this.third, (Function0)this.fourth, continuation);
        return purchaseFlowCoroutine.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object target;
        int kind = this.kind;
        Object handler = this.fourth;
        target = this.third;
        switch (kind) {
            default: {
                CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                PurchaseLists purchaseLists = (PurchaseLists)this.first;
                List skus = (List)this.second;
                ArrayList requested = new ArrayList();
                ProductQuery productQuery = (ProductQuery)target;
                requested.add(productQuery.getProduct());
                // The result lists every element of purchaseLists.first, followed by every element
                // of purchaseLists.second.
                ArrayList combined = kotlin.collections.CollectionsKt.plus((Collection)purchaseLists.first, (Iterable)purchaseLists.second);
                // Whatever the resolver returns becomes this coroutine's result.
                return ((AndroidPurchasesObserver)handler).skuStatusResolver(productQuery, skus, combined);
            }
            case 0: 
        }
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutableState)this.first).setValue(true);
        ((MutableFloatState)this.second).setFloatValue(0.0f);
        // Both state writes happen before the session start is requested, and onStarted is called
        // last, after AppCoroutineScope.launch returns.
        SpeechManager speechManager = (SpeechManager)target;
        speechManager.getClass();
        // The session start is handed to AppCoroutineScope.launch with the SpeechManager as first
        // argument rather than run inline here.
        AppCoroutineScope.launch(speechManager, null, null, new StartSessionAction(speechManager, null), 3);
        ((Function0)handler).invoke();
        return Unit.a;
    }
}
