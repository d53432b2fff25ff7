package widgets

import androidx.compose.runtime.Composer

/**
 * The Profile tab's route body as app/chat/ui2/ComposeLambda calls it (one argument, null for its
 * default, and the explicit composer). The screen is lost with the first commit's holder; the tree
 * keeps only its actions (NavigationAction's "Center" cases, ProfileSyncAction) and rows
 * (BaseComposeVisitor.SettingItemRow), so it draws nothing until it is written.
 */
object ClockInCard {
    @JvmStatic
    fun Content(@Suppress("UNUSED_PARAMETER") viewModel: Any?, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    }
}
