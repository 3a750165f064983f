/*
 * Runnable that marks an adapter as timed out unless errorBase's future is already done. Holding
 * the latch monitor, it records a status with the time elapsed since iteration and logs a timeout
 * to both signals and signalCollector. It then posts a failed status event and sets false on
 * errorBase.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeoutTask implements Runnable {
    public final MobileAdsInitializer mobileAdsInitializer;
    public final Object latch;
    public final AdErrorBase errorBase;
    public final String adapterName;
    public final long iteration;
    public final StatusEventBuilder event;

    public TimeoutTask(long iteration, Object latch, String adapterName, AdErrorBase errorBase, MobileAdsInitializer mobileAdsInitializer, StatusEventBuilder event) {
        super();
        this.mobileAdsInitializer = mobileAdsInitializer;
        this.latch = latch;
        this.errorBase = errorBase;
        this.adapterName = adapterName;
        this.iteration = iteration;
        this.event = event;
    }

    @Override
    public void run() {
        MobileAdsInitializer MobileAdsInitializer = this.mobileAdsInitializer;
        Object obj = this.latch;
        AdErrorBase inAdError = this.errorBase;
        String adapterName = this.adapterName;
        long iteration = this.iteration;
        StatusEventBuilder event = this.event;
        // The done check and every write sit under one lock on latch, so other code holding that
        // monitor cannot complete the future between them.
        synchronized(obj) {
            if(inAdError.future.isDone()) {
                return;
            }

            TimeUtils timeUtils = ComponentRegistry2.INSTANCE.timeUtils;
            timeUtils.getClass();
            // Elapsed time is SystemClock.elapsedRealtime minus iteration, narrowed to int; for
            // example, iteration 10000 and a current reading of 15000 give 5000.
            MobileAdsInitializer.putStatus(adapterName, ((int)(SystemClock.elapsedRealtime() - iteration)), "Timeout.", false);
            MobileAdsInitializer.signals.record(adapterName, "timeout");
            MobileAdsInitializer.signalCollector.log(this.adapterName, "timeout");
            event.setMessage("Timeout");
            event.setSuccess(false);
            this.mobileAdsInitializer.adapterSource.postAsync(event.build());
            // The false result is set last, after the failed event has been posted.
            this.errorBase.set(Boolean.valueOf(false));
        }
    }
}
