/*
 * Encodes protobuf wire data into a fixed byte array and passes filled chunks to an OutputSink.
 * Field writers first call ensureSpace, which flushes when free room falls below a worst-case byte
 * count. They then write a tag varint and the value with the raw helpers, which index the buffer
 * with no space check of their own. position is the only mutable state, and flushBuffer sends the
 * bytes before it and resets it to 0. Strings and byte blocks too large for the buffer skip it and
 * go to the sink directly.
 */
package unnamed;

import java.io.IOException;

/**
 * Writer for encoding protos into a buffered {@code OutputSink}.
 */
public final class BufferedProtoWriter extends ProtoWriter {
    /**
     * Receives every flushed chunk, plus any raw block larger than the whole buffer.
     */
    public final OutputSink out;
    public final byte[] buffer;
    public final int limit;
    /**
     * Index of the next free byte; bytes [0, position) are written but not yet flushed.
     */
    public int position;

    public BufferedProtoWriter(OutputSink out, int bufferSize) {
        if (bufferSize < 0) {
            Check2.fail("bufferSize must be >= 0");
            throw null;
        }
        // Raising small sizes to 20 means the largest single reservation, ensureSpace(20), always
        // fits once the buffer has been flushed.
        bufferSize = Math.max(bufferSize, 20);
        this.buffer = new byte[bufferSize];
        this.limit = buffer.length;
        this.out = out;
    }

    /**
     * Emits seven bits per byte, low bits first, with the high bit set on every byte but the last.
     * The unsigned shift makes negative ints end after five bytes. For 300 the bytes are 0xAC
     * (0x2C plus the continuation bit) and then 0x02. Callers must reserve up to five bytes first.
     */
    public final void writeRawVarint32(int value) {
        // Both branches produce the same bytes; the flag only chooses UnsafeMemory.putByte over
        // plain array stores.
        if (ProtoWriter.useUnsafe) {
            while (true) {
                if (((~0x7F) & value) == 0) {
                    // Byte is the last byte of varint
                    UnsafeMemory.putByte(buffer, position++, ((byte) value));
                    return;
                } else {
                    // Set the high bit to indicate that more bytes are to come
                    UnsafeMemory.putByte(buffer, position++, ((byte) ((value | 0x80) & 0x0FF)));
                    value >>>= 7;
                }
            }
        } else {
            while (true) {
                if (((~0x7F) & value) == 0) {
                    // Byte is the last byte of varint
                    buffer[position++] = ((byte) value);
                    return;
                } else {
                    // Set the high bit to indicate that more bytes are to come
                    buffer[position++] = ((byte) ((value | 0x80) & 0x0FF));
                    value >>>= 7;
                }
            }
        }
    }

    /**
     * Same scheme for 64 bits, taking up to ten bytes; -1 gives nine 0xFF bytes and a final 0x01.
     */
    public final void writeRawVarint64(long value) {
        if (ProtoWriter.useUnsafe) {
            while (true) {
                if (((~0x7FL) & value) == 0) {
                    // Byte is the last byte of varint
                    UnsafeMemory.putByte(buffer, position++, (byte) value);
                    return;
                } else {
                    // Set the high bit to indicate that more bytes are to come
                    UnsafeMemory.putByte(buffer, position++, (byte) (((int) value | 0x80) & 0x0FF));
                    value >>>= 7;
                }
            }
        } else {
            while (true) {
                if (((~0x7FL) & value) == 0) {
                    // Byte is the last byte of varint
                    buffer[position++] = ((byte) value);
                    return;
                } else {
                    // Set the high bit to indicate that more bytes are to come
                    buffer[position++] = (byte) (((int) value | 0x80) & 0x0FF);
                    value >>>= 7;
                }
            }
        }
    }

    /**
     * Packs the field number above the three wire-type bits; field 2 with wire type 2 gives 18
     * (0x12). No space check.
     */
    public final void writeTag(int number, int wireType) {
        int value = number << 3 | wireType;
        writeRawVarint32(value);
    }

    /**
     * Sends the pending bytes even when position is 0, and resets position only after the sink
     * write returns.
     */
    public final void flushBuffer()
            throws IOException {
        out.write(buffer, 0, position);
        position = 0;
    }

    /**
     * Only flushes and never grows the buffer, so size must not exceed limit.
     */
    public final void ensureSpace(int size)
            throws IOException {
        if (limit - position < size) {
            flushBuffer();
        }
    }

    /**
     * Copies into the buffer when the block fits. Otherwise it tops up the buffer, flushes, and
     * then copies the rest to the front, or writes it straight to the sink if the rest exceeds a
     * whole buffer. With limit 20, position 15 and length 30, five bytes fill the buffer and the
     * other 25 go to the sink. With length 12, the remaining 7 land at the front and position
     * becomes 7.
     */
    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        int bufferFree = limit - position;
        if (bufferFree >= length) {
            // We have room in the current buffer.
            System.arraycopy(value, offset, buffer, position, length);
            position = position + length;
        } else {
            // Fill the rest of the buffer and flush it.
            System.arraycopy(value, offset, buffer, position, bufferFree);
            offset = offset + bufferFree;
            length = length - bufferFree;

            // Marks the buffer full so flushBuffer writes all limit bytes.
            position = limit;
            flushBuffer();

            // Now deal with the rest.
            if (length <= limit) {
                // Fits in new buffer; still copying.
                System.arraycopy(value, offset, buffer, 0, length);
                position = length;
            } else {
                // Write is extremely large; write directly to the sink.
                out.write(value, offset, length);
            }
        }
    }

    @Override
    public final void writeByte(byte value) throws IOException {
        if (position == limit) flushBuffer();
        buffer[position++] = value;
    }

    @Override
    public final void writeBool(int number, boolean value)
            throws IOException {
        // 11 bytes covers a tag of up to five bytes plus the single value byte.
        ensureSpace(11);
        writeTag(number, 0);
        buffer[position++] = value ? (byte) 1 : (byte) 0;
    }

    @Override
    public final void writeFixed32(int number, int value)
            throws IOException {
        ensureSpace(14);
        writeTag(number, 5);
        writeRawLittleEndian32(value);
    }

    @Override
    public final void writeUInt32(int number, int value)
            throws IOException {
        ensureSpace(20);
        writeTag(number, 0);
        writeRawVarint32(value);
    }

    @Override
    public final void writeInt32(int number, int value)
            throws IOException {
        // 20 bytes covers a five-byte tag plus a ten-byte varint for negative values.
        ensureSpace(20);
        writeTag(number, 0);
        // Negative values are sign-extended and written as ten-byte varints, following protobuf
        // int32 encoding; non-negative ones take at most five bytes.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    @Override
    public final void writeInt64(int number, long value)
            throws IOException {
        ensureSpace(20);
        writeTag(number, 0);
        writeRawVarint64(value);
    }


    @Override
    public final void writeFixed64(int number, long value)
            throws IOException {
        ensureSpace(18);
        writeTag(number, 1);
        writeRawLittleEndian64(value);
    }

    @Override
    public final void writeBytes(int number, BytesValue value)
            throws IOException {
        // The length-delimited writers use writeTagAsUInt32, which reserves its own five bytes,
        // instead of writeTag.
        writeTagAsUInt32(number, 2);
        writeBytesNoTag(value);
    }

    @Override
    public final void writeString(int number, String value)
            throws IOException {
        writeTagAsUInt32(number, 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeStringNoTag(String value)
            throws IOException {
        // UTF-8 needs at most three bytes per char.
        int maxLength = value.length() * 3;
        // Sizes the prefix for the worst case of three bytes per char; 40 chars give maxLength
        // 120, a one-byte prefix and 121 bytes in total.
        int maxLengthVarIntSize = computeUInt32SizeNoTag(maxLength);
        int maxLengthTotalSize = maxLengthVarIntSize + maxLength;

        try {
            // Encodes into a temporary array of maxLength bytes. There, encode's returned end
            // index equals the byte count because encoding starts at 0.
            if (maxLengthTotalSize > limit) {
                // The maximum encoded length does not fit in the buffer, we just encode all the data and
                // don't even attempt to use the buffer.
                byte[] encodedBytes = new byte[maxLength];
                int stringLength = Utf8Decoder.instance.encode(value, encodedBytes, 0, maxLength);
                writeUInt32NoTag(stringLength);
                writeRawBytes(encodedBytes, 0, stringLength);
                return;
            }

            // If we're too close to the end of the buffer, flush now.
            if (maxLengthTotalSize > limit - position) {
                // After a flush the buffer is empty, and the worst case fits within limit, so the
                // whole string now fits.
                flushBuffer();
            }

            // Prefix size if every char took one byte; when it equals the worst case, the prefix
            // width is settled before encoding.
            int minLengthVarIntSize = computeUInt32SizeNoTag(value.length());
            int oldPosition = position;
            try {
                // For 40 chars both sizes are 1, so the text is encoded one byte past oldPosition
                // and its length is then written into that gap. For 50 chars the worst case of 150
                // needs two prefix bytes but 50 needs one, so the else branch measures the exact
                // length first.
                if (minLengthVarIntSize == maxLengthVarIntSize) {
                    // The length prefix size is known up front: encode behind it, then fill it in.
                    int stringStart = oldPosition + minLengthVarIntSize;
                    position = stringStart;
                    int newPosition = Utf8Decoder.instance.encode(value, buffer, stringStart, limit - stringStart);
                    // Rewinds so the varint fills the reserved gap; newPosition minus the string
                    // start is the encoded byte count.
                    position = oldPosition;
                    writeRawVarint32(newPosition - oldPosition - minLengthVarIntSize);
                    position = newPosition;
                } else {
                    int length = Utf8Decoder.encodedLength(value);
                    writeRawVarint32(length);
                    int start = position;
                    position = Utf8Decoder.instance.encode(value, buffer, start, length);
                }
            } catch (SurrogatePairException error) {
                // Roll back the partly written string.
                position = oldPosition;
                // position is rolled back before rethrowing, so no partial string stays pending.
                throw error;
            } catch (ArrayIndexOutOfBoundsException exception) {
                // Any overrun of the buffer during encoding surfaces as WriterSpaceException.
                throw new WriterSpaceException(exception);
            }
        } catch (SurrogatePairException error) {
            // Surrogate errors from both the direct path and the buffered path end up in
            // handleEncodingError.
            handleEncodingError(value, error);
        }
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        ensureSpace(4);
        writeRawLittleEndian32(value);
    }

    @Override
    public final void writeUInt32NoTag(int value)
            throws IOException {
        // Five bytes is the longest 32-bit varint.
        ensureSpace(5);
        writeRawVarint32(value);
    }

    @Override
    public final void writeInt32NoTag(int value)
            throws IOException {
        // Same sign split as writeInt32: negatives go out as ten-byte 64-bit varints.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeInt64NoTag(value);
        }
    }

    @Override
    public final void writeTagAsUInt32(int number, int wireType)
            throws IOException {
        writeUInt32NoTag(number << 3 | wireType);
    }

    @Override
    public final void writeInt64NoTag(long value)
            throws IOException {
        // Ten bytes is the longest 64-bit varint.
        ensureSpace(10);
        writeRawVarint64(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        ensureSpace(8);
        writeRawLittleEndian64(value);
    }

    /**
     * Writes the least significant byte first, with no space check; 0x12345678 becomes 78 56 34
     * 12.
     */
    public final void writeRawLittleEndian32(int value) {
        buffer[position++] = ((byte) (value & 0xFF));
        buffer[position++] = ((byte) ((value >> 8) & 0xFF));
        buffer[position++] = ((byte) ((value >> 16) & 0xFF));
        buffer[position++] = ((byte) ((value >> 24) & 0xFF));
    }

    public final void writeRawLittleEndian64(long value) {
        buffer[position++] = ((byte) (value & 0xFF));
        buffer[position++] = ((byte) ((value >> 8) & 0xFF));
        buffer[position++] = ((byte) ((value >> 16) & 0xFF));
        buffer[position++] = ((byte) ((value >> 24) & 0xFF));
        buffer[position++] = ((byte) ((value >> 32) & 0xFF));
        buffer[position++] = ((byte) ((value >> 40) & 0xFF));
        buffer[position++] = ((byte) ((value >> 48) & 0xFF));
        buffer[position++] = ((byte) ((value >> 56) & 0xFF));
    }

    @Override
    public final void write(int offset, int length, byte[] value) throws IOException {
        writeRawBytes(value, offset, length);
    }

    @Override
    public final void writeBytesNoTag(BytesValue value)
            throws IOException {
        // Writes the length prefix first, then size bytes from the value's own offset in its
        // backing array.
        writeUInt32NoTag(value.size());
        byte[] bytes = value.bytes;
        write(value.getOffset(), value.size(), bytes);
    }

    @Override
    public final void writeByteArray(int length, byte[] value)
            throws IOException {
        writeUInt32NoTag(length);
        writeRawBytes(value, 0, length);
    }

    @Override
    public final void writeGroup(int number, ProtoMessage value, ProtoSchema schema)
            throws IOException {
        // Writes the message length-delimited: a tag with wire type 2, then the size from the
        // schema, then the body through writerAdapter.
        writeTagAsUInt32(number, 2);
        writeUInt32NoTag(value.getSerializedSize(schema));
        schema.writeTo(value, writerAdapter);
    }

    @Override
    public final void writeGroupNoTag(ProtoMessage message)
            throws IOException {
        // The cast to GeneratedMessage2 makes any other ProtoMessage type throw ClassCastException
        // here.
        int size = ((GeneratedMessage2) message).getSerializedSize(null);
        writeUInt32NoTag(size);
        message.writeTo(this);
    }
}
