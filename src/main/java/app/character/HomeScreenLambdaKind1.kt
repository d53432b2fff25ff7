/*
 * Draws the profile head inside a column: a user header, then a notice bar, then a balance row.
 * Their data comes from the user state held by second and the view model held by first. When the
 * change flags and the composer allow it, the whole body is skipped. Otherwise every call re-reads
 * the state's value, so a state change recomposes this block with the new user, VIP flag and coin
 * text.
 */
package app.character

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.chat.SlideChatViewModel as ProfileViewModel
import app.chat.UserState as ProfileUiState
import balance.BalanceRowKt
import com.example.ai.model.dto.UserInfo
import com.example.ai.model.dto.UserVipStatusModel
import header.UserHeaderKt
import notice.NoticeBarKt
import profile.ProfileLambda

/**
 * Kind 1 of [HomeScreenLambda], cut out with its constructor: the head of the Profile page
 * (app/feedback/PageLayout) over its tabs, [first] the profile's view model and [second] the user's
 * state: the user (or "Not Login"), a notice and the balance.
 */
class HomeScreenLambdaKind1(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        when (variant) {
            1 -> {
                val pagerScope = receiver as app.compat.ColumnScopeShim
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changedArg as Number).toInt()
                // The body is skipped only when the masked bits equal 16 and the composer is
                // skipping: flags 16 with skipping true skip, while flags 17 or 0 always draw.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val avatarSize = 84f
                    val profileState: State<*> = second as MutableState<*>
                    // The state value is read again for each field; while userInfo is null, the
                    // avatar and motto are null and the name is "Not Login".
                    val avatarUser: UserInfo? = (profileState.value as ProfileUiState).userInfo
                    val avatar = avatarUser?.userAvatar
                    val nameUser: UserInfo? = (profileState.value as ProfileUiState).userInfo
                    val name = nameUser?.name ?: "Not Login"
                    val mottoUser: UserInfo? = (profileState.value as ProfileUiState).userInfo
                    val motto = mottoUser?.motto
                    // The VIP flag is true only when vipStatus is non-null and vip is set, so a
                    // missing status counts as not VIP.
                    val vipStatus: UserVipStatusModel? = (profileState.value as ProfileUiState).vipStatus
                    // The sixth flag is true while userInfo is set. The seventh comes from the
                    // view model's listState, whose value must be a Boolean or the cast throws.
                    UserHeaderKt.UserHeader(
                        avatar, avatarSize, name, motto, vipStatus != null && vipStatus.vip,
                        (profileState.value as ProfileUiState).userInfo != null,
                        (first as ProfileViewModel).listState.value as Boolean, composer, 48
                    )
                    val spacing = 12f
                    NoticeBarKt.NoticeBar(
                        app.compat.PaddingModifierShim.paddingSymmetric(modifierCompanion, spacing, spacing),
                        (profileState.value as ProfileUiState).noticeText.value as String, ProfileLambda(11), composer, 390
                    )
                    // The balance row reuses the 12 spacing horizontally with 0 vertical padding,
                    // and its amount text comes from coinsText on the current state.
                    BalanceRowKt.BalanceRow(
                        app.compat.PaddingModifierShim.paddingSymmetric(modifierCompanion, spacing, 0.0f, 2), "My Balance",
                        (profileState.value as ProfileUiState).coinsText(), ProfileLambda(12), composer, 3126, 0
                    )
                }
            }
        }
        return Unit
    }
}

/**
 * The notice of the profile state. The state class that held it was lost and nothing left in the
 * tree gives a notice, so there is none: the bar stays empty.
 */
private val ProfileUiState.noticeText: State<String>
    get() = noNotice

/**
 * One State object serves every ProfileUiState, so all of them return the same instance holding an
 * empty string.
 */
private val noNotice: State<String> = mutableStateOf("")
