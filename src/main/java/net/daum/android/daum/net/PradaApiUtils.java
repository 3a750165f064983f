/*
 * Builds base URIs for the Prada API host. Production uses https, the Prada host and the path
 * unchanged. Other builds may switch to a developer host, or prefix the path by environment.
 */
package net.daum.android.daum.net;

import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.ApplicationMeta;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.sandbox.SandboxPreferenceUtils;

public class PradaApiUtils {

    public static Uri.Builder newUriBuilder(String path) {
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("https")
                .authority(EnvironmentType.getInstance().getPradaHost());

        if (ApplicationMeta.isProduction()) {
            uriBuilder = uriBuilder.path(path);
        } else {
            if (SandboxPreferenceUtils.isServerModeDev()) {
                String devAuthority = SandboxPreferenceUtils.getDevPradaServerHost();
                if (!TextUtils.isEmpty(devAuthority)) {
                    String url = devAuthority;
                    // The developer host defaults to plain http, and a value that already starts
                    // with "http" (including "https") is kept as is.
                    if (!devAuthority.startsWith("http")) {
                        url = String.format("%s://%s", "http", devAuthority);
                    }
                    return Uri.parse(url).buildUpon()
                            .appendEncodedPath(path);
                }
            }
            // With no developer host, alpha and beta add a path prefix. For example, PATH_HOME
            // under alpha becomes "/alpha/api/app/home.json", and under beta it becomes
            // "/beta/api/app/home.json".
            if (EnvironmentType.getInstance().isAlpha()) {
                uriBuilder = uriBuilder.path(String.format("/alpha%s", path));
            } else if (EnvironmentType.getInstance().isBeta()) {
                uriBuilder = uriBuilder.path(String.format("/beta%s", path));
            } else {
                uriBuilder = uriBuilder.path(path);
            }
        }

        return uriBuilder;
    }

    public static final String PATH_HOME = "/api/app/home.json";

    public static final String PATH_SIDE = "/api/app/side.json";

    public static final String PATH_USER = "/api/app/user";

}
