/*
 * Hosts a native ad's asset views and hands them to the ad's NativeNormalApi for tracking. Callers
 * register views through the setters and putClickableView, then call setNativeAd, which checks the
 * required views, detaches any earlier view–api pairing and calls trackView with the map built by
 * getClickableViews. An extra full-size FrameLayout is kept as a child above all others, and the
 * add, remove and bring-to-front overrides preserve that. Touch events also go to a
 * DebuggerTouchDetector while it is enabled, and the last ad's call id is exposed for it.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.naver.gfpsdk.mediation.NativeNormalApi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AtomicCounters;
import unnamed.DebuggableAdView;
import unnamed.DebuggerTouchDetector;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewLayoutHelpers;
import unnamed.Logger4;
import unnamed.MultiModeHandler;
import unnamed.NativeAd;
import unnamed.NativeAdImpl;
import unnamed.UiComposablesKt;

/**
 * View that hosts the assets of a native ad.
 *
 * The assets container and the ad choices view have to be set before the ad is given with [setNativeAd].
 */
public final class GfpNativeAdView extends FrameLayout implements ViewLayoutHelpers, DebuggableAdView {

    /**
     * Created in the constructor and never replaced; the overrides below keep it attached and
     * drawn above every other child.
     */
    public final FrameLayout additionalContainer;
    /**
     * Must be set before setNativeAd, which stops early otherwise; it is not itself put in the
     * clickable-view map.
     */
    public ViewGroup assetsContainer;

    public ImageView iconView;
    public GfpMediaView mediaView;
    public GfpAdChoicesView adChoicesView;
    public View noticeView;
    public View titleView;
    public View socialContextView;
    public View bodyView;
    public View callToActionView;
    public View advertiserView;

    /**
     * Caller-supplied clickable views by key, filled by putClickableView; LinkedHashMap keeps
     * their insertion order when they are copied into getClickableViews.
     */
    public final LinkedHashMap<String, View> customClickableViews;
    public final LinkedHashMap<String, ImageView> customImageViews;

    /**
     * The api currently tracking this view, or null; setNativeAd uses it to untrack this view
     * before tracking a new ad, and clears it on another view when an api moves away from that
     * view.
     */
    public NativeNormalApi nativeNormalApi;
    /**
     * Copied from the last ad passed to setNativeAd and returned to the debugger.
     */
    public String adCallId;

    /**
     * True by default; when false, dispatchTouchEvent skips the detector but still dispatches
     * normally.
     */
    public boolean debuggerDetectorEnabled;
    public final DebuggerTouchDetector touchListener;

    /**
     * Constructor for [GfpNativeAdView]
     * @param attributeSet custom XML attributes
     * @param defStyleAttr base style from the theme. Pass 0 to apply default value.
     */
    public GfpNativeAdView(
        Context context,
        AttributeSet attributeSet,
        int defStyleAttr
    ) {
        super(context, attributeSet, defStyleAttr);

        this.customClickableViews = new LinkedHashMap<>();
        this.customImageViews = new LinkedHashMap<>();

        // MATCH_PARENT in both directions, so it covers the whole ad view.
        this.additionalContainer = new FrameLayout(context);
        this.additionalContainer.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ));
        this.touchListener = new DebuggerTouchDetector(this);
        this.debuggerDetectorEnabled = true;

        // Goes through the addView override below, since ViewGroup routes its shorter addView
        // forms to the three-argument one.
        addView(additionalContainer);
    }

    public GfpNativeAdView(
        Context context,
        AttributeSet attributeSet,
        int i,
        int i2,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Bit 2 of i2 defaults attributeSet to null and bit 4 defaults i to 0; the two-argument
        // form passes 4 and the one-argument form passes 6.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public GfpNativeAdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public GfpNativeAdView(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public final void removeAllViews() {
        // Clearing also drops additionalContainer, so it is added back at once and is then the
        // only child.
        super.removeAllViews();
        addView(additionalContainer);
    }

    // Keeps the additional container above every other child.
    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        // Whatever index a child asks for, it ends up below additionalContainer; e.g. adding at
        // the end of [container] gives [container, child], then raising the container gives
        // [child, container].
        super.addView(view, i, layoutParams);
        super.bringChildToFront(additionalContainer);
    }

    @Override
    public final void removeView(View view) {
        // Requests to remove additionalContainer are ignored so it stays attached; other views are
        // removed normally.
        if (!UiComposablesKt.areEqual(additionalContainer, view)) {
            super.removeView(view);
        }
    }

    @Override
    public final void bringChildToFront(View view) {
        // Raising any other child is followed by raising additionalContainer again, so the
        // container remains on top.
        super.bringChildToFront(view);
        if (!UiComposablesKt.areEqual(additionalContainer, view)) {
            super.bringChildToFront(additionalContainer);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The detector sees each event first, but its result does not change the return value,
        // which is always the normal dispatch result.
        if (debuggerDetectorEnabled) {
            touchListener.onTouch(this, motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public String getAdCallIdForDebugger() {
        return adCallId;
    }

    public final void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public final void setTitleView(View view) {
        this.titleView = view;
    }

    public final void setSocialContextView(View view) {
        this.socialContextView = view;
    }

    public final void setBodyView(View view) {
        this.bodyView = view;
    }

    public final void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public final void setNoticeView(View view) {
        this.noticeView = view;
    }

    public final void setIconView(ImageView imageView) {
        this.iconView = imageView;
    }

    public final void setAssetsContainer(ViewGroup viewGroup) {
        this.assetsContainer = viewGroup;
    }

    public final void setAdChoicesView(GfpAdChoicesView gfpAdChoicesView) {
        this.adChoicesView = gfpAdChoicesView;
    }

    public final void putClickableView(View view, String str) {
        Map<String, View> map = this.customClickableViews;
        // A null view removes the entry for that key; a repeated key replaces the earlier view.
        if (view == null) {
            map.remove(str);
        } else {
            map.put(str, view);
        }
    }

    /**
     * Returns the first direct child ViewGroup tagged as the inner ad view, or null.
     */
    public final ViewGroup findInnerAdContainer() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // A null child inside the counted range is reported as an index error.
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Only direct children are checked; nested ViewGroups are not searched.
                if (UiComposablesKt.areEqual(viewGroup.getTag(), "gfp__ad__inner_ad_view")) {
                    return viewGroup;
                }
            }
        }
        return null;
    }

    public final void setMediaView(GfpMediaView gfpMediaView) {
        this.mediaView = gfpMediaView;
    }

    public final void setNativeAd(NativeAd ad) {
        // Both checks run before anything is changed, so a missing container or AdChoicesView
        // leaves the view and the ad as they were.
        if (assetsContainer == null) {
            MultiModeHandler.throwNullPointer("Assets container(ViewGroup) has not been assigned yet.");
            return;
        }
        if (adChoicesView == null) {
            MultiModeHandler.throwNullPointer("AdChoicesView has not been assigned yet.");
            return;
        }
        // The ad must be a NativeAdImpl; any other NativeAd type fails with ClassCastException
        // here.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) ad;
        NativeNormalApi nativeNormalApi = nativeAdImpl.api;
        if (nativeNormalApi == null) {
            MultiModeHandler.throwNullPointer("NativeNormalApi object is required.");
            return;
        }
        String cidString = (String) nativeAdImpl.params.adCallId;
        // Recorded before the same-view check, so the debugger id is updated even when tracking is
        // skipped.
        this.adCallId = cidString;
        GfpNativeAdView trackedAdView = nativeNormalApi.getTrackedAdView$library_core_externalRelease();
        // The api already tracks this exact view, so nothing is untracked or tracked again.
        if (UiComposablesKt.areEqual(trackedAdView, this)) {
            AtomicInteger atomicInteger = AtomicCounters.counter;
            Logger4.debug(GfpNativeAdView.class.getSimpleName(), "Same 'GfpNativeAdView' and 'NativeNormalApi', so no need to track it back.");
            return;
        }
        if (trackedAdView != null) {
            AtomicInteger atomicInteger2 = AtomicCounters.counter;
            Logger4.debug(GfpNativeAdView.class.getSimpleName(), "There is a 'GfpNativeAdView' that was previously tracked by the given 'GfpNativeAd'.");
            NativeNormalApi nativeNormalApi2 = trackedAdView.nativeNormalApi;
            if (nativeNormalApi2 != null) {
                // The old view is untracked by its own api; the boolean is true when the two apis
                // report different inner ad view classes.
                nativeNormalApi2.untrackView(trackedAdView, !UiComposablesKt.areEqual(nativeNormalApi2.getInnerAdViewClass(), nativeNormalApi.getInnerAdViewClass()));
            }
            // Detaches the api from the old view so that view no longer refers to it.
            trackedAdView.nativeNormalApi = null;
        }
        NativeNormalApi nativeNormalApi3 = this.nativeNormalApi;
        if (nativeNormalApi3 != null) {
            // An api this view held before is released the same way, and the icon view's
            // background is then cleared.
            nativeNormalApi3.untrackView(this, !UiComposablesKt.areEqual(nativeNormalApi3.getInnerAdViewClass(), nativeNormalApi.getInnerAdViewClass()));
            View gfpMediaView = this.iconView;
            if (gfpMediaView != null) {
                gfpMediaView.setBackground(null);
            }
        }
        this.nativeNormalApi = nativeNormalApi;
        // Alt texts overwrite content descriptions only when the api supplies them; null keeps the
        // view's current description.
        String iconAltText = nativeNormalApi.getIconAltText();
        if (iconAltText != null) {
            View view = this.iconView;
            if (view != null) {
                view.setContentDescription(iconAltText);
            }
        }
        String mediaAltText = nativeNormalApi.getMediaAltText();
        if (mediaAltText != null) {
            View view2 = this.mediaView;
            if (view2 != null) {
                view2.setContentDescription(mediaAltText);
            }
        }
        // Tracking runs last, after the api is stored on this view, so a later setNativeAd can
        // untrack it.
        nativeNormalApi.trackView(this, getClickableViews());
    }

    public final void setApi$library_core_externalRelease(com.naver.gfpsdk.mediation.NativeNormalApi nativeNormalApi) {
        // Sets the api reference only; unlike setNativeAd it does no untracking, tracking or
        // content-description updates.
        this.nativeNormalApi = nativeNormalApi;
    }

    public final GfpMediaView getMediaView() {
        return this.mediaView;
    }

    public final GfpAdChoicesView getAdChoicesView() {
        return this.adChoicesView;
    }

    public final View getNoticeView() {
        return this.noticeView;
    }

    public final View getTitleView() {
        return this.titleView;
    }

    public final View getSocialContextView() {
        return this.socialContextView;
    }

    public final View getBodyView() {
        return this.bodyView;
    }

    public final View getCallToActionView() {
        return this.callToActionView;
    }

    public final ImageView getIconView() {
        return this.iconView;
    }

    public final View getAdvertiserView() {
        return this.advertiserView;
    }

    public final FrameLayout getAdditionalContainer() {
        return this.additionalContainer;
    }

    public final void setDebuggerDetectorEnabled(boolean z) {
        this.debuggerDetectorEnabled = z;
    }

    public final ViewGroup getAssetsContainer() {
        return this.assetsContainer;
    }

    public static void getApi$library_core_externalRelease$annotations() {
    }

    /**
     * Builds a new map on each call from the standard asset views in a fixed key order, skipping
     * nulls, then lays the custom views over it.
     */
    public final Map<String, View> getClickableViews() {
        Map<String, View> paramMap = new LinkedHashMap<>();
        View titleView = this.advertiserView;
        if (titleView != null) {
            paramMap.put("advertiser", titleView);
        }
        View views = this.titleView;
        if (views != null) {
            paramMap.put("title", views);
        }
        View tvBody = this.bodyView;
        if (tvBody != null) {
            paramMap.put("body", tvBody);
        }
        if (callToActionView != null) {
            paramMap.put("call_to_action", callToActionView);
        }
        ImageView ivIcon = this.iconView;
        if (ivIcon != null) {
            paramMap.put("icon", ivIcon);
        }
        View subTitle = this.socialContextView;
        if (subTitle != null) {
            paramMap.put("social_context", subTitle);
        }
        GfpMediaView vMedia = this.mediaView;
        if (vMedia != null) {
            paramMap.put("main_image", vMedia);
        }
        if (noticeView != null) {
            paramMap.put("notice", noticeView);
        }
        // Custom entries overwrite standard ones with the same key; e.g. putClickableView(v,
        // "title") makes "title" map to v while the key keeps its first position, and
        // customImageViews is applied last so it wins over both.
        for (Map.Entry<String, View> view : customClickableViews.entrySet()) {
            paramMap.put(view.getKey(), view.getValue());
        }
        for (Map.Entry<String, ImageView> imageView : customImageViews.entrySet()) {
            paramMap.put(imageView.getKey(), imageView.getValue());
        }
        return paramMap;
    }

    public final com.naver.gfpsdk.mediation.NativeNormalApi getApi$library_core_externalRelease() {
        return this.nativeNormalApi;
    }
}
