/*
 * Both kinds follow the same restart pattern: invoke receives the composer and a changed mask,
 * skips when nothing changed, and otherwise builds UI from the single showChats flag. Kind 0
 * builds a full-size, centre-aligned box node by hand and emits the animated content inside it.
 * Every other kind emits only a TopAppBar whose title comes from the flag.
 */
package app.chat.ui4

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.layout.scaffold.TopAppBar

/**
 * The Chats tab's bar and spinner (components/ChatsTab): kind 0 is a centred box whose content
 * (ChatListComposables.visibilityContent) fades in while [showChats] holds, the other kind the top
 * bar titled "Chats", or "Connecting..." until [showChats] holds.
 */
class ChatListContent(
    val showChats: Boolean,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o as androidx.compose.runtime.Composer
                // Skipping needs both conditions: the mask's low two bits equal 2 and the composer
                // allows skipping; for example, a mask of 6 gives 6 and 3 = 2, so the group is
                // skipped and the previous output stays.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val fillElement: androidx.compose.ui.Modifier = app.compat.SizeModifierShim.fillMaxSize
                    val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                    // Inlined box layout: create or reuse the node, then apply policy, locals and modifier
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The key hash and the locals are read before the node starts, so they
                    // describe this call's position and the composition locals in force at this
                    // point.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val modifier: androidx.compose.ui.Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, fillElement)
                    val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                    // Opens the node: on first composition a new node is created from the factory,
                    // on recomposition the existing one is reused, and the endNode call further
                    // down must close it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged node is not updated again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, modifier, app.compat.ComposeUiNodeShim.setModifier)
                    val enter: androidx.compose.animation.EnterTransition = fadeIn()
                    val exit: androidx.compose.animation.ExitTransition = fadeOut()
                    // The box node is still open here, so whatever the animated visibility emits
                    // becomes the box's child, with fadeIn as the enter transition and fadeOut as
                    // the exit.
                    app.compat.AnimatedVisibilityShim.animatedVisibility(
                        showChats,
                        null,
                        enter,
                        exit,
                        null,
                        ChatListComposables.visibilityContent,
                        composer,
                        200064,
                        18
                    )
                    composerImpl.endNode()
                }
                return Unit
            }
            else -> {
                val composer = o as androidx.compose.runtime.Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The same flag drives both kinds, so this title switches at the same moment
                    // the box content starts to fade.
                    val title = if (showChats) "Chats" else "Connecting..."
                    TopAppBar(null, true, title, null, 0L, null, null, null, composer, 12582960, 121)
                }
                return Unit
            }
        }
    }
}
