/*
 * Bundles many unrelated single-method implementations behind one class. The kind value set by the
 * constructor picks the branch in dispose and getFlag, and the other methods ignore it. The
 * WebView callbacks share per-view state through view tags: initialize stores a coroutine scope,
 * shouldOverrideUrlLoading caches a URI handler on first use, onPageStarted reads a web interface
 * bridge, and destroy detaches the bridge, cancels the scope and clears the handler. initialize
 * must therefore run before destroy if the scope is to be cancelled. Other methods parse settings
 * JSON, map use cases to types, probe for the FLAC extension by reflection and look up filter
 * entries.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.tnkfactory.ad.rwddaum.TnkCallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import net.daum.android.daum.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfferWallWebClient implements ValueProvider11, ConfigProvider, FlowControlHandler, WebViewListener, ResourceLoader, TnkCallback, PageLifecycleListener, BundleEventListener, DefaultConstants2, ConstructorSupplier, ItemStore, Observer, ItemLookup, PackageEntry {
    public static volatile OfferWallWebClient instance;
    // Selects which of the implementations behind the switch-based methods runs
    public final int kind;

    /**
     * With kind 28 the resource is cast to Releasable and released. Every other kind casts it to
     * Resource and closes it, so an object of the wrong type for the kind throws
     * ClassCastException.
     */
    @Override
    public void dispose(Object resource) {
        switch (this.kind) {
            case 28: {
                Releasable releasable = (Releasable) resource;
                releasable.release();
                break;
            }
            default: {
                Resource resource2 = (Resource) resource;
                resource2.close();
                break;
            }
        }
    }

    /**
     * Kinds 21, 23 and 25 each read their own boolean flag. Kind 26 matches an empty case, leaves
     * the switch and reads FlagRegistryC below. Any other kind takes the default branch and
     * returns a String flag. Each branch calls get() on its supplier singleton before reading the
     * registry.
     */
    @Override
    public Object getFlag() {
        switch (this.kind) {
            default: {
                FlagSupplierD.INSTANCE.get();
                String value = (String)FlagRegistryD.flag.read();
                return value;
            }
            case 21: {
                SingletonProvider.INSTANCE.get();
                Boolean bl = (Boolean)FlagRegistryA.flag.read();
                // getClass() throws NullPointerException if the flag reads null, so a null Boolean
                // never reaches the caller.
                bl.getClass();
                return bl;
            }
            case 23: {
                FlagSupplierB.INSTANCE.get();
                Boolean bl = (Boolean)FlagRegistryB.flag.read();
                bl.getClass();
                return bl;
            }
            case 25: {
                MeasurementSupplier.INSTANCE.get();
                Boolean bl = (Boolean)MeasurementFlags4.pfoOnFx.read();
                bl.getClass();
                return bl;
            }
            case 26: 
        }
        FlagSupplierC.INSTANCE.get();
        Boolean bl = (Boolean)FlagRegistryC.flag.read();
        bl.getClass();
        return bl;
    }

    public OfferWallWebClient(int n) {
        this.kind = n;
    }

    @Override
    public int getMaxFrameSize() {
        return 16;
    }

    /**
     * Each call creates a new DefaultDecoder; no instance is shared.
     */
    @Override
    public Object get() {
        DefaultDecoder defaultDecoder = new DefaultDecoder();
        return defaultDecoder;
    }

    @Override
    public boolean isValid(FieldDescriptor2 fieldDescriptor2) {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onEvent(int n, Object object) {
    }

    /**
     * The checks run in order and the first match wins, so a use case that passes several tests
     * gets the earliest type. Anything that matches none becomes UNDEFINED.
     */
    public static UseCaseType mapUseCaseType(LifecycleTarget useCase) {
        if (useCase instanceof PreviewUseCase) {
            return UseCaseType.PREVIEW;
        }
        if (useCase instanceof ImageCaptureUseCase) {
            return UseCaseType.IMAGE_CAPTURE;
        }
        if (useCase instanceof ImageAnalysisUseCase) {
            return UseCaseType.IMAGE_ANALYSIS;
        }
        if (UiHelpers.isVideoCapture(useCase)) {
            return UseCaseType.VIDEO_CAPTURE;
        }
        if (useCase instanceof StreamSharingUseCase) {
            return UseCaseType.STREAM_SHARING;
        }
        return UseCaseType.UNDEFINED;
    }

    @Override
    public ConfigOptions getConfig() {
        return ConfigOptions.create();
    }

    @Override
    public ConfigFactory createConfigFactory() {
        return new DefaultConfigFactory();
    }

    /**
     * Every format is rejected with IllegalStateException, so callers must not ask this factory
     * for a parser.
     */
    @Override
    public ByteChunkListener getEntry(FieldDescriptor2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Walks a chain of nodes. A DetachableNode gets onDetach. A DelegatingNode with flag bit 0x10
     * is expanded into those of its children that also carry that bit. With exactly one such
     * child, the walk moves straight to it. With none or several, the next node comes from
     * LayoutUtils.lastChild on the pending list, a list of capacity 16 created on first need. The
     * method returns false on every path.
     */
    @Override
    public boolean canSendOn(LayoutNode child) {
        NodeList2 nodeList2 = null;
        while (child != null) {
            LayoutNode layoutNode;
            if (child instanceof DetachableNode) {
                ((DetachableNode)child).onDetach();
            } else if ((child.flags & 0x10) != 0 && child instanceof DelegatingNode) {
                int n = 0;
                DelegatingNode node = (DelegatingNode)child;
                for (LayoutNode sibling = node.child; sibling != null; sibling = sibling.next) {
                    if ((sibling.flags & 0x10) == 0) continue;
                    // The first matching child is held in child. When a second one appears, the
                    // first is moved into the list, so the list ends up holding every matching
                    // child in order.
                    if (++n == 1) {
                        child = sibling;
                        continue;
                    }
                    if (nodeList2 == null) {
                        nodeList2 = new NodeList2(new LayoutNode[16], 0);
                    }
                    if (child != null) {
                        nodeList2.add(child);
                        child = null;
                    }
                    nodeList2.add(sibling);
                }
                // A single match continues the loop with that child and skips the list lookup.
                // Zero or several matches fall through to it.
                if (n == 1) continue;
            }
            layoutNode = LayoutUtils.lastChild(nodeList2);
            child = layoutNode;
        }
        return false;
    }

    @Override
    public int getCount(FieldDescriptor2 reader) {
        return 1;
    }

    /**
     * Starts a BackgroundTask on the given string and reports SUCCESS at once, without waiting for
     * the task to finish.
     */
    @Override
    public DeliveryStatus findItem(String string) {
        new BackgroundTask(3, string).start();
        return DeliveryStatus.SUCCESS;
    }

    /**
     * Creates a coroutine scope on the immediate main dispatcher with a fresh parent job. It
     * stores the scope under the offer_wall_coroutine_scope tag, where destroy looks for it in
     * order to cancel it. bindToView then ties the scope to the view through a ViewAction.
     */
    @Override
    public void initialize(WebView webView) {
        webView.getClass();
        WorkDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        MainDispatcher immediate = MainDispatcherHolder.dispatcher.immediate;
        ParentJob job = JobFactory.newJob();
        immediate.getClass();
        ContextCoroutineScope scope = AbstractDecoder.createScope(ContextUtils.plus(immediate, job));
        webView.setTag(R.id.offer_wall_coroutine_scope, scope);
        ViewScopeUtils.bindToView(scope, webView, new ViewAction(webView, 26));
    }

    /**
     * Each tag is read with an instanceof check, so a missing or foreign tag is skipped rather
     * than failing. Clearing the URI handler tag makes shouldOverrideUrlLoading build a new
     * handler if the view is used again.
     */
    @Override
    public void destroy(WebView webView, boolean bl) {
        WebView webView2 = webView;
        webView2.getClass();
        Object object = webView2.getTag(R.id.web_interface);
        Object object2 = object instanceof WebInterfaceBridge ? (WebInterfaceBridge)object : null;
        object = object2;
        if (object != null) {
            ((WebInterfaceBridge)object).detachWebView();
        }
        object2 = webView2.getTag(R.id.offer_wall_coroutine_scope);
        object = object2 instanceof CoroutineScope ? (CoroutineScope)object2 : null;
        object2 = object;
        if (object2 != null) {
            object = object2;
            AbstractDecoder.cancelScope((CoroutineScope)object, null);
        }
        webView2.setTag(R.id.offer_wall_web_uri_handler, (Object)null);
    }

    @Override
    public void writeSample(SampleWriter sampleWriter, long l, SampleData pool, int n, boolean bl) {
        sampleWriter.write(l, pool, n, bl);
    }

    /**
     * This and the next two page callbacks only null-check their arguments through getClass(),
     * which throws NullPointerException on null.
     */
    @Override
    public void doUpdateVisitedHistory(WebView webView, String string, boolean bl) {
        webView.getClass();
        string.getClass();
    }

    @Override
    public void onPageCommitVisible(WebView webView, String string) {
        webView.getClass();
        string.getClass();
    }

    @Override
    public void onPageFinished(WebView webView, String string) {
        webView.getClass();
        string.getClass();
    }

    /**
     * Forwards the event to the bridge's delegate only when a WebInterfaceBridge is stored under
     * the web_interface tag and StringUtils2.isBlank says the URL is not blank.
     */
    @Override
    public void onPageStarted(WebView webView, String string) {
        webView.getClass();
        string.getClass();
        Object object = webView.getTag(R.id.web_interface);
        WebInterfaceBridge bridge = object instanceof WebInterfaceBridge ? (WebInterfaceBridge)object : null;
        if (bridge != null && !StringUtils2.isBlank(string)) {
            bridge.delegate.onPageStarted(webView, string);
        }
    }

    @Override
    public boolean hasPendingData(SampleWriter sampleWriter) {
        return true;
    }

    /**
     * When bit 1 of n is set, permission on the wrapped InputContentInfo is requested first, and
     * any exception makes the method return false at once. On success the info is put under
     * EXTRA_INPUT_CONTENT_INFO in a copy of the given Bundle, or in a new Bundle when it is null,
     * so the caller's Bundle is left unchanged. Every path returns false.
     */
    @Override
    public boolean onBundleEvent(SwitchingDelegate message, int n, Bundle attachmentUris) {
        if ((n & 1) != 0) {
            try {
                TaggedHolder2 taggedHolder2 = (TaggedHolder2) message.wrapped;
                ((InputContentInfo)taggedHolder2.value).requestPermission();
            }
            catch (Exception exception) {
                exception.toString();
                return false;
            }
            TaggedHolder2 taggedHolder2 = (TaggedHolder2) message.wrapped;
            InputContentInfo inputContentInfo = (InputContentInfo)taggedHolder2.value;
            inputContentInfo.getClass();
            Bundle bundle2 = attachmentUris == null ? new Bundle() : new Bundle(attachmentUris);
            bundle2.putParcelable("EXTRA_INPUT_CONTENT_INFO", inputContentInfo);
            attachmentUris = bundle2;
        }
        TaggedHolder2 first = (TaggedHolder2) message.wrapped;
        TaggedHolder2 second = (TaggedHolder2) message.wrapped;
        ClipDescription clipDescription = ((InputContentInfo)first.value).getDescription();
        Uri contentUri = ((InputContentInfo)second.value).getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        new ClipData(clipDescription, item);
        ((InputContentInfo)second.value).getDescription();
        ((InputContentInfo)second.value).getLinkUri();
        Bundle bundle3 = attachmentUris;
        if (bundle3 == null) {
            bundle3 = Bundle.EMPTY;
        }
        return false;
    }

    /**
     * Optional top-level values fall back to defaults: cache_duration 3600 seconds, upload rate
     * 10.0 per minute, backoff base 1.2 and step 60 seconds. A missing session falls back to an
     * empty object, so max_custom_exception_events defaults to 8.
     */
    @Override
    public AppSettings2 parseSettings(OfferWallWebClient webClient, JSONObject jSONObject) throws JSONException {
        SessionSettings sessionSettings;
        int n = jSONObject.optInt("settings_version", 0);
        int n2 = jSONObject.optInt("cache_duration", 3600);
        double d = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double d2 = jSONObject.optDouble("on_demand_backoff_base", 1.2);
        int n3 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (jSONObject.has("session")) {
            JSONObject sessionJson = jSONObject.getJSONObject("session");
            n = sessionJson.optInt("max_custom_exception_events", 8);
            sessionSettings = new SessionSettings(n, 11);
        } else {
            JSONObject emptyJson = new JSONObject();
            n = emptyJson.optInt("max_custom_exception_events", 8);
            sessionSettings = new SessionSettings(n, 11);
        }
        // features is required: getJSONObject throws JSONException when it is missing.
        JSONObject featuresJson = jSONObject.getJSONObject("features");
        // collect_reports defaults to true, while collect_anrs and collect_build_ids default to
        // false.
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        FeatureFlagData featureFlagData = new FeatureFlagData(collectReports, collectAnrs, collectBuildIds);
        // expires_at is used as given when present. Otherwise expiry is now plus cache_duration in
        // milliseconds; for example, the default 3600 gives now + 3,600,000. The cast to long
        // comes before the multiply, so large durations do not overflow an int.
        long l = jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : (long)n2 * 1000L + System.currentTimeMillis();
        return new AppSettings2(l, sessionSettings, featureFlagData, d, d2, n3);
    }

    /**
     * Returning true stops the WebView from loading the URL itself. A URL that
     * SearchHistoryUtils.isParsableUrl accepts is held behind an OK/Cancel alert, and
     * RedirectDialogListener acts on OK. Any other request goes to a WebUriHandler cached under
     * the offer_wall_web_uri_handler tag, and the load is overridden only when the handler reports
     * HANDLED.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        Uri uri = webResourceRequest.getUrl();
        // A request with no URL gives a null string, which isParsableUrl and handleUrl both
        // receive as it is.
        String string = uri == null ? null : uri.toString();
        boolean bl = SearchHistoryUtils.isParsableUrl(string);
        if (bl) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(webView.getContext(), R.style.Reward_Plug_Dialog_Alert);
            alertDialogBuilder.setMessage(R.string.reward_plus_top_redirect_alert_message);
            alertDialogBuilder.setPositiveButton(android.R.string.ok, new RedirectDialogListener(3, webView, string))
                    .setNegativeButton(android.R.string.cancel, null).create().show();
            return true;
        }
        Object object = webView.getTag(R.id.offer_wall_web_uri_handler);
        WebUriHandler webUriHandler = object instanceof WebUriHandler ? (WebUriHandler)object : null;
        // The handler is built once per view and reused until destroy clears the tag.
        if (webUriHandler == null) {
            webUriHandler = new WebUriHandler(null, new ViewHandle(webView), "RewardPlus", new ViewCallback(webView), null, 17);
            webView.setTag(R.id.offer_wall_web_uri_handler, webUriHandler);
        }
        Uri url = webResourceRequest.getUrl();
        return webUriHandler.handleUrl(webView, url != null ? url.toString() : null, webResourceRequest).equals(NavigationResult.HANDLED);
    }

    /**
     * The first argument is not stored; only kind is kept, as in the single-argument constructor.
     */
    public OfferWallWebClient(Object object, int n) {
        this.kind = n;
    }

    /**
     * Works through reflection. ClassNotFoundException reaches the caller when FlacLibrary is
     * absent, and null is returned when isAvailable() does not report TRUE. Otherwise the method
     * returns FlacExtractor's one-int constructor, after checking that the class is a subclass of
     * Extractor3.
     */
    @Override
    public Constructor createConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> libraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        Method method = libraryClass.getMethod("isAvailable", new Class[0]);
        Object object = method.invoke(null, new Object[0]);
        Boolean bl2 = Boolean.TRUE;
        // Boolean.TRUE.equals treats a null or non-Boolean result as not available.
        if (bl2.equals(object)) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor3.class).getConstructor(Integer.TYPE);
        }
        return (Constructor)null;
    }

    // Prefers an entry whose name and tags both match, then an untagged entry with the name
    public static FilterEntry findMatchingItem(String string, String string2) {
        // Entries are split by whether their tag collection is empty, and each list keeps enum
        // declaration order.
        FilterEntry[] entries = FilterEntry.values();
        ArrayList<FilterEntry> arrayList = new ArrayList<FilterEntry>();
        ArrayList<FilterEntry> arrayList2 = new ArrayList<FilterEntry>();
        for (FilterEntry filterEntry : entries) {
            Collection<String> collection = filterEntry.tags;
            if (collection.isEmpty()) {
                arrayList2.add(filterEntry);
                continue;
            }
            arrayList.add(filterEntry);
        }
        FilterEntry match;
        Iterator<FilterEntry> iterator2 = arrayList.iterator();
        // In the tagged pass, an entry wins when its name equals string and ListUtils.contains
        // finds string2 in its tags. A name match without the tag keeps the search going.
        while (true) {
            if (iterator2.hasNext()) {
                match = iterator2.next();
                String entryName = match.name;
                if (entryName.equals(string)) {
                    if (!ListUtils.contains(match.tags, string2)) continue;
                    break;
                }
                continue;
            }
            match = null;
            break;
        }
        // The untagged pass runs only when no tagged entry matched. For example, name "a" with tag
        // "x" against a tagged ("a", ["y"]) and an untagged ("a", []) returns the untagged entry.
        // With no name match at all, the result is null.
        if (match == null) {
            Iterator<FilterEntry> iterator3 = arrayList2.iterator();
            while (iterator3.hasNext()) {
                FilterEntry filterEntry = iterator3.next();
                String entryName = filterEntry.name;
                if (!entryName.equals(string)) continue;
                match = filterEntry;
                break;
            }
            return match;
        }
        return match;
    }
}
