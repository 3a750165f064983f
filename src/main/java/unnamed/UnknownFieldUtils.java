/*
 * Reads one unrecognised protocol-buffer field from `pv2` and adds it to a `gih` set, keyed by
 * tag. The tag is split into a field number and a wire type, and each wire type is read
 * differently. Groups recurse until the matching end-group tag, with a depth cap of 100.
 * `ensureUnknownFields` gives a message its own writable set before fields are added.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldUtils {
    public static gih ensureUnknownFields(Object builder) {
        yc7 message = (yc7) builder;
        gih field = message.unknownFields;
        // `gih.f` is a shared instance compared by identity. It must be replaced, not written
        // into, so a fresh set with 8 slots goes in its place.
        if (field == gih.f) {
            field = new gih(0, new int[8], new Object[8], true);
            message.unknownFields = field;
        }
        return field;
    }

    public static boolean readField(int startDepth, pv2 input, Object builder) throws IOException {
        int tag = input.b;
        w03 reader = (w03) input.e;
        // For example, tag 26 gives field number 3 and wire type 2, a length-delimited field.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        switch (wireType) {
            case 0:
                input.V(0);
                // Wire type 0 is a varint, stored under the field number shifted left by 3 with
                // type bits 0.
                long value = reader.s();
                ((gih) builder).c(fieldNumber << 3, value);
                return true;
            case 1:
                input.V(1);
                // Wire type 1 is a fixed 64-bit value.
                long value2 = reader.p();
                ((gih) builder).c((fieldNumber << 3) | 1, value2);
                return true;
            case 2:
                pd2 value3 = input.n();
                ((gih) builder).c((fieldNumber << 3) | 2, value3);
                return true;
            case 3:
                // a group ends with the end-group tag of the same field number
                gih unknownFieldSet = new gih(0, new int[8], new Object[8], true);
                int startTag = fieldNumber << 3;
                int endTag = startTag | 4;
                int startDepth2 = startDepth + 1;
                // Depth counts nested groups. A call at depth 99 reaches 100 here and throws.
                if (startDepth2 >= 100) {
                    throw new q5a("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Nested fields are read until input runs out or a nested call hits an end-group
                // tag and returns false. Either way, `input.b` then holds the last tag read.
                while (input.c() != Integer.MAX_VALUE && readField(startDepth2, input, unknownFieldSet)) {
                }
                // The end-group tag must carry the same field number. For field 3 that tag is 28.
                if (endTag != input.b) {
                    throw new q5a("Protocol message end-group tag did not match expected tag.");
                }
                // The filled group set has its `e` flag cleared before it is stored in the outer
                // set.
                if (unknownFieldSet.e) {
                    unknownFieldSet.e = false;
                }
                ((gih) builder).c(startTag | 3, unknownFieldSet);
                return true;
            case 4:
                // An end-group tag returns false so the enclosing group loop stops.
                return false;
            case 5:
                input.V(5);
                int value4 = reader.o();
                ((gih) builder).c((fieldNumber << 3) | 5, value4);
                return true;
            default:
                // Wire types 6 and 7 are not defined and throw.
                throw q5a.b();
        }
    }
}
