/*
 * Declares the app server's Retrofit endpoints for the home feed, zones, classes, search, swipe
 * matching, roll chats and splash data. Retrofit generates the implementation, and each relative
 * path resolves against the base URL of the Retrofit instance that creates it. Every method
 * suspends and returns Response wrapping Result, so the caller must check both the HTTP status and
 * the server's Result envelope. Paged calls take a nullable lastBotId as the cursor, and Retrofit
 * omits a null query or field value from the request instead of sending it empty.
 */
package app.api

import com.example.ai.model.dto.LoadMoreRespModel
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.SplashModel
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.characters.BuyMoreMatchCountModel
import com.example.ai.model.dto.characters.MatchCharacterRespModel
import com.example.ai.model.dto.characters.RollChatRespModel
import com.example.ai.model.dto.genres.GenresBannerRespModel
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MModule
import com.example.ai.model.dto.main.MZone
import com.example.ai.model.dto.search.HotSearchItemModel
import com.example.ai.model.dto.search.SearchItemModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CoreApi {

    /**
     * With lastBotId null, the form body has no lastBotId field at all.
     */
    @POST("getLikeCardList")
    @FormUrlEncoded
    suspend fun fetchLikeCards(@Field(value = "lastBotId") lastBotId: String?): Response<Result<MatchCharacterRespModel>>

    @GET("hotSearchWord")
    suspend fun fetchHotSearchWords(): Response<Result<List<HotSearchItemModel>>>

    /**
     * A first page passes lastBotId as null, so only zoneId, modId and pageNum are sent.
     */
    @GET("loadMoreMod")
    suspend fun loadMoreZone(
        @Query("zoneId") zoneId: String,
        @Query("modId") modId: String,
        @Query("pageNum") pageNum: Int,
        @Query("lastBotId") lastBotId: String?
    ): Response<Result<LoadMoreRespModel>>

    @GET("getClassList")
    suspend fun fetchClassList(@Query("classId") classId: String): Response<Result<LoadMoreRespModel>>

    @GET("getHome")
    suspend fun fetchHome(): Response<Result<List<MZone>>>

    /**
     * The converter factory set on the Retrofit instance serializes the model into the body, and
     * this interface does not fix that format.
     */
    @POST("hotBotChatList")
    suspend fun fetchHotBotChats(@Body model: UserInfoReqModel): Response<Result<List<MCharacter>>>

    @GET("getZone")
    suspend fun fetchZone(@Query("zoneId") zoneId: String): Response<Result<List<MModule>>>

    @GET("loadMoreClass")
    suspend fun loadMoreClass(
        @Query("classId") classId: String,
        @Query("lastBotId") lastBotId: String?
    ): Response<Result<LoadMoreRespModel>>


    @GET("getSplash")
    suspend fun fetchSplash(): Response<Result<List<SplashModel>>>

    /**
     * This posts only the user id, and the response model reports the result of the purchase.
     */
    @FormUrlEncoded
    @POST("buySlideNum")
    suspend fun buySlideCount(@Field(value = "uid") uid: String): Response<Result<BuyMoreMatchCountModel>>

    @GET("getClassTop")
    suspend fun fetchClassTop(): Response<Result<GenresBannerRespModel>>

    /**
     * Retrofit writes loadMore into the form as the text true or false.
     */
    @FormUrlEncoded
    @POST("getRollChatList")
    suspend fun fetchRollChatList(
        @Field(value = "lastBotId") lastBotId: String?,
        @Field(value = "loadMore") loadMore: Boolean
    ): Response<Result<RollChatRespModel>>


    /**
     * Unlike fetchHotSearchWords, this request is tied to a user through the uid query parameter.
     */
    @GET("getSearchData")
    suspend fun fetchSearchData(@Query("uid") uid: String): Response<Result<List<SearchItemModel>>>
}
