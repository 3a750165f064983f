/*
 * Starts the flower capture screen once camera permission is granted, and picks the endpoint for
 * plant and face classification. The choice depends on the build tier and the current server type,
 * and the face endpoint follows the same rule as the plant one.
 */
package net.daum.android.daum.specialsearch.flower;

import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.ServerType;
import net.daum.android.daum.util.IntentUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionUtils;

/**
 * FLOWER 를 실행하는 방법으로 지정된 intent 를 만들어서 실행한다.
 *
 */
public final class FlowerSearchUtils {

    public static final String DAISY_STATIC_REFERRER = "http://referrer.example";

    /**
     * The production endpoints send an appkey query parameter over https, while the dev endpoints
     * are plain http with no key.
     */
    private static final String DAISY_SERVER_API_URL = "https://api-hub.example/daisy/v2/classify.json?appkey=YOUR_APP_KEY";
    private static final String DAISY_SERVER_API_DEV_URL = "http://dev-api.example/classify";
    private static final String FACE_DAISY_SERVER_API_URL = "https://api-hub.example/daisy/v2/face/classify.json?appkey=YOUR_APP_KEY";
    private static final String FACE_DAISY_SERVER_API_DEV_URL = "http://dev-api.example/face/classify";

    /**
     * The launch happens only in onGranted, and onDenied is empty, so a refused permission ends
     * without any feedback. Null params are replaced with a default FlowerSearchParams so the
     * extra is never null.
     */
    public static void startFlowerSearchCaptureActivity(final Context context, final FlowerSearchParams params) {
        net.daum.android.daum.util.PermissionUtils.requestPermissions(context, PermissionUtils.CAMERA, "카메라", new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent("net.daum.android.daum.FLOWER");
                // Setting the package limits resolution of the action to this app's own
                // components.
                intent.setPackage(context.getPackageName());
                // REORDER_TO_FRONT brings an existing capture activity in the task forward instead
                // of stacking a new one. SINGLE_TOP delivers the intent to it when it is already
                // on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("flower.search.params", params == null ? new FlowerSearchParams() : params);

                // The widget extra is added only for caller-supplied params whose widget flag is
                // set, never for the default params.
                if (params != null && params.getWidget()) {
                    net.daum.android.daum.util.AppWidgetUtils.putExtraAppWidget(intent);
                }

                IntentUtils.startActivity(context, intent);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * A production tier or a real server always gets the production URL. A CBT (beta) server also gets
     * it. Every other server type gets the dev URL.
     */
    public static String getDaisyServerApiUrl() {
        String url;

        if (BuildType.Tier.isProduction() || ServerType.getInstance().isReal()) {
            url = DAISY_SERVER_API_URL;
        } else {
            if (ServerType.getInstance().isCbt()) {
                url = DAISY_SERVER_API_URL;
            } else {
                url = DAISY_SERVER_API_DEV_URL;
            }
        }
        return url;
    }

    /**
     * Example: on a non-production tier, a non-real server that is CBT gets the production face
     * URL, and any other server type gets the face dev URL.
     */
    public static String getFaceDaisyServerApiUrl() {

        String url;

        if (BuildType.Tier.isProduction() || ServerType.getInstance().isReal()) {
            url = FACE_DAISY_SERVER_API_URL;
        } else {
            if (ServerType.getInstance().isCbt()) {
                url = FACE_DAISY_SERVER_API_URL;
            } else {
                url = FACE_DAISY_SERVER_API_DEV_URL;
            }
        }
        return url;
    }
}
