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
import ed.ApiResponse
import gd.Body
import gd.Field
import gd.FormUrlEncoded
import gd.Get
import gd.Post

/**
 * Chat endpoints, each suspending and wrapping its payload in Result inside ApiResponse.
 */
interface ChatApi {

    @Post("myChatList")
    suspend fun fetchMyChats(
        @Body userInfoReqModel: UserInfoReqModel
    ): ApiResponse<Result<List<ChatsListRespModel>>>

    @Post("createChat")
    suspend fun createChat(@Body createChatReqModel: ChatsReqModel): ApiResponse<Result<CreateChatRespModel>>

    @Post("getResMsgTip")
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
    ): ApiResponse<Result<List<String>>>

    /**
     * level is sent as an integer field alongside the message and bot ids.
     */
    @FormUrlEncoded
    @Post("msgScore")
    suspend fun scoreMessage(
        @Field("uid") uid: String,
        @Field("botId") botId: String,
        @Field("msgId") msgId: String,
        @Field("level") level: Int
    ): ApiResponse<Result<String>>

    @Post("setMsgStatus")
    suspend fun setMessageStatus(@Body chatsUpdateMessageStatusModel: ChatsUpdateMessageStatusModel): ApiResponse<Result<String>>

    @FormUrlEncoded
    @Post("getAdvtChatStatus")
    suspend fun fetchAdvtChatStatus(@Field("uid") uid: String): ApiResponse<Result<AdvtCountStatusModel>>

    /**
     * deleteChat reuses ChatsReqModel, the same body type that createChat sends.
     */
    @Post("deleteChat")
    suspend fun deleteChat(
        @Body chatsReqModel: ChatsReqModel
    ): ApiResponse<Result<String>>

    /**
     * The only GET endpoint in this interface, and it takes no parameters.
     */
    @Get("slotCardTip")
    suspend fun fetchSlotCardTip(): ApiResponse<Result<SSRRecommendTipsModel>>

    @Post("getGiftsList")
    suspend fun fetchGiftsList(): ApiResponse<Result<ChatsGiftsModel>>

    /**
     * giftNum is sent as an integer count; the four fields must stay in this order for positional
     * callers.
     */
    @FormUrlEncoded
    @Post("giveGifts")
    suspend fun giveGifts(
        @Field("uid") uid: String,
        @Field("botId") botId: String,
        @Field("giftId") giftId: String,
        @Field("giftNum") giftNum: Int,
    ): ApiResponse<Result<ChatsGiftsRespModel>>

    @Post("loadMoreChatList")
    suspend fun loadMoreChats(@Body chatsMessagesReqModel: ChatsMessagesReqModel): ApiResponse<Result<List<IMessage>>>

    /**
     * Returns IMessage lists like loadMoreChats; the two differ only in their request model.
     */
    @Post("loadAllBotChatList")
    suspend fun loadAllBotChats(@Body chatsAllMessagesReqModel: ChatsAllMessagesReqModel): ApiResponse<Result<List<IMessage>>>

    /**
     * getAdvtCallStatus, getAdvtChatStatus and CharacterApi's getAdvtSlotStatus all return
     * AdvtCountStatusModel for a uid.
     */
    @FormUrlEncoded
    @Post("getAdvtCallStatus")
    suspend fun fetchAdvtCallStatus(@Field("uid") uid: String): ApiResponse<Result<AdvtCountStatusModel>>

    /**
     * buyCallNum and buyChatNum share a signature and response type, so swapping them still
     * compiles but calls the other endpoint.
     */
    @FormUrlEncoded
    @Post("buyCallNum")
    suspend fun buyCallNum(@Field("uid") uid: String, @Field("buyType") buyType: String): ApiResponse<Result<BuyRespModel>>

    @FormUrlEncoded
    @Post("buyChatNum")
    suspend fun buyChatNum(@Field("uid") uid: String, @Field("buyType") buyType: String): ApiResponse<Result<BuyRespModel>>

    @Post("setTopChat")
    suspend fun setTopChat(@Body chatsSetIsTopModel: ChatsSetIsTopModel): ApiResponse<Result<String>>
}
