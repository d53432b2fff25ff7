/*
 * invoke never reads kind, so a chip click and a remove click differ only through the handler each
 * instance was built with.
 */
package J5

/**
 * Click of a tag chip (app/ui/main/ScreenLambda kind 3): kind 0 the chip itself, kind 1 its remove
 * icon; either hands the chip's [tag] to [handler].
 */
class TagClickAction(
    @JvmField val kind: Int,
    @JvmField val tag: String,
    @JvmField val handler: Function1<Any?, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        handler(tag)
    }
}
