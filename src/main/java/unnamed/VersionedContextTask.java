/*
 * Deferred task that reports a response's JSON to the AdServices event reporter. Along with it go
 * the context, the version string from the VersionInfoParcel and the request key, all captured
 * when the task is built.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class VersionedContextTask implements PendingTask {
    public final int variant;
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final ResponseConfig responseConfig;
    public final RequestConfig requestConfig;

    public VersionedContextTask(Context context, VersionInfoParcel parcel, ResponseConfig responseConfig, RequestConfig requestConfig, int variant) {
        this.variant = variant;
        this.context = context;
        this.versionInfo = parcel;
        this.responseConfig = responseConfig;
        this.requestConfig = requestConfig;
    }

    @Override
    public final void run() {
        int i = this.variant;
        VersionInfoParcel versionInfo = this.versionInfo;
        ResponseConfig responseConfig = this.responseConfig;
        RequestConfig requestConfig = this.requestConfig;
        Context context = this.context;
        switch (i) {
            case 0: {
                // Both variants do the same work. The reporter is looked up from
                // AdServices.instance when run executes, not when the task is built, and the JSON
                // is turned into text with toString at that moment as well.
                EventReporter reporter = AdServices.instance.reporter;
                JSONObject object = responseConfig.json;
                reporter.report(context, versionInfo.afmaVersion, object.toString(), requestConfig.key);
                return;
            }
            default: {
                EventReporter reporter = AdServices.instance.reporter;
                JSONObject object = responseConfig.json;
                reporter.report(context, versionInfo.afmaVersion, object.toString(), requestConfig.key);
                return;
            }
        }
    }
}
