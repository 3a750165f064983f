/*
 * Client-side binder proxy for a native ad view delegate. Each method gets a data parcel from the
 * base proxy, writes its arguments in a fixed order, and sends it with a fixed transaction code.
 * The remote side must read the arguments in the same order under the same code. Only getAssetView
 * reads a result back, from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdViewDelegateProxy extends BaseBinderProxy implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder iBinder) {
        // The interface descriptor string is passed to the base proxy, which uses it for every
        // parcel it creates.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 4);
    }

    @Override
    public final void setAdContainer(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        // Code 9 carries just the container wrapper.
        ParcelWriter.writeInterface(parcel, wrapper);
        transactAndReadException(parcel, 9);
    }

    @Override
    public final void setAssetView(ObjectWrapper wrapper, String str) {
        Parcel parcel = obtainData();
        // The string is written before the wrapper; changing this order would misalign what the
        // remote side reads for code 1.
        parcel.writeString(str);
        ParcelWriter.writeInterface(parcel, wrapper);
        transactAndReadException(parcel, 1);
    }

    @Override
    public final void setClickDetector(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelWriter.writeInterface(parcel, wrapper);
        // Code 6 carries just the click detector wrapper.
        transactAndReadException(parcel, 6);
    }

    @Override
    public final void setImageScale(AdWrapper adWrapper, int i) {
        Parcel parcel = obtainData();
        ParcelWriter.writeInterface(parcel, adWrapper);
        // The wrapper is written first, then the int, under code 5.
        parcel.writeInt(i);
        transactAndReadException(parcel, 5);
    }

    @Override
    public final void setOverlay(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelWriter.writeInterface(parcel, wrapper);
        transactAndReadException(parcel, 3);
    }

    @Override
    public final void setVideoController(VideoControllerBinder controller) {
        Parcel parcel = obtainData();
        ParcelWriter.writeInterface(parcel, controller);
        // Code 8 carries the video controller binder.
        transactAndReadException(parcel, 8);
    }

    @Override
    public final ObjectWrapper getAssetView(String str) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        // The only call here that expects a reply: code 2 sends the name and turns the returned
        // binder into an object wrapper.
        return BindingBuilder.asObjectWrapper(transactWithReply(parcel, 2));
    }

    @Override
    public final void setMediaView(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelWriter.writeInterface(parcel, wrapper);
        // Code 7 carries just the media view wrapper.
        transactAndReadException(parcel, 7);
    }
}
