/*
 * Bundles many unrelated zero-argument computations into one function object. invoke casts target
 * to the type the selected branch expects and returns that branch's value, so a target of the
 * wrong type throws ClassCastException. Selectors 0 to 23 each have a branch, and any other value
 * throws NullPointerException. runPendingCallbacks, reached through selector 12, delivers a
 * SnapshotObserver's recorded changes and repeats while more changes drain in. The function object
 * holds only target and selector and changes neither.
 */
package app.runtime

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import annotations.BuiltInAnnotationRef
import annotations.RetentionKind
import binary.BinaryClass
import brush.ShaderBrushCache
import builtins.FqNames
import components.JavaComponents
import connection.PooledConnection
import constants.EnumValue
import constants.ErrorValue
import coroutines.Exceptions
import counter.PendingIncrement
import descriptors.ContentsHolder
import draw.DrawCacheNode
import draw.LayerCache
import geometry.SizeValue
import javamodel.ArrayArgument
import javamodel.EnumArgument
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import javascope.PackageScope
import lazytypes.DeferredType
import mapping.AnnotationMapper
import mapping.AnnotationNames
import mapping.RetentionAnnotation
import mapping.TargetAnnotation
import memberscope.MemberScope
import naming.ClassId
import naming.Name
import navigation.NavGraphHolder
import navigation.NavHostState
import node.NodeUtils
import platform.OwnerView
import popup.PopupLayout
import prompt.PromptFragment
import qualifiers.ReportLevel
import qualifiers.ReportSettings
import render.OptionProperty
import render.OptionsUpdate
import render.Renderer
import render.RendererOptions
import saveable.SaveCallback
import saveable.SaveableHolder
import snapshot.ObservedScope
import snapshot.SnapshotObserver
import sqlite.DatabaseRef
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import storage.StorageUtils
import textinput.InputHost
import types.TypeArgument
import util.ScopeLists
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import androidx.lifecycle.savedStateHandlesVM
import kotlin.text.startsWith

class SwitchedFunction0(
    val target: Any,
    val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (selector) {
        0 -> run {
            val self = target as Recomposer
            // The awaiter is derived and the state checked under stateLock, but resumeWith runs on
            // the returned awaiter after the lock is released. A state at or before ShuttingDown
            // throws a cancellation exception carrying closeCause instead.
            synchronized(self.stateLock) {
                val awaiter = self.deriveAwaiterLocked()
                if (((self.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown)) <= 0) {
                    throw Exceptions.cancellationException(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                        self.closeCause
                    )
                }
                awaiter
            }?.resumeWith(Result.success(Unit))
            Unit
        }
        1 -> ((target as android.support.v4.media.session.q_2).b as View).context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        2 -> {
            val host = target as InputHost
            BaseInputConnection(host.view, false)
        }
        3 -> run {
            val self = target as BuiltInAnnotationRef
            self.builtIns.getBuiltInClassByFqName(self.fqName).defaultType
        }
        // The cast is to a nullable list, so a null contents value is returned as null.
        4 -> (target as ContentsHolder).contents.value as List<*>?
        5 -> (target as androidx.lifecycle.i0_2).savedStateHandlesVM
        6 -> run {
            val self = target as ShaderBrushCache
            // 9205357640488583168L is the packed value of an unspecified size
            if ((self.size.value as SizeValue).packedValue == 9205357640488583168L) {
                null
            } else {
                val size = self.size
                // A specified but empty size also yields null, so a shader is created only for a
                // known, non-empty size.
                if (!SizeValue.isEmpty((size.value as SizeValue).packedValue)) {
                    val packedSize = (size.value as SizeValue).packedValue
                    self.brush.createShader(packedSize)
                } else {
                    null
                }
            }
        }
        7 -> run {
            target as NavHostState
            NavGraphHolder()
        }
        8 -> run {
            val self = target as ReportSettings
            // Builds the array in a fixed order: the global level first, then an under-migration
            // entry if one is set, then one "@name:level" entry per user setting. With a migration
            // level and two user entries, the array has four strings.
            buildList {
                add(self.globalLevel.description)
                self.migrationLevel?.let {
                    add("under-migration:" + it.description)
                }
                self.userLevels.forEach { (name, missingBehavior) ->
                    add("@" + name + ":" + (missingBehavior as ReportLevel).description)
                }
            }.toTypedArray()
        }
        9 -> run {
            val self = target as SaveableHolder
            val result = self.saver
            // requireNotNull throws IllegalArgumentException with this message while value is
            // null, before save is called.
            result.save(self, requireNotNull(self.value) { "Value should be initialized" })
        }
        10 -> run {
            val self = target as RetentionAnnotation
            val constructor = self.argument as? EnumArgument
            // Only an enum argument whose name appears in retentionNames produces a value. Any
            // other argument, or an unmapped name, ends in an empty map.
            val createdAnnotation = constructor?.let { constructor ->
                val actualType = AnnotationMapper.retentionNames[
                    Name.identifier(constructor.value.name).asString()
                ] as RetentionKind?
                actualType?.let { actualType ->
                    EnumValue(ClassId.topLevel(FqNames.annotationRetention), Name.identifier(actualType.name))
                }
            }
            createdAnnotation?.let { createdAnnotation ->
                mapOf(AnnotationNames.retentionArgument to createdAnnotation)
            } ?: emptyMap()
        }
        11 -> run {
            val self = target as TargetAnnotation
            // An array argument passes its elements, and a single enum argument is wrapped in a
            // one-element list. Every other argument kind, or a null mapping, gives an empty map.
            val underlyingPropertyName = when (val value = self.argument) {
                is ArrayArgument -> {
                    val qualifier = value.elements
                    AnnotationMapper.mapTargets(qualifier)
                }
                is EnumArgument -> {
                    val name = listOf(value)
                    AnnotationMapper.mapTargets(name)
                }
                else -> null
            }
            underlyingPropertyName?.let { underlyingPropertyName ->
                mapOf(AnnotationNames.targetArgument to underlyingPropertyName)
            } ?: emptyMap()
        }
        12 -> runPendingCallbacks()
        13 -> run {
            val self = target as PopupLayout
            val handle = PopupLayout.parentCoordinatesOf(self)
            (if (handle?.isAttached == true) handle else null) != null &&
                self.popupContentSize != null
        }
        14 -> run {
            val self = target as PackageScope
            val declarations = (StorageUtils.getValue(
                self.packageFragment.binaryClassesValue,
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment.$$delegatedProperties[0]
            ) as Map<*, *>).values
            // One part scope is created per binary class of the package fragment. Nulls are
            // dropped and the rest are compacted before being returned as an array.
            declarations
                .mapNotNull { declaration ->
                    val ownerModuleDescriptor = self.context.components as JavaComponents
                    val openingClassActual = self.packageFragment
                    ownerModuleDescriptor.descriptorResolver.createPartScope(
                        openingClassActual,
                        declaration as BinaryClass
                    )
                }
                .let { ScopeLists.compact(it) }
                .toTypedArray<MemberScope>()
        }
        15 -> run {
            (target as SaveCallback).invoke()
            Unit
        }
        16 -> run {
            val self = target as DrawCacheNode
            (self.layerCache ?: LayerCache().also {
                self.layerCache = it
            }).apply {
                // A cache without a graphics context is reset before it takes the owner view's
                // context.
                if (this.graphicsContext == null) {
                    val graphicsContext = (NodeUtils.requireOwner(self) as OwnerView).graphicsContext
                    reset()
                    this.graphicsContext = graphicsContext
                }
            }
        }
        17 -> (target as DeferredType).compute()
        18 -> run {
            val self = target as PooledConnection
            (self.handshake!!.peerCertificates() as Iterable<Certificate>).map {
                it as X509Certificate
            }
        }
        19 -> run {
            val self = target as PromptFragment
            self.mCallback.invoke()
            Unit
        }
        20 -> run {
            val self = target as OpenHelperConfig
            // The file sits in the no-backup directory only when a name is given and the flag is
            // set. Otherwise name is passed unchanged, and SQLiteOpenHelper treats a null name as
            // an in-memory database.
            val helper: SQLiteOpenHelper = if (self.name != null && self.useNoBackupDirectory) {
                val absolutePath = File(
                    self.context.noBackupFilesDir,
                    self.name
                ).absolutePath
                OpenHelper(
                    self.context,
                    absolutePath,
                    DatabaseRef(),
                    self.callback,
                    self.allowDataLossOnRecovery
                )
            } else {
                OpenHelper(
                    self.context,
                    self.name,
                    DatabaseRef(),
                    self.callback,
                    self.allowDataLossOnRecovery
                )
            }
            // Write-ahead logging is set before the helper is handed back.
            helper.setWriteAheadLoggingEnabled(self.writeAheadLoggingEnabled)
            helper
        }
        21 -> run {
            val self = target as PendingIncrement
            // Increments only while generation still equals the counter. Generation 3 with counter
            // 3 raises it to 4, and a second call with generation 3 then leaves 4 untouched.
            if (self.generation == self.counter.intValue) {
                self.counter.intValue = self.counter.intValue + 1
            }
            Unit
        }
        22 -> run {
            // Produces a new Renderer from a copy of the options. Each instance field holding an
            // OptionProperty is re-created around the copy with the same value, then the default
            // update runs and the copy is locked.
            val changeOptions = OptionsUpdate.DEFAULT
            val self = target as Renderer
            val options = self.options
            val copy = RendererOptions()
            val declaredFields = RendererOptions::class.java.declaredFields
            for (field in declaredFields) {
                // static fields are skipped
                if ((field.modifiers and 8) == 0) {
                    // Fields may be private, so access checks are turned off before reading and
                    // writing them.
                    field.isAccessible = true
                    val property = field.get(options) as? OptionProperty
                    if (property != null) {
                        val name = field.name
                        name.startsWith("is", false)
                        val ownerClass = RendererOptions::class
                        val propertyName = field.name
                        var getterName = field.name
                        if (getterName.length > 0) {
                            getterName = Character.toUpperCase(getterName[0]) + getterName.substring(1)
                        }
                        kotlin.jvm.internal.PropertyReference1Impl(ownerClass, propertyName, "get" + getterName)
                        // Each copied property takes the original value but has copy as its owner.
                        field.set(copy, OptionProperty(property.value, copy))
                    }
                }
            }
            // The default update runs on the copy before isLocked is set.
            changeOptions.invoke(copy)
            copy.isLocked = true
            Renderer(copy)
        }
        23 -> (target as TypeArgument).type
        else -> run {
            target as ErrorValue
            // Every selector outside 0 to 23 lands here and throws after casting target.
            throw NullPointerException()
        }
    }

    /**
     * Delivers every recorded change to its scope's onChanged callback and clears each scope's
     * changed set afterwards. It repeats the whole pass while drainChanges reports more work.
     */
    private fun runPendingCallbacks(): Any? {
        do {
            val observer = target as SnapshotObserver
            // The lock on observedScopes is held while callbacks run. isSending stops a nested
            // call from dispatching again, and such a call skips straight to the drainChanges
            // check.
            synchronized(observer.observedScopes) {
                if (!observer.isSending) {
                    observer.isSending = true
                    try {
                        val scopes = observer.observedScopes
                        val size = scopes.size
                        // The do-while over scopes assumes at least one entry, which this check
                        // ensures.
                        if (size > 0) {
                            val content = scopes.content
                            var index = 0
                            do {
                                val scope = content[index] as ObservedScope
                                val changed = scope.changedValues
                                val elements = changed.elements
                                val metadata = changed.metadata
                                val lastIndex = metadata.size - 2
                                // Visit every occupied slot: a control byte below 0x80 marks a full slot
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        // Uses the same group scan as DispatchingAction: groups
                                        // with no full slot are skipped, and the last group scans
                                        // seven slots and ends the loop. Each full slot's element
                                        // is passed to onChanged.
                                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                if ((slots and 0xFFL) < 0x80L) {
                                                    scope.onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Clearing after delivery means each change reaches onChanged once
                                // per pass.
                                changed.clear()
                            } while (++index < size)
                        }
                    } finally {
                        // Reset in finally so that an exception from a callback does not leave the
                        // observer stuck in sending mode.
                        observer.isSending = false
                    }
                }
            }
        } while (SnapshotObserver.drainChanges(target as SnapshotObserver))
        return Unit
    }
}
