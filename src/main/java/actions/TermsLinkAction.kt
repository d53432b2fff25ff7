/*
 * Opens the URL annotated at a clicked offset of the terms text.
 */
package actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

/**
 * Click on the subscription terms text: a click on a run annotated "URL" opens that address (the
 * Play subscriptions page); a click elsewhere does nothing.
 */
class TermsLinkAction(
    private val terms: AnnotatedString,
    private val context: Context?,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // The range offset..offset finds the annotations covering that character; with several,
        // the first wins, and with none the click returns early.
        val url = terms.getStringAnnotations("URL", offset, offset).firstOrNull()?.item ?: return
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity; a null context
        // does nothing.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
