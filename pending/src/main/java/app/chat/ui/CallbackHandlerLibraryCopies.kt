// Library roles that the shrinker merged into app/chat/ui/CallbackHandler.kt (Media3 session legacy stub and
// queue commands, track-selection parameters, DefaultTrackSelector track-info factories, PlaybackStatsListener,
// PlayerWrapper consumers, ExoPlayer error mapping, datatransport Uploader critical sections, Facebook
// auto-logging, download file-ready callback, and onComplete kinds 11/else of Firestore's TransactionRunner),
// cut out of the first commit's file and kept here unchanged. The real libraries are used; this file stays
// out of the build.
package app.chat.ui

import analytics.AnalyticsCollector
import analytics.EventTime
import analytics.MetricsBuilders
import analytics.PlaybackMetricsListener
import analytics.SessionDescriptor
import analytics.StateEventBuilders
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaDescriptionCompat
import android.system.ErrnoException
import android.system.OsConstants
import android.text.TextUtils
import android.util.SparseArray
import audio.AudioInitializationException
import audio.AudioWriteException
import codec.CodecDecoderException
import codec.DecoderInitializationException
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
import common.MediaLoadData
import crash.CrashShield
import datasource.FileDataSourceException
import datasource.HttpDataSourceException
import datasource.InvalidContentTypeException
import datasource.InvalidResponseCodeException
import datasource.UdpDataSourceException
import drm.DrmSessionException
import drm.MissingSchemeDataException
import drm.UnsupportedDrmException
import errors.ErrorInfo
import holders.ValueHolder
import media.DrmInitData
import media.EventFlags
import media.Format
import media.MediaConstants
import media.ParserException
import app.player.Player
import media.TimelineWindow
import media.TrackGroup
import media.TrackGroupInfo
import media.TrackSelectionOverride
import media.TrackSelectionParameters
import sdk.SdkCore
import sdk.UserSettingsManager
import session.ControllerInfo
import session.ControllerPlayerOperation
import session.FutureResultCallback
import session.MediaSessionLegacyStub
import session.PlayerWrapper
import session.SessionCommandData
import session.SessionImpl
import session.SessionPlayerOperation
import session.SessionResult
import session.SessionStub
import session.SessionTask
import settings.AppSettings
import tasks.AppIdTask
import tracking.AutoLoggingManager
import trackselection.TextTrackInfo
import trackselection.TrackSelectorParameters
import trackselection.VideoTrackInfo
import transfer.DownloadRequest
import transfer.SlaveDownload
import util.Logger
import util.NetworkEvents
import util.NetworkTypeObserver
import util.Utils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID

    /**
     * Secondary constructor for the legacy-session command case: it always sets kind 4 and stores
     * extras as payload; the command argument is not kept.
     */
    constructor(stub: MediaSessionLegacyStub, command: SessionCommandData, extras: Bundle?) : this(4, stub, extras)

    /**
     * Kind 4 forwards a custom command to the session; every other kind removes a queue item by
     * media ID.
     */
    override fun run(controller: ControllerInfo) {
        when (kind) {
            4 -> {
                val extras = payload as Bundle?
                val stub = owner as MediaSessionLegacyStub
                // A null extras bundle only creates an unused local empty bundle here;
                // handleCommand is called the same way either way.
                if (extras == null) {
                    val bundle = Bundle.EMPTY
                }
                stub.sessionImpl.handleCommand()
                return
            }
            else -> {
                val stub = owner as MediaSessionLegacyStub
                // The description's field a is used as the media ID. A payload that is not a
                // MediaDescriptionCompat fails this cast.
                val mediaId = (payload as MediaDescriptionCompat).a
                // An empty or null media ID is logged and ignored rather than removing anything.
                if (TextUtils.isEmpty(mediaId)) {
                    Logger.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null")
                } else {
                    // The player is read from the session when the command arrives, so removal
                    // acts on the player the session holds at that moment.
                    val player = stub.sessionImpl.player
                    // 17: command for reading the timeline
                    if (player.isCommandAvailable(17)) {
                        val timeline = player.currentTimeline()
                        // One TimelineWindow is reused for every getWindow call, and each call
                        // overwrites it. Only its mediaItem is read before the next call.
                        val window = TimelineWindow()
                        // Only the first window whose media ID matches is removed; later
                        // duplicates stay in the timeline.
                        for (i in 0 until timeline.getWindowCount()) {
                            // TextUtils.equals treats two nulls as equal, but mediaId is non-empty
                            // here. So a window whose media ID is null never matches.
                            if (TextUtils.equals(timeline.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
                                // Removing by index i is consistent because the method returns
                                // right away, before any later index could shift.
                                player.removeMediaItem(i)
                                return
                            }
                        }
                        // When no window matches, nothing is removed and no warning is logged.
                        return
                    }
                    // This is reached only when command 17 is unavailable, and the queue is left
                    // as it was.
                    Logger.warn(
                        "MediaSessionLegacyStub",
                        "Can't remove item by id without availabe COMMAND_GET_TIMELINE"
                    )
                }
                return
            }
        }
    }

    /**
     * Rewrites track-selection overrides so they refer to the player's own track groups before
     * applying the parameters.
     */
    override fun accept(target: Any?) {
        val player = target as PlayerWrapper
        val stub = owner as SessionStub
        var parameters = payload as TrackSelectionParameters
        val overrides: ImmutableMap<*, *> = parameters.overrides
        // With no overrides the incoming parameters go to the player unchanged.
        if (!overrides.isEmpty()) {
            // clearOverrides empties the builder so that every override is added back, mapped or
            // not, in the map's iteration order.
            val builder = parameters.buildUpon().clearOverrides()
            val iterator = overrides.values.iterator()
            while (iterator.hasNext()) {
                val override = iterator.next() as TrackSelectionOverride
                // Only the override's group can change. Its track indices are carried over as they
                // are.
                val group = override.trackGroup
                // Looks up the player-side group through the inverse of the id map, turning the
                // controller-facing group id back into the player's group.
                val mapped = stub.trackGroupIdMap.inverse()[group.id] as TrackGroup?
                if (mapped != null && override.trackGroup.length == mapped.length) {
                    // The player's group replaces the original only when both have the same number
                    // of tracks, so the existing track indices still point inside it.
                    builder.addOverride(TrackSelectionOverride(mapped, override.trackIndices))
                    continue
                }
                // An override with no mapping, or with a group length that differs, is kept as it
                // arrived.
                builder.addOverride(override)
            }
            // Parameters are rebuilt only when there were overrides, so parameters without any
            // reach the player as the same instance.
            parameters = builder.build()
        }
        player.setTrackSelectionParameters(parameters)
    }

    /**
     * Stores the request and file on the download before running onReady, so the callback sees
     * both fields set.
     */
    override fun onFileReady(file: File) {
        val slave = owner as SlaveDownload
        slave.request = payload as DownloadRequest
        slave.file = file
        // onReady is read into a local once, so the null check and the call see the same value
        // even if the field changes in between.
        val onReady = slave.onReady
        onReady?.run()
    }

    /**
     * Kind 17 builds video track infos with a viewport check; every other kind builds text track
     * infos.
     */
    override fun create(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): ImmutableList<*> {
        when (kind) {
            17 -> {
                // The payload array must have an entry at rendererIndex, and that entry is shared
                // by every track info built below.
                val mixedMimeSupport = (payload as IntArray)[rendererIndex]
                val parameters = owner as TrackSelectorParameters
                val viewportWidth = parameters.viewportWidth
                // Int.MAX_VALUE means "no viewport limit"; it stays that way unless both viewport
                // dimensions are set.
                var maxVideoPixels = Int.MAX_VALUE
                if (viewportWidth != Int.MAX_VALUE) {
                    val viewportHeight = parameters.viewportHeight
                    if (viewportHeight != Int.MAX_VALUE) {
                        // Finds the smallest pixel count among tracks that still fill at least 98%
                        // of the viewport-fitted size in both dimensions.
                        for (trackIndex in 0 until group.length) {
                            val format = group.formats[trackIndex]
                            val width = format.width
                            // Tracks with unknown (non-positive) width or height cannot be fitted
                            // and are skipped.
                            if (width > 0) {
                                val height = format.height
                                if (height > 0) {
                                    val fitWidth: Int
                                    val fitHeight: Int
                                    // Swap the viewport when the video's orientation differs from it
                                    if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        // Example: a 1080x1920 portrait track and a 1920x1080
                                        // landscape viewport, with orientation change allowed, are
                                        // fitted into a 1080 wide by 1920 high box.
                                        fitHeight = viewportWidth
                                        fitWidth = viewportHeight
                                    } else {
                                        fitWidth = viewportWidth
                                        fitHeight = viewportHeight
                                    }
                                    // Cross-multiplied to compare aspect ratios without division:
                                    // widthProduct >= heightProduct means the video is relatively
                                    // wider than the fit box, so width is the limiting side.
                                    // Example: 1920x1080 into 1280x1280 gives 2457600 >= 1382400,
                                    // so the size is 1280 x ceil(1382400/1920) = 720.
                                    val widthProduct = width * fitHeight
                                    val heightProduct = height * fitWidth
                                    val maxSize: Point
                                    if (widthProduct >= heightProduct) {
                                        // Ceiling division keeps the scaled side from rounding
                                        // below the true fitted size.
                                        val scaledHeight = Utils.ceilDivide(heightProduct, width)
                                        maxSize = Point(fitWidth, scaledHeight)
                                    } else {
                                        // Example: a 1080x1920 track fitted into 1280x1280 gives
                                        // widthProduct 1382400 < heightProduct 2457600. The size
                                        // is therefore ceil(1382400/1920) = 720 wide by 1280 high.
                                        val scaledWidth = Utils.ceilDivide(widthProduct, height)
                                        maxSize = Point(scaledWidth, fitHeight)
                                    }
                                    val formatWidth = format.width
                                    // The pixel count uses the track's own dimensions, not the
                                    // fitted box, so the limit ends up as the size of the smallest
                                    // real track that qualifies.
                                    val pixelCount = formatWidth * height
                                    // The 0.98 factor lets tracks slightly smaller than the fitted
                                    // size still count as filling the viewport.
                                    if (formatWidth >= (maxSize.x * 0.98f).toInt() && height >= (maxSize.y * 0.98f).toInt() && pixelCount < maxVideoPixels) {
                                        // Example: for a fitted 1280x720 the thresholds are 1254
                                        // and 705. A 1280x720 track passes and sets the limit to
                                        // 921600. A 1920x1080 track also passes but does not lower
                                        // it.
                                        maxVideoPixels = pixelCount
                                    }
                                }
                            }
                        }
                    }
                }
                // The limit is applied in a second pass, so every track is judged against the
                // final smallest qualifying size rather than a running value.
                val builder = ImmutableList.builder<Any>()
                for (trackIndex in 0 until group.length) {
                    val pixelCount = group.formats[trackIndex].pixelCount()
                    // With no limit every track qualifies; otherwise tracks with unknown pixel
                    // count (-1) are treated as outside the viewport.
                    val withinViewport = maxVideoPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxVideoPixels
                    val support = formatSupport[trackIndex]
                    // Infos are added in track order, so each list position equals its track
                    // index.
                    builder.add(VideoTrackInfo(rendererIndex, group, trackIndex, parameters, support, mixedMimeSupport, withinViewport))
                }
                return builder.build()
            }
            else -> {
                val builder = ImmutableList.builder<Any>()
                for (trackIndex in 0 until group.length) {
                    val support = formatSupport[trackIndex]
                    // owner and payload are cast again on every iteration, but they are the same
                    // objects each time.
                    val parameters = owner as TrackSelectorParameters
                    // The nullable cast allows a handler built without a selected audio language.
                    val selectedAudioLanguage = payload as String?
                    builder.add(TextTrackInfo(rendererIndex, group, trackIndex, parameters, support, selectedAudioLanguage))
                }
                return builder.build()
            }
        }
    }

    /**
     * Runs once per batch of player events: first updates playback sessions, then derives metrics
     * such as DRM type, errors, track formats, network type and playback state, reporting only
     * values that changed.
     */
    override fun onIterationFinished(target: Any?, events: EventFlags) {
        // owner, payload and target must be the collector, the player and the listener. A handler
        // built with other types fails here, before any event is read.
        val collector = owner as AnalyticsCollector
        val player = payload as Player
        val listener = target as PlaybackMetricsListener
        // Each flag in the batch is looked up here. A flag with no recorded EventTime fails the
        // non-null cast below.
        val eventTimes = collector.eventTimes
        // Captures each event's time before any session updates, so later steps use the times
        // recorded for this batch.
        val eventTimesForEvents = SparseArray<EventTime>(events.flags.size())
        for (i in 0 until events.flags.size()) {
            val event = events.get(i)
            val eventTime = eventTimes.get(event) as EventTime
            eventTimesForEvents.append(event, eventTime)
        }
        // An empty batch reports nothing.
        if (events.flags.size() != 0) {
            for (i in 0 until events.flags.size()) {
                val event = events.get(i)
                // The !! holds because every flag of the batch was copied into eventTimesForEvents
                // in the loop above.
                val eventTime = eventTimesForEvents.get(event)!!
                // Event 0 rebuilds sessions against the new timeline under the session manager's
                // lock; event 11 handles a discontinuity; other events only update sessions.
                if (event == 0) {
                    val sessionManager = listener.sessionManager
                    synchronized(sessionManager) {
                        // checkNotNull throws IllegalStateException when no session listener is
                        // set, before the current timeline is replaced.
                        checkNotNull(sessionManager.sessionListener)
                        // The previous timeline is kept so that each session can be resolved from
                        // it into the new one.
                        val previousTimeline = sessionManager.currentTimeline
                        sessionManager.currentTimeline = eventTime.timeline
                        // An explicit iterator is used so sessions can be removed through
                        // iterator.remove while the map is being walked.
                        val iterator = sessionManager.sessions.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next() as SessionDescriptor
                            // A session stays unless it fails to resolve in the new timeline or
                            // has finished at this event time; removed sessions that were created
                            // are reported as finished.
                            if (session.resolveToNewTimeline(previousTimeline, sessionManager.currentTimeline) && !session.isFinishedAt(eventTime)) {
                                continue
                            }
                            iterator.remove()
                            if (session.isCreated) {
                                // Clears the current session id before notifying the listener, so
                                // the finished session is no longer current.
                                if (session.sessionId == sessionManager.currentSessionId) {
                                    sessionManager.currentSessionId = null
                                }
                                // The session is already out of the map when the listener is told
                                // that it finished.
                                sessionManager.sessionListener.onSessionFinished(eventTime, session.sessionId)
                            }
                        }
                        // Picks the current session only after stale sessions are removed.
                        sessionManager.updateCurrentSession(eventTime)
                    }
                } else if (event == 11) {
                    // The discontinuity reason comes from the listener's stored field, not from
                    // the event time.
                    listener.sessionManager.updateSessionsWithDiscontinuity(eventTime, listener.discontinuityReason)
                } else {
                    listener.sessionManager.updateSessions(eventTime)
                }
            }
            // One elapsed-realtime reading is shared by every report in this batch, so they all
            // carry the same time since creation.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The !! below holds because flag 0's time was captured in the first loop whenever
            // flag 0 is in the batch.
            if (events.flags.get(0)) {
                val eventTime = eventTimesForEvents.get(0)!!
                if (listener.metricsBuilder != null) {
                    listener.updateTimelineMetadata(eventTime.timeline, eventTime.mediaPeriodId)
                }
            }
            // Event 2 reports the DRM type from the first selected track format that carries DRM
            // init data, but only while a metrics builder exists.
            if (events.flags.get(2) && listener.metricsBuilder != null) {
                val iterator = player.getCurrentTracks().groups.iterator()
                var drmInitData: DrmInitData? = null
                // The labelled break leaves both loops at the first selected format that carries
                // DRM data. A selected format without DRM data does not stop the search.
                search@ while (iterator.hasNext()) {
                    val trackGroup = iterator.next() as TrackGroupInfo
                    for (i in 0 until trackGroup.length) {
                        if (trackGroup.trackSelected[i]) {
                            drmInitData = trackGroup.mediaTrackGroup.formats[i].drmInitData
                            if (drmInitData != null) {
                                break@search
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    val builder = listener.metricsBuilder as PlaybackMetrics.Builder
                    // 1 is used when no scheme matches Widevine, PlayReady or ClearKey; the first
                    // recognised scheme wins.
                    var drmType = 1
                    // Example: scheme data listed as ClearKey then Widevine gives 6, because
                    // ClearKey is met first.
                    for (index in 0 until drmInitData.schemeDataCount) {
                        val uuid: UUID = drmInitData.schemeDatas[index].uuid
                        if (uuid == MediaConstants.WIDEVINE_UUID) {
                            drmType = 3
                            break
                        } else if (uuid == MediaConstants.PLAYREADY_UUID) {
                            drmType = 2
                            break
                        } else if (uuid == MediaConstants.CLEARKEY_UUID) {
                            drmType = 6
                            break
                        }
                    }
                    // When no selected format carries DRM data, the builder's DRM type is left
                    // untouched.
                    MetricsBuilders.setDrmType(builder, drmType)
                }
            }
            if (events.flags.get(1011)) {
                // The count grows by one for each batch that contains flag 1011.
                listener.audioUnderruns++
            }
            // A pending player error is turned into an error code and sub-code, reported once,
            // then cleared.
            val error = listener.pendingPlayerError
            if (error != null) {
                // ioErrorType 4 affects only content-type and parser errors, which then give 10
                // instead of 11.
                val isManifestError = listener.ioErrorType == 4
                val errorCode = error.errorCode
                val errorInfo: ErrorInfo
                // Error code 1001 is mapped directly without inspecting the cause.
                if (errorCode == 1001) {
                    // Code 1001 never reads the cause, so a null cause does not matter for it.
                    errorInfo = ErrorInfo(20, 0)
                } else {
                    val isRendererError = error.type == 1
                    val rendererFormatSupport = error.rendererFormatSupport
                    // Every error other than code 1001 must carry a cause, or this throws
                    // NullPointerException.
                    val cause = error.cause!!
                    val isIoError = cause is IOException
                    // 27 is the fallback DRM code when the platform category matches none of
                    // 6002–6005.
                    var drmErrorCode = 27
                    if (isIoError) {
                        // A bad response code keeps the HTTP status as its sub-code, so a 404
                        // gives (5, 404).
                        if (cause is InvalidResponseCodeException) {
                            errorInfo = ErrorInfo(5, cause.responseCode)
                        } else if (cause !is InvalidContentTypeException && cause !is ParserException) {
                            val isHttpError = cause is HttpDataSourceException
                            // IO causes that are neither HTTP nor UDP data-source errors are
                            // sorted by error code and then cause type. HTTP and UDP errors go to
                            // the network checks further down.
                            if (!isHttpError && cause !is UdpDataSourceException) {
                                if (errorCode == 1002) {
                                    errorInfo = ErrorInfo(21, 0)
                                } else if (cause is DrmSessionException) {
                                    val drmCause = cause.cause!!
                                    val sdkInt = Utils.SDK_INT
                                    // Each platform DRM check is gated on the SDK level where that
                                    // exception type is available.
                                    if (sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException) {
                                        // The code parsed from the diagnostics becomes the
                                        // sub-code, and its category picks the main code. Example:
                                        // category 6004 gives 25.
                                        val platformCode = Utils.errorCodeFromDiagnostics(drmCause.diagnosticInfo)
                                        when (Utils.mediaDrmErrorCategory(platformCode)) {
                                            6002 -> drmErrorCode = 24
                                            6003 -> drmErrorCode = 28
                                            6004 -> drmErrorCode = 25
                                            6005 -> drmErrorCode = 26
                                        }
                                        errorInfo = ErrorInfo(drmErrorCode, platformCode)
                                    } else if (sdkInt >= 23 && drmCause is MediaDrmResetException) {
                                        // Every check from here on gives a fixed main code with
                                        // sub-code 0. A DRM cause that matches none of them gives
                                        // 30.
                                        errorInfo = ErrorInfo(27, 0)
                                    } else if (sdkInt >= 18 && drmCause is NotProvisionedException) {
                                        errorInfo = ErrorInfo(24, 0)
                                    } else if (sdkInt >= 18 && drmCause is DeniedByServerException) {
                                        errorInfo = ErrorInfo(29, 0)
                                    } else if (drmCause is UnsupportedDrmException) {
                                        errorInfo = ErrorInfo(23, 0)
                                    } else if (drmCause is MissingSchemeDataException) {
                                        errorInfo = ErrorInfo(28, 0)
                                    } else {
                                        errorInfo = ErrorInfo(30, 0)
                                    }
                                } else if (cause is FileDataSourceException && cause.cause is FileNotFoundException) {
                                    // The enclosing condition already proved that cause.cause is a
                                    // FileNotFoundException, so the !! holds. A null nested cause
                                    // fails the ErrnoException test and gives 31.
                                    val fileCause = cause.cause!!
                                    val errnoCause = fileCause.cause
                                    // EACCES on a missing-file cause is reported as 32 instead of
                                    // the general 31.
                                    if (Utils.SDK_INT >= 21 && errnoCause is ErrnoException && errnoCause.errno == OsConstants.EACCES) {
                                        errorInfo = ErrorInfo(32, 0)
                                    } else {
                                        errorInfo = ErrorInfo(31, 0)
                                    }
                                } else {
                                    // An IO cause that is not network related and matches none of
                                    // the checks above gives 9.
                                    errorInfo = ErrorInfo(9, 0)
                                }
                            } else if (NetworkTypeObserver.getInstance(listener.context).getNetworkType() == 1) {
                                // No network connection
                                errorInfo = ErrorInfo(3, 0)
                            } else {
                                // This is reached for HTTP or UDP errors while a network is
                                // present. Unknown host and timeout causes are checked before the
                                // HTTP error type.
                                val networkCause = cause.cause
                                if (networkCause is UnknownHostException) {
                                    errorInfo = ErrorInfo(6, 0)
                                } else if (networkCause is SocketTimeoutException) {
                                    errorInfo = ErrorInfo(7, 0)
                                } else if (isHttpError && (cause as HttpDataSourceException).type == 1) {
                                    errorInfo = ErrorInfo(4, 0)
                                } else {
                                    // An HTTP error of a type other than 1, or a UDP error, with
                                    // neither nested cause gives 8.
                                    errorInfo = ErrorInfo(8, 0)
                                }
                            }
                        } else {
                            errorInfo = ErrorInfo(if (isManifestError) 10 else 11, 0)
                        }
                    } else if (isRendererError && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                        // Renderer errors are sorted by format support before their cause, so a
                        // renderer error with support 3 gives 15 even when its cause is a decoder
                        // failure.
                        errorInfo = ErrorInfo(35, 0)
                    } else if (isRendererError && rendererFormatSupport == 3) {
                        errorInfo = ErrorInfo(15, 0)
                    } else if (isRendererError && rendererFormatSupport == 2) {
                        errorInfo = ErrorInfo(23, 0)
                    } else if (cause is DecoderInitializationException) {
                        // Both decoder failure types keep the code parsed from their diagnostics
                        // as the sub-code, and differ only in the main code, 13 or 14.
                        val platformCode = Utils.errorCodeFromDiagnostics(cause.diagnosticInfo)
                        errorInfo = ErrorInfo(13, platformCode)
                    } else if (cause is CodecDecoderException) {
                        val platformCode = Utils.errorCodeFromDiagnostics(cause.diagnosticInfo)
                        errorInfo = ErrorInfo(14, platformCode)
                    } else if (cause is OutOfMemoryError) {
                        // Out-of-memory shares code 14 with decoder failures, but with sub-code 0.
                        errorInfo = ErrorInfo(14, 0)
                    } else if (cause is AudioInitializationException) {
                        // Audio failures carry the track state or the write error code as their
                        // sub-code.
                        errorInfo = ErrorInfo(17, cause.audioTrackState)
                    } else if (cause is AudioWriteException) {
                        errorInfo = ErrorInfo(18, cause.errorCode)
                    } else if (Utils.SDK_INT >= 16 && cause is MediaCodec.CryptoException) {
                        // The crypto error code is both the sub-code and the input to the category
                        // lookup. drmErrorCode is still 27 here, which is used when the category
                        // is none of 6002 to 6005.
                        val cryptoErrorCode = cause.errorCode
                        when (Utils.mediaDrmErrorCategory(cryptoErrorCode)) {
                            6002 -> drmErrorCode = 24
                            6003 -> drmErrorCode = 28
                            6004 -> drmErrorCode = 25
                            6005 -> drmErrorCode = 26
                        }
                        errorInfo = ErrorInfo(drmErrorCode, cryptoErrorCode)
                    } else {
                        // Non-IO causes that match nothing above fall back to 22. This includes
                        // renderer errors whose format support is outside 0 to 3.
                        errorInfo = ErrorInfo(22, 0)
                    }
                }
                // The error time is measured from the listener's start time on the same
                // elapsed-realtime clock.
                listener.playbackSession.reportPlaybackErrorEvent(
                    MetricsBuilders.newErrorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                        .setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(error).build()
                )
                // This flag is also set when a state event is reported further down.
                listener.reportedEventsForCurrentSession = true
                listener.pendingPlayerError = null
            }
            // On track change, a track type that is no longer present clears its current format
            // and reports the change with a null format.
            if (events.flags.get(2)) {
                // Tracks are read from the player when the batch is handled.
                val tracks = player.getCurrentTracks()
                val hasVideo = tracks.containsType(2)
                val hasAudio = tracks.containsType(1)
                val hasText = tracks.containsType(3)
                // When the tracks contain none of the three types, the current formats are all
                // left as they are.
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !Utils.areEqual(listener.currentVideoFormat, null)) {
                        // The reason is 1 only when the current format was null, but that path is
                        // only entered when it is non-null, so this always yields 0.
                        val reason = if (listener.currentVideoFormat == null) 1 else 0
                        listener.currentVideoFormat = null
                        // The first argument of reportTrackChange is 1 for video, 0 for audio and
                        // 2 for text, matching the pending-format blocks below.
                        listener.reportTrackChange(1, elapsedRealtime, null, reason)
                    }
                    if (!hasAudio && !Utils.areEqual(listener.currentAudioFormat, null)) {
                        val reason = if (listener.currentAudioFormat == null) 1 else 0
                        listener.currentAudioFormat = null
                        listener.reportTrackChange(0, elapsedRealtime, null, reason)
                    }
                    if (!hasText && !Utils.areEqual(listener.currentTextFormat, null)) {
                        val reason = if (listener.currentTextFormat == null) 1 else 0
                        listener.currentTextFormat = null
                        listener.reportTrackChange(2, elapsedRealtime, null, reason)
                    }
                }
            }
            // A pending format is applied only when canReport accepts it; otherwise it is kept for
            // a later batch.
            if (listener.canReport(listener.pendingVideoFormat)) {
                val format = listener.pendingVideoFormat!!.first as Format
                // A video format with unknown height (-1) is neither reported nor cleared, so it
                // stays pending.
                if (format.height != -1) {
                    if (!Utils.areEqual(listener.currentVideoFormat, format)) {
                        val reason = if (listener.currentVideoFormat == null) 1 else 0
                        listener.currentVideoFormat = format
                        listener.reportTrackChange(1, elapsedRealtime, format, reason)
                    }
                    // The pending value is cleared even when the format is unchanged, so the same
                    // format is not checked again in the next batch.
                    listener.pendingVideoFormat = null
                }
            }
            if (listener.canReport(listener.pendingAudioFormat)) {
                val format = listener.pendingAudioFormat!!.first as Format
                // Audio and text have no height check, so once canReport accepts them they are
                // always applied and cleared.
                if (!Utils.areEqual(listener.currentAudioFormat, format)) {
                    val reason = if (listener.currentAudioFormat == null) 1 else 0
                    listener.currentAudioFormat = format
                    listener.reportTrackChange(0, elapsedRealtime, format, reason)
                }
                listener.pendingAudioFormat = null
            }
            if (listener.canReport(listener.pendingTextFormat)) {
                val format = listener.pendingTextFormat!!.first as Format
                if (!Utils.areEqual(listener.currentTextFormat, format)) {
                    val reason = if (listener.currentTextFormat == null) 1 else 0
                    listener.currentTextFormat = format
                    listener.reportTrackChange(2, elapsedRealtime, format, reason)
                }
                listener.pendingTextFormat = null
            }
            // Maps the observed network type to the metrics network type
            val networkType = when (NetworkTypeObserver.getInstance(listener.context).getNetworkType()) {
                // Example: observed type 7 maps to 3 and observed type 1 maps to 9. Unlisted
                // types, such as 6 or 8, map to 1.
                0 -> 0
                1 -> 9
                2 -> 2
                3 -> 4
                4 -> 5
                5 -> 6
                7 -> 3
                9 -> 8
                10 -> 7
                else -> 1
            }
            // A network event is reported only when the mapped type changes.
            if (networkType != listener.currentNetworkType) {
                listener.currentNetworkType = networkType
                listener.playbackSession.reportNetworkEvent(
                    NetworkEvents.newBuilder().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build()
                )
            }
            // The seeking flag stays set only while the player is in state 2.
            if (player.getPlaybackState() != 2) {
                listener.isSeeking = false
            }
            // A fatal error is cleared once the player has no error and set only when event 10 is
            // in this batch.
            if (player.getPlayerError() == null) {
                listener.hasFatalError = false
            } else if (events.flags.get(10)) {
                listener.hasFatalError = true
            }
            // The state is read after the seeking and fatal-error flags are settled above, so the
            // priority checks see their updated values.
            val playerState = player.getPlaybackState()
            // Priority order: seeking, fatal error, ended, then the buffering and ready states;
            // state 1 only counts as 12 after something else has been reported, and any other case
            // keeps the previous state.
            var newPlaybackState = 10
            // Example: player state 3 with playWhenReady true and suppression reason 0 gives 3.
            // The same player state while seeking gives 5.
            if (listener.isSeeking) {
                newPlaybackState = 5
            } else if (listener.hasFatalError) {
                newPlaybackState = 13
            } else if (playerState == 4) {
                newPlaybackState = 11
            } else if (playerState == 2) {
                val currentState = listener.currentPlaybackState
                // Buffering straight from state 0 or 2 stays 2; after other states it is 7 when
                // paused and 6 when playing unsuppressed; a suppressed buffering keeps the default
                // 10.
                if (currentState != 0 && currentState != 2) {
                    // Example: buffering that follows state 3 with playWhenReady false gives 7.
                    if (!player.getPlayWhenReady()) {
                        newPlaybackState = 7
                    } else if (player.getPlaybackSuppressionReason() == 0) {
                        newPlaybackState = 6
                    }
                } else {
                    newPlaybackState = 2
                }
            } else if (playerState == 3) {
                if (!player.getPlayWhenReady()) {
                    newPlaybackState = 4
                } else if (player.getPlaybackSuppressionReason() != 0) {
                    newPlaybackState = 9
                } else {
                    newPlaybackState = 3
                }
            } else if (playerState == 1 && listener.currentPlaybackState != 0) {
                // Player state 1 while the current state is still 0 skips this branch, so the
                // state stays 0.
                newPlaybackState = 12
            } else {
                newPlaybackState = listener.currentPlaybackState
            }
            // The state event is reported only when the state changes.
            if (listener.currentPlaybackState != newPlaybackState) {
                listener.currentPlaybackState = newPlaybackState
                listener.reportedEventsForCurrentSession = true
                // State, error and network events all measure time from the listener's start time
                // on the same clock.
                listener.playbackSession.reportPlaybackStateEvent(
                    StateEventBuilders.newStateEventBuilder().setState(listener.currentPlaybackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build()
                )
            }
            // Event 1028 finishes every session, after this batch's metrics have been reported.
            if (events.flags.get(1028)) {
                val sessionManager = listener.sessionManager
                // The !! holds because flag 1028 is in the batch, so its time was captured in the
                // first loop.
                val eventTime = eventTimesForEvents.get(1028)!!
                sessionManager.finishAllSessions(eventTime)
            }
        }
    }

    /**
     * Both kinds return -100 at once for a released session; otherwise they chain the wrapped
     * task's future into a result callback, using the session operation with flag 0 for kind 7 and
     * the controller operation with flag 1 for the others.
     */
    override fun run(sessionImpl: SessionImpl, controller: ControllerInfo, sequenceNumber: Int): Any? {
        // -100: the session is already released
        return when (kind) {
            // The released check comes before the wrapped task runs, so a released session never
            // starts that task.
            7 -> if (sessionImpl.isReleased()) Futures.immediateFuture(SessionResult(-100))
            else Utils.transformAsync(
                (owner as SessionTask).run(sessionImpl, controller, sequenceNumber) as ListenableFuture<*>,
                FutureResultCallback(sessionImpl, controller, payload as SessionPlayerOperation, 0)
            )
            else -> if (sessionImpl.isReleased()) Futures.immediateFuture(SessionResult(-100))
            else Utils.transformAsync(
                (owner as SessionTask).run(sessionImpl, controller, sequenceNumber) as ListenableFuture<*>,
                FutureResultCallback(sessionImpl, controller, payload as ControllerPlayerOperation, 1)
            )
        }
    }

    /**
     * Kind 9 passes the event list to the uploader; other kinds pass the event-count map.
     */
    override fun execute(): Any? {
        return when (kind) {
            9 -> {
                // The payload type must match the kind. A kind 9 handler built with a map payload
                // fails this cast.
                val events = payload as Iterable<*>
                Uploader.e(owner as Uploader, events)
            }
            else -> {
                val eventCounts = payload as HashMap<*, *>
                Uploader.h(owner as Uploader, eventCounts)
            }
        }
    }

    /**
     * Starts auto logging at most once, and only when both the app feature flag and the user
     * setting are enabled.
     */
    fun startIfEnabled() {
        // CrashShield skips work for classes it has marked as crashing; any throwable is handed to
        // it instead of propagating.
        if (CrashShield.isObjectCrashing(AutoLoggingManager::class.java)) {
            return
        }
        try {
            // Both casts sit inside the try, so a wrong type is handed to CrashShield instead of
            // being thrown to the caller.
            val appId = payload as String
            val settings = owner as AppSettings?
            var settingEnabled = false
            // A null settings object counts as the feature being disabled.
            val featureEnabled = settings != null && settings.featureEnabled
            // When UserSettingsManager is marked as crashing, the setting is never read and stays
            // false.
            if (!CrashShield.isObjectCrashing(UserSettingsManager::class.java)) {
                try {
                    UserSettingsManager.ensureInitialized()
                    // Failing to read the user setting leaves it false, so auto logging does not
                    // start.
                    settingEnabled = UserSettingsManager.autoLogSetting.isEnabled()
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, UserSettingsManager::class.java)
                }
            }
            if (featureEnabled && settingEnabled) {
                val manager = AutoLoggingManager
                // The outer guard checks the AutoLoggingManager class, while this check tests the
                // manager object itself.
                if (CrashShield.isObjectCrashing(manager)) {
                    return
                }
                try {
                    if (AutoLoggingManager.started) {
                        return
                    }
                    // The started flag is set before the task is submitted, so a repeat call
                    // returns early even if the task has not run yet.
                    AutoLoggingManager.started = true
                    // The task is handed to the SDK executor, so this method returns without
                    // waiting for it to run.
                    SdkCore.getExecutor().execute(AppIdTask(appId, 1))
                    return
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, manager)
                    return
                }
            }
            return
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, AutoLoggingManager::class.java)
        }
    }

    /**
     * Stores the load's format as pending for its track type, tagged with the session it belongs
     * to; loads with no media period are ignored.
     */
    override fun invoke(target: Any?) {
        val listener = target as PlaybackMetricsListener
        val eventTime = owner as EventTime
        val mediaPeriodId = eventTime.mediaPeriodId
        if (mediaPeriodId != null) {
            val loadData = payload as MediaLoadData
            val format = loadData.trackFormat as Format
            val timeline = eventTime.timeline
            val sessionId = listener.sessionManager.sessionIdFor(timeline, mediaPeriodId)
            // Each load overwrites the pending format for its track type, so only the latest load
            // before a batch is considered.
            val pendingFormat = ValueHolder(20, format, sessionId)
            // Track types other than 0 to 3 leave every pending format unchanged.
            when (loadData.trackType) {
                // Track types 0 and 2 both feed the pending video format.
                0, 2 -> listener.pendingVideoFormat = pendingFormat
                1 -> listener.pendingAudioFormat = pendingFormat
                3 -> listener.pendingTextFormat = pendingFormat
            }
        }
    }

            /**
             * Kind 11 passes the payload as a Task, and every other kind passes it as a
             * Transaction. Each is passed together with the completed task to TransactionRunner's
             * static handlers.
             */
            11 -> TransactionRunner.c(owner as TransactionRunner<*>, payload as Task<*>, task)
            else -> TransactionRunner.a(owner as TransactionRunner<*>, payload as Transaction, task)
