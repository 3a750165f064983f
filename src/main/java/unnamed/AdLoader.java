/*
 * Loads ads as an AdLoadHandler in one of two variants, chosen by which constructor is used. The
 * SignalSource constructor sets kind 0 and the AltSignalSource constructor sets kind 1. loadAd
 * starts a DispatchTask from an already-resolved null future on the given executor and registers a
 * CallbackTask on the resulting future. The two tasks share one CompletionLatch. The variants
 * differ only in the integer codes passed to those tasks. canHandle gives the same answer for both
 * kinds.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class AdLoader
        implements AdLoadHandler {
    /**
     * Selects the branch taken by loadAd and canHandle: 0 for the SignalSource constructor, 1 for
     * the AltSignalSource one.
     */
    public final int kind;
    public final Executor executor;
    public final VersionInfoParcel versionInfo;
    public final Context context;
    public final AppSettings adRequestBuilder;

    public final AdLoaderFactory store;
    public final ContentCache cache;
    public final boolean initialized;
    public final RendererSource loader;
    public final AdConfig config;
    public final ActionLogger settings;
    /**
     * Typed as Object so one field can hold either a SignalSource or an AltSignalSource.
     */
    public final Object signal;

    public AdLoader(Context context, VersionInfoParcel versionInfo, AppSettings adRequestBuilder, Executor executor, SignalSource signal, AdLoaderFactory store, ContentCache cache, RendererSource loader, AdConfig config, ActionLogger settings) {
        this.kind = 0;
        this.context = context;
        this.adRequestBuilder = adRequestBuilder;
        this.signal = signal;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.store = store;
        this.cache = cache;
        // The flag is read once per instance and unboxed, so a null value from the registry would
        // throw NullPointerException here.
        this.initialized = (Boolean) FlagRegistry.INSTANCE.flags.read(FlagKeys.LOADER_SETTING);
        this.loader = loader;
        this.config = config;
        this.settings = settings;
    }

    public AdLoader(Context context, VersionInfoParcel versionInfo, AppSettings adRequestBuilder, Executor executor, AltSignalSource signal, AdLoaderFactory store, ContentCache cache, RendererSource loader, AdConfig config, ActionLogger settings) {
        this.kind = 1;
        this.context = context;
        this.adRequestBuilder = adRequestBuilder;
        this.signal = signal;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.store = store;
        this.cache = cache;
        this.initialized = (Boolean) FlagRegistry.INSTANCE.flags.read(FlagKeys.LOADER_SETTING);
        this.loader = loader;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public final ExecutorFuture loadAd(DependencyPair dependencyPair,
                                             ReportParams showAdParams) {
        switch (kind) {
            case 0:
                // The same latch, built with 2, goes to both the dispatch task and the completion
                // callback so the two are tied to one object.
                CompletionLatch latch = new CompletionLatch(2);
                // The DispatchTask gets this loader, the params, the dependency pair, the latch
                // and code 7, and is chained on executor from the null result.
                ChainedFuture future = MediaFutures.chain(ImmediateFuture.NULL_RESULT, new DispatchTask(this, showAdParams, dependencyPair, latch, 7), executor);
                future.addCallback(new CallbackTask(latch, 11), executor);
                return future;
            default:
                // Covers kind 1 and any other value: the same flow with codes 9 and 12.
                CompletionLatch latch2 = new CompletionLatch(2);
                ChainedFuture future2 = MediaFutures.chain(ImmediateFuture.NULL_RESULT, new DispatchTask(this, showAdParams, dependencyPair, latch2, 9), executor);
                future2.addCallback(new CallbackTask(latch2, 12), executor);
                return future2;
        }
    }

    /**
     * Accepts only params whose response and its content are both non-null; a null response
     * returns false instead of throwing.
     */
    @Override
    public final boolean canHandle(DependencyPair dependencyPair, ReportParams showAdParams) {
        switch (kind) {
            case 0:
                AdResponse adResponse = showAdParams.response;
                return adResponse != null && adResponse.content != null;
            default:
                AdResponse adResponse2 = showAdParams.response;
                return adResponse2 != null && adResponse2.content != null;
        }
    }
}
