/*
 * Holds one of seven suspend blocks for capture, sharing, profile signals, table tracking and a
 * timed reveal. Each secondary constructor fixes the label and packs its arguments into the flag,
 * target, first, second and third slots, and invoke casts those slots back to the types that
 * constructor took. Blocks 0, 1, 3 and 6 check a Boolean (the param, a MutableState or flag)
 * before acting, and block 2 expects a SchemeStore as its param. Block 5 saves a bitmap off the
 * main thread, posts a notification for it and always releases the capture session afterwards.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.core.app.NotificationCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import net.daum.android.daum.R
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel

// Several suspend blocks share this class; label selects the block that invoke runs.
class ShareCaptureSuspendLambda private constructor(
    @JvmField val label: Int,
    @JvmField val flag: Boolean,
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : suspend (Any?) -> Unit {

    /**
     * Label 1: target is collectorState, first the state, second the handler, third the model.
     */
    constructor(
        state: MutableState<Boolean>,
        collectorState: CollectorState,
        flag: Boolean,
        handler: ShareActionHandler,
        model: HomeFeedSlotKeyUiModel
    ) : this(1, flag, collectorState, state, handler, model)

    /**
     * Label 0 with flag false: target is source, first the state, second the request, third the
     * key.
     */
    constructor(
        source: si,
        request: CaptureRequest,
        key: String,
        state: MutableState<Boolean>
    ) : this(0, false, source, state, request, key)

    /**
     * Label 4: flag is emitInitialState, target stays null, first holds tableNames, second the
     * tracker and third tableIds.
     */
    constructor(
        tracker: tch,
        tableIds: IntArray,
        emitInitialState: Boolean,
        tableNames: Array<String>
    ) : this(4, emitInitialState, null, tableNames, tracker, tableIds)

    /**
     * Label 2: first is the view model, second the error, third the key.
     */
    constructor(
        error: Throwable?,
        viewModel: ProfileViewModel,
        key: String,
        flag: Boolean
    ) : this(2, flag, null, viewModel, error, key)

    /**
     * Label 5: flag says whether to turn off the drawing cache; target is captureView, first
     * onResult, second activity, third bitmap.
     */
    constructor(
        disableDrawingCache: Boolean,
        captureView: CaptureView,
        activity: Activity,
        bitmap: Bitmap,
        onResult: (Boolean) -> Unit
    ) : this(5, disableDrawingCache, captureView, onResult, activity, bitmap)

    /**
     * Label 6: target is onTimeout, first enabledState, second shownState, third doneState.
     */
    constructor(
        flag: Boolean,
        onTimeout: () -> Unit,
        enabledState: MutableState<Boolean>,
        shownState: MutableState<Boolean>,
        doneState: MutableState<Boolean>
    ) : this(6, flag, onTimeout, enabledState, shownState, doneState)

    /**
     * Label 3: target is hostState, first onAction, second actionLabel, third message.
     */
    constructor(
        flag: Boolean,
        hostState: t2g,
        message: String,
        actionLabel: String,
        onAction: () -> Unit
    ) : this(3, flag, hostState, onAction, actionLabel, message)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?) {
        // A label outside 0 to 5 runs the else block, which only the label 6 constructor produces.
        when (this.label) {
            // The param must be a Boolean here; any other value makes the cast throw.
            0 -> if (param as Boolean) {
                qwj.j(
                    CaptureFlow(
                        this.target as si,
                        this.second as CaptureRequest,
                        CaptureOptions(3, 1, null),
                        1
                    ),
                    CaptureConfig(
                        this.third as String,
                        this.first as MutableState<Boolean>,
                        null,
                        27
                    )
                )
            }
            1 -> {
                val collectorState = this.target as CollectorState
                if ((this.first as MutableState<Boolean>).value) {
                    // snapshotFlow does not complete on its own, so this collect suspends until
                    // the calling coroutine is cancelled.
                    snapshotFlow(ShareFlowFactory(collectorState, this.flag, 1)).collect(
                        FeedSlotCollector(
                            this.second as ShareActionHandler,
                            11,
                            this.third as HomeFeedSlotKeyUiModel,
                            collectorState
                        )
                    )
                }
            }
            2 -> {
                val store = param as SchemeStore
                // A stored error suppresses both signals.
                if ((this.second as Throwable?) == null) {
                    // Loading wins: signal 15 is sent while loading, and signal 16 only when not
                    // loading and the profile value equals key.
                    if ((store.state as LoadingFlags).loading) {
                        store.send(ShareSignal(this.flag, 15))
                    } else if ((this.first as ProfileViewModel).profile.value == this.third as String) {
                        store.send(ShareSignal(this.flag, 16))
                    }
                }
            }
            3 -> if (this.flag) {
                // c gets message before actionLabel, and onAction runs only for an ActionPerformed
                // result.
                if ((this.target as t2g).c(this.third as String, this.second as String) == u2g.ActionPerformed) {
                    (this.first as () -> Unit).invoke()
                }
            }
            4 -> {
                val collector = param as FlowCollector<*>
                val tracker = this.second as tch
                val tableIds = this.third as IntArray
                // When a(tableIds) returns true, aec runs in the context from pzm.i before the
                // main work starts.
                if ((tracker.h as asc).a(tableIds)) {
                    val context = pzm.i(tracker.b as bze, false)
                    withContext(context, aec(tracker, null, 24))
                }
                // b(tableIds) sits in finally so it runs even when i.a throws or the coroutine is
                // cancelled.
                try {
                    (tracker.i as by4).a(
                        lch(
                            cle(),
                            this.flag,
                            collector,
                            this.first as Array<String>,
                            this.third as IntArray
                        )
                    )
                } finally {
                    (tracker.h as asc).b(tableIds)
                }
            }
            5 -> {
                val onResult = this.first as (Boolean) -> Unit
                val activity = this.second as Activity
                // Saving runs on Dispatchers.IO, and any exception it throws becomes a failed
                // Result instead of propagating.
                val result: Result<Uri> = runCatching {
                    withContext(Dispatchers.IO, CaptureImageSaver(activity, this.third as Bitmap, null, 0))
                }
                result.onSuccess { uri ->
                    var preview: Bitmap? = null
                    try {
                        val contentUri = uri.buildUpon().build()
                        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(contentUri, "image/*")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        // Request code 40000 matches the notification id; the view and share
                        // intents differ in action, so they stay separate PendingIntents, and
                        // FLAG_ONE_SHOT lets the view intent fire once.
                        val pendingView = PendingIntent.getActivity(
                            activity, 40000, viewIntent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                        )
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            setDataAndType(contentUri, "image/*")
                            putExtra(Intent.EXTRA_STREAM, contentUri)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending share
                        // intent, so EXTRA_STREAM points at the newest capture.
                        val pendingShare = PendingIntent.getActivity(
                            activity, 40000, shareIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        val title = activity.getString(R.string.do_share)
                        val notification = NotificationHelper.createBuilder(activity).apply {
                            setAutoCancel(true)
                            setSmallIcon(R.drawable.ic_stat_notify)
                            setContentTitle(activity.getString(R.string.browser_capture_noti_title))
                            setContentText(activity.getString(R.string.browser_capture_noti_text))
                            setTicker(activity.getString(R.string.browser_capture_noti_title))
                            setContentIntent(pendingView)
                            addAction(R.drawable.ic_share, title, pendingShare)
                            setWhen(System.currentTimeMillis())
                        }
                        // A decode failure leaves preview null and the notification is posted
                        // without the big picture style.
                        preview = runCatching {
                            ImageDecoder.decodeBitmap(
                                ImageDecoder.createSource(activity.contentResolver, uri),
                                CaptureHeaderListener(0)
                            )
                        }.getOrNull()
                        if (preview != null) {
                            notification.setStyle(
                                NotificationCompat.BigPictureStyle(notification)
                                    .bigPicture(preview)
                                    .setBigContentTitle(activity.getString(R.string.browser_capture_noti_title))
                                    .setSummaryText(activity.getString(R.string.browser_capture_noti_text))
                            )
                        }
                        // When hasNotification reports id 40000, clear runs before the new
                        // notification is posted under the same id.
                        activity.getSystemService(NotificationManager::class.java)?.let { manager ->
                            if (NotificationHelper.hasNotification(manager, 40000)) {
                                NotificationHelper.clear(manager)
                            }
                            NotificationHelper.notify(activity, 40000, notification.build())
                        }
                    } catch (e: Throwable) {
                        // Notification errors are only logged, and onResult(true) still follows
                        // because the image was saved.
                        ErrorReporter.logger?.log("ERROR-Capture Notification", e)
                    } finally {
                        // Recycled in finally, whether or not posting succeeded.
                        preview?.recycle()
                    }
                    onResult(true)
                }
                // onResult(false) runs only for a failed save, so each run reports exactly one
                // outcome.
                if (result.exceptionOrNull() != null) {
                    onResult(false)
                }
                // Cleanup runs after success and failure alike; the drawing cache is turned off
                // only when flag was set.
                if (this.flag) {
                    (this.target as CaptureView).isDrawingCacheEnabled = false
                }
                CaptureSession.getInstance().release(activity)
            }
            else -> {
                val shownState = this.second as MutableState<Boolean>
                // Returns early unless enabled, flag is set and the reveal has not already been
                // shown.
                if (!(this.first as MutableState<Boolean>).value || !this.flag || shownState.value) {
                    return
                }
                // Cancelling during this 5000 ms delay leaves all three states and onTimeout
                // untouched.
                delay(5000L)
                (this.third as MutableState<Boolean>).value = true
                // shownState is set before onTimeout runs, so a later run sharing this state
                // returns early.
                shownState.value = true
                (this.target as () -> Unit).invoke()
            }
        }
    }
}
