/*
 * The constructor makes two remote calls, each guarded by its own RemoteException handler that
 * logs the error and carries on. A failing getName therefore does not stop the image loop, and a
 * failure partway through the loop keeps the images already added. Items that are not IBinder
 * instances are skipped.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Collects the images of a {@link DataService}, wrapping each image binder
 * in a {@link NativeAdImageWrapper}.
 */
public final class NativeAdImageList {
    public final ArrayList images = new ArrayList<>();

    public NativeAdImageList(DataService source) {
        NativeAdImage image;

        try {
            // The returned name is not kept.
            source.getName();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }

        try {
            for (Object object : source.getItems()) {
                image = null;

                if (object instanceof IBinder) {
                    IBinder binder = (IBinder) object;
                    // A binder living in this process may already expose a NativeAdImage, which is
                    // used directly; otherwise a NativeAdImageProxy is created around the binder.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                    if (localInterface instanceof NativeAdImage) {
                        image = (NativeAdImage) localInterface;
                    } else {
                        image = new NativeAdImageProxy(binder);
                    }
                }

                if (image != null) {
                    this.images.add(new NativeAdImageWrapper(image));
                }
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }

    /**
     * Leaves the image list empty.
     */
    public NativeAdImageList() {}
}
