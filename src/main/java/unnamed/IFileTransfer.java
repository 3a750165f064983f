/*
 * Binder interface for passing files: sendFile hands over a ParcelFileDescriptor, sendFileWithInfo
 * adds a zzbvk alongside it, and reportResult passes back a zzbb.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.internal.ads.zzbvk;

public interface IFileTransfer extends IInterface {
    void reportResult(zzbb result);

    void sendFile(ParcelFileDescriptor parcelFileDescriptor);

    void sendFileWithInfo(ParcelFileDescriptor parcelFileDescriptor, zzbvk info);
}
