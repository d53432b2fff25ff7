/*
 * An event carrying a clock-in status and its list of tasks.
 */
package app.chat

import com.example.ai.model.dto.tasks.ClockInStatusModel

data class ClockInSuccess(
    val clockInStatus: ClockInStatusModel,
    val tasks: List<*>,
) : BaseEvent()
