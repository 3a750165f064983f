/*
 * Builds the properties of a JSON HTTP request from a URL and a body string, and exposes them
 * through an ExportTask that already holds those properties as its result. All the work happens in
 * the constructor, and source() only returns that task.
 */
package unnamed;

import android.net.Uri;

import com.naver.ads.network.raw.HttpHeaders;
import com.naver.ads.network.raw.HttpRequestProperties;

public final class JsonPostTask extends RequestBase {
    public final ExportTask exportTask;

    public JsonPostTask(String url, String contentJsonString) {
        super();
        new HttpHeaders();
        Uri uri = Uri.parse(url);
        HttpHeaders headers = new HttpHeaders();
        headers.b("Accept", "application/json;charset=UTF-8");
        headers.b("Content-Type", "application/json;charset=UTF-8");
        headers.b("Content-Encoding", "gzip");
        byte[] bytes = contentJsonString.getBytes(DefaultCharsets.UTF_8);
        Integer connectTimeout = 3000;
        Integer callTimeout = 0;
        LocaBase.requirePositive(connectTimeout, "ConnectTimeoutMillis must be greater than 0.");
        LocaBase.requirePositive(10000, "ReadTimeoutMillis must be greater than 0.");
        if (((Comparable) callTimeout).compareTo(callTimeout) < 0) {
            Failures.illegalArgument("CallTimeoutMillis must be greater that or equal to 0.");
            throw null;
        }
        // Uses the 3000 ms connect timeout and 10000 ms read timeout checked above;
        // HttpRequestProperties defines what 2 and the three booleans mean.
        HttpRequestProperties properties = new HttpRequestProperties(uri, 2, headers, bytes, 3000, 10000, true, false, true);
        ExportTask exportTask = new ExportTask();
        // The task is new, so trySetResult is expected to return true; its result goes to
        // checkState with the message "Cannot set the result."
        LocaBase.checkState("Cannot set the result.", exportTask.trySetResult(properties));
        this.exportTask = exportTask;
    }

    @Override
    public final BundleSource source() {
        return this.exportTask;
    }
}
