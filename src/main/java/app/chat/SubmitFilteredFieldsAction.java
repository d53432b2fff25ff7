/*
 * Sends the character-creation fields off for bot data generation. It flattens each attribute's
 * list of values into one comma-separated string and drops the keys found in requiredKeys. It then
 * launches a flow in the received scope that calls generateBotDataSuspend with the remaining map
 * on the IO dispatcher. BotDataFieldsCollector ends the chain and writes the generated intro,
 * greeting, tagline and name back into the same attribute map, so attrValues is both the source
 * and the destination.
 */
package app.chat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import collectionutil.ListUtils;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import app.pager.InitialCounterValue;
import app.flow.FlowUtils;
import app.handlers.FlowErrorHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubmitFilteredFieldsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterCreateViewModel $state;
    /**
     * Scope received through create; the request flow is launched in it.
     */
    public Object scope;

    public SubmitFilteredFieldsAction(CharacterCreateViewModel characterCreateViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$state = characterCreateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SubmitFilteredFieldsAction submitFilteredFieldsAction = new SubmitFilteredFieldsAction(this.$state, continuation2);
        submitFilteredFieldsAction.scope = obj;
        return submitFilteredFieldsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitFilteredFieldsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CharacterCreateViewModel characterCreateViewModel = this.$state;
        Map attrMap = characterCreateViewModel.getAttrValues();
        // join each field's values with commas
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(attrMap.size()));
        Iterator it = ((Iterable) attrMap.entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Example: a value list "a", "b" becomes the string "a,b". Each value in the attribute
            // map must be an Iterable, or the cast fails.
            linkedHashMap.put(entry.getKey(), ListUtils.joinToString$default((Iterable) entry.getValue(), ",", null, null, null, 62));
        }
        // leave out the keys listed in requiredKeys
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Example: with attributes name, intr and tagline, and requiredKeys holding only name,
            // just intr and tagline are sent.
            if (!characterCreateViewModel.getRequiredKeys().contains(entry2.getKey())) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        // The request uses the filtered copy, not attrValues itself. DismissEventEmitter starts
        // the chain, FlowErrorHandler and InitialCounterValue stages follow, and
        // BotDataFieldsCollector ends it. launchIn returns at once, so this method finishes before
        // the request completes.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(new OnCompletionFlowShim(new MergedFlowShim(new DismissEventEmitter(2, null), app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function1<Object, Object>) k -> GenerateBotDataSuspendKt.generateBotDataSuspend(characterCreateViewModel, linkedHashMap2, (Continuation) k))), new FlowErrorHandler(3, null, 6)), new InitialCounterValue(3, null, 0)), new BotDataFieldsCollector(characterCreateViewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
