/*
 * Stores a 24-byte header of two ints followed by two longs in DataOutputStream's big-endian
 * layout: versionCode, flags, timestamp, then sizeBytes. read and write must keep that same field
 * order, or the values come back swapped. Two headers are equal only when all four fields match,
 * and the hash covers the same four.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int flags;
    public final long sizeBytes;
    public final long timestamp;
    public final int versionCode;

    public FileHeader(int i, int i2, long j, long j2) {
        this.versionCode = i;
        this.flags = i2;
        this.timestamp = j;
        this.sizeBytes = j2;
    }

    /**
     * Reads exactly 24 bytes and ignores any that follow; a shorter file makes DataInputStream
     * throw EOFException. The stream is closed on success and on failure, and on failure a close
     * error is kept as a suppressed exception on the first one.
     */
    public static FileHeader read(File file) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
        try {
            FileHeader header = new FileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
            dataInputStream.close();
            return header;
        } catch (Throwable th) {
            try {
                dataInputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    /**
     * Deletes the file first and ignores whether that worked; opening FileOutputStream then
     * creates or truncates it anyway, so the file holds only the new 24 bytes.
     */
    public final void write(File file) throws IOException {
        file.delete();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            dataOutputStream.writeInt(this.versionCode);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeLong(this.sizeBytes);
            dataOutputStream.close();
        } catch (Throwable th) {
            try {
                dataOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileHeader)) {
            return false;
        }
        FileHeader other = (FileHeader) obj;
        return this.flags == other.flags && this.timestamp == other.timestamp && this.versionCode == other.versionCode && this.sizeBytes == other.sizeBytes;
    }

    /**
     * Hashes the same four fields that equals compares, which keeps equal headers in the same hash
     * bucket.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.timestamp), Integer.valueOf(this.versionCode), Long.valueOf(this.sizeBytes));
    }
}
