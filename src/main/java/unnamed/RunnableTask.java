/*
 * Carries four object slots and a selector, and on run performs the action the selector picks. The
 * actions are: relaying a camera capture result or failure to a wrapped callback, handing a
 * transport event to its registered backend, passing a relay event to a listener and settling a
 * completer, rescheduling work, releasing a texture surface, writing report metadata, refilling a
 * privacy debugger row, or forwarding the slots to another method. Each case casts the slots to
 * the types it needs, so whoever builds the task must fill the slots in the shape its selector
 * expects. Case 2 submits a further EventRunnable through wallClock.execute instead of delivering
 * the event itself.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.TnkOfferwall;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.rwd.api.ServiceTask;
import com.tnkfactory.ad.rwddaum.scene.RwdDaumActivity;
import com.tnkfactory.framework.vo.ValueObject;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import net.daum.android.daum.R;

/** Runnable whose action is selected by {@code type}. */
public final class RunnableTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Values 0 to 12 pick an explicit case; any other value runs the privacy debugger update in
     * the default branch.
     */
    public final int type;

    public RunnableTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((CaptureCallbackRelay) this.first).callback.onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                return;
            case 1:
                ((CaptureCallbackRelay) this.first).callback.onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                return;
            case 2:
                SchedulerConfig schedulerConfig = (SchedulerConfig) this.first;
                JobParams jobParams = (JobParams) this.second;
                String str = jobParams.backendName;
                ScheduleCallback scheduleCallback = (ScheduleCallback) this.third;
                TransportEvent transportEvent = (TransportEvent) this.fourth;
                Logger logger = SchedulerConfig.logger;
                try {
                    // The backend is looked up by the job's backend name; a missing one is logged
                    // and reported to the callback as IllegalArgumentException, and the event is
                    // dropped.
                    BackendHandle backendHandle = schedulerConfig.eventBus.get(str);
                    if (backendHandle == null) {
                        String message = "Transport backend '" + str + "' is not registered";
                        logger.warning(message);
                        scheduleCallback.onComplete(new IllegalArgumentException(message));
                        return;
                    }
                    // The backend must be a DecoratingBackend; a ClassCastException here, like any
                    // other Exception in this block, is logged and passed to the callback.
                    TransportEvent decorated = ((DecoratingBackend) backendHandle).decorate(transportEvent);
                    // The decorated event is queued through wallClock.execute, and the callback is
                    // told of success right after queuing, without waiting for that runnable.
                    schedulerConfig.wallClock.execute(new EventRunnable(schedulerConfig, 2, jobParams, decorated));
                    scheduleCallback.onComplete(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onComplete(e);
                    return;
                }
            case 3:
                PrimaryRelay primaryRelay = (PrimaryRelay) this.first;
                RelayEvent relayEvent = (RelayEvent) this.second;
                ResultCompleter completer = (ResultCompleter) this.fourth;
                try {
                    // Only a RuntimeException reaches the completer; an Error propagates out of
                    // run and leaves the completer unset. Case 4 follows the same path for the
                    // secondary relay.
                    primaryRelay.listener.onEvent(relayEvent);
                    completer.set(null);
                    return;
                } catch (RuntimeException e2) {
                    completer.setException(e2);
                    return;
                }
            case 4:
                SecondaryRelay secondaryRelay = (SecondaryRelay) this.first;
                RelayEvent relayEvent2 = (RelayEvent) this.second;
                ResultCompleter completer2 = (ResultCompleter) this.fourth;
                try {
                    secondaryRelay.listener.onEvent(relayEvent2);
                    completer2.set(null);
                    return;
                } catch (RuntimeException e3) {
                    completer2.setException(e3);
                    return;
                }
            case 5:
                ((RwdDaumActivity.Companion) null).c((TnkOfferwall) this.first, (ActivityLauncher) this.second, (DialogOwner) this.third, (Context) this.fourth);
                return;
            case 6:
                List list = (List) this.first;
                vni workId = (vni) this.second;
                ServiceConfig serviceConfig = (ServiceConfig) this.third;
                WorkDatabase database = (WorkDatabase) this.fourth;
                Iterator schedulerIterator = list.iterator();
                // Every scheduler first cancels workId.a, then the whole list goes to
                // WorkSchedulers.schedule; an empty list skips the cancels but schedule is still
                // called.
                while (schedulerIterator.hasNext()) {
                    ((WorkScheduler) schedulerIterator.next()).cancel(workId.a);
                }
                WorkSchedulers.schedule(serviceConfig, database, list);
                return;
            case 7:
                ServiceTask.a((ServiceCallback) this.first, (Context) this.second, (ValueObject) this.third, (LongHolder) this.fourth);
                return;
            case 8:
                TextureSurfaceHost surfaceHost = (TextureSurfaceHost) this.first;
                Surface surface = (Surface) this.second;
                SurfaceCompleter surfaceCompleter = (SurfaceCompleter) this.third;
                TaskHolder taskHolder = (TaskHolder) this.fourth;
                SearchSuggestUiKt.logDebug("TextureViewImpl", "Safe to release surface.");
                // Any pending release runnable is cancelled and its reference cleared before the
                // surface is released.
                EventRunnable eventRunnable = surfaceHost.pendingRelease;
                if (eventRunnable != null) {
                    eventRunnable.cancel();
                    surfaceHost.pendingRelease = null;
                }
                surface.release();
                // The host's completer and task are cleared only if they are still the exact
                // instances this task captured, so a newer pair set on the host is left in place.
                if (surfaceHost.completer == surfaceCompleter) {
                    surfaceHost.completer = null;
                }
                if (surfaceHost.task == taskHolder) {
                    surfaceHost.task = null;
                    return;
                }
                return;
            case 9:
                ReportSender reportSender = (ReportSender) this.first;
                String key = (String) this.second;
                Map map = (Map) this.third;
                List list2 = (List) this.fourth;
                // All writes use the same key, and each is skipped when there is nothing to write:
                // a null user ID, an empty key map or an empty list.
                MetadataWriter metadataWriter = (MetadataWriter) reportSender.metadataWriter;
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) reportSender.userIdReference;
                if ((String) userIdReference.getReference() != null) {
                    metadataWriter.writeUserId(key, (String) userIdReference.getReference());
                }
                if (!map.isEmpty()) {
                    metadataWriter.writeKeys(key, map, false);
                }
                if (!list2.isEmpty()) {
                    metadataWriter.writeList(key, list2);
                    return;
                }
                return;
            case 10:
                com.tnkfactory.ad.a.a1.a((BinaryInvoker) this.first, (TnkOfferwall) this.second, (Context) this.third, (AdListVo) this.fourth);
                return;
            case 11:
                ((com.naver.ads.internal.video.cx.a) this.first).a((com.naver.ads.internal.video.cx) this.second, (com.naver.ads.internal.video.bx.b) this.third, (com.naver.ads.internal.video.qw) this.fourth);
                return;
            case 12:
                com.kakao.adfit.o.l.b((AtomicReference) this.first, (Context) this.second, (WebView) this.third, (CountDownLatch) this.fourth);
                return;
            default:
                PrivacyDebuggerFragment fragment = (PrivacyDebuggerFragment) this.first;
                String adId = (String) this.second;
                String limitTracking = (String) this.third;
                String appSetId = (String) this.fourth;
                DebugAdapter debugAdapter = fragment.adapter;
                // items is what t13.A0 returns for the adapter's current list; it is edited below
                // and then assigned back to the adapter.
                List items = t13.A0(debugAdapter.items);
                Iterator rowIterator = items.iterator();
                int i = 0;
                // Linear search for the first ToggleRow whose title passes d5a.k against the
                // advertising identifier label; i ends as its index (2 if it is the third row), or
                // -1 when none matches, leaving everything unchanged.
                while (true) {
                    if (!rowIterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    DebugRow debugRow = (DebugRow) rowIterator.next();
                    if ((debugRow instanceof ToggleRow) && d5a.k(((ToggleRow) debugRow).title, fragment.getString(R.string.gfp__ad__debugger_sdk_tab_privacy_advertising_identifier))) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i >= 0) {
                    ToggleRow toggleRow = (ToggleRow) items.get(i);
                    com.naver.gfpsdk.internal.a.a.h();
                    String string = fragment.getString(R.string.gfp__ad__debugger_sdk_tab_privacy_adid);
                    // The replacement row keeps the old title and expanded flag but gets four new
                    // value rows: ad id, limit ad tracking, a fixed "False" for disable ad id, and
                    // app set id.
                    List listOf = u13.n(new DebugValueRow[]{new DebugValueRow(0, 4, string, adId), new DebugValueRow(0, 12, fragment.getString(R.string.gfp__ad__debugger_sdk_tab_privacy_limit_ad_tracking), limitTracking), new DebugValueRow(0, 12, fragment.getString(R.string.gfp__ad__debugger_sdk_tab_privacy_disable_adid), "False"), new DebugValueRow(0, 4, fragment.getString(R.string.gfp__ad__debugger_sdk_tab_privacy_app_set_id), appSetId)});
                    String title = toggleRow.title;
                    boolean z = toggleRow.expanded;
                    items.set(i, new ToggleRow(title, listOf, z));
                    debugAdapter.items = items;
                    debugAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    /**
     * Selector 3; third holds an empty map that case 3 never reads.
     */
    public RunnableTask(PrimaryRelay relay, RelayEvent event, ResultCompleter completer) {
        this.type = 3;
        this.first = relay;
        this.second = event;
        this.third = Collections.emptyMap();
        this.fourth = completer;
    }

    /**
     * Selector 4, the secondary relay's counterpart of the constructor above, also leaving an
     * unread empty map in third.
     */
    public RunnableTask(SecondaryRelay relay, RelayEvent event, ResultCompleter completer) {
        this.type = 4;
        this.first = relay;
        this.second = event;
        this.third = Collections.emptyMap();
        this.fourth = completer;
    }
}
