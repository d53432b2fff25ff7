/*
 * Runs many one-argument callbacks through one class: invoke switches on label and casts receiver,
 * captured and the call's argument to whatever types that branch expects. A label paired with
 * values of the wrong types therefore fails with a ClassCastException when invoked, not when the
 * object is built. The branches cover several jobs: removing registrations under locks,
 * lifecycle-bound content setup, index-to-element forwarding, bucket trimming, key and pointer
 * handling for text selection, child placement, header copying, regex range tracking, context-menu
 * and semantics setup, indicator drawing, socket URL setup, and font loading and caching. Any
 * label outside 0 to 28 falls to the close-cause branch.
 */
package app.callbacks

import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import app.actions.DispatchCallback3
import app.base.EntryLambda
import app.base.NodeLambda
import app.base.SessionRenderer
import app.buckets.Bucket
import app.buckets.BucketEntry
import app.buckets.ListState
import app.cache.FontCache
import app.choice.ChoiceState
import app.colors.ColorValue
import app.content.AttachmentHolder
import app.drawables.DrawableCallback
import app.drawing.DrawScope
import app.drawing.LineStroke
import app.drawing.StrokeStyle
import app.editing.MenuAction
import app.editing.SelectionState
import app.errors.ThrowableUtils
import app.events.Events
import app.feedback.SwitchLambda
import app.focus.FocusController
import app.fonts.CacheObject2
import app.fonts.FontCacheKey
import app.fonts.FontStyles
import app.fonts.FontWeight
import app.fonts.MaskEntry
import app.fonts.Rectangle
import app.fonts.ResourceData
import app.forwarding.ForwardingLambda
import app.graph.BorderHolder
import app.graph.DispatchGraph
import app.graph.SchemeFactory
import app.input.KeyEvents
import app.input.NativeKeyEventHolder
import app.insets.InsetType
import app.lambdas.Content
import app.menu.ContextMenu
import app.menu.EntryCommand3
import app.names.HolderName
import app.net.HeaderListBuilder
import app.net.RequestMethod
import app.net.StateMap
import app.net.UrlParser
import app.net.UrlScheme
import app.nodes.GraphNode
import app.painting.DrawHelpers
import app.player.Placeable
import app.player.PlacementScope
import app.pointer.MeasureValue
import app.ranges.Text
import app.registry.HolderRegistry
import app.runtime.CacheReference
import app.runtime.EntityMeta
import app.runtime.EntryDescriptor
import app.runtime.RegisterMapping
import app.runtime.RegisterType
import androidx.compose.runtime.State
import app.scopes.DeferredValue
import app.scopes.GraphScope
import app.semantics.SemanticsAction
import app.semantics.SemanticsConfig
import app.semantics.SemanticsHelpers
import app.semantics.SemanticsKeys
import app.shapes.HolderShape
import app.sheets.Dimens
import app.sheets.DispatchCallback2
import app.sheets.DrawerState
import app.sheets.SheetValue
import app.sockets.SocketData
import app.sockets.SocketEndpoint
import app.sources.ValueSource
import app.text.CheckBoxColors
import app.textfield.EntryCommand2
import app.textfield.HolderContext
import app.textfield.LayoutHelpers
import app.textfield.MenuLabel
import app.textfield.TargetStrategy
import app.typefaces.TypefaceFactory
import app.units.DpValue
import app.units.OffsetValue
import app.waiters.WaiterRegistry
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose body is chosen by [label]; [receiver] and [captured]
 * are the values that body works on.
 */
class DispatchLambda(
    @JvmField val label: Int,
    @JvmField val receiver: Any?,
    @JvmField val captured: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Stores the loaded font under key when it is marked cacheable and otherwise drops any earlier
     * entry for that key, so a non-cacheable result never stays cached. The put or remove runs
     * while holding the ChoiceState's lock, so it is serialized with any other block synchronized
     * on that same object.
     */
    private fun storeFontResult(p1: Any?): Any? {
        val result = p1 as MaskEntry
        val choiceState = receiver as ChoiceState
        val lock = choiceState.lock
        val key = captured as FontCacheKey
        synchronized(lock) {
            if (result.cacheable) {
                (choiceState.cache as FontCache).put(key, result)
            } else {
                (choiceState.cache as FontCache).remove(key)
            }
        }
        return Unit
    }

    /**
     * Removes the captured mapping and, once awaiters is empty, resets hasAwaiters to 0. Doing
     * both under one lock means code holding the same lock never sees an empty collection with the
     * flag still set.
     */
    private fun removeAwaiter(): Any? {
        val registerType = receiver as RegisterType
        val lock = registerType.lock
        val mapping = captured as RegisterMapping
        synchronized(lock) {
            registerType.awaiters.remove(mapping)
            if (registerType.awaiters.isEmpty()) {
                registerType.hasAwaiters.set(0)
            }
        }
        return Unit
    }

    /**
     * Removes the captured waiter from the registry list under the registry lock. ArrayList.remove
     * drops only the first equal element, and a waiter that is not present leaves the list
     * unchanged.
     */
    private fun removeWaiter(): Any? {
        val registry = receiver as WaiterRegistry
        val lock = registry.lock
        val waiter = captured as InsetType
        synchronized(lock) {
            (registry.waiters as ArrayList<Any?>).remove(waiter)
        }
        return Unit
    }

    /**
     * Each branch casts receiver and captured to its own types, so the values given at
     * construction must match the label.
     */
    override fun invoke(p1: Any?): Any? {
        when (label) {
            0 -> {
                // Label 0 ignores the argument and unregisters the captured holder from the
                // dispatcher's holders under holdersLock.
                val registration = receiver as UiDispatcher
                val holder = captured as SuspendHolder
                synchronized(registration.holdersLock) {
                    registration.holders.remove(holder)
                }
                return Unit
            }

            1 -> {
                val uiFrame = receiver as UiFrame
                val lambda = captured as SuspendHolder
                // Label 1 ignores the argument and detaches the captured holder from the frame's
                // choreographer.
                uiFrame.choreographer.removeFrameCallback(lambda)
                return Unit
            }

            2 -> {
                // Label 2 does nothing once the adapter is disposed.
                val owner = p1 as DispatchOwner
                val adapter = receiver as FlowIterator
                if (!adapter.disposed) {
                    val lifecycle = owner.lifecycleOwner.lifecycle
                    val content = captured as Content
                    // Stored before either path so the latest content is kept even when setContent
                    // is not called here.
                    adapter.lastContent = content
                    // The first call records the lifecycle and adds the adapter as an observer
                    // without calling setContent. Later calls set the content right away only when
                    // the state is at least CREATED; otherwise only lastContent changes.
                    if (adapter.addedToLifecycle == null) {
                        adapter.addedToLifecycle = lifecycle
                        lifecycle.addObserver(adapter)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        adapter.original.setContent(Content(-2000640158, FlowIterator2(adapter, content, 1), true))
                    }
                }
                return Unit
            }

            3 -> {
                // Label 3 looks up the element of captured at the given index and passes it to the
                // handler, returning the handler's result. An index out of range throws from the
                // list lookup.
                val index = (p1 as Number).toInt()
                val holderData = captured as List<*>
                val selectHandler = receiver as SwitchLambda
                return selectHandler.invoke(holderData[index])
            }

            4 -> {
                // Label 4 looks the name up in the graph's node map and returns null when there is
                // no node. Otherwise it builds a descriptor whose value is deferred through the
                // scope's storage manager and computed from the found node.
                val holderName = p1 as HolderName
                val graph = receiver as DispatchGraph
                val node = (graph.nodes as LinkedHashMap<Any?, Any?>)[holderName] as GraphNode?
                if (node == null) return null
                val scope = captured as GraphScope
                return Events.createDescriptor(
                    scope.context.components.storageManager,
                    scope,
                    holderName,
                    graph.source as ValueSource,
                    DeferredValue(scope.context.components.storageManager, NodeLambda(11, scope, node)),
                    HolderShape.EMPTY
                )
            }

            5 -> {
                // Label 5 walks the entries in iteration order and removes them while the bucket
                // says they should go. The first entry to be kept stops the loop, so later entries
                // are not checked even if they would qualify.
                val listState = receiver as ListState
                val bucketIterator = listState.iterator()
                while (bucketIterator.hasNext()) {
                    val entry = bucketIterator.next() as BucketEntry
                    val bucket = captured as Bucket
                    if (!bucket.shouldRemove(entry)) break
                    // Every entry that leaves the list also leaves the bucket's byKey index, so
                    // the two stay in step.
                    bucket.index.byKey.remove(entry.key)
                    bucketIterator.remove()
                }
                return Unit
            }

            6 -> {
                // Label 6 moves captured to the end by removing it and appending it again. It
                // returns the negation of what remove reported, so a value that was not removed
                // before yields true and one that was removed yields false, and both end up
                // appended.
                val listState = receiver as ListState
                val value = captured
                val removed = listState.remove(value)
                listState.append(value)
                return !removed
            }

            7 -> {
                // Label 7 forwards the new colors to the captured callback only when they differ
                // from receiver, so an unchanged value produces no call.
                val v = p1 as CheckBoxColors
                if ((receiver as CheckBoxColors) != v) {
                    (captured as (Any?) -> Any?).invoke(v)
                }
                return Unit
            }

            8 -> {
                // Label 8 acts only while the context is in the Selection state. A key event with
                // code 4 whose type matches 1 deselects and returns true to report it handled;
                // every other event returns false.
                val event = (p1 as NativeKeyEventHolder).nativeKeyEvent
                val ctx = receiver as HolderContext
                if (ctx.handleState() == EntryCommand2.Selection) {
                    if (event.keyCode == 4 &&
                        KeyEvents.matches(KeyEvents.typeOf(event), 1)
                    ) {
                        (captured as SelectionState).deselect(null)
                        return true
                    }
                }
                return false
            }

            9 -> {
                // Label 9 places each measured placeable at the offset its position function
                // returns, or at packed offset 0 when it has none. A null result from
                // measuredPlaceables places nothing.
                val placementScope = p1 as PlacementScope
                val targetStrategy = captured as TargetStrategy
                val list = LayoutHelpers.measuredPlaceables(receiver as List<*>, targetStrategy.positionProvider)
                list?.forEach {
                    val pair = it as Pair<*, *>
                    val measurable = pair.first as Placeable
                    val position = pair.second as Function0<*>?
                    PlacementScope.place(
                        placementScope,
                        measurable,
                        if (position != null) (position.invoke() as OffsetValue).packed else 0L
                    )
                }
                return Unit
            }

            10 -> {
                // Label 10 handles a key event only when its device is non-virtual and supports
                // source 513, its type matches 2 and its source is not 257. Codes 19 to 22 each
                // make a different call on the focus controller, and that call's result is
                // returned. Code 23 shows the keyboard when one exists and returns true. Anything
                // else returns false.
                val event = (p1 as NativeKeyEventHolder).nativeKeyEvent
                val device = event.device
                if (device != null && device.supportsSource(513)) {
                    if (!device.isVirtual && KeyEvents.matches(KeyEvents.typeOf(event), 2) && event.source != 257) {
                        val isUp = LayoutHelpers.isKey(19, event)
                        val focusController = receiver as FocusController
                        return if (isUp) {
                            (focusController as androidx.compose.ui.focus.b_2).d(5)
                        } else if (LayoutHelpers.isKey(20, event)) {
                            (focusController as androidx.compose.ui.focus.b_2).d(6)
                        } else if (LayoutHelpers.isKey(21, event)) {
                            (focusController as androidx.compose.ui.focus.b_2).d(3)
                        } else if (LayoutHelpers.isKey(22, event)) {
                            (focusController as androidx.compose.ui.focus.b_2).d(4)
                        } else if (LayoutHelpers.isKey(23, event)) {
                            // Code 23 reports the event as handled even when there is no keyboard
                            // controller to show.
                            val keyboard = (captured as HolderContext).keyboardController
                            if (keyboard != null) {
                                (keyboard as DelegatingKeyboardController).show()
                            }
                            true
                        } else false
                    }
                }
                return false
            }

            11 -> {
                // Label 11 ignores the argument and returns a new EntryLambda with label 8 over
                // the same descriptor and registry, so each call yields a fresh instance.
                val holderRegistry = captured as HolderRegistry
                val entryDescriptor = receiver as EntryDescriptor
                return EntryLambda(8, entryDescriptor, holderRegistry)
            }

            12 -> {
                // Label 12 places the before list at fixed packed offsets first, then places the
                // after list at offsets from their position functions, defaulting to 0. Either
                // list may be null and is then skipped.
                val placementScope = p1 as PlacementScope
                val beforeList = receiver as ArrayList<*>?
                beforeList?.forEach {
                    val pair = it as Pair<*, *>
                    PlacementScope.place(
                        placementScope,
                        pair.first as Placeable,
                        (pair.second as OffsetValue).packed
                    )
                }
                val afterList = captured as ArrayList<*>?
                afterList?.forEach {
                    val pair = it as Pair<*, *>
                    val measurable = pair.first as Placeable
                    val position = pair.second as Function0<*>?
                    PlacementScope.place(
                        placementScope,
                        measurable,
                        if (position != null) (position.invoke() as OffsetValue).packed else 0L
                    )
                }
                return Unit
            }

            13 -> {
                // Label 13 copies the state map's entries into the header builder, then copies the
                // attachment holder's headers. Both go through a ForwardingLambda with label 14,
                // and the attachment headers are always added second.
                val headers = p1 as HeaderListBuilder
                val stateMap = receiver as StateMap
                stateMap.forEachEntry(ForwardingLambda(headers, 14))
                val attachmentHolder = captured as AttachmentHolder
                attachmentHolder.headers().forEachEntry(ForwardingLambda(headers, 14))
                return Unit
            }

            14 -> {
                // Label 14 is a regex replacement callback: it replaces each match with an empty
                // string. Receiver must start at -1, and it takes the start of the first match
                // only. Captured takes the end-exclusive index of the latest match. For matches at
                // 2..4 and 8..9, receiver ends at 2 and captured ends at 10.
                val matchResult = p1 as MatchResult
                val endRangeHolder = receiver as Ref.IntRef
                if (endRangeHolder.element == -1) {
                    endRangeHolder.element = matchResult.range.first
                }
                (captured as Ref.IntRef).element = matchResult.range.last + 1
                return ""
            }

            15 -> {
                // Labels 15, 16 and 17 run identical steps: the index and the element at that
                // index are both passed to the listener, and its result is returned. An index
                // outside captured throws from the list lookup.
                val index = (p1 as Number).toInt()
                val elements = captured as List<*>
                val napierListener = receiver as NapierListener
                return napierListener.invoke(index, elements[index])
            }

            16 -> {
                val index = (p1 as Number).toInt()
                val elements = captured as List<*>
                val napierListener = receiver as NapierListener
                return napierListener.invoke(index, elements[index])
            }

            17 -> {
                val index = (p1 as Number).toInt()
                val elements = captured as List<*>
                val napierListener = receiver as NapierListener
                return napierListener.invoke(index, elements[index])
            }

            18 -> {
                // Label 18 updates the selection at the pointer position only when selection is
                // enabled, the text is non-empty and a layout result exists. The event is consumed
                // only in that case; empty text or a missing layout leaves it unconsumed.
                p1 as MeasureValue
                val offset = p1.position

                val sessionRenderer = captured as SessionRenderer
                val holder = receiver as BorderHolder
                var handled = false
                val selectionState = holder.target as SelectionState
                if (selectionState.isEnabled()) {
                    val entryType = selectionState.currentValue().annotatedString.text
                    if (entryType.length != 0) {
                        val hierarchy = selectionState.layoutState
                        if (hierarchy != null) {
                            val nodeCoordinator = hierarchy.layoutResult()
                            if (nodeCoordinator != null) {
                                holder.updateSelection(
                                    selectionState.currentValue(),
                                    offset,
                                    false,
                                    sessionRenderer
                                )
                                handled = true
                            }
                        }
                    }
                }
                if (handled) {
                    p1.consume()
                }
                return Unit
            }

            19 -> {
                val menu = p1 as ContextMenu
                val selectionState = receiver as SelectionState
                val mixed = Text.collapsed(selectionState.currentValue().selection)
                val editable = selectionState.editable
                val modifiable = !mixed && editable.value as Boolean
                val callback = captured as EntryCommand3
                ContextMenu.item(menu, MenuLabel(1), modifiable, MenuAction(callback, selectionState, 0))
                ContextMenu.item(menu, MenuLabel(2), !mixed, MenuAction(callback, selectionState, 1))
                val hasClipboardText = if (editable.value as Boolean) {
                    val clipboard = selectionState.clipboard
                    if (clipboard != null) {
                        val description =
                            (clipboard as AndroidClipboardAccess).clipboardManager.primaryClipDescription
                        description?.hasMimeType("text/*") ?: false
                    } else false
                } else false
                ContextMenu.item(menu, MenuLabel(3), hasClipboardText, MenuAction(callback, selectionState, 2))
                // With text of length 10, a Text.length of 10 disables item 4 while a value of 0
                // enables it.
                val anyContent = Text.length(selectionState.currentValue().selection) !=
                    selectionState.currentValue().annotatedString.text.length
                ContextMenu.item(menu, MenuLabel(4), anyContent, MenuAction(callback, selectionState, 3))
                return Unit
            }

            20 -> {
                // Label 20 adds sheet semantics only while the sheet is not Hidden, and it always
                // sets a dismiss action. It then adds expand when the sheet is half-expanded, or
                // collapse in any other state when a HalfExpanded anchor exists. Each action wraps
                // a DispatchCallback2 with its own label: 1, 2 or 3.
                val semantics = p1 as SemanticsConfig
                val sheetState = receiver as DrawerState
                val innerState = sheetState.sheet
                if (innerState.currentValue.value != SheetValue.Hidden) {
                    val callback = captured as DrawableCallback
                    SemanticsHelpers.dismiss(
                        semantics,
                        DispatchCallback2(1, sheetState, callback)
                    )
                    if (innerState.currentValue.value == SheetValue.HalfExpanded) {
                        val onClick = DispatchCallback2(2, sheetState, callback)
                        semantics.set(SemanticsKeys.expand, SemanticsAction(null, onClick))
                    } else {
                        if ((innerState.anchors().anchorMap as Map<*, *>).containsKey(SheetValue.HalfExpanded)) {
                            val onClick = DispatchCallback2(3, sheetState, callback)
                            semantics.set(SemanticsKeys.collapse, SemanticsAction(null, onClick))
                        }
                    }
                }
                return Unit
            }

            21 -> {
                // Label 21 sets receiver as the description and adds an onClick action that wraps
                // the captured function in a DispatchCallback3 with label 2.
                val semantics = p1 as SemanticsConfig
                SemanticsHelpers.setDescription(
                    semantics,
                    receiver as String
                )
                val onClick = DispatchCallback3(captured as Function0<*>, 2)
                semantics.set(SemanticsKeys.onClick, SemanticsAction(null, onClick))
                return Unit
            }

            22 -> {
                // Label 22 draws the indicator line in the receiver color at indicatorOffset
                // shifted left by half the stroke width. For example, a width of 4px and an offset
                // of 10px give a position of 8px.
                val drawScope = p1 as DrawScope
                val width = drawScope.toPx(Dimens.indicatorThickness)
                val timeInput = receiver as State<*>
                val inputColor = (timeInput.value as ColorValue).packed
                val lineOffset = drawScope.toPx(Dimens.indicatorOffset)
                val halfWidth = width / 2
                DrawHelpers.drawLine(
                    drawScope,
                    inputColor,
                    lineOffset - halfWidth,
                    0L,
                    LineStroke(0, 0, width, 0.0f, 30),
                    108
                )
                val borderColor = captured as State<*>
                // The second line uses the same color and is drawn only when the captured dp is
                // above 0. Its position is that dp converted to px minus the same half width.
                if ((borderColor.value as DpValue).dp.compareTo(0f) > 0) {
                    DrawHelpers.drawLine(
                        drawScope,
                        (timeInput.value as ColorValue).packed,
                        drawScope.toPx((borderColor.value as DpValue).dp) - halfWidth,
                        0L,
                        StrokeStyle.fill,
                        108
                    )
                }
                return Unit
            }

            23 -> {
                // Label 23 sets the request method and the ws scheme, then passes the URL builder
                // to SocketEndpoint.INSTANCE. Only after that does it hand the same socket data to
                // the captured DispatchLambda, which therefore sees these settings.
                val socketData = p1 as SocketData
                val requestMethod = receiver as RequestMethod
                socketData.requestMethod = requestMethod
                val socketEndpoint = SocketEndpoint.INSTANCE
                val p0 = socketData.urlBuilder
                p0.scheme = SchemeFactory.forName("ws")
                socketEndpoint.invoke(p0)
                (captured as DispatchLambda).invoke(socketData)
                return Unit
            }

            24 -> {
                // Label 24 sets the secure scheme before parsing receiver into the URL builder,
                // then passes the socket data to the captured function.
                val socketData = p1 as SocketData
                val mode = UrlScheme.SECURE
                val p0 = socketData.urlBuilder
                p0.scheme = mode
                val urlBuilder = socketData.urlBuilder
                urlBuilder.port = urlBuilder.port
                val text = receiver as String
                UrlParser.parseInto(urlBuilder, text)
                (captured as (Any?) -> Any?).invoke(socketData)
                return Unit
            }

            25 -> {
                // Label 25 resolves a typeface for the key. A null or CacheObject2 family uses the
                // platform defaults, a Rectangle family uses its loaded typeface, and any other
                // family throws IllegalStateException. Every result produced is marked cacheable.
                val resourceData = receiver as ResourceData
                val fontCacheKey = captured as FontCacheKey
                val context = resourceData.adapter

                val underlying = fontCacheKey.family
                val loaded: MaskEntry? = if (underlying == null || underlying is CacheObject2) {
                    val factory = context.target as TypefaceFactory
                    val fontWeight = fontCacheKey.weight
                    val fontStyle = fontCacheKey.style
                    // Factory kind 28 passes the exact weight and italic flag to Typeface.create.
                    // Any other kind falls back to the four style constants and counts a weight at
                    // or above BOLD's weight as bold. Either way, style 0 with NORMAL weight
                    // returns Typeface.DEFAULT unchanged.
                    val font = when (factory.kind) {
                        28 -> {
                            if (FontStyles.matches(fontStyle, 0) && fontWeight == FontWeight.NORMAL) {
                                Typeface.DEFAULT
                            } else {
                                Typeface.create(Typeface.DEFAULT, fontWeight.weight, FontStyles.matches(fontStyle, 1))
                            }
                        }

                        else -> {
                            if (FontStyles.matches(fontStyle, 0) && fontWeight == FontWeight.NORMAL) {
                                Typeface.DEFAULT
                            } else {
                                val bold = fontWeight.weight.compareTo(FontWeight.BOLD.weight) >= 0
                                val italic = FontStyles.matches(fontStyle, 1)
                                val style = when {
                                    bold && italic -> Typeface.BOLD_ITALIC
                                    bold -> Typeface.BOLD
                                    italic -> Typeface.ITALIC
                                    else -> Typeface.NORMAL
                                }
                                Typeface.defaultFromStyle(style)
                            }
                        }
                    }
                    MaskEntry(font, true)
                } else if (underlying is Rectangle) {
                    MaskEntry(underlying.loaded.typeface as Typeface?, true)
                } else {
                    null
                }

                if (loaded == null) {
                    throw IllegalStateException("Could not load font")
                }
                return loaded
            }

            // Labels 26 to 28 run the helpers above; of the three, only 26 uses the argument.
            26 -> return storeFontResult(p1)
            27 -> return removeAwaiter()
            28 -> return removeWaiter()
            else -> {
                // The default branch records captured as the close cause under the entity lock. It
                // first attaches the argument as a suppressed exception, unless the argument is
                // null or a CancellationException. A null captured leaves the cause null.
                val throwable = p1 as Throwable?
                val entityMeta = receiver as EntityMeta
                synchronized(entityMeta.lock) {
                    var cause = captured as Throwable?
                    if (cause != null) {
                        if (throwable != null) {
                            // Cancellation is not recorded as a suppressed failure.
                            val suppressed = if (throwable is CancellationException) null else throwable
                            if (suppressed != null) {
                                ThrowableUtils.attachSuppressed(cause, suppressed)
                            }
                        }
                    } else {
                        cause = null
                    }
                    entityMeta.closeCause = cause
                    // The state moves to ShutDown only if it is still null, so an earlier state is
                    // never overwritten.
                    entityMeta.state.compareAndSet(
                        null,
                        CacheReference.ShutDown
                    )
                }
                return Unit
            }
        }
    }
}
