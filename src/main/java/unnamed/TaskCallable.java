/*
 * Runs one of many unrelated background jobs behind a single Callable. The int taskId fixed at
 * construction selects a branch of call(), and each branch casts the Object payload to the type it
 * needs. The jobs include reading a JSON record from app-private storage, checking for an earlier
 * crash marker, clearing a lock-guarded cache, handing out wrapping alarm ids from a WorkDatabase,
 * fetching remote settings, caching an image on disk, probing a URL for its size, building
 * device-debug sections and closing an HTTP stream. Instances keep no mutable state; anything
 * shared lives in the payload or in static holders.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.daum.android.daum.R;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable task object: both fields are final and set once by a constructor, so the same instance
 * can be submitted more than once and always takes the same branch.
 */
public final class TaskCallable implements Callable {
    /**
     * Selects the switch branch in call(); any value without its own case falls to the default
     * branch, which expects an HttpStreamHolder payload.
     */
    public final int taskId;
    /**
     * Cast inside call() to the type the chosen branch expects, so a payload that does not match
     * its taskId fails there with a ClassCastException.
     */
    public final Object payload;

    /**
     * Fixes taskId to 12, the disk-cache branch; the loader argument is not stored, because that
     * branch reaches the cache through CachedImageLoader's static diskCache instead.
     */
    public TaskCallable(ImageRequest2 payload, CachedImageLoader loader) {
        this.taskId = 12;
        this.payload = payload;
    }

    /**
     * General constructor: the caller must pair the payload with the taskId whose branch knows how
     * to cast it.
     */
    public TaskCallable(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Fixes taskId to 14, the content-length probe; only the URL string is kept and the fragment
     * argument is dropped.
     */
    public TaskCallable(AdCacheDebuggerFragment adCacheDebuggerFragment, String url) {
        this.taskId = 14;
        this.payload = url;
    }


    /**
     * Returns whatever the selected branch produces: a parsed record, a Boolean, an Integer id, a
     * Long size, a list of sections or KotlinUnit.INSTANCE for branches run only for their
     * effects. IOExceptions not caught inside a branch reach the caller.
     */
    @Override
    public final Object call() throws IOException {
        switch (taskId) {
            case 0: {
                InstanceKey instanceKey = (InstanceKey) this.payload;
                // Holding the key object's monitor means two calls of this branch on the same
                // InstanceKey cannot read the file at the same time.
                synchronized (instanceKey) {
                    FileInputStream fileInputStream = null;
                    Object result = null;
                    try {
                        fileInputStream = instanceKey.context.openFileInput(instanceKey.name);
                        // Sizes the buffer from available() and does a single read, so the whole
                        // file is expected to arrive in that one call.
                        int available = fileInputStream.available();
                        byte[] buffer = new byte[available];
                        fileInputStream.read(buffer, 0, available);
                        // The bytes are decoded as UTF-8 before JSON parsing; other IOExceptions
                        // thrown here are not caught, so they propagate after the finally block
                        // closes the stream.
                        result = JsonRecordParser.fromJson(new JSONObject(new String(buffer, "UTF-8")));
                    } catch (JSONException e) {
                        // A malformed file yields no result.
                    } catch (FileNotFoundException e) {
                        // A missing file yields no result.
                    } finally {
                        // The stream stays null when openFileInput throws FileNotFoundException,
                        // so the close is skipped in that case.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                    return result;
                }
            }
            case 1: {
                CrashController controller = ((CrashReporter) this.payload).controller;
                // This thread check runs before any file access in the branch.
                ServiceHub.checkBackgroundThread();
                CrashMarker crashMarker = (CrashMarker) controller.crashMarker;
                FileStore fileStore = (FileStore) crashMarker.fileStore;
                String markerName = (String) crashMarker.fileName;
                File rootDir = (File) fileStore.rootDir;
                boolean crashed;
                // A marker file in the store's root directory wins outright; without it, a crash
                // is reported only when a latest session id exists and the data source also
                // reports crash data.
                if (!new File(rootDir, markerName).exists()) {
                    if (controller.getLatestSessionId() == null || !((CrashDataSource) controller.crashDataSource).hasCrashData()) {
                        crashed = false;
                    } else {
                        crashed = true;
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    FileStore markerStore = (FileStore) crashMarker.fileStore;
                    File markerDir = (File) markerStore.rootDir;
                    // The marker is deleted once it has been seen, so the next call returns true
                    // only if a new marker or stored crash data appears.
                    new File(markerDir, markerName).delete();
                    crashed = true;
                }
                return crashed;
            }
            case 2: {
                FileCacheBase holder = (FileCacheBase) this.payload;
                ReentrantReadWriteLock readWriteLock = holder.readWriteLock;
                Lock readLock = readWriteLock.readLock();
                int writeHoldCount = readWriteLock.getWriteHoldCount();
                // When this thread already holds the write lock, no read holds are released,
                // because reentrant write acquisition succeeds anyway; readHoldCount is then 0 and
                // both loops do nothing.
                int readHoldCount = writeHoldCount == 0 ? readWriteLock.getReadHoldCount() : 0;
                // Read locks must be released before the write lock can be taken.
                for (int i = 0; i < readHoldCount; i++) {
                    readLock.unlock();
                }
                Lock writeLock = readWriteLock.writeLock();
                // Blocks until every other reader and writer has left, so clear() runs with
                // exclusive access.
                writeLock.lock();
                try {
                    holder.clear();
                    return KotlinUnit.INSTANCE;
                } finally {
                    // Read holds are taken back before the write lock is released, so the thread
                    // returns to its earlier read count and no other writer can slip in between.
                    for (int i = 0; i < readHoldCount; i++) {
                        readLock.lock();
                    }
                    writeLock.unlock();
                }
            }
            case 3: {
                WorkDatabase workDatabase = (WorkDatabase) ((DynamicHolder) this.payload).target;
                // A missing row means no id has been issued yet, so the sequence starts at 0.
                Long storedId = workDatabase.c().getLongValue("next_alarm_manager_id");
                int currentId = storedId != null ? (int) storedId.longValue() : 0;
                // Wraps rather than overflows: a stored 2147483647 yields 0 next, and a stored 5
                // returns 5 while storing 6.
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                workDatabase.c().insertPreference(new PreferenceEntry("next_alarm_manager_id", Long.valueOf(nextId)));
                // Returns the id read before the increment; the stored value is always the next id
                // to hand out.
                return Integer.valueOf(currentId);
            }
            case 4:
                ((SuccessCallback) this.payload).onSuccess();
                // Runs only for the callback's side effect; the Unit result carries no data.
                return KotlinUnit.INSTANCE;
            case 5:
                return new JsReplyProxyWrapper((JsReplyProxyBoundaryInterface) this.payload);
            case 6:
                // Looks up the entry registered under the key "firebase" and returns it unchanged.
                return ((NamespaceRegistry) this.payload).get("firebase");
            case 7: {
                ChunkNode chunkNode = (ChunkNode) this.payload;
                EventContext eventContext = (EventContext) chunkNode.eventContext;
                SettingsClient spi = (SettingsClient) eventContext.settingsClient;
                SettingsRequest appInfo = (SettingsRequest) eventContext.settingsRequest;
                String settingsUrl = spi.url;
                // This thread check runs before any network work starts.
                ServiceHub.checkBlockingThread();
                JSONObject settingsJson = null;
                try {
                    // Query parameters come from the settings request, and the same map is later
                    // logged at verbose level.
                    HashMap queryParams = SettingsClient.buildQueryParams(appInfo);
                    ServiceHub serviceHub = new ServiceHub();
                    serviceHub.url = settingsUrl;
                    serviceHub.queryParams = queryParams;
                    serviceHub.headers = new HashMap<>();
                    serviceHub.putHeader("User-Agent", "Crashlytics Android SDK/".concat("19.3.0"));
                    serviceHub.putHeader("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    // Runs after the fixed User-Agent and token headers are in place, so any
                    // header it sets with the same name is applied last.
                    SettingsClient.applyHeaders(serviceHub, appInfo);
                    String tag = "FirebaseCrashlytics";
                    String requestMessage = "Requesting settings from ".concat(settingsUrl);
                    // Each message is logged only when its level is enabled for the tag: debug for
                    // the request URL, verbose for the parameters.
                    if (Log.isLoggable(tag, 3)) {
                        Log.d(tag, requestMessage, null);
                    }
                    String paramsMessage = "Settings query params were: " + queryParams;
                    if (Log.isLoggable(tag, 2)) {
                        Log.v(tag, paramsMessage, null);
                    }
                    settingsJson = spi.parseResponse(serviceHub.fetchResponse());
                } catch (IOException e) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                }
                return settingsJson;
            }
            case 8:
                // Returns the descriptor held in the payload, with no other work.
                return (AssetFileDescriptor) this.payload;
            case 9:
                return com.kakao.adfit.h.a.b((com.kakao.adfit.h.a) this.payload);
            case 10:
                // A false result from store() is logged; the branch returns Unit whether caching
                // succeeded or not.
                if (!QueryBuilder.store("gfp_init_response", ((com.naver.gfpsdk.internal.z0) this.payload).c())) {
                    AtomicInteger atomicInteger = AtomicCounters.sequence;
                    String tag = com.naver.gfpsdk.internal.a.c;
                    Logger4.error(tag, "Error while caching initialization response.");
                }
                return KotlinUnit.INSTANCE;
            case 11: {
                AudioRouteMonitor monitor = (AudioRouteMonitor) this.payload;
                Context context = monitor.Z;
                Object systemService = context.getSystemService("audio");
                // getClass() here only dereferences the service, so a missing audio service throws
                // a NullPointerException before any field is assigned.
                systemService.getClass();
                monitor.audioManager = (AudioManager) systemService;
                Object routerService = context.getSystemService("media_router");
                routerService.getClass();
                MediaRouter mediaRouter = (MediaRouter) routerService;
                monitor.mediaRouter = mediaRouter;
                // The callback is registered before refresh(), so route changes after the first
                // refresh also reach the monitor.
                mediaRouter.addCallback(8388608, monitor.routeCallback, 2);
                // Runs after both managers are stored on the monitor, which refresh() can then
                // rely on.
                monitor.refresh();
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                ImageRequest2 request = (ImageRequest2) this.payload;
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                FileCacheBase diskCache = (ImageDiskCache) CachedImageLoader.diskCache.getValue();
                String cacheKey = request.cacheKey;
                // Does nothing when the key is already cached, so a repeated request does not
                // download the image again.
                if (diskCache.get(cacheKey) == null) {
                    String logMessage = "Failed to cache image to disk cache. ";
                    try {
                        String scheme = request.uri.getScheme();
                        int[] schemes = IntEnums.values(2);
                        int length = schemes.length;
                        int index = 0;
                        int matchedScheme;
                        // Linear search for a scheme whose name matches the URI scheme, ignoring
                        // case; 0 is the "no match" marker, so the schemes returned by values(2)
                        // are expected to be nonzero.
                        while (true) {
                            if (index >= length) {
                                matchedScheme = 0;
                                break;
                            }
                            matchedScheme = schemes[index];
                            if (MiscUtils.schemeName(matchedScheme).equalsIgnoreCase(scheme)) {
                                break;
                            }
                            index++;
                        }
                        if (matchedScheme == 0) {
                            // Thrown inside the try, so an unsupported scheme is logged by the
                            // catch below and the branch returns Unit instead of failing.
                            throw new IllegalStateException("Illegal scheme.");
                        }
                        InputStream inputStream = new FlagHandler(request).execute().body;
                        byte[] bytes;
                        try {
                            bytes = StreamUtils.readAllBytes(inputStream);
                        } catch (Throwable th) {
                            // On a read failure the stream is closed with the original throwable
                            // passed along, and that throwable is then rethrown to the outer
                            // catch.
                            CloseFinallyKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        ((ImageDiskCache) CachedImageLoader.diskCache.getValue()).put(cacheKey, bytes);
                        return kotlinUnit;
                    } catch (Exception e) {
                        AtomicInteger atomicInteger2 = AtomicCounters.sequence;
                        // Any failure in download, read or store ends up as one error log with the
                        // exception message; the caller cannot tell it apart from success.
                        Logger4.error(CachedImageLoader.class.getSimpleName(), logMessage + e.getMessage());
                    }
                }
                return kotlinUnit;
            }
            case 13:
                return com.naver.ads.internal.video.g9.a(this.payload);
            case 14: {
                // Resolves the content length: HEAD first, then a one-byte range request, then a plain GET.
                String urlString = (String) this.payload;
                Set videoExtensions = AdCacheDebuggerFragment.videoExtensions;
                // -1 means "unknown"; every stage sets it on failure, and values of 0 or less make
                // the next stage run.
                long size = -1;
                try {
                    URLConnection headConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
                    headConnection.getClass();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) headConnection;
                    // A HEAD request asks for headers only, so a 200 reply can give the size
                    // without the body.
                    httpURLConnection.setRequestMethod("HEAD");
                    httpURLConnection.setConnectTimeout(3000);
                    httpURLConnection.setReadTimeout(3000);
                    httpURLConnection.setInstanceFollowRedirects(true);
                    try {
                        httpURLConnection.connect();
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode == 200) {
                            // getContentLength() gives -1 when the header is absent, which sends
                            // the probe on to the next stage.
                            size = httpURLConnection.getContentLength();
                        }
                    } finally {
                        httpURLConnection.disconnect();
                    }
                } catch (Exception e) {
                    size = -1;
                }
                // A zero length is treated like an unknown one, so an empty HEAD result also falls
                // through.
                Long contentLength = size <= 0 ? null : size;
                if (contentLength == null) {
                    try {
                        URLConnection rangeConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
                        rangeConnection.getClass();
                        HttpURLConnection httpURLConnection2 = (HttpURLConnection) rangeConnection;
                        httpURLConnection2.setRequestMethod("GET");
                        httpURLConnection2.setConnectTimeout(3000);
                        httpURLConnection2.setReadTimeout(3000);
                        httpURLConnection2.setInstanceFollowRedirects(true);
                        // Asks for a single byte; a server that honours ranges answers 206 and
                        // reports the full size after the slash in Content-Range.
                        httpURLConnection2.setRequestProperty("Range", "bytes=0-0");
                        try {
                            httpURLConnection2.connect();
                            int responseCode2 = httpURLConnection2.getResponseCode();
                            if (responseCode2 == 206) {
                                String headerField = httpURLConnection2.getHeaderField("Content-Range");
                                if (headerField != null) {

                                    // Example: for "bytes 0-0/12345" the text after the slash,
                                    // trimmed, is "12345" and parses to 12345.
                                    int slashIndex = StringUtils2.indexOf(headerField, '/', 0, 6);
                                    if (slashIndex < 0) {
                                        size = -1;
                                    } else {
                                        String totalPart = headerField.substring(slashIndex + 1);
                                        String total = StringUtils2.trim(totalPart).toString();
                                        // A total of "*" means the server does not state the full
                                        // length, so the size stays unknown.
                                        if (UiComposablesKt.areEqual(total, "*")) {
                                            size = -1;
                                        } else {
                                            Long parsedTotal = NumberUtils.toLongOrNull(total);
                                            // A total that cannot be read as a number also yields
                                            // -1.
                                            size = parsedTotal == null ? -1L : parsedTotal.longValue();
                                        }
                                    }
                                } else {
                                    size = -1;
                                }
                            } else {
                                size = -1;
                            }
                        } finally {
                            httpURLConnection2.disconnect();
                        }
                    } catch (Exception e) {
                        size = -1;
                    }
                    Long rangeLength = size <= 0 ? null : size;
                    contentLength = rangeLength;
                    if (rangeLength == null) {
                        try {
                            // Final fallback: a plain GET, read for its Content-Length header
                            // only; the body is never read before disconnect.
                            URLConnection getConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
                            getConnection.getClass();
                            HttpURLConnection httpURLConnection3 = (HttpURLConnection) getConnection;
                            httpURLConnection3.setRequestMethod("GET");
                            httpURLConnection3.setConnectTimeout(3000);
                            httpURLConnection3.setReadTimeout(3000);
                            httpURLConnection3.setInstanceFollowRedirects(true);
                            try {
                                httpURLConnection3.connect();
                                int responseCode3 = httpURLConnection3.getResponseCode();
                                if (responseCode3 == 200) {
                                    size = httpURLConnection3.getContentLength();
                                } else {
                                    size = -1;
                                }
                            } finally {
                                httpURLConnection3.disconnect();
                            }
                        } catch (Exception e) {
                            size = -1;
                        }
                        // Unlike the earlier stages, this result is returned as-is, so the caller
                        // may get -1 or 0 here rather than null.
                        contentLength = size;
                    }
                }
                // Null only when HEAD or the range request left no size and the GET stage was
                // never reached.
                return contentLength;
            }
            case 15:
                return ((DefaultResponseParser) this.payload).parse(LambdaSwitch.ID_24);
            case 16:
                return com.naver.ads.internal.video.kd.b((byte[]) this.payload);
            case 17: {
                DebuggerListFragment2 fragment = (DebuggerListFragment2) this.payload;
                NetworkType networkType = NetworkMonitor.currentNetworkType();
                boolean vpnActive = InitFlags.initialized.get();
                DeviceInfo3 deviceDetails = GenericTypes.deviceInfo();
                String networkTypeName = networkType.displayName;
                // Offline and unknown both count as no network, which turns the network-type row
                // to the error color.
                boolean offline = networkType == NetworkType.NETWORK_TYPE_OFFLINE || networkType == NetworkType.NETWORK_TYPE_UNKNOWN;
                boolean wifiConnected = networkType == NetworkType.NETWORK_TYPE_WIFI;
                int networkTypeColor = !offline ? R.color.gfp__ad__debugger_color_pass : R.color.gfp__ad__debugger_color_error;
                String networkCarrierName = deviceDetails.networkCarrier;
                // Null or blank carrier names both show as "N/A".
                String carrier = (networkCarrierName == null || StringUtils2.isBlank(networkCarrierName)) ? "N/A" : networkCarrierName;
                int networkSectionRes = R.string.gfp__ad__debugger_device_section_network;
                KeyValueItem networkTypeItem = new KeyValueItem(networkTypeColor, 8, fragment.getString(R.string.gfp__ad__debugger_device_network_type), networkTypeName);
                int wifiRes = R.string.gfp__ad__debugger_device_wifi_connected;
                KeyValueItem wifiItem = new KeyValueItem(0, 12, fragment.getString(wifiRes), BooleanFormatter.format(wifiConnected));
                int vpnRes = R.string.gfp__ad__debugger_device_vpn_active;
                KeyValueItem vpnItem = new KeyValueItem(0, 12, fragment.getString(vpnRes), BooleanFormatter.format(vpnActive));
                int carrierRes = R.string.gfp__ad__debugger_device_network_carrier;
                KeyValueItem carrierItem = new KeyValueItem(0, 12, fragment.getString(carrierRes), carrier);
                int proxyVpnDetailRes = R.string.gfp__ad__debugger_device_proxy_vpn_detail;
                // A link row that calls the fragment's navigateToProxyVpnDetail when chosen.
                FunctionRef proxyVpnDetailRef = new FunctionRef(0, fragment, DebuggerListFragment2.class, "navigateToProxyVpnDetail", "navigateToProxyVpnDetail()V", 0, 4);
                List networkItems = CollectionUtils.listOf(new DebuggerItem[]{networkTypeItem, wifiItem, vpnItem, carrierItem, new LinkItem(fragment.getString(proxyVpnDetailRes), proxyVpnDetailRef)});
                DebuggerSection networkSection = new DebuggerSection(fragment.getString(networkSectionRes), networkItems, true);
                Context permissionContext = fragment.requireContext();
                permissionContext.getClass();
                Iterable permissions = CollectionUtils.listOf(new String[]{"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "com.google.android.gms.permission.AD_ID", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_WIFI_STATE"});
                // The list is presized from the permission list's size, with 10 as the fallback.
                ArrayList permissionItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(permissions, 10));
                for (String permissionName : (Iterable<String>) permissions) {
                    String permissionLabel = StringUtils2.substringAfterLastDot(permissionName);
                    // 0 is PackageManager.PERMISSION_GRANTED, so a granted permission gets the
                    // pass color and the text "Granted".
                    boolean granted = permissionContext.checkCallingOrSelfPermission(permissionName) == 0;
                    permissionItems.add(new KeyValueItem(!granted ? R.color.gfp__ad__debugger_color_on_surface_variant : R.color.gfp__ad__debugger_color_pass, 8, permissionLabel, granted ? "Granted" : "Not Granted"));
                }
                DebuggerSection permissionsSection = new DebuggerSection(fragment.getString(R.string.gfp__ad__debugger_device_section_permissions), permissionItems, true);

                DeviceInfo3 hardwareDetails = GenericTypes.deviceInfo();
                Context hardwareContext = fragment.requireContext();
                hardwareContext.getClass();
                DisplayMetrics displayMetrics = hardwareContext.getResources().getDisplayMetrics();
                int densityDpi = displayMetrics.densityDpi;
                // Standard buckets map to names, for example 240 to "hdpi"; any other density,
                // such as 400, is built from densityDpi with a "dpi" suffix instead.
                String density = (densityDpi == 120 ? "ldpi" : densityDpi == 160 ? "mdpi" : densityDpi == 240 ? "hdpi" : densityDpi == 320 ? "xhdpi" : densityDpi == 480 ? "xxhdpi" : densityDpi == 640 ? "xxxhdpi" : StringConcat.appendAndBuild(new StringBuilder(), displayMetrics.densityDpi, "dpi"));
                Integer screenWidth = hardwareDetails.screenWidth;
                Integer screenHeight = hardwareDetails.screenHeight;

                // The stored dimensions are used only when both are present; if either is null,
                // both come from DisplayMetrics so the pair stays consistent.
                String resolution = screenWidth == null || screenHeight == null ? displayMetrics.widthPixels + " x " + displayMetrics.heightPixels : hardwareDetails.screenWidth + " x " + screenHeight;
                int hardwareSectionRes = R.string.gfp__ad__debugger_device_section_hardware;
                // The string is fetched here only to dereference it; the section title is fetched
                // again when the section is built.
                fragment.getString(hardwareSectionRes).getClass();
                int manufacturerRes = R.string.gfp__ad__debugger_device_manufacturer;
                String manufacturer = hardwareDetails.manufacturer;
                if (manufacturer == null) {
                    manufacturer = "N/A";
                }
                KeyValueItem manufacturerItem = new KeyValueItem(0, 12, fragment.getString(manufacturerRes), manufacturer);
                int modelRes = R.string.gfp__ad__debugger_device_model;
                String model = hardwareDetails.model;
                if (model == null) {
                    model = "N/A";
                }
                KeyValueItem modelItem = new KeyValueItem(0, 12, fragment.getString(modelRes), model);
                int osVersionRes = R.string.gfp__ad__debugger_device_os_version;
                StringBuilder osVersionBuilder = new StringBuilder("Android ");
                String osVersion = hardwareDetails.osVersion;
                if (osVersion == null) {
                    // Falls back to the platform's release string when the device info has no OS
                    // version.
                    osVersion = Build.VERSION.RELEASE;
                }
                String osVersionText = osVersionBuilder.append(osVersion).toString();
                KeyValueItem osVersionItem = new KeyValueItem(0, 12, fragment.getString(osVersionRes), osVersionText);
                int apiLevelRes = R.string.gfp__ad__debugger_device_api_level;
                String apiLevel = String.valueOf(Build.VERSION.SDK_INT);
                KeyValueItem apiLevelItem = new KeyValueItem(0, 12, fragment.getString(apiLevelRes), apiLevel);
                int resolutionRes = R.string.gfp__ad__debugger_device_screen_resolution;
                KeyValueItem resolutionItem = new KeyValueItem(0, 12, fragment.getString(resolutionRes), resolution);
                int densityRes = R.string.gfp__ad__debugger_device_screen_density;
                KeyValueItem densityItem = new KeyValueItem(0, 12, fragment.getString(densityRes), density);
                int localeRes = R.string.gfp__ad__debugger_device_locale;
                Locale locale = hardwareDetails.locale;
                // A null locale becomes "N/A" for the row below.
                String localeText = locale != null ? locale.toString() : null;
                KeyValueItem localeItem = new KeyValueItem(0, 12, fragment.getString(localeRes), localeText == null ? "N/A" : localeText);
                int emulatorRes = R.string.gfp__ad__debugger_device_emulator;
                String emulator = BooleanFormatter.format(hardwareDetails.isEmulator);
                KeyValueItem emulatorItem = new KeyValueItem(0, 12, fragment.getString(emulatorRes), emulator);
                int rootedRes = R.string.gfp__ad__debugger_device_rooted;
                String rooted = BooleanFormatter.format(hardwareDetails.isRooted);
                KeyValueItem[] hardwareItems = {manufacturerItem, modelItem, osVersionItem, apiLevelItem, resolutionItem, densityItem, localeItem, emulatorItem, new KeyValueItem(0, 12, fragment.getString(rootedRes), rooted)};
                List hardwareItemList = CollectionUtils.listOf(hardwareItems);
                DebuggerSection hardwareSection = new DebuggerSection(fragment.getString(hardwareSectionRes), hardwareItemList, true);
                Context appContext = fragment.requireContext();
                appContext.getClass();
                ApplicationProperties appProperties = ConfigLoader.applicationProperties;
                ApplicationInfo applicationInfo = appContext.getApplicationInfo();
                // Target and minimum SDK are read from the live ApplicationInfo, not from the
                // stored application properties.
                String targetSdk = String.valueOf(applicationInfo.targetSdkVersion);
                String minSdk = String.valueOf(applicationInfo.minSdkVersion);

                int appSectionRes = R.string.gfp__ad__debugger_device_section_app;
                fragment.getString(appSectionRes).getClass();
                int packageNameRes = R.string.gfp__ad__debugger_device_package_name;
                String packageName = appProperties.packageName;
                if (packageName == null) {
                    packageName = "N/A";
                }
                KeyValueItem packageNameItem = new KeyValueItem(0, 12, fragment.getString(packageNameRes), packageName);
                int appVersionRes = R.string.gfp__ad__debugger_device_app_version;
                String appVersion = appProperties.appVersion;
                if (appVersion == null) {
                    appVersion = "N/A";
                }
                KeyValueItem appVersionItem = new KeyValueItem(0, 12, fragment.getString(appVersionRes), appVersion);
                int installerRes = R.string.gfp__ad__debugger_device_installer;
                String installer = appProperties.installer;
                if (installer == null) {
                    installer = "N/A";
                }
                KeyValueItem[] appItems = {packageNameItem, appVersionItem, new KeyValueItem(0, 12, fragment.getString(installerRes), installer), new KeyValueItem(0, 12, fragment.getString(R.string.gfp__ad__debugger_device_user_agent), GenericTypes.userAgent()), new KeyValueItem(0, 12, fragment.getString(R.string.gfp__ad__debugger_device_target_sdk), targetSdk), new KeyValueItem(0, 12, fragment.getString(R.string.gfp__ad__debugger_device_min_sdk), minSdk)};
                // Fixed section order: network, permissions, hardware, then app.
                return CollectionUtils.listOf(new DebuggerSection[]{networkSection, permissionsSection, hardwareSection, new DebuggerSection(fragment.getString(appSectionRes), CollectionUtils.listOf(appItems), true)});

            }
            default:
                HttpStreamHolder streamHolder = (HttpStreamHolder) this.payload;
                Closeable closeable = streamHolder.stream;
                // When a stream is held, closing it stands in for disconnecting; the connection is
                // disconnected directly only when no stream exists.
                if (closeable != null) {
                    closeable.close();
                } else {
                    HttpURLConnection connection = streamHolder.connection;
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // The connection reference is cleared on both paths, but if close() throws, this
                // line is skipped and the exception reaches the caller.
                streamHolder.connection = null;
                return KotlinUnit.INSTANCE;
        }
    }
}
