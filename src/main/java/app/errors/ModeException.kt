/*
 * Throwable whose mode decides whether fillInStackTrace records a stack: modes 0 to 2 return the
 * exception without capturing one, and any other mode, including 3 from the one-argument
 * constructor, records it normally.
 */
package app.errors

class ModeException : Throwable {
    val mode: Int

    override fun fillInStackTrace(): Throwable {
        return when (mode) {
            0 -> selfFirst()
            1 -> selfSecond()
            2 -> selfThird()
            else -> super@ModeException.fillInStackTrace()
        }
    }

    constructor(message: String): this(message, 3)

    constructor(
        message: String,
        mode: Int,
    ) : super(message) {
        // While Throwable's constructor runs, mode still reads 0.
        this.mode = mode
        // Throwable's constructor asked for the stack trace before mode was set
        fillInStackTrace()
    }

    @Synchronized
    private fun selfFirst(): Throwable {
        return this
    }
    @Synchronized
    private fun selfSecond(): Throwable {
        return this
    }
    @Synchronized
    private fun selfThird(): Throwable {
        return this
    }
}
