/*
 * Success view state holding a zone list; equality and hash depend only on that list.
 */
package app.chat

data class ZoneSuccess(val zoneList: List<Any?>) : BaseViewState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoneSuccess) return false
        if (zoneList != other.zoneList) return false
        return true
    }

    override fun hashCode(): Int = zoneList.hashCode()

    /**
     * The text names the state Success, not ZoneSuccess.
     */
    override fun toString(): String {
        return "Success(zoneList=$zoneList)"
    }
}
