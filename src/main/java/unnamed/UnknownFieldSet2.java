/*
 * Growable list of protobuf-style fields stored as parallel arrays of tags and values, where each
 * tag packs a field number above three wire-type bits. storeField appends while the set is
 * mutable, growing the arrays through ensureCapacity. getSerializedSize computes and caches the
 * encoded length, and writeTo emits each field through the CodedWriter held by a PendingRequest,
 * recursing into nested sets for groups. Equality and hashing look only at the first count
 * entries.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Shared empty, immutable instance; storeField on it reaches the unsupported-operation path.
     */
    public static final UnknownFieldSet2 DEFAULT_INSTANCE = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    /**
     * Number of live entries; slots at or beyond count in tags and values are spare capacity and
     * are ignored by every method.
     */
    public int count;
    public boolean mutable;
    /**
     * Cached getSerializedSize result, -1 until first computed; storeField leaves it unchanged, so
     * a size read before later appends stays cached.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet2(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Grows both arrays when i exceeds capacity, to the larger of i and count * 1.5, but at least
     * 8; for example count 10 and i 11 grows to 15, and count 0 and i 1 grows to 8.
     */
    public final void ensureCapacity(int i) {
        int[] currentTags = this.tags;
        if (i > currentTags.length) {
            int count = this.count;
            int half = count / 2;
            int grown = count + half;
            if (grown >= i) {
                i = grown;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(currentTags, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    /**
     * Appends at index count, keeping insertion order; repeated tags become separate entries.
     */
    public final void storeField(int tag, Object value) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] tags = this.tags;
            int index = this.count;
            tags[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        // An immutable set such as DEFAULT_INSTANCE goes to the error helper and nothing is
        // stored.
        ErrorLogger.unsupportedOperation();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet2)) {
            UnknownFieldSet2 other = (UnknownFieldSet2) obj;
            int count = this.count;
            // Sets of equal count compare tags, then values, position by position, so the same
            // fields in a different order are unequal.
            if (count == other.count) {
                int[] tags = this.tags;
                int[] otherTags = other.tags;
                for (int i = 0; i < count; i++) {
                    if (tags[i] != otherTags[i]) {
                        return false;
                    }
                }
                Object[] values = this.values;
                Object[] otherValues = other.values;
                for (int i = 0; i < this.count; i++) {
                    if (!values[i].equals(otherValues[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            // The low three bits give the wire type and the rest the field number; for example tag
            // 26 is field 3, wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                // Varint values are stored as Long and counted at their encoded length after the
                // tag.
                long value = (Long) this.values[i];
                total += CodedWriter.computeTagSize(fieldNumber) + CodedWriter.computeUInt64SizeNoTag(value);
            } else if (wireType == 1) {
                // Fixed 64-bit values take 8 bytes after the tag, and fixed 32-bit values below
                // take 4.
                total += CodedWriter.computeTagSize(fieldNumber) + 8;
            } else if (wireType == 2) {
                total += CodedWriter.computeBytesSize(fieldNumber, (pd2) this.values[i]);
            } else if (wireType == 3) {
                // A group is framed by a start tag and an end tag.
                total += CodedWriter.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSet2) this.values[i]).getSerializedSize();
            } else if (wireType == 5) {
                total += CodedWriter.computeTagSize(fieldNumber) + 4;
            } else {
                // Any other wire type, including 4, fails; the 0 return is reached only if fail
                // returns, and then nothing is cached.
                Assertions2.fail(ProtocolErrors.invalidWireType());
                return 0;
            }
        }
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final int hashCode() {
        // Starts from count mixed with 17, then adds a tag hash and a value hash, each seeded with
        // 17 and folded with factor 31; every stored value must be non-null for hashCode to
        // succeed.
        int i = (this.count + 527) * 31;
        int[] tags = this.tags;
        int count = this.count;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int j = 0; j < count; j++) {
            tagsHash = (tagsHash * 31) + tags[j];
        }
        int combined = (i + tagsHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        for (int j = 0; j < valueCount; j++) {
            valuesHash = (valuesHash * 31) + values[j].hashCode();
        }
        return combined + valuesHash;
    }

    /**
     * Writes entries in stored order, so the output follows the order in which storeField received
     * them.
     */
    public final void writeTo(PendingRequest pendingRequest) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    ((CodedWriter) pendingRequest.writer).writeUInt64(fieldNumber, (Long) value);
                } else if (wireType == 1) {
                    ((CodedWriter) pendingRequest.writer).writeFixed64(fieldNumber, (Long) value);
                } else if (wireType != 2) {
                    if (wireType == 3) {
                        CodedWriter codedWriter = (CodedWriter) pendingRequest.writer;
                        // The start tag uses wire type 3 and the matching end tag wire type 4 with
                        // the same field number, around the nested set's own fields.
                        codedWriter.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet2) value).writeTo(pendingRequest);
                        codedWriter.writeTag(fieldNumber, 4);
                    } else {
                        if (wireType != 5) {
                            // An unknown wire type stops writing partway, after earlier entries
                            // have already gone to the writer.
                            mj7.throwUnchecked(ProtocolErrors.invalidWireType());
                            return;
                        }
                        ((CodedWriter) pendingRequest.writer).writeFixed32(fieldNumber, (Integer) value);
                    }
                } else {
                    ((CodedWriter) pendingRequest.writer).writeBytes(fieldNumber, (pd2) value);
                }
            }
        }
    }
}
