/*
 * Protocol-buffer message with five optional length-delimited sub-messages: a ProtoConfig as field
 * 1 and Description values as fields 2 to 5 (title, subtitle, video footer, extra). Presence of
 * each field is tracked by one bit of bitField0_, and that bit, not the field value, decides what
 * getSerializedSize counts and what writeTo emits. The parsing constructor fills fields and
 * presence bits from a CodedInput and keeps unrecognised fields as raw bytes in unknownFields.
 * Those bytes are written back after the known fields. Size and initialization results are cached
 * after first use.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage7 extends MessageBase {
    public static final ProtoParser parser = new ProtoParser(2);
    public static final ProtoMessage7 default_instance_by_Companion = new ProtoMessage7();
    /**
     * -1 means not yet checked. 1 is stored once isInitialized has run.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 marks the size as not yet computed. getSerializedSize replaces it with the computed
     * total.
     */
    public int memoizedSerializedSize = -1;
    public final ByteData unknownFields;
    public ProtoConfig config;
    public Description _title;
    public Description _subtitle;
    public Description _videoFooter;
    public Description _extra;
    /**
     * Presence bits: 1 config, 2 title, 4 subtitle, 8 videoFooter, 16 extra.
     */
    public int bitField0_;

    static {
        // The shared default instance gets every sub-message set to its default and no presence
        // bits, so writeTo emits none of the five fields for it.
        default_instance_by_Companion.config = ProtoConfig.DEFAULT_INSTANCE;
        Description description = Description.DEFAULT_INSTANCE;
        default_instance_by_Companion._title = description;
        default_instance_by_Companion._subtitle = description;
        default_instance_by_Companion._videoFooter = description;
        default_instance_by_Companion._extra = description;
    }

    public ProtoMessage7(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
        // Fields start at their defaults, so a field absent from the input reads as the default
        // message rather than null.
        this.config = ProtoConfig.DEFAULT_INSTANCE;
        Description description = Description.DEFAULT_INSTANCE;
        this._title = description;
        this._subtitle = description;
        this._videoFooter = description;
        this._extra = description;
        ByteDataOutput unknownFieldsOutput = new ByteDataOutput(0);
        // Unknown fields skipped by the loop below are passed to this output.
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                SubMessageBuilder subBuilder = null;
                // Each tag is the field number times 8 plus wire type 2 (length-delimited), so 10,
                // 18, 26, 34 and 42 are fields 1 to 5. Tag 0 marks the end of input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // An already present message is merged with the newly read one.
                        if ((bitField0_ & 1) == 1) {
                            subBuilder = new SubMessageBuilder(0);
                            subBuilder.mergeConfig(config);
                        }
                        config = (ProtoConfig) input.readMessage(ProtoConfig.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeConfig(config);
                            config = subBuilder.buildConfig();
                        }
                        bitField0_ |= 1;
                        break;
                    case 18:
                        // This follows the same rule as field 1, using a Description builder
                        // seeded with the current title when the title was already read.
                        if ((bitField0_ & 2) == 2) {
                            subBuilder = Description.newBuilder(_title);
                        }
                        _title = (Description) input.readMessage(Description.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeDescription(_title);
                            _title = subBuilder.buildDescription();
                        }
                        bitField0_ |= 2;
                        break;
                    case 26:
                        if ((bitField0_ & 4) == 4) {
                            subBuilder = Description.newBuilder(_subtitle);
                        }
                        _subtitle = (Description) input.readMessage(Description.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeDescription(_subtitle);
                            _subtitle = subBuilder.buildDescription();
                        }
                        bitField0_ |= 4;
                        break;
                    case 34:
                        if ((bitField0_ & 8) == 8) {
                            subBuilder = Description.newBuilder(_videoFooter);
                        }
                        _videoFooter = (Description) input.readMessage(Description.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeDescription(_videoFooter);
                            _videoFooter = subBuilder.buildDescription();
                        }
                        bitField0_ |= 8;
                        break;
                    case 42:
                        if ((bitField0_ & 0x10) == 16) {
                            subBuilder = Description.newBuilder(_extra);
                        }
                        _extra = (Description) input.readMessage(Description.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeDescription(_extra);
                            _extra = subBuilder.buildDescription();
                        }
                        bitField0_ |= 0x10;
                        break;
                    default:
                        // When skipField returns false, parsing ends as if the input were
                        // finished.
                        if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtoException e) {
            // The partly parsed message is attached to the exception before it is rethrown.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are wrapped in InvalidProtoException, keeping their message and the
            // partly parsed message.
            InvalidProtoException exception = new InvalidProtoException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // a failed flush only loses unknown fields
            } finally {
                // This runs even when parsing fails, so unknownFields is always assigned and holds
                // whatever was collected up to that point.
                unknownFields = unknownFieldsOutput.toByteData();
            }
        }
    }

    public ProtoMessage7() {
        unknownFields = ByteData.EMPTY;
    }

    public ProtoMessage7(ProtoMessage7Builder builder) {
        unknownFields = builder.unknownFields;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Only fields whose presence bit is set are counted. For example, with bitField0_ = 5 only
        // config and subtitle add their sizes, and then the unknown-field byte count is added.
        if ((bitField0_ & 1) == 1) {
            size = CodedOutput.computeMessageSize(1, config);
        } else {
            size = 0;
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutput.computeMessageSize(2, _title);
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutput.computeMessageSize(3, _subtitle);
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutput.computeMessageSize(4, _videoFooter);
        }
        if ((bitField0_ & 0x10) == 16) {
            size += CodedOutput.computeMessageSize(5, _extra);
        }
        return this.memoizedSerializedSize = unknownFields.size() + size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ProtoMessage7Builder.newBuilder();
    }

    @Override
    public final boolean isInitialized() {
        if (memoizedIsInitialized == 1) {
            return true;
        }
        // No fields are checked here, so the answer is always true and only the cache flag is set.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ProtoMessage7Builder builder = ProtoMessage7Builder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // This is called first so that the size cache is filled before anything is written.
        getSerializedSize();
        // Fields are written in ascending field-number order, followed by the raw unknown-field
        // bytes, matching what getSerializedSize counts.
        if ((bitField0_ & 1) == 1) {
            output.writeMessage(1, config);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeMessage(2, _title);
        }
        if ((bitField0_ & 4) == 4) {
            output.writeMessage(3, _subtitle);
        }
        if ((bitField0_ & 8) == 8) {
            output.writeMessage(4, _videoFooter);
        }
        if ((bitField0_ & 0x10) == 16) {
            output.writeMessage(5, _extra);
        }
        output.writeRaw(unknownFields);
    }

    public final boolean hasSubtitle() {
        // True only when field 3 was present, whatever value _subtitle holds.
        return (bitField0_ & 4) == 4;
    }
}
