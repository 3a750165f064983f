/*
 * Declares a buffered byte reader that is also an NIO ReadableByteChannel, so one object serves
 * both channel reads and typed reads. Callers can read primitives, strings, lines and byte
 * strings, search for bytes, compare ranges, skip input, choose among SelectOptions, and reach the
 * Buffer2 through getBuffer.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
   boolean exhausted();

   Buffer2 getBuffer();

   long readAll(DataSink sink);

   String readString(Charset charset);

   String readUtf8();

   long indexOfByteString(ImmutableBytes bytes);

   /**
    * This method and both readFully overloads declare the checked EOFException, so callers must
    * catch or declare it.
    */
   String readUtf8Line(long limit) throws EOFException;

   InputStream inputStream();

   boolean rangeEquals(long offset, ImmutableBytes bytes);

   boolean request(long byteCount);

   long indexOfAny(ImmutableBytes targetBytes);

   void require(long byteCount);

   void readFully(Buffer2 sink, long byteCount) throws EOFException;

   byte readByte();

   void readFully(byte[] sink) throws EOFException;

   int readInt();

   long readLong();

   short readShort();

   void skip(long byteCount);

   ImmutableBytes readByteString(long byteCount);

   int select(SelectOptions options);

   byte[] readByteArray();
}
