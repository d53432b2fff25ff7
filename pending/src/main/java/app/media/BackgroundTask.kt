/*
 * Runs one of four background jobs chosen by type, with inputs passed in five untyped slots that
 * run() casts per branch. Type 0 fetches a JSON document over HTTP, stores one key's value in a
 * shared ObjectRef, then signals a Condition under its ReentrantLock so a waiting thread
 * continues. Type 1 executes a pending session command and attaches a CommandListener to its
 * future. Type 2 counts finished artwork loads and, on the last, turns dispatcher items and
 * bitmaps into MediaSessionCompat queue items set on the legacy session; any other type calls
 * FirestoreClient.t with the slots.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import app.dispatch2.QueueTimeline
import app.dispatch2.TaskDispatcher
import coil3.ImageLoader.Builder
import app.queue.QueueUpdater
import app.session.LegacySessionStub
import app.session.PendingCommand
import app.session.QueueConversions
import app.session.SessionResultHolder
import app.tasks.CommandListener
import app.util.AppLog
import app.util.DeviceInfo
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.firestore.core.ComponentProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.remote.GrpcMetadataProvider
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.text.Charsets
import org.json.JSONObject

/**
 * The slots have no fixed types; each branch of run casts them, so a task whose slots are in
 * another order fails with ClassCastException only when it runs.
 */
class BackgroundTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Reads the key with the given id from the key endpoint, then wakes the waiting thread
                val condition = fifth as Condition
                val url = first as URL
                val result = second as ObjectRef<String>
                val key = third as String
                val lock = fourth as ReentrantLock

                // openConnection does not send the request yet; that happens when inputStream is
                // read inside the try, so network errors reach the catch below.
                val connection = url.openConnection() as HttpURLConnection
                try {
                    val inputStream: InputStream = connection.inputStream
                    // readText reads the whole body into memory through an 8192-char buffer;
                    // JSONObject then throws on a body that is not a JSON object, and the catch
                    // absorbs that too.
                    val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
                    val response = bufferedReader.readText()
                    connection.inputStream.close()
                    val jsonResponse = JSONObject(response)
                    // result.element is set only on success. On any exception it keeps its prior value.
                    result.element = jsonResponse.optString(key)
                } catch (e: Exception) {
                    Log.d(OpenIdKeyUtil::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    // This runs on success and on failure alike, so the thread waiting on the
                    // condition is woken either way.
                    connection.disconnect()
                    // Condition.signal may only be called while holding the lock the condition
                    // belongs to; the lock is held just around the signal and released in its own
                    // finally.
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            1 -> {
                // The command runs with the session, controller and argument carried by the
                // pending command, and its result is treated as a ListenableFuture.
                val holder = first as Builder
                // With directExecutor the CommandListener runs on the thread that completes the
                // future, or at once on this thread if the future is already done.
                val pending = second as PendingCommand
                (pending.command.execute(pending.session, pending.controller, pending.argument) as ListenableFuture<*>)
                    .addListener(
                        CommandListener(holder, third as AtomicBoolean, fourth as SessionResultHolder, fifth as AtomicBoolean, 3),
                        MoreExecutors.directExecutor()
                    )
            }
            2 -> {
                // Once every artwork future is done, publishes the queue to the legacy session
                val updater = first as QueueUpdater
                // The counter is shared by all artwork tasks of one queue update; each run adds
                // one, and only the run whose increment reaches items.size builds the queue. With
                // 3 items, runs 1 and 2 fail the size check and run 3 publishes.
                val processedImages = (second as AtomicInteger).incrementAndGet()
                val items = third as ArrayList<*>
                if (processedImages == items.size) {
                    val resultList = ArrayList<MediaSessionCompat.QueueItem>()
                    var index = 0
                    while (true) {
                        val loadingFutures = fourth as ArrayList<*>
                        if (index >= loadingFutures.size) {
                            break
                        }
                        // A null entry yields a null bitmap. getDone expects a finished future; a
                        // cancelled or failed load is logged and the item is still added, just
                        // without a bitmap.
                        val listenableFuture = loadingFutures[index] as ListenableFuture<*>?
                        var image: Bitmap? = null
                        if (listenableFuture != null) {
                            try {
                                image = Futures.getDone(listenableFuture) as Bitmap?
                            } catch (e: CancellationException) {
                                AppLog.warn("MediaSessionLegacyStub", AppLog.withThrowable("Failed to get bitmap", e))
                                image = null
                            } catch (e: ExecutionException) {
                                AppLog.warn("MediaSessionLegacyStub", AppLog.withThrowable("Failed to get bitmap", e))
                                image = null
                            }
                        }
                        val queueItem = items[index] as TaskDispatcher
                        // An empty media id is passed on as null.
                        val mediaId = if (queueItem.mediaId == "") null else queueItem.mediaId
                        val metadata = queueItem.metadata
                        var extras = metadata.extras
                        val folderType = metadata.folderType
                        // A folder type of -1 counts as absent, the same as null.
                        val hasFolderType = folderType != null && folderType != -1
                        val mediaType = metadata.mediaType
                        val hasMediaType = mediaType != null
                        if (hasFolderType || hasMediaType) {
                            // The bundle is copied before keys are added, so the extras object
                            // held by the item's metadata is left unchanged.
                            extras = if (extras == null) Bundle() else Bundle(extras)
                            if (hasFolderType) {
                                extras.putLong("android.media.extra.BT_FOLDER_TYPE", QueueConversions.toFolderTypeExtra(folderType!!))
                            }
                            if (hasMediaType) {
                                extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT", mediaType!!.toLong())
                            }
                        }
                        // When the metadata has no subtitle, subtitleFallback is used in its
                        // place.
                        var subtitle: CharSequence? = metadata.subtitle
                        if (subtitle == null) {
                            subtitle = metadata.subtitleFallback
                        }
                        val descriptionCompat = MediaDescriptionCompat(
                            mediaId,
                            metadata.title,
                            subtitle,
                            metadata.description,
                            image,
                            metadata.artworkUri,
                            extras,
                            queueItem.requestInfo.uri
                        )
                        // Queue item ids are derived from the item's position in the list through
                        // toQueueItemId.
                        resultList.add(MediaSessionCompat.QueueItem(descriptionCompat, QueueConversions.toQueueItemId(index)))
                        index++
                    }
                    val sdkVersion = DeviceInfo.sdkVersion
                    val stub = updater.stub as LegacySessionStub
                    // Below API 21 the list is cut to what fits in one parcel; from 21 on the
                    // whole list is set.
                    if (sdkVersion < 21) {
                        // Only as many items as fit into one parcel are sent
                        val truncated = ArrayList<Parcelable>()
                        // Items are written one at a time into a scratch parcel; the item whose
                        // write makes dataSize reach 262144 bytes is left out, along with every
                        // later one. If the third item pushes the size to that limit, only the
                        // first two are sent.
                        val parcel = Parcel.obtain()
                        try {
                            var position = 0
                            while (position < resultList.size) {
                                val parcelable: Parcelable = resultList[position]
                                parcel.writeParcelable(parcelable, 0)
                                if (parcel.dataSize() >= 262144) {
                                    break
                                }
                                truncated.add(parcelable)
                                position++
                            }
                        } finally {
                            // The scratch parcel is only used for measuring and is recycled even
                            // if a write throws.
                            parcel.recycle()
                        }
                        val timeline = fifth as QueueTimeline
                        // A log line is written only when the number sent differs from the
                        // timeline's item count.
                        if (truncated.size != timeline.itemCount()) {
                            AppLog.info(
                                "MediaSessionLegacyStub",
                                "Sending " + truncated.size + " items out of " + timeline.itemCount()
                            )
                        }
                        stub.sessionCompat.setQueue(truncated)
                        // Returning here keeps the untruncated list below from also being set.
                        return
                    }
                    stub.sessionCompat.setQueue(resultList)
                }
            }
            else -> {
                // This branch covers every type other than 0, 1 and 2, handing client, completion
                // source, context, component provider and metadata provider to FirestoreClient.t.
                val completion = second as TaskCompletionSource<*>
                val context = third as Context
                FirestoreClient.t(
                    first as FirestoreClient,
                    completion,
                    context,
                    fourth as ComponentProvider,
                    fifth as GrpcMetadataProvider
                )
            }
        }
    }
}
