/*
 * Protocol-buffer lite message with an int32 version as field 1 and a nested Payload as field 2;
 * isInitialized requires both. The stream constructor parses wire tags into the fields and keeps
 * any other fields as unknown fields. writeTo computes the cached size first, then writes the
 * fields in number order and appends the unknown bytes.
 */
package unnamed;

import java.io.IOException;

public final class ConfigMessage3 extends AbstractMessageLite {
    public static final ExtensionRegistryLite extensionRegistry;
    public static final ConfigMessage3 defaultInstance;
    /**
     * Presence bits: 1 marks version as set and 2 marks payload as set. Serialization skips a
     * field whose bit is clear, and the initialization check rejects it.
     */
    public int bitField0_;
    /**
     * Cached isInitialized answer: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached encoded size, -1 until getSerializedSize first computes it; once it is set, later
     * field changes are not reflected in it.
     */
    public int memoizedSerializedSize;
    public Payload payload_;
    public final UnknownFieldSet unknownFields;
    public int version_;

    @Override
    public final MessageLiteBuilder newBuilderForType() {
        // Starts a fresh builder from the default Payload, unlike builderForType, which also
        // merges this message into the builder.
        ConfigMessage3Builder builder = new ConfigMessage3Builder(0);
        Payload payload = Payload.DEFAULT_INSTANCE;
        builder.payload = payload;
        return builder;
    }

    @Override
    public final MessageLiteBuilder builderForType() {
        ConfigMessage3Builder builder = new ConfigMessage3Builder(0);
        builder.payload = Payload.DEFAULT_INSTANCE;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computing the size first fills the size caches before any bytes are written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.version_);
        }
        if ((2 & this.bitField0_) == 2) {
            codedOutputStream.writeMessage(2, this.payload_);
        }
        // Unknown fields kept from parsing are written back after the known ones, so they survive
        // a round trip.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.version_) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.payload_);
        }
        int total = this.unknownFields.size() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    public ConfigMessage3(ConfigMessage3Builder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ConfigMessage3() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Both fields must be present and the payload must itself be initialized; the first failed
        // check stores 0, so later calls return at once.
        if ((this.bitField0_ & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0_ & 2) != 2) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (this.payload_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    static {
        extensionRegistry = new ExtensionRegistryLite(6);
        // The default instance has version 0 and the default Payload but no presence bits, so
        // isInitialized reports false for it.
        ConfigMessage3 instance = new ConfigMessage3();
        defaultInstance = instance;
        instance.version_ = 0;
        instance.payload_ = Payload.DEFAULT_INSTANCE;
    }

    public ConfigMessage3(CodedInputStream input, LazyValue extensionRegistryLite) throws ProtoParseException {
        int i = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.version_ = 0;
        this.payload_ = Payload.DEFAULT_INSTANCE;
        UnknownFieldSetBuilder builder = new UnknownFieldSetBuilder(0);
        CodedOutputStream codedOutStream = CodedOutputStream.newInstance(builder, 1);
        try {
            // Reads tags until the stream ends with tag 0 or skipField returns false; either case
            // sets i to 1 and stops the loop.
            while (i == 0) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0), and tag 18 is field
                    // 2, length-delimited (2 << 3 | 2).
                    if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.version_ = input.readInt32();
                        continue;
                    }
                    if (tag == 18) {
                        // When the payload has already appeared in the stream, the new occurrence
                        // is merged into the earlier one instead of replacing it.
                        PayloadBuilder payloadBuilder = (this.bitField0_ & 2) == 2 ? Payload.newBuilder(this.payload_) : null;
                        Payload payload = (Payload) input.readMessage(Payload.PARSER, extensionRegistryLite);
                        this.payload_ = payload;
                        if (payloadBuilder != null) {
                            payloadBuilder.mergeFrom(payload);
                            this.payload_ = payloadBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                        continue;
                    }
                    // Unrecognized fields are copied through codedOutStream into the unknown-field
                    // builder.
                    if (input.skipField(tag, codedOutStream)) {
                        continue;
                    }
                }
                i = 1;
            }
        } catch (ProtoParseException e2) {
            // The partly parsed message is attached to the exception before it is rethrown; plain
            // I/O errors are wrapped and tagged the same way.
            e2.unknownFields = this;
            throw e2;
        } catch (IOException e) {
            ProtoParseException protoParseException = new ProtoParseException(e.getMessage());
            protoParseException.unknownFields = this;
            throw protoParseException;
        } finally {
            try {
                codedOutStream.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = builder.build();
            }
        }
    }
}
