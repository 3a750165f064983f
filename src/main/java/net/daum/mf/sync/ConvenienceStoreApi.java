/*
 * Talks to a sync datastore service over HTTP: fetching an auth token, creating or deleting a
 * datastore, reading a snapshot or the deltas after a revision, and uploading changes. Each
 * request method checks its arguments with Preconditions, builds a URL from templates fixed at
 * class load, sends it on a fresh client and passes the response to getResponseResult, which
 * decodes the JSON body with Gson. Failures become SyncException.Request or SyncException.Response
 * with a numeric code whose base names the operation and whose low bits name the failure kind.
 * RequiredParams carries the device and app identity each call needs.
 */
package net.daum.mf.sync;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import net.daum.android.daum.ServerType;
import net.daum.android.daum.net.OkHttpHelper;
import com.google.common.base.Preconditions;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.sync.domain.GetDeltasResult;
import net.daum.mf.sync.domain.PutResult;
import net.daum.mf.sync.domain.Snapshot;
import net.daum.mf.sync.domain.SyncDataStore;
import net.daum.mf.sync.domain.SyncError;
import net.daum.mf.sync.domain.TokenResult;
import net.daum.mf.sync.exception.SyncException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class ConvenienceStoreApi {
    /**
     * Carries the authToken argument on each datastore request.
     */
    private static final String HTTP_HEADER_TOKEN = "X-CSToken";
    private static final String HTTP_HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    private static final String HTTP_HEADER_COOKIE = "Cookie";
    private static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HTTP_HEADER_CONTENT_ENCODING = "Content-Encoding";
    private static final String SYNC_ION_NAME = "SYNC_ION";

    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private static final String METHOD_DELETE = "DELETE";

    private static final String ENCODING_UTF8 = "UTF-8";
    private static final String ENCODING_GZIP = "gzip";
    private static final String ENCODING_GZIP_DEFLATE = "gzip, deflate";

    private static final int DEFAULT_TIMEOUT = 10 * 1000;
    /**
     * Compared against the character count of changes, not its byte size, in requestPutDelta.
     */
    private static final int THRESHOLD_FOR_GZIP = 1000;       //  1KB

    /**
     * Set once in the static block from the server type; every URL template below is derived from
     * it.
     */
    private static String HOST_URL;
    private static final String TOKEN_URL; 							// GET			: %s=appName, %s=deviceId, %s=appKey
    private static final String DATASTORE_URL; 						// POST/DELETE	: %s=datastoreName, %s=appKey
    private static final String SNAPSHOT_URL; 						// GET			: %s=datastoreName, %s=appKey
    private static final String PUT_DELTA_URL; 						// POST			: %s=datastoreName, %s=datastoreRev, %s=appKey
    private static final String GET_DELTA_URL; 						// GET			: %s=datastoreName, %s=datastoreRev, %s=appKey

    static {
        // The alpha server type selects the alpha host, and any other type selects the production
        // host. This is read once at class initialization, so a later change of server type does
        // not alter these URLs.
        if (ServerType.getInstance().isAlpha()) {
            HOST_URL = "https://api.example/convenience-store-alpha/v1";
        } else {
            HOST_URL = "https://api.example/convenience-store/v1";
        }

        // Placeholders are filled by String.format in the order given in the field comments; for
        // example, DATASTORE_URL takes the datastore name and then the app key.
        TOKEN_URL = HOST_URL + "/%s/token.json?device_id=%s&appkey=%s";
        DATASTORE_URL = HOST_URL + "/datastores/%s.json?appkey=%s";
        SNAPSHOT_URL = HOST_URL + "/datastores/%s/snapshot.json?appkey=%s";
        PUT_DELTA_URL = HOST_URL + "/datastores/%s/%s/delta.json?appkey=%s";
        GET_DELTA_URL = HOST_URL + "/datastores/%s/%s/deltas.json?appkey=%s";
    }

    /**
     * Turns a response into an object of clazz and ORs a failure kind into errorCode: 0xc for no
     * response, 0xd for an empty body, 0xe for a body Gson cannot parse. With base 256 these give
     * 268, 269 and 270. Any HTTP status with a parsable body is decoded the same way; the status
     * code and message are used only in the exception.
     */
    static <T> T getResponseResult(Response response, String reqUrl, int errorCode, Class<T> clazz) throws IOException, SyncException.Response, SyncException.Request {
        if(null == response) {
            // No response at all maps to errorCode | 0xc; with base 512 that gives 524.
            throw new SyncException.Request(errorCode | 0xc, reqUrl);
        }

        int resCode = response.code();
        String resMsg = response.message();
        // Reads the whole body as a string after the status code and message are captured, so all
        // three can go into a Response exception.
        String result = response.body().string();

        if(TextUtils.isEmpty(result)) {
            throw new SyncException.Response(errorCode | 0xd, reqUrl, resCode, resMsg, result);
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(result, clazz);
            } catch (JsonSyntaxException e) {
                throw new SyncException.Response(errorCode | 0xe, reqUrl, resCode, resMsg, result);
            }
        }
    }

    /**
     * Derives a client from the OkHttpHelper one with 10-second connect, read and write timeouts;
     * each request builds its own client this way.
     */
    static OkHttpClient newClient() {
        return OkHttpHelper.newOkHttpClient().newBuilder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Fetches a token for appName and the device. A failed precondition throws
     * IllegalArgumentException before the try, so it is not turned into a SyncException. Codes:
     * 256 base, 257 encoding, 258 interrupted, 259 other I/O, 260 timeout.
     */
    static TokenResult requestAuthToken(RequiredParams params, String appName) throws SyncException.Request, SyncException.Response {
        Preconditions.checkArgument(params.isValid() && !TextUtils.isEmpty(appName),
                "parameter is invalid. check to parameters");
        String url = null;
        try {
            // Only this request URL-encodes the app name and device id; the app key is inserted as
            // given.
            String convertedAppName = URLEncoder.encode(appName, ENCODING_UTF8);
            String convertedDeviceId = URLEncoder.encode(params.deviceId, ENCODING_UTF8);
            url = String.format(TOKEN_URL, convertedAppName, convertedDeviceId, params.appKey);


            // Sent without the token header, unlike the datastore calls.
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();

            Response response = newClient().newCall(request)
                    .execute();

            return getResponseResult(response, url, 256, TokenResult.class);
        } catch(UnsupportedEncodingException e) {
            throw new SyncException.Request(e, 257, url);
        } catch (SocketTimeoutException e) {
            throw new SyncException.Request(e, 260, url);
        } catch (InterruptedIOException e) {
            throw new SyncException.Request(e, 258, url);
        } catch (IOException e) {
            throw new SyncException.Request(e, 259, url);
        } catch (SyncException.Response e) {
            // Response errors from getResponseResult are rethrown unchanged, so the catch-all
            // below does not rewrap them as Request errors.
            throw e;
        } catch (Exception e) {
            throw new SyncException.Request(e, 256, url);
        }
    }

    /**
     * POSTs an empty body to create the datastore named appName; appName comes before authToken in
     * the arguments. Codes: 1280 base, 1282 interrupted, 1283 other I/O, 1284 timeout, with
     * getResponseResult adding 0xc to 0xe.
     */
    static SyncDataStore createDatastore(RequiredParams params, String appName, String authToken) throws SyncException.Request, SyncException.Response {
        Preconditions.checkArgument(params.isValid()
                && !TextUtils.isEmpty(appName)
                && !TextUtils.isEmpty(authToken),
                "parameter is invalid. check to parameters");

        // appName is placed in the path as given, without the URL encoding used in
        // requestAuthToken.
        String url = String.format(DATASTORE_URL, appName, params.appKey);
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader(HTTP_HEADER_TOKEN, authToken)
                    .post(RequestBody.create(null, new byte[0]))
                    .build();

            Response response = newClient().newCall(request)
                    .execute();

            return getResponseResult(response, url, 1280, SyncDataStore.class);
        } catch (SocketTimeoutException e) {
            throw new SyncException.Request(e, 1284, url);
        } catch (InterruptedIOException e) {
            throw new SyncException.Request(e, 1282, url);
        } catch (IOException e) {
            throw new SyncException.Request(e, 1283, url);
        } catch (SyncException.Response e) {
            throw e;
        } catch (Exception e) {
            throw new SyncException.Request(e, 1280, url);
        }
    }

    /**
     * Same flow as createDatastore, but sends DELETE to the same URL and takes authToken before
     * appName. Codes start at 3072 with the same offsets.
     */
    public static SyncDataStore requestDeleteDatastore(RequiredParams params, String authToken, String appName) throws SyncException.Request, SyncException.Response {
        Preconditions.checkArgument(params.isValid()
                && !TextUtils.isEmpty(appName)
                && !TextUtils.isEmpty(authToken),
                "parameter is invalid. check to parameters");

        String url = String.format(DATASTORE_URL, appName, params.appKey);
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader(HTTP_HEADER_TOKEN, authToken)
                    .delete()
                    .build();

            Response response = newClient().newCall(request)
                    .execute();

            return getResponseResult(response, url, 3072, SyncDataStore.class);
        } catch (SocketTimeoutException e) {
            throw new SyncException.Request(e, 3076, url);
        } catch (InterruptedIOException e) {
            throw new SyncException.Request(e, 3074, url);
        } catch (IOException e) {
            throw new SyncException.Request(e, 3075, url);
        } catch (SyncException.Response e) {
            throw e;
        } catch (Exception e) {
            throw new SyncException.Request(e, 3072, url);
        }
    }

    /**
     * GETs the full snapshot of the named datastore; codes start at 1024 with the same offsets.
     */
    public static Snapshot requestSnapshot(RequiredParams params, String appName, String authToken) throws SyncException.Request, SyncException.Response {
        Preconditions.checkArgument(params.isValid()
                && !TextUtils.isEmpty(appName)
                && !TextUtils.isEmpty(authToken),
                "parameter is invalid. check to parameters");

        String url = String.format(SNAPSHOT_URL, appName, params.appKey);
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader(HTTP_HEADER_TOKEN, authToken)
                    .get()
                    .build();

            Response response = newClient().newCall(request)
                    .execute();

            return getResponseResult(response, url, 1024, Snapshot.class);
        } catch (SocketTimeoutException e) {
            throw new SyncException.Request(e, 1028, url);
        } catch (InterruptedIOException e) {
            throw new SyncException.Request(e, 1026, url);
        } catch (IOException e) {
            throw new SyncException.Request(e, 1027, url);
        } catch (SyncException.Response e) {
            throw e;
        } catch (Exception e) {
            throw new SyncException.Request(e, 1024, url);
        }
    }

    /**
     * GETs the deltas after revision appRev, which must be non-empty; codes start at 768 with the
     * same offsets.
     */
    public static GetDeltasResult requestGetDelta(RequiredParams params, String appName, String appRev, String authToken) throws SyncException.Request, SyncException.Response {
        Preconditions.checkArgument(params.isValid()
                && !TextUtils.isEmpty(appName)
                && !TextUtils.isEmpty(appRev)
                && !TextUtils.isEmpty(authToken),
                "parameter is invalid. check to parameters");

        String url = String.format(GET_DELTA_URL, appName, appRev, params.appKey);
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader(HTTP_HEADER_TOKEN, authToken)
                    .get()
                    .build();

            Response response = newClient().newCall(request)
                    .execute();

            return getResponseResult(response, url, 768, GetDeltasResult.class);
        } catch (SocketTimeoutException e) {
            throw new SyncException.Request(e, 772, url);
        } catch (InterruptedIOException e) {
            throw new SyncException.Request(e, 770, url);
        } catch (IOException e) {
            throw new SyncException.Request(e, 771, url);
        } catch (SyncException.Response e) {
            throw e;
        } catch (Exception e) {
            throw new SyncException.Request(e, 768, url);
        }
    }

    /**
     * Uploads changes against revision appRev. Bodies over the threshold are sent as
     * gzip-compressed JSON and shorter ones as a form field. Codes start at 512 with the same
     * offsets.
     */
    public static PutResult requestPutDelta(RequiredParams params, String appName, String appRev, String authToken, String changes) throws SyncException.Request, SyncException.Response {
        Preconditions.checkArgument(params.isValid()
                && !TextUtils.isEmpty(appName)
                && !TextUtils.isEmpty(appRev)
                && !TextUtils.isEmpty(authToken)
                && !TextUtils.isEmpty(changes),
                "parameter is invalid. check to parameters");

        // appRev fills the second placeholder, so the upload is made against that revision.
        String url = String.format(PUT_DELTA_URL, appName, appRev, params.appKey);
        byte[] bytes = null;
        try {
            // GZip.
            if (changes.length() > THRESHOLD_FOR_GZIP) {
                // With 1000 characters the form path is used; with 1001 characters a JSON object
                // whose only key is changes is gzipped.
                bytes = getGzipByteArray(Constants.KEY_CHANGES, changes);
            }

            Request request;
            Response response;
            // bytes stays null both below the threshold and when getGzipByteArray fails, so a
            // compression failure falls back to the uncompressed form post.
            if (null != bytes) {
                // The Content-Encoding gzip header tells the server to inflate the body before
                // reading it as JSON.
                request = new Request.Builder()
                        .url(url)
                        .addHeader(HTTP_HEADER_TOKEN, authToken)
                        .addHeader(HTTP_HEADER_CONTENT_TYPE, "application/json")
                        .addHeader(HTTP_HEADER_CONTENT_ENCODING, ENCODING_GZIP)
                        .post(RequestBody.create(MediaType.parse("application/json"), bytes))
                        .build();

                response = newClient().newCall(request)
                        .execute();
            } else {
                // Form-encodes changes under the same key that the gzip JSON uses.
                request = new Request.Builder()
                        .url(url)
                        .addHeader(HTTP_HEADER_TOKEN, authToken)
                        .post(new FormBody.Builder()
                                .add(Constants.KEY_CHANGES, changes)
                                .build())
                        .build();

                response = newClient().newCall(request)
                        .execute();
            }

            return getResponseResult(response, url, 512, PutResult.class);
        } catch (SocketTimeoutException e) {
            throw new SyncException.Request(e, 516, url);
        } catch (InterruptedIOException e) {
            throw new SyncException.Request(e, 514, url);
        } catch (IOException e) {
            throw new SyncException.Request(e, 515, url);
        } catch (SyncException.Response e) {
            throw e;
        } catch (Exception e) {
            throw new SyncException.Request(e, 512, url);
        }
    }

    /**
     * convert to gzip json
     */
    private static byte[] getGzipByteArray(String key, String value) {
        byte[] bytes = null;
        ByteArrayOutputStream bout = null;
        GZIPOutputStream gz = null;
        try {
            // Wraps value in a JSON object, so the payload is the UTF-8 text of {key: value}.
            JSONObject root = new JSONObject();
            root.put(key, value);
            String jsonString = root.toString();

            bout = new ByteArrayOutputStream();
            gz = new GZIPOutputStream(bout);
            gz.write(jsonString.getBytes(ENCODING_UTF8));
            gz.flush();
            // The gzip stream must be closed before bout is read, so that its trailer is written;
            // reading earlier would give an incomplete stream.
            gz.close();
            bout.flush();
            bout.close();

            bytes = bout.toByteArray();
        } catch (Exception e) {
            // Any failure is logged and null is returned, which requestPutDelta treats as no
            // compression.
            LogUtils.error(null, e);
        } finally {
            // On an exception these release whichever streams were opened.
            CloseableUtils.closeQuietly(bout);
            CloseableUtils.closeQuietly(gz);
        }
        return bytes;
    }

    /**
     * Creates or opens the datastore and returns a Pair of its created flag and current revision.
     * A null result or an empty name in the response throws Response 2560.
     */
    public static Pair<Boolean, String> getDatastoreInfo(RequiredParams params, String authToken, String appName) throws SyncException.Request, SyncException.Response, SyncException.Database {
        // Argument order switches here: createDatastore takes appName before authToken.
        SyncDataStore responseDataStore = createDatastore(params, appName, authToken);
        if (null == responseDataStore) {
            throw new SyncException.Response(2560, "responseDataStore is null");
        }

        String responseAppName = responseDataStore.getName();
        if (TextUtils.isEmpty(responseAppName)) {
            throw new SyncException.Response(2560, responseDataStore);
        }

        Boolean isCreated = responseDataStore.isCreated();
        String appRev = responseDataStore.getRev();
        return new Pair<>(isCreated, appRev);
    }

    /**
     * Deletes the datastore and returns its deleted flag. A null result, or any error or errorType
     * in the body, throws Response 2816.
     */
    public static boolean deleteDatastore(RequiredParams params, String authToken, String appName) throws SyncException.Request, SyncException.Response {
        SyncDataStore responseDataStore = requestDeleteDatastore(params, authToken, appName);
        if (null == responseDataStore) {
            throw new SyncException.Response(2816, "deleteDatastore unknown error");
        }

        SyncError error = responseDataStore.getError();
        String errorType = responseDataStore.getErrorType();
        if (null != error || null != errorType) {
            throw new SyncException.Response(2816, responseDataStore);
        }

        return responseDataStore.isDeleted();
    }

    /**
     * Identity passed to every request; each request method rejects it unless isValid holds.
     */
    static class RequiredParams {
        private static final String SYSTEM_USER_AGENT = System.getProperty("http.agent");
        /**
         * When http.agent is unset, falls back to "Java" followed directly by the java.version
         * property, with no space.
         */
        private static final String DEFAULT_USER_AGENT = SYSTEM_USER_AGENT != null? SYSTEM_USER_AGENT : "Java" + System.getProperty("java.version");

        private Context context;
        private String deviceId;
        private String appKey;
        private String appVersion;

        private String startBy;
        private String cookie;
        private String encryptedSyncUserId;

        public RequiredParams(Context context, String deviceId, String appKey, String cookie) {
            this.context = context;

            this.deviceId = deviceId;
            this.appKey = appKey;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setStartBy(String startBy) {
            this.startBy = startBy;
        }

        public void setCookie(String cookie) {
            this.cookie = cookie;
        }

        public void setEncryptedSyncUserId(String encryptedSyncUserId) {
            this.encryptedSyncUserId = encryptedSyncUserId;
        }

        /**
         * Builds DEFAULT_USER_AGENT + " MS (deviceId; appVersion; startBy; millis; threadId;
         * encryptedSyncUserId)". A null version becomes Undefined, and a null startBy or user id
         * becomes Unknown. The timestamp and thread id make results differ between calls.
         */
        String getUserAgent() {
            StringBuilder sb = new StringBuilder(DEFAULT_USER_AGENT);
            sb.append(" MS (");
            // device id
            sb.append(deviceId);
            sb.append("; ");

            if (appVersion != null) {
                sb.append(appVersion);
            } else {
                sb.append("Undefined");
            }
            sb.append("; ");

            // start by
            if (null != startBy) {
                sb.append(startBy);
            } else {
                sb.append("Unknown");
            }
            sb.append("; ");

            // time stamp
            sb.append(System.currentTimeMillis());
            sb.append("; ");

            // thread id
            sb.append(Thread.currentThread().getId());
            sb.append("; ");

            // encrypted sync user id
            if (encryptedSyncUserId != null) {
                sb.append(encryptedSyncUserId);
            } else {
                sb.append("Unknown");
            }

            sb.append(")");
            return sb.toString();
        }

        /**
         * context only has to be non-null, while the device id, app key and cookie must all be
         * non-empty strings.
         */
        boolean isValid() {
            return context != null
                    && !TextUtils.isEmpty(deviceId)
                    && !TextUtils.isEmpty(appKey)
                    && !TextUtils.isEmpty(cookie);
        }
    }


}
