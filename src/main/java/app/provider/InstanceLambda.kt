/*
 * One factory function serves many Koin definitions. Each registration carries its own caseId, and
 * invoke builds that one object from the scope, pulling its dependencies with get. Network pieces
 * form a chain: Moshi and the OkHttp client registered as api_client feed Retrofit, which creates
 * every API interface, and those in turn feed repositories and view models. Retrofit's base
 * address falls back to the first entry of the BASE_URL choice list, which must not be empty,
 * because first() throws on an empty list.
 */
package app.provider

import android.app.Application
import app.api.CharacterApi
import app.api.ChatApi
import app.api.CoreApi
import app.api.FeedbackApi
import app.api.GlobalApi
import app.api.PurchaseApi
import app.api.UserApi
import app.chat.CharacterViewModel
import app.chat.CharacterViewModel2
import app.chat.ChatListViewModel
import app.chat.FeedbackViewModel
import app.chat.LoadMoreViewModel
import app.chat.UserViewModel
import app.chat3.CharacterRepository
import app.chat3.ChatRepository
import app.chat3.MainApiHolder
import app.chat3.PurchaseHolder
import app.chat3.SearchRepository
import app.chat3.UserRepository
import app.data.dao.ItemDaos
import app.data.dao.MessageDaos
import app.data.dao.SearchDaos
import app.config2.ConfigValueProvider
import app.pager.ContextHolder
import app.speech.SocketViewModel
import app.speech.SpeechManager
import androidx.room.Room
import com.example.ai.database.AppDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Koin definitions of the network, database, repository and process-wide view model singletons,
 * selected by [caseId] (the numbers SwitchLambda case 28 registers them with).
 */
class InstanceLambda(
    val caseId: Int,
) : Function2<Any, Any, Any> {
    /**
     * Every case builds its dependency from the Koin scope in p1; the ParametersHolder in p2 is
     * never read. Any caseId above 27, including a negative one, falls through to the
     * CharacterViewModel branch.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        // If p1 is not a Scope, this cast throws ClassCastException.
        val single = p1 as Scope
        return when (caseId) {
            // Retrofit.create builds a proxy for the interface from the Retrofit that the scope
            // resolves; the other API cases work the same way.
            0 -> single.get<Retrofit>().create(ChatApi::class.java)

            // Needs Moshi, the chat repository and the message DAOs, and get throws if any of them
            // has no definition in the scope.
            1 -> SocketViewModel(
                single.get<Moshi>(),
                single.get<ChatRepository>(),
                single.get<MessageDaos>()
            )

            2 -> single.get<Retrofit>().create(GlobalApi::class.java)

            3 -> single.get<Retrofit>().create(FeedbackApi::class.java)

            4 -> single.get<Retrofit>().create(CoreApi::class.java)

            5 -> single.get<Retrofit>().create(PurchaseApi::class.java)

            6 -> single.get<Retrofit>().create(UserApi::class.java)

            7 -> ContextHolder(single.get<Application>())

            // The API client adds the package, version and A/B headers to every request.
            8 -> OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor)
                .build()

            // The image and audio download client sends no app headers.
            9 -> OkHttpClient()

            // Kotlin classes without generated adapters are read through reflection.
            10 -> Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            // The base address is the debug BASE_URL setting; with none stored, the first address
            // of its list of choices, as the settings library gives a setting's default.
            11 -> Retrofit.Builder()
                .baseUrl(ConfigValueProvider(1).invoke() as String? ?: (ConfigValueProvider(2).invoke() as List<*>).first() as String)
                .client(single.get<OkHttpClient>(named("api_client")))
                .addConverterFactory(MoshiConverterFactory.create(single.get<Moshi>()))
                .build()

            // Builds the Room database named app_database on the Application context; cases 14 to
            // 16 take their DAOs from it.
            12 -> Room.databaseBuilder(single.get<Application>(), AppDatabase::class.java, "app_database")
                .build()

            // Built with no dependencies from the scope.
            13 -> SpeechManager()

            14 -> single.get<AppDatabase>().getMessageDao()

            15 -> single.get<AppDatabase>().getChatDao()

            16 -> single.get<AppDatabase>().getSearchItemDao()

            // Repositories and holders wrap the APIs and DAOs resolved from the scope, so those
            // definitions must be registered in the same Koin setup.
            17 -> CharacterRepository(single.get<CharacterApi>())

            // The chat list view model shares the MainApiHolder, ChatRepository and MessageDaos
            // instances that the scope resolves for the other cases.
            18 -> ChatListViewModel(
                single.get<MainApiHolder>(),
                single.get<ChatRepository>(),
                single.get<MessageDaos>()
            )

            19 -> ChatRepository(
                single.get<ChatApi>(),
                single.get<ItemDaos>(),
                single.get<MessageDaos>()
            )

            20 -> MainApiHolder(single.get<CoreApi>())

            21 -> PurchaseHolder(single.get<PurchaseApi>())

            22 -> SearchRepository(
                single.get<SearchDaos>(),
                single.get<CoreApi>()
            )

            // Each view model from here down takes a single dependency, resolved when the view
            // model is built.
            23 -> FeedbackViewModel(single.get<FeedbackApi>())

            24 -> LoadMoreViewModel(single.get<MainApiHolder>())

            25 -> CharacterViewModel2(single.get<CharacterRepository>())

            26 -> UserViewModel(single.get<UserRepository>())

            else -> CharacterViewModel(single.get<MainApiHolder>())
        }
    }
}
