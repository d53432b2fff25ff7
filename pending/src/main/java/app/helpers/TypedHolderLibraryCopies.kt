// Library roles that the shrinker merged into app/helpers/TypedHolder.kt (its constructors and members for the
// emoji2 EmojiSpan callback, Media3 caption track and event times, Apache HttpClient RoutePlanner, Ktor/OkHttp
// response callbacks, RxJava observer, state saver, KStateMachine visitor, kotlin-reflect type-checking context
// and annotation/constant deserializer, WorkManager work-token map, Compose/SVG path parsing), cut out of the
// first commit's file and kept here unchanged. The real libraries are used; this file stays out of the build.
package app.helpers

import android.database.Cursor
import android.graphics.Path
import android.graphics.Rect
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import androidx.cardview.widget.CardView
import androidx.work.impl.WorkDatabase_Impl
import annotationdata.AnnotationInfo
import app.ads.PathPoint
import app.ads.SpanFactory
import argcheck.ArgChecks
import builtins.BuiltinChecks
import builtins.BuiltinNames
import cache.ReferenceArray
import calladapter.CallCallback
import calladapter.CallUtils
import calladapter.HttpCall
import capture.CapturedArgument
import capture.CapturedTypeStub
import classlookup.ClassLookup
import com.google.common.collect.ImmutableList
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import combined.CombinedException
import common.CallbackRunnable
import common.CommonUtils
import common.WorkToken
import constants.AnnotationConstant
import constants.ArrayConstant
import constants.ByteConstant
import constants.CharConstant
import constants.ClassLiteralConstant
import constants.Constant
import constants.EnumConstant
import constants.ErrorConstant
import constants.IntConstant
import constants.LongConstant
import constants.PrimitiveConstant
import constants.ShortConstant
import constants.StringConstant
import constants.TypedArrayConstant
import constants.UnsignedConstant
import continuations.CancelledState
import continuations.ResumableContinuation
import cues.CaptionCue
import dbutil.DbQueries
import descriptorimpl.ConstructorInfoImpl
import descriptorimpl.FunctionInfoBase
import descriptorimpl.NamedInfo
import descriptorimpl.VariableInfo
import descriptors.ClassCategory
import descriptors.ClassInfo
import descriptors.ModuleInfo
import descriptors.SourceInfos
import descriptors.TypeParameterInfo
import descriptorutil.DescriptorChecks
import disposal.Subscription
import emoji.EmojiDrawSpan
import emoji.EmojiMetadata
import emoji.FailureRunnable
import emoji.SpannableBuilder
import errortypes.ErrorCategory
import errortypes.ErrorTypes
import flagutil.FlagChecks
import fontcallbacks.FontCallback
import fontrequest.FontRequestResult
import fsmmachine.Machine
import fsmstate.BaseState
import fsmstate.State
import fsmtransition.Transition
import handlers.ErrorHandlerHolder
import hosts.RouteException
import hosts.TargetHost
import httpclient.HttpResponse
import kotlintypes.DynamicKotlinType
import kotlintypes.FlexibleKotlinType
import kotlintypes.FlexibleTypeFactory
import kotlintypes.KotlinType
import kotlintypes.KotlinTypeConstructor
import kotlintypes.KotlinTypeProjection
import kotlintypes.NotNullWrapperType
import kotlintypes.SimpleKotlinType
import kotlintypes.TypeChecks
import kotlintypes.UnwrappedKotlinType
import listeners.FailureListener
import mediautil.ArraySearch
import mediautil.Checks
import messages.HttpRequestMessage
import nameres.NameResolver
import nameres.ProtoFlags
import names.SimpleName
import netwrap.WrappedIOException
import pathdata.PathCommands
import protodata.AnnotationProto
import protodata.ValueKind
import protodata.ValueProto
import rawtypes.RawKotlinType
import realcall.ClientCall
import registry.RegistryOwner
import requests.RequestData
import roomdb.RoomDb
import roomdb.SqlQuery
import routeparams.RouteParams
import routes.HttpRoute
import saving.SaveScope
import schemes.SchemeRegistry
import signatures.MemberSignature
import singles.ResultObserver
import support.SupportUtils
import timeouts.TimeoutErrors
import typechecking.CaptureStatus
import typechecking.DefaultTypePreparator
import typechecking.DefaultTypeRefiner
import typechecking.EqualityAxioms
import typechecking.TypeIntersector
import typechecking.TypeSubstitutionPolicy
import typeops.TypeOps
import typerefs.CapturedTypeConstructorRef
import typerefs.CapturedTypeRef
import typerefs.KotlinTypeRef
import typerefs.SimpleTypeRef
import typerefs.TypeArgumentList
import typerefs.TypeArgumentListRef
import typerefs.TypeConstructorRef
import typerefs.TypeVarianceRef
import layout.LayoutNodeWrapper
import layout.LayoutOwner
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.StringTokenizer

    /**
     * Carries a kind code and two untyped slots, first and second, whose meaning is set by the
     * constructor that ran. Each role's methods cast the slots back to the types that constructor
     * stored. The roles include an emoji span collector, HTTP callbacks that resume a continuation
     * or forward to a callback, a caption track over parallel cue and time arrays, a route
     * planner, an observer wrapper, a state-machine visitor, a type-checking context delegating to
     * TypeOps, an annotation deserializer, Work tag queries, a locked work-token map and a cached
     * SVG path parser. Calling another role's method throws ClassCastException or reads unrelated
     * data.
     */
    constructor(a: Any?, kind: Int, b: Any?, flag: Boolean) {
        // a is stored in second and b in first.
        this.kind = kind
        // flag is accepted but not stored. The kind argument decides which branch kind-dependent
        // methods such as onResponse and onFailure take.
        this.second = a
        this.first = b
    }

    constructor(wcs: String) {
        // second stays null here until parsePathData stores the parsed path in it on first use.
        kind = 26
        // Commas become spaces so that parsePathData can split numbers on spaces alone. For
        // example "M1,2L3,4" is stored as "M1 2L3 4".
        first = if (wcs.contains(",")) wcs.replace(",", " ") else wcs
    }

    constructor(matchingConstructors: HashMap<*, *>?, equalityAxioms: EqualityAxioms) {
        // first may be null. areEqualConstructors then relies only on TypeOps.sameConstructors and
        // the axioms in second.
        kind = 28
        val typeRefiner = DefaultTypeRefiner.INSTANCE
        val typePreparator = DefaultTypePreparator.INSTANCE
        first = matchingConstructors
        second = equalityAxioms
    }

    constructor(database: WorkDatabase_Impl) {
        // tagsForWorkSpec reads this database back from first. second keeps an EntityInsertAdapter
        // built on the same database.
        kind = 0
        first = database
        second = EntityInsertAdapter(database, 6)
        SharedSqlStatement(database, 19)
    }

    constructor(requestData: RequestData, continuation: ResumableContinuation<*>) {
        // With kind 7, onResponse and onFailure resume the continuation in second, and onFailure
        // attaches the request data in first to timeout errors.
        kind = 7
        first = requestData
        second = continuation
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds without a case below fall to the else branch and get the work-token lock and map.
        when (kind) {
            2 -> {
                // The data stream writes into the byte buffer, which starts at 512 bytes.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            // Kind 5 starts with a 16-slot array of null references and an empty ReferenceQueue.
            5 -> {
                first = ReferenceArray(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            // getUnmodifiableMap later snapshots this map into second.
            18 -> first = HashMap<Any?, Any?>()
            // Kind 19 leaves both slots null.
            19 -> {
            }
            21 -> {
                // clearSparseArray clears only the array in first.
                first = SparseIntArray()
                second = SparseIntArray()
            }
            // notifyListenersOfFailure reads this set back as a HashSet of FailureListener.
            23 -> first = HashSet<Any?>()
            24 -> {
                // The machine visitor adds unnamed machines and states to first and unnamed
                // transitions to second, in the order they are visited.
                first = LinkedHashSet<Any?>()
                second = LinkedHashSet<Any?>()
            }
            else -> {
                // The default kind uses first as the lock object and second as the id-to-token map
                // for the work token methods.
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(module: ModuleInfo, notFoundClasses: LookupRecord) {
        // deserializeAnnotation, matchesExpectedType and deserializeValue read the module from
        // first, and the record in second is passed to ClassLookup.
        kind = 3
        first = module
        second = notFoundClasses
    }

    constructor(code: Int, name: String?, items: ArrayList<*>?, data: ByteArray?) {
        kind = 12
        // A null list becomes an empty list. A non-null list is exposed read-only.
        first = if (items == null) Collections.emptyList<Any?>() else Collections.unmodifiableList(items)
        // data is kept by reference, so later writes to the array show through second. code and
        // name are not stored.
        second = data
    }

    constructor(owner: RegistryOwner, primary: HashMap<*, *>?, secondary: HashMap<*, *>?) {
        // secondary is not stored; only the owner and the primary map are kept.
        kind = 22
        first = owner
        second = primary
    }

    constructor(action: LayoutOwner) {
        kind = 8
        second = action
        // first wraps the same owner that is kept in second.
        first = LayoutNodeWrapper(action)
    }

    constructor(cardView: CardView) {
        kind = 27
        // first stays null, and applyShadowPadding reads the card from second.
        second = cardView
    }

    // Emoji span callback
    override fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // Metadata with flag bit 4 set gets no span. Returning true keeps processing the remaining
        // emoji.
        if ((metadata.flags and 4) > 0) {
            return true
        }
        // The builder is created on the first emoji that needs a span, so getResult stays null
        // when none did. Text that is not already Spannable is wrapped in a SpannableString.
        if ((first as SpannableBuilder?) == null) {
            first = SpannableBuilder(if (text is Spannable) text else SpannableString(text))
        }
        (second as SpanFactory).javaClass
        // A new EmojiDrawSpan is made for each emoji. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later
        // inserted at either edge out of the span.
        val span = EmojiDrawSpan(metadata)
        (first as SpannableBuilder).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun getResult(): Any? {
        // Null means no emoji span was added.
        return first as SpannableBuilder?
    }

    // HTTP response callback
    override fun onResponse(call: ClientCall, response: HttpResponse) {
        // Kind 7 resumes the continuation in second with the raw response. Every other kind treats
        // first as a CallCallback and second as an HttpCall, and parses the response before
        // delivering it.
        when (kind) {
            7 -> {
                // A cancelled call never resumes the continuation, so a cancelled coroutine is not
                // resumed a second time.
                if (!call.canceled) {
                    val continuation = second as ResumableContinuation<HttpResponse>
                    // The response is passed on as it is, without parsing.
                    continuation.resumeWith(Result.success(response))
                }
            }
            else -> {
                val callback = first as CallCallback
                val httpCall = second as HttpCall
                // When parsing fails, the error goes to callback.onFailure and the method returns,
                // so onResponse never runs for that response.
                val parsed = try {
                    // Only parsing is inside this try. An exception from callback.onResponse is
                    // handled by the separate try below and never reaches callback.onFailure.
                    httpCall.parseResponse(response)
                } catch (ex: Throwable) {
                    // Every error caught here goes through throwIfFatal before it is handled. A
                    // callback that throws does not stop the call path; its error is only printed.
                    CallUtils.throwIfFatal(ex)
                    try {
                        callback.onFailure(httpCall, ex)
                    } catch (t2: Throwable) {
                        CallUtils.throwIfFatal(t2)
                        t2.printStackTrace()
                    }
                    return
                }
                try {
                    callback.onResponse(httpCall, parsed)
                } catch (ex: Throwable) {
                    CallUtils.throwIfFatal(ex)
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onFailure(call: ClientCall, e: IOException) {
        var err: Throwable = e
        // Kind 7 maps the IOException to the error the continuation resumes with. Other kinds hand
        // the original exception to the callback without mapping.
        when (kind) {
            7 -> {
                val continuation = second as ResumableContinuation<HttpResponse>
                // Nothing is resumed once the continuation is in the cancelled state.
                if (ResumableContinuation.STATE.get(continuation) !is CancelledState) {
                    // A wrapped IOException is replaced by its cause when it has one, so the
                    // caller sees the underlying error.
                    if (e is WrappedIOException) {
                        val cause = e.cause
                        // A wrapped exception without a cause is resumed as it is.
                        if (cause != null) {
                            err = cause
                        }
                    } else if (e is SocketTimeoutException) {
                        val msg = e.message
                        val requestData = first as RequestData
                        // A timeout whose message mentions "connect" (any case) becomes a connect
                        // timeout. Every other socket timeout becomes a read/write timeout, and
                        // both carry the request data.
                        err = if (msg != null && msg.contains("connect", ignoreCase = true)) {
                            TimeoutErrors.connectTimeout(requestData, e)
                        } else {
                            TimeoutErrors.socketTimeout(requestData, e)
                        }
                    }
                    // Any other IOException is resumed unchanged.
                    continuation.resumeWith(Result.failure(err))
                }
            }
            else -> {
                // A callback that throws here only has its error printed, after
                // CallUtils.throwIfFatal has run on it.
                try {
                    (first as CallCallback).onFailure(second as HttpCall, e)
                } catch (ex: Throwable) {
                    CallUtils.throwIfFatal(ex)
                    ex.printStackTrace()
                }
            }
        }
    }

    // Caption track
    override fun eventTimeCount(): Int {
        // Event times are in second, and the cue for each time sits at the same index of the array
        // in first.
        return (second as LongArray).size
    }

    override fun nextEventTimeIndex(j: Long): Int {
        val longArray = second as LongArray
        // When the ceiling index passes the last event, there are no more events and -1 is
        // returned.
        val target = ArraySearch.ceilIndex(longArray, j, false)
        if (target >= longArray.size) {
            return -1
        }
        return target
    }

    override fun cuesAt(timeUs: Long): List<CaptionCue> {
        // A time before the first event, or a slot holding the EMPTY cue, yields an empty list.
        val index = ArraySearch.floorIndex(second as LongArray, timeUs, false)
        if (index != -1) {
            val cue = (first as Array<CaptionCue>)[index]
            // The EMPTY check is by identity, so only that exact instance is dropped and an equal
            // but different cue is still returned.
            if (cue !== CaptionCue.EMPTY) {
                return Collections.singletonList(cue)
            }
        }
        return Collections.emptyList()
    }

    override fun eventTimeAt(i: Int): Long {
        // i must be in 0 until the event count.
        Checks.checkArgument(i >= 0)
        val l_arr = second as LongArray
        Checks.checkArgument(i < l_arr.size)
        return l_arr[i]
    }

    // Route planner
    @Throws(RouteException::class)
    override fun determineRoute(target: TargetHost, request: HttpRequestMessage): HttpRoute {
        val params = request.params
        val noHost = RouteParams.NO_HOST
        ArgChecks.notNull(params, "Parameters")
        // A forced route in the request parameters wins over proxy selection. The NO_ROUTE
        // sentinel counts as no forced route.
        var forcedRoute = params.getParameter("http.route.forced-route") as HttpRoute?
        var proxyFromSelector: TargetHost? = null
        if (forcedRoute != null && RouteParams.NO_ROUTE == forcedRoute) {
            forcedRoute = null
        }
        if (forcedRoute != null) {
            return forcedRoute
        }
        CommonUtils.requireNotNull(target, "Target host")

        val params2 = request.params
        ArgChecks.notNull(params2, "Parameters")
        // inetAddress may be null and is passed to HttpRoute unchanged.
        val inetAddress = params2.getParameter("http.route.local-address") as InetAddress?

        var selector = second as ProxySelector?
        if (selector == null) {
            // With no selector in second, the JVM-wide default selector is used. When that is also
            // null, the route is direct.
            selector = ProxySelector.getDefault()
        }

        if (selector != null) {
            val uri: URI = try {
                // A host that does not form a valid URI ends the call with a RouteException naming
                // the target, before any proxy is chosen.
                URI(target.toUriString())
            } catch (ex: URISyntaxException) {
                throw RouteException("Cannot convert host to URI: $target", ex)
            }
            val proxies = selector.select(uri)
            // The selector must return at least one proxy.
            ArgChecks.notEmpty("List of proxies", proxies)
            var foundProxy: Proxy? = null
            var idx = 0
            // The first DIRECT or HTTP entry is used, and other types such as SOCKS are skipped.
            // When none qualifies, NO_PROXY is used, which gives a direct route.
            while (foundProxy == null && idx < proxies.size) {
                val p = proxies[idx]
                when (p.type()) {
                    Proxy.Type.DIRECT, Proxy.Type.HTTP -> foundProxy = p
                    else -> {}
                }
                idx++
            }
            if (foundProxy == null) {
                foundProxy = Proxy.NO_PROXY
            }
            // A DIRECT proxy, NO_PROXY included, leaves proxyFromSelector null and gives a direct
            // route.
            if (foundProxy!!.type() == Proxy.Type.HTTP) {
                if (foundProxy.address() !is InetSocketAddress) {
                    throw RouteException("Unable to handle non-Inet proxy address: ${foundProxy.address()}")
                }
                val inetAddressProxy = foundProxy.address() as InetSocketAddress
                // An unresolved proxy address keeps its host name, because it has no numeric
                // address. A resolved one is given by its numeric host address. The port is kept
                // and the third argument is null.
                proxyFromSelector = TargetHost(
                    if (inetAddressProxy.isUnresolved) inetAddressProxy.hostName else inetAddressProxy.address.hostAddress,
                    inetAddressProxy.port,
                    null
                )
            }
        }

        // Whether the route is secure comes from the scheme registered for the target's scheme
        // name.
        val secure = (first as SchemeRegistry).getScheme(target.schemeName).secure
        return if (proxyFromSelector == null) {
            HttpRoute(target, inetAddress, secure)
        } else {
            HttpRoute(target, inetAddress, proxyFromSelector, secure)
        }
    }

    // Result observer
    override fun onSubscribe(subscription: Subscription) {
        (first as ResultObserver).onSubscribe(subscription)
    }

    override fun onError(thr: Throwable) {
        var err = thr
        try {
            val handler = (second as ErrorHandlerHolder).handler
            // When the handler throws, that error is combined with the original one, so the
            // downstream observer still gets a single onError that carries both.
            InAppMessageStreamManager.t(err)
        } catch (ex: Throwable) {
            // If SupportUtils.throwIfFatal throws, that exception leaves onError and the observer
            // in first is not called.
            SupportUtils.throwIfFatal(ex)
            err = CombinedException(err, ex)
        }
        (first as ResultObserver).onError(err)
    }

    override fun onSuccess(t: Any?) {
        (first as ResultObserver).onSuccess(t)
    }

    // State saver
    override fun save(scope: SaveScope, o: Any?): Any? {
        // The function in first is called with the scope and then the value, and its result is
        // returned unchanged.
        return (first as Function2<Any?, Any?, Any?>).invoke(scope, o)
    }

    // Machine visitor
    override fun visitMachine(machine: Machine) {
        val attr = machine.name
        // Elements with a null or blank name are collected: machines and states into first,
        // transitions into second. The sets keep visit order and hold no duplicates.
        if (attr == null || attr.isBlank()) {
            (first as LinkedHashSet<Any?>).add(machine)
        }
        // The machine is recorded before its children are visited, so a machine comes before its
        // states in first.
        SupportUtils.visitChildren(this, machine)
    }

    override fun visitState(state: State) {
        val attr = (state as BaseState).name
        if (attr == null || attr.isBlank()) {
            (first as LinkedHashSet<Any?>).add(state)
        }
        // Machines are not descended from here, because visitMachine walks their children.
        if (state !is Machine) {
            SupportUtils.visitChildren(this, state)
        }
    }

    override fun visitTransition(transition: Transition) {
        // No children are visited from a transition.
        val attr = transition.name
        if (attr == null || attr.isBlank()) {
            (second as LinkedHashSet<Any?>).add(transition)
        }
    }

    // Type checking context
    override fun integerTypeCandidates(type: SimpleTypeRef): Collection<*> {
        return TypeOps.integerTypeCandidates(this, type)
    }

    override fun flexibleLowerBound(type: FlexibleKotlinType): SimpleKotlinType {
        return TypeOps.flexibleLowerBound(type)
    }

    override fun isClassType(type: SimpleTypeRef): Boolean {
        return TypeOps.isClassTypeConstructor(TypeOps.constructorOf(type))
    }

    override fun argumentAt(type: KotlinTypeRef, index: Int): KotlinTypeProjection {
        return TypeOps.argumentAt(type, index)
    }

    override fun isStarArgument(argument: KotlinTypeProjection): Boolean {
        return TypeOps.isStarArgument(argument)
    }

    override fun parameterVariance(parameter: TypeParameterInfo): TypeVarianceRef {
        return TypeOps.parameterVariance(parameter)
    }

    override fun withNullability(type: SimpleTypeRef, nullable: Boolean): SimpleKotlinType {
        return TypeOps.withNullability(type, nullable)
    }

    override fun argumentInList(list: TypeArgumentListRef, index: Int): KotlinTypeProjection {
        // A simple type serves as its own argument list, so both forms are accepted. Anything else
        // throws IllegalStateException from error().
        return when (list) {
            is SimpleTypeRef -> TypeOps.argumentAt(list as KotlinTypeRef, index)
            is TypeArgumentList -> list.get(index) as KotlinTypeProjection
            else -> error("unknown type argument list type: $list, ${list::class}")
        }
    }

    override fun definitelyNotNullOf(type: SimpleTypeRef): NotNullWrapperType? {
        return TypeOps.definitelyNotNullOf(type)
    }

    override fun originalOf(type: NotNullWrapperType): SimpleKotlinType {
        return TypeOps.originalOf(type)
    }

    override fun isDenotableConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isDenotableConstructor(constructor)
    }

    override fun argumentListSize(list: TypeArgumentListRef): Int {
        // Counts follow the same rule as argumentInList: a simple type counts its own arguments
        // and a TypeArgumentList gives its size.
        return when (list) {
            is SimpleTypeRef -> TypeOps.argumentCount(list as KotlinTypeRef)
            is TypeArgumentList -> list.size
            else -> error("unknown type argument list type: $list, ${list::class}")
        }
    }

    override fun substitutionPolicyFor(type: SimpleTypeRef): TypeSubstitutionPolicy {
        return TypeOps.substitutionPolicyFor(this, type)
    }

    override fun isAnyConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isAnyConstructor(constructor)
    }

    override fun isNothingConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isNothingConstructor(constructor)
    }

    override fun parameterCount(constructor: TypeConstructorRef): Int {
        return TypeOps.parameterCount(constructor)
    }

    override fun dynamicTypeOf(type: KotlinTypeRef): DynamicKotlinType? {
        return TypeOps.dynamicTypeOf(type)
    }

    /**
     * Only a flexible type reaches TypeOps.dynamicOfFlexible, and its result is not kept.
     */
    override fun inspectFlexible(type: KotlinTypeRef) {
        val flexible = TypeOps.flexibleOf(type)
        if (flexible != null) {
            TypeOps.dynamicOfFlexible(flexible)
        }
    }

    override fun supertypesOf(constructor: TypeConstructorRef): Collection<*> {
        return TypeOps.supertypesOf(constructor)
    }

    override fun argumentsOf(type: SimpleTypeRef): TypeArgumentListRef {
        return TypeOps.argumentsOf(type)
    }

    override fun argumentType(argument: KotlinTypeProjection): UnwrappedKotlinType {
        return TypeOps.argumentType(argument)
    }

    override fun argumentVariance(argument: KotlinTypeProjection): TypeVarianceRef {
        return TypeOps.argumentVariance(argument)
    }

    override fun isCapturedStub(type: CapturedTypeRef): Boolean {
        return type is CapturedTypeStub
    }

    override fun simpleTypeOf(type: KotlinTypeRef): SimpleKotlinType? {
        return TypeOps.simpleTypeOf(type)
    }

    override fun isCapturedSimpleType(type: SimpleTypeRef): Boolean {
        // A type with no simple form gives false without consulting capturedOf.
        return TypeOps.simpleTypeOf(type)?.let { TypeOps.capturedOf(this, it) } != null
    }

    override fun argumentOrNull(type: SimpleTypeRef, index: Int): KotlinTypeProjection? {
        // An index out of range yields null instead of throwing.
        if (index >= 0 && index < TypeOps.argumentCount(type)) {
            return TypeOps.argumentAt(type, index)
        }
        return null
    }

    override fun isRawType(type: KotlinTypeRef): Boolean {
        return type is RawKotlinType
    }

    override fun isNotNullAny(type: SimpleTypeRef): Boolean {
        // The result is true only when the constructor is Any's and TypeOps.isSpecialType returns
        // false for the type.
        return TypeOps.isAnyConstructor(constructorOfType(type)) && !TypeOps.isSpecialType(type)
    }

    override fun lowerTypeOfCaptured(type: CapturedTypeRef): UnwrappedKotlinType? {
        return TypeOps.lowerTypeOfCaptured(type)
    }

    override fun argumentCount(type: KotlinTypeRef): Int {
        return TypeOps.argumentCount(type)
    }

    override fun captureStatusOf(type: CapturedTypeRef): CaptureStatus {
        return TypeOps.captureStatusOf(type)
    }

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isIntegerLiteralConstructor(constructor)
    }

    override fun isIntegerLiteralType(type: SimpleTypeRef): Boolean {
        return TypeOps.isIntegerLiteralConstructor(TypeOps.constructorOf(type))
    }

    override fun intersect(types: ArrayList<UnwrappedKotlinType>): UnwrappedKotlinType {
        val size = types.size
        // An empty list is rejected and a single type is returned unchanged.
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size == 1) {
            return types.single()
        }
        val lowerBounds = ArrayList<SimpleKotlinType>(types.size)
        var hasErrorType = false
        var hasFlexibleTypes = false
        for (type in types) {
            // Once hasErrorType is set it stays true, and the loop still runs over every input
            // before the error check.
            hasErrorType = hasErrorType || TypeChecks.isErrorType(type)
            val lowerBound: SimpleKotlinType = when (type) {
                is SimpleKotlinType -> type
                is FlexibleKotlinType -> {
                    type.checkDynamic()
                    hasFlexibleTypes = true
                    type.lowerBound
                }
                else -> throw NoWhenBranchMatchedException()
            }
            lowerBounds.add(lowerBound)
        }
        // When any input is an error type, the whole result is one error type that records the
        // input list.
        if (hasErrorType) {
            return ErrorTypes.create(ErrorCategory.INTERSECTION_OF_ERROR_TYPES, types.toString())
        }
        val intersector = TypeIntersector.INSTANCE
        if (!hasFlexibleTypes) {
            // With only simple inputs, the lower bounds are the inputs themselves, so they are
            // intersected directly.
            return intersector.intersect(lowerBounds)
        }
        // Flexible inputs give a flexible result: lower bounds are intersected and upper bounds
        // are intersected separately. For example (L..U) with S gives (L∩S .. U∩S).
        val upperBounds = ArrayList<SimpleKotlinType>(types.size)
        for (type in types) {
            upperBounds.add(TypeChecks.upperBoundOf(type))
        }
        return FlexibleTypeFactory.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds))
    }

    override fun isMarkedNullable(type: SimpleTypeRef): Boolean {
        return TypeOps.isMarkedNullable(type)
    }

    override fun notNullVariant(type: KotlinTypeRef): KotlinTypeRef {
        return TypeOps.notNullVariant(this, type)
    }

    override fun isLegacyCaptured(type: CapturedTypeRef): Boolean {
        return TypeOps.isLegacyCaptured(type)
    }

    override fun visitSimpleType(type: SimpleTypeRef) {
        TypeOps.visitSimpleType(type)
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isClassTypeConstructor(constructor)
    }

    override fun hasFlexibleNullability(type: UnwrappedKotlinType): Boolean {
        // True when the two bounds differ in nullability, as in String..String?.
        return TypeOps.isMarkedNullable(lowerBoundOrSelf(type)) != TypeOps.isMarkedNullable(upperBoundOrSelf(type))
    }

    override fun isDefinitelyNotNullType(type: KotlinTypeRef): Boolean {
        // A type with no simple form gives false.
        return TypeOps.simpleTypeOf(type)?.let { TypeOps.definitelyNotNullOf(it) } != null
    }

    override fun sameArguments(a: SimpleTypeRef, b: SimpleTypeRef): Boolean {
        return TypeOps.sameArguments(a, b)
    }

    override fun inspectSimpleType(type: SimpleTypeRef) {
        TypeOps.inspectSimpleType(type)
    }

    override fun flexibleUpperBound(type: FlexibleKotlinType): SimpleKotlinType {
        return TypeOps.flexibleUpperBound(type)
    }

    override fun bindConstructor(type: SimpleTypeRef, constructor: TypeConstructorRef) {
    }

    override fun unwrapDefinitelyNotNull(type: SimpleTypeRef): SimpleTypeRef {
        // A type that is not definitely-not-null is returned as it is.
        return TypeOps.definitelyNotNullOf(type)?.let { TypeOps.originalOf(it) } ?: type
    }

    override fun capturedOf(type: SimpleTypeRef): CapturedTypeRef? {
        return TypeOps.capturedOf(this, type)
    }

    override fun capturedConstructorOf(type: CapturedTypeRef): CapturedTypeConstructorRef {
        return TypeOps.capturedConstructorOf(type)
    }

    override fun lowerBoundOrSelf(type: KotlinTypeRef): SimpleKotlinType {
        // A type that is not flexible must be simple, or the !! throws.
        return TypeOps.flexibleOf(type)?.let { TypeOps.flexibleLowerBound(it) } ?: TypeOps.simpleTypeOf(type)!!
    }

    override fun constructorOf(type: SimpleTypeRef): KotlinTypeConstructor {
        return TypeOps.constructorOf(type)
    }

    override fun parameterAt(constructor: TypeConstructorRef, index: Int): TypeParameterInfo {
        return TypeOps.parameterAt(constructor, index)
    }

    override fun simpleVariantOf(type: SimpleTypeRef): SimpleKotlinType {
        return TypeOps.simpleVariantOf(type)
    }

    /**
     * A simple type uses its own constructor. Otherwise the lower bound's constructor is used, so
     * a flexible type is judged by its lower bound.
     */
    override fun constructorOfType(type: KotlinTypeRef): KotlinTypeConstructor {
        val simple = TypeOps.simpleTypeOf(type)
        return TypeOps.constructorOf(simple ?: lowerBoundOrSelf(type))
    }

    override fun upperBoundOrSelf(type: KotlinTypeRef): SimpleKotlinType {
        // Same rule as lowerBoundOrSelf, taking the upper bound of a flexible type, and the !!
        // throws for a type that is neither flexible nor simple.
        return TypeOps.flexibleOf(type)?.let { TypeOps.flexibleUpperBound(it) } ?: TypeOps.simpleTypeOf(type)!!
    }

    override fun isStubType(type: SimpleTypeRef): Boolean {
        return TypeOps.isStubType(type)
    }

    override fun projectionOf(argument: CapturedArgument): KotlinTypeProjection {
        return TypeOps.projectionOf(argument)
    }

    override fun dependsOnConstructor(parameter: TypeParameterInfo, constructor: TypeConstructorRef): Boolean {
        return TypeOps.dependsOnConstructor(parameter, constructor)
    }

    override fun isIntersectionConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isIntersectionConstructor(constructor)
    }

    override fun flexibleOf(type: KotlinTypeRef): FlexibleKotlinType? {
        return TypeOps.flexibleOf(type)
    }

    override fun unwrappedOf(type: KotlinTypeRef): UnwrappedKotlinType {
        return TypeOps.unwrappedOf(type)
    }

    override fun areEqualConstructors(c1: TypeConstructorRef, c2: TypeConstructorRef): Boolean {
        // Both constructors must be KotlinTypeConstructor, or require throws.
        require(c1 is KotlinTypeConstructor)
        require(c2 is KotlinTypeConstructor)
        // Two constructors are equal when they are the same, when the axioms say so, or when the
        // optional map pairs them in either direction. For example, map[c1] == c2 is enough.
        if (!TypeOps.sameConstructors(c1, c2)) {
            if (!(second as EqualityAxioms).areEqual(c1, c2)) {
                val map = first as HashMap<KotlinTypeConstructor, KotlinTypeConstructor>?
                if (map != null) {
                    val value = map[c1]
                    // With a map holding only A to B, checking (B, A) finds map[B] null but map[A]
                    // equal to B, which is c1, so it also returns true.
                    val value2 = map[c2]
                    if (value != null && value == c2 || value2 != null && value2 == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun isFinalClassConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isFinalClassConstructor(constructor)
    }

    override fun flexibleBetween(lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedKotlinType {
        return TypeOps.flexibleBetween(this, lowerBound, upperBound)
    }

    // Annotation deserialization
    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationInfo {
        // The class id comes from proto.id through the name resolver, and the class is found with
        // the module in first and the record in second.
        val classId = CommonUtils.classIdOf(nameResolver, proto.id)
        val annotationClass = ClassLookup.findOrCreate(first as ModuleInfo, classId, second as LookupRecord)
        var arguments: Map<SimpleName, Constant> = emptyMap()
        // Arguments are decoded only for a non-error annotation class that has exactly one
        // constructor. In every other case the annotation keeps an empty argument map.
        if (proto.arguments.size != 0 && !ErrorTypes.isErrorClass(annotationClass) &&
            DescriptorChecks.isKind(annotationClass, ClassCategory.ANNOTATION_CLASS)
        ) {
            val constructors = annotationClass.constructors()
            val constructor = constructors.singleOrNull() as ConstructorInfoImpl?
            if (constructor != null) {
                val parameters = (constructor as FunctionInfoBase).valueParameters()
                // If two parameters share a name, associateBy keeps the last one.
                val parametersByName = parameters.associateBy { (it as NamedInfo).name }
                val pairs = ArrayList<Pair<SimpleName, Constant>>()
                for (argument in proto.arguments) {
                    // Argument names are resolved through nameResolver and compared with the
                    // parameter names as SimpleName values.
                    val parameter = parametersByName[CommonUtils.nameOf(nameResolver, argument.nameId)]
                    var pair: Pair<SimpleName, Constant>? = null
                    // An argument whose name matches no constructor parameter is dropped.
                    if (parameter != null) {
                        val name = CommonUtils.nameOf(nameResolver, argument.nameId)
                        val type = (parameter as VariableInfo).type
                        val value = argument.value
                        val constant = deserializeValue(type, value, nameResolver)
                        var resolved: Constant? = if (matchesExpectedType(constant, type, value)) constant else null
                        // A value whose decoded type does not match the parameter becomes an
                        // ErrorConstant, so the annotation is still built.
                        if (resolved == null) {
                            val message = "Unexpected argument value: actual type ${value.kind} != expected type $type"
                            resolved = ErrorConstant(message)
                        }
                        pair = Pair(name, resolved)
                    }
                    if (pair != null) {
                        pairs.add(pair)
                    }
                }
                // When a name appears twice, the later argument wins.
                arguments = pairs.toMap()
            }
        }
        return AnnotationInfo(annotationClass.defaultType(), arguments, SourceInfos.NO_SOURCE)
    }

    fun matchesExpectedType(constant: Constant, expectedType: KotlinType, value: ValueProto): Boolean {
        when (value.kind) {
            ValueKind.CLASS -> {
                val classInfo = expectedType.typeConstructor().declaredClassifier() as? ClassInfo
                // A class-literal value is accepted unless the expected type is a known class
                // other than the class-literal builtin.
                if (classInfo != null && !BuiltinChecks.isClassWithName(classInfo, BuiltinNames.CLASS_LITERAL)) {
                    return false
                }
                return true
            }
            ValueKind.ARRAY -> {
                val module = first as ModuleInfo
                if (constant is ArrayConstant) {
                    val elements = constant.value as List<*>
                    // Arrays are checked element by element against the element type of the
                    // expected array type. A mismatch in length, or a value that is not an
                    // ArrayConstant, throws instead of returning false.
                    if (elements.size == value.arrayElements.size) {
                        // The element type comes from the built-ins of the module in first. Each
                        // element is checked against it, and nested arrays are checked the same
                        // way one level down.
                        val elementType = module.builtIns().arrayElementTypeOf(expectedType)
                        return elements.indices.all { i ->
                            matchesExpectedType(elements[i] as Constant, elementType, value.arrayElements[i])
                        }
                    }
                }
                error("Deserialized ArrayValue should have the same number of elements as the original array value: $constant")
            }
            else -> {
                val module = first as ModuleInfo
                // Other kinds match only when the constant's type in the module in first equals
                // the expected type.
                return constant.typeIn(module) == expectedType
            }
        }
    }

    fun deserializeValue(expectedType: KotlinType, value: ValueProto, nameResolver: NameResolver): Constant {
        // The unsigned flag only changes which constant wraps the truncated bits of BYTE, SHORT,
        // INT and LONG.
        val isUnsigned = FlagChecks.isSet(ProtoFlags.IS_UNSIGNED, value.flags, "IS_UNSIGNED.get(value.flags)")
        return when (value.kind) {
            ValueKind.BYTE -> {
                // intValue is a Long that is narrowed here. For example 255 becomes the byte -1,
                // and it keeps its unsigned meaning only through UnsignedConstant.
                val byteValue = value.intValue.toByte()
                if (isUnsigned) UnsignedConstant(byteValue) else ByteConstant(byteValue)
            }
            // The Long is narrowed to Int and then to Char. For example, 65 gives 'A'.
            ValueKind.CHAR -> CharConstant(value.intValue.toInt().toChar())
            ValueKind.SHORT -> {
                // For example, 65535 becomes the short -1.
                val shortValue = value.intValue.toShort()
                if (isUnsigned) UnsignedConstant(shortValue) else ShortConstant(shortValue)
            }
            ValueKind.INT -> {
                // Values above Int.MAX_VALUE wrap. For example, 4294967295 gives -1.
                val intValue = value.intValue.toInt()
                if (isUnsigned) UnsignedConstant(intValue) else IntConstant(intValue)
            }
            ValueKind.LONG -> {
                // The Long is used unchanged; only the wrapping constant depends on the unsigned
                // flag.
                val longValue = value.intValue
                if (isUnsigned) UnsignedConstant(longValue) else LongConstant(longValue)
            }
            // FLOAT and DOUBLE read their own fields rather than intValue.
            ValueKind.FLOAT -> PrimitiveConstant(value.floatValue)
            ValueKind.DOUBLE -> PrimitiveConstant(value.doubleValue)
            // Any non-zero value counts as true.
            ValueKind.BOOLEAN -> PrimitiveConstant(value.intValue != 0L)
            // The text is looked up through nameResolver from value.stringValue.
            ValueKind.STRING -> StringConstant(nameResolver.getString(value.stringValue))
            ValueKind.CLASS -> {
                val classId = CommonUtils.classIdOf(nameResolver, value.classId)
                // The array dimension count is kept next to the class id.
                ClassLiteralConstant(classId, value.arrayDimensionCount)
            }
            ValueKind.ENUM -> {
                val classId = CommonUtils.classIdOf(nameResolver, value.classId)
                val name = CommonUtils.nameOf(nameResolver, value.enumValueId)
                // An enum entry is recorded only by its class id and entry name.
                EnumConstant(classId, name)
            }
            ValueKind.ANNOTATION -> {
                // A nested annotation is decoded recursively with the same module and lookup
                // record.
                val annotation = deserializeAnnotation(value.annotation, nameResolver)
                AnnotationConstant(annotation as Any)
            }
            ValueKind.ARRAY -> {
                val elements = ArrayList<Constant>(value.arrayElements.size)
                for (element in value.arrayElements) {
                    // Elements are decoded against Any, and only the array as a whole carries
                    // expectedType.
                    val anyType = (first as ModuleInfo).builtIns().anyType()
                    elements.add(deserializeValue(anyType, element, nameResolver))
                }
                TypedArrayConstant(elements, expectedType)
            }
            else -> error("Unsupported annotation argument type: ${value.kind} (expected $expectedType)")
        }
    }

    fun methodVisitorFor(name: SimpleName, desc: String): LookupRecord {
        val nameString = name.asString()
        // The signature string comes from c_2.r applied to the name and the descriptor, and the
        // returned record is tied to this instance.
        val signature = com.google.android.gms.internal.ads.c_2.r(nameString, desc)
        return LookupRecord(this, MemberSignature(signature))
    }

    /**
     * The snapshot is built from a copy of first the first time it is asked for and then kept.
     * Later changes to first are not seen.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        if ((second as Map<*, *>?) == null) {
            // The copy is wrapped as unmodifiable, and @Synchronized keeps two first calls from
            // each building a snapshot.
            second = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>
    }

    fun tagsForWorkSpec(id: String?): ArrayList<String?> {
        // DISTINCT makes each tag appear once even when several rows store it for the same work
        // spec.
        val query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as SQL NULL. Since "= NULL" is never true in SQL, that query returns
        // no rows.
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val database: RoomDb = first as WorkDatabase_Impl
        database.assertNotSuspended()
        val cursor: Cursor = DbQueries.query(database, query)
        // The finally closes the cursor and then releases the query, whether the rows were read or
        // reading threw.
        try {
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // A NULL tag is returned as null and is not skipped.
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun notifyListenersOfFailure(error: Exception, fatal: Boolean) {
        // second is set to null before any listener runs, so a listener reading it sees null.
        second = null
        // The listeners are copied and the set is cleared before anyone is notified. A listener
        // that registers again during notifyFailure is therefore kept for the next failure and is
        // not called in this pass.
        val listeners = first as HashSet<FailureListener>
        val immutableList = ImmutableList.copyOf(listeners)
        listeners.clear()
        val iterator = immutableList.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()
            // A fatal failure is reported as 1 and a non-fatal one as 3.
            listener.notifyFailure(error, if (fatal) 1 else 3)
        }
    }

    fun postResult(result: FontRequestResult) {
        val resultCode = result.resultCode
        val handler = second as Handler
        val callback = first as FontCallback
        // A result code of 0 means success, and any other code goes to the failure runnable. Both
        // are posted to the handler, so the callback runs on that handler's thread.
        if (resultCode == 0) {
            handler.post(CallbackRunnable(callback, 23, result.typeface, false))
        } else {
            handler.post(FailureRunnable(callback, resultCode))
        }
    }

    fun applyShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = second as CardView
        // The raw insets go into the card's d before the sums are passed to CardView.a.
        cardView.d.set(left, top, right, bottom)
        val padding: Rect = cardView.c
        // Each side passed on is the given inset plus the matching side of the card's rect. For
        // example left 4 with a rect left of 8 gives 12.
        CardView.a(cardView, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom)
    }

    fun containsId(id: WorkId): Boolean {
        // Every token map operation locks on first, the lock object that the default kind sets up,
        // so these calls are serialised against each other.
        synchronized(first!!) {
            return (second as LinkedHashMap<WorkId, WorkToken>).containsKey(id)
        }
    }

    fun removeById(id: WorkId): WorkToken? {
        synchronized(first!!) {
            // The return value is the token that was stored, or null when the id had none.
            return (second as LinkedHashMap<WorkId, WorkToken>).remove(id)
        }
    }

    fun removeByWorkSpecId(workSpecId: String): List<WorkToken> {
        synchronized(first!!) {
            // Matches are collected first and removed afterwards, so the map is not changed while
            // it is being iterated. The result keeps the map's insertion order.
            val mapId = second as LinkedHashMap<WorkId, WorkToken>
            val tmpMap = LinkedHashMap<WorkId, WorkToken>()
            for (entry in mapId.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    tmpMap[entry.key] = entry.value
                }
            }
            for (key in tmpMap.keys) {
                (second as LinkedHashMap<WorkId, WorkToken>).remove(key)
            }
            // toList copies the values, so the returned list does not change with later map
            // changes.
            return tmpMap.values.toList()
        }
    }

    fun getOrCreateById(id: WorkId): WorkToken {
        synchronized(first!!) {
            val mapId = second as LinkedHashMap<WorkId, WorkToken>
            var token = mapId[id]
            // The same id always returns the same token until it is removed.
            if (token == null) {
                token = WorkToken(id)
                mapId[id] = token
            }
            return token
        }
    }

    fun clearFields() {
        // After this, methods that lock on first or cast a slot to a non-null type throw.
        first = null
        second = null
    }

    fun clearSparseArray() {
        (first as SparseIntArray).clear()
    }

    // Builds the path from the SVG path data once and caches it.
    fun parsePathData(toPath: Path) {
        // The parsed path is cached in second. Later calls copy it into toPath and never read
        // first again.
        val cached = second as Path?
        if (cached != null) {
            // toPath.set copies the cached path's contents, so later edits to toPath leave the
            // cache unchanged.
            toPath.set(cached)
            return
        }
        val newPath = Path()
        // The delimiters come back as tokens of their own, so "M1 2L3 4Z" gives "M", "1 2", "L",
        // "3 4", "Z". Each number run is applied with the command letter that came before it.
        val st = java.util.StringTokenizer(first as String, "MLHVCSQRAZmlhvcsqraz", true)
        // An empty lastCommand matches no branch in applySvgSegment, so numbers before the first
        // command draw nothing.
        var lastCommand = ""
        while (st.hasMoreTokens()) {
            val token = st.nextToken()
            if (token.isEmpty()) {
                continue
            }
            if (PathCommands.ALL.contains(token)) {
                // Z and z take no numbers, so they are applied as soon as they are seen, with an
                // empty tokenizer. Other commands wait for the number run that follows them.
                if (token == "Z" || token == "z") {
                    applySvgSegment(newPath, token, java.util.StringTokenizer("", ""))
                }
                lastCommand = token
            } else {
                // Numbers are split only on spaces. A comma-separated string only works here when
                // it came through the String constructor, which turns commas into spaces.
                applySvgSegment(newPath, lastCommand, java.util.StringTokenizer(token, " "))
            }
        }
        // The path is cached only after the whole string has been parsed.
        second = newPath
        toPath.set(newPath)
    }

    companion object {
        // Current point (x, y) and subpath start (x, y) of each path being built.
        private val currentPoints = java.util.WeakHashMap<Path, FloatArray>()

        /**
         * For a positive rowsPerCard the result is numRows divided by rowsPerCard, rounded down.
         * For example, 5 rows at 2 per card wrap after rows 2 and 4 and give 2. A rowsPerCard of 0
         * counts every row plus one, so 3 rows give 4.
         */
        @JvmStatic
        fun countWrappedRows(numRows: Int, rowsPerCard: Int): Int {
            var row = 0
            var currentOffset = 0
            var wrappedRows = 0
            while (currentOffset < numRows) {
                row++
                if (row == rowsPerCard) {
                    row = 0
                    wrappedRows++
                } else if (row > rowsPerCard) {
                    wrappedRows++
                    row = 1
                }
                currentOffset++
            }
            return if (row + 1 > rowsPerCard) wrappedRows + 1 else wrappedRows
        }

        @JvmStatic
        fun applySvgSegment(p: Path, paramType: String, param: java.util.StringTokenizer) {
            // Numbers fill f2, f3, f4, f5, x and y in that order. Tokens after the sixth are read
            // but not used.
            var i = 0
            var f2 = 0f
            var f3 = 0f
            var f4 = 0f
            var f5 = 0f
            var x = 0f
            var y = 0f
            try {
                // A token that is not a number makes toFloat throw, which ends reading through the
                // catch below. Numbers read so far are kept and the rest stay 0, so "3 x 4" under
                // L draws to (3, 0).
                while (param.hasMoreTokens()) {
                    val token = param.nextToken()
                    if (token.isEmpty()) {
                        continue
                    }
                    if (i == 0) f2 = token.toFloat()
                    if (i == 1) f3 = token.toFloat()
                    if (i == 2) f4 = token.toFloat()
                    if (i == 3) f5 = token.toFloat()
                    if (i == 4) x = token.toFloat()
                    if (i == 5) y = token.toFloat()
                    i++
                }
            } catch (ignored: Exception) {
            }
            // A path seen for the first time starts at (0, 0) with its subpath start at (0, 0).
            // The weak map drops an entry once its path is garbage collected.
            val cur = synchronized(currentPoints) { currentPoints.getOrPut(p) { FloatArray(4) } }
            // last starts at the stored current point, and only M and m move it before drawing.
            var last = PathPoint(cur[0], cur[1], 2)
            if (paramType == "M") {
                p.moveTo(f2, f3)
                last = PathPoint(f2, f3, 2)
            } else if (paramType == "m") {
                p.rMoveTo(f2, f3)
                last = PathPoint(last.x + f2, last.y + f3, 2)
            }
            if (paramType == "L") {
                p.lineTo(f2, f3)
            } else if (paramType == "l") {
                p.rLineTo(f2, f3)
            }
            if (paramType == "C") {
                p.cubicTo(f2, f3, f4, f5, x, y)
            } else if (paramType == "c") {
                p.rCubicTo(f2, f3, f4, f5, x, y)
            }
            if (paramType == "Q") {
                p.quadTo(f2, f3, f4, f5)
            } else if (paramType == "q") {
                p.rQuadTo(f2, f3, f4, f5)
            }
            if (paramType == "H") {
                // H keeps the stored current y, and V below keeps the stored current x.
                p.lineTo(f2, last.y)
            } else if (paramType == "h") {
                p.rLineTo(f2, 0f)
            }
            if (paramType == "V") {
                p.lineTo(last.x, f2)
            } else if (paramType == "v") {
                p.rLineTo(0f, f2)
            }
            if (paramType == "Z") {
                // Both Z and z close the subpath in the same way.
                p.close()
            } else if (paramType == "z") {
                p.close()
            }
            // The stored point follows the pen: absolute commands set it, relative ones add to it,
            // and Z or z return it to the subpath start saved by the last move. For example, "M1
            // 2" then "l3 4" leaves (1, 2, 1, 2) and then (4, 6, 1, 2).
            when (paramType) {
                "M", "m" -> { cur[0] = last.x; cur[1] = last.y; cur[2] = last.x; cur[3] = last.y }
                "L" -> { cur[0] = f2; cur[1] = f3 }
                "l" -> { cur[0] += f2; cur[1] += f3 }
                "C" -> { cur[0] = x; cur[1] = y }
                "c" -> { cur[0] += x; cur[1] += y }
                "Q" -> { cur[0] = f4; cur[1] = f5 }
                "q" -> { cur[0] += f4; cur[1] += f5 }
                "H" -> { cur[0] = f2 }
                "h" -> { cur[0] += f2 }
                "V" -> { cur[1] = f2 }
                "v" -> { cur[1] += f2 }
                "Z", "z" -> { cur[0] = cur[2]; cur[1] = cur[3] }
            }
        }
    }
