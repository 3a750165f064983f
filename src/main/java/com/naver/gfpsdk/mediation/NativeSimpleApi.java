package com.naver.gfpsdk.mediation;

import android.view.View;

import com.naver.gfpsdk.GfpError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdStyleOption;
import unnamed.Assertions2;
import unnamed.ButtonStyle3;
import unnamed.GfpErrorCode;
import unnamed.MediaData;
import unnamed.NativeImage;
import unnamed.NativeSimpleAdOptions;
import unnamed.NativeSimpleAdView;

/**
 * Base for native simple ad data. The optional asset getters return null unless a subclass
 * overrides them.
 */
public abstract class NativeSimpleApi implements NativeSimpleAssetProvider {
    public static final String TAG = "NativeSimpleApi";

    protected final Callback callback;
    protected final NativeSimpleAdOptions nativeSimpleAdOptions;

    // With the weak reference, the variable can be cleared by the GC.
    public WeakReference<NativeSimpleAdView> trackedAdView = null;

    // Weak references to the registered friendly obstruction views.
    public final List<WeakReference<View>> friendlyObstructionViews = new ArrayList<>();


    /**
     * The tracker receives these on trackView. setLocalExtras replaces them wholesale, and they
     * are cleared only after a successful untrack.
     */
    public final Map<String, Object> localExtras = new HashMap<>();

    public NativeSimpleApi(
        NativeSimpleAdOptions nativeSimpleAdOptions,
        Callback callback
    ) {
        this.nativeSimpleAdOptions = nativeSimpleAdOptions;
        this.callback = callback;
    }

    public interface Callback {
        void onPrepared(NativeSimpleApi gfpNativeSimpleAdData);

        void onStartTrackingView();

        void onTrackViewSuccess(View containerView);

        void onUntrackView();

        void onApiError(GfpError gfpError);
    }

    public abstract boolean isAdInvalidated();

    public abstract NativeSimpleAdTracker getTracker();

    public abstract String getMediaAltText();

    public abstract MediaData getMediaData();

    @Override
    public String getExtraText(String key) {
        //Do nothing with default
        return null;
    }

    @Override
    public ButtonStyle3 getExtraTextWithOption(String key) {
        //Do nothing with default
        return null;
    }

    @Override
    public NativeImage getExtraImage(String key) {
        //Do nothing with default
        return null;
    }

    @Override
    public AdStyleOption getAdStyleOption() {
        //Do nothing with default
        return null;
    }

    /**
     * Runs a check while a tracked view is still held; always returns null.
     */
    public NativeSimpleAdView getTrackedAdView() {
        // The check runs only while the tracked view is still reachable. A cleared or collected
        // reference skips it.
        if (trackedAdView != null && trackedAdView.get() != null) {
            Assertions2.check();
        }

        return null;
    }

    /**
     * Use this to register the view that should be duly "tracked" as the native ad view
     *
     * @param adView The whose impression will be tracked for this {@link NativeSimpleApi} object.
     */
    public void trackView(NativeSimpleAdView adView) {
        try {
            // The check runs against the previous view before the reference is replaced.
            getTrackedAdView();
            // The reference is set before the tracker runs, so it stays set even if tracking
            // throws. Any exception becomes onApiError and is not rethrown.
            trackedAdView = new WeakReference<>(adView);
            callback.onStartTrackingView();

            // Only obstruction views that are still alive at this moment are handed over.
            getTracker().trackView(adView, collectLiveViews(), localExtras);
            // This is reached only if the tracker returned normally. Otherwise onStartTrackingView
            // is not followed by a success callback.
            callback.onTrackViewSuccess(adView);
        } catch (Exception e) {
            callback.onApiError(GfpError.create(GfpErrorCode.NATIVE_RENDERING_ERROR, "GFP_FAILED_TO_RENDER_NATIVE_AD", e.getMessage()));
        }
    }

    /**
     * Stops tracking the given ad view and clears the local extras and the registered
     * friendly obstruction views.
     */
    public void untrackView(NativeSimpleAdView adView) {

        try {
            getTrackedAdView();
            // The reference is cleared before the tracker call, so it is gone even when untracking
            // fails.
            trackedAdView = null;
            getTracker().untrackView(adView);
            callback.onUntrackView();
            // Extras survive a failed untrack, because an exception skips this line.
            localExtras.clear();
        } catch (Exception e) {
            callback.onApiError(GfpError.create(GfpErrorCode.NATIVE_RENDERING_ERROR, "GFP_FAILED_TO_UNTRACK", e.getMessage()));
        }

        // This runs whether or not untracking failed.
        friendlyObstructionViews.clear();
    }

    /**
     * Collected references stay in the list and are only skipped. For example, with three
     * registrations, one collected and two of the same view, the set holds one view.
     */
    private Set<View> collectLiveViews() {
        Set<View> liveViews = new HashSet<>();
        for (WeakReference<View> reference : friendlyObstructionViews) {
            View view = reference.get();
            if (view != null) {
                liveViews.add(view);
            }
        }
        return liveViews;
    }

    /**
     * The entries are copied, so later changes to the caller's map are not seen. A null map throws
     * after the old extras are already cleared.
     */
    public void setLocalExtras(Map<String, Object> localExtras) {
        this.localExtras.clear();
        this.localExtras.putAll(localExtras);
    }

    /**
     * Registers a view in the layout that is not part of the actual ad.
     *
     * <p>Only a weak reference to the view is kept. The registered views are cleared by
     * {@link #untrackView(NativeSimpleAdView)}.
     *
     * @param friendlyObstructionView the view to register
     */
    public void registerFriendlyObstructionView(View friendlyObstructionView) {
        // The same view may be added more than once; collectLiveViews collapses duplicates.
        friendlyObstructionViews.add(new WeakReference<>(friendlyObstructionView));
    }

    public String getVisualKey() {
        return null;
    }
}
