/*
 * Sends HTTP GET and POST requests through the Ion library and wraps each answer as an
 * AppApiResult holding status code, status message and the parsed body. Every request is built by
 * one shared step that adds the app's user agent and cookie string. Each request is tagged with
 * the helper's group, so cancelAll stops the requests of every helper that shares that group. The
 * blocking variants return null on failure or an incomplete response. The callback variants pass
 * any exception and a possibly null result to an AppApiListener. initApiLibrary sets up the
 * default Ion instance that these requests are sent through.
 */
package net.daum.android.daum.net;

import android.content.Context;
import android.support.v4.util.Pair;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.ApplicationMeta;
import net.daum.android.daum.sandbox.SandboxPreferenceUtils;

public class AppApiHelper {

    /**
     * Shared by every helper made with the no-argument factory, so cancelAll on any of them also
     * cancels requests started by the others.
     */
    private static final String DEFAULT_GROUP = "app.api.default.group";

    /**
     * Tag attached to each request this helper sends, and the key cancelAll uses; it is set only
     * by the factories.
     */
    private Object group;

    public static AppApiHelper newInstance() {
        return newInstance(DEFAULT_GROUP);
    }

    public static AppApiHelper newInstance(Object group) {
        AppApiHelper helper = new AppApiHelper();
        helper.group = group;
        return helper;
    }

    private static String getCookie() {
        return AppManager.getInstance().getCookieStringForApi();
    }

    private static String getUserAgent() {
        return AppManager.getInstance().getUserAgent();
    }

    /**
     * The user agent and cookie are read from AppManager each time a request is built, so a login
     * or logout takes effect on the next call rather than on requests already sent.
     */
    private static Builders.Any.B obtain(Context context, String method, String url) {
        Builders.Any.B b = Ion.with(context).load(method, url)
                .userAgent(getUserAgent())
                .setHeader("Cookie", getCookie());
        return b;
    }

    /**
     * Settings are applied to the default Ion instance, which Ion.with in obtain also uses, so
     * they affect requests made after this runs.
     */
    public static void initApiLibrary(Context context) {
        Ion ion = Ion.getDefault(context);
        ion.getConscryptMiddleware().enable(false);
        ion.getHttpClient().getSSLSocketMiddleware().setSpdyEnabled(false);

        // Request logging under the "AppApi" tag is switched on only when the build is alpha and
        // the sandbox network-log preference is enabled.
        if (ApplicationMeta.isAlpha()
                && SandboxPreferenceUtils.isNetworkLogEnabled()) {
            Ion.getDefault(context).configure().setLogging("AppApi", Log.DEBUG);
        }
    }

    /**
     * GET 동기 API 호출
     */
    public <T> AppApiResult<T> get(Context context, String url) {
        AppApiResult<T> apiResult = null;
        try {
            // The get() call blocks the calling thread until the response arrives or the request
            // fails.
            Response<T> response = obtain(context, "GET", url).group(group)
                    .as(new TypeToken<T>() {}).withResponse().get();
            // A response missing headers or a parsed body gives null, the same as an interrupted
            // or failed request, so callers cannot tell these cases apart from the return value.
            if (response != null
                    && response.getHeaders() != null
                    && response.getResult() != null) {
                apiResult = new AppApiResult<T>();
                apiResult.setCode(response.getHeaders().code());
                apiResult.setMessage(response.getHeaders().message());
                apiResult.setResult(response.getResult());
            }
        } catch (InterruptedException ignored) {
        } catch (ExecutionException ignored) {
        }
        return apiResult;
    }

    /**
     * GET 비동기 API 호출
     */
    public <T> void get(Context context, String url, final AppApiListener<T> listener) {
        Future<Response<T>> future = obtain(context, "GET", url).group(group)
                .as(new TypeToken<T>() {}).withResponse();
        future.setCallback(new FutureCallback<Response<T>>() {
            @Override
            public void onCompleted(Exception e, Response<T> response) {
                // The listener always receives the exception, which may be null on success.
                // apiResult stays null when the response or its body is missing, so e can be null
                // while apiResult is also null.
                AppApiResult<T> apiResult = null;
                if (response != null
                        && response.getHeaders() != null
                        && response.getResult() != null) {
                    apiResult = new AppApiResult<T>();
                    apiResult.setCode(response.getHeaders().code());
                    apiResult.setMessage(response.getHeaders().message());
                    apiResult.setResult(response.getResult());
                }
                // The listener is called without a null check, so it must be non-null.
                listener.onApiResult(e, apiResult);
            }
        });
    }

    /**
     * POST 동기 API 호출
     */
    public <T> AppApiResult<T> post(Context context, String url, Map<String, String> body) {
        AppApiResult<T> apiResult = null;
        try {
            Builders.Any.B b = obtain(context, "POST", url);
            // Parameters are added in the map's iteration order, and a null map sends the POST
            // with no body parameters.
            if (body != null) {
                for (Map.Entry<String, String> entry : body.entrySet()) {
                    b.setBodyParameter(entry.getKey(), entry.getValue());
                }
            }
            Response<T> response = b.group(group).as(new TypeToken<T>() {}).withResponse().get();
            if (response != null
                    && response.getHeaders() != null
                    && response.getResult() != null) {
                apiResult = new AppApiResult<T>();
                apiResult.setCode(response.getHeaders().code());
                apiResult.setMessage(response.getHeaders().message());
                apiResult.setResult(response.getResult());
            }
        } catch (InterruptedException ignored) {
        } catch (ExecutionException ignored) {
        }
        return apiResult;
    }

    /**
     * POST 동기 API 호출
     */
    public <T> AppApiResult<T> post(Context context, String url, List<Pair<String, String>> body) {
        AppApiResult<T> apiResult = null;
        try {
            Builders.Any.B b = obtain(context, "POST", url);
            if (body != null) {
                // Unlike the map form, a list keeps the caller's order and can repeat a key, for
                // example two pairs named "id" are both sent.
                for (Pair<String, String> pair : body) {
                    b.setBodyParameter(pair.first, pair.second);
                }
            }
            Response<T> response = b.group(group).as(new TypeToken<T>() {}).withResponse().get();
            if (response != null
                    && response.getHeaders() != null
                    && response.getResult() != null) {
                apiResult = new AppApiResult<T>();
                apiResult.setCode(response.getHeaders().code());
                apiResult.setMessage(response.getHeaders().message());
                apiResult.setResult(response.getResult());
            }
        } catch (InterruptedException ignored) {
        } catch (ExecutionException ignored) {
        }
        return apiResult;
    }

    /**
     * POST 동기 API 호출
     */
    public <T> AppApiResult<T> post(Context context, String url, Pair<String, String>... body) {
        AppApiResult<T> apiResult = null;
        // Copies the varargs into a list and hands it to the list-based overload.
        if (body != null) {
            List<Pair<String, String>> list = new ArrayList<Pair<String, String>>();
            for (Pair<String, String> pair : body) {
                list.add(pair);
            }
            apiResult = post(context, url, list);
        } else {
            // With only two arguments, this call resolves to this same varargs method with an
            // empty array, which is not null. It therefore takes the list branch and posts with an
            // empty list.
            apiResult = post(context, url);
        }
        return apiResult;
    }

    /**
     * POST 비동기 API 호출
     */
    public <T> void post(Context context, String url, List<Pair<String, String>> body,
                                final AppApiListener<T> listener) {
        // Body parameters are set on the builder before group and as are called. This mirrors the
        // blocking list form but returns immediately.
        Builders.Any.B b = obtain(context, "POST", url);
        if (body != null) {
            for (Pair<String, String> pair : body) {
                b.setBodyParameter(pair.first, pair.second);
            }
        }
        Future<Response<T>> future = b.group(group).as(new TypeToken<T>() {}).withResponse();
        future.setCallback(new FutureCallback<Response<T>>() {
            @Override
            public void onCompleted(Exception e, Response<T> response) {
                AppApiResult<T> apiResult = null;
                if (response != null
                        && response.getHeaders() != null
                        && response.getResult() != null) {
                    apiResult = new AppApiResult<T>();
                    apiResult.setCode(response.getHeaders().code());
                    apiResult.setMessage(response.getHeaders().message());
                    apiResult.setResult(response.getResult());
                }
                listener.onApiResult(e, apiResult);
            }
        });
    }

    /**
     * POST 비동기 API 호출
     */
    public <T> void post(Context context, String url, final AppApiListener<T> listener,
                                Pair<String, String>... body) {
        if (body != null) {
            List<Pair<String, String>> list = new ArrayList<Pair<String, String>>();
            for (Pair<String, String> pair : body) {
                list.add(pair);
            }
            post(context, url, list, listener);
        } else {
            // An explicit null list reaches the asynchronous list overload, which then skips
            // adding parameters.
            post(context, url, null, listener);
        }
    }

    /**
     * cancel appapi requests
     */
    public void cancelAll(Context context) {
        // Cancels every pending request on the default Ion instance that carries this helper's
        // group tag.
        Ion.getDefault(context).cancelAll(group);
    }
}
