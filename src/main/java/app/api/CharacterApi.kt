/*
 * Declares Retrofit endpoints whose names cover card lists, card draws, bot creation, image and
 * VIP purchases, starred bots and likability. Paths are relative, so the base URL comes from the
 * Retrofit instance that builds the proxy. Arguments travel three ways: @Body objects through the
 * configured converter, @Field values in a form-encoded body, or @Query values in the URL.
 */
package app.api

import com.example.ai.model.dto.AdvtCountStatusModel
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.CreateCharacterLimitModel
import com.example.ai.model.dto.CreateCharacterModel
import com.example.ai.model.dto.CreateCharacterResp
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.characters.CharacterIntimacyModel
import com.example.ai.model.dto.characters.CharacterLikeReqModel
import com.example.ai.model.dto.characters.FavouritesListRespModel
import com.example.ai.model.dto.characters.GachaCardModel
import com.example.ai.model.dto.characters.GachaConfigModel
import com.example.ai.model.dto.characters.GachaResultModel
import com.example.ai.model.dto.characters.GenerateBotDataReqModel
import com.example.ai.model.dto.characters.GenerateBotDataRespModel
import com.example.ai.model.dto.characters.IntimacyLevelModel
import com.example.ai.model.dto.characters.UnlockVipCharacterModel
import com.example.ai.model.dto.images.GetImageUnlockStatusModel
import com.example.ai.model.dto.images.UnlockImageReqModel
import com.example.ai.model.dto.images.UnlockImageRespModel
import com.example.ai.model.dto.main.MCharacter
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call suspends and returns its payload wrapped in Result inside Response.
 */
interface CharacterApi {

    /**
     * A POST with no body or parameters; the list arrives as Result<List<GachaCardModel>>.
     */
    @POST("getSSRCardList")
    suspend fun fetchSsrCardList(): Response<Result<List<GachaCardModel>>>

    /**
     * The request model is serialized as the body, and the reply is a plain list of strings.
     */
    @POST("buyImgStatus")
    suspend fun buyImageStatus(@Body getImageUnlockStatusModel: GetImageUnlockStatusModel): Response<Result<List<String>>>

    /**
     * A body-only POST whose response carries one GenerateBotDataRespModel rather than a list.
     */
    @POST("generateBotStory")
    suspend fun generateBotStory(@Body generateBotReqModel: GenerateBotDataReqModel): Response<Result<GenerateBotDataRespModel>>

    /**
     * botId and uid go into the query string, while a null myself is left out of the URL by
     * Retrofit.
     */
    @GET("getBotData")
    suspend fun fetchBotData(
        @Query("botId") botId: String,
        @Query("uid") uid: String,
        @Query("myself") myself: String?
    ): Response<Result<MCharacter>>

    /**
     * 获取抽卡数据
     */
    @FormUrlEncoded
    @POST("getBotCardList")
    suspend fun fetchBotCardList(
        @Field("botId") botId: String,
    ): Response<Result<GachaConfigModel>>

    /**
     * A form POST of uid and botId that returns a single MCharacter, the same payload type as
     * fetchBotData.
     */
    @FormUrlEncoded
    @POST("getHaveBotCard")
    suspend fun fetchHaveBotCard(
        @Field("uid") uid: String,
        @Field("botId") botId: String,
    ): Response<Result<MCharacter>>

    /**
     * sex is sent as a query value, and the reply maps each string key to a list of
     * CreateCharacterAttr.
     */
    @GET("getBotKey")
    suspend fun fetchBotKey(@Query("sex") sex: String): Response<Result<Map<String, List<CreateCharacterAttr>>>>

    /**
     * 用户创建角色
     */
    @POST("userCreateBot")
    suspend fun createUserBot(@Body createCharacterModel: CreateCharacterModel): Response<Result<CreateCharacterResp>>

    /**
     * A body POST returning one UnlockImageRespModel, whereas buyImageStatus returns a string
     * list.
     */
    @POST("buyBotImg")
    suspend fun buyBotImage(@Body unlockImageReqModel: UnlockImageReqModel): Response<Result<UnlockImageRespModel>>


    /**
     * A GET with uid in the query string that returns a plain list of strings.
     */
    @GET("getBuyVipBotList")
    suspend fun fetchBuyVipBotList(@Query("uid") uid: String): Response<Result<List<String>>>

    /**
     * 获取当前用户广告
     */
    @FormUrlEncoded
    @POST("getAdvtSlotStatus")
    suspend fun fetchAdvtSlotStatus(@Field("uid") uid: String): Response<Result<AdvtCountStatusModel>>

    /**
     * 已拥有角色卡列表
     */
    @FormUrlEncoded
    @POST("getUserCardList")
    suspend fun fetchUserCardList(@Field("uid") uid: String): Response<Result<List<MCharacter>>>

    /**
     * A body POST taking UserInfoReqModel, the same request type as fetchMyBotList, but returning
     * FavouritesListRespModel items.
     */
    @POST("getStarBotList")
    suspend fun fetchStarBotList(
        @Body
        userInfoReqModel: UserInfoReqModel
    ): Response<Result<List<FavouritesListRespModel>>>

    /**
     * 我创建的角色
     */
    @POST("myBotList")
    suspend fun fetchMyBotList(
        @Body
        userInfoReqModel: UserInfoReqModel
    ): Response<Result<List<MCharacter>>>

    /**
     * A form POST of uid and botId whose reply is an UnlockVipCharacterModel.
     */
    @FormUrlEncoded
    @POST("buyVipBot")
    suspend fun buyVipBot(
        @Field("uid") uid: String,
        @Field("botId") botId: String
    ): Response<Result<UnlockVipCharacterModel>>


    /**
     * 获取用户创建角色次数情况
     */
    @FormUrlEncoded
    @POST("userCreateStatus")
    suspend fun fetchUserCreateStatus(@Field("uid") uid: String): Response<Result<CreateCharacterLimitModel>>

    /**
     * 抽卡
     */
    @FormUrlEncoded
    @POST("slotsBotCard")
    suspend fun slotBotCard(
        @Field("uid") uid: String,
        @Field("botId") botId: String,
        @Field("buyNum") buyNum: Int,
        @Field("buyType") buyType: String,
    ): Response<Result<GachaResultModel>>

    /**
     * addStarBot and deleteStarBot both send CharacterLikeReqModel as the body, and both return
     * Result<String>.
     */
    @POST("addStarBot")
    suspend fun addStarBot(@Body model: CharacterLikeReqModel): Response<Result<String>>

    /**
     * The counterpart of addStarBot, with identical request and response shapes and only the path
     * changed.
     */
    @POST("deleteStarBot")
    suspend fun deleteStarBot(@Body model: CharacterLikeReqModel): Response<Result<String>>

    /**
     * 获取角色亲密度
     */
    @FormUrlEncoded
    @POST("getBotLikability")
    suspend fun fetchBotLikability(
        @Field("uid") uid: String,
        @Field("botId") botId: String
    ): Response<Result<CharacterIntimacyModel>>

    /**
     * 获取亲密度等级弹窗文案
     */
    @GET("loveLvDialog")
    suspend fun fetchLoveLevelDialog(
        @Query("botId") botId: String
    ): Response<Result<List<IntimacyLevelModel>>>

    /**
     * Field names, not argument order, label each value, so callers must pass botId first here,
     * unlike the other form calls, which take uid first.
     */
    @FormUrlEncoded
    @POST("userDeleteBot")
    suspend fun deleteUserBot(@Field("botId") botId: String, @Field("uid") uid: String): Response<Result<String>>
}
