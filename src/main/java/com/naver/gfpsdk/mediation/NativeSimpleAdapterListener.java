/*
 * Receives the events a native simple ad adapter reports: load success or error, rendering,
 * impression, click, start error, expandable ad events and mute. Each call names the adapter that
 * reported it.
 */
package com.naver.gfpsdk.mediation;

import com.naver.gfpsdk.GfpError;

import unnamed.ExpandableAdEvent;

public interface NativeSimpleAdapterListener {
    void onAdLoaded(GfpNativeSimpleAdAdapter adapter, NativeSimpleApi nativeSimpleAdData);

    void onAdRendered(GfpNativeSimpleAdAdapter adapter);

    void onAdImpression(GfpNativeSimpleAdAdapter adapter);

    void onAdClicked(GfpNativeSimpleAdAdapter adapter);

    void onLoadError(GfpNativeSimpleAdAdapter adapter, GfpError gfpError);

    void onStartError(GfpNativeSimpleAdAdapter adapter, GfpError gfpError);

    void onExpandableAdEvent(GfpNativeSimpleAdAdapter adapter, ExpandableAdEvent event);

    void onAdMuted(GfpNativeSimpleAdAdapter adapter);
}
