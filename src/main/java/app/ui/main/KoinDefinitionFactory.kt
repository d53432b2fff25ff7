/*
 * Acts as a two-argument function whose behaviour is chosen by caseId. Cases 0 to 4 treat the
 * arguments as a LazyGridItemSpanScope and a grid item and return a GridItemSpan of half or a
 * third of maxLineSpan; they cast the item but never read it. Every other case treats the
 * arguments as a Koin Scope and a ParametersHolder and builds one object, taking its dependencies
 * from the scope with get. The ParametersHolder is cast in each of those cases but never read, so
 * any String or Boolean a constructor takes is resolved from the scope by type, not from the
 * parameters passed in.
 */
package app.ui.main

import android.app.Application
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.analytics.ClockInLambda
import app.api.CharacterApi
import app.api.UserApi
import app.chat.AudioViewModel
import app.chat.BotViewModel
import app.chat.CharacterChatViewModel
import app.chat.CharacterChatViewModel2
import app.chat.CharacterCreateViewModel
import app.chat.CharacterDetailViewModel
import app.chat.ChatListViewModel2
import app.chat.DialogTabsViewModel
import app.chat.PurchaseViewModel
import app.chat.PurchaseViewModel2
import app.chat.SearchViewModel
import app.chat.SlideBotViewModel
import app.chat.SlideChatViewModel
import app.chat.SplashViewModel
import app.chat.TaskAdViewModel
import app.chat.UnlockViewModel
import app.chat2.ChatViewModel
import app.chat3.CharacterRepository
import app.chat3.ChatRepository
import app.chat3.MainApiHolder
import app.chat3.PurchaseHolder
import app.chat3.SearchRepository
import app.chat3.UserRepository
import app.clockin.ui.ClockInScreen
import app.data.dao.MessageDaos
import app.lifecycle.DialogRegistry
import app.pager.ContextHolder
import app.referrer.ReferrerService
import app.speech.SocketViewModel
import app.speech.SpeechManager
import app.speech.TtsPlayer
import app.viewmodel.gacha.GachaRecommendViewModel
import app.viewmodel.gacha.GachaRewardViewModel
import com.example.ai.model.dto.characters.FavouritesListRespModel
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.ISearchItem
import com.example.ai.viewmodel.CardList
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Grid span lambdas (cases 0-4) and Koin definitions (the other cases), selected by [caseId].
 */
class KoinDefinitionFactory(
    val caseId: Int,
) : Function2<Any, Any, Any> {
    /**
     * Any caseId outside 0 to 28 reaches the else branch, which creates CharacterApi.
     */
    override fun invoke(p1: Any, p2: Any): Any = when (caseId) {
        0 -> {
            val item = p1 as LazyGridItemSpanScope
            val character = p2 as MCharacter
            // This uses integer division. With maxLineSpan 6 an item spans 3 lanes, giving two
            // items per row. With 5 it spans 2.
            GridItemSpan(item.maxLineSpan / 2)
        }

        1 -> {
            val item = p1 as LazyGridItemSpanScope
            val character = p2 as MCharacter
            // With maxLineSpan 6 this gives 2, or three items per row. With 7 it still gives 2,
            // because the remainder is dropped.
            GridItemSpan(item.maxLineSpan / 3)
        }

        2 -> {
            val item = p1 as LazyGridItemSpanScope
            val character = p2 as FavouritesListRespModel
            // This is the same third-width span as cases 1 and 3, cast for a different item type.
            GridItemSpan(item.maxLineSpan / 3)
        }

        3 -> {
            val item = p1 as LazyGridItemSpanScope
            val character = p2 as MCharacter
            GridItemSpan(item.maxLineSpan / 3)
        }

        4 -> {
            val item = p1 as LazyGridItemSpanScope
            val character = p2 as ISearchItem
            // This is half width, like case 0, for search items.
            GridItemSpan(item.maxLineSpan / 2)
        }

        5 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            // Each get resolves the definition registered for that type in this scope. If none is
            // found, Koin throws, so no partly built object is returned.
            UnlockViewModel(
                single.get<MainApiHolder>(),
                single.get<CharacterRepository>()
            )
        }

        6 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            AudioViewModel(
                single.get<TtsPlayer>(),
                single.get<ChatRepository>()
            )
        }

        7 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            // The TaskAdViewModel comes from the scope. Case 12 is the branch here that constructs
            // that type.
            ClockInScreen(single.get<TaskAdViewModel>())
        }

        8 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            // Cases 8 and 18 both take a PurchaseHolder, building PurchaseViewModel2 and
            // PurchaseViewModel respectively.
            PurchaseViewModel2(single.get<PurchaseHolder>())
        }

        9 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            SearchViewModel(single.get<SearchRepository>())
        }

        10 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            SlideBotViewModel(single.get<MainApiHolder>())
        }

        11 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            SplashViewModel(
                single.get<MainApiHolder>(),
                single.get<Application>()
            )
        }

        12 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            TaskAdViewModel(single.get<UserRepository>())
        }

        13 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            ChatListViewModel2(single.get<ChatRepository>())
        }

        14 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            SlideChatViewModel(
                single.get<UserRepository>(),
                single.get<CharacterRepository>()
            )
        }

        15 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            // This is built with no dependencies; the scope is cast but not consulted. Case 19
            // does the same for TtsPlayer.
            ReferrerService()
        }

        16 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            // Besides the repository, this takes a SlideChatViewModel from the scope, the type
            // that case 14 builds. Case 22 does the same.
            CharacterCreateViewModel(
                single.get<CharacterRepository>(),
                single.get<SlideChatViewModel>()
            )
        }

        17 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            DialogTabsViewModel(single.get<UserRepository>())
        }

        18 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            PurchaseViewModel(single.get<PurchaseHolder>())
        }

        19 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            TtsPlayer()
        }

        20 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            // The String and the Boolean are resolved by type alone, so whatever the scope returns
            // for those types becomes the first two constructor arguments, in that order.
            CharacterChatViewModel2(
                single.get<String>(),
                single.get<Boolean>(),
                single.get<CharacterRepository>()
            )
        }

        21 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            val id = single.get<String>()
            // The flag is resolved but not used by this view model.
            single.get<Boolean>()
            BotViewModel(
                id,
                single.get<CardList>()
            )
        }

        22 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            val id = single.get<String>()
            // The flag is resolved but not used by this view model.
            single.get<Boolean>()
            CharacterChatViewModel(
                id,
                single.get<CharacterRepository>(),
                single.get<SlideChatViewModel>()
            )
        }

        23 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            CharacterDetailViewModel(
                single.get<String>(),
                single.get<Boolean>(),
                single.getOrNull<MCharacter>(),
                single.get<CharacterRepository>()
            )
        }

        24 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            // There are nine dependencies. Kotlin evaluates the arguments left to right, so if a
            // later lookup throws, the lookups before it have already run.
            ChatViewModel(
                single.get<String>(),
                single.get<Boolean>(),
                single.get<SocketViewModel>(),
                single.get<TtsPlayer>(),
                single.get<SpeechManager>(),
                single.get<MessageDaos>(),
                single.get<ChatRepository>(),
                single.get<CharacterRepository>(),
                single.get<UserRepository>()
            )
        }

        25 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            GachaRecommendViewModel(single.get<CharacterRepository>())
        }

        26 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            // This builds a repository rather than a view model. UserRepository is also the type
            // that cases 12, 14, 17 and 24 request from the scope.
            UserRepository(
                single.get<UserApi>(),
                single.get<ContextHolder>()
            )
        }

        27 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            val id = single.get<String>()
            // The flag is resolved but not used by this view model.
            single.get<Boolean>()
            GachaRewardViewModel(
                id,
                single.get<CharacterRepository>()
            )
        }

        28 -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            DialogRegistry(
                ClockInLambda(single.get<ClockInScreen>(), 0)
            )
        }

        else -> {
            val single = p1 as Scope
            val factory = p2 as ParametersHolder
            // Retrofit's create builds an implementation of the CharacterApi interface at run
            // time, using the Retrofit instance resolved from the scope.
            single.get<Retrofit>().create(CharacterApi::class.java)
        }
    }
}
