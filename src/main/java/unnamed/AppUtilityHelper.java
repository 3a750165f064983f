/*
 * Gathers many small, unrelated behaviours in one class. The static helpers build mail intents,
 * protocol name lists, tab indicator bounds and plain HTTP requests, and the interface methods are
 * separate callbacks. The only instance state is mode, which is fixed at construction and decides
 * how dispose casts and notifies its target. indicatorBounds feeds updateIndicator,
 * toProtocolNames feeds encodeNames, and performHttpRequest uses toHeaderList to flatten response
 * headers. The profile logging methods map numeric result codes to fixed labels.
 */
package unnamed;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.daum.android.daum.ui.main.MainTabTabLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtilityHelper implements BufferConverter, DiagnosticsSink, ResultHandler, FlowControlHandler,
    StatusReporter, ValueProvider11, EventSink, NanoClock, ConstructorSupplier, Resettable, Watchdog, ProfileSource,
    PackageEntry {

    public static AppUtilityHelper instance;
    /**
     * Selects the branch dispose takes. The list constructor fixes it at 18, which matches neither
     * 27 nor 28, so such instances take the default close branch.
     */
    public final int mode;

    public AppUtilityHelper(ArrayList list) {
        this.mode = 18;
    }

    /**
     * Calls the supplier exactly once and pairs its string result with key. A null result becomes
     * an empty string, so the pair's value is never null.
     */
    public static Pair2 toPair(AppUtilityHelper helper, String key, Callback valueSupplier) {
        String value = (String) valueSupplier.call();
        String nonNullValue = value == null ? "" : value;
        return new Pair2(key, nonNullValue);
    }

    /**
     * Builds a mailto URI with no recipient and carries subject and body as query parameters. It
     * then wraps the URI in a SENDTO intent, so only apps that handle mailto are offered.
     */
    public static final Intent createMailtoIntent(String subject, String body) {
        Uri uri = new Uri.Builder().scheme("mailto").appendQueryParameter("subject", subject).appendQueryParameter("body", body)
                .build();
        return new Intent("android.intent.action.SENDTO", uri);
    }

    /**
     * Returns text alone when details is null or empty. Otherwise it returns text, a blank line,
     * then details; for example ("Hi", "x") gives "Hi\n\nx".
     */
    public static final String formatBody(String text, String details) {
        int detailsEmpty;
        if (details != null && details.length() != 0) {
            detailsEmpty = 0;
        } else {
            detailsEmpty = 1;
        }
        if (detailsEmpty == 1) {
            return String.format("%s", Arrays.copyOf(new Object[]{text}, 1));
        }
        if (detailsEmpty == 0) {
            return String.format("%s\n\n%s", Arrays.copyOf(new Object[]{text, details}, 2));
        }
        NoWhenBranch.fail();
        return null;
    }

    /**
     * Drops every HTTP_1_0 entry and then maps the remaining protocols, in their original order,
     * to their protocolName strings. The getClass call makes a null list fail at once with
     * NullPointerException.
     */
    public static ArrayList toProtocolNames(List protocols) {
        protocols.getClass();
        Iterable iterable = (Iterable) protocols;
        ArrayList filtered = new ArrayList<>();
        for (Object item : iterable) {
            if ((Protocol) item != Protocol.HTTP_1_0) {
                filtered.add(item);
            }
        }
        ArrayList names = new ArrayList<>(CollectionUtils.capacityFor(filtered, 10));
        for (Protocol protocol : (ArrayList<Protocol>) filtered) {
            names.add(protocol.protocolName);
        }
        return names;
    }

    /**
     * Returns an empty rectangle for a null view. Otherwise, when the layout does not stretch the
     * indicator to full width and the view is a TabContentView, the box is horizontally centred on
     * the tab and is as wide as its content. In every other case the view's own bounds are used.
     */
    public static RectF indicatorBounds(MainTabTabLayout layout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!layout.indicatorFullWidth && view instanceof TabContentView) {
            TabContentView tabView = (TabContentView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int) DisplayUnits.dpToPx(tabView.getContext(), 24);
            // The width is never below 24 dp. If dpToPx returns 48 and the content is 10 px wide,
            // width becomes 48, so the box spans centerX-24 to centerX+24.
            int width = contentWidth < minWidth ? minWidth : contentWidth;
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = width / 2;
            int contentTop = centerY - contentHeight / 2;
            int contentBottom = centerX / 2 + centerY;
            return new RectF(centerX - halfWidth, contentTop, halfWidth + centerX, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Writes each name as its char length followed by the string, in toProtocolNames order. It
     * returns the buffer's bytes up to its current size, so HTTP_1_0 never appears in the output.
     */
    public static byte[] encodeNames(List protocols) {
        protocols.getClass();
        Buffer2 buffer = new Buffer2();
        for (String name : (ArrayList<String>) toProtocolNames(protocols)) {
            buffer.writeLength(name.length());
            buffer.writeString(name);
        }
        return buffer.toBytes(buffer.size);
    }

    /**
     * Opens a URL connection and sends the merged headers. For a non-zero method it also sends a
     * POST with the optional body. A response that can carry a body comes back with a stream that
     * still owns the connection; any other response disconnects before returning.
     */
    public static HttpResult performHttpRequest(HttpRequest request, Map additionalHeaders) throws IOException {
        String urlString = request.url;
        HashMap headers = new HashMap<>();
        headers.putAll(additionalHeaders);
        // Request headers are added after additionalHeaders, so a request header with the same
        // name replaces the extra one.
        headers.putAll(request.getHeaders());
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        // One timeout value from the request config bounds both connecting and each read.
        int timeout = request.config.timeout;
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        // Set once the response stream takes over the connection, so it is not disconnected here.
        boolean keepConnectionOpen = false;
        connection.setUseCaches(false);
        connection.setDoInput(true);
        "https".equals(url.getProtocol());
        HttpResult result;
        try {
            for (String name : (Set<String>) headers.keySet()) {
                connection.setRequestProperty(name, (String) headers.get(name));
            }
            // Any non-zero method is sent as POST; only 0 sends GET.
            if (request.method != 0) {
                connection.setRequestMethod("POST");
                byte[] body = request.getBody();
                if (body != null) {
                    connection.setDoOutput(true);
                    // A caller-supplied Content-Type is kept; the form-encoded default is added
                    // only when none was set.
                    if (!connection.getRequestProperties().containsKey("Content-Type")) {
                        connection.setRequestProperty("Content-Type",
                                "application/x-www-form-urlencoded; charset=UTF-8");
                    }
                    OutputStream stream = new DataOutputStream(connection.getOutputStream());
                    stream.write(body);
                    stream.close();
                }
            } else {
                connection.setRequestMethod("GET");
            }
            int responseCode = connection.getResponseCode();
            // getResponseCode returns -1 when no valid HTTP status could be read, and that case is
            // raised as an IOException.
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // Codes in 100–199, 204 and 304 carry no body and fall through to a result with length
            // -1 and no stream. For example, 200 returns a stream over the still-open connection,
            // while 304 reaches the disconnect below.
            if ((responseCode < 100 || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                keepConnectionOpen = true;
                return new HttpResult(responseCode, toHeaderList(connection.getHeaderFields()), connection.getContentLength(),
                        new HttpResponseStream(connection, 1));
            }
            result = new HttpResult(responseCode, toHeaderList(connection.getHeaderFields()), -1, null);
        } catch (Throwable e) {
            // On any failure before the stream takes over, the connection is released and the
            // original exception is rethrown unchanged.
            if (!keepConnectionOpen) {
                connection.disconnect();
            }
            throw e;
        }
        // Bodyless responses release the connection as soon as their headers are read.
        connection.disconnect();
        return result;
    }

    /**
     * Reads each element of the array under key, in order, as a string. A missing key or a value
     * that is not an array does nothing. A JSONException from getString propagates to the caller.
     */
    public static final void readStringList(JSONObject object, String key) throws JSONException {
        JSONArray array = object.optJSONArray(key);
        if (array != null) {
            ArrayList values = new ArrayList(array.length());
            int index = 0;

            while (true) {
                if (index >= array.length()) {
                    Collections.unmodifiableList(values);
                    break;
                }

                values.add(array.getString(index));
                ++index;
            }
        }

    }

    /**
     * Flattens the header multimap into one HttpHeader per value, keeping each name's value order.
     * The null key, which HttpURLConnection uses for the status line, is skipped. The list is
     * presized by the number of names and grows when a name has several values.
     */
    public static ArrayList toHeaderList(Map headerFields) {
        ArrayList headers = new ArrayList<>(headerFields.size());
        for (Map.Entry entry : (Set<Map.Entry>) headerFields.entrySet()) {
            if (entry.getKey() != null) {
                for (String value : (List<String>) entry.getValue()) {
                    headers.add(new HttpHeader((String) entry.getKey(), value));
                }
            }
        }
        return headers;
    }

    /**
     * Takes the GIF frame data from the holder and returns its bytes in a new payload. Reading
     * through a read-only duplicate leaves the loader's own buffer position and limit untouched.
     */
    @Override
    public Payload convert(Payload resource, MeasureConstraints options) {
        GifFrameLoader loader = (GifFrameLoader) ((FrameHolder) resource.get()).entry.value;
        ByteBuffer data = loader.frameSequence.data;
        ByteBuffer buffer = data.asReadOnlyBuffer();
        AtomicReference reference = ByteBufferHelper.reference;
        ArrayView arrayView;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            arrayView = new ArrayView(array, arrayOffset, limit);
        } else {
            arrayView = null;
        }

        byte[] bytes;
        // The backing array is reused directly only when the view spans the whole array from
        // offset 0. Otherwise a fresh array of limit bytes is filled.
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.array.length) {
            bytes = buffer.array();
        } else {
            ByteBuffer copySource = buffer.asReadOnlyBuffer();
            bytes = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            // Rewinding the copy source to 0 first makes the copy start at the first byte,
            // whatever position the source held.
            copySource.get(bytes);
        }
        return new BytePayload(bytes);
    }

    /**
     * Mode 27 reports status 11 to a ResultCallback, mode 28 signals a StateListener, and every
     * other mode closes the target as a Closer. A target of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public void dispose(Object target) {
        switch (this.mode) {
            case 27:
                ((ResultCallback) target).onResult(StatusFactory.create(11, null, null));
                break;
            case 28:
                ((StateListener) target).onStateChanged();
                break;
            default:
                ((Closer) target).close();
        }

    }

    @Override
    public void onClear() {}

    @Override
    public boolean canSendOn(LayoutNode node) {
        return false;
    }

    @Override
    public long currentNanos() {
        return System.currentTimeMillis();
    }

    @Override
    public int getMaxFrameSize() {
        return 8;
    }

    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Returns a SHA-256 digest wrapper. If the algorithm is missing, the error is reported and
     * null is returned, so callers must handle null.
     */
    @Override
    public Object createDigest() {
        try {
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            SerializationErrors.report(e);
            return null;
        }
    }

    /**
     * Maps installer result codes to labels; code 9 and any unknown code log an empty message.
     */
    @Override
    public void logResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
        }

        // Codes 6, 7 and 8 are logged at error level with data as the throwable, so data must be a
        // Throwable or null for them. Every other code is logged at debug level and data is not
        // read.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }

    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * Caps a trace at 1024 frames by dropping the middle. A trace of 1024 frames or fewer is
     * returned as the same array, not a copy.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        StackTraceElement[] trimmed;
        if (elements.length > 1024) {
            // Keep the first and the last 512 frames.
            int tailStart = elements.length - 512;
            trimmed = new StackTraceElement[1024];
            System.arraycopy(elements, 0, trimmed, 0, 512);
            System.arraycopy(elements, tailStart, trimmed, 512, 512);
        } else {
            trimmed = elements;
        }

        return trimmed;
    }

    /**
     * Returns three extractors in a fixed order: the two plain extractors first, then a factory
     * built from the default cache, 32 and the default flags.
     */
    @Override
    public Extractor3[] createExtractors(Uri uri, Map responseHeaders) {
        AtomicInteger counter = Counters.DEFAULT;
        ExtractorA firstExtractor = new ExtractorA();
        ExtractorB secondExtractor = new ExtractorB();
        Object defaultFlags = ExtractorFactory.DEFAULT_FLAGS;
        ExtractorFlags flags = ExtractorFlags.DEFAULT;
        OfferWallWebClient cache = ItemStore.DEFAULT_CACHE;
        ExtractorFactory factory = new ExtractorFactory(cache, 32, flags);
        return new Extractor3[]{firstExtractor, secondExtractor, factory};
    }

    /**
     * Maps position through the renderer's time conversion before writing the sample, with the
     * renderer's sample type and a count of 1.
     */
    @Override
    public void sendData(Layer layer, long position, Sample sample, int type, boolean flag) {
        AudioGraphManager binding = layer.binding;
        Renderer renderer = (Renderer) binding.renderer;
        GraphicsLayerState defaultState = Renderer.DEFAULT_STATE;
        long converted = renderer.convertTime(position);
        ((Renderer) binding.renderer).write(Renderer.SAMPLE_TYPE, converted, sample, 1, flag);
    }

    /**
     * Reports pending data unless the layer has metadata that is active. Missing metadata
     * therefore counts as pending.
     */
    @Override
    public boolean hasPendingData(Layer layer) {
        LayerMetadata metadata = layer.getMetadata();
        boolean pending;
        if (metadata != null && metadata.active) {
            pending = false;
        } else {
            pending = true;
        }

        return pending;
    }

    @Override
    public void onTimestamp(long timestamp, String label) {}

    /**
     * Slides the indicator between the start and end tabs by interpolating its left and right
     * edges with fraction. Both edges come from indicatorBounds, so a null view contributes 0. The
     * drawable's current top and bottom are kept.
     */
    public void updateIndicator(MainTabTabLayout layout, View startView, View endView, float fraction, Drawable indicator) {
        RectF startBounds = indicatorBounds(layout, startView);
        RectF endBounds = indicatorBounds(layout, endView);
        indicator.setBounds(AnimationMath.lerp(fraction, (int) startBounds.left, (int) endBounds.left), indicator.getBounds().top,
                AnimationMath.lerp(fraction, (int) startBounds.right, (int) endBounds.right), indicator.getBounds().bottom);
    }

    /**
     * Loads the MIDI extractor class by name at run time and returns its no-argument constructor.
     * It throws ClassNotFoundException when that class is not in the app, and asSubclass throws
     * ClassCastException if it is not an Extractor3.
     */
    @Override
    public final Constructor createConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor3.class).getConstructor(new Class[0]);
    }

    public AppUtilityHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Touches the singleton provider first, then returns the flag as a Boolean. A null flag fails
     * with NullPointerException from getClass, and a non-Boolean fails with ClassCastException.
     */
    @Override
    public Object getFlag() {
        SingletonProvider.INSTANCE.get();
        Object value = FlagHolder.FLAG.get();
        Boolean flag = (Boolean) value;
        flag.getClass();
        return flag;
    }
}
