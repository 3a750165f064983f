/*
 * Encodes protobuf wire-format fields into a fixed buffer tracked by position. Each fixed-size
 * writer first calls ensureSpace with its worst-case size for tag plus value, flushing to out when
 * less than that remains. It then writes bytes directly without further bound checks. Strings and
 * raw byte runs, which can outgrow the buffer, use their own paths. Bytes reach out only in
 * flushBuffer or in writeRawBytes' large-copy branch, so a final flushBuffer call is needed to
 * emit whatever is still buffered.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Encodes varint, fixed-width and length-delimited fields into a reusable byte buffer and flushes that buffer to a
 * {@code ByteArrayOutputStream} whenever it runs out of space.
 */
public final class OutputStreamEncoder extends CodedOutputStream
{
  public final ByteArrayOutputStream out;

  public final byte[] buffer;

  public final int limit;

  /**
   * Next free index; bytes from 0 up to position are still waiting to be flushed.
   */
  public int position;

  public OutputStreamEncoder(ByteArrayOutputStream out, int bufferSize)
  {
    if (bufferSize < 0)
    {
      Logger3.log("bufferSize must be >= 0");
      // throw null raises a NullPointerException after logging.
      throw null;
    }
    // At least 20 bytes, so the largest ensureSpace request (20) always fits after one flush;
    // bufferSize 0 still gives 20.
    buffer = new byte[Math.max(bufferSize, 20)];
    limit = buffer.length;
    this.out = out;
  }

  @Override
  public final void writeRawByte(byte value) throws IOException
  {
    if (position == limit)
    {
      flushBuffer();
    }

    buffer[position++] = value;
  }

  @Override
  public final void writeTag(int fieldNumber, int wireType) throws IOException
  {
    // Tag is the field number shifted left three bits with the wire type in the low bits; field 2
    // with wire type 2 gives 18, one varint byte.
    writeUInt32NoTag(fieldNumber << 3 | wireType);
  }

  @Override
  public final void writeInt32(int fieldNumber, int value) throws IOException
  {
    // 20 bytes covers a tag varint of up to 5 bytes plus a 10-byte value.
    ensureSpace(20);
    writeVarint32(fieldNumber << 3);
    if (value >= 0)
    {
      writeVarint32(value);
    } else
    {
      // A negative int is sign-extended and written as a 64-bit varint: -1 becomes nine 0xFF bytes
      // followed by 0x01, ten bytes in total.
      writeVarint64(value);
    }
  }

  @Override
  public final void writeInt32NoTag(int value) throws IOException
  {
    if (value >= 0)
    {
      writeUInt32NoTag(value);
    } else
    {
      writeUInt64NoTag(value);
    }
  }

  @Override
  public final void writeUInt32(int fieldNumber, int value) throws IOException
  {
    ensureSpace(20);
    writeVarint32(fieldNumber << 3);
    writeVarint32(value);
  }

  @Override
  public final void writeUInt32NoTag(int value) throws IOException
  {
    ensureSpace(5);
    writeVarint32(value);
  }

  @Override
  public final void writeFixed32(int fieldNumber, int value) throws IOException
  {
    // 14 is a 5-byte tag plus 4 value bytes; wire type 5 marks a 32-bit fixed field, and 1 in
    // writeFixed64 marks 64-bit.
    ensureSpace(14);
    writeVarint32(fieldNumber << 3 | 5);
    writeFixed32LittleEndian(value);
  }

  @Override
  public final void writeFixed32NoTag(int value) throws IOException
  {
    ensureSpace(4);
    writeFixed32LittleEndian(value);
  }

  @Override
  public final void writeUInt64(int fieldNumber, long value) throws IOException
  {
    ensureSpace(20);
    writeVarint32(fieldNumber << 3);
    writeVarint64(value);
  }

  @Override
  public final void writeUInt64NoTag(long value) throws IOException
  {
    ensureSpace(10);
    writeVarint64(value);
  }

  @Override
  public final void writeFixed64(int fieldNumber, long value) throws IOException
  {
    ensureSpace(18);
    writeVarint32(fieldNumber << 3 | 1);
    writeFixed64LittleEndian(value);
  }

  @Override
  public final void writeFixed64NoTag(long value) throws IOException
  {
    ensureSpace(8);
    writeFixed64LittleEndian(value);
  }

  @Override
  public final void writeBool(int fieldNumber, boolean value) throws IOException
  {
    ensureSpace(11);
    writeVarint32(fieldNumber << 3);
    // A bool takes one byte, 0 or 1, after the tag, which is why 11 bytes are reserved.
    buffer[position++] = (byte) (value ? 1 : 0);
  }

  @Override
  public final void writeString(int fieldNumber, String value) throws IOException
  {
    writeUInt32NoTag(fieldNumber << 3 | 2);
    final int maxLengthVarIntSize;
    final int currentStartSize;
    final int oldPosition;
    try
    {
      // UTF-8 byte length of the string is at least its UTF-16 code unit length (value.length()), and it can be at most
      // 3 times larger. Just allocate in advance.
      final int maxLength = value.length() * 3;
      // The prefix is sized for the worst case of three UTF-8 bytes per char; a 50-char string
      // gives maxLength 150, whose varint takes 2 bytes.
      maxLengthVarIntSize = sizeRawVarint32(maxLength);
      final int maxLengthVarIntEndAt = maxLengthVarIntSize + maxLength;
      // When even an empty buffer could not hold the worst case, the string is encoded into a
      // temporary array and copied through writeRawBytes, which handles spilling past the buffer.
      if (maxLengthVarIntEndAt > limit)
      {
        // Short-circuit to "safe" implementation when full size of buffer is obviously not enough for us.
        final byte[] bytes = new byte[maxLength];
        final int actualLength = Utf8Encoder.encode(value, bytes, 0, maxLength);
        writeUInt32NoTag(actualLength);
        writeRawBytes(0, actualLength, bytes);
        return;
      }
      // If we are very close to end of buffer, we might not have enough space. Flush beforehand to accommodate string
      if (maxLengthVarIntEndAt > limit - position)
      {
        flushBuffer();
      }
      currentStartSize = sizeRawVarint32(value.length());
      oldPosition = position;
    } catch (UnpairedSurrogateException unpaired)
    {
      handleUnpairedSurrogate(value, unpaired);
      return;
    }
    try
    {
      // When the prefix size for value.length() equals the worst-case prefix size (20 chars gives
      // 60, both 1 byte), the real length needs the same number of bytes and can be filled in
      // afterwards. A 50-char string gives 1 byte against 2, so it takes the else branch.
      if (currentStartSize == maxLengthVarIntSize)
      {
        // Encode the string right after the reserved length prefix, then write the actual length in front of it.
        final int afterLengthPosition = oldPosition + currentStartSize;
        position = afterLengthPosition;
        final int afterUtf8 = Utf8Encoder.encode(value, buffer, afterLengthPosition, limit - afterLengthPosition /* remaining*/);
        position = oldPosition;
        // afterUtf8 is the end index after encoding, so subtracting the start and the prefix size
        // yields the UTF-8 byte count written into the reserved slot.
        writeVarint32(afterUtf8 - oldPosition - currentStartSize);
        position = afterUtf8;
      } else
      {
        // The length prefix size differs from the estimate, so compute the exact UTF-8 length first.
        final int length = Utf8Encoder.encodedLength(value);
        writeVarint32(length);
        position = Utf8Encoder.encode(value, buffer, position, length);
      }
    } catch (UnpairedSurrogateException unpaired)
    {
      // Rewinds to where the length prefix began, discarding any partly encoded bytes; the tag
      // already written stays.
      position = oldPosition;
      handleUnpairedSurrogate(value, unpaired);
    } catch (ArrayIndexOutOfBoundsException aioob)
    {
      // The encoder running past the end of buffer surfaces as OutOfSpaceException.
      throw new OutOfSpaceException(aioob);
    }
  }

  @Override
  public final void writeMessage(int fieldNumber, FieldInfo value) throws IOException
  {
    writeUInt32NoTag(fieldNumber << 3 | 2);
    // The length prefix comes from value.size() and must equal the number of bytes writeTo then
    // produces.
    writeUInt32NoTag(value.size());
    value.writeTo(this);
  }

  @Override
  public final void writeMessageWithSchema(int fieldNumber, MessageLite value, MessageSerializer schema)
      throws IOException
  {
    writeUInt32NoTag(fieldNumber << 3 | 2);
    writeUInt32NoTag(value.getSerializedSize(schema));
    schema.writeTo(value, writer);
  }

  @Override
  public final void writeByteArray(final int offset, final int length, final byte[] value) throws IOException
  {
    writeRawBytes(offset, length, value);
  }

  /**
   * Three cases. If the bytes fit, they are copied into buffer. Otherwise the buffer is filled and
   * flushed, and the rest is either copied into the empty buffer or, if larger than the whole
   * buffer, written directly to out. With limit 20, position 15 and length 30: 5 bytes are copied,
   * 20 are flushed, and the remaining 25 go straight to out.
   */
  public final void writeRawBytes(final int offset, final int length, byte[] value) throws IOException
  {
    final int bufferRemaining = limit - position; // may be zero
    if (bufferRemaining >= length)
    {
      System.arraycopy(value, offset, buffer, position, length);
      position += length;
      return;
    }

    System.arraycopy(value, offset, buffer, position, bufferRemaining);
    final int sourceOffset = offset + bufferRemaining;
    position = limit;
    flushBuffer();
    final int remainingLength = length - bufferRemaining;
    if (remainingLength <= limit)
    {
      System.arraycopy(value, sourceOffset, buffer, 0, remainingLength);
      position += remainingLength;
    } else
    {
      out.write(value, sourceOffset, remainingLength);
    }
  }

  public final void flushBuffer() throws IOException
  {
    out.write(buffer, 0, position);
    // Resetting position lets the same array be reused for the next bytes.
    position = 0;
  }

  public final void ensureSpace(int size) throws IOException
  {
    // Flushes but never grows the buffer; requests of up to 20 bytes fit because the buffer is at
    // least that large.
    if ((limit - position) < size)
    {
      flushBuffer();
    }
  }

  public final void writeFixed32LittleEndian(int value)
  {
    // Least significant byte first: 0x01020304 is stored as 04 03 02 01. Callers must have ensured
    // 4 free bytes.
    buffer[position++] = (byte) (value);
    buffer[position++] = (byte) (value >> 8);
    buffer[position++] = (byte) (value >> 16);
    buffer[position++] = (byte) (value >> 24);
  }

  public final void writeFixed64LittleEndian(long value)
  {
    buffer[position++] = (byte) value;
    buffer[position++] = (byte) (value >> 8);
    buffer[position++] = (byte) (value >> 16);
    buffer[position++] = (byte) (value >> 24);
    buffer[position++] = (byte) (value >> 32);
    buffer[position++] = (byte) (value >> 40);
    buffer[position++] = (byte) (value >> 48);
    buffer[position++] = (byte) (value >> 56);
  }

  public final void writeVarint32(int value)
  {
    // unsafeAvailable picks UnsafeArrays.putByte over plain array stores; both branches emit the
    // same bytes.
    if (unsafeAvailable)
    {
      while (true)
      {
        // Seven bits per byte, low group first, with the high bit set on every byte but the last:
        // 300 becomes 0xAC 0x02.
        if ((value & ~0x7F) == 0)
        {
          UnsafeArrays.putByte(buffer, position++, (byte) value);
          return;
        }
        else
        {
          UnsafeArrays.putByte(buffer, position++, (byte) ((value & 0x7F) | 0x80));
          // The unsigned shift brings a negative int to zero after five bytes; a signed shift
          // would keep the top bits set and never end.
          value >>>= 7;
        }
      }
      
    }
    while (true)
    {
      if ((value & ~0x7F) == 0)
      {
        buffer[position++] = (byte) value;
        return;
      }
      else
      {
        buffer[position++] = (byte) ((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public final void writeVarint64(long value)
  {
    if (unsafeAvailable)
    {
      while (true)
      {
        if ((value & ~0x7FL) == 0)
        {
          UnsafeArrays.putByte(buffer, position++, (byte) value);
          return;
        }
        else
        {
          // Only the low seven bits survive the mask, so narrowing to int first loses nothing.
          UnsafeArrays.putByte(buffer, position++, (byte) (((int) value & 0x7F) | 0x80));
          value >>>= 7;
        }
      }
    }
    while (true)
    {
      if ((value & ~0x7FL) == 0)
      {
        buffer[position++] = (byte) value;
        return;
      }
      else
      {
        buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }
}
