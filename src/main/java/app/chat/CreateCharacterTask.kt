/*
 * Creates a user character after checking the creation quota. It fetches the user's create status,
 * then calls createUserBot only when the user is VIP or still allowed to create. On success it
 * returns the response data. An API failure or an exhausted quota ends in an exception, and in the
 * quota case a limit signal is emitted on the default channel first.
 */
package app.chat

import com.example.ai.model.dto.CreateCharacterLimitModel
import com.example.ai.model.dto.CreateCharacterResp
import com.example.ai.model.dto.FormData
import com.example.ai.model.dto.UserVipStatusModel
import app.analytics.ChannelRegistry
import app.analytics.SettingsHolder
import com.example.ai.model.dto.CreateCharacterModel

class CreateCharacterTask(
    private val label: CharacterCreateViewModel,
    private val formData: FormData,
) {

    suspend fun create(): CreateCharacterResp {

        // A missing body or missing data aborts before any create call. The uid falls back to an
        // empty string when no user info is present.
        val result: CreateCharacterLimitModel =
            label.characterRepo.characterApi
                .fetchUserCreateStatus(SettingsHolder.userState.value?.userInfo?.uid.orEmpty())
                .body()
                ?.data
                ?: throw Exception(
                    "[Error]: Create character status error"
                )

        val vip1: UserVipStatusModel? =
            SettingsHolder.userState
                .value
                ?.vipStatus

        // A VIP skips the quota check. Otherwise isCreate must be true and createdNum must differ
        // from userLimit: a limit of 3 with 2 created passes, but 3 of 3 does not.
        if (
            (vip1?.vip ?: false) ||
            (result.userLimit != result.createdNum && result.isCreate)
        ) {

            val response =
                label.characterRepo.characterApi
                    .createUserBot(CreateCharacterModel(formData, SettingsHolder.userState.value?.userInfo?.uid.orEmpty()))

            val body = response.body()

            // Non-null data returns at once. A body whose data is null still falls through to the
            // error below.
            body?.data?.let { results ->

                return results
            }

            // Prefer the server message, fall back to the raw error body
            val message =
                body?.message
                    ?: response.errorBody()?.string()

            throw Exception(
                "[Error]: $message"
            )
        } else {

            // LimitReachedEvent goes to the collector that the default channel supplies.
            ChannelRegistry.withChannel("DEFAULT_CHANNEL") {
                EmitSignalTask(it).emitSignal()
            }
        }

        // Reached only after the limit signal, because the create branch always returns or throws.
        throw Exception(
            "Create character limit reached, get VIP to enjoy unlimited creation."
        )
    }
}
