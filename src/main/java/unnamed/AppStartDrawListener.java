/*
 * Counts draws for a Firebase AppStartTrace: every onDraw callback from the view tree's draw
 * listener increments the trace's r0 field by one.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace trace;

    public AppStartDrawListener(AppStartTrace appStartTrace) {
        this.trace = appStartTrace;
    }

    @Override
    public final void onDraw() {
        AppStartTrace appStartTrace = this.trace;
        appStartTrace.r0++;
    }
}
