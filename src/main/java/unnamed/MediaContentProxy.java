/*
 * Client-side binder proxy for a remote media content interface. Each getter sends a request
 * parcel from obtainData with its own transaction code, reads the typed reply, and recycles the
 * reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MediaContentProxy extends AbstractBinderProxy implements MediaContentApi {
    public MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent", 4);
    }

    @Override
    public final float getAspectRatio() {
        Parcel parcel = this.transactAndReadReply(this.obtainData(), 2);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final AdVideoController getVideoController() {
        Parcel parcel = this.transactAndReadReply(this.obtainData(), 7);
        AdVideoController controller = AdVideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return controller;
    }

    @Override
    public final boolean hasVideoContent() {
        Parcel parcel = this.transactAndReadReply(this.obtainData(), 8);
        ClassLoader loader = Loaders.classLoader;
        // A nonzero int in the reply means true.
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }

    @Override
    public final MainImage getMainImage() {
        // The reply parcel is handed to BindingBuilder.wrap unread, rather than being read and
        // recycled here.
        return BindingBuilder.wrap(this.transactAndReadReply(this.obtainData(), 4));
    }
}
