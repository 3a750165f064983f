/*
 * Decodes protocol buffer wire-format values from a slice of a byte array, with a read position
 * that only moves forward. bufferPos steps through the slice and bufferEnd marks how far reading
 * may go. pushLimit and popLimit shrink and restore bufferEnd for nested length-delimited
 * messages, keeping the hidden bytes in bufferOverflow. readTag stores each tag in lastTag, which
 * checkLastTagWas compares with end-group tags, and skipField uses the low three bits of a tag to
 * step over a field. Varints are read by an unrolled fast path when ten bytes remain and byte by
 * byte otherwise; fixed-width values are little-endian, and malformed input raises
 * InvalidProtocolBufferException.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoByteArrayReader extends AbstractCodedReader {
    /**
     * The source array. This reader only reads from it and never writes to it.
     */
    public final byte[] buffer;
    /**
     * Absolute index of the next byte to read; every read advances it and nothing moves it back.
     */
    public int bufferPos;
    /**
     * Exclusive absolute end of the readable bytes. An active limit lowers it below offset + len.
     */
    public int bufferEnd;
    /**
     * Number of bytes past bufferEnd that the current limit hides. They are added back at the
     * start of every recomputation.
     */
    public int bufferOverflow;
    /**
     * The limit is a count of bytes from bufferStart, not an array index; Integer.MAX_VALUE means
     * no limit.
     */
    public int currentLimit = Integer.MAX_VALUE;
    public final int bufferStart;
    /**
     * The most recent tag readTag returned, or 0 after reaching the end. Group handling checks it.
     */
    public int lastTag;

    /**
     * Reading covers indices offset up to offset + len. For example, offset 4 and len 10 give
     * bufferPos 4 and bufferEnd 14.
     */
    public ProtoByteArrayReader(byte[] buf, int offset, int len, boolean convertToByteString) {
        super((byte) 0, 0);
        this.buffer = buf;
        int i = offset + len;
        this.bufferEnd = i;
        this.bufferPos = offset;
        this.bufferStart = offset;
    }

    public final void recomputeBufferSizeAfterLimit() {
        // First restores the bytes hidden by the previous limit and then hides any excess over
        // currentLimit. Example: bufferStart 0, bufferEnd 100, limit 30 gives overflow 70 and end
        // 30; a later limit of Integer.MAX_VALUE brings end back to 100 and overflow to 0.
        this.bufferEnd = this.bufferEnd + this.bufferOverflow;
        int bufferSize = this.bufferEnd - this.bufferStart;
        if (bufferSize > this.currentLimit) {
            this.bufferOverflow = bufferSize - this.currentLimit;
            this.bufferEnd -= this.bufferOverflow;
            return;
        }
        this.bufferOverflow = 0;
    }

    @Override
    public final int getTotalBytesRead() {
        // Counts from bufferStart, so the starting offset is not included; pushLimit uses this to
        // turn relative limits into absolute ones.
        return this.bufferPos - this.bufferStart;
    }

    @Override
    public final boolean isAtEnd() {
        // bufferEnd honours the current limit, so this is also true at the end of a nested
        // message, not just the end of the slice.
        return this.bufferPos == this.bufferEnd;
    }

    @Override
    public final int readTag() throws InvalidProtocolBufferException {
        // Returns 0 at the end, which callers treat as "no more fields". Any other tag with field
        // number 0 is rejected: tag 8 is field 1 with wire type 0, while tag 2 has field number 0
        // and throws.
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = readRawVarint32();
        if ((this.lastTag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return this.lastTag;
    }

    @Override
    public final void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        // Used after a group body to confirm it ended with the expected end-group tag.
        if (this.lastTag != value) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override
    public final boolean skipField(int tag) throws IOException {
        // The low three bits give the wire type: 0 varint, 1 eight bytes, 2 length-prefixed, 3
        // group start, 4 group end, 5 four bytes. Types 6 and 7 throw.
        int tagWireType = tag & 7;
        if (tagWireType == 0) {
            // With ten or more bytes left, the loop needs no end check. It stops at the first byte
            // whose high bit is clear, which is non-negative as a signed byte, and throws if ten
            // bytes all continue.
            if (this.bufferEnd - this.bufferPos >= 10) {
                for (int i = 0; i < 10; i++) {
                    byte[] bArr = this.buffer;
                    int i2 = this.bufferPos;
                    this.bufferPos = i2 + 1;
                    if (bArr[i2] >= 0) {
                        return true;
                    }
                }
                throw InvalidProtocolBufferException.malformedVarint();
            }
            // With fewer than ten bytes left, each byte is checked against bufferEnd first, so a
            // cut-off varint reports truncation rather than malformation.
            int i3 = 0;
            while (i3 < 10) {
                if (this.bufferPos == this.bufferEnd) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                byte[] bArr2 = this.buffer;
                int i4 = this.bufferPos;
                this.bufferPos = i4 + 1;
                if (bArr2[i4] < 0) {
                    i3++;
                } else {
                    return true;
                }
            }
            throw InvalidProtocolBufferException.malformedVarint();
        } else if (tagWireType == 1) {
            skipRawBytes(8);
            return true;
        } else if (tagWireType == 2) {
            skipRawBytes(readRawVarint32());
            return true;
        } else if (tagWireType == 3) {
            skipMessage();
            // Rebuilds the matching end-group tag from the field number with wire type 4. For
            // example, start tag 11 (field 1, type 3) expects 12.
            checkLastTagWas(((tag >>> 3) << 3) | 4);
            return true;
        } else if (tagWireType == 4) {
            // An end-group tag returns false, the only false result, which tells the caller the
            // enclosing group has ended.
            return false;
        } else {
            if (tagWireType == 5) {
                skipRawBytes(4);
                return true;
            }
            throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    @Override
    public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        // byteLimit is relative to the current position and becomes an absolute count. For
        // example, after 5 bytes read, pushLimit(20) sets the limit to 25 and returns the old one.
        // An int overflow in that addition shows up as a negative number and is rejected.
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        int byteLimit2 = byteLimit + getTotalBytesRead();
        if (byteLimit2 < 0) {
            throw new InvalidProtocolBufferException("Failed to parse the message.");
        }
        int oldLimit = this.currentLimit;
        // A nested limit may not reach past the enclosing one, so limits only shrink until they
        // are popped.
        if (byteLimit2 <= oldLimit) {
            this.currentLimit = byteLimit2;
            recomputeBufferSizeAfterLimit();
            return oldLimit;
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    @Override
    public final void popLimit(int oldLimit) {
        // Must receive the value returned by the matching pushLimit, in last-pushed, first-popped
        // order; bufferEnd is then recomputed from it.
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    // Fast path decodes the varint in place when at least ten bytes remain; otherwise falls back to the slow path.
    public final int readRawVarint32() throws InvalidProtocolBufferException {
        int pos = this.bufferPos;
        int end = this.bufferEnd;
        if (end != pos) {
            int next = pos + 1;
            byte[] buffer2 = this.buffer;
            byte first = buffer2[pos];
            // A first byte with its high bit clear is the whole value; for example, byte 0x05
            // returns 5 and advances one byte.
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            if (end - next >= 9) {
                int newPos = pos + 2;
                // Bytes are sign-extended, so shifted XORs build the value while the sign of the
                // running result shows whether the last byte added was the final one. For example,
                // 0xAC 0x02: first is -84, x = 256 ^ -84 is negative, so two bytes end it, and x ^
                // 0xffffff80 gives 300.
                int x = buffer2[next] << 7 ^ first;
                int result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int pos2 = pos + 3;
                    int x2 = buffer2[newPos] << 14 ^ x;
                    if (x2 < 0) {
                        newPos = pos + 4;
                        int x3 = x2 ^ buffer2[pos2] << 21;
                        if (x3 >= 0) {
                            pos2 = pos + 5;
                            byte b = buffer2[newPos];
                            result = x3 ^ b << 28 ^ 0xfe03f80;
                            // Bytes from the sixth on carry only bits above 32. They are checked
                            // for continuation and then dropped, so a ten-byte encoding of a
                            // negative int still yields its low 32 bits.
                            if (b < 0) {
                                newPos = pos + 6;
                                if (buffer2[pos2] < 0) {
                                    pos2 = pos + 7;
                                    if (buffer2[newPos] >= 0) {
                                        newPos = pos2;
                                    } else {
                                        newPos = pos + 8;
                                        if (buffer2[pos2] < 0) {
                                            pos2 = pos + 9;
                                            if (buffer2[newPos] >= 0) {
                                                newPos = pos2;
                                            } else {
                                                pos += 10;
                                                if (buffer2[pos2] < 0) {
                                                    // Ten continuation bytes in a row send the read to
                                                    // the slow path. That path rereads from the
                                                    // unchanged bufferPos and throws malformedVarint
                                                    // after ten bytes.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                                newPos = pos;
                                            }
                                        }
                                    }
                                }
                            } else {
                                newPos = pos2;
                            }
                        } else {
                            result = 0xffe03f80 ^ x3;
                        }
                    } else {
                        result = x2 ^ 0x3f80;
                        newPos = pos2;
                    }
                }
                this.bufferPos = newPos;
                return result;
            }
        }
        // Reached when the buffer is empty or fewer than ten bytes remain after a multi-byte
        // start; the slow path then reports truncation if the end comes first.
        return (int) readRawVarint64SlowPath();
    }

    public final int readRawLittleEndian32() throws InvalidProtocolBufferException {
        int i = this.bufferPos;
        // Reads exactly four bytes, least significant first. Masking with 255 undoes sign
        // extension, so bytes 01 02 03 04 give 0x04030201.
        if (this.bufferEnd - i < 4) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        this.bufferPos = i + 4;
        byte[] bArr = this.buffer;
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24);
    }

    public final long readRawLittleEndian64() throws InvalidProtocolBufferException {
        int i = this.bufferPos;
        // Same as the 32-bit read, but with eight bytes; each byte is widened to long before
        // shifting so the shifts up to 56 keep their bits.
        if (this.bufferEnd - i < 8) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        this.bufferPos = i + 8;
        byte[] bArr = this.buffer;
        return (((long) bArr[i]) & 255) | ((((long) bArr[i + 1]) & 255) << 8) | ((((long) bArr[i + 2]) & 255) << 16) | ((((long) bArr[i + 3]) & 255) << 24) | ((((long) bArr[i + 4]) & 255) << 32) | ((((long) bArr[i + 5]) & 255) << 40) | ((((long) bArr[i + 6]) & 255) << 48) | ((255 & ((long) bArr[i + 7])) << 56);
    }

    // Fast path decodes the varint in place when at least ten bytes remain; otherwise falls back to the slow path.
    public final long readRawVarint64() throws InvalidProtocolBufferException {
        int pos = this.bufferPos;
        int end = this.bufferEnd;
        if (end != pos) {
            int next = pos + 1;
            byte[] buffer2 = this.buffer;
            byte first = buffer2[pos];
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            if (end - next >= 9) {
                int newPos = pos + 2;
                // Each constant below is the XOR of the sign-extension bits that the earlier
                // negative bytes left in the accumulator, so one XOR clears both those bits and
                // the continuation bits. For example, 0x3f80 undoes two continuation bytes before
                // a final third byte.
                int y = buffer2[next] << 7 ^ first;
                long x;
                if (y < 0) {
                    x = y ^ 0xffffff80;
                } else {
                    int pos3 = pos + 3;
                    int y2 = buffer2[newPos] << 14 ^ y;
                    if (y2 >= 0) {
                        x = y2 ^ 0x3f80;
                        newPos = pos3;
                    } else {
                        int pos4 = pos + 4;
                        int y3 = y2 ^ buffer2[pos3] << 21;
                        if (y3 >= 0) {
                            newPos = pos + 5;
                            // From the fifth byte on, bits reach position 28 and above, so the
                            // accumulator switches to long to avoid losing them.
                            long x2 = y3 ^ (long) buffer2[pos4] << 28;
                            if (x2 < 0L) {
                                pos4 = pos + 6;
                                long x3 = x2 ^ (long) buffer2[newPos] << 35;
                                if (x3 < 0L) {
                                    x = -34093383808L ^ x3;
                                    newPos = pos4;
                                } else {
                                    newPos = pos + 7;
                                    x2 = x3 ^ (long) buffer2[pos4] << 42;
                                    if (x2 >= 0L) {
                                        x = 4363953127296L ^ x2;
                                    } else {
                                        pos4 = pos + 8;
                                        x3 = x2 ^ (long) buffer2[newPos] << 49;
                                        if (x3 >= 0L) {
                                            newPos = pos + 9;
                                            x = x3 ^ (long) buffer2[pos4] << 56 ^ 0xfe03f80fe03f80L;
                                            if (x < 0L) {
                                                pos += 10;
                                                // If the tenth byte still has its continuation bit
                                                // set, the slow path rereads and throws
                                                // malformedVarint.
                                                if (buffer2[newPos] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                                newPos = pos;
                                            }
                                        } else {
                                            x = -558586000294016L ^ x3;
                                            newPos = pos4;
                                        }
                                    }
                                }
                            } else {
                                x = 266354560L ^ x2;
                            }
                        } else {
                            x = 0xffe03f80 ^ y3;
                            newPos = pos4;
                        }
                    }
                }
                this.bufferPos = newPos;
                return x;
            }
        }
        return readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() throws InvalidProtocolBufferException {
        // Places each byte's low seven bits at the next multiple of 7 and stops at the first byte
        // without the high bit. For example, 0xAC 0x02 gives 0x2C | 2 << 7 = 300. At most ten
        // bytes are read before malformedVarint.
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int i = this.bufferPos;
            if (i == this.bufferEnd) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            byte[] bArr = this.buffer;
            this.bufferPos = i + 1;
            byte b = bArr[i];
            result |= ((long) (b & 0x7f)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    @Override
    public final double readDouble() throws InvalidProtocolBufferException {
        // Reinterprets the eight little-endian bytes as IEEE 754 double bits.
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final float readFloat() throws InvalidProtocolBufferException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final long readUInt64() throws InvalidProtocolBufferException {
        return readRawVarint64();
    }

    @Override
    public final long readInt64() throws InvalidProtocolBufferException {
        return readRawVarint64();
    }

    @Override
    public final int readInt32() throws InvalidProtocolBufferException {
        return readRawVarint32();
    }

    @Override
    public final long readFixed64() throws InvalidProtocolBufferException {
        return readRawLittleEndian64();
    }

    @Override
    public final int readFixed32() throws InvalidProtocolBufferException {
        return readRawLittleEndian32();
    }

    @Override
    public final boolean readBool() throws InvalidProtocolBufferException {
        // Any nonzero varint, including one longer than a byte, reads as true.
        return readRawVarint64() != 0;
    }

    @Override
    public final String readString() throws InvalidProtocolBufferException {
        // The length prefix counts bytes, not characters, and the whole string must fit before
        // bufferEnd. Zero gives "", a negative size throws negativeSize, and a size larger than
        // what remains throws truncatedMessage.
        int size = readRawVarint32();
        if (size > 0) {
            int i = this.bufferEnd;
            int i2 = this.bufferPos;
            if (size <= i - i2) {
                String val = new String(this.buffer, i2, size, ByteStringConstants.UTF_8);
                this.bufferPos += size;
                return val;
            }
        }
        if (size == 0) {
            return "";
        }
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    @Override
    public final String readStringRequireUtf8() throws InvalidProtocolBufferException {
        int size = readRawVarint32();
        if (size > 0) {
            int i = this.bufferEnd;
            int i2 = this.bufferPos;
            if (size <= i - i2) {
                // Same checks as readString, but decoding goes through Utf8Decoder instead of the
                // String constructor.
                String val = Utf8Decoder.INSTANCE.decode(i2, size, this.buffer);
                this.bufferPos += size;
                return val;
            }
        }
        if (size == 0) {
            return "";
        }
        // Zero has already returned above, so only negative sizes reach this throw.
        if (size <= 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    @Override
    public final ByteString readBytes() throws InvalidProtocolBufferException {
        byte[] bytes;
        // A positive size that fits is wrapped from the buffer at the current position, and zero
        // returns ByteString.EMPTY.
        int size = readRawVarint32();
        byte[] bArr = this.buffer;
        if (size > 0 && size <= this.bufferEnd - this.bufferPos) {
            ByteString result = ByteString.wrap(this.bufferPos, size, bArr);
            this.bufferPos += size;
            return result;
        } else if (size == 0) {
            return ByteString.EMPTY;
        } else {
            // In this branch a positive size can only exceed the remaining bytes, which ends in
            // truncatedMessage; a negative size ends in negativeSize.
            if (size > 0) {
                int i = this.bufferEnd;
                int i2 = this.bufferPos;
                if (size <= i - i2) {
                    bytes = Arrays.copyOfRange(bArr, i2, i2 + size);
                    this.bufferPos += size;
                    return new ByteString(bytes);
                }
            }
            if (size > 0) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            if (size == 0) {
                bytes = ByteStringConstants.EMPTY_BYTE_ARRAY;
                return new ByteString(bytes);
            }
            throw InvalidProtocolBufferException.negativeSize();
        }
    }

    @Override
    public final int readUInt32() throws InvalidProtocolBufferException {
        return readRawVarint32();
    }

    @Override
    public final int readEnum() throws InvalidProtocolBufferException {
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() throws InvalidProtocolBufferException {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() throws InvalidProtocolBufferException {
        return readRawLittleEndian64();
    }

    // ZigZag-decodes the raw varint.
    @Override
    public final int readSInt32() throws InvalidProtocolBufferException {
        int value = readRawVarint32();
        // ZigZag maps 0, 1, 2, 3 to 0, -1, 1, -2; for example, 3 gives -(1) ^ 1 = -2.
        return -(value & 1) ^ (value >>> 1);
    }

    // ZigZag-decodes the raw varint.
    @Override
    public final long readSInt64() throws InvalidProtocolBufferException {
        long value = readRawVarint64();
        // For example, 4 gives -(0) ^ 2 = 2; the unsigned shift keeps the sign bit from spreading.
        return -(value & 1L) ^ (value >>> 1);
    }

    public final void skipRawBytes(int size) throws InvalidProtocolBufferException {
        // bufferEnd honours the current limit, so a skip can never pass the end of a nested
        // message; a negative size is reported before a size that is too large.
        if (size < 0 || size > this.bufferEnd - this.bufferPos) {
            if (size < 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        this.bufferPos += size;
    }
}
