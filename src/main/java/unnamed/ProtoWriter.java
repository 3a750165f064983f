/*
 * Closeable sink for typed writes. Each write pairs an int with a value, except writeInt, which
 * takes only the int.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {
    public abstract void flush();

    public abstract void writeBytes(int i, byte[] bArr);

    public abstract void writeDouble(int i, double d);

    public abstract void writeInt(int i);

    public abstract void writeLong(int i, long j);

    public abstract void writeString(int i, String str);
}
