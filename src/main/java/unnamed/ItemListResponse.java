/*
 * Protocol-buffer style message with an int sequence as field 1, a repeated list of r2e messages
 * as field 2, and retained unknown-field bytes. The parsing constructor reads tags until the end
 * of input, then freezes the list and stores the unknown bytes in a finally block. a() computes
 * and caches the serialized size, and c() caches whether every item is initialized. f() writes the
 * present fields, then the extension writer's output, then the unknown bytes. b() returns an empty
 * builder and e() returns a builder filled from this message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListResponse extends tc7 {
    public static final rfa PARSER = new rfa(13);
    public static final ItemListResponse DEFAULT_INSTANCE = new ItemListResponse();
    /**
     * Tri-state cache: -1 means not yet checked, 0 means uninitialized, 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; a() fills it in.
     */
    public int memoizedSerializedSize = -1;
    public final rd2 unknownFields;
    public int sequence_;
    public List items_;
    /**
     * Bit 1 is set only when field 1 was read, so a default sequence_ of 0 is neither counted nor
     * written.
     */
    public int bitField0_;

    static {
        DEFAULT_INSTANCE.sequence_ = 0;
        DEFAULT_INSTANCE.items_ = Collections.EMPTY_LIST;
    }

    public ItemListResponse() {
        this.unknownFields = rd2.Z;
    }

    // Reads field 1 (int) and field 2 (repeated messages); other fields go to the unknown-field bytes.
    public ItemListResponse(x03 input, uh6 extensionRegistryLite) throws p5a {
        this.sequence_ = 0;
        this.items_ = Collections.EMPTY_LIST;
        qd2 unknownFieldsOutput = new qd2(0);
        gy1 unknownFieldOutput = gy1.t(unknownFieldsOutput, 1);
        // Local bit 2 records whether items_ has been replaced by a mutable list during this
        // parse.
        int mutableBitField0 = 0;
        boolean done = false;
        try {
            while (!done) {
                try {
                    final int tag = input.o();
                    // Tag 0 marks the end of input.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.sequence_ = input.l();
                    } else if (tag == 18) {
                        // The first item replaces the shared empty list with a fresh ArrayList, so
                        // Collections.EMPTY_LIST is never mutated.
                        if ((mutableBitField0 & 2) != 2) {
                            this.items_ = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }
                        this.items_.add(input.h(r2e.g0, extensionRegistryLite));
                    } else if (!n(input, unknownFieldOutput, extensionRegistryLite, tag)) {
                        done = true;
                    }
                } catch (p5a e) {
                    // Parse errors carry the partly built message before they propagate, and a
                    // plain IOException is wrapped the same way.
                    e.Z = this;
                    throw e;
                } catch (IOException e) {
                    p5a invalidProtocolBufferException = new p5a(e.getMessage());
                    invalidProtocolBufferException.Z = this;
                    throw invalidProtocolBufferException;
                }
            }
        } finally {
            // Also runs on failure, so even a partial message has an unmodifiable list and its
            // unknown bytes.
            if ((mutableBitField0 & 2) == 2) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                // A flush failure is ignored; unknownFields is still assigned in the inner
                // finally.
                unknownFieldOutput.w();
            } catch (IOException e2) {
            } finally {
                this.unknownFields = unknownFieldsOutput.m();
            }
            m();
        }
    }

    @Override
    public final int a() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: with sequence_ set and two items, the size is field 1's tag-and-value size plus
        // each item's field-2 size, plus j() and the unknown bytes. The total is then cached.
        if ((this.bitField0_ & 1) == 1) {
            size = gy1.d(1, this.sequence_);
        } else {
            size = 0;
        }
        int i = 0;
        while (i < this.items_.size()) {
            size += gy1.f(2, (c2) this.items_.get(i));
            i++;
        }
        size += j();
        return this.memoizedSerializedSize = this.unknownFields.size() + size;
    }

    @Override
    public final c2 d() {
        return ItemListResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final oc7 b() {
        e3e builder = new e3e();
        builder.e0 = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final boolean c() {
        final byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        int i = 0;
        while (i < this.items_.size()) {
            // A single uninitialized item makes the whole message uninitialized, and that answer
            // is cached.
            if (!((r2e) this.items_.get(i)).c()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            i++;
        }
        // After the items pass, the inherited check i() must pass too.
        if (!i()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final oc7 e() {
        e3e builder = new e3e();
        builder.e0 = Collections.EMPTY_LIST;
        builder.h(this);
        return builder;
    }

    @Override
    public final void f(gy1 output) {
        // Called first so that the cached size is ready before writing.
        a();
        final z9k extensionWriter = new z9k(this);
        if ((this.bitField0_ & 1) == 1) {
            output.B(1, this.sequence_);
        }
        int i = 0;
        while (i < this.items_.size()) {
            output.D(2, (c2) this.items_.get(i));
            i++;
        }
        extensionWriter.D(200, output);
        output.G(this.unknownFields);
    }

    /**
     * Builder path: unknown fields are taken from the builder's Z.
     */
    public ItemListResponse(e3e builder) {
        super(builder);
        this.unknownFields = builder.Z;
    }
}
