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
import ed.ApiResponse
import gd.Body
import gd.Field
import gd.FormUrlEncoded
import gd.Get
import gd.Post
import gd.Query

/**
 * Every call suspends and returns its payload wrapped in Result inside ApiResponse.
 */
interface CharacterApi {

    /**
     * Takes no parameters and returns a list of GachaCardModel.
     */
    @Post("getSSRCardList")
    suspend fun fetchSsrCardList(): ApiResponse<Result<List<GachaCardModel>>>

    @Post("buyImgStatus")
    suspend fun buyImageStatus(@Body getImageUnlockStatusModel: GetImageUnlockStatusModel): ApiResponse<Result<List<String>>>

    @Post("generateBotStory")
    suspend fun generateBotStory(@Body generateBotReqModel: GenerateBotDataReqModel): ApiResponse<Result<GenerateBotDataRespModel>>

    /**
     * myself is the only nullable query value here.
     */
    @Get("getBotData")
    suspend fun fetchBotData(
        @Query("botId") botId: String,
        @Query("uid") uid: String,
        @Query("myself") myself: String?
    ): ApiResponse<Result<MCharacter>>

    /**
     * 获取抽卡数据
     */
    @FormUrlEncoded
    @Post("getBotCardList")
    suspend fun fetchBotCardList(
        @Field("botId") botId: String,
    ): ApiResponse<Result<GachaConfigModel>>

    /**
     * Form-encoded: uid and botId go as separate fields, not as a JSON body.
     */
    @FormUrlEncoded
    @Post("getHaveBotCard")
    suspend fun fetchHaveBotCard(
        @Field("uid") uid: String,
        @Field("botId") botId: String,
    ): ApiResponse<Result<MCharacter>>

    /**
     * The response maps each key to its list of attributes; sex is sent as a string.
     */
    @Get("getBotKey")
    suspend fun fetchBotKey(@Query("sex") sex: String): ApiResponse<Result<Map<String, List<CreateCharacterAttr>>>>

    /**
     * 用户创建角色
     */
    @Post("userCreateBot")
    suspend fun createUserBot(@Body createCharacterModel: CreateCharacterModel): ApiResponse<Result<CreateCharacterResp>>

    @Post("buyBotImg")
    suspend fun buyBotImage(@Body unlockImageReqModel: UnlockImageReqModel): ApiResponse<Result<UnlockImageRespModel>>


    @Get("getBuyVipBotList")
    suspend fun fetchBuyVipBotList(@Query("uid") uid: String): ApiResponse<Result<List<String>>>

    /**
     * 获取当前用户广告
     */
    @FormUrlEncoded
    @Post("getAdvtSlotStatus")
    suspend fun fetchAdvtSlotStatus(@Field("uid") uid: String): ApiResponse<Result<AdvtCountStatusModel>>

    /**
     * 已拥有角色卡列表
     */
    @FormUrlEncoded
    @Post("getUserCardList")
    suspend fun fetchUserCardList(@Field("uid") uid: String): ApiResponse<Result<List<MCharacter>>>

    /**
     * Uses the same UserInfoReqModel body as fetchMyBotList and ChatApi.fetchMyChats.
     */
    @Post("getStarBotList")
    suspend fun fetchStarBotList(
        @Body
        userInfoReqModel: UserInfoReqModel
    ): ApiResponse<Result<List<FavouritesListRespModel>>>

    /**
     * 我创建的角色
     */
    @Post("myBotList")
    suspend fun fetchMyBotList(
        @Body
        userInfoReqModel: UserInfoReqModel
    ): ApiResponse<Result<List<MCharacter>>>

    /**
     * Field order is uid then botId; a positional swap still compiles but sends the values under
     * the wrong names.
     */
    @FormUrlEncoded
    @Post("buyVipBot")
    suspend fun buyVipBot(
        @Field("uid") uid: String,
        @Field("botId") botId: String
    ): ApiResponse<Result<UnlockVipCharacterModel>>


    /**
     * 获取用户创建角色次数情况
     */
    @FormUrlEncoded
    @Post("userCreateStatus")
    suspend fun fetchUserCreateStatus(@Field("uid") uid: String): ApiResponse<Result<CreateCharacterLimitModel>>

    /**
     * 抽卡
     */
    @FormUrlEncoded
    @Post("slotsBotCard")
    suspend fun slotBotCard(
        @Field("uid") uid: String,
        @Field("botId") botId: String,
        @Field("buyNum") buyNum: Int,
        @Field("buyType") buyType: String,
    ): ApiResponse<Result<GachaResultModel>>

    /**
     * addStarBot and deleteStarBot take the same request model and both return a plain string
     * result.
     */
    @Post("addStarBot")
    suspend fun addStarBot(@Body model: CharacterLikeReqModel): ApiResponse<Result<String>>

    @Post("deleteStarBot")
    suspend fun deleteStarBot(@Body model: CharacterLikeReqModel): ApiResponse<Result<String>>

    /**
     * 获取角色亲密度
     */
    @FormUrlEncoded
    @Post("getBotLikability")
    suspend fun fetchBotLikability(
        @Field("uid") uid: String,
        @Field("botId") botId: String
    ): ApiResponse<Result<CharacterIntimacyModel>>

    /**
     * 获取亲密度等级弹窗文案
     */
    @Get("loveLvDialog")
    suspend fun fetchLoveLevelDialog(
        @Query("botId") botId: String
    ): ApiResponse<Result<List<IntimacyLevelModel>>>

    /**
     * Takes botId first and uid second, the reverse of buyVipBot and fetchHaveBotCard, so pass
     * arguments by name.
     */
    @FormUrlEncoded
    @Post("userDeleteBot")
    suspend fun deleteUserBot(@Field("botId") botId: String, @Field("uid") uid: String): ApiResponse<Result<String>>
}
