/*
 * Declares the Retrofit suspend endpoints for user accounts: profile and VIP status, device data,
 * tasks and daily clock-in, login by GAID, Google account linking, profile edits, app rating, call
 * quota use and config, and page A/B settings. Most methods return Response wrapping the server
 * Result envelope. userLogin and getUserPageAB are the exceptions: they declare their response
 * model directly rather than inside Result.
 */
package app.api

import com.example.ai.model.dto.GAIDInfoModel
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.UserInfo
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.UserLoginResp
import com.example.ai.model.dto.UserPageABReqModel
import com.example.ai.model.dto.UserPageABRespModel
import com.example.ai.model.dto.UserVipStatusModel
import com.example.ai.model.dto.tasks.ClockInRewardModel
import com.example.ai.model.dto.tasks.ClockInStatusModel
import com.example.ai.model.dto.tasks.TaskRespModel
import com.example.ai.model.dto.tasks.TaskSubmitReqModel
import com.example.ai.model.dto.tasks.TaskSubmitRespModel
import com.example.ai.model.dto.user.DeviceDataReqModel
import com.example.ai.model.dto.user.GoogleUserDataModel
import com.example.ai.model.dto.user.UpdateUserProfileModel
import com.example.ai.model.dto.user.UserCallConfigModel
import com.example.ai.model.dto.user.UserCallConsumeModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserApi {

    //獲取user數據
    @POST("getUserInfo")
    suspend fun getUserInfo(
        @Body userInfo: UserInfoReqModel
    ): Response<Result<UserInfo?>>

    //用戶vip狀態
    @POST("vipStatus")
    suspend fun getVipStatus(@Body userInfo: UserInfoReqModel): Response<Result<UserVipStatusModel?>?>

    //用戶設備信息
    @POST("saveDeviceData")
    suspend fun saveDeviceData(@Body deviceDataReqModel: DeviceDataReqModel): Response<Result<String?>>

    //獲取任務
    @POST("getTaskList")
    suspend fun getTaskList(@Body userInfo: UserInfoReqModel): Response<Result<TaskRespModel?>>


    //完成任務
    @POST("submitTask")
    suspend fun submitTask(
        @Body taskReqModel: TaskSubmitReqModel
    ): Response<Result<TaskSubmitRespModel?>>

    //獲取簽到任務
    @POST("clockInStatus")
    suspend fun getClockInStatus(@Body userInfo: UserInfoReqModel): Response<Result<ClockInStatusModel?>?>

    // 簽到領取獎勵按鈕
    @POST("clickClockIn")
    suspend fun clickClockIn(@Body userInfo: UserInfoReqModel): Response<Result<ClockInRewardModel?>?>

    //登陸接口
    @POST("userLogin")
    suspend fun userLogin(@Body model: GAIDInfoModel): Response<UserLoginResp?>

    //保存 google 用戶數據
    @POST("saveGoogleData")
    suspend fun saveGoogleData(@Body googleUserData: GoogleUserDataModel): Response<Result<String?>>

    //查詢是否已經關聯google登陸
    @FormUrlEncoded
    @POST("isLinkGoogle")
    suspend fun isLinkGoogle(
        @Field("pkName") pkName: String,
        @Field("googleId") googleId: String,
    ): Response<Result<List<String?>>>

    //修改用戶數據
    @POST("userModifyData")
    suspend fun modifyUserData(@Body updateUserProfileModel: UpdateUserProfileModel): Response<Result<String?>>


    //app評分
    @FormUrlEncoded
    @POST("scoreApp")
    suspend fun scoreApp(
        @Field("uid") uid: String,
        @Field("pkName") pkName: String?,
    ): Response<Result<String?>>

    //消耗調用次數
    @FormUrlEncoded
    @POST("consumeCallNum")
    suspend fun consumeCallNum(
        @Field("uid") uid: String,
        @Field("type") type: String,
    ): Response<Result<UserCallConsumeModel?>?>


    //call配置
    @FormUrlEncoded
    @POST("userCallConfig")
    suspend fun getUserCallConfig(@Field("uid") uid: String): Response<Result<UserCallConfigModel?>?>


    //用戶頁面AB配置
    @POST("userPageAB")
    suspend fun getUserPageAB(@Body model: UserPageABReqModel): Response<UserPageABRespModel?>

}
