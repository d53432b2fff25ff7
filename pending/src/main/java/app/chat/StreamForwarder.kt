/*
 * Passes an API response to the view model's repository update, where a ResponseUpdateTask applies
 * it to the value the update lambda receives.
 */
package app.chat

import retrofit2.Response

internal class StreamForwarder(
    private val label: CharacterViewModel
) {
    suspend fun forward(
        apiResponse: Response<*>
    ) {
        label.repository.update {
            ResponseUpdateTask(apiResponse).run(it)
        }
    }
}
