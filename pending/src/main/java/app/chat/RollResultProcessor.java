package app.chat;

import app.pager.SuccessResult;
import app.pager.UiState;
import app.pager.UiStateIdle;
import com.example.ai.model.dto.Result;
import com.example.ai.model.dto.characters.RollChatRespModel;
import com.example.ai.model.dto.main.MCharacter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merges a roll result into the slide state; the first roll builds it, and later rolls append
 * without duplicates.
 */
public final class RollResultProcessor extends x9.j_2 implements Function2 {
    public Object result;
    public final SlideBotViewModel viewModel;

    public RollResultProcessor(SlideBotViewModel slideBotViewModel, v9.a_2 continuation) {
        super(2, continuation);
        this.viewModel = slideBotViewModel;
    }

    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        RollResultProcessor rollResultProcessor = new RollResultProcessor(this.viewModel, continuation);
        rollResultProcessor.result = value;
        return rollResultProcessor;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RollResultProcessor) create(obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        // Throws if the value is not a Result; null data yields an empty list.
        Result res = (Result) this.result;
        RollChatRespModel resModel = (RollChatRespModel) res.getData();
        List<MCharacter> characters = resModel != null ? resModel.getBotList() : null;
        List deduplicated;
        if (characters != null) {
            // keep only the first character for each id
            HashSet idSet = new HashSet();
            ArrayList uniqueList = new ArrayList();
            for (MCharacter character : characters) {
                if (idSet.add(character.getId())) {
                    uniqueList.add(character);
                }
            }
            deduplicated = uniqueList;
        } else {
            deduplicated = s9.L_2.a;
        }

        RollChatRespModel model = (RollChatRespModel) res.getData();
        String id = null;
        MCharacter go = null;

        if (model != null) {
            List<MCharacter> listHere = model.getBotList();
            if (listHere != null) {
                // lastBotId is taken from the raw list, not the deduplicated one, so it may repeat
                // a duplicate id.
                go = (MCharacter) s9.J_2.R(listHere);
            }
        }
        if (go != null) {
            id = go.getId();
        }
        X.d0_2 state = this.viewModel.isLoadingState;
        UiState value = (UiState) state.getValue();
        SuccessResult success = value instanceof SuccessResult ? (SuccessResult) value : null;
        Object data;
        if (success != null) {
            data = success.data;
        }
        else {
            data = null;
        }
        // Anything but a SuccessResult holding a SlideChatState counts as a first load.
        SlideChatState currentState = data instanceof SlideChatState ? (SlideChatState) data : null;
        if (currentState == null) {
            boolean bool = deduplicated.isEmpty();
            UiState success2;
            if (bool) {
                // A first load with no characters sets idle rather than an empty success.
                success2 = UiStateIdle.INSTANCE;
            } else {
                X.Q_2 policy = X.Q_2.f;
                RollChatRespModel rawData = (RollChatRespModel) res.getData();
                int price = 0;
                if (rawData != null) {
                    // The price defaults to 0 when data is missing.
                    price = rawData.getRollBotPrice();
                }
                success2 = new SuccessResult(new SlideChatState(
                        X.d_2.N(deduplicated, policy),
                        X.d_2.N(id, policy),
                        price
                ));
            }
            state.setValue(success2);
        } else {
            X.d0_2 stateHereToo = currentState.characters;
            // Old items come first, so an existing entry wins over a new one with the same id; for
            // example, old [a,b] plus new [b,c] gives [a,b,c].
            ArrayList combined = s9.J_2.V((Collection) stateHereToo.getValue(), deduplicated);

            HashSet idSet = new HashSet();
            ArrayList newList = new ArrayList();
            for (Object item : combined) {
                if (idSet.add(((MCharacter) item).getId())) {
                    newList.add(item);
                }
            }

            stateHereToo.setValue(newList);
            // Updates lastBotId even when nothing new was added.
            currentState.lastBotId.setValue(id);
        }
        return Unit.INSTANCE;
    }
}
