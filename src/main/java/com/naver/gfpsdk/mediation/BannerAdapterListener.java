/*
 * Callbacks through which a banner adapter reports to its owner: the load result with its view and
 * size, load and start errors, size and meta changes, and rendered, viewable, click and mute
 * events, each passing the reporting adapter.
 */
package com.naver.gfpsdk.mediation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpError;

import java.util.Map;

import unnamed.AdSize;

public interface BannerAdapterListener {

    void onAdLoaded(@NonNull GfpBannerAdAdapter adapter, @NonNull View adView, @NonNull AdSize adSize);

    void onLoadError(@NonNull GfpBannerAdAdapter adapter, @NonNull GfpError error);

    void onStartError(@NonNull GfpBannerAdAdapter adapter, @NonNull GfpError error);

    void onAdSizeChanged(@NonNull GfpBannerAdAdapter adapter, @NonNull AdSize adSize);

    void onAdRendered(@NonNull GfpBannerAdAdapter adapter);

    void onAdImpression(@NonNull GfpBannerAdAdapter adapter);

    void onAdClicked(@NonNull GfpBannerAdAdapter adapter);

    void onAdMuted(@NonNull GfpBannerAdAdapter adapter);

    /**
     * meta may be null; GfpBannerAdAdapter passes on whatever it receives unchanged.
     */
    void onAdMetaChanged(@NonNull GfpBannerAdAdapter adapter, @Nullable Map<String, String> meta);
}
