package app.ui.chat3

import app.common.CommonUi
import app.compat.DrawOutlineShim
import app.compose.node.ComposeNodeSetters
import app.friends.FriendListContent
import app.functions.ComposableListSlot
import app.graphics.ColorKit
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.lists.ListWidgets
import app.runtime.ComposeHelper
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import app.analytics.SettingsHolder
import app.ui.lazy.ListStates
import app.ui.main.Alignments
import app.ui.main.ComposedModifiers
import app.ui.main.ModifierCompanion

/**
 * Header "New Friends" above a horizontal, scrollable row of friends; nothing is emitted when the
 * list is empty.
 */
class NewFriendsItem(val friends: List<*>) : ComposableListSlot {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as Composer
        val flags = (changed as Number).toInt()
        // Bits 0x11 equal to 16 mean the parameters are unchanged; only then, and only if the
        // composer allows skipping, is the whole group skipped.
        if ((flags and 0x11) != 16 || !(composerApi as Composer).isSkipping()) {
            // An empty list emits no node, so the section takes no space.
            if (friends.isNotEmpty()) {
                val base = ModifierCompanion.instance
                val columnModifier = app.compat.SizeModifierShim.fillMaxWidth(base, 1.0f)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerApi, 0)
                val composerImpl = composerApi as Composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ComposedModifiers.materialize(composerApi, columnModifier)
                val factory = ComposeNodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                app.compat.RuntimeShim.setNode(composerApi, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composerApi, locals, ComposeNodeSetters.setLocals)
                val setKeyHash = ComposeNodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                app.compat.RuntimeShim.setNode(composerApi, materialized, ComposeNodeSetters.setModifier)
                CommonUi.sectionTitle(48, composerApi, null, "New Friends")
                val repo = app.analytics.SettingsHolder.userState
                val friendsHolder = ListStates.rememberListState(composerApi)
                composerImpl.startReplaceGroup(-935220141)
                val holderChanged = composerImpl.changed(friendsHolder)
                var scrollEffect = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                // The scroll effect is tied to the list state instance; a new state gets a new
                // effect capturing it.
                if (holderChanged || scrollEffect === empty) {
                    scrollEffect = FriendsLoadSuspendLambda(friendsHolder, null)
                    composerImpl.updateRememberedValue(scrollEffect)
                }
                composerImpl.endReplaceGroup()
                // Keyed on friends, so each new list launches the effect again and the row returns
                // to the first item.
                app.compat.RuntimeShim.launchedEffect(composerApi, friends, scrollEffect as Function2<Any?, Any?, Any?>)
                val rowModifier = app.compat.BackgroundClickableShim.background(base, ColorKit.ofInt(1113997519), ColorKit.rectangle)
                val spacing = 12f
                val arrangement = Arrangements.spacedBy(spacing)
                // Horizontal padding of 12 matching the item spacing, so the first and last items
                // sit 12 in from the edges.
                val contentPadding = app.compat.PaddingModifierShim.paddingValues(spacing, 0.0f, 2)
                composerImpl.startReplaceGroup(-935206957)
                val friendsChanged = composerImpl.changedInstance(friends)
                var rowContent = composerImpl.rememberedValue()
                // Row content is rebuilt only when the friends list instance changes.
                if (friendsChanged || rowContent === empty) {
                    rowContent = FriendListContent(29, friends, repo)
                    composerImpl.updateRememberedValue(rowContent)
                }
                composerImpl.endReplaceGroup()
                ListWidgets.lazyRow(
                    rowModifier, friendsHolder, contentPadding, false, arrangement, null, null, false,
                    rowContent as Function1<Any?, Unit>, composerApi, 24966, 232
                )
                // Ends the column node opened above; it sits inside the non-empty branch to match
                // its startNode.
                composerImpl.endNode()
            }
        } else {
            (composerApi as Composer).skipGroup()
        }
        return Unit
    }
}
