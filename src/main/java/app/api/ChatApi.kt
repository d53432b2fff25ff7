/*
 * Declares Retrofit chat endpoints whose names cover listing, creating and deleting chats, paging
 * messages, scoring messages and setting their status, gifts, and buying chat and call counts.
 * Paths are relative to the Retrofit base URL. Body models go through the configured converter,
 * while form calls send plain named fields.
 */
package app.api

import com.example.ai.model.dto.AdvtCountStatusModel
import com.example.ai.model.dto.BuyRespModel
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.chats.ChatsAllMessagesReqModel
import com.example.ai.model.dto.chats.ChatsGiftsModel
import com.example.ai.model.dto.chats.ChatsGiftsRespModel
import com.example.ai.model.dto.chats.ChatsListRespModel
import com.example.ai.model.dto.chats.ChatsMessagesReqModel
import com.example.ai.model.dto.chats.ChatsReqModel
import com.example.ai.model.dto.chats.ChatsSetIsTopModel
import com.example.ai.model.dto.chats.ChatsUpdateMessageStatusModel
import com.example.ai.model.dto.chats.CreateChatRespModel
import com.example.ai.model.dto.chats.SSRRecommendTipsModel
import com.example.ai.model.po.IMessage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Chat endpoints, each suspending and wrapping its payload in Result inside Response.
 */
interface ChatApi {

    @POST("myChatList")
    suspend fun fetchMyChats(
        @Body userInfoReqModel: UserInfoReqModel
    ): Response<Result<List<ChatsListRespModel>>>

    @POST("createChat")
    suspend fun createChat(@Body createChatReqModel: ChatsReqModel): Response<Result<CreateChatRespModel>>

    /**
     * Annotation order does not matter to Retrofit; all four values, lastMsgId included, travel as
     * form fields.
     */
    @POST("getResMsgTip")
    @FormUrlEncoded
    suspend fun fetchResponseMsgTip(
        @Field("uid")
        uid: String,
        @Field("botId")
        botId: String,
        @Field("chatId")
        chatId: String,
        @Field("lastMsgId")
        lastMsgId: String
    ): Response<Result<List<String>>>

    /**
     * level is an Int, sent as its decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("msgScore")
    suspend fun scoreMessage(
        @Field("uid") uid: String,
        @Field("botId") botId: String,
        @Field("msgId") msgId: String,
        @Field("level") level: Int
    ): Response<Result<String>>

    /**
     * A body POST in which the whole status model is serialized by the converter.
     */
    @POST("setMsgStatus")
    suspend fun setMessageStatus(@Body chatsUpdateMessageStatusModel: ChatsUpdateMessageStatusModel): Response<Result<String>>

    /**
     * Returns the same AdvtCountStatusModel type as fetchAdvtCallStatus; only the path differs.
     */
    @FormUrlEncoded
    @POST("getAdvtChatStatus")
    suspend fun fetchAdvtChatStatus(@Field("uid") uid: String): Response<Result<AdvtCountStatusModel>>

    /**
     * Reuses ChatsReqModel, the same body type that createChat takes.
     */
    @POST("deleteChat")
    suspend fun deleteChat(
        @Body chatsReqModel: ChatsReqModel
    ): Response<Result<String>>

    /**
     * A GET without parameters that returns a single SSRRecommendTipsModel.
     */
    @GET("slotCardTip")
    suspend fun fetchSlotCardTip(): Response<Result<SSRRecommendTipsModel>>

    /**
     * A POST with no body that returns one ChatsGiftsModel.
     */
    @POST("getGiftsList")
    suspend fun fetchGiftsList(): Response<Result<ChatsGiftsModel>>

    /**
     * giftNum is an Int form field sent together with uid, botId and giftId.
     */
    @FormUrlEncoded
    @POST("giveGifts")
    suspend fun giveGifts(
        @Field("uid") uid: String,
        @Field("botId") botId: String,
        @Field("giftId") giftId: String,
        @Field("giftNum") giftNum: Int,
    ): Response<Result<ChatsGiftsRespModel>>

    /**
     * Returns messages as List<IMessage>, the same element type as loadAllBotChats.
     */
    @POST("loadMoreChatList")
    suspend fun loadMoreChats(@Body chatsMessagesReqModel: ChatsMessagesReqModel): Response<Result<List<IMessage>>>

    /**
     * Takes ChatsAllMessagesReqModel instead of ChatsMessagesReqModel but yields the same list
     * type.
     */
    @POST("loadAllBotChatList")
    suspend fun loadAllBotChats(@Body chatsAllMessagesReqModel: ChatsAllMessagesReqModel): Response<Result<List<IMessage>>>

    /**
     * A form POST carrying only uid.
     */
    @FormUrlEncoded
    @POST("getAdvtCallStatus")
    suspend fun fetchAdvtCallStatus(@Field("uid") uid: String): Response<Result<AdvtCountStatusModel>>

    /**
     * buyCallNum and buyChatNum take identical uid and buyType fields, and both return
     * BuyRespModel.
     */
    @FormUrlEncoded
    @POST("buyCallNum")
    suspend fun buyCallNum(@Field("uid") uid: String, @Field("buyType") buyType: String): Response<Result<BuyRespModel>>

    /**
     * Differs from buyCallNum only by its path.
     */
    @FormUrlEncoded
    @POST("buyChatNum")
    suspend fun buyChatNum(@Field("uid") uid: String, @Field("buyType") buyType: String): Response<Result<BuyRespModel>>

    /**
     * A body POST with ChatsSetIsTopModel whose reply is Result<String>.
     */
    @POST("setTopChat")
    suspend fun setTopChat(@Body chatsSetIsTopModel: ChatsSetIsTopModel): Response<Result<String>>
}
