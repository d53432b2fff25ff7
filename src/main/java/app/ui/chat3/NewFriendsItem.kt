/*
 * Composes a "New Friends" list section: a full-width column with a header above a horizontally
 * scrolling row of friends. The lazy list state, a scroll-reset lambda and the row content are
 * kept across recompositions in the composer's remembered values, the latter two inside fixed-key
 * replace groups. The remembered FriendsLoadSuspendLambda goes to launchedEffect with the friends
 * list as its key, and the same list state drives the lazy row.
 */
package app.ui.chat3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as ModifierCompanion
import app.compat.ArrangementShim as Arrangements
import app.compat.ColumnMeasurePolicyShim as ColumnPolicies
import app.compat.ComposeUiNodeShim as ComposeNodeSetters
import app.compat.ComposedModifierShim as ComposedModifiers
import app.compat.GraphicsStaticsShim as ColorKit
import app.compat.LazyRowShim as ListStates
import app.compat.LazyRowShim as ListWidgets
import app.compose.util3.HeaderRow
import app.friends.FriendListContent
import kotlin.jvm.functions.Function3 as ComposableListSlot

/**
 * friends is untyped and is passed on as is to FriendListContent and to launchedEffect.
 */
class NewFriendsItem(val friends: List<*>) : ComposableListSlot<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as Composer
        val flags = (changed as Number).toInt()
        // Same skip rule as the other list slots: the body is skipped only when the flags masked
        // with 0x11 equal 16 and the composer allows skipping.
        if ((flags and 0x11) != 16 || !(composerApi as Composer).skipping) {
            // An empty list emits nothing, not even the header, so the section vanishes instead of
            // showing an empty row.
            if (friends.isNotEmpty()) {
                val base = ModifierCompanion.Companion
                val columnModifier = app.compat.SizeModifierShim.fillMaxWidth(base, 1.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.Start, composerApi, 0)
                val composerImpl = composerApi as Composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composerApi, columnModifier)
                val factory = ComposeNodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                app.compat.RuntimeShim.setNode(composerApi, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composerApi, locals, ComposeNodeSetters.setResolvedCompositionLocals)
                val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs from it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                app.compat.RuntimeShim.setNode(composerApi, materialized, ComposeNodeSetters.setModifier)
                HeaderRow(null, "New Friends", null, composerApi, 48)
                val repo = app.analytics.SettingsHolder.userState
                // The list state is remembered, so the scroll position survives recomposition; it
                // also decides below whether the scroll lambda is rebuilt.
                val friendsHolder = ListStates.rememberLazyListState(composerApi)
                composerImpl.startReplaceGroup(-935220141)
                // changed compares by equality. A different state object, or the empty slot on
                // first composition, creates and stores a new lambda; otherwise the stored one is
                // reused.
                val holderChanged = composerImpl.changed(friendsHolder)
                var scrollEffect = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                if (holderChanged || scrollEffect === empty) {
                    scrollEffect = FriendsLoadSuspendLambda(friendsHolder, null)
                    composerImpl.updateRememberedValue(scrollEffect)
                }
                composerImpl.endReplaceGroup()
                // The remembered lambda is handed to launchedEffect with friends as its key.
                app.compat.RuntimeShim.launchedEffect(composerApi, friends, scrollEffect as Function2<Any?, Any?, Any?>)
                val rowModifier = app.compat.BackgroundClickableShim.background(base, ColorKit.colorInt(1113997519), ColorKit.rectangleShape)
                val spacing = 12f
                val arrangement = Arrangements.spacedBy(spacing)
                // The same 12 spaces the items and is the first value given to paddingValues.
                val contentPadding = app.compat.PaddingModifierShim.paddingValues(spacing, 0.0f, 2)
                composerImpl.startReplaceGroup(-935206957)
                // changedInstance compares by identity, so a new list object with equal contents
                // still rebuilds FriendListContent, while changing the same list in place does
                // not.
                val friendsChanged = composerImpl.changedInstance(friends)
                var rowContent = composerImpl.rememberedValue()
                if (friendsChanged || rowContent === empty) {
                    rowContent = FriendListContent(29, friends, repo)
                    composerImpl.updateRememberedValue(rowContent)
                }
                composerImpl.endReplaceGroup()
                // lazyRow receives the remembered state, so the scroll effect and the row act on
                // one shared position.
                ListWidgets.lazyRow(
                    rowModifier, friendsHolder, contentPadding, false, arrangement, null, null, false,
                    rowContent as Function1<Any?, Unit>, composerApi, 24966, 232
                )
                // Closes the column; it is reached only for a non-empty list, which matches the
                // single startReusableNode above.
                composerImpl.endNode()
            }
        } else {
            (composerApi as Composer).skipToGroupEnd()
        }
        return Unit
    }
}
