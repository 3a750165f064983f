// Stand-in for the ad request parcel of Google's Mobile Ads SDK (play-services-ads), which no registry reached here
// serves. An ad service is not rebuilt: the parcel only keeps the request time that the app's query-info code sets;
// no ad is requested and nothing leaves the device.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import java.util.List;

public final class zzm {
    public final long requestTimeMillis;

    public zzm(int version, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice,
            int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId,
            Object searchAdRequest, Object location, String contentUrl, Bundle networkExtras, Bundle customTargeting,
            List<String> categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies,
            Object adInfo, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> neighboringContentUrls,
            int httpTimeoutMillis, String adString, int requestOrigin, long requestTimeMillis) {
        this.requestTimeMillis = requestTimeMillis;
    }
}
