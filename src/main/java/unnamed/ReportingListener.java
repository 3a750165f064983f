/*
 * Loader event listener with two behaviours, chosen by the constructor. Mode 0 records mapped
 * stage events to an EventRecorder, and mode 1 stores load timings and reports preload latency.
 * Both modes share the same fields and cast them per mode, so target and sink must hold the types
 * the matching constructor put there. In mode 1, timing work happens only while the load-timing
 * flag is on.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;

public final class ReportingListener implements LoaderEventListener {
    /**
     * This is 0 when built with a recorder and a map, and 1 when built with timings and a
     * reporter; any value other than 0 takes the timing paths.
     */
    public final int mode;
    public final Object target;
    public final Object sink;

    public ReportingListener(EventRecorder recorder, Map map) {
        this.mode = 0;
        this.target = map;
        this.sink = recorder;
    }

    private final void notifyStart(String str) {

    }

    private final void notifyStop(String str) {

    }

    @Override
    public final void onStart(String taskName, LoaderStage stage) {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.target;
                // Stages with no entry in the map are ignored; for the others, the stage's start
                // event is recorded.
                if (map.containsKey(stage)) {
                    ((EventRecorder) this.sink).record(((StageEvents) map.get(stage)).startEvent);
                    return;
                }
                return;
            default:
                FlagKey key = FlagKeys.LOAD_TIMING_ENABLED;
                // The flag is looked up on every call, so a change takes effect from the next
                // event.
                if ((Boolean) FlagRegistry.INSTANCE.flags.get(key)) {
                    if (LoaderStage.RENDERER == stage) {
                        LoadTimings rendererTimings = (LoadTimings) this.target;
                        ComponentRegistry2 componentRegistry2 = ComponentRegistry2.INSTANCE;
                        // getClass only checks that the clock is present. The time comes from
                        // SystemClock.elapsedRealtime, which counts from boot and is not affected
                        // by changes to the wall clock.
                        componentRegistry2.clock.getClass();
                        long j = SystemClock.elapsedRealtime();

                        // Holds both the timings monitor and the field's own lock while writing;
                        // the other timing writes below use the same nesting.
                        synchronized (rendererTimings) {
                            synchronized (rendererTimings.rendererLock) {
                                rendererTimings.rendererStartTime = j;
                                return;
                            }
                        }
                    }
                    // Either preload stage restarts the preload clock and at once schedules a
                    // report of the current reported time on the reporter's executor.
                    if (LoaderStage.PRELOADED_LOADER == stage || LoaderStage.SERVER_TRANSACTION == stage) {
                        LoadTimings preloadTimings = (LoadTimings) this.target;
                        ComponentRegistry2 componentRegistry3 = ComponentRegistry2.INSTANCE;
                        componentRegistry3.clock.getClass();
                        long j = SystemClock.elapsedRealtime();

                        synchronized (preloadTimings) {
                            synchronized (preloadTimings.preloadLock) {
                                preloadTimings.preloadStartTime = j;
                            }
                        }

                        LatencyReporter reporter = (LatencyReporter) this.sink;
                        LoadTimings reportedTimings = (LoadTimings) this.target;

                        ((TaskExecutor) reporter.executor).execute(new SwitchTask(reporter, reportedTimings.getReportedTime(), 15));
                        return;
                    }
                }

                return;
        }
    }

    @Override
    public final void onEnd(String taskName, LoaderStage stage) {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.target;
                if (map.containsKey(stage)) {
                    ((EventRecorder) this.sink).record(((StageEvents) map.get(stage)).endEvent);
                    return;
                }

                return;
            default:
                LoadTimings timings = (LoadTimings) this.target;
                FlagKey key = FlagKeys.LOAD_TIMING_ENABLED;
                // A start time of zero counts as never started, so no duration is stored. For
                // example, a start at 1000 ms and an end at 1250 ms store 250.
                if ((Boolean) FlagRegistry.INSTANCE.flags.get(key) && LoaderStage.RENDERER == stage && timings.getStartTime() != 0L) {
                    ComponentRegistry2 componentRegistry2 = ComponentRegistry2.INSTANCE;
                    componentRegistry2.clock.getClass();

                    long duration = SystemClock.elapsedRealtime() - timings.getStartTime();

                    synchronized (timings) {
                        synchronized (timings.durationLock) {
                            timings.renderDuration = duration;
                        }

                        break;
                    }
                }

        }
    }

    @Override
    public final void onMessage(String message) {
        switch (this.mode) {
            case 0:
            default:
        }
    }

    @Override
    public final void onFailure(LoaderStage stage, String taskName, Throwable error) {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.target;
                if (map.containsKey(stage)) {
                    ((EventRecorder) this.sink).record(((StageEvents) map.get(stage)).failureEvent);
                    return;
                }

                return;
            default:
                LoadTimings timings = (LoadTimings) this.target;
                FlagKey key = FlagKeys.LOAD_TIMING_ENABLED;
                // A failed renderer stage stores the elapsed time the same way onEnd does, so a
                // failed render still gets a duration.
                if ((Boolean) FlagRegistry.INSTANCE.flags.get(key) && LoaderStage.RENDERER == stage && timings.getStartTime() != 0L) {
                    ComponentRegistry2 componentRegistry2 = ComponentRegistry2.INSTANCE;
                    componentRegistry2.clock.getClass();
                    long duration = SystemClock.elapsedRealtime() - timings.getStartTime();
                    synchronized (timings) {
                        synchronized (timings.durationLock) {
                            timings.renderDuration = duration;
                        }

                    }
                }

                return;
        }
    }

    public ReportingListener(LoadTimings timings, LatencyReporter reporter) {
        this.mode = 1;
        this.target = timings;
        this.sink = reporter;
    }
}
