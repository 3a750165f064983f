/*
 * Client-side binder proxy that turns each AdLoaderService call into a Parcel sent to a remote
 * IBinder. Every method takes a fresh data parcel from obtainData, writes its arguments in a fixed
 * order and sends it with its own transaction code. The load methods, showAd and setUserId go
 * through transactOneway and return nothing from the remote side. The query methods use
 * transactAndReadReply, read one value from the reply and recycle it. The binder, string and int
 * given to the constructor are passed straight to RemoteProxyBase.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbrs;

public final class AdsServiceProxy extends RemoteProxyBase implements AdLoaderService {
    public AdsServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Sends the wrapper alone with code 24. The reply's first int is the answer, and any nonzero
     * value maps to true, so 1 gives true and 0 gives false.
     */
    @Override
    public final boolean canLoadAd(WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        Parcel reply = transactAndReadReply(data, 24);
        boolean z = reply.readInt() != 0;
        // Recycled only after readInt has copied the value out; recycling first would hand the
        // parcel back while it is still being read.
        reply.recycle();
        return z;
    }

    @Override
    public final void loadInterstitialAd(String str, String str2, zzm request, AdWrapper adWrapper, InterstitialLoadCallback interstitialCallback, MediationAdapterCallback adapterCallback) {
        // The load methods share one layout: two strings, the zzm request, a wrapper, a
        // type-specific callback, the adapter callback, and for some a trailing parcelable. The
        // receiver reads fields in write order, so reordering or dropping a write shifts every
        // later field.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, adWrapper);
        ParcelHelper.writeInterface(data, interstitialCallback);
        ParcelHelper.writeInterface(data, adapterCallback);
        // Code 18. No reply parcel is read, so the method returns before anything from the remote
        // side is seen.
        transactOneway(data, 18);
    }

    @Override
    public final void loadRewardedAd(String str, String str2, zzm request, WrappedObject wrapper, SizedAdLoadCallback sizedCallback, MediationAdapterCallback adapterCallback, zzs sizeParcel) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeInterface(data, sizedCallback);
        ParcelHelper.writeInterface(data, adapterCallback);
        // loadSignalAd writes exactly this layout, so only the transaction code, 21 here and 13
        // there, tells the receiver which method is meant.
        ParcelHelper.writeParcelable(data, sizeParcel);
        transactOneway(data, 21);
    }

    @Override
    public final void loadNativeAd(String str, String str2, zzm request, WrappedObject wrapper, NativeLoadCallback nativeCallback, MediationAdapterCallback adapterCallback) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeInterface(data, nativeCallback);
        ParcelHelper.writeInterface(data, adapterCallback);
        transactOneway(data, 14);
    }

    @Override
    public final void loadAppOpenAd(String str, String str2, zzm request, WrappedObject wrapper, AppOpenLoadCallback appOpenCallback, MediationAdapterCallback adapterCallback, zzbfl optionsParcel) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeInterface(data, appOpenCallback);
        ParcelHelper.writeInterface(data, adapterCallback);
        // The zzbfl options parcelable goes last, after the adapter callback, in the slot where
        // loadRewardedAd puts its zzs.
        ParcelHelper.writeParcelable(data, optionsParcel);
        transactOneway(data, 22);
    }

    /**
     * Same shape as canLoadAd, but it takes an AdWrapper and uses code 17.
     */
    @Override
    public final boolean canShowAd(AdWrapper adWrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, adWrapper);
        Parcel reply = transactAndReadReply(data, 17);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void loadBannerAd(String str, String str2, zzm request, WrappedObject wrapper, BannerLoadCallback bannerCallback, MediationAdapterCallback adapterCallback) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeInterface(data, bannerCallback);
        ParcelHelper.writeInterface(data, adapterCallback);
        transactOneway(data, 23);
    }

    /**
     * Same shape as canLoadAd with code 15; any nonzero reply int means true.
     */
    @Override
    public final boolean isAdReady(WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        Parcel reply = transactAndReadReply(data, 15);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void setUserId(String str) {
        Parcel data = obtainData();
        // The single string is the whole payload, and Parcel.writeString also accepts null.
        data.writeString(str);
        transactOneway(data, 19);
    }

    @Override
    public final void loadAdWithSignals(String str, String str2, zzm request, WrappedObject wrapper, SignalsLoadCallback signalsCallback, MediationAdapterCallback adapterCallback) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeInterface(data, signalsCallback);
        ParcelHelper.writeInterface(data, adapterCallback);
        // loadAdUnitWithSignals writes the same six fields in the same order, so codes 16 and 20
        // are all that separate them on the wire.
        transactOneway(data, 16);
    }

    @Override
    public final RemoteVersionInfo getVersionInfo() {
        // No arguments are written. The reply carries a strong binder that
        // RemoteVersionInfoStub.asInterface turns into the returned interface before the reply is
        // recycled.
        Parcel reply = transactAndReadReply(obtainData(), 5);
        RemoteVersionInfo versionInfo = RemoteVersionInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return versionInfo;
    }

    @Override
    public final zzbrs getAdapterInfo() {
        Parcel reply = transactAndReadReply(obtainData(), 3);
        // zzbrs.CREATOR rebuilds the object from the reply. getSdkInfo reads the same type with
        // code 2.
        zzbrs info = (zzbrs) ParcelHelper.readParcelable(reply, zzbrs.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final void loadAdUnitWithSignals(String str, String str2, zzm request, WrappedObject wrapper, SignalsLoadCallback signalsCallback, MediationAdapterCallback adapterCallback) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeInterface(data, signalsCallback);
        ParcelHelper.writeInterface(data, adapterCallback);
        transactOneway(data, 20);
    }

    @Override
    public final void showAd(WrappedObject wrapper, String str, Bundle bundle, Bundle bundle2, zzs sizeParcel, ShowCallback showCallback) {
        // Unlike the load methods, the wrapper comes first, then the string, two Bundles, the zzs
        // parcelable and the ShowCallback last; code 1.
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString(str);
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, bundle2);
        ParcelHelper.writeParcelable(data, sizeParcel);
        ParcelHelper.writeInterface(data, showCallback);
        transactOneway(data, 1);
    }

    @Override
    public final void loadSignalAd(String str, String str2, zzm request, WrappedObject wrapper, SizedAdLoadCallback sizedCallback, MediationAdapterCallback adapterCallback, zzs sizeParcel) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeInterface(data, sizedCallback);
        ParcelHelper.writeInterface(data, adapterCallback);
        ParcelHelper.writeParcelable(data, sizeParcel);
        transactOneway(data, 13);
    }

    @Override
    public final zzbrs getSdkInfo() {
        Parcel reply = transactAndReadReply(obtainData(), 2);
        zzbrs info = (zzbrs) ParcelHelper.readParcelable(reply, zzbrs.CREATOR);
        reply.recycle();
        return info;
    }
}
