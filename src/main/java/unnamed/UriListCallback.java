/*
 * Result callback that relays a list of Uris, or a failure message, to a remote binder, and may
 * then preload the links through the adapter's PrefetchLoader. accept writes the list as a typed
 * Parcel list and passes 1 to transactParcel; onFailure writes "Internal error: " plus the message
 * and passes 2. Variant 0 checks links against primary and secondary hosts under trackAll. Other
 * variants use the allow and deny lists under trackAllLinks, and first bump pendingCount when any
 * link matches. A RemoteException from the binder is logged, not rethrown.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class UriListCallback implements ResultCallback {

    /**
     * 0 selects the primaryHosts path in accept, and any other value the allow and deny path; the
     * two onFailure branches send the same message.
     */
    public final int variant;
    public final BinderHolder callback;
    /**
     * When true, links are preloaded even if the adapter's tracking flag is off.
     */
    public final boolean forceNotify;
    public final NativeAdAdapter adapter;

    public UriListCallback(NativeAdAdapter adapter, BinderHolder callback, boolean forceNotify, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.forceNotify = forceNotify;
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object item) {
        int variant = this.variant;
        boolean forceNotify = this.forceNotify;
        BinderHolder callback = this.callback;
        NativeAdAdapter adapter = this.adapter;
        switch (variant) {
            case 0: {
                PrefetchLoader prefetchLoader = adapter.prefetchLoader;
                // The item must be an ArrayList of Uri; any other type fails the cast before
                // anything is sent.
                ArrayList uris = (ArrayList) item;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The callback must be a RemoteBinder; the list is written and sent before any
                    // preloading.
                    BaseRemoteProxy remoteBinder = (RemoteBinder) callback;
                    Parcel parcel = remoteBinder.obtainParcel();
                    parcel.writeTypedList(uris);
                    remoteBinder.transactParcel(parcel, 1);
                    // Preloading comes after the send, so a RemoteException from the send skips it
                    // through the catch below.
                    if (adapter.trackAll || forceNotify) {
                        for (Uri uri : (ArrayList<Uri>) uris) {
                            // A matching link is preloaded with clickParam set to "1" appended; a
                            // link that does not match is preloaded unchanged, and only while
                            // reportUnmatchedUris is set.
                            if (NativeAdAdapter.matchesAnyHost(uri, adapter.primaryHosts, adapter.secondaryHosts)) {
                                prefetchLoader.preload(NativeAdAdapter.appendClickParam(uri, adapter.clickParam, "1").toString(), null, null);
                                continue;
                            }
                            FlagKey flagKey = FlagKeys.reportUnmatchedUris;
                            if ((Boolean) FlagRegistry.instance.flags.get(flagKey)) {
                                prefetchLoader.preload(uri.toString(), null, null);
                            }
                        }
                    }
                } catch (RemoteException e) {
                    // Logged with an empty message; no further links are preloaded after a
                    // failure.
                    AdLogger.logError("", e);
                }
                return;
            }
            default: {
                PrefetchLoader prefetchLoader = adapter.prefetchLoader;
                ArrayList denyList = adapter.denyList;
                ArrayList allowList = adapter.allowList;
                // Unlike variant 0, any List is accepted here, not only an ArrayList.
                List uris = (List) item;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // At most one increment per call, at the first matching link. For example,
                    // three matching links raise pendingCount by one.
                    for (Uri uri : (List<Uri>) uris) {
                        if (NativeAdAdapter.matchesAnyHost(uri, allowList, denyList)) {
                            adapter.pendingCount.getAndIncrement();
                            break;
                        }
                    }
                    BaseRemoteProxy remoteBinder = (RemoteBinder) callback;
                    Parcel parcel = remoteBinder.obtainParcel();
                    parcel.writeTypedList(uris);
                    remoteBinder.transactParcel(parcel, 1);
                    // Without trackAllLinks or forceNotify the call ends after the list is sent,
                    // with no preloading.
                    if (!adapter.trackAllLinks && !forceNotify) {
                        return;
                    }
                    for (Uri uri : (List<Uri>) uris) {
                        // The same allow and deny lists decide matching for the preload loop as
                        // for the count above.
                        if (NativeAdAdapter.matchesAnyHost(uri, allowList, denyList)) {
                            prefetchLoader.preload(NativeAdAdapter.appendClickParam(uri, adapter.clickParam, "1").toString(), null, null);
                            continue;
                        }
                        FlagKey flagKey = FlagKeys.reportUnmatchedUris;
                        if ((Boolean) FlagRegistry.instance.flags.get(flagKey)) {
                            prefetchLoader.preload(uri.toString(), null, null);
                        }
                    }
                    return;
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        int variant = this.variant;
        BinderHolder callback = this.callback;
        switch (variant) {
            case 0:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // getMessage may return null, which gives the text "Internal error: null".
                    String message = "Internal error: " + error.getMessage();
                    BaseRemoteProxy remoteBinder = (RemoteBinder) callback;
                    Parcel parcel = remoteBinder.obtainParcel();
                    parcel.writeString(message);
                    remoteBinder.transactParcel(parcel, 2);
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                return;
            default:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Identical to the variant 0 branch: the message is written as a string and 2
                    // is passed to transactParcel.
                    String message = "Internal error: " + error.getMessage();
                    BaseRemoteProxy remoteBinder = (RemoteBinder) callback;
                    Parcel parcel = remoteBinder.obtainParcel();
                    parcel.writeString(message);
                    remoteBinder.transactParcel(parcel, 2);
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                return;
        }
    }
}
