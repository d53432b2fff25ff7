/*
 * Draws a Coil image request as a composable body, chosen by kind. Kind 0 emits a full-width Box
 * layout node by hand and places a cropped, full-width image with a fixed aspect ratio inside it.
 * Any other kind emits only a cropped image that fills the available size. Both kinds skip their
 * work when the composer reports that nothing changed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import coil3.request.ImageRequest
import app.compat.AsyncImageShim
class ContentLambda(
    private val painter: ImageRequest,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer may skip, the previous
                // output is kept and nothing is emitted again.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box layout node holding the image.
                    val boxModifier = Modifier.fillMaxWidth()
                    // TopStart alignment with propagateMinConstraints false means the child is
                    // measured without the Box's minimum size.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new node is created on first composition. On recomposition the existing
                    // node is reused, and the setters below apply only the values that changed.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // This is emitted before endNode, so the image becomes the Box's child.
                    // aspectRatio sets its height to the width divided by 1.8846154, so the image
                    // is wider than it is tall.
                    app.compat.AsyncImageShim.asyncImage(painter, "", Modifier.fillMaxWidth().aspectRatio(1.8846154f), null, ContentScale.Crop, null, composer, 1572912, 1976)
                    composer.endNode()
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.compat.AsyncImageShim.asyncImage(painter, null, Modifier.fillMaxSize(), null, ContentScale.Crop, null, composer, 1573296, 1976)
                }
            }
        }
    }
}
