/*
 * Packs many unrelated callbacks and builders into one class, using a kind code and three untyped
 * slots whose types depend on the constructor that filled them. Each interface method casts the
 * slots to the types its role expects, so a holder must be built by the matching constructor
 * before that method is called, or a ClassCastException follows. Its roles include swapping a JS
 * engine under a lock, clipboard, browser and download actions for a web host, building AES-EAX
 * and AES-CMAC keys, registering encoders, collecting image batch results, and finishing ad page
 * loads. A static helper hashes the installed package file.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbav;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.daum.android.daum.R;

public final class MultiFieldHolder implements ViewCallback, ImageLoadListener, EncoderRegistry, WebActionListener, LoadCallback, PageLoadListener, NetworkResultListener, CompletionListener {
    /**
     * Kind selects behaviour in the first constructor, accept and clone; the other methods ignore
     * it and rely only on how the slots were filled.
     */
    public final int kind;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;

    /**
     * Kind 12 gets a single-worker executor, an empty ArrayDeque and a null third slot; every
     * other kind gets two empty HashMaps and the fallback encoder, the layout registerEncoder
     * expects.
     */
    public MultiFieldHolder(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                {
                    this.secondValue = new ArrayDeque<>();
                    this.thirdValue = null;
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    // Core and maximum size are both 1 on an unbounded queue, so submitted tasks
                    // run one at a time in submission order.
                    this.firstValue = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                    return;
                }
            default:
                this.firstValue = new HashMap<>();
                this.secondValue = new HashMap<>();
                this.thirdValue = FallbackEncoders.fallback;
                return;
        }
    }

    // Hash of the installed package file, or "" when it cannot be read.
    public static String getApkHash(Context context) {
        String packageResourcePath = context.getPackageResourcePath();
        File file = new File(packageResourcePath);
        if (file.exists() && file.canRead()) {
            try {
                // Try-with-resources closes the stream on every exit, including the early return
                // of the encoded hash.
                try (FileInputStream stream = new FileInputStream(file)) {
                    // Reads in 16 KiB chunks, so the package file is never held in memory whole.
                    byte[] buffer = new byte[16384];
                    MessageDigest digest = MessageDigest.getInstance("SHA256");
                    // Only the count actually read is fed to the digest, so a short last chunk
                    // (say 100 bytes) adds just those 100 bytes; read returns -1 at end of file.
                    for (int read = stream.read(buffer); read != -1; read = stream.read(buffer)) {
                        digest.update(buffer, 0, read);
                    }
                    ByteEncoding encoding = ByteEncoding.base.variant();
                    byte[] hash = digest.digest();
                    // A SHA-256 digest is 32 bytes, so the length passed here is 32.
                    return encoding.encode(hash.length, hash);
                }
            } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
                // A provider that rejects the algorithm name or a read error gives the same empty
                // string as a missing file.
                return "";
            }
        }
        return "";
    }

    @Override
    public final void onStateChanged(int v) {
    }

    @Override
    public final void accept(Object v) {
        int i = this.kind;
        // Kind 7 is the success path of loading a new JS engine: firstValue holds the new engine,
        // secondValue the monitoring event builder and thirdValue the manager.
        if (i == 7) {
            AdLogger.log("loadNewJavascriptEngine (success): Trying to acquire lock");
            // Reads and updates of the manager's state and engine happen while its lock is held,
            // so they form one step for other code that takes the same lock.
            synchronized (((JsEngineManager) this.thirdValue).lock) {
                AdLogger.log("loadNewJavascriptEngine (success): Lock acquired");
                JsEngineManager manager = (JsEngineManager) this.thirdValue;
                manager.state = 0;
                JsEngine engine = (JsEngine) manager.engine;
                // The old engine is marked destroyable only when it is a different object, so
                // reinstalling the same engine does not mark the one being kept.
                if (engine != null && (JsEngine) this.firstValue != engine) {
                    AdLogger.log("New JS engine is loaded, marking previous one as destroyable.");
                    ((JsEngine) ((JsEngineManager) this.thirdValue).engine).markDestroyable();
                }
                ((JsEngineManager) this.thirdValue).engine = (JsEngine) this.firstValue;
                // The success ping is sent only when the flag is on and the manager has a ping
                // sender; otherwise the engine swap still happens.
                if ((Boolean) CuiMonitoringFlags.monitoringV3Enabled.get()) {
                    CuiPingSender cuiPingSender = (CuiPingSender) ((JsEngineManager) this.thirdValue).pingSender;
                    if (cuiPingSender != null) {
                        CuiEventBuilder event = (CuiEventBuilder) this.secondValue;
                        event.setSuccess(true);
                        cuiPingSender.postAsync(event.build());
                    }
                }
            }
            AdLogger.log("loadNewJavascriptEngine (success): Lock released");
            return;
        }
        // Every kind other than 7 forwards a load event with code 0 to the listener, taking the
        // target from the dispatcher in firstValue.
        EventTarget target = (EventTarget) ((EventDispatcher) this.firstValue).target;
        EventInfo info = (EventInfo) this.secondValue;
        EventData data = (EventData) this.thirdValue;
        ((LoadEventListener) v).onEvent(0, target, info, data);
    }

    @Override
    public final void onClick(String str) {
        // The text is copied through the web host's context; the clipboard service is cast to the
        // old android.text ClipboardManager.
        WebHost host = (WebHost) this.secondValue;
        Context context = host.getContext();
        context.getClass();
        Object systemService = context.getSystemService("clipboard");
        systemService.getClass();
        ((ClipboardManager) systemService).setText(str);
        // The toast appears only on SDK 32 and below; newer releases get no confirmation from this
        // method.
        if (Build.VERSION.SDK_INT <= 32) {
            Toast.makeText(context, R.string.url_copied, 0).show();
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        int i = this.kind;
        // Only kind 3 makes a deep copy; other kinds delegate to Object.clone.
        if (i != 3) {
            return super.clone();
        }
        // The copy's first slot gets a clone of the source's first node, and its second slot gets
        // a further clone of that clone.
        StateNode node = (StateNode) ((StateNode) this.firstValue).clone();
        // This constructor leaves all slots null; they are filled right after.
        MultiFieldHolder multiFieldHolder = new MultiFieldHolder(3, false);
        multiFieldHolder.firstValue = node;
        multiFieldHolder.secondValue = (StateNode) node.clone();
        multiFieldHolder.thirdValue = new ArrayList<>();
        // Each child node is cloned one by one into a fresh list, so the copy shares no nodes with
        // the source.
        for (StateNode child : (ArrayList<StateNode>) this.thirdValue) {
            ((ArrayList) multiFieldHolder.thirdValue).add((StateNode) child.clone());
        }
        return multiFieldHolder;
    }

    @Override
    public final void openInDefaultBrowser(String str) {
        WebHost host = (WebHost) this.secondValue;
        Context context = host.getContext();
        context.getClass();
        // Builds a confirmation dialog; the OK listener carries the context and the URL, and
        // Cancel uses ClickListener(3).
        DialogBuilder builder = new DialogBuilder(context, 0);
        builder.setMessage(R.string.message_before_opening_default_browser);
        DialogBuilder configured = builder.setPositiveButton(R.string.ok, new ContextClickListener(context, 0, str)).setNegativeButton(R.string.cancel, new ClickListener(3));
        configured.getClass();
        // The dialog is created through the helper, which sets the content panel's minimum height
        // to 0.
        UiHelper.removeDialogMinHeight(configured);
    }

    /**
     * Slots hold the parameters, the key material and an optional id. The checks run in order:
     * both parts present, size match, id agreement, then known variant. Each failed check calls
     * KeyErrors.invalid or StateErrors.fail and then returns null.
     */
    public EaxKey buildAesEaxKey() {
        EaxParams params = (EaxParams) this.firstValue;
        if (params != null) {
            DataHolder keyMaterial = (DataHolder) this.secondValue;
            if (keyMaterial != null) {
                // Compares the declared size with the raw byte length; for example, 16-byte
                // parameters with 32 bytes of material fail with "Key size mismatch".
                if (params.keySizeBytes == ((ByteArrayWrapper) keyMaterial.value).data.length) {
                    // The id must agree both ways: parameters that need an id reject a null id,
                    // and parameters without the requirement reject a set id.
                    if (params.hasIdRequirement() && (Integer) this.thirdValue == null) {
                        KeyErrors.invalid("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((EaxParams) this.firstValue).hasIdRequirement() && (Integer) this.thirdValue != null) {
                        KeyErrors.invalid("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    LabeledValue variant = ((EaxParams) this.firstValue).variant;
                    ByteArrayWrapper prefix;
                    // Variants are compared by identity with the shared constants, so a
                    // LabeledValue with the same name but a different object reaches the
                    // unknown-variant branch. NO_PREFIX gets the empty prefix, while CRUNCHY and
                    // TINK derive their prefix from the id.
                    if (variant == LabeledValue.noPrefixVariant) {
                        prefix = OutputPrefixes.empty;
                    } else if (variant == LabeledValue.crunchyVariant) {
                        prefix = OutputPrefixes.crunchyPrefix((Integer) this.thirdValue);
                    } else {
                        if (variant != LabeledValue.tinkVariant) {
                            StateErrors.fail("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        prefix = OutputPrefixes.tinkPrefix((Integer) this.thirdValue);
                    }
                    return new EaxKey((EaxParams) this.firstValue, (DataHolder) this.secondValue, prefix, (Integer) this.thirdValue);
                }
                KeyErrors.invalid("Key size mismatch");
                return null;
            }
        }
        KeyErrors.invalid("Cannot build without parameters and/or key material");
        return null;
    }

    @Override
    public final void onOpenUrl(String str, String str2, boolean z) {
        if (((WebUriHandler) this.firstValue).handleUrl((WebHost) this.secondValue, str, null).equals(UrlHandleResult.HANDLED)) {
            return;
        }
        ((SubTabFragment) this.thirdValue).openUrl(str, str2, z);
    }

    @Override
    public final EncoderRegistry registerEncoder(Class cls, ValueEncoder encoder) {
        ((HashMap) this.firstValue).put(cls, encoder);
        ((HashMap) this.secondValue).remove(cls);
        return this;
    }

    /**
     * Follows the same check order and null-on-failure pattern as the EAX builder, but with CMAC
     * parameters and variants.
     */
    public CmacKey buildAesCmacKey() {
        CmacParams params = (CmacParams) this.firstValue;
        if (params != null) {
            DataHolder keyMaterial = (DataHolder) this.secondValue;
            if (keyMaterial != null) {
                if (params.keySizeBytes == ((ByteArrayWrapper) keyMaterial.value).data.length) {
                    if (params.hasIdRequirement() && (Integer) this.thirdValue == null) {
                        KeyErrors.invalid("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((CmacParams) this.firstValue).hasIdRequirement() && (Integer) this.thirdValue != null) {
                        KeyErrors.invalid("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    CmacVariant variant = ((CmacParams) this.firstValue).variant;
                    ByteArrayWrapper prefix;
                    if (variant == CmacVariant.noPrefix) {
                        prefix = OutputPrefixes.empty;
                    } else if (variant != CmacVariant.legacy && variant != CmacVariant.crunchy) {
                        if (variant != CmacVariant.tink) {
                            StateErrors.fail("Unknown AesCmacParametersParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        prefix = OutputPrefixes.tinkPrefix((Integer) this.thirdValue);
                    } else {
                        prefix = OutputPrefixes.crunchyPrefix((Integer) this.thirdValue);
                    }
                    return new CmacKey((CmacParams) this.firstValue, (DataHolder) this.secondValue, prefix, (Integer) this.thirdValue);
                }
                KeyErrors.invalid("Key size mismatch");
                return null;
            }
        }
        KeyErrors.invalid("Cannot build without parameters and/or key material");
        return null;
    }

    @Override
    public final void onDownload(String str, String str2) {
        Downloader downloader = ((SubTabFragment) this.thirdValue).downloader;
        // A downloader that was never set goes through the late-init error instead of being
        // called.
        if (downloader == null) {
            LateInitChecks.throwUninitialized("downloader");
            throw null;
        }
        WebHost host = (WebHost) this.secondValue;
        Context context = host.getContext();
        context.getClass();
        // Only the two strings and the host's context are passed; the remaining five arguments are
        // null.
        downloader.download(context, str, str2, null, null, null, null, null);
    }

    @Override
    public final void onResult(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((RequestTracker) this.thirdValue).finish(true, i, th, bArr, (String) this.firstValue, (ArrayList) this.secondValue);
    }

    @Override
    public final void onFailure(ImageLoadRequest imageRequest, Exception exception) {
        imageRequest.getClass();
        String str = ((ResourceRequest) this.firstValue).label;
        String uri = imageRequest.uri.toString();
        uri.getClass();
        String message = exception.getMessage();
        // The debug log entry is written only when the request has a label, and a null exception
        // message is logged as "Unknown error".
        if (str != null) {
            String detail = message == null ? "Unknown error" : message;
            ExecutorService executor = DebugLogStore.executor;
            ErrorPayload payload = new ErrorPayload(uri, detail, 3);
            DebugLogStore.log(str, LogEventType.IMAGE_LOAD_ERROR, null, true, payload);
        }
        ImageBatchLoader loader = (ImageBatchLoader) this.secondValue;
        String message2 = exception.getMessage();
        // The batch loader always fails on error, with the exception message or a default text.
        loader.fail(message2 == null ? "Failed to request image." : message2);
    }

    @Override
    public final void onResponse(ImageLoadRequest imageRequest, Bitmap bitmap) {
        ImageBatchLoader loader = (ImageBatchLoader) this.secondValue;
        imageRequest.getClass();
        bitmap.getClass();
        BaseBundle baseBundle = imageRequest.extra;
        // A missing extras bundle or a missing "tag" string both fall through to the "Tag is
        // required." failure.
        if (baseBundle != null) {
            String string = baseBundle.getString("tag");
            if (string != null) {
                boolean z = baseBundle.getBoolean("darkMode");
                Resources system = Resources.getSystem();
                system.getClass();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(system, bitmap);
                Uri uri = imageRequest.uri;
                double densityFactor = imageRequest.densityFactor;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                LoadedImage image = new LoadedImage(bitmapDrawable, uri, densityFactor, width, height, width, height);
                LinkedHashMap images = (LinkedHashMap) this.thirdValue;
                ImagePair existing = (ImagePair) images.get(string);
                ImagePair updated;
                if (existing != null) {
                    // When a pair for this tag exists, ImagePair.copy receives the new image in
                    // the dark or light position, chosen by the darkMode flag.
                    updated = z ? ImagePair.copy(existing, null, image, 1) : ImagePair.copy(existing, image, null, 2);
                } else {
                    // A new pair always has the image first; dark mode also puts it second, so
                    // dark gives (image, image) and light gives (image, null).
                    LoadedImage darkImage = z ? image : null;
                    updated = new ImagePair(image, darkImage);
                }
                images.put(string, updated);
                // The last finished request reports the whole batch.
                if (((AtomicInteger) loader.pendingCount).decrementAndGet() == 0) {
                    ImageBatchCallback callback = (ImageBatchCallback) loader.callback;
                    ResourceRequest request = (ResourceRequest) loader.request;
                    LinkedHashMap firstResults = (LinkedHashMap) loader.firstResults;
                    LinkedHashMap secondResults = (LinkedHashMap) loader.secondResults;
                    callback.onLoaded(request, new ImageBatchResult(firstResults, secondResults));
                }
                return;
            }
        }
        loader.fail("Tag is required.");
    }

    @Override
    public final void onPageLoaded(String str, int i, String str2, boolean z) {
        VideoLoadContext loadContext = (VideoLoadContext) this.firstValue;
        WebViewAd webViewAd = (WebViewAd) this.secondValue;
        AdFuture future = (AdFuture) this.thirdValue;
        loadContext.getClass();
        AppSettings appSettings = loadContext.config;
        FlagKey flagKey = AdFlags.nativeVideoErrors;
        // With the flag on, a failed load ends the future with error code 1, for example "Native
        // Video WebView failed to load. Error code: -2, Description: d, Failing URL: u". With the
        // flag off, the load counts as done whatever z is.
        if ((Boolean) AdFlagStore.instance.values.get(flagKey)) {
            if (z) {
                zzga client = appSettings.client;
                // The client is attached only when both it and the ad's controller exist; the
                // future is marked done either way.
                if (client != null && webViewAd.getController() != null) {
                    webViewAd.getController().setClient(client);
                }
                future.setDone();
                return;
            }
            future.setError(new AdError(1,
                    TextBuilders.start("Native Video WebView failed to load. Error code: ", i, ", Description: ", str,
                    ", Failing URL: ").append(str2).toString()));
            return;
        }
        zzga client = appSettings.client;
        if (client != null && webViewAd.getController() != null) {
            webViewAd.getController().setClient(client);
        }
        future.setDone();
    }

    @Override
    public final void onLoaded() {
        // The started flag is set under the lock, so only the first call can start work; later
        // calls do nothing, even when the first found no request.
        synchronized (((LoadState) this.thirdValue).lock) {
            LoadState loadState = (LoadState) this.thirdValue;
            if (!loadState.started) {
                loadState.started = true;
                AdRequestInfo requestInfo = (AdRequestInfo) loadState.request;
                if (requestInfo == null) {
                    return;
                }
                AdExecutor executor = ThreadPools.defaultExecutor;
                zzbav payload = (zzbav) this.firstValue;
                AdFuture future = (AdFuture) this.secondValue;
                // The deferred task runs on the default executor with this holder, the request,
                // the payload and the future; then a ForwardingRunnable holding that task is added
                // to the future's listeners on the shared dispatcher.
                ListenableTask task = executor.submitRunnable(new DeferredTask(7, this, requestInfo, payload, future, false));
                BaseFuture baseFuture = (AdFuture) this.secondValue;
                ForwardingRunnable forwardingRunnable = new ForwardingRunnable(baseFuture, 10, task, false);
                AdExecutor dispatcher = ThreadPools.sharedDispatcher;
                baseFuture.listeners.addListener(forwardingRunnable, dispatcher);
                return;
            }
        }
    }

    /**
     * The slots are rotated: obj goes to the third slot, obj2 to the first and obj3 to the second;
     * the boolean is not stored.
     */
    public MultiFieldHolder(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.firstValue = obj2;
        this.secondValue = obj3;
        this.thirdValue = obj;
    }

    /**
     * Sets only the kind and leaves every slot null.
     */
    public MultiFieldHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 10; the dependencies argument is not stored.
     */
    public MultiFieldHolder(Context context, VersionInfoParcel versionInfoParcel, NativeAdComponent component, AdDependencies dependencies) {
        this.kind = 10;
        this.secondValue = context;
        this.thirdValue = versionInfoParcel;
        this.firstValue = component;
    }

    public MultiFieldHolder(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.firstValue = obj;
        this.secondValue = obj2;
        this.thirdValue = obj3;
    }

    /**
     * The byte argument only tells this signature apart from the others; all slots start null.
     */
    public MultiFieldHolder(byte b, int i) {
        this.kind = i;
        this.firstValue = null;
        this.secondValue = null;
        this.thirdValue = null;
    }

    /**
     * Kind 5 starts a ContextTask on the given executor during construction, and firstValue gets
     * its future only after execute returns, so the task can run while firstValue is still null.
     */
    public MultiFieldHolder(Context context, Executor executor, StoreConfig storeConfig, DataHolder dataHolder) {
        this.kind = 5;
        this.secondValue = dataHolder;
        this.thirdValue = storeConfig;
        ContextTask contextTask = new ContextTask(this, 7, context, false);
        TaskFuture taskFuture = new TaskFuture(contextTask);
        executor.execute(taskFuture);
        this.firstValue = taskFuture;
    }

    public MultiFieldHolder(ComponentHolder componentHolder, ActionLogger actionLogger) {
        this.kind = 11;
        this.firstValue = componentHolder;
        ListenerWrapper listenerWrapper = new ListenerWrapper(actionLogger);
        this.secondValue = listenerWrapper;
        BinderServiceInterface binderServiceInterface = componentHolder.telemetry;
        // The forwarder wraps the same listener wrapper kept in secondValue, together with the
        // component's telemetry binder.
        this.thirdValue = new AdListenerForwarder(listenerWrapper, binderServiceInterface);
    }

    public MultiFieldHolder(FrameCallbackHost host) {
        this.kind = 17;
        this.thirdValue = host;
        // The Handler binds to the constructing thread's Looper, so this constructor must run on a
        // thread that has one.
        this.firstValue = new Handler(Looper.myLooper());
        this.secondValue = new HandlerTask(this, 1);
    }

    public MultiFieldHolder(MethodOwner methodOwner, Method[] methodArr, Method method) {
        this.kind = 0;
        // A null owner throws NullPointerException here; the method array and method are stored
        // unchecked.
        methodOwner.getClass();
        this.firstValue = methodOwner;
        this.secondValue = methodArr;
        this.thirdValue = method;
    }
}
