/*
 * Suspend wrapper that passes the chat activity's bot id to AdLoadScheduler.schedule when invoked.
 */
package app.ui.actions

import app.ads3.AdLoadScheduler
import com.example.ai.activity.ChatActivity

/** 从 ChatActivity 提取的 Lambda / 协程包装。 */
class BotLoadCoroutine(
    private val activity: ChatActivity,
) {
    suspend operator fun invoke() {
        AdLoadScheduler.schedule(activity.botId)
    }

}
