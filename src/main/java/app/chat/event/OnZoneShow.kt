/*
 * UiEvent holding zone and from strings; both are required, and neither has a default.
 */
package app.chat.event

data class OnZoneShow(val zone: String, val from: String) : UiEvent
