/*
 * Packs many unrelated background jobs into one Runnable. kind picks the branch of run, and four
 * untyped slots hold that job's inputs, which each branch casts to the types it needs. The jobs
 * range from menu handling and audio recording through ad loading, cache reads and measurement
 * service calls to releasing an AudioTrack, writing graph edges and telemetry logging. Which slot
 * gets which argument depends on the constructor used, so each branch's casts hold only for the
 * constructor that built it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.zzbas;
import com.google.android.gms.internal.ads.zzbav;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzo;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable12 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The only non-final slot, so it can be set after construction; the MessageHandler constructor
     * leaves it null, and the recording branch needs a reader here.
     */
    public Object fourth;
    /**
     * Selects the branch in run; any value not matched by a case falls through to the telemetry
     * branch.
     */
    public final int kind;

    /**
     * Flushes and releases the track; then, even if that throws, it notifies the listener and
     * lowers the shared pending-release count.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.first;
        BookHandler bookHandler = (BookHandler) this.second;
        Handler handler = (Handler) this.third;
        AudioTrackConfig config = (AudioTrackConfig) this.fourth;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // The listener task is posted only when a listener exists and the handler's looper
            // thread is still alive, because a handler on a dead thread would not deliver it.
            if (bookHandler != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new ListenerTask(bookHandler, 8, config, false));
            }
            // The counter and executor are shared by all release jobs; the job that brings the
            // count to 0 shuts the executor down and clears the field.
            synchronized (AudioTrackReleaser.LOCK) {
                int i = AudioTrackReleaser.pendingReleases - 1;
                AudioTrackReleaser.pendingReleases = i;
                if (i == 0) {
                    AudioTrackReleaser.executor.shutdown();
                    AudioTrackReleaser.executor = null;
                }
            }
        }
    }

    /**
     * Sets up the recording job (kind 1) with the handler in first, the queue in second, a fresh
     * stop flag in third, and no reader yet.
     */
    public TaskRunnable12(MessageHandler messageHandler, ChunkQueue chunkQueue) {
        this.kind = 1;
        messageHandler.getClass();
        this.first = messageHandler;
        this.second = chunkQueue;
        this.third = new AtomicBoolean(false);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CascadingMenu menu = (CascadingMenu) ((MenuHoverListener) this.fourth).menu;
                MenuEntry entry = (MenuEntry) this.second;
                MenuInfo info = (MenuInfo) this.first;
                // Closes the previously shown menu first, with closing set to true around the
                // call, before acting on the new entry.
                if (info != null) {
                    menu.closing = true;
                    info.menu.close(false);
                    menu.closing = false;
                }
                // Only an enabled entry with a submenu triggers the item action.
                if (entry.isEnabled() && entry.hasSubMenu()) {
                    ((MenuHost) this.third).performItemAction(entry, null, 4);
                }
                return;
            }
            case 1: {
                ChunkQueue queue = (ChunkQueue) this.second;
                AtomicBoolean stopped = (AtomicBoolean) this.third;
                Handler handler = (Handler) this.first;
                MusicReader reader = (MusicReader) this.fourth;
                // Without a reader the job only reports an error and records nothing.
                if (reader != null) {
                    // Clears the stop flag and any leftover chunks, so a new recording starts with
                    // an empty queue.
                    stopped.set(false);
                    queue.clear();
                    try {
                        // Raises this thread's scheduling priority before any reads.
                        android.os.Process.setThreadPriority(-19);
                        if (reader.open()) {
                            int recordedBytes = 0;
                            boolean thresholdSent = false;
                            recording:
                            while (!stopped.get()) {
                                // Each outer pass fills a new 160-sample frame; a fresh array is
                                // needed because the frame itself is handed to the queue.
                                short[] samples = new short[160];
                                int filled = 0;
                                do {
                                    if (stopped.get()) {
                                        break recording;
                                    }
                                    // Reads into the unfilled tail of the frame; a read that
                                    // returns 0 ends the whole recording with message 8195.
                                    int count = reader.read(samples, filled, 160 - filled);
                                    if (count == 0) {
                                        Message message = handler.obtainMessage(8195);
                                        message.getClass();
                                        message.sendToTarget();
                                        break recording;
                                    }
                                    filled += count;
                                } while (filled != 160 && filled < 160);
                                // one frame is 160 samples of two bytes each
                                recordedBytes += 320;
                                if (!thresholdSent) {
                                    // Frames are queued only until the threshold; the frame that
                                    // first reaches 104000 bytes (the 325th, since 325 × 320 =
                                    // 104000) is flagged true and is the last one queued.
                                    AudioChunk chunk = new AudioChunk(samples, recordedBytes >= 104000);
                                    try {
                                        queue.put(chunk);
                                    } catch (InterruptedException e) {
                                        // the chunk is dropped
                                    }
                                }
                                // Level and progress are computed only when the lock is free; if
                                // another thread holds it, this frame's update is skipped, not
                                // waited for.
                                if (RecorderLocks.LEVEL_LOCK.tryLock()) {
                                    float sum = 0.0F;
                                    for (int k = 0; k < 160; k++) {
                                        sum += Math.abs((float) samples[k]);
                                    }
                                    // The mean absolute amplitude is scaled to the range 1 to 10,
                                    // then log10 of it times 50 gives 0 for silence and log10(10)
                                    // × 50 = 50 for a full-scale mean of 32767.
                                    int level = (int) ((float) Math.log10(sum / 160.0F / 32767.0F * 9.0F + 1.0) * 50.0F);
                                    // Progress is the percent of 144000 bytes, capped at 100; for
                                    // example, after 225 frames, 72000 bytes gives 50.
                                    int progress = (int) (recordedBytes / 144000.0F * 100.0F);
                                    if (progress > 100) {
                                        progress = 100;
                                    }
                                    RecorderLocks.LEVEL_LOCK.unlock();
                                    Message message = handler.obtainMessage(8192, level, progress);
                                    message.getClass();
                                    message.sendToTarget();
                                }
                                // On the frame that reaches 104000 bytes, message 4098 is sent
                                // once and the loop continues, skipping the end check for that
                                // frame.
                                if (!thresholdSent && recordedBytes >= 104000) {
                                    Message message = handler.obtainMessage(4098);
                                    message.getClass();
                                    message.sendToTarget();
                                    thresholdSent = true;
                                    continue;
                                }
                                // Recording stops at 144000 bytes, that is 450 frames, with
                                // message 4099; frames after the threshold only feed the level and
                                // progress messages.
                                if (recordedBytes >= 144000) {
                                    Message message = handler.obtainMessage(4099);
                                    message.getClass();
                                    message.sendToTarget();
                                    break;
                                }
                            }
                        } else {
                            Message message = handler.obtainMessage(8195);
                            message.getClass();
                            message.sendToTarget();
                        }
                    } catch (Exception e) {
                        // Any exception during open or reading sends the same 8195 message as a
                        // zero-length read or a failed open.
                        Message message = handler.obtainMessage(8195);
                        message.getClass();
                        message.sendToTarget();
                    } finally {
                        // The reader is closed on every way out: stop, normal end and failure.
                        reader.close();
                        TaggedLogger logger = RecorderConfig.logger;
                        LogManager.getInstance().getClass();
                    }
                } else {
                    ErrorReporter.error("MusicSearchAudioRecorder needed MusicReaderInterface object");
                }
                return;
            }
            case 2:
                // Start callbacks are dispatched before the animator is started.
                InsetsAnimationHelper.dispatchStart((View) this.first, (InsetsAnimation) this.second, (InsetsBounds) this.third);
                ((ValueAnimator) this.fourth).start();
                return;
            case 3: {
                AdPreloader preloader = (AdPreloader) this.first;
                String adUnitId = (String) this.second;
                AdLoaderService service = (AdLoaderService) this.third;
                zzbyy request = (zzbyy) this.fourth;
                AdUnitRegistry registry = preloader.registry;
                // The registry is refreshed and then checked under its lock; a preload starts only
                // for an ad unit it does not hold, and only when the preloader is not disabled.
                registry.refresh();
                boolean contains;
                synchronized (registry.lock) {
                    contains = registry.adUnits.contains(adUnitId);
                }
                if (!contains && !preloader.isDisabled()) {
                    Context context = preloader.context;
                    service.preload(new WrappedObject(context), request, null);
                }
                return;
            }
            case 4: {
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                AdRequestHolder holder = (AdRequestHolder) this.third;
                InterstitialCallback callback = (InterstitialCallback) this.fourth;
                try {
                    // An IllegalStateException from the load is reported under a tag naming the ad
                    // type and is not rethrown; the other load branches follow the same pattern.
                    new InterstitialLoader(context, adUnitId).load(holder.request, callback);
                } catch (IllegalStateException e) {
                    CrashReporter.forContext(context).report("InterstitialAd.load", e);
                }
                return;
            }
            case 5: {
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                AdRequestHolder holder = (AdRequestHolder) this.third;
                LoadCallback callback = (LoadCallback) this.fourth;
                try {
                    new RewardedInterstitialLoader(context, adUnitId).load(holder.request, callback);
                } catch (IllegalStateException e) {
                    CrashReporter.forContext(context).report("RewardedInterstitialAd.load", e);
                }
                return;
            }
            case 6: {
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                AdRequestHolder holder = (AdRequestHolder) this.third;
                LoadCallback callback = (LoadCallback) this.fourth;
                try {
                    new AppOpenLoader(context, adUnitId, holder.request, callback).load();
                } catch (IllegalStateException e) {
                    CrashReporter.forContext(context).report("AppOpenAd.load", e);
                }
                return;
            }
            case 7: {
                CacheSession session = (CacheSession) this.first;
                CacheClient client = (CacheClient) this.second;
                ResultCallback callback = (CacheFuture) this.fourth;
                Exception failure;
                try {
                    // keeps the checked catch below valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    RemoteInterfaceBase service = (CacheServiceProxy) client.getService();
                    boolean newApi = client.usesNewApi();
                    zzbav request = (zzbav) this.third;
                    zzbas entry;
                    // Both paths send the request the same way and differ only in the call code: 2
                    // for the new API and 1 for the old.
                    if (newApi) {
                        Parcel parcel = service.obtainRequest();
                        ParcelUtils.writeParcelable(parcel, request);
                        Parcel reply = service.call(parcel, 2);
                        entry = (zzbas) ParcelUtils.readParcelable(reply, zzbas.CREATOR);
                        // Each reply parcel is recycled once the entry has been read from it.
                        reply.recycle();
                    } else {
                        Parcel parcel = service.obtainRequest();
                        ParcelUtils.writeParcelable(parcel, request);
                        Parcel reply = service.call(parcel, 1);
                        entry = (zzbas) ParcelUtils.readParcelable(reply, zzbas.CREATOR);
                        reply.recycle();
                    }
                    // An entry without contents fails the callback and drops the connection; apart
                    // from this path, only the exception path disconnects here.
                    if (!entry.d()) {
                        callback.fail(new RuntimeException("No entry contents."));
                        CacheConnection.disconnect((CacheConnection) session.connection);
                        return;
                    }
                    CacheInputStream stream = new CacheInputStream(session, entry.c());
                    // Reads one byte to prove the stream has data, then pushes it back with unread
                    // so the consumer still sees the whole stream.
                    int read = stream.read();
                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    stream.unread(read);
                    boolean entryA0;
                    // a0 and c0 are each read inside their own block synchronized on the entry.
                    synchronized (entry) {
                        entryA0 = entry.a0;
                    }
                    boolean entryF = entry.f();
                    long entryC0;
                    synchronized (entry) {
                        entryC0 = entry.c0;
                    }
                    boolean entryE = entry.e();
                    callback.complete(new CacheEntry(stream, entryA0, entryF, entryC0, entryE));
                    return;
                } catch (IOException | RemoteException e) {
                    failure = e;
                }
                // IOException, including the empty-stream case, and RemoteException share this
                // path: log, fail the callback, disconnect.
                AdLogger.error("Unable to obtain a cache service instance.", failure);
                callback.fail(failure);
                CacheConnection.disconnect((CacheConnection) session.connection);
                return;
            }
            case 8: {
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                AdRequestHolder holder = (AdRequestHolder) this.third;
                LoadCallback callback = (LoadCallback) this.fourth;
                try {
                    new RewardedLoader(context, adUnitId).load(holder.request, callback);
                } catch (IllegalStateException e) {
                    CrashReporter.forContext(context).report("RewardedAd.load", e);
                }
                return;
            }
            case 9: {
                Object current = ((TaskSource) this.first).current;
                TaskDispatcher.dispatch((TaskQueue) this.second, (TaskResult) this.third, (TaskListener) this.fourth);
                return;
            }
            case 10: {
                MeasurementServiceClient client = ((AppMeasurementDynamiteService) this.fourth).Z.serviceClient();
                BundleCallback callback = (BundleCallback) this.first;
                zzbf event = (zzbf) this.second;
                String appId = (String) this.third;
                // Each branch here that starts a measurement service call runs assertOnWorker and
                // assertReady before doing any work.
                client.assertOnWorker();
                client.assertReady();
                MeasurementUtils utils = client.utils();
                // If the availability check returns anything but 0, the callback still gets an
                // answer: an empty byte array instead of bundled data.
                if (AvailabilityChecker.INSTANCE.check(((MeasurementHost) utils.host).context, 12451000) != 0) {
                    client.logger().warn.record("Not bundling data. Service unavailable or out of date");
                    client.utils().deliverBytes(callback, new byte[0]);
                } else {
                    // Otherwise schedules kind 14 through the five-argument constructor, which
                    // puts client in fourth, event in first, appId in second and callback in
                    // third, matching the casts in case 14.
                    client.runOnService(new TaskRunnable12(client, event, appId, callback, 14));
                }
                return;
            }
            case 11: {
                MeasurementServiceClient client = ((MeasurementHost) ((MeasurementComponent) this.fourth).host).serviceClient();
                AtomicReference result = (AtomicReference) this.first;
                String appId = (String) this.second;
                String origin = (String) this.third;
                client.assertOnWorker();
                client.assertReady();
                zzo appInfo = client.buildAppInfo(false);
                client.runOnService(new ServiceTask(client, result, appId, origin, appInfo));
                return;
            }
            case 12: {
                MeasurementServiceClient client = ((AppMeasurementDynamiteService) this.fourth).Z.serviceClient();
                BundleCallback callback = (BundleCallback) this.first;
                String appId = (String) this.second;
                String origin = (String) this.third;
                client.assertOnWorker();
                client.assertReady();
                zzo appInfo = client.buildAppInfo(false);
                client.runOnService(new ServiceTask(client, appId, origin, appInfo, callback, 4));
                return;
            }
            case 13: {
                AtomicReference result = (AtomicReference) this.first;
                // Runs while holding the result's monitor, since notify below requires it; a
                // thread waiting on this reference is woken in finally whether the call succeeded,
                // found no service or threw.
                synchronized (result) {
                    try {
                        // keeps the checked catch below valid
                        if (false) {
                            throw (RemoteException) null;
                        }
                        MeasurementServiceClient client = (MeasurementServiceClient) this.fourth;
                        MeasurementService service = client.service;
                        // On success it stores the trigger URIs in the result and calls
                        // onServiceCallDone; with no service it only logs, and the reference keeps
                        // its old value.
                        if (service != null) {
                            zzo appInfo = (zzo) this.second;
                            ((AtomicReference) this.first).set(service.getTriggerUris((Bundle) this.third, appInfo));
                            ((MeasurementServiceClient) this.fourth).onServiceCallDone();
                        } else {
                            client.logger().error.record("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((MeasurementServiceClient) this.fourth).logger().error.recordWith("Failed to get trigger URIs; remote exception", e);
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            }
            case 14: {
                BundleCallback callback = (BundleCallback) this.third;
                MeasurementServiceClient client = (MeasurementServiceClient) this.fourth;
                byte[] bundle = null;
                try {
                    // keeps the checked catch below valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    MeasurementService service = client.service;
                    if (service == null) {
                        client.logger().error.record("Discarding data. Failed to send event to service to bundle");
                        // Returning inside try still runs finally, so the callback receives a null
                        // bundle.
                        return;
                    }
                    bundle = service.bundleEvent((zzbf) this.first, (String) this.second);
                    client.onServiceCallDone();
                } catch (RemoteException e) {
                    client.logger().error.recordWith("Failed to send event to the service to bundle", e);
                } finally {
                    // the callback always gets the result, also when nothing was bundled
                    client.utils().deliverBytes(callback, bundle);
                }
                return;
            }
            case 15: {
                EventLogger eventLogger = (EventLogger) ((EventLoggingHost) this.fourth).logger;
                EventFactory factory = eventLogger.eventFactory();
                String name = (String) this.second;
                Bundle params = (Bundle) this.third;
                eventLogger.clock().getClass();
                // Events built here get origin "auto" and the current wall-clock time, and are
                // logged with the string from first.
                zzbf event = factory.createEvent(name, params, "auto", System.currentTimeMillis(), false);
                Checks.notNull(event);
                eventLogger.logEvent(event, (String) this.first);
                return;
            }
            case 16:
                releaseAudioTrack();
                return;
            case 17: {
                EdgeWriter writer = (EdgeWriter) this.first;
                GraphNode node = (GraphNode) this.second;
                ArrayDeque targets = (ArrayDeque) this.third;
                ArrayDeque sources = (ArrayDeque) this.fourth;
                writer.writeEdges(node, targets, "to");
                writer.writeEdges(node, sources, "of");
                return;
            }
            default: {
                TelemetryLogger telemetry = (TelemetryLogger) this.first;
                TelemetryEvent event = (TelemetryEvent) this.second;
                EventType eventType = (EventType) this.third;
                String modelName = (String) this.fourth;
                EventBuilder builder = (EventBuilder) event.builder;
                builder.eventType = eventType;
                ModelInfo modelInfo = (ModelInfo) builder.modelInfo;
                String identifier;
                // Falls back to "NA" when the model info or its identifier is null or the
                // identifier is empty.
                if (modelInfo != null && (identifier = modelInfo.identifier) != null && !identifier.isEmpty()) {
                    Checks.notNull(identifier);
                } else {
                    identifier = "NA";
                }
                SystemInfo info = new SystemInfo();
                info.appName = telemetry.appName;
                info.appVersion = telemetry.appVersion;
                StringList languages;
                // The language list is built once from the system locales as language tags and
                // cached in a static field; the class lock stops concurrent jobs from building it
                // twice.
                synchronized (TelemetryLogger.class) {
                    languages = TelemetryLogger.cachedLanguages;
                    if (languages == null) {
                        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                        LocaleListAdapter adapter = new LocaleListAdapter(new PlatformLocales(locales));
                        StringListBuilder listBuilder = new StringListBuilder(6);
                        for (int i = 0; i < adapter.size(); i++) {
                            Locale locale = adapter.impl.locales.get(i);
                            LocaleSetting setting = LocaleDefaults.DEFAULT;
                            listBuilder.add(locale.toLanguageTag());
                        }
                        languages = listBuilder.build();
                        TelemetryLogger.cachedLanguages = languages;
                    }
                }
                info.languages = languages;
                info.enabled = Boolean.TRUE;
                info.modelIdentifier = identifier;
                info.modelName = modelName;
                // An override version, when present, takes precedence over versionSource.
                info.sdkVersion = telemetry.overrideVersion.isPresent() ? (String) telemetry.overrideVersion.get() : telemetry.versionSource.get();
                info.formatVersion = 10;
                info.installer = telemetry.installer;
                // systemInfo is attached before the event is handed to the sink.
                event.systemInfo = info;
                telemetry.sink.log(event);
                return;
            }
        }
    }

    /**
     * The five-argument form rotates the slots: its first argument goes to fourth, and the next
     * three go to first, second and third.
     */
    public TaskRunnable12(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.fourth = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    /**
     * The six-argument form stores the slots in order; the boolean only separates this signature
     * and is not stored.
     */
    public TaskRunnable12(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
