/*
 * Barcode detector that, when the options carry modelInfo, creates a NativeScanner and starts its
 * periodic task. In every case it records a thin or thick model type and posts a create event to
 * the main-thread executor. Scanner state changes happen under scanner.lock: state 2 is set once
 * scanning has started, and state 4 after its executor is shut down. getFeatures and the ModelType
 * both follow thickModel, and close stops the scanner before closing the base detector.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class BarcodeDetectorImpl extends a1c implements ht0 {
    public final BarcodeOptions options;
    public boolean enabled;
    public final boolean thickModel;
    public final NativeScanner scanner;
    public int counter;
    public static final int DEFAULT_FLAG = 0;

    public BarcodeDetectorImpl(BarcodeOptions barcodeOptions, DetectorConfig mlKitContext, Executor executor, SessionRequest sessionRequest, ContextSource appContext) {
        super(mlKitContext, executor);
        NativeScanner scanner = null;
        this.options = barcodeOptions;
        final ModelInfo modelInfo = barcodeOptions.modelInfo;
        if (modelInfo != null) {
            Context ctx = appContext.getContext();
            String packageName = appContext.getContext().getPackageName();
            scanner = new NativeScanner(ctx, ScannerSettings.DEFAULT_SETTINGS, packageName);
            BindingHandler classLoader = new BindingHandler(modelInfo, 18);
            DefaultCallback callback = DefaultCallback.INSTANCE;
            scanner.handler = classLoader;
            scanner.callback = callback;
            synchronized (scanner.lock) {
                // Starting is skipped when the state is already 2 or 4, so the repeating task is
                // never scheduled twice and a shut-down executor is not reused.
                if (scanner.state != 2 && scanner.state != 4) {
                    scanner.startScanning(true);
                    // First run comes after 500 ms, then 500 ms after each run finishes, since
                    // this is a fixed delay rather than a fixed rate.
                    scanner.task = scanner.executor.scheduleWithFixedDelay(new ScanTask(scanner, 10), 500L, 500L, TimeUnit.MILLISECONDS);
                    // State 1 begins a new session with a fresh id, start time and START event;
                    // any other state sends RESUME and keeps the earlier session fields.
                    if (scanner.state == 1) {
                        scanner.sessionId = UUID.randomUUID().toString();
                        scanner.startTime = scanner.clock.now();
                        scanner.paused = false;
                        ScannerEvent startEvent = ScannerEvent.SCANNER_AUTO_ZOOM_START;
                        scanner.notifyEvent(startEvent, scanner.zoom, scanner.zoom, null);
                    } else {
                        ScannerEvent resumeEvent = ScannerEvent.SCANNER_AUTO_ZOOM_RESUME;
                        scanner.notifyEvent(resumeEvent, scanner.zoom, scanner.zoom, null);
                    }
                    scanner.state = 2;
                }
            }
        }
        // Computed once, so the model type logged here and the features reported later always
        // agree.
        this.thickModel = ModelUtils.supportsThickModel();
        boolean supportsThickModel = this.thickModel;
        LazyViewModel builder = new LazyViewModel(28);
        builder.modelOptions = ModelUtils.createModelOptions(barcodeOptions);
        ModelConfig modelConfig = new ModelConfig(builder);
        ReportSender reportSender = new ReportSender();
        reportSender.type = supportsThickModel ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        reportSender.config = modelConfig;
        LogEncoder logEncoder = new LogEncoder(reportSender, 1);
        ScannerEvent event = ScannerEvent.ON_DEVICE_BARCODE_CREATE;
        String id = sessionRequest.getId();
        MainThreadExecutor.INSTANCE.execute(new TaskRunnable12(18, sessionRequest, logEncoder, event, id, false));
        // Left null when modelInfo is absent, which is why close checks for null.
        this.scanner = scanner;
    }

    @Override
    public final Feature[] getFeatures() {
        if (this.thickModel) {
            return ApiFeatures.THICK;
        }
        // The thick case returns the shared THICK array, while the thin case builds a new
        // one-element array on every call.
        return new Feature[]{ApiFeatures.THIN};
    }

    @Override
    public final synchronized void close() {
        if (this.scanner != null) {
            // Auto zoom is first stopped with the current enabled flag. Then, under the lock, the
            // executor is shut down only if the state is not already 4, so a second close does not
            // shut it down again.
            this.scanner.stopAutoZoom(this.enabled);
            NativeScanner nativeScanner = this.scanner;
            synchronized (nativeScanner.lock) {
                if (nativeScanner.state != 4) {
                    nativeScanner.stopAutoZoom(false);
                    nativeScanner.executor.shutdown();
                    nativeScanner.state = 4;
                }
            }
        }
        super.close();
    }
}
