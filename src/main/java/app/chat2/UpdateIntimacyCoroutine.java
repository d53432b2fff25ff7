/*
 * Flow stage that stores a received CharacterIntimacyModel in the ChatViewModel's intimacyState.
 * It sends a ShowIntimacyUpgradeEvent through ChannelRegistry when the level changes to a new
 * positive value. LoadAndRefreshCoroutine uses it as the last stage of its intimacy chain.
 */
package app.chat2;

import com.example.ai.model.dto.characters.CharacterIntimacyModel;

import java.util.concurrent.ConcurrentHashMap;

import app.analytics.ChannelRegistry;
import app.chat.event.ShowIntimacyUpgradeEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateIntimacyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChatViewModel viewModel;

    public UpdateIntimacyCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UpdateIntimacyCoroutine coroutine = new UpdateIntimacyCoroutine(this.viewModel, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UpdateIntimacyCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CharacterIntimacyModel newIntimacy = (CharacterIntimacyModel) this.value;
        ChatViewModel chatViewModel = this.viewModel;
        int originalLevel
             = ((CharacterIntimacyModel) chatViewModel.intimacyState.getValue()).getLikeLv();
        Integer newLevel;
        if (newIntimacy != null) {
            int likeLv = newIntimacy.getLikeLv();
            newLevel = new Integer(likeLv);
        } else {
            newLevel = null;
        }
        // A null result stores a zero-level model with an empty list instead of null, so later
        // reads of intimacyState can still call getLikeLv.
        CharacterIntimacyModel model = newIntimacy == null ? new CharacterIntimacyModel(0, 0, kotlin.collections.CollectionsKt.emptyList()) : newIntimacy;
        chatViewModel.intimacyState.setValue(model);
        // announce a level change only when a positive new level differs from a valid old one
        if ((newLevel == null || originalLevel != newLevel.intValue()) && newLevel != null && newLevel.intValue() > 0
                && originalLevel >= 0) {
            // For example, old level 2 and new level 3 sends 3, and a drop from 3 to 1 sends 1.
            // Equal levels, a new level of 0, a null model or an old level of -1 send nothing. The
            // event goes out after intimacyState already holds the new model.
            int level = newLevel;
            String botId = chatViewModel.botId;
            ChannelRegistry.INSTANCE.sendDefault(new ShowIntimacyUpgradeEvent(botId, level));
        }
        return Unit.INSTANCE;
    }
}
