/*
 * Protocol-buffer style message with one repeated length-delimited field, number 1, plus any
 * unknown fields. The parsing constructor reads tags until tag 0, appending each field-1 value to
 * a list that is created on the first item. It copies every other tag into an unknown-field
 * buffer. a() computes and memoizes the encoded size. f writes the field-1 entries and then the
 * unknown bytes. b() and e() return builders, and e() seeds its builder with this message.
 */
package unnamed;

import java.io.IOException;

public final class MessageEnvelope extends xc7 {
    public static final MessageEnvelope DEFAULT_INSTANCE;
    public static final rfa PARSER = new rfa(21);
    public t1b items;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final rd2 unknownFields;

    static {
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        DEFAULT_INSTANCE = messageEnvelope;
        messageEnvelope.items = r1b.a0;
    }

    public MessageEnvelope() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = rd2.Z;
    }

    public MessageEnvelope(y2e builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.Z;
    }

    @Override
    public final int a() {
        int tagSize;
        int i = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed; after that the cached value is returned
        // unchanged.
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            rd2 item = this.items.n(i2);
            tagSize = gy1.h(item.size()) + item.size() + size;
            size = tagSize;
        }
        // Adds one byte per item for tag 10 on top of the summed gy1.h prefixes and item bytes.
        // Example: items of 3 and 5 bytes give gy1.h(3)+3+gy1.h(5)+5+2.
        int size2 = this.items.size() + size;
        int size3 = this.unknownFields.size() + size2;
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final oc7 b() {
        y2e builder = new y2e(3);
        builder.c0 = r1b.a0;
        return builder;
    }

    @Override
    public final boolean c() {
        // No fields are checked, so this always reports true and just records it.
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final oc7 e() {
        y2e builder = new y2e(3);
        builder.c0 = r1b.a0;
        builder.l(this);
        return builder;
    }

    @Override
    public final void f(gy1 output) {
        a();
        for (int i = 0; i < this.items.size(); i++) {
            rd2 item = this.items.n(i);
            // Each item is written as M(1, 2), K(length), G(bytes), matching the tag-10 entries
            // that the parsing constructor reads.
            output.M(1, 2);
            output.K(item.size());
            output.G(item);
        }
        output.G(this.unknownFields);
    }

    public MessageEnvelope(x03 input) {
        try {
            t1b frozenItems;
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.items = r1b.a0;
            qd2 unknownOutput = new qd2(0);
            // Unknown tags are copied through unknownStream into unknownOutput, which becomes
            // unknownFields once parsing stops.
            gy1 unknownStream = gy1.t(unknownOutput, 1);
            boolean done = false;
            boolean itemsMutable = false;
            while (!done) {
                try {
                    try {
                        int tag = input.o();
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Tag 0, or any other tag
                        // that input.r returns false for, ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!input.r(tag, unknownStream)) {
                                done = true;
                            }
                        } else {
                            g8b value = input.f();
                            // items stays the shared r1b.a0 until the first value arrives, so a
                            // message without items never allocates a list.
                            if (!itemsMutable) {
                                this.items = new r1b();
                                itemsMutable = true;
                            }
                            this.items.o(value);
                        }
                    } catch (p5a e) {
                        e.Z = this;
                        throw e;
                    } catch (IOException e2) {
                        p5a parseError = new p5a(e2.getMessage());
                        parseError.Z = this;
                        throw parseError;
                    }
                } catch (Throwable th) {
                    // On any failure, items and unknownFields are still set from what was read
                    // before rethrowing, so the message attached to the error carries them. An
                    // IOException from w() is ignored.
                    if (itemsMutable) {
                        this.items = this.items.U0();
                    }
                    try {
                        unknownStream.w();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownOutput.m();
                    }
                    throw th;
                }
            }
            if (itemsMutable) {
                frozenItems = this.items.U0();
                this.items = frozenItems;
            }
            try {
                unknownStream.w();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownOutput.m();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it on the constructor.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
