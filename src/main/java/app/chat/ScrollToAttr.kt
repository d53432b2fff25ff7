/*
 * A ScrollToTarget naming an attribute inside a group. Two targets are equal only when both group
 * and attribute match, and hashCode is 31 times the group's hash plus the attribute's hash, so
 * equal targets hash alike.
 */
package app.chat

import com.example.ai.model.dto.CreateCharacterAttr

internal class ScrollToAttr(val group: String, val attribute: CreateCharacterAttr) : ScrollToTarget() {
    override fun toString() = "ScrollToAttr(attrGroup=$group, attr=$attribute)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollToAttr) return false
        if (group != other.group) return false
        if (attribute != other.attribute) return false
        return true
    }

    override fun hashCode(): Int {
        var result = group.hashCode()
        result = 31 * result + attribute.hashCode()
        return result
    }
}
