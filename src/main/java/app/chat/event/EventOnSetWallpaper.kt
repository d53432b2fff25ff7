/*
 * Immutable value pairing a bot id with a wallpaper string, compared field by field.
 */
package app.chat.event

data class EventOnSetWallpaper(val botId: String, val wallpaper: String)
