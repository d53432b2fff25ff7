/*
 * Copies the generated bot data response into the character-creation view model's attribute map,
 * storing the intro, greeting, tagline and name each as a one-element list. The view model is
 * captured when the object is built. create makes a fresh instance bound to a new continuation and
 * stores the incoming value in data. invoke runs that instance straight through invokeSuspend,
 * which has no suspension points. SubmitFilteredFieldsAction places it as the last stage of its
 * request flow, so it receives each value that flow emits.
 */
package app.chat;

import com.example.ai.model.dto.characters.GenerateBotDataRespModel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BotDataFieldsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterCreateViewModel $state;
    /**
     * Value being collected; create sets it and invokeSuspend casts it to
     * GenerateBotDataRespModel, so it must hold that type.
     */
    public Object data;

    public BotDataFieldsCollector(CharacterCreateViewModel characterCreateViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$state = characterCreateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        BotDataFieldsCollector botDataFieldsCollector = new BotDataFieldsCollector(this.$state, continuation2);
        botDataFieldsCollector.data = obj;
        return botDataFieldsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BotDataFieldsCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; otherwise the Unit passed
        // in by invoke is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        GenerateBotDataRespModel generateBotDataRespModel = (GenerateBotDataRespModel) this.data;
        CharacterCreateViewModel characterCreateViewModel = this.$state;
        // put replaces whatever list is already under each key, so any values the user entered
        // earlier for these four fields are overwritten by the generated ones.
        characterCreateViewModel.getAttrValues().put("intr", CollectionsKt.listOf(generateBotDataRespModel.getIntr()));
        characterCreateViewModel.getAttrValues().put("greeting", CollectionsKt.listOf(generateBotDataRespModel.getGreeting()));
        characterCreateViewModel.getAttrValues().put("tagline", CollectionsKt.listOf(generateBotDataRespModel.getTagline()));
        characterCreateViewModel.getAttrValues().put("name", CollectionsKt.listOf(generateBotDataRespModel.getName()));
        return Unit.INSTANCE;
    }
}
