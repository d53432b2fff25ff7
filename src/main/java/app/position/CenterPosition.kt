/*
 * A one-constant enum; Center is the only position it can express.
 */
package app.position

/** The position that app.ui.chat3.CenterPositionLambda hands to its action: the centre. */
enum class CenterPosition {
    Center,
}
