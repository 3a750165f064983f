// Stand-in for the signal request of Google's Mobile Ads SDK (play-services-ads), which no registry reached here
// serves. An ad service is not rebuilt: it keeps the ad format and the request parcel; nothing is sent.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzm;

public final class zzbyy {
    public final String adFormat;
    public final zzm request;

    public zzbyy(String adUnitId, String adFormat, Object adSize, zzm request, int requestType, String requestId) {
        this.adFormat = adFormat;
        this.request = request;
    }
}
