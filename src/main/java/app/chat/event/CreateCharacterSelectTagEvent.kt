/*
 * Holds a chosen tag group and value, and toString prints them as OnCreateCharacterSelectTag.
 */
package app.chat.event

data class CreateCharacterSelectTagEvent(val tagGroup: String, val tagValue: String) : BotEvent2 {
    override fun toString(): String {
        return "OnCreateCharacterSelectTag(tagGroup=$tagGroup, tagValue=$tagValue)"
    }
}
