/*
 * A single-method interface, so a Kotlin lambda can implement it through SAM conversion.
 */
package handlers

import refs.IMessageRef

/** What MessageCallbackLambda's else kind calls with its bound message and the argument. */
fun interface MessageHandler {
    fun handle(first: IMessageRef, second: IMessageRef)
}
