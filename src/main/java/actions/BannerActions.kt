package actions

import app.analytics.ChannelRegistry
import app.chat.event.UnitValue

/** Actions of the app's banners that capture nothing. */
object BannerActions {
    /** Posts UnitValue on the default channel; the limit collector then hides the banner and forgets the limit. */
    val dismiss: () -> Unit = { ChannelRegistry.sendDefault(UnitValue) }
}
