package app.api

import com.example.ai.model.dto.EventModel
import com.example.ai.model.dto.GlobalConfigModel
import com.example.ai.model.dto.Result
import ed.ApiResponse
import gd.Body
import gd.Post

/**
 * Both calls are POST, and fetchGlobalConfig sends no parameters.
 */
interface GlobalApi {

    @Post("globalConfig")
    suspend fun fetchGlobalConfig(): ApiResponse<Result<GlobalConfigModel>>

    @Post("logUserEvent")
    suspend fun logUserEvent(@Body req: EventModel): ApiResponse<Result<String>>
}
