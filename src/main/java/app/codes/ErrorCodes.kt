/*
 * Holds a fixed, read-only set of two integer error codes.
 */
package app.codes

object ErrorCodes{

    val codes = setOf(7,20)

}
