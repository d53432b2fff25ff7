/*
 * A click callback that ignores its argument and reads both suppliers again on every tap.
 */
package gesture

/**
 * The handler of a tap on the character's avatar in the chat: it runs [onClick] only while
 * [enabled] holds and the character has an avatar ([avatarUrl]).
 */
class AvatarClickHandler(
    val enabled: Function0<*>,
    val kind: Int,
    val avatarUrl: Function0<*>,
    val onClick: Function0<*>,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        // enabled must return exactly true; a null or non-Boolean result counts as disabled.
        if (enabled() == true && avatarUrl() != null) {
            onClick()
        }
    }
}
