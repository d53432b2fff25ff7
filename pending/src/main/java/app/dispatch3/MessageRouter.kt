/*
 * A single Handler subclass whose integer kind picks one of several unrelated message routines,
 * and whose target holds the object that routine casts it to and acts on. dispatchMessage forwards
 * to a wrapped handler for kind 1 and otherwise takes the standard path into handleMessage, which
 * branches on kind and then on message.what. The routines cover messenger client registration,
 * draining queued broadcast batches, dialog button clicks, queueing codec input buffers, key and
 * provisioning responses, session callbacks and platform result replies. target is cast without
 * checks, so it must match the type each kind expects or the cast throws.
 */
package app.dispatch3

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.util.Pair
import app.broadcast.ReceiverEntry
import app.broadcast.ReceiverHolder
import app.codec.CodecBuffer
import app.codec.CodecWrapper
import app.download.DownloadListener
import app.download.DownloadManager
import app.download.DownloadTask
import app.helpers.Batch
import coil3.ImageLoader.Builder
import app.platform.ResultBinder
import app.player.MediaSessionHolder
import app.player.PlayerCallback
import app.player.PlayerCommandAction
import app.policy.RetryPolicy
import app.safety.CrashGuard
import app.session.PendingCommand
import com.blankj.utilcode.util.MessengerUtils
import com.google.common.collect.ImmutableList
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.HashSet

class MessageRouter : Handler {
    /**
     * Fixed at construction and read by both dispatchMessage and handleMessage; any value not
     * matched by a listed branch falls to the result-reply routine at the end of handleMessage.
     */
    val kind: Int
    /**
     * Cast to a different type per kind, so the object passed in must match the kind chosen
     * alongside it.
     */
    var target: Any? = null

    /**
     * Leaves target null, so it must be assigned before a message arrives for a kind that casts
     * target.
     */
    constructor(kind: Int) : super() {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Binds to the given looper, so messages are handled on that looper's thread rather than the
     * constructing thread.
     */
    constructor(target: Any?, looper: Looper, kind: Int) : super(looper!!) {
        this.kind = kind
        this.target = target
    }

    /**
     * This constructor fixes kind at 4, so target must be the Builder that unregisters
     * callbacks.
     */
    constructor(looper: Looper, target: Builder) : super(looper) {
        this.kind = 4
        this.target = target
    }

    /**
     * Only what 1 is handled, and every other value is ignored; obj must be a PendingCommand.
     */
    private fun handleCallback(message: Message) {
        if (message.what == 1) {
            val callback = this.target as android.support.v4.media.session.j_2
            val session: android.support.v4.media.session.l?
            val handler: MessageRouter?
            synchronized(callback.a) {
                session = callback.d.get() as android.support.v4.media.session.l?
                handler = callback.e
            }
            // Stops when the session reference has been cleared, when this callback is no longer
            // the one the session's b() returns, or when there is no handler.
            if (session == null || callback !== session.b() || handler == null) {
                return
            }
            // The command is passed to f before the callback runs and null is passed after it,
            // bracketing the call.
            session.f(message.obj as PendingCommand)
            callback.a(session, handler)
            session.f(null)
        }
    }

    /**
     * obj is a Pair of the request and its result, where the result is either an Exception or the
     * response bytes; what 0 is a provisioning response and what 1 a key response.
     */
    private fun handleResult(message: Message) {
        val obj = message.obj as Pair<*, *>
        val first = obj.first
        val second = obj.second
        val what = message.what
        if (what != 0) {
            if (what == 1) {
                val task = this.target as DownloadTask
                // The identity check drops responses to requests that are no longer the pending
                // one, and responses that arrive after the task has stopped being active.
                if (first === task.pendingKeyRequest && task.isActive()) {
                    task.pendingKeyRequest = null
                    if (second is Exception) {
                        task.handleError(second, false)
                    } else {
                        try {
                            val response = task.drm.submitKeyResponse(task.sessionId, second as ByteArray)
                            // keySetId is replaced only when it was already non-null and the
                            // response is non-empty, so an empty or null response keeps the
                            // existing id.
                            if (task.keySetId != null && response != null && response.size != 0) {
                                task.keySetId = response
                            }
                            // State 4 is the state that kind 8 requires before it will renew a
                            // license for this task.
                            task.state = 4
                            RetryPolicy(20)
                            val eventListeners = task.eventListeners
                            val listeners: Set<*>
                            // Only the set reference is taken under the lock, and listeners are
                            // notified outside it.
                            synchronized(eventListeners.lock) {
                                listeners = eventListeners.listeners
                            }
                            for (listener in listeners) {
                                (listener as DownloadListener).onKeysLoaded()
                            }
                        } catch (e: Exception) {
                            // A failure while applying the response passes true, while an
                            // exception delivered in the pair passes false.
                            task.handleError(e, true)
                        }
                    }
                }
            }
        } else {
            val task = this.target as DownloadTask
            // Provisioning responses are accepted while the task is in state 2 as well as while it
            // is active.
            if (first === task.pendingProvisionRequest && (task.state == 2 || task.isActive())) {
                task.pendingProvisionRequest = null
                val provisioning = task.provisioning
                if (second is Exception) {
                    provisioning.reportError(second, false)
                } else {
                    try {
                        task.drm.submitProvisionResponse(second as ByteArray)
                    } catch (e: Exception) {
                        provisioning.reportError(e, true)
                        // On failure the waiting set is left untouched and no task is resumed.
                        return
                    }
                    provisioning.items = null
                    val waiting = provisioning.payload as HashSet<*>
                    // Copying before clearing means the loop iterates a fixed list even if
                    // requestLicense adds tasks back to the waiting set.
                    val snapshot = ImmutableList.copyOf(waiting)
                    waiting.clear()
                    val iterator = snapshot.iterator()
                    while (iterator.hasNext()) {
                        val pending = iterator.next() as DownloadTask
                        // Only tasks whose open() succeeds go on to request a license.
                        if (pending.open()) {
                            pending.requestLicense(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Queueing failures are stored in pendingError instead of being thrown on this thread.
     */
    private fun handleInputBuffer(message: Message) {
        val wrapper = this.target as CodecWrapper
        var buffer: CodecBuffer? = null
        when (message.what) {
            // 0: queue a plain input buffer, 1: queue a secure input buffer, 2: open the signal
            0 -> {
                val queued = message.obj as CodecBuffer
                buffer = queued
                try {
                    wrapper.codec.queueInputBuffer(queued.index, 0, queued.size, queued.presentationTimeUs, queued.flags)
                } catch (e: RuntimeException) {
                    val error = wrapper.pendingError
                    // The loop ends once any error is set, so only the first failure is kept and
                    // later ones are dropped.
                    while (!error.compareAndSet(null, e) && error.get() == null) {
                    }
                }
            }
            1 -> {
                val queued = message.obj as CodecBuffer
                buffer = queued
                try {
                    // Secure queueing is serialised on one lock shared by every CodecWrapper.
                    synchronized(CodecWrapper.QUEUE_LOCK) {
                        wrapper.codec.queueSecureInputBuffer(queued.index, 0, queued.cryptoInfo, queued.presentationTimeUs, queued.flags)
                    }
                } catch (e: RuntimeException) {
                    val error = wrapper.pendingError
                    while (!error.compareAndSet(null, e) && error.get() == null) {
                    }
                }
            }
            2 -> {
                wrapper.signal.open()
            }
            else -> {
                // An unknown what is recorded as an error whose message is the numeric code, for
                // example "7".
                val error = wrapper.pendingError
                val illegalStateException = IllegalStateException(message.what.toString())
                while (!error.compareAndSet(null, illegalStateException) && error.get() == null) {
                }
            }
        }
        // The buffer is recycled even when queueing threw; what 2 and unknown codes never carry a
        // buffer.
        if (buffer != null) {
            CodecWrapper.recycle(buffer)
        }
    }

    /**
     * For kind 1 any exception from the wrapped handler is printed and swallowed, so the looper
     * keeps running.
     */
    override fun dispatchMessage(message: Message) {
        when (this.kind.toInt()) {
            1 -> {
                // Delegates to the wrapped handler and swallows anything it throws
                try {
                    (this.target as Handler).dispatchMessage(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Every other kind takes the standard path, which runs a posted Runnable or calls
                // handleMessage.
                super.dispatchMessage(message)
            }
        }
    }

    override fun handleMessage(message: Message) {
        when (this.kind.toInt()) {
            0 -> {
                val what = message.what
                // what 0 stores replyTo under arg1, what 1 removes the entry for arg1, what 2
                // handles a client message, and any other what goes to super.
                val service = this.target as MessengerUtils.ServerService
                if (what != 0) {
                    if (what != 1) {
                        if (what != 2) {
                            super.handleMessage(message)
                        } else {
                            service.a(message)
                            val data: Bundle? = message.data
                            if (data != null) {
                                // Nothing is delivered when the bundle has no key or no subscriber
                                // is registered under it.
                                val key = data.getString("MESSENGER_UTILS")
                                // A subscriber registered under the message's key receives the
                                // message data.
                                val subscriber = if (key != null) SubscriberRegistry.subscribers.get(key) else null
                                if (subscriber != null) {
                                    (subscriber as MessengerUtils.MessageCallback).messageCall(data)
                                }
                            }
                        }
                    } else {
                        service.a.remove(message.arg1)
                    }
                } else {
                    service.a.put(message.arg1, message.replyTo)
                }
                return
            }
            1 -> {
                (this.target as Handler).handleMessage(message)
                return
            }
            2 -> {
                if (message.what == 1) {
                    val holder = this.target as ReceiverHolder
                    // Keeps draining until a pass finds no pending batches.
                    while (true) {
                        val batches = synchronized(holder.lock) {
                            val size = holder.pending.size
                            if (size <= 0) {
                                // This return leaves handleMessage entirely, so
                                // super.handleMessage is never reached for what 1.
                                return
                            }
                            val array = arrayOfNulls<Batch>(size)
                            holder.pending.toArray(array)
                            // Clearing under the lock hands batches added during delivery to the
                            // next pass instead of dropping them.
                            holder.pending.clear()
                            array
                        }
                        for (batch in batches) {
                            val entries = batch!!.items as ArrayList<*>
                            val count = entries.size
                            for (i in 0 until count) {
                                val entry = entries[i] as ReceiverEntry
                                // Entries marked dead are skipped, while the others in the same
                                // batch still receive the intent.
                                if (!entry.dead) {
                                    entry.receiver.onReceive(holder.context, batch.payload as Intent)
                                }
                            }
                        }
                    }
                }
                // Reached only for what values other than 1.
                super.handleMessage(message)
                return
            }
            6 -> {
                val what = message.what
                // -1, -2 and -3 are the dialog button ids; the listener gets the dialog from the
                // weak reference, which is null once it has been collected.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        (message.obj as DialogInterface).dismiss()
                    }
                } else {
                    (message.obj as DialogInterface.OnClickListener)
                        .onClick((this.target as WeakReference<*>).get() as DialogInterface?, message.what)
                }
                return
            }
            9 -> {
                handleInputBuffer(message)
            }
            3 -> {
                handleCallback(message)
            }
            8 -> {
                // A null session id is ignored.
                val sessionId = message.obj as ByteArray?
                if (sessionId != null) {
                    val manager = this.target as DownloadManager
                    val iterator = manager.sessions.iterator()
                    while (iterator.hasNext()) {
                        val task = iterator.next() as DownloadTask
                        // verifyState runs on every task visited, up to and including the first
                        // one whose session id matches.
                        task.verifyState()
                        if (Arrays.equals(task.sessionId, sessionId)) {
                            // The first matching task ends the search; only what 2 with the task
                            // in state 4 triggers requestLicense(false), so what 2 in state 3 does
                            // nothing.
                            if (message.what != 2 || task.state != 4) {
                                return
                            }
                            task.requestLicense(false)
                            return
                        }
                    }
                }
                return
            }
            7 -> {
                handleResult(message)
            }
            5 -> {
                val obj = message.obj as PendingCommand
                val holder = this.target as MediaSessionHolder
                // Queued what 1002 messages are removed before the command is scheduled.
                holder.handler.removeMessages(1002)
                holder.schedule(1, PlayerCommandAction(holder, 10), obj)
            }
            4 -> {
                val callback = message.obj as PlayerCallback
                val listenerHolder = this.target as Builder
                // Unregistering still happens when release throws RemoteException, because that
                // exception is ignored.
                if (listenerHolder.isRegistered(callback)) {
                    try {
                        callback.remote.release()
                    } catch (e: RemoteException) {
                    }
                    listenerHolder.unregister(callback)
                }
            }
            else -> {
                // The routine is skipped while CrashGuard reports this handler as crashing, and
                // any Throwable is passed to CrashGuard.handle.
                if (!CrashGuard.isCrashing(this)) {
                    try {
                        if (!CrashGuard.isCrashing(this)) {
                            try {
                                val binder = this.target as ResultBinder
                                // Only replies whose what equals the binder's replyType are
                                // handled, and others are ignored.
                                if (message.what == binder.replyType) {
                                    val data = message.data
                                    // If the bundle carries an error-type string, null is
                                    // delivered instead of the data.
                                    if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                        binder.deliver(null)
                                    } else {
                                        binder.deliver(data)
                                    }
                                    try {
                                        // Unbinding follows delivery, and the
                                        // IllegalArgumentException Android throws for a service
                                        // that is no longer bound is ignored.
                                        binder.context.unbindService(binder)
                                    } catch (e: IllegalArgumentException) {
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handle(e, this)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, this)
                    }
                }
            }
        }
    }
}
