/*
 * A suspend block, run with a CoroutineScope, that starts collecting $flow in that scope and
 * returns without waiting. Each item from the flow is cast to ScrollToTarget and handled by a new
 * ResultHandlerCoroutine. Every handler is built from the same attribute list, LazyListState,
 * scope, two MutableStates and LinkedHashMap, so all handlers receive the same objects.
 */
package app.character.ui;

import kotlinx.coroutines.flow.FlowKt;
import app.compat.MergedFlowShim;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.flow.FlowHolder;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharacterSaveCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FlowHolder $flow;
    public final List $attributes;
    public final LazyListState $store;
    public final MutableState $videoCover1$delegate;
    /**
     * The same map instance goes to every handler and to any instance made by create, so whatever
     * one of them puts in it stays visible to the others.
     */
    public final LinkedHashMap $valueCache;
    public final MutableState $videoCover1VideoFlag$delegate;

    public CharacterSaveCollector(FlowHolder flowHolder, List list, LazyListState listState, MutableState mutableState, LinkedHashMap linkedHashMap, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$flow = flowHolder;
        this.$attributes = list;
        this.$store = listState;
        this.$videoCover1$delegate = mutableState;
        this.$valueCache = linkedHashMap;
        this.$videoCover1VideoFlag$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LinkedHashMap linkedHashMap = this.$valueCache;
        List list = this.$attributes;
        LazyListState listState = this.$store;
        MutableState mutableState = this.$videoCover1$delegate;
        CharacterSaveCollector characterSaveCollector = new CharacterSaveCollector(this.$flow, list, listState, mutableState, linkedHashMap, this.$videoCover1VideoFlag$delegate, continuation);
        characterSaveCollector.L$0 = obj;
        return characterSaveCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CharacterSaveCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // An item that is not a ScrollToTarget makes the cast throw during collection. The Job
        // from launchIn is discarded, so collection ends only when coroutineScope is cancelled.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(this.$flow, (Function2<Object, Object, Object>) (v, k) -> new ResultHandlerCoroutine(this.$attributes, this.$store, coroutineScope, this.$videoCover1$delegate, this.$valueCache, this.$videoCover1VideoFlag$delegate).handle((app.chat.ScrollToTarget) v, (Continuation) k)), coroutineScope);
        return Unit.INSTANCE;
    }
}
