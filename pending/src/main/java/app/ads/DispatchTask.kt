/*
 * Casts the stored target to the type that the kind code selects and runs one small action on it,
 * returning that action's result or Unit. Kinds 0 through 28 each have their own branch, and any
 * other kind falls to the last branch, which treats the target as a TypeGroup. The actions cover
 * classpath root discovery, click and focus handling, layout measure and placement bookkeeping,
 * composition-local invalidation, declaration lookups on decoded classes and datastore file
 * checks. Target and kind are fixed at construction, so a mismatched pair only fails with a
 * ClassCastException when invoke runs.
 */
package app.ads

import androidx.compose.foundation.lazy.layout.a_2
import app.coroutines.ContextOwner
import app.coroutines.ScopeCancellation
import app.datastore.SingleFileStore
import app.elements.ComputedElement
import app.elements.ValueHolder
import app.flow.StateStream
import app.focus.FocusActions
import app.focus.FocusSearchMode
import app.focus.FocusTarget
import app.gestures.ClickHandler
import app.gestures.FocusEntry
import app.gestures.SecondaryClickHandler
import app.graphics.FileConversions
import app.host.HostNode
import app.io.ArchiveFileSystem
import app.io.FilePath
import app.io.FileSystemHolder
import app.layout.SubcomposeHolder
import app.lazy.LazySaveableHolder
import app.locals.LocalKey
import app.locals.LocalsTracker
import app.modifier.TreeNode
import app.node.CompatNode
import app.node.DelegatingTreeNode
import app.node.MeasurePass
import app.node.NodeTraversal
import app.node.NodeWrapper
import app.node.UiNode
import app.node.UiNodeLayoutState
import app.offsets.OffsetProvider
import app.platform.PlatformLocals
import app.platform.ReferenceHolder
import app.platform.ScopedHost
import app.reflect.collect.ListCompaction
import app.reflect.context.ClassDecoder
import app.reflect.decoded.DecodedClass
import app.reflect.decoded.DecodedMemberScope
import app.reflect.decoded.DecodedTypeParameter
import app.reflect.descriptor.CallableMember
import app.reflect.descriptor.FunctionMember
import app.reflect.descriptor.PropertyMember
import app.reflect.impl.SimpleFunctionImpl
import app.reflect.loader.ProtoPackage
import app.reflect.members.MemberNamesProvider
import app.reflect.name.SubtitleData
import app.reflect.naming.NameDecoding
import app.reflect.overriding.OverrideGenerator
import app.reflect.resolve.DescriptorLookup
import app.reflect.scope.CollectingOverrideSink
import app.reflect.scope.FunctionGroupScope
import app.reflect.scope.WrappedScope
import app.reflect.types.LazyTypeReference
import app.reflect.types.TypeGroup
import app.reflect.types.TypeSet
import app.resources.ArchiveEntryFilter
import app.resources.ArchiveOpener
import app.resources.ResourceRoots
import app.saveable.StateRegistry
import app.units.OffsetScope
import app.vector.ChildrenList
import app.vector.NodeVector
import app.worker.Constraints
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.text.startsWith

/**
 * The target's runtime type must match the branch that kind picks. Nothing checks the pairing
 * before the unchecked casts inside invoke.
 */
class DispatchTask(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Kind 0 passes the owner's context, read at call time, to ContextScopes.create and
        // returns whatever that produces.
        0 -> ContextScopes.create((target as ContextOwner).context())

        1 -> {
            val resourceRoots = target as ResourceRoots
            val classLoader = resourceRoots.classLoader
            // An empty resource name asks the loader for every root location it knows. Only file:
            // URLs from this scan become directory roots.
            val list = Collections.list(classLoader.getResources(""))
            val mutableList = ArrayList<Pair<FileSystemHolder, FilePath>>()
            for (url in list) {
                var directoryRoot: Pair<FileSystemHolder, FilePath>? = null
                // URLs with any other protocol leave directoryRoot null, so the check below drops
                // them instead of adding a null pair.
                if (url.protocol == "file") {
                    val uri = url.toURI()
                    directoryRoot = Pair(resourceRoots.systemFileSystem, FileConversions.toFilePath(File(uri)))
                }
                if (directoryRoot != null) mutableList.add(directoryRoot)
            }
            // Archives are found through their manifest entries: each archive on the loader's path
            // that contains META-INF/MANIFEST.MF yields one URL here.
            val list2 = Collections.list(
                classLoader.getResources("META-INF/MANIFEST.MF")
            )
            val mutableList2 = ArrayList<Pair<ArchiveFileSystem, FilePath>>()
            for (url2 in list2) {
                val s = url2.toString()
                var archiveRoot: Pair<ArchiveFileSystem, FilePath>? = null
                // The prefix test is case-sensitive, so only lowercase "jar:file:" URLs are opened
                // as archives. Every other URL is skipped.
                if (s.startsWith("jar:file:", false)) {
                    // lastIndexOf takes the final "!". For example,
                    // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" gives substring(4, 16) =
                    // "file:/libs/a.jar".
                    val separatorIndex = s.lastIndexOf("!")
                    if (separatorIndex != -1) {
                        // Strip the "jar:" prefix and the entry suffix to get the archive's file URI.
                        val uri2 = s.substring(4, separatorIndex)
                        val uri3 = URI.create(uri2)
                        val archive = ArchiveOpener.open(
                            FileConversions.toFilePath(File(uri3)),
                            resourceRoots.systemFileSystem,
                            ArchiveEntryFilter.instance
                        )
                        // Each opened archive is paired with the shared root path, not with the
                        // manifest's own path, so the archive is addressed from its top.
                        archiveRoot = Pair(archive, ResourceRoots.root)
                    }
                }
                if (archiveRoot != null) mutableList2.add(archiveRoot)
            }
            // In the result, directory roots come before archive roots, and within each group the
            // loader's URL order is kept.
            mutableList + mutableList2
        }

        // Kind 2 runs the click callback and then returns true, whatever the callback did.
        2 -> {
            (target as ClickHandler).onClick.invoke()
            true
        }

        3 -> {
            // Kind 3 accepts a missing secondary-click callback. It still returns true when
            // nothing was run.
            val function0 = (target as SecondaryClickHandler).onSecondaryClick
            if (function0 != null) {
                function0.invoke()
            }
            true
        }

        4 -> {
            // Finds the first focus target (kind bit 0x400), first among the node's own delegates,
            // then depth-first among its children.
            val entry: TreeNode = target as FocusEntry
            // The outer loop starts at the entry's own node and follows matching delegates. Once
            // current becomes null, the search moves on to the node's children.
            var current: TreeNode? = entry.node
            var stack: NodeVector<TreeNode>? = null
            var result = false
            while (true) {
                val mode = FocusSearchMode.standard
                // Current is null once the node and its delegates have been used up without
                // finding a FocusTarget. Only then are children searched.
                if (current == null) {
                    val self = entry.node
                    // Visiting children needs an attached node, so a detached entry throws here
                    // instead of returning false.
                    if (!self.isAttached) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // Branches is a LIFO stack with initial capacity 16. Popping from the end
                    // makes the child search depth-first.
                    val branches = NodeVector(arrayOfNulls<TreeNode>(16))
                    val firstChild = self.child
                    // If the node has no child of its own in the chain, NodeTraversal.addChildren
                    // supplies the branches. Otherwise the first child starts the search.
                    if (firstChild == null) {
                        NodeTraversal.addChildren(branches, self)
                    } else {
                        branches.add(firstChild)
                    }
                    search@ while (branches.isNotEmpty()) {
                        val branch = branches.removeAt(branches.size - 1)
                        // If a branch's childKindSet lacks bit 0x400, its own chain is not walked.
                        // Its children are still queued, because a focus target may sit deeper.
                        if ((branch.childKindSet and 0x400) == 0) {
                            NodeTraversal.addChildren(branches, branch)
                            continue
                        }
                        var node: TreeNode? = branch
                        // Walks down the branch's child chain to the first node whose kindSet has
                        // bit 0x400.
                        while (node != null) {
                            if ((node.kindSet and 0x400) != 0) {
                                var pending: NodeVector<TreeNode>? = null
                                while (node != null) {
                                    // The first FocusTarget reached ends the whole child search
                                    // through break@search, and its outcome becomes the result.
                                    if (node is FocusTarget) {
                                        // An active target is asked for focus directly. Any other
                                        // target gets performSearch with 7 and the standard mode.
                                        result = if (node.focusState().active) {
                                            FocusActions.requestFocus(node)
                                        } else {
                                            FocusActions.performSearch(node, 7, mode)
                                        }
                                        break@search
                                    }
                                    if ((node.kindSet and 0x400) != 0 && node is DelegatingTreeNode) {
                                        var delegate = node.delegate
                                        // Count tracks matching delegates. With exactly one match
                                        // the walk moves into it. From the second match on, the
                                        // current node and every further match are pushed onto
                                        // pending, and the walk resumes from
                                        // NodeTraversal.pop(pending).
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                if (++count == 1) {
                                                    node = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = NodeVector(arrayOfNulls<TreeNode>(16))
                                                    }
                                                    if (node != null) {
                                                        pending.add(node)
                                                        node = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    node = NodeTraversal.pop(pending)
                                }
                                // Whether or not a target was found in this chain, the branch ends
                                // here and the next branch is popped from branches.
                                break
                            }
                            node = node.child
                        }
                    }
                    // When no FocusTarget turns up anywhere, result keeps its initial false.
                    break
                }
                if (current !is FocusTarget) {
                    // Applies to the entry node's own chain the same delegate handling used for
                    // children, with stack in place of pending.
                    if ((current.kindSet and 0x400) != 0 && current is DelegatingTreeNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                if (++count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = NodeVector(arrayOfNulls<TreeNode>(16))
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // With no single delegate to follow, the walk continues from the stack. A null
                    // result sends it to the child search above.
                    current = NodeTraversal.pop(stack)
                    continue
                }
                // Current is a FocusTarget here, so the same active-or-search choice decides the
                // result and the loop ends.
                result = if (current.focusState().active) {
                    FocusActions.requestFocus(current)
                } else {
                    FocusActions.performSearch(current, 7, mode)
                }
                break
            }
            result
        }

        5 -> {
            (target as ValueHolder).value
        }

        6 -> {
            (target as ComputedElement).compute()
        }

        7 -> {
            val localOffsetScope = PlatformLocals.localOffsetScope
            val host = target as HostNode
            // Kind 7 reads the offset scope local as seen from the host node, wraps it in an
            // OffsetProvider, and stores new content in the host's slot, replacing any earlier
            // value.
            val offsetScope = NodeTraversal.currentValueOf(host, localOffsetScope) as OffsetScope
            val content = InnerContentLambda(
                OffsetProvider(offsetScope)
            )
            host.contentSlot.value = content
            Unit
        }

        8 -> {
            val scope = target as FunctionGroupScope
            val declaredFunctions = scope.declaredFunctions()
            val generated = ArrayList<CallableMember>(3)
            val containingClass = scope.containingClass
            // Collects the contributed descriptors of every supertype's member scope into one flat
            // list, keeping duplicates across supertypes.
            val inherited = containingClass.typeConstructor.supertypes.flatMap {
                DescriptorLookup.contributedDescriptors(it.memberScope(), null, 3)
            }
            val callables = inherited.filterIsInstance<CallableMember>()
            // Members are grouped by name and then split into functions and non-functions, so
            // override generation never mixes a function with a property of the same name.
            for ((name, group) in callables.groupBy { it.name }) {
                for ((isFunction, members) in group.groupBy { it is FunctionMember }) {
                    val generator = OverrideGenerator.standard
                    generator.generateOverrides(
                        name,
                        members,
                        if (isFunction) declaredFunctions.filter { it.name == name } else emptyList(),
                        containingClass,
                        CollectingOverrideSink(generated, scope)
                    )
                }
            }
            // Declared functions come first, followed by the compacted overrides that the sink
            // collected.
            declaredFunctions + ListCompaction.compact(generated)
        }

        9 -> {
            val wrappedScope = target as WrappedScope
            // Kind 9 looks up the inner scope's contributed descriptors and passes them through
            // the wrapper's substitute.
            wrappedScope.substitute(DescriptorLookup.contributedDescriptors(wrappedScope.innerScope, null, 3))
        }

        10 -> {
            (target as LazyTypeReference).delegate().contents()
        }

        11 -> {
            // Kind 11 returns an all-null array as long as the stream array. For example, 4
            // streams give an array of 4 nulls.
            arrayOfNulls<Constraints>((target as Array<StateStream>).size)
        }

        12 -> {
            val state = (target as SubcomposeHolder).state()
            val root = state.root
            val childCount = (root.children() as ChildrenList).vector.size
            // The slot state is stale only when currentIndex differs from the root's child count.
            // When they match, nothing is marked or requested.
            if (state.currentIndex != childCount) {
                for (entry in state.slots.entries) {
                    // Every slot is forced to recompose, not just those past the mismatch.
                    entry.value.forceRecompose = true
                }
                // A remeasure is requested only when the root has no measure pending, so repeated
                // calls do not stack requests.
                if (!root.layoutDelegate.measurePending) {
                    UiNode.requestRemeasure(root, false, 7)
                }
            }
            Unit
        }

        13 -> {
            val tracker = target as LocalsTracker
            // Kind 13 clears the invalidated flag before draining the recorded changes.
            tracker.invalidated = false
            val toUpdate = HashSet<CompatNode>()
            val removed = tracker.removed
            val removedCount = removed.size
            val removedKeys = tracker.removedKeys
            // Removed and removedKeys are parallel vectors: key i belongs to node i, so both must
            // hold the same number of entries. The do-while is entered only when there is at least
            // one entry.
            if (removedCount > 0) {
                val content = removed.content
                var index = 0
                do {
                    val layoutNode = content[index] as UiNode
                    val key = removedKeys.content[index] as LocalKey
                    // Removed entries are layout nodes, so the head of each node's chain is the
                    // node checked and invalidated.
                    val head = layoutNode.nodes.head as TreeNode
                    // Detached nodes are skipped, but their entries are still cleared below.
                    if (head.isAttached) {
                        LocalsTracker.invalidateConsumers(head, key, toUpdate)
                    }
                } while (++index < removedCount)
            }
            removed.clear()
            removedKeys.clear()
            val inserted = tracker.inserted
            val insertedCount = inserted.size
            val insertedKeys = tracker.insertedKeys
            if (insertedCount > 0) {
                val content = inserted.content
                var index = 0
                do {
                    // Inserted entries are tree nodes themselves, not layout nodes, so no head
                    // lookup is needed.
                    val node: TreeNode = content[index] as CompatNode
                    val key = insertedKeys.content[index] as LocalKey
                    if (node.isAttached) {
                        LocalsTracker.invalidateConsumers(node, key, toUpdate)
                    }
                } while (++index < insertedCount)
            }
            inserted.clear()
            insertedKeys.clear()
            // ToUpdate is a HashSet, so a consumer reached through several keys is updated only
            // once. Updates run after all four vectors are cleared.
            for (node in toUpdate) {
                node.updateLocalConsumer()
            }
            Unit
        }

        14 -> {
            val classIds = (target as ProtoPackage).protoIndex.classProtos.keys
            // Top-level classes only, minus the excluded ones.
            classIds.filter {
                // For example, an id whose relative name is "Outer" has the root as parent and is
                // kept, while "Outer.Inner" is dropped.
                it.relativeName.parent().isRoot() && !ClassDecoder.excludedClassIds.contains(it)
            }.map { it.shortName() }
        }

        15 -> {
            val layoutState = (target as UiNode).layoutDelegate
            // Kind 15 marks the measure delegate's child list dirty, and the lookahead delegate's
            // too when one exists.
            layoutState.measurePassDelegate.childDelegatesDirty = true
            val lookahead = layoutState.lookaheadPassDelegate
            if (lookahead != null) {
                lookahead.childDelegatesDirty = true
            }
            Unit
        }

        16 -> {
            val measurePass = target as MeasurePass
            val layoutState = measurePass.layoutDelegate
            // Before placement, the place counter restarts at 0 and each child keeps its old order
            // in previousPlaceOrder. Its placeOrder is set to Int.MAX_VALUE and isPlaced to false,
            // so any child not placed in this pass keeps that mark.
            layoutState.nextChildPlaceOrder = 0
            val children = layoutState.layoutNode.childVector()
            val childCount = children.size
            if (childCount > 0) {
                val content = children.content
                var index = 0
                do {
                    val child = (content[index] as UiNode).layoutDelegate.measurePassDelegate
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    child.isPlaced = false
                    // A child with measuredByParent 2 is moved to 3. Other values are left
                    // unchanged.
                    if (child.measuredByParent == 2) {
                        child.measuredByParent = 3
                    }
                } while (++index < childCount)
            }
            val layoutState2 = measurePass.layoutDelegate
            val children2 = layoutState2.layoutNode.childVector()
            val childCount2 = children2.size
            if (childCount2 > 0) {
                val content = children2.content
                var index = 0
                do {
                    (content[index] as UiNode).layoutDelegate.measurePassDelegate.alignmentLines.usedDuringParentLayout = false
                } while (++index < childCount2)
            }
            // Runs the measure result's placement of children. The loops below compare each
            // child's order against the snapshot taken above.
            measurePass.innerCoordinator().measureResult().placeChildren()
            val layoutNode = layoutState2.layoutNode
            val children3 = layoutNode.childVector()
            val childCount3 = children3.size
            if (childCount3 > 0) {
                val content = children3.content
                var index = 0
                do {
                    val child = content[index] as UiNode
                    // For example, a child that was first (previous 0) and is now second (1)
                    // triggers a reorder and layer invalidation. A child left at Int.MAX_VALUE
                    // does the same and also has its subtree marked not placed.
                    if (child.layoutDelegate.measurePassDelegate.previousPlaceOrder != child.placeOrder()) {
                        layoutNode.onChildrenReordered()
                        layoutNode.invalidateLayers()
                        if (child.placeOrder() == Int.MAX_VALUE) {
                            child.layoutDelegate.measurePassDelegate.markSubtreeNotPlaced()
                        }
                    }
                } while (++index < childCount3)
            }
            val children4 = layoutNode.childVector()
            val childCount4 = children4.size
            if (childCount4 > 0) {
                val content = children4.content
                var index = 0
                do {
                    val lines = (content[index] as UiNode).layoutDelegate.measurePassDelegate.alignmentLines
                    // Saves this pass's alignment-line usage so the next pass can compare against
                    // it.
                    lines.previousUsedDuringParentLayout = lines.usedDuringParentLayout
                } while (++index < childCount4)
            }
            Unit
        }

        17 -> {
            val layoutState = target as UiNodeLayoutState
            // Kind 17 measures the outer coordinator with the constraints stored on the layout
            // state.
            layoutState.outerCoordinator().measure(layoutState.performMeasureConstraints)
            Unit
        }

        18 -> {
            (target as NodeWrapper).wrappedBy?.invalidateLayer()
            Unit
        }

        19 -> {
            val layerScope = NodeWrapper.sharedLayerScope
            (target as Function1<Any?, Any?>).invoke(layerScope)
            layerScope.outline = layerScope.shape.createOutline(
                layerScope.size,
                layerScope.layoutDirection,
                layerScope.density
            )
            Unit
        }

        20 -> {
            val file = (target as SingleFileStore).produceFile.invoke() as File
            val storePath = file.absolutePath
            // The check and the add happen under one lock, so two concurrent calls for the same
            // absolute path cannot both succeed. The second one throws.
            synchronized(SingleFileStore.activeFilesLock) {
                val startedStores = SingleFileStore.activeFiles
                if (startedStores.contains(storePath)) {
                    throw IllegalStateException(
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    )
                }
                startedStores.add(storePath)
            }
            file
        }

        21 -> {
            val lazyState = (target as a_2).j
            if (lazyState != null) {
                NodeTraversal.invalidate(lazyState)
            }
            Unit
        }

        22 -> {
            // Kind 22 builds a holder over the registry, starting with an empty map.
            LazySaveableHolder(target as StateRegistry, emptyMap())
        }

        23 -> {
            // Kind 23 cancels the host's scope without passing a cause.
            ScopeCancellation.cancel((target as ScopedHost).scope, null)
            Unit
        }

        24 -> {
            (target as ReferenceHolder).reference = null
            Unit
        }

        25 -> {
            val provider = target as MemberNamesProvider
            val names = HashSet<SubtitleData>()
            val decodedClass = provider.owner as DecodedClass
            for (supertype in decodedClass.typeConstructor.supertypes) {
                for (descriptor in DescriptorLookup.contributedDescriptors(supertype.memberScope(), null, 3)) {
                    // Only function and property descriptors from supertypes contribute names.
                    // Every other descriptor kind is skipped.
                    if (descriptor !is SimpleFunctionImpl && descriptor !is PropertyMember) {
                        continue
                    }
                    names.add(descriptor.name)
                }
            }
            val classProto = decodedClass.classProto
            for (function in classProto.functionList) {
                // Names of the class's own functions and properties are decoded from the proto
                // through the class's name resolver. The HashSet collapses names already seen.
                names.add(NameDecoding.decodeName(decodedClass.context.nameResolver, function.nameIndex))
            }
            val context = decodedClass.context
            for (property in classProto.propertyList) {
                names.add(NameDecoding.decodeName(context.nameResolver, property.nameIndex))
            }
            names + names
        }

        26 -> {
            val memberScope = target as DecodedMemberScope
            val nonDeclared = memberScope.nonDeclaredClassifierNames()
            // A null set of non-declared classifier names makes the whole result null, not a
            // partial set.
            if (nonDeclared != null) {
                memberScope.classNames() + memberScope.impl.typeAliasesByName.keys + nonDeclared
            } else {
                null
            }
        }

        27 -> {
            val typeParameter = target as DecodedTypeParameter
            val context = typeParameter.context
            // Kind 27 loads the type parameter's annotations from its proto with the context's
            // name resolver and copies them to a list.
            context.components.annotationLoader.loadAnnotations(typeParameter.proto, context.nameResolver).toList()
        }

        28 -> {
            val file = (target as DispatchLambda2).invoke() as File
            // The extension is compared case-sensitively and without the dot. For example,
            // "settings.preferences_pb" passes, while "settings.pb" throws.
            if (file.extension != "preferences_pb") {
                throw IllegalStateException(
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                )
            }
            file
        }

        else -> {
            // Every kind not matched above wraps the group's members in a TypeSet.
            TypeSet((target as TypeGroup).members())
        }
    }
}
