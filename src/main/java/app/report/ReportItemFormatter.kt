/*
 * Uses toString on each item, so a null item gives the text "null".
 */
package app.report

/**
 * Writes one chosen report item as its text for the "report" field of the message_report event.
 */
class ReportItemFormatter : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = item.toString()
}
