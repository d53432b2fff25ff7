/*
 * Bundles many unrelated helpers into one class. The Int tag `kind`, set by each constructor,
 * decides what the untyped slots `primary` and `secondary` hold, and each method casts those slots
 * to the types its role expects. The roles include a Room preference store, Kotlin metadata
 * annotation loading and name resolution, a strong bitmap cache with a weak fallback, a
 * transport-stream program table reader, HTTP callback forwarding, state-machine name checks,
 * view-holder info records, protobuf extension writing and text edit application. A method works
 * only on an instance built by the matching constructor; on any other instance its casts fail with
 * ClassCastException.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.F_2
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.w_2
import androidx.work.y_2
import androidx.work.z_2
import apicompat.MediaApi
import billing.BillingClient
import bitstream.ParsableBitArray
import buffers.OutputBuffer
import collection.ArrayMap
import collection.ContainerHelpers
import collection.LongSparseArray
import app.compat.OutlinedKoinAndGroupShim
import common.ItemHolderInfo
import common.TaggedLambda
import compat.ContextCompat
import completable.CompletableObserver
import datasource.DataSource
import datasource.DataSourceFactory
import datasource.DefaultDataSource
import decoder.DecoderCounters
import descriptors.ModuleDescriptor
import deserialization.AnnotationLoader
import deserialization.CallableKind
import deserialization.ClassProtoContainer
import deserialization.ProtoContainer
import disposable.Disposable
import app.dispatch2.EventDispatcher
import editing.EditingBuffer
import extractor.ExtractorOutput
import futures.SettableFuture
import helper.DisposableHelper
import http.Call
import http.Callback
import http.CallbackExecutorCall
import http.Response
import inject.Provider
import input.EditCommand
import input.TextFieldValue
import layout.MeasurePolicy
import machine.StateMachine
import mediautil.ParsableByteArray
import mediautil.TimestampAdjuster
import memory.BoundedLruCache
import cache.CacheValue
import memory.InternalValue
import memory.MemoryCacheKey
import memory.StrongMemoryCache
import memory.WeakMemoryCache
import metadata.AnnotationProto
import metadata.AnnotationValue
import metadata.ConstructorProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.QualifiedName
import metadata.QualifiedNameTable
import metadata.StringTable
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto
import node.LayoutNode
import observers.CallbackObserver
import operation.OperationState
import protobuf.ExtendableMessage
import protobuf.ExtensionDescriptor
import protobuf.FieldSet
import protobuf.FieldType
import protobuf.MessageLite
import protoutil.ProtoBufUtil
import ranges.TextRanges
import reactive.MaybeObserver
import recycler.InfoRecord
import recycler.ViewHolder
import reflection.KotlinClass
import resolve.NameResolver
import room.RoomSQLiteQuery
import runtime.EqualityPolicies
import runtime.MutableState
import runtime.SnapshotStates
import runtime.TaggedFunction
import serialization.SerializerExtensionProtocol
import sources.BaseDataSourceFactory
import states.BaseState
import ru.nsk.kstatemachine.state.IState
import storage.LockBasedStorageManager
import tasks.TaggedRunnable
import text.AnnotatedString
import text.TextRange
import transitions.Transition
import ts.CharacterRepository
import ts.PmtReader
import ts.SectionReader
import ts.TrackIdGenerator
import ts.TsExtractor
import types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import utils.Bitmaps
import utils.DbQueries
import visiting.StateVisitors
import visitors.StateMachineVisitor
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * A wrapper that holds two objects of any type.
 *
 * Methods dispatch to concrete type behavior using [kind].
 *
 * @param kind Tag describing the concrete type and behavior.
 * @param primary First object (e.g. cache instance).
 * @param secondary Second object (e.g. scheduler or strategy).
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var primary: @kotlin.jvm.JvmSuppressWildcards Any?,
    @JvmField var secondary: @kotlin.jvm.JvmSuppressWildcards Any?,
) : z_2, AnnotationLoader, StrongMemoryCache, CharacterRepository, MaybeObserver, Callback, CompletableObserver,
    DataSourceFactory, StateMachineVisitor, NameResolver {

    /**
     * Ignores `flag`, and leaves both slots null whatever `kind` is.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    constructor(billingClient: BillingClient, provider: Provider) : this(24, billingClient, provider)

    constructor(strings: StringTable, qualifiedNames: QualifiedNameTable) : this(25, strings, qualifiedNames)

    /**
     * Kind 0: `getLongValue` queries the database in `primary`, and `insertPreference` also uses
     * the adapter in `secondary`, which wraps the same database.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, PreferenceAdapter(database, 1))

    /**
     * Kind 4 keeps the policy in a snapshot MutableState with structural equality, so
     * `getMeasurePolicy` reads it through the snapshot system.
     */
    constructor(layoutNode: LayoutNode, measurePolicy: MeasurePolicy) : this(
        4,
        layoutNode,
        SnapshotStates.mutableStateOf(measurePolicy, EqualityPolicies.structural)
    )

    /**
     * Kind 3 puts the protocol in `primary` and the deserializer in `secondary`; every annotation
     * loader below reads its extension from the first and decodes each entry with the second.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses, protocol: SerializerExtensionProtocol) : this(
        3,
        protocol,
        AnnotationDeserializer(module, notFoundClasses)
    )

    /**
     * The primary constructor runs first and sets both slots to null; this body then fills them
     * according to `kind`, and any kind not listed falls to the last branch.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                primary = ConcurrentHashMap<Any?, Any?>()
                secondary = AtomicInteger(0)
            }

            9 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }

            21 -> {
                primary = ArrayMap<Any?, Any?>(0)
                secondary = LongSparseArray<Any?>(null)
            }

            23 -> {
                primary = LinkedHashSet<Any?>()
                secondary = LinkedHashSet<Any?>()
            }

            else -> {
                // Any other kind pairs an F_2 with a settable future, then passes it the initial
                // z_2.n state through `markState`; that call needs both slots already set.
                primary = F_2<Any?>()
                secondary = SettableFuture<Any?>()
                markState(z_2.n)
            }
        }
    }

    /**
     * The LRU cache receives `this`, so it is built in the body, after the primary constructor has
     * produced the instance, and is stored in `secondary` as the strong cache for `set`, `get` and
     * `trimMemory`.
     */
    constructor(maxSize: Int, weakMemoryCache: WeakMemoryCache) : this(11, weakMemoryCache, null) {
        secondary = BoundedLruCache(maxSize, this)
    }

    /**
     * The user callback goes in `primary` and the executor-backed call in `secondary`;
     * `onResponse` and `onFailure` depend on this order.
     */
    constructor(call: CallbackExecutorCall, callback: Callback) : this(16, callback, call)

    /**
     * Holds the application context rather than the passed context, and `createDataSource` builds
     * each DataSource from it.
     */
    constructor(context: Context, baseFactory: BaseDataSourceFactory) : this(18, context.applicationContext, baseFactory)

    constructor(states: Map<*, *>) : this(17, states, null) {
        // The memoized function wraps a lambda over `this`, so it is created in the body; the
        // storage manager caches each result per input.
        secondary = LockBasedStorageManager("Java nullability annotation states")
            .createMemoizedFunction(TaggedLambda(this, 27))
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) : this(19, cryptoInfo, MediaApi.createPattern())

    /** Walks the extensions of [message] in order; [primary] is the iterator, [secondary] the next entry. */
    constructor(message: ExtendableMessage) : this(27, null, null) {
        // Primes `secondary` with the first entry. With no extensions, `secondary` stays null and
        // `writeUntil` returns at once.
        val iterator = message.extensions.fields.entries.iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next()
        }
    }

    /**
     * The 4-byte scratch array holds exactly one program table entry at a time for `consume`; the
     * extractor is the target for new readers.
     */
    constructor(tsExtractor: TsExtractor) : this(12, ParsableBitArray(ByteArray(4), 4), tsExtractor)

    companion object {
        // An empty list maps to the shared EMPTY instance instead of a new object.
        @JvmStatic
        fun createTypeAttributes(attributes: List<*>): TypeAttributes =
            if (attributes.isEmpty()) TypeAttributes.EMPTY else TypeAttributes(attributes)
    }

    fun notifyDisabled(counters: DecoderCounters) {
        synchronized(counters) {}
        // A null handler means nothing is posted, and the runnable never runs.
        val handler = primary as Handler?
        handler?.post(TaggedRunnable(9, this, counters))
    }

    /** Returns the id registered for the class name, assigning a new one on first use. */
    fun getId(kClass: KotlinClass): Int {
        // Lookup is double-checked. The lock-free read serves known names, and the second read
        // inside the lock makes sure two threads racing on a new name run the lambda and store the
        // id only once.
        val ids = primary as ConcurrentHashMap<String, Int>
        // A class with no qualified name throws here before any id is assigned.
        val key = kClass.qualifiedName!!
        val compute = TaggedLambda(this, 11) as (String) -> Int
        return ids[key] ?: synchronized(ids) {
            ids[key] ?: compute(key).also { ids.putIfAbsent(key, it) }
        }
    }

    fun getLongValue(key: String): Long? {
        // The query takes one bound argument; it is acquired from Room's pool and must be released
        // in the finally block.
        val query = RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val database = primary as WorkDatabase_Impl
        database.assertNotMainThread()
        val cursor = DbQueries.query(database, query)
        try {
            // Returns null both when no row matches the key and when the stored column is SQL
            // NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun getMeasurePolicy(): MeasurePolicy = (secondary as MutableState<*>).value as MeasurePolicy

    fun insertPreference(preference: Preference) {
        val database = primary as WorkDatabase_Impl
        database.assertNotMainThread()
        // If `insert` throws, `endTransaction` runs without `setTransactionSuccessful`, so Room
        // rolls the insert back.
        database.beginTransaction()
        try {
            (secondary as PreferenceAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun launchUrl(context: Context, url: Uri) {
        // Mutates the shared Intent in `primary`, so each launch overwrites the data URI of the
        // previous one; `secondary` is an optional options Bundle.
        val intent = primary as Intent
        intent.data = url
        ContextCompat.startActivity(context, intent, secondary as Bundle?)
    }

    /**
     * Every state is passed to the F_2 in `primary`. Only a y_2 completes the future with that
     * state and only a w_2 fails it with `g`; any other state leaves the future pending.
     */
    fun markState(state: OperationState) {
        (primary as F_2<Any?>).i(state)
        val future = secondary as SettableFuture<Any?>
        if (state is y_2) {
            future.set(state)
        } else if (state is w_2) {
            future.setException(state.g)
        }
    }

    /**
     * Clears `flag` from the record and returns the matching info. Example: flags 12 with flag 4
     * leave 8 and return `preInfo`, keeping the record; a later call with flag 8 leaves 0, returns
     * `postInfo` and recycles the record. If the bit is not set, it returns null and changes
     * nothing.
     */
    fun popFromLayoutStep(viewHolder: ViewHolder, flag: Int): ItemHolderInfo? {
        val layoutHolderMap = primary as ArrayMap<Any?, Any?>
        val index = layoutHolderMap.indexOfKey(viewHolder)
        if (index < 0) {
            return null
        }
        val record = layoutHolderMap.valueAt(index) as InfoRecord?
        if (record != null) {
            val oldFlags = record.flags
            if ((oldFlags and flag) != 0) {
                val newFlags = oldFlags and flag.inv()
                record.flags = newFlags
                val info: ItemHolderInfo?
                if (flag == 4) {
                    info = record.preInfo
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.postInfo
                }
                // Neither PRE nor POST left: recycle the record
                if ((newFlags and 0xc) == 0) {
                    layoutHolderMap.removeAt(index)
                    record.flags = 0
                    record.preInfo = null
                    record.postInfo = null
                    InfoRecord.pool.release(record)
                }
                return info
            }
        }
        return null
    }

    fun removeFromDisappearedInLayout(viewHolder: ViewHolder) {
        // A holder without a record is ignored; otherwise only bit 1 is cleared and the record
        // stays in the map.
        val record = (primary as ArrayMap<Any?, Any?>)[viewHolder] as InfoRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    fun removeViewHolder(viewHolder: ViewHolder) {
        val oldChangedHolders = secondary as LongSparseArray<Any?>
        // Scans from the last index down and stops at the first identical holder. Only that one
        // entry is tombstoned, and it is marked DELETED with `garbage` set so the array compacts
        // lazily instead of shifting now.
        var i = oldChangedHolders.size() - 1
        while (i >= 0) {
            if (viewHolder !== oldChangedHolders.valueAt(i)) {
                i--
                continue
            }
            val values = oldChangedHolders.values
            val deleted = ContainerHelpers.DELETED
            if (values[i] !== deleted) {
                values[i] = deleted
                oldChangedHolders.garbage = true
            }
            break
        }
        // The record is removed whatever flags it holds, and its fields are reset before it goes
        // back to the pool so reuse starts empty.
        val record = (primary as ArrayMap<Any?, Any?>).remove(viewHolder) as InfoRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.pool.release(record)
        }
    }

    /** Follows the parent chain from [index]; returns package segments, class segments and whether the name is local. */
    fun traverseIds(index: Int): Triple<List<String>, List<String>, Boolean> {
        // Segments are added at the front while walking from child to parent, so each list ends up
        // in outer-to-inner order. The walk stops at parent id -1.
        val packageNameSegments = LinkedList<String>()
        val relativeClassNameSegments = LinkedList<String>()
        var local = false
        var id = index
        while (id != -1) {
            val proto = (secondary as QualifiedNameTable).names[id] as QualifiedName
            val shortName = (primary as StringTable).strings[proto.shortName] as String
            val nameKind = proto.kind!!
            val ordinal = nameKind.ordinal
            // Kind ordinal 0 adds a class segment, 1 adds a package segment, and 2 adds a class
            // segment and marks the name local; other ordinals add nothing but the walk still
            // continues to the parent.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        relativeClassNameSegments.addFirst(shortName)
                        local = true
                    }
                } else {
                    packageNameSegments.addFirst(shortName)
                }
            } else {
                relativeClassNameSegments.addFirst(shortName)
            }
            id = proto.parentQualifiedName
        }
        return Triple(packageNameSegments, relativeClassNameSegments, local)
    }

    /** Writes the pending extensions whose field number is below [end]. */
    fun writeUntil(end: Int, output: OutputBuffer) {
        // Entries must come in ascending field number order for `end` to act as a cutoff. With
        // pending numbers 100, 150 and 300 and `end` 200, it writes 100 and 150 and leaves 300 in
        // `secondary` for a later call.
        while (true) {
            val next = secondary as Map.Entry<*, *>?
            if (next == null || (next.key as ExtensionDescriptor).number >= end) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (secondary as Map.Entry<*, *>).value
            val type = descriptor.type
            val repeated = descriptor.repeated
            val number = descriptor.number
            if (repeated) {
                for (element in value as List<*>) {
                    // Each group element is framed by a start-group tag (wire type 3) and an
                    // end-group tag (wire type 4) instead of a length prefix.
                    if (type == FieldType.GROUP) {
                        val message = element as MessageLite
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    FieldSet.writeElementNoTag(output, type, element)
                }
            } else if (type == FieldType.GROUP) {
                val message = value as MessageLite
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                FieldSet.writeElementNoTag(output, type, value)
            }
            // Advances to the next entry, or sets `secondary` to null once the iterator is
            // exhausted, so every later call returns at once.
            val iterator = primary as Iterator<*>
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    override fun visitStateMachine(machine: StateMachine) {
        val name = machine.name
        // `primary` collects state names, and `add` returns false on a repeat. Null names are
        // never checked, and `error` throws IllegalStateException.
        if (name != null && !(primary as LinkedHashSet<String>).add(name)) {
            val message = "IState name is not unique: ".plus(name)
            throw error(message.toString())
        }
        StateVisitors.visitChildren(this, machine)
    }

    override fun onSubscribe(disposable: Disposable) {
        // Sets the disposable only once on the observer in `secondary`; a second subscription is
        // rejected by the helper.
        DisposableHelper.setOnce(secondary as CallbackObserver, disposable)
    }

    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {}

    /**
     * Parses a program association section. After the table id and flag byte, 6 more header bytes
     * are skipped, and each remaining 4 bytes form one entry: a 16-bit program number, 3 reserved
     * bits and a 13-bit PID.
     */
    override fun consume(sectionData: ParsableByteArray) {
        // Only table id 0 with the section syntax indicator set is handled
        if (sectionData.readUnsignedByte() != 0) return
        if ((sectionData.readUnsignedByte() and 0x80) == 0) return
        sectionData.skipBytes(6)
        // Integer division drops any tail shorter than 4 bytes; for example, 14 bytes left gives 3
        // entries.
        val programCount = sectionData.bytesLeft() / 4
        var i = 0
        var extractor: TsExtractor
        while (true) {
            extractor = secondary as TsExtractor
            if (i >= programCount) {
                break
            }
            val scratch = primary as ParsableBitArray
            sectionData.readBytes(scratch.data, 0, 4)
            scratch.setPosition(0)
            val programNumber = scratch.readBits(16)
            scratch.skipBits(3)
            // Program number 0 carries no program map PID, so its 13 bits are skipped.
            if (programNumber == 0) {
                scratch.skipBits(13)
            } else {
                val pid = scratch.readBits(13)
                // A PID that already has a reader is left alone, so duplicate entries neither
                // replace the reader nor count twice in `remainingPmts`.
                if (extractor.readers.get(pid) == null) {
                    extractor.readers.put(pid, SectionReader(PmtReader(extractor, pid)))
                    extractor.remainingPmts++
                }
            }
            i++
        }
        // Runs after every entry is read, and drops the reader registered at PID 0 from the
        // extractor.
        extractor.readers.remove(0)
    }

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<Any?> {
        // A missing extension is treated as an empty list, so the result is an empty ArrayList
        // rather than null.
        val annotations = proto.getExtension((primary as SerializerExtensionProtocol).typeAnnotation) as List<*>?
            ?: emptyList<Any?>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((secondary as AnnotationDeserializer).deserializeAnnotation(annotation as AnnotationProto, nameResolver))
        }
        return result
    }

    override fun loadEnumEntryAnnotations(container: ClassProtoContainer, proto: EnumEntryProto): List<Any?> {
        val annotations = proto.getExtension((primary as SerializerExtensionProtocol).enumEntryAnnotation) as List<*>?
            ?: emptyList<Any?>()
        return annotations.map {
            val nameResolver = container.nameResolver
            (secondary as AnnotationDeserializer).deserializeAnnotation(it as AnnotationProto, nameResolver)
        }
    }

    override fun onFailure(call: Call, throwable: Throwable) {
        (secondary as CallbackExecutorCall).callbackExecutor.execute(
            EventDispatcher(this, 19, primary as Callback, throwable)
        )
    }

    override fun loadCallableAnnotations(container: ProtoContainer, proto: ExtendableMessage, kind: CallableKind): List<Any?> {
        val protocol = primary as SerializerExtensionProtocol
        val list: List<*>?
        if (proto is ConstructorProto) {
            list = proto.getExtension(protocol.constructorAnnotation) as List<*>?
        } else if (proto is FunctionProto) {
            list = proto.getExtension(protocol.functionAnnotation) as List<*>?
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            list = when (kind.ordinal) {
                1 -> proto.getExtension(protocol.propertyAnnotation) as List<*>?
                2 -> proto.getExtension(protocol.propertyGetterAnnotation) as List<*>?
                3 -> proto.getExtension(protocol.propertySetterAnnotation) as List<*>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        return (list ?: emptyList<Any?>()).map {
            (secondary as AnnotationDeserializer).deserializeAnnotation(it as AnnotationProto, container.nameResolver)
        }
    }

    /**
     * Returns the raw string at `index` from the table in `primary`; an index outside the table
     * throws.
     */
    override fun getString(index: Int): String = (primary as StringTable).strings[index] as String

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: ExtendableMessage,
        kind: CallableKind,
        parameterIndex: Int,
        proto: ValueParameterProto,
    ): List<Any?> {
        val annotations = proto.getExtension((primary as SerializerExtensionProtocol).parameterAnnotation) as List<*>?
            ?: emptyList<Any?>()
        return annotations.map {
            (secondary as AnnotationDeserializer).deserializeAnnotation(it as AnnotationProto, container.nameResolver)
        }
    }

    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<Any?> {
        val annotations = proto.getExtension((primary as SerializerExtensionProtocol).typeParameterAnnotation) as List<*>?
            ?: emptyList<Any?>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((secondary as AnnotationDeserializer).deserializeAnnotation(annotation as AnnotationProto, nameResolver))
        }
        return result
    }

    /**
     * Maps an empty list, so the result is always empty and the deserializer is never called.
     */
    override fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> =
        emptyList<AnnotationProto>().map {
            (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }

    override fun loadExtensionReceiverParameterAnnotations(
        container: ProtoContainer,
        proto: ExtendableMessage,
        kind: CallableKind,
    ): List<Any?> {
        // Only checks the message type and the property kind ordinal before returning an
        // always-empty list.
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = kind.ordinal
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: $kind")
            }
        }
        return emptyList<AnnotationProto>().map {
            (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun set(key: MemoryCacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        // Size is compared with the cache's total limit. For example, with a 1000 limit, a bitmap
        // of 1200 skips the strong cache and any older entry under that key is removed, so `get`
        // cannot return a stale bitmap.
        val size = Bitmaps.allocationSize(bitmap)
        val cache = secondary as BoundedLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, InternalValue(bitmap, extras, size))
        } else {
            // Too large for the strong cache
            cache.remove(key)
            (primary as WeakMemoryCache).set(key, bitmap, extras, size)
        }
    }

    /**
     * Always returns null, for every property.
     */
    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? =
        null

    override fun getQualifiedClassName(index: Int): String {
        val names = traverseIds(index)
        val packageNameSegments = names.first
        // Package segments are joined with '/' and class segments with '.'. For example, package
        // [kotlin, collections] and classes [Map, Entry] give kotlin/collections/Map.Entry; with
        // no package segments, only the class part is returned.
        val className = names.second.joinToString(".")
        return if (!packageNameSegments.isEmpty()) packageNameSegments.joinToString("/") + "/" + className else className
    }

    override fun get(key: MemoryCacheKey): CacheValue? {
        // Reads only the strong cache in `secondary`; a miss returns null without consulting the
        // weak cache.
        val value = (secondary as BoundedLruCache).get(key) as InternalValue?
        return if (value != null) CacheValue(value.bitmap, value.extras) else null
    }

    override fun onComplete() {
        (primary as MaybeObserver).onComplete()
    }

    override fun onError(error: Throwable) {
        (primary as MaybeObserver).onError(error)
    }

    override fun onSuccess(value: Any?) {
        (primary as MaybeObserver).onSuccess(value)
    }

    override fun onResponse(call: Call, response: Response) {
        (secondary as CallbackExecutorCall).callbackExecutor.execute(
            EventDispatcher(this, 18, primary as Callback, response)
        )
    }

    override fun visitState(state: IState) {
        // Every state must be a BaseState, or this cast throws.
        val name = (state as BaseState).name

        if (name != null && !(primary as LinkedHashSet<String>).add(name)) {
            val message = "IState name is not unique: ".plus(name)

            throw error(message.toString())
        }

        // A nested StateMachine is checked by name here but its children are not walked from this
        // method.
        if (state !is StateMachine)
            StateVisitors.visitChildren(this, state)
    }

    override fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> =
        emptyList<AnnotationProto>().map {
            (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }

    /**
     * Level 40 or more empties the strong cache; levels 10 to 19 halve it, so 800 entries become
     * 400; all other levels leave it as is.
     */
    override fun trimMemory(level: Int) {
        val cache = secondary as BoundedLruCache
        if (level >= 40) {
            cache.evictAll()
        } else if (level in 10 until 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    override fun isLocalClassName(index: Int): Boolean = traverseIds(index).third

    /**
     * Kind 8 passes a builder holding the name from `primary`, the value from `secondary` and the
     * closing brace to the shim's `w`; every other kind uses the default Object text.
     */
    override fun toString(): String = when (kind) {
        8 -> OutlinedKoinAndGroupShim.w(
            StringBuilder("RomInfo{name=").append(primary as String?).append(", version="),
            secondary as String?,
            "}"
        )

        else -> super.toString()
    }

    override fun createDataSource(): DataSource {
        // Each call builds a new base source and wraps it with the stored application context, so
        // no source is shared between calls.
        val baseDataSource = (secondary as BaseDataSourceFactory).createDataSource()
        val context = primary as Context
        return DefaultDataSource(context, baseDataSource)
    }

    override fun loadClassAnnotations(container: ClassProtoContainer): ArrayList<Any?> {
        val annotations = container.classProto.getExtension((primary as SerializerExtensionProtocol).classAnnotation) as List<*>?
            ?: emptyList<Any?>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add(
                (secondary as AnnotationDeserializer).deserializeAnnotation(annotation as AnnotationProto, container.nameResolver)
            )
        }
        return result
    }

    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        // Returns null when the property has no compile-time value extension; otherwise the value
        // is resolved against the expected type.
        val value = ProtoBufUtil.getExtensionOrNull(proto, (primary as SerializerExtensionProtocol).compileTimeValue)
            as AnnotationValue?
        return if (value == null) null
        else (secondary as AnnotationDeserializer).resolveValue(expectedType, value, container.nameResolver)
    }

    fun addToPostLayout(viewHolder: ViewHolder, info: ItemHolderInfo) {
        val layoutHolderMap = primary as ArrayMap<Any?, Any?>
        var record = layoutHolderMap[viewHolder] as InfoRecord?
        if (record == null) {
            record = InfoRecord.obtain()
            layoutHolderMap[viewHolder] = record
        }
        record.postInfo = info
        // Sets bit 8, the POST flag that `popFromLayoutStep` checks and clears.
        record.flags = record.flags or 8
    }

    override fun visitTransition(transition: Transition) {
        val name = transition.name
        // Transition names are tracked in `secondary`, apart from state names in `primary`, so a
        // state and a transition may share a name.
        if (name != null && !(secondary as LinkedHashSet<String>).add(name)) {
            val message = "Transition name is not unique: ".plus(name)
            throw error(message.toString())
        }
    }

    /** Applies the commands to the buffer in [secondary] and stores the resulting value in [primary]. */
    fun applyCommands(commands: List<*>): TextFieldValue {
        var keptSelection: TextRange? = null
        var failedCommand: EditCommand? = null
        // Commands run in list order against one buffer. On the first exception, the commands
        // applied so far stay in the buffer, and `failedCommand` holds the one that threw.
        try {
            val size = commands.size
            failedCommand = null
            for (i in 0 until size) {
                failedCommand = commands[i] as EditCommand
                failedCommand.applyTo(secondary as EditingBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((secondary as EditingBuffer).gapBuffer as OutputBuffer).length()
            val composition = (secondary as EditingBuffer).composition.toString()
            val buffer = secondary as EditingBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextRange.format(TextRanges.of(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            // Lists every command in the batch, one per line; the transform receives the failing
            // command so it can mark it.
            commands.joinTo(builder, "\n", transform = TaggedFunction(1, failedCommand, this) as (Any?) -> CharSequence)
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as EditingBuffer
        val text = AnnotatedString(6, (buffer.gapBuffer as OutputBuffer).toString(), null)
        val selection = TextRanges.of(buffer.selectionStart, buffer.selectionEnd)
        val newSelection = TextRange(selection)
        // A previously reversed selection stays reversed
        if (!TextRange.isReversed((primary as TextFieldValue).selection)) {
            keptSelection = newSelection
        }
        // For example, a buffer selection of 2 to 5 after a reversed previous selection gives
        // start 5 and end 2; otherwise the selection keeps the buffer order.
        val finalSelection = if (keptSelection != null) keptSelection.packedValue
        else TextRanges.of(TextRange.max(selection), TextRange.min(selection))
        val value = TextFieldValue(text, finalSelection, buffer.composition)
        // Storing the result makes it the baseline for the reversal check in the next call.
        primary = value
        return value
    }
}
