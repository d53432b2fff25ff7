/*
 * control starts null, so readers must handle null until it is set.
 */
package Y6

/**
 * The ads control the main screen is using; set when the main activity is created.
 */
object AdsState {
    @JvmField
    var control: AdsControl? = null
}
