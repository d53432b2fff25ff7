/*
 * Supplies the reusable composable lambdas of the feedback screen. One class switches on kind, so
 * four shared companion instances cover the two list headers, the picture slot and an empty row
 * item. Each call first checks the Compose changed flags and skips when the composer allows it.
 * Otherwise the header kinds emit TitledContent, and the picture kind watches the painter state of
 * a coil SubcomposeAsyncImage. That kind shows the loaded image on Success and a centered
 * add-picture placeholder in every other state.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import app.compat.RuntimeShim
import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import androidx.compose.foundation.layout.RowScope
import app.compat.DrawOutlineShim
import app.compose.util3.TitledContent
import androidx.compose.foundation.lazy.LazyItemScope
import app.compat.ComposeUiNodeShim
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Kinds 0 and 1 draw section headers, kind 2 the picture slot of an async image, other kinds nothing.
class FeedbackItemLambda(val kind: Int) : (Any, Composer, Int) -> Unit {
    /**
     * The receiver is typed Any so one class can serve LazyItemScope, SubcomposeAsyncImageScope
     * and RowScope. Each branch casts the receiver to the scope its kind expects, and a mismatched
     * receiver throws ClassCastException.
     */
    override fun invoke(
        receiver: Any,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            FEEDBACK_HEADER -> {
                receiver as LazyItemScope
                // Skips only when the flags report no changed input and the composer is allowed to
                // skip; otherwise the header is emitted again.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    TitledContent("Your Feedback", null, composer, 6, 2)
                }
            }

            // Same skip test as the feedback header, with a different title.
            CONTACT_INFO_HEADER -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    TitledContent("Contact Information", null, composer, 6, 2)
                }
            }

            ADD_PICTURE_ITEM -> {
                val scope = receiver as SubcomposeAsyncImageScope
                var dirty = changed
                // If the caller supplied no information about the scope (both bits under mask 6
                // are clear), the composer is asked directly, and the answer is recorded as 4 for
                // changed or 2 for unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                }
                // The test passes only when the recorded flags say the scope is unchanged and
                // nothing forces recomposition; the whole group is then skipped.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else if (RuntimeShim.collectAsState(scope.painter.state, composer).value is AsyncImagePainter.State.Success) {
                    // Reached only when the painter state reads as Success. The replace group
                    // keeps this branch's slots apart from the placeholder branch, so switching
                    // between them replaces content instead of mixing it.
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-486143413)
                    imageContent(scope, composerImpl)
                    composerImpl.endReplaceGroup()
                } else {
                    // Centered box holding the "add picture" image
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(2109502123)
                    val fillModifier = Modifier.fillMaxSize()
                    val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, fillModifier)
                    val factory = ComposeUiNodeShim.constructor
                    // Opens a reusable layout node: on the first pass, while inserting, a new node
                    // is built from the constructor; on later passes the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // These setNode calls push the measure policy and the composition locals onto
                    // that node.
                    RuntimeShim.setNode(composerImpl, measurePolicy, ComposeUiNodeShim.setMeasurePolicy)
                    RuntimeShim.setNode(composerImpl, localMap, ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only for a new node or when the stored value
                    // differs, so unchanged recompositions skip the update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    RuntimeShim.setNode(composerImpl, materialized, ComposeUiNodeShim.setModifier)
                    val imageModifier = Modifier.size(50.dp)
                    // A 50 dp image from a drawable resource, labeled Add Picture for
                    // accessibility, is the box's only child; endNode then closes the box.
                    app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231082), "Add Picture", imageModifier, null, null, 0.0f, null, composerImpl, 432, 120)
                    composerImpl.endNode()
                    // Closing the replace group after the node keeps the start and end calls
                    // paired, as every branch must.
                    composerImpl.endReplaceGroup()
                }
            }

            else -> {
                // Any kind not matched above, including EMPTY_ITEM, expects a RowScope receiver
                // and emits nothing; this branch only skips when the flags allow.
                receiver as RowScope
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
        }
    }

    /** The loaded picture, drawn by coil's SubcomposeAsyncImageContent in the caller's composer. */
    private fun imageContent(scope: SubcomposeAsyncImageScope, composer: Composer) {
        // The composable lambda is built locally and invoked through its compiled (Composer, Int)
        // form, so it runs inside the caller's composition with changed flag 1.
        val content: @Composable () -> Unit = { scope.SubcomposeAsyncImageContent() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * Holds one shared instance per kind, so the same object can be handed out on every
     * composition instead of a new lambda.
     */
    companion object {
        const val FEEDBACK_HEADER = 0
        const val CONTACT_INFO_HEADER = 1
        const val ADD_PICTURE_ITEM = 2
        const val EMPTY_ITEM = 3

        @JvmField
        val feedbackHeader = FeedbackItemLambda(FEEDBACK_HEADER)

        @JvmField
        val contactInfoHeader = FeedbackItemLambda(CONTACT_INFO_HEADER)

        @JvmField
        val addPictureItem = FeedbackItemLambda(ADD_PICTURE_ITEM)

        @JvmField
        val emptyItem = FeedbackItemLambda(EMPTY_ITEM)
    }
}
