/*
 * Decodes metadata payloads in one of two formats, chosen by mode. Mode 0 parses a bit-packed
 * section with BitReader: it walks entries, and inside each entry walks tagged descriptors,
 * collecting code-and-text pairs as AitCommand entries. It returns null when the first byte is not
 * 116 or no entry has both texts. Any other mode reads a single record with readSegment and always
 * returns exactly one entry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class MetadataSectionDecoder extends ApplicationContextProvider {
    public final int mode;

    public MetadataSectionDecoder(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Reads two strings, then two unsigned integers as longs, in that order. Every byte from the
     * resulting position up to the limit is copied as the payload.
     */
    public static BinaryRecord readSegment(ByteBuffer2 bb) {
        String scheme = bb.readString();
        String value = bb.readString();
        long duration = bb.readUnsignedInt();
        long id = bb.readUnsignedInt();
        byte[] data = Arrays.copyOfRange(bb.data, bb.position, bb.limit);
        return new BinaryRecord(scheme, value, duration, id, data);
    }

    @Override
    public final TimedEntries decode(MetadataInput metadata, ByteBuffer buffer) {
        switch (mode) {
            case 0:
                {
                    byte tableId = buffer.get();
                    TimedEntries result = null;
                    if (tableId == 116) {
                        byte[] data = buffer.array();
                        int limit = buffer.limit();
                        BitReader reader = new BitReader(data, (byte) 0, limit, 1);
                        reader.skipBits(12);
                        int sectionLength = reader.readBits(12);
                        // Ends derived from getBitPosition act as byte offsets, since they are
                        // multiplied by 8 when passed back to setBitPosition. The final 4 bytes of
                        // the section are kept out of the entry loop. Example: position 3 and
                        // length 100 give an end of 99.
                        int sectionEnd = reader.getBitPosition() + sectionLength - 4;
                        reader.skipBits(44);
                        // Skips a variable-length block whose byte length is the 12-bit field just
                        // read.
                        reader.skipBytes(reader.readBits(12));
                        reader.skipBits(16);
                        ArrayList list = new ArrayList<>();
                        while (reader.getBitPosition() < sectionEnd) {
                            reader.skipBits(48);
                            int code = reader.readBits(8);
                            reader.skipBits(4);
                            // loopLength bytes of descriptors follow; loopEnd marks where the next
                            // entry starts.
                            int loopLength = reader.readBits(12);
                            int loopEnd = reader.getBitPosition() + loopLength;
                            String prefix = null;
                            String suffix = null;
                            // Each entry joins the text of descriptor 2 with the text of descriptor 21.
                            while (reader.getBitPosition() < loopEnd) {
                                int tag = reader.readBits(8);
                                int length = reader.readBits(8);
                                int descriptorEnd = reader.getBitPosition() + length;
                                if (tag == 2) {
                                    // Only protocol 3 descriptors yield a prefix; any other
                                    // protocol is passed over by the jump to descriptorEnd.
                                    int protocol = reader.readBits(16);
                                    reader.skipBits(8);
                                    if (protocol == 3) {
                                        // When several prefixes are present, the last one read
                                        // wins.
                                        while (reader.getBitPosition() < descriptorEnd) {
                                            int prefixLength = reader.readBits(8);
                                            Charset charset = StandardCharsets.US_ASCII;
                                            byte[] bytes = new byte[prefixLength];
                                            reader.readBytes(prefixLength, bytes);
                                            prefix = new String(bytes, charset);
                                            int extensionCount = reader.readBits(8);
                                            for (int k = 0; k < extensionCount; k++) {
                                                reader.skipBytes(reader.readBits(8));
                                            }
                                        }
                                    }
                                } else if (tag == 21) {
                                    Charset charset = StandardCharsets.US_ASCII;
                                    byte[] bytes = new byte[length];
                                    reader.readBytes(length, bytes);
                                    suffix = new String(bytes, charset);
                                }
                                // Jumping to descriptorEnd after every descriptor skips unknown
                                // tags and unread bytes. This keeps the walk aligned even when a
                                // descriptor was only partly read.
                                reader.setBitPosition(descriptorEnd * 8);
                            }
                            reader.setBitPosition(loopEnd * 8);
                            // Entries that lack either text are dropped without notice.
                            if (prefix != null && suffix != null) {
                                String joined = prefix.concat(suffix);
                                list.add(new AitCommand(code, joined));
                            }
                        }
                        // No collected entries gives null rather than an empty TimedEntries.
                        if (!list.isEmpty()) {
                            result = new TimedEntries(list);
                        }
                    }
                    return result;
                }
            default:
                {
                    // Wraps the buffer's backing array up to its limit.
                    TimedEntry[] entries = {readSegment(new ByteBuffer2(buffer.array(), buffer.limit()))};
                    return new TimedEntries(entries);
                }
        }
    }
}
