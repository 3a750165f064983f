/*
 * Declares a byte sink that is also a WritableByteChannel, with writers for single bytes, byte
 * arrays, byte strings, ints (also little-endian), longs, shorts and UTF-8 text that return the
 * sink for chaining, plus buffer access and flush.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends DataSink, WritableByteChannel {
    long writeAll(ByteSource source);

    BufferedSink writeByte(int value);

    BufferedSink writeByteString(ByteString2 byteString);

    BufferedSink writeBytesAt(int offset, byte[] bytes);

    BufferedSink writeUtf8Range(int begin, int end, String string);

    Buffer2 buffer();

    BufferedSink write(byte[] bytes);

    BufferedSink writeIntLe(int value);

    BufferedSink writeInt(int value);

    @Override // unnamed.DataSink
    void flush();

    BufferedSink writeLong(long value);

    BufferedSink writeShort(int value);

    BufferedSink writeUtf8(String string);
}
