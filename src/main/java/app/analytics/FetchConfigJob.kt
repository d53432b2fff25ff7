/*
 * Fetches the global configuration and throws when the response carries no body.
 */
package app.analytics

import com.example.ai.model.dto.GlobalConfigModel
import com.example.ai.model.dto.Result

class FetchConfigJob() {
    suspend fun run(): Result<GlobalConfigModel> {
        return ConfigRepository.apiService.value.fetchGlobalConfig().body() ?: throw Exception("获取全局配置失败")
    }
}
