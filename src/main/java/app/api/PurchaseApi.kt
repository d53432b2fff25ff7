/*
 * Declares the Retrofit suspend endpoints for the purchase flow: listing subscriptions and coin
 * goods, buying VIP, SVIP or coins, fetching purchase history and reading the paid recommendation
 * config. Every call returns Retrofit's Response wrapping the server's Result envelope. Callers
 * must check the HTTP status first and then the Result payload, which several endpoints declare
 * nullable.
 */
package app.api

import com.example.ai.model.dto.GoodsModel
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.SubscribesModel
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.purchase.BuyGoodsModel
import com.example.ai.model.dto.purchase.BuySubscribesModel
import com.example.ai.model.dto.purchase.PremiumRecommendModel
import com.example.ai.model.dto.purchase.PurchaseDetailModel
import com.example.ai.model.dto.purchase.PurchaseResp

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative, so the Retrofit base URL must end with a slash. All methods POST a request
 * body except getVipPgConfig, which is a GET sending uid as a query parameter.
 */
interface PurchaseApi {

    //獲取訂閱列表
    @POST("getSubList")
    suspend fun getSubList(@Body userInfo: UserInfoReqModel): Response<Result<SubscribesModel>>


    //購買vip
    @POST("buyVip")
    suspend fun buyVip(@Body buySubscribesModel: BuySubscribesModel): Response<Result<PurchaseResp?>>

    //購買明細
    @POST("getBuyDetail")
    suspend fun getBuyDetail(@Body userInfo: UserInfoReqModel): Response<Result<List<PurchaseDetailModel?>?>>

    //購買金幣
    @POST("buyCoins")
    suspend fun buyCoins(@Body buyGoodsModel: BuyGoodsModel): Response<Result<PurchaseResp?>>

    //獲取金幣列表
    @POST("getGoodsList")
    suspend fun getGoodsList(@Body userInfo: UserInfoReqModel): Response<Result<GoodsModel?>>

    //購買svip
    @POST("buySvip")
    suspend fun buySvip(@Body buySubscribesModel: BuySubscribesModel): Response<Result<PurchaseResp?>>

    //付費推薦
    @GET("vipPgConfig")
    suspend fun getVipPgConfig(
        @Query("uid") uid: String,
    ): Response<Result<PremiumRecommendModel?>>

}
