/*
 * A function value that does nothing when called, whatever its kind, for callers that need a () ->
 * Unit.
 */
package defaults

/**
 * The chat page's do-nothing actions (BotChatScreen's default onBack, kind 15; the sheet's onBack,
 * kind 16; the unused hide action, kind 17).
 */
class DefaultAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
