/*
 * Disk cache of Parcelable values: writeValue marshals the object into a Parcel and writes the raw
 * bytes, and readValue reads every byte back, unmarshals them and rebuilds the object with the
 * Creator given at construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ParcelableFileCache extends FileCacheBase {
    public final Parcelable.Creator creator;

    public ParcelableFileCache(Parcelable.Creator creator) {
        super("gfp_vast_cache", 10485760L, 0.005f);
        // getClass() rejects a null creator with NullPointerException before it is stored.
        creator.getClass();
        this.creator = creator;
    }

    @Override // unnamed.FileCacheBase
    public final Object readValue(File file) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        Parcelable parcelable;
        try {
            byte[] allBytes = StreamFlowUtils.readAllBytes(fileInputStream);
            Parcel obtain = Parcel.obtain();
            obtain.getClass();
            try {
                obtain.unmarshall(allBytes, 0, allBytes.length);
                // unmarshall leaves the data position at the end of the bytes; rewinding to 0 lets
                // the creator read from the start.
                obtain.setDataPosition(0);
                parcelable = (Parcelable) this.creator.createFromParcel(obtain);
            } finally {
                // The Parcel is recycled whether or not creation succeeds.
                obtain.recycle();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure closeFinally closes the stream together with the original throwable;
                // on success the stream is closed after the try.
                DelegateUtils.closeFinally(fileInputStream, th);
            }
        }
        fileInputStream.close();
        return parcelable;
    }

    @Override // unnamed.FileCacheBase
    public final void writeValue(File file, Object obj) throws IOException {
        Parcelable parcelable = (Parcelable) obj;
        // A null value fails here before the file is opened, so this call creates no file for it.
        parcelable.getClass();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            Parcel obtain = Parcel.obtain();
            obtain.getClass();
            try {
                parcelable.writeToParcel(obtain, 0);
                fileOutputStream.write(obtain.marshall());
            } finally {
                obtain.recycle();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                DelegateUtils.closeFinally(fileOutputStream, th);
            }
        }
        fileOutputStream.close();
    }
}
