/*
 * BotEvent2 holding a character's id, name, tag line, intro, greeting and tags. The tags field is
 * a mutable ArrayList, and data-class equality compares its elements.
 */
package app.chat.event

data class OnCreateCharacterSuccess(val botId: String,
                                    val botName: String,
                                    val tagLine: String,
                                    val intro: String,
                                    val greeting: String,
                                    val tags: ArrayList<String>,
) : BotEvent2
