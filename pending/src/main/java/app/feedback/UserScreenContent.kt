/*
 * Holds a fixed set of arguments as a function object, and each invoke passes them, the given
 * Composer and flags derived from byMember to UserSections.UserNameSection.
 */
package app.feedback

import app.user.UserSections

class UserScreenContent(
    val page: String,
    val margin: Float,
    val userName: String,
    val addClass: String,
    val cur: Boolean,
    val dialog: Boolean,
    val skip: Boolean,
    val byMember: Int
) : (androidx.compose.runtime.Composer?, Int) -> Unit {
    /**
     * p2 is never read, so the flags depend only on byMember.
     */
    override fun invoke(p1: androidx.compose.runtime.Composer?, p2: Int) {
        // byMember or 1 always sets the lowest bit before conversion, whatever value the caller
        // supplied.
        UserSections.UserNameSection(
            this.page,
            this.margin,
            this.userName,
            this.addClass,
            this.cur,
            this.dialog,
            this.skip,
            p1,
            app.compat.RuntimeShim.updateChangedFlags(this.byMember or 1)
        )
    }
}
