/*
 * Groups an abstract card type with a companion of unrelated static helpers: Room and SQLite
 * queries, Okio and Ktor body reading, reflection override resolution and type erasure, RxJava
 * scalar subscription, app-event persistence, a device identifier, JSON event-mapping parsing,
 * list scroll math and several Compose widgets. The three override-resolution entry points all
 * funnel into resolveOverrides. A null argument to those helpers or to
 * getAnnotationParameterByName is reported through throwArgumentError, whose numeric index picks
 * the parameter and method names for the message. The two persistence methods share the
 * companion's lock and both read, merge and write the store through ImageCard. The device
 * identifier lives in a static field of AppEventsLoggerImpl, guarded by its staticLock and backed
 * by shared preferences.
 */
package app.event.persistence

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import callbacks.RequestCallback
import chat.ChatViewModel
import chat.ContentState
import app.chat.UiActionBase
import codeless.ActionType
import codeless.EventBinding
import codeless.MappingMethod
import codeless.ParameterComponent
import codeless.PathComponent
import components.MenuRow
import crashshield.CrashShieldHandler
import edgecompat.EdgeEffectApi31
import edgecompat.EdgeEffectBase
import graph.AccessToken
import graph.FacebookException
import graph.GraphRequest
import graph.HttpMethod
import graph.ParcelableResourceWithMimeType
import holder.SharedHolder
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.ByteReadPacket
import io.reactivex.FlowableSubscriber
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function as RxFunction
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.subscriptions.EmptySubscription
import io.reactivex.internal.subscriptions.ScalarSubscription
import java.io.File
import java.io.FileNotFoundException
import java.nio.charset.Charset
import java.util.AbstractCollection
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import javaclass.StaticClassDescriptor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.compose.koinInject
import org.reactivestreams.Publisher
import orientation.OrientationHelper
import overrides.OverrideCollector
import recycler.LayoutManager
import recycler.RecyclerState
import reporting.ResolverErrorReporter
import roomdb.RoomDatabase
import screens.ScreenLayout
import shape.CornerPercent
import sources.SourceHolder
import sqlitedb.SupportSQLiteDatabase
import sqlquery.SupportSQLiteQuery

/**
 * Base type whose subclasses supply describe(). Its string form is routed through the fixed
 * variant value below.
 */
abstract class ActionCard {

    @JvmField
    val variant: Int = 25

    abstract fun describe(): String

    /**
     * Because variant is always 25, the first branch always wins and toString returns describe().
     * Object's default form is never produced.
     */
    override fun toString(): String {
        return when (variant) {
            25 -> describe()
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Process-wide mutable slot that starts as null. Nothing in this file assigns or reads it,
         * and access to it takes no lock.
         */
        @JvmField
        var sharedInstance: SharedHolder? = null

        @JvmStatic
        fun runQuery(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor {
            // Passes null as the cancellation signal, so the query cannot be cancelled through
            // this call; the caller owns and must close the returned Cursor.
            return db.query(sqLiteQuery, null)
        }

        // Reads the whole source into a new buffer and closes the source afterwards.
        @JvmStatic
        suspend fun awaitResult(source: SourceHolder): Buffer = source.use {
            // The buffer is only returned on success; if readAll throws, use still closes the
            // source and the partly filled buffer is discarded with the exception.
            val buffer = Buffer()
            // readAll drains the source until it is exhausted, so the whole body is held in memory
            // at once.
            it.source.readAll(buffer)
            buffer
        }

        /**
         * Checks the six reference arguments with indices 12 to 17, then lets OverridingUtil
         * resolve the function group for name. The OverrideCollector writes its findings into the
         * new LinkedHashSet (bound as this by apply), so the result keeps the order in which
         * members were reported. isStaticContext is handed to the collector unchanged.
         */
        @JvmStatic
        fun <D : CallableMemberDescriptor> resolveOverrides(
            name: Name?,
            membersFromSupertypes: Collection<D>?,
            membersFromCurrent: Collection<D>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
            isStaticContext: Boolean,
        ): LinkedHashSet<D> {
            if (name == null) throwArgumentError(12)
            if (membersFromSupertypes == null) throwArgumentError(13)
            if (membersFromCurrent == null) throwArgumentError(14)
            if (classDescriptor == null) throwArgumentError(15)
            if (errorReporter == null) throwArgumentError(16)
            if (overridingUtil == null) throwArgumentError(17)
            // The set is empty when created and is filled only through the collector during the
            // call on the next line; apply then returns that same set.
            return LinkedHashSet<D>().apply {
                overridingUtil.generateOverridesInFunctionGroup(name, membersFromSupertypes, membersFromCurrent, classDescriptor, OverrideCollector(errorReporter, this, isStaticContext))
            }
        }

        /**
         * Static-member entry point. membersFromCurrent is not checked here, so a null there is
         * reported by resolveOverrides under index 14, naming resolveOverrides as the method.
         * Indices 6, 7 and 9 to 11 name this method instead.
         */
        @JvmStatic
        fun <D : CallableMemberDescriptor> resolveOverridesForStaticMembers(
            name: Name?,
            membersFromSupertypes: Collection<D>?,
            membersFromCurrent: AbstractCollection<D>?,
            classDescriptor: StaticClassDescriptor?,
            errorReporter: ResolverErrorReporter?,
            overridingUtil: OverridingUtil?,
        ): LinkedHashSet<D> {
            if (name == null) throwArgumentError(6)
            if (membersFromSupertypes == null) throwArgumentError(7)
            if (classDescriptor == null) throwArgumentError(9)
            if (errorReporter == null) throwArgumentError(10)
            if (overridingUtil == null) throwArgumentError(11)
            // Always passes true as the static context flag.
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
        }

        /**
         * Non-static entry point. A null membersFromSupertypes is not caught here;
         * resolveOverrides reports it under index 13 rather than index 1.
         */
        @JvmStatic
        fun <D : CallableMemberDescriptor> resolveOverridesForNonStaticMembers(
            name: Name?,
            membersFromSupertypes: AbstractCollection<D>?,
            membersFromCurrent: Collection<D>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
        ): LinkedHashSet<D> {
            if (name == null) throwArgumentError(0)
            if (membersFromCurrent == null) throwArgumentError(2)
            if (classDescriptor == null) throwArgumentError(3)
            if (errorReporter == null) throwArgumentError(4)
            if (overridingUtil == null) throwArgumentError(5)
            // Always passes false as the static context flag.
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
        }

        @JvmStatic
        fun createSlots(size: Int): CornerPercent = CornerPercent(size)

        /**
         * Size 0 yields the shared empty list and size 1 a singleton holding the element. Larger
         * lists are copied before wrapping, so later changes to the source ArrayList do not show
         * through. Example: a list of three strings becomes an unmodifiable view over a separate
         * three-element copy.
         */
        @JvmStatic
        fun <T> ArrayList<T>.toUnmodifiableList(): List<T> = when (size) {
            0 -> emptyList()
            1 -> Collections.singletonList(first())
            else -> Collections.unmodifiableList(ArrayList<T>(this@toUnmodifiableList))
        }

        @JvmStatic
        fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> = when (size) {
            0 -> emptyMap()
            1 -> {
                val entry = entries.first()
                Collections.singletonMap(entry.key, entry.value)
            }
            else -> Collections.unmodifiableMap(LinkedHashMap<K, V>(this@toUnmodifiableMap))
        }

        @JvmStatic
        fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? = try {
            // We don't initialize the class if it's not already initialized, avoiding classes initializations loops.
            Class.forName(fqName, false, this)
        } catch (e: ClassNotFoundException) {
            null
        }

        // Subscribes directly when the source and the mapped publisher are scalar callables.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun tryScalarXMapSubscribe(
            source: Publisher<Any?>,
            subscriber: FlowableSubscriber<Any?>,
            mapper: RxFunction<Any?, Publisher<Any?>>,
        ): Boolean {
            // A false return means the source is not a Callable and was left untouched, so the
            // caller must subscribe normally. Every path inside this branch returns true, because
            // the subscriber has then already been given a terminal event or a subscription.
            if (source is Callable<*>) {
                val value: Any?
                try {
                    value = (source as Callable<Any?>).call()
                } catch (ex: Throwable) {
                    // throwIfFatal rethrows fatal JVM errors instead of handing them to the
                    // subscriber; any other error is delivered via EmptySubscription.error.
                    Exceptions.throwIfFatal(ex)
                    EmptySubscription.error(ex, subscriber)
                    return true
                }
                // A null scalar value is treated as an empty source: the subscriber completes
                // without any item and the mapper is never called.
                if (value == null) {
                    EmptySubscription.complete(subscriber)
                    return true
                }
                val mapped: Publisher<Any?>
                try {
                    // requireNonNull throws a NullPointerException when the mapper returns null;
                    // the catch below turns it into an onError for the subscriber.
                    mapped = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher")
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    EmptySubscription.error(ex, subscriber)
                    return true
                }
                // When the mapped publisher is itself a Callable, its value is read now and
                // emitted through a ScalarSubscription, which delivers the single item once the
                // subscriber requests it. A null result completes the subscriber empty.
                if (mapped is Callable<*>) {
                    val result: Any?
                    try {
                        result = (mapped as Callable<Any?>).call()
                    } catch (ex: Throwable) {
                        Exceptions.throwIfFatal(ex)
                        EmptySubscription.error(ex, subscriber)
                        return true
                    }
                    if (result == null) {
                        EmptySubscription.complete(subscriber)
                        return true
                    }
                    subscriber.onSubscribe(ScalarSubscription(subscriber, result))
                } else {
                    // A mapped publisher that is not scalar is subscribed to directly, so it
                    // controls emission and backpressure itself.
                    mapped.subscribe(subscriber)
                }
                return true
            }
            return false
        }

        @JvmStatic
        @Synchronized
        fun persistAppEvents(accessTokenAppIdPair: AccessTokenAppIdPair, appEvents: SessionEventsState) {
            if (CrashShieldHandler.isObjectCrashing(ActionCard::class.java)) {
                return
            }
            try {
                // Order matters: the stored events are read first, the new ones are merged in, and
                // only then is the combined set written back. If any step throws, saveEventsToDisk
                // is skipped and the throwable goes to handleThrowable.
                ImageCard.readAndClearStore().let { persistedEvents ->
                    persistedEvents.addEvents(accessTokenAppIdPair, appEvents.getEventsToPersist())
                    ImageCard.saveEventsToDisk(persistedEvents)
                }
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, ActionCard::class.java)
            }
        }

        @JvmStatic
        @Synchronized
        fun persistEventsToDisk(eventsToPersist: AppEventCollection) {
            // Same guard, lock and read-merge-write order as persistAppEvents, applied to every
            // pair in the collection.
            if (CrashShieldHandler.isObjectCrashing(ActionCard::class.java)) {
                return
            }
            try {
                ImageCard.readAndClearStore().let { persistedEvents ->
                    for (accessTokenAppIdPair in eventsToPersist.keySet()) {
                        // A key that maps to null raises IllegalStateException inside the loop.
                        // Because saving comes after the loop, that case writes nothing for any
                        // pair in this batch.
                        val appEvents = eventsToPersist.get(accessTokenAppIdPair) ?: throw IllegalStateException("Required value was null.")
                        persistedEvents.addEvents(accessTokenAppIdPair, appEvents.getEventsToPersist())
                    }
                    ImageCard.saveEventsToDisk(persistedEvents)
                }
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, ActionCard::class.java)
            }
        }

        // Reports a null argument (or a null result for index 18) of the override resolution helpers.
        @JvmStatic
        fun throwArgumentError(methodBodyIndex: Int): Nothing {
            // Index 18 alone uses the return-value message with two placeholders; every other
            // index uses the three-placeholder argument message.
            val format = if (methodBodyIndex != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null" else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (methodBodyIndex != 18) 3 else 2)
            // Worked example: index 7 gives membersFromSupertypes, the DescriptorResolverUtils
            // path and resolveOverridesForStaticMembers. Index 18 instead puts the path first and
            // resolveOverrides second. Indices 0, 6, 12 and 19 fall to the else branch and name
            // the parameter name.
            args[0] = when (methodBodyIndex) {
                1, 7, 13 -> "membersFromSupertypes"
                2, 8, 14 -> "membersFromCurrent"
                3, 9, 15 -> "classDescriptor"
                4, 10, 16 -> "errorReporter"
                5, 11, 17 -> "overridingUtil"
                18 -> "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> "annotationClass"
                else -> "name"
            }
            if (methodBodyIndex != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // Indices 0 to 5 fall to the else branch and name resolveOverridesForNonStaticMembers.
            // Indices 19 and 20 name getAnnotationParameterByName, and index 18 leaves the array
            // at two entries.
            when (methodBodyIndex) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {}
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            val message = String.format(format, *args)
            // Index 18 reports a broken return contract as IllegalStateException; all other
            // indices report a bad argument as IllegalArgumentException.
            throw if (methodBodyIndex != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @Composable
        @JvmStatic
        fun GenderSelector(
            modifier: Modifier,
            onClick: (Unit) -> List<String>,
            onBack: () -> Unit,
            onNavigateClick: (List<String>, List<String>) -> Unit,
        ) {
            // derivedStateOf re-evaluates onClick(Unit) whenever Compose state read inside it
            // changes. Because remember has no keys, the first onClick passed in is the one that
            // stays in use.
            val gender = remember { derivedStateOf { onClick(Unit) } }
            val items = remember { listOf("Female", "Male", "Non-Binary") }
            // Position of the first selected gender among the options, 0 when it is not one of them.
            val selectedIndex = remember(gender.value) {
                val index = items.indexOf(gender.value.firstOrNull() ?: "")
                mutableIntStateOf(if (index < 0) 0 else index)
            }
            val gradientColors = remember {
                Brush.verticalGradient(listOf(Color(0xFF7331EB), Color(0xFF9547ED)))
            }
            // Keyed on Unit, so it runs once when the selector enters composition and is not
            // restarted on recomposition. It passes the fixed options and a fresh call of onClick
            // to onNavigateClick.
            LaunchedEffect(Unit) {
                onNavigateClick(items, onClick(Unit))
            }
            Surface(
                modifier = modifier,
                color = Color(0xFF272330).copy(alpha = 0.8f),
            ) {
                // The Box is the only clickable element; tapping it calls onBack.
                Box(modifier = Modifier.clickable { onBack() })
            }
        }

        @Composable
        @JvmStatic
        fun ColorPalette(modifier: Modifier, index: Int, wrapContentSize: Int) {
            // Draws wrapContentSize dots of 8 dp, spaced 8 dp apart. The dot whose position equals
            // index takes the content color for the theme background and the rest are gray, with
            // color changes animated. Example: index 2 with wrapContentSize 4 highlights the third
            // of four dots. An index outside 0 until wrapContentSize leaves all dots gray.
            val contentColor = contentColorFor(MaterialTheme.colors.background)
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                repeat(wrapContentSize) { dotIndex ->
                    val color by animateColorAsState(if (index == dotIndex) contentColor else Color.Gray, label = "")
                    Spacer(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .drawBehind { drawRect(color) }
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun IconButton(modifier: Modifier = Modifier, onLongClick: () -> Unit) {
            // Modifier order matters. Padding sits outside the shadow, and clip comes before
            // clickable, so the touch ripple is confined to the rounded 8 dp shape. The callback
            // named onLongClick runs on an ordinary tap here.
            MenuRow(
                modifier = modifier
                    .padding(horizontal = 12.dp)
                    .shadow(4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .clickable { onLongClick() },
                icon = {},
                title = {},
            )
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun ClickableCard(
            modifier: Modifier = Modifier,
            value: Boolean,
            onClickAction: Boolean,
            text: String,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
            viewModel: () -> Unit,
        ) {
            // When onClickAction is true, the text starts empty in saveable state. An effect that
            // runs once per composition entry then sets it to text and calls viewModel. Otherwise
            // text is held in plain remembered state. Neither branch has a key, so a later change
            // to text does not replace what is shown while the card stays composed.
            val displayedText = if (onClickAction) {
                val typedText = rememberSaveable { mutableStateOf("") }
                LaunchedEffect(Unit) {
                    typedText.value = text
                    viewModel()
                }
                typedText
            } else {
                remember { mutableStateOf(text) }
            }
            // Example: value true gives a square top-end corner, a 56 dp start inset and the
            // primary color. Value false mirrors this with a square top-start corner, no inset and
            // the surface color. Bottom corners stay 12 dp either way.
            val shape = RoundedCornerShape(
                topStart = if (value) 12.dp else 0.dp,
                topEnd = if (value) 0.dp else 12.dp,
                bottomEnd = 12.dp,
                bottomStart = 12.dp,
            )
            val color = if (!value) MaterialTheme.colors.surface else MaterialTheme.colors.primary
            // combinedClickable separates a tap (onClick) from a long press (onLongClick) on the
            // same surface; the color is drawn at 70 percent alpha.
            Surface(
                modifier = modifier
                    .padding(start = if (value) 56.dp else 0.dp, top = 4.dp)
                    .combinedClickable(
                        onLongClick = onLongClick,
                        onClick = onClick,
                    ),
                shape = shape,
                color = color.copy(alpha = 0.7f),
            ) {
                Text(text = displayedText.value)
            }
        }

        @Composable
        @JvmStatic
        fun ViewModelContainer(
            modifier: Modifier = Modifier,
            onClick: UiActionBase,
            onNavigateToSettings: () -> Unit,
            viewModel: ChatViewModel = koinInject(),
        ) {
            val dialogState = remember { mutableStateOf<Any?>(null) }
            // collectAsState subscribes to the view model's uiState flow for as long as this
            // composable stays composed.
            val uiState = viewModel.uiState.collectAsState()
            ScreenLayout(
                topBar = {},
                overlay = {},
                content = {},
            )
        }

        @Composable
        @JvmStatic
        fun StatusBox(modifier: Modifier, state: ContentState) {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Changing state, as judged by equality, starts a transition in which the new
                // content fades in while the old one fades out at the same time.
                AnimatedContent(
                    targetState = state,
                    modifier = Modifier.fillMaxSize(),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "",
                ) { _ -> }
            }
        }

        @Composable
        @JvmStatic
        fun SheetContainer(
            modifier: Modifier,
            onDismiss: () -> Unit = {},
            onCancel: () -> Unit,
            onConfirm: () -> Unit,
            content: @Composable () -> Unit,
        ) {
            // Counts down from 3, one second per step, then calls onCancel, so onCancel fires
            // about three seconds after the sheet enters composition. The Unit key keeps
            // recomposition from restarting the countdown. Leaving composition cancels the delay,
            // so onCancel is then not called.
            val remainingSeconds = remember { mutableIntStateOf(3) }
            LaunchedEffect(Unit) {
                while (remainingSeconds.intValue > 0) {
                    delay(1000)
                    remainingSeconds.intValue -= 1
                }
                onCancel()
            }
            Surface(modifier = modifier) {
                content()
            }
        }

        /**
         * Double-checked locking: the unlocked read skips the lock once an id is cached, and the
         * second check under staticLock stops two threads from both generating an id. A stored
         * preference value is used first; otherwise "XZ" plus a random UUID is created and saved
         * with apply, which writes asynchronously.
         */
        @JvmStatic
        fun getAnonymousDeviceId(context: Context): String {
            if (AppEventsLoggerImpl.anonymousAppDeviceGUID == null) {
                synchronized(AppEventsLoggerImpl.staticLock) {
                    if (AppEventsLoggerImpl.anonymousAppDeviceGUID == null) {
                        val sharedPrefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        val id = sharedPrefs.getString("anonymousAppDeviceGUID", null)
                        // When CrashShieldHandler flags AppEventsLoggerImpl, both assignments are
                        // skipped and the field stays null. The final line then throws
                        // IllegalStateException.
                        if (!CrashShieldHandler.isObjectCrashing(AppEventsLoggerImpl::class.java)) {
                            try {
                                AppEventsLoggerImpl.anonymousAppDeviceGUID = id
                            } catch (th: Throwable) {
                                CrashShieldHandler.handleThrowable(th, AppEventsLoggerImpl::class.java)
                            }
                        }
                        if (AppEventsLoggerImpl.anonymousAppDeviceGUID == null) {
                            val generatedId = "XZ" + UUID.randomUUID()
                            if (!CrashShieldHandler.isObjectCrashing(AppEventsLoggerImpl::class.java)) {
                                try {
                                    AppEventsLoggerImpl.anonymousAppDeviceGUID = generatedId
                                } catch (th: Throwable) {
                                    CrashShieldHandler.handleThrowable(th, AppEventsLoggerImpl::class.java)
                                }
                            }
                            sharedPrefs.edit()
                                .putString("anonymousAppDeviceGUID", AppEventsLoggerImpl.anonymousAppDeviceGUID)
                                .apply()
                        }
                    }
                }
            }
            return AppEventsLoggerImpl.anonymousAppDeviceGUID ?: throw IllegalStateException("Required value was null.")
        }

        @JvmStatic
        fun getViewModelCreationExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras {
            // Owners that do not provide a default factory get CreationExtras.Empty rather than an
            // error.
            return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventMapping(mapping: JSONObject): EventBinding {
            // event_name, method, event_type, app_version and path are required, so getString or
            // getJSONArray throws JSONException when one is missing. method and event_type are
            // upper-cased in the English locale before valueOf, so "click" matches CLICK. A name
            // with no matching constant throws IllegalArgumentException.
            val eventName = mapping.getString("event_name")
            val eventMethod = MappingMethod.valueOf(mapping.getString("method").uppercase(Locale.ENGLISH))
            val eventType = ActionType.valueOf(mapping.getString("event_type").uppercase(Locale.ENGLISH))
            val appVersion = mapping.getString("app_version")
            val path: JSONArray = mapping.getJSONArray("path")
            val pathArray = mutableListOf<PathComponent>().apply {
                for (i in 0 until path.length()) add(PathComponent(path.getJSONObject(i)))
            }
            // path_type defaults to "absolute"; a missing parameters array yields an empty list.
            // component_id and activity_name fall back to optString's empty-string default.
            val pathType = mapping.optString("path_type", "absolute")
            val parameters: JSONArray? = mapping.optJSONArray("parameters")
            val parameterArray = mutableListOf<ParameterComponent>().apply {
                if (parameters != null) for (i in 0 until parameters.length()) add(ParameterComponent(parameters.getJSONObject(i)))
            }
            val rawComponentId = mapping.optString("component_id")
            val activityName = mapping.optString("activity_name")
            return EventBinding(
                eventName,
                eventMethod,
                eventType,
                appVersion,
                pathArray,
                parameterArray,
                rawComponentId,
                pathType,
                activityName,
            )
        }

        @JvmStatic
        fun getEdgeEffectDistance(edgeEffect: EdgeEffect): Float {
            // Only API 31 and later can report the stretch distance; older versions always report
            // 0.
            return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(edgeEffect) else 0f
        }

        @JvmStatic
        fun pullEdgeDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // Before API 31 the pull is still applied through onPull, but deltaDistance is
            // returned unchanged, as if the whole pull had been consumed.
            return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement) else EdgeEffectBase.onPull(edgeEffect, deltaDistance, displacement).let { deltaDistance }
        }

        @JvmStatic
        fun KClassifier.erasureClass(): KClass<*> {
            if (this is KClass<*>) return this
            if (this !is KTypeParameter) throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
            // Prefer the first bound whose classifier is a class that is neither an interface nor an annotation,
            // then the first bound at all, and fall back to Any when there are no bounds.
            val bounds = upperBounds
            val firstBound = bounds.firstOrNull {
                val classDescriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            return firstBound?.erasureOfType() ?: Any::class
        }

        @JvmStatic
        fun KType.erasureOfType(): KClass<*> = (classifier ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")).erasureClass()

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun createStagingResource(accessToken: AccessToken?, imageUri: Uri, callback: RequestCallback?): GraphRequest {
            val path = imageUri.path
            if ("file".equals(imageUri.scheme, ignoreCase = true) && path != null) {
                return GraphRequest(accessToken, "me/staging_resources", Bundle(1).apply {
                    putParcelable("file", ParcelableResourceWithMimeType(ParcelFileDescriptor.open(File(path), 268435456)))
                }, HttpMethod.POST, callback)
            }
            if (!"content".equals(imageUri.scheme, ignoreCase = true)) {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
            return GraphRequest(accessToken, "me/staging_resources", Bundle(1).apply {
                putParcelable("file", ParcelableResourceWithMimeType(imageUri))
            }, HttpMethod.POST, callback)
        }

        @JvmStatic
        suspend fun HttpResponse.readDecodedText(fallback: Charset): String {
            // Uses the charset from the response's Content-Type when present, otherwise the
            // fallback. The whole body is read as a packet and decoded with a limit of
            // Int.MAX_VALUE characters.
            val decoder = (charset() ?: fallback).newDecoder()
            val input = call.body<ByteReadPacket>()
            return decoder.decode(input, Int.MAX_VALUE)
        }

        @JvmStatic
        fun HttpResponse.cancelJob() {
            // Requires the response's coroutine context to hold a Job that is a CompletableJob; !!
            // and the cast throw otherwise. The job is completed normally, not cancelled.
            val element = coroutineContext[Job]!!
            (element as CompletableJob).complete()
        }

        // Scroll extent: item count of the laid-out range, or its pixel size when smooth scrollbars are enabled.
        @JvmStatic
        fun RecyclerState.computeScrollOffset(layoutManager: OrientationHelper, start: View?, end: View?, findFirstVisibleItemPosition: LayoutManager, isScrolled: Boolean): Int = if (findFirstVisibleItemPosition.getChildCount() == 0 || getItemCount() == 0 || start == null || end == null) {
            0
        } else {
            // Worked example: with smooth scrollbars off and boundary positions 3 and 7, the
            // result is |3 - 7| + 1 = 5 items. With them on, it is the pixel span from the start
            // view's decorated start to the end view's decorated end, capped at the helper's total
            // space.
            val viewBottom = layoutManager.getDecoratedStart(start)

            val viewTop = layoutManager.getDecoratedEnd(end)

            if (!isScrolled) {
                abs(LayoutManager.getPosition(start) - LayoutManager.getPosition(end)) + 1
            } else min(layoutManager.getTotalSpace(), viewTop - viewBottom)
        }

        // Scroll offset: items before the laid-out range, scaled to pixels when smooth scrollbars are enabled.
        @JvmStatic
        fun RecyclerState.countVisibleItems(layoutManager: OrientationHelper, start: View?, end: View?, childLayoutManager: LayoutManager, smoothScrollbarEnabled: Boolean, reverseLayout: Boolean): Int = if (childLayoutManager.getChildCount() == 0 || getItemCount() == 0 || start == null || end == null) {
            0
        } else {
            val minIndex = min(LayoutManager.getPosition(start), LayoutManager.getPosition(end))
            val maxIndex = max(LayoutManager.getPosition(start), LayoutManager.getPosition(end))
            // Example with 20 items and boundary positions 5 and 9: in reverse layout the items
            // before the range number max(0, 20 - 9 - 1) = 10, otherwise max(0, 5) = 5.
            val itemsBeforeEnd = if (reverseLayout) max(0, getItemCount() - maxIndex - 1) else max(0, minIndex)
            // With smooth scrollbars on, the average item size is the pixel span divided by the
            // laid-out item count. Example: 500 px over 5 items gives 100 px, and 5 items before
            // gives 500. Adding the start padding minus the start view's decorated start accounts
            // for a partly scrolled first view; a start view at -30 with padding 0 yields 530.
            if (!smoothScrollbarEnabled) itemsBeforeEnd else Math.round(itemsBeforeEnd * (abs(layoutManager.getDecoratedEnd(end) - layoutManager.getDecoratedStart(start)).toFloat() / (abs(LayoutManager.getPosition(start) - LayoutManager.getPosition(end)) + 1)) + (layoutManager.getStartAfterPadding() - layoutManager.getDecoratedStart(start)))
        }

        // Scroll range: the item count, or the estimated total pixel size when smooth scrollbars are enabled.
        @JvmStatic
        fun RecyclerState.computeScrollRange(layoutManager: OrientationHelper, start: View?, end: View?, childLayoutManager: LayoutManager, smoothScrollbarEnabled: Boolean): Int = if (childLayoutManager.getChildCount() == 0 || getItemCount() == 0 || start == null || end == null) {
            0
        } else {
            // The smooth estimate scales the average laid-out item size by the total count.
            // Example: 500 px over 5 laid-out items is 100 px each, times 20 items, giving 2000.
            if (!smoothScrollbarEnabled) getItemCount() else ((layoutManager.getDecoratedEnd(end) - layoutManager.getDecoratedStart(start)).toFloat() / (abs(LayoutManager.getPosition(start) - LayoutManager.getPosition(end)) + 1) * getItemCount()).toInt()
        }

        @JvmStatic
        fun getAnnotationParameterByName(name: Name?, annotationClass: ClassDescriptor?): ValueParameterDescriptor? {
            if (name == null) throwArgumentError(19)
            if (annotationClass == null) throwArgumentError(20)
            val constructors = annotationClass.constructors
            if (constructors.size != 1) return null
            for (parameter in constructors.iterator().next().valueParameters) {
                if (parameter.name == name) return parameter
            }
            return null
        }

        @JvmStatic
        fun intsEqual(int1: Int, int2: Int): Boolean = int1 == int2

        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            // All trigger names are collected and the cursor closed before any DROP runs, so no
            // schema change happens while the cursor over sqlite_master is still open.
            val existingTriggers = buildList<String> {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }

            existingTriggers.forEach { triggerName ->
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        // Quotes the key, percent-encoding line breaks and double quotes.
        @JvmStatic
        fun StringBuilder.appendQuoted(key: String) {
            // Example: the key a"b is written as "a%22b", and a key holding a line break gets %0A
            // in its place. Any other character, including the percent sign, is copied as is.
            append('"')
            for (ch in key) {
                when (ch) {
                    '"' -> append("%22")
                    '\n' -> append("%0A")
                    '\r' -> append("%0D")
                    else -> append(ch)
                }
            }
            append('"')
        }
    }
}
