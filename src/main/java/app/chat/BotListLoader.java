/*
 * Turns a Result of RollChatRespModel into the slide view model's loading state. It picks the id
 * of the last bot in the response list, drops bots with duplicate ids and moves any run of VIP
 * bots at the front behind the rest. It then publishes UiStateIdle for an empty list, or otherwise
 * a SuccessResult wrapping a SlideChatState with the list, the selected id and the roll price.
 */
package app.chat;

import app.pager.BalanceState;
import app.pager.SuccessResult;
import app.pager.UiStateIdle;

import com.example.ai.model.dto.Result;
import com.example.ai.model.dto.characters.RollChatRespModel;
import com.example.ai.model.dto.main.MCharacter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BotListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the value handed to create, which invokeSuspend reads back as a Result.
    */
   public Object result;
   public final SlideBotViewModel viewModel;

   public BotListLoader(SlideBotViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      BotListLoader loader = new BotListLoader(this.viewModel, continuation);
      loader.result = value;
      return loader;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((BotListLoader) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      Result response = (Result) this.result;
      RollChatRespModel data = (RollChatRespModel) response.getData();
      List<MCharacter> botList;
      MCharacter character;
      String id;
      if (data != null && (botList = data.getBotList()) != null
            && (character = (MCharacter) kotlin.collections.CollectionsKt.lastOrNull(botList)) != null) {
         id = character.getId();
      } else {
         id = null;
      }

      RollChatRespModel data1 = (RollChatRespModel) response.getData();
      List<MCharacter> botList1;
      List list;
      if (data1 != null && (botList1 = data1.getBotList()) != null) {
         // keep only the first bot for each id
         HashSet<String> seenIds = new HashSet<>();
         ArrayList<MCharacter> distinct = new ArrayList<>();
         list = distinct;
         for (MCharacter botCharacter : botList1) {
            if (seenIds.add(botCharacter.getId())) {
               distinct.add(botCharacter);
            }
         }

         Iterator<MCharacter> iterator = distinct.iterator();
         // Counts leading VIP bots. It stops at the first non-VIP bot and becomes -1 when every
         // bot is VIP or the list is empty, which leaves the list unchanged.
         int firstNonVip = 0;
         while (true) {
            if (!iterator.hasNext()) {
               firstNonVip = -1;
               break;
            }
            if (!iterator.next().getBotIsVip()) {
               break;
            }
            firstNonVip++;
         }

         // leading VIP bots are moved behind the others
         if (firstNonVip > 0) {
            // For [V1, V2, N3, V4], firstNonVip is 2 and the result is [N3, V4, V1, V2]; V4 stays
            // in place because only the leading run is moved.
            list = kotlin.collections.CollectionsKt.plus((Collection) distinct.subList(firstNonVip, distinct.size()), (Iterable) kotlin.collections.CollectionsKt.take(list, firstNonVip));
         }
      } else {
         list = kotlin.collections.CollectionsKt.emptyList();
      }

      androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
      RollChatRespModel data2;
      // The roll price falls back to 0 when the response has no data. Both values in
      // SlideChatState are snapshot states that use structural equality.
      BalanceState state = list.isEmpty() ? UiStateIdle.INSTANCE
            : new SuccessResult(new SlideChatState(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(list, policy), androidx.compose.runtime.SnapshotStateKt.mutableStateOf(id, policy),
            (data2 = (RollChatRespModel) response.getData()) != null ? data2.getRollBotPrice() : 0));
      this.viewModel.isLoadingState.setValue(state);
      return Unit.INSTANCE;
   }
}
