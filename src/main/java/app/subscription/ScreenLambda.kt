/*
 * Draws one of several Compose pieces, chosen by tag: a confirm-delete dialog (2), a page lookup
 * that forwards to another composable (3), a two-state icon button (6), a clickable full-size
 * image page (7), an image pager with back handling (8), and, for every other tag, content inside
 * a row-scoped animated visibility. Every branch takes its Composer from p3. Most branches cache
 * click callbacks: each reads its slot, compares it with Composer.Empty or checks whether its
 * inputs changed, and stores a new callback only when needed. Tag 8 passes ScreenLambda(7, images,
 * navigator) as its page content, so both tags must agree on what arg0 and arg1 hold.
 */
package app.subscription

import app.runtime.asComposable
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import app.character.ui.StateReader
import app.chat.CharacterChatViewModel
import app.chat.CharacterChatViewModel2
import app.chat.DialogDismissAction
import app.chat.GachaSuccess
import app.chat.SlideChatViewModel
import app.chat.ui.ClickAction
import app.dialog.Dialogs
import app.feedback.ContentLambda
import app.lifecycle.LoadingState
import app.navigation.BackHandlers
import app.pager.PagerStateFactory
import app.pager.ui.PagerViews
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.chat.DeferredAction
import app.widgets.StateSnapshot

/**
 * One slot type that serves several screens: tag picks the branch, and arg0 and arg1 hold that
 * branch's captured values. Their types differ per tag and are cast on use, so a wrong pairing
 * fails with a ClassCastException. Tags 0, 1, 4 and 5 are in ScreenLambdaKinds.
 */
class ScreenLambda(
    val tag: Int,
    val arg0: Any?,
    val arg1: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) : Any? {
        // Sentinel that rememberedValue returns when a slot holds nothing yet; every remember
        // check below compares against it.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // Each branch returns Unit, so callers can ignore the Function4 result; p1..p4 mean
        // different things per branch.
        when (this.tag) {
            2 -> {
                val navigator = p1 as LoadingState
                val composer = p3 as Composer
                val iconColor = app.compat.GraphicsStaticsShim.color(4293467747L)
                // Each start/endReplaceGroup pair holds exactly one cached callback. Reading and
                // writing the slot inside its own group keeps the slot layout the same from one
                // recomposition to the next.
                composer.startReplaceGroup(2048402563)
                val navigatorChanged = composer.changedInstance(navigator)
                var onDismiss = composer.rememberedValue()
                // The dismiss callback depends only on the navigator, so it is rebuilt when a new
                // navigator instance arrives or on first composition.
                if (navigatorChanged || onDismiss === empty) {
                    onDismiss = DialogDismissAction(navigator, 5)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(2048404098)
                val navigatorChangedAgain = composer.changedInstance(navigator)
                val viewModel = this.arg0 as SlideChatViewModel
                // Non-short-circuit or makes every changed call run each time. Each call uses up a
                // composer slot, so skipping one would shift the slots read later.
                val dependenciesChanged = navigatorChangedAgain or composer.changedInstance(viewModel)
                val characterKey = this.arg1 as String
                val invalid = dependenciesChanged or composer.changed(characterKey)
                var onConfirm = composer.rememberedValue()
                if (invalid || onConfirm === empty) {
                    onConfirm = ClickAction(navigator, viewModel, characterKey, 6)
                    composer.updateRememberedValue(onConfirm)
                }
                composer.endReplaceGroup()
                // The trailing 196662 is the changed-flag mask handed to the dialog along with its
                // arguments.
                Dialogs.ConfirmDeleteDialog("Are you sure to delete this character? This operation is irreversible.",
                    null, null, 0L, iconColor, onDismiss as () -> Unit, onConfirm as () -> Unit, composer, 196662)
            }
            3 -> {
                // The page index must be a valid index into arg0; the item is passed to arg1 with
                // flags 0.
                val page = (p2 as Number).toInt()
                val item = (this.arg0 as List<*>)[page]
                (this.arg1 as ComposableLambda).invoke(item, p3 as Composer, 0)
            }
            6 -> {
                val active = p2 as Boolean
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val modifier = Modifier
                val painter = if (active) {
                    composer.startReplaceGroup(-250529892)
                    val icon = app.compat.PainterViewModelShim.painterResource(composer, 2131231042)
                    composer.endReplaceGroup()
                    icon
                } else {
                    composer.startReplaceGroup(-250527460)
                    val icon = app.compat.PainterViewModelShim.painterResource(composer, 2131231043)
                    composer.endReplaceGroup()
                    icon
                }
                val tint = Color.White.value.toLong()
                val background = if (active) app.compat.GraphicsStaticsShim.color(4293081991L) else Color.White.copy(alpha = 0.2f).value.toLong()
                val overflow = FontWeight.Normal
                // Traced from the expression below: flags 0x10 give false without asking the
                // composer, 0x20 give true, and 0x00 fall back to composer.changed(active). The
                // composer is only asked in that last case.
                composer.startReplaceGroup(-250518237)
                // the flag counts as changed unless the caller's flags mark it as unchanged
                val activeChanged = !((((changedFlags and 0x70) xor 0x30) <= 32 || !composer.changed(active))
                        && (changedFlags and 0x30) != 32)
                val key = this.arg0 as String
                // Again non-short-circuit, so the key and view-model checks always consume their
                // slots even once active has changed.
                val keyChanged = composer.changed(key) or activeChanged
                val viewModel = this.arg1 as CharacterChatViewModel2
                val invalid = keyChanged or composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    // active is captured in the callback, which is why a change in active rebuilds
                    // it.
                    onClick = DeferredAction(key, 2, viewModel, active)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                StateSnapshot.iconButton(modifier, null, painter, overflow, 0L, 0L, null, tint, background,
                    onClick as () -> Unit, composer, 12585990, 114)
            }
            7 -> {
                val page = (p2 as Number).toInt()
                // getOrNull gives a null Uri when the page lies past the end of the list held in
                // arg0, rather than throwing.
                val uri = ((this.arg0 as MutableState<*>).value as List<*>).getOrNull(page) as Uri?
                val fill = Modifier.fillMaxSize()
                val composer = p3 as Composer
                composer.startReplaceGroup(-1870752109)
                val navigator = this.arg1 as LoadingState
                val navigatorChanged = composer.changedInstance(navigator)
                var onClick = composer.rememberedValue()
                // This callback depends only on the navigator, so a new navigator instance or an
                // empty slot causes a rebuild.
                if (navigatorChanged || onClick === empty) {
                    onClick = DialogDismissAction(navigator, 12)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val clickable = fill.clickable(onClick = onClick as () -> Unit)
                val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                // emit the layout node and apply its policy, locals and modifier
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, clickable)
                val constructor = app.compat.ComposeUiNodeShim.constructor
                // Reuses the existing node on recomposition and creates one only while the
                // composer is inserting.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                // The key hash is written on insert, or when the stored value differs from the
                // current compoundKeyHash, which avoids a write on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                // The image is emitted between the node's start and endNode, so it becomes this
                // box's child and fills it with a crop.
                app.compat.AsyncImageShim.asyncImage(uri, "", fill, null, ContentScale.Crop, null, composer, 1573296, 1976)
                composer.endNode()
            }
            8 -> {
                val navigator = p1 as LoadingState
                val composer = p3 as Composer
                val offset = (this.arg0 as MutableIntState).intValue
                val images = this.arg1 as MutableState<*>
                // Clamps the stored offset to the list bounds: an offset of -2 becomes 0, and an
                // offset of 1 with three images stays 1.
                val initialPage = offset.coerceIn(0, (images.value as List<*>).size)
                composer.startReplaceGroup(474758784)
                val imagesChanged = composer.changed(images)
                var pageCount = composer.rememberedValue()
                // The page-count provider is rebuilt only when the images state object changes,
                // not when its list contents change.
                if (imagesChanged || pageCount === empty) {
                    pageCount = StateReader(images, 2)
                    composer.updateRememberedValue(pageCount)
                }
                composer.endReplaceGroup()
                PagerViews.LoadingIndicator(
                    PagerStateFactory.rememberState(initialPage, pageCount as () -> Int, composer, 0, 2),
                    Modifier.fillMaxSize(), null, null, 0, 0.0f, null, null, false, false, null, null, null,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(1600921064, ScreenLambda(7, images, navigator), composer),
                    composer, 48, 3072, 8188)
                // Read outside the remember group, so each recomposition passes the navigator's
                // current loading flag to the back handler.
                val loading = navigator.loadingFlag.value as Boolean
                composer.startReplaceGroup(474781992)
                val navigatorChanged = composer.changedInstance(navigator)
                var onBack = composer.rememberedValue()
                // The back callback depends only on the navigator instance and is rebuilt when it
                // changes or on first composition.
                if (navigatorChanged || onBack === empty) {
                    onBack = DialogDismissAction(navigator, 11)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                BackHandlers.HandleBackPress(loading, onBack as () -> Unit, composer, 0, 0)
            }
            else -> {
                val scope = p1 as RowScope
                val composer = p3 as Composer
                var changedFlags = (p4 as Number).toInt()
                // When the caller gives no information about the scope (bits 1 and 2 both clear),
                // asks the composer and records 4 for changed or 2 for unchanged.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                // Skips only when bit 0x80 is set, the scope is marked unchanged (2), bit 0 is
                // clear, and the composer allows skipping. For example, p4 = 0x80 with an
                // unchanged scope gives 0x82, which is 130.
                if ((changedFlags and 0x83) == 130 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Visibility follows whether the view model's current state is a GachaSuccess.
                    // Only the scope bits (0xe) of the changed flags are forwarded.
                    app.compat.AnimatedVisibilityShim.animatedVisibilityInRow(scope,
                        (this.arg0 as CharacterChatViewModel).state.value is GachaSuccess,
                        null, null, null, null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(-1318697658, ContentLambda(this.arg1 as String, 6), composer).asComposable<Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Int, Unit>>(),
                        composer, (changedFlags and 0xe) or 0x180000, 30)
                }
            }
        }
        // Every branch, including the skip path, ends here.
        return Unit
    }
}
