/*
 * Wraps a MeasurementApiClient and exposes some measurement calls as ExecutorFuture results.
 * registerTrigger, deleteRegistrations and registerSourceEvent each launch a suspend block on a
 * coroutine scope built from DispatcherProvider.dispatcher, passing this wrapper and the call's
 * arguments, and convert the launched job into a future with FutureConverter.toFuture. create is
 * the factory: it returns a wrapper only when the device reports a high enough AdServices
 * extension version.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

public final class MeasurementManagerWrapper {
    public final MeasurementApiClient impl;

    public MeasurementManagerWrapper(MeasurementApiClient impl) {
        this.impl = impl;
    }

    public ExecutorFuture registerSource(SourceRequest request) {
        throw null;
    }

    public ExecutorFuture registerTrigger(Uri uri) {
        // A null uri throws NullPointerException here, before any coroutine is launched.
        uri.getClass();
        return FutureConverter.toFuture(CoroutineLauncher.launchAsync(
                AbstractDecoder.createCoroutineScope(DispatcherProvider.dispatcher), null,
                new MultiStateSuspendLambda(this, uri, null, 27), 3));
    }

    public ExecutorFuture deleteRegistrations() {
        return FutureConverter.toFuture(CoroutineLauncher.launchAsync(
                AbstractDecoder.createCoroutineScope(DispatcherProvider.dispatcher), null,
                new MultiTaskSuspendLambda(this, null, 26), 3));
    }

    public ExecutorFuture registerWebSource(WebSourceRequest request) {
        throw null;
    }

    public ExecutorFuture registerWebTrigger(WebTriggerRequest request) {
        throw null;
    }

    public ExecutorFuture registerSourceEvent(Uri eventRegistrationUri, InputEvent inputEvent) {
        // Only the registration URI is null-checked; inputEvent is passed to the suspend block as
        // given.
        eventRegistrationUri.getClass();
        return FutureConverter.toFuture(CoroutineLauncher.launchAsync(
                AbstractDecoder.createCoroutineScope(DispatcherProvider.dispatcher), null,
                new SuspendBlock2(this, eventRegistrationUri, inputEvent, null, 5), 3));
    }

    // Returns null when the AdServices extension version is below 5.
    public static final MeasurementManagerWrapper create(Context context) {
        MeasurementApiClient impl;
        context.getClass();
        int getAdServicesVersion;
        StringBuilder sb = new StringBuilder("AdServicesInfo.version=");
        // The extension version is queried only on API level 30 or higher; older devices count as
        // version 0, so create always returns null there.
        if (Build.VERSION.SDK_INT >= 30) {
            getAdServicesVersion = AdServicesVersionInfo.INSTANCE.version();
        } else {
            getAdServicesVersion = 0;
        }
        sb.append(getAdServicesVersion);
        String message = sb.toString();
        // Logged at debug level under the tag MeasurementManager, for example
        // AdServicesInfo.version=0 on an API 29 device.
        Log.d("MeasurementManager", message);
        // The version is read a second time for the decision instead of reusing the value that was
        // logged.
        if (Build.VERSION.SDK_INT >= 30) {
            getAdServicesVersion = AdServicesVersionInfo.INSTANCE.version();
        } else {
            getAdServicesVersion = 0;
        }
        // Example: version 4 leaves impl null and the method returns null; version 5 or higher
        // builds a MeasurementApiClient from context and wraps it.
        if (getAdServicesVersion >= 5) {
            impl = new MeasurementApiClient(context);
        } else {
            impl = null;
        }
        if (impl != null) {
            return new MeasurementManagerWrapper(impl);
        }
        return null;
    }
}
