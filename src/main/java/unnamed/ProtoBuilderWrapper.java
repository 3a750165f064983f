/*
 * Builder shared by two message types, chosen by kind. Kind 0 builds VersionedPayloadMessage with
 * a nested PayloadMessage; any other value builds VersionedBytesMessage with a ByteData payload.
 * Both carry an int version in value and record which fields are set in bits. Parsing, merging and
 * cloning all go through mergeFirst or mergeSecond. build copies the fields into a new message
 * through buildFirst or buildSecond.
 */
package unnamed;

public final class ProtoBuilderWrapper extends MessageBuilder implements ProtoBuilder {
    /**
     * Fixed at construction; every switch below uses it to pick the message type, so payload holds
     * a PayloadMessage for 0 and a ByteData otherwise.
     */
    public final int kind;
    /**
     * Bit 1 marks value as set and bit 2 marks payload as set; these become the built message's
     * presenceBits.
     */
    public int bits;
    public int value;
    public Object payload;

    public ProtoBuilderWrapper(int i) {
        this.kind = i;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInput input, LazyValue registry) {
        try {
            VersionedBytesMessage partialSecond = null;
            VersionedPayloadMessage partialFirst = null;
            switch (this.kind) {
                case 0: {
                    VersionedPayloadMessage parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtoException) null;
                            }
                            VersionedPayloadMessage.parser.getClass();
                            parsed = new VersionedPayloadMessage(input, registry);
                        } catch (InvalidProtoException e) {
                            // If parsing fails, the partly read message carried by the exception
                            // is kept so its fields can still be merged.
                            partialFirst = (VersionedPayloadMessage) e.unfinishedMessage;
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (partialFirst != null) {
                            // Fields decoded before the error are merged into this builder before
                            // the exception is rethrown, so the builder keeps partial input.
                            mergeFirst(partialFirst);
                        }
                        throw th;
                    }
                    mergeFirst(parsed);
                    return this;
                }
                default: {
                    VersionedBytesMessage parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtoException) null;
                            }
                            VersionedBytesMessage.parser.getClass();
                            // Unlike the first type, this message is parsed without the registry
                            // argument.
                            parsed = new VersionedBytesMessage(input);
                        } catch (InvalidProtoException e) {
                            partialSecond = (VersionedBytesMessage) e.unfinishedMessage;
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (partialSecond != null) {
                            mergeSecond(partialSecond);
                        }
                        throw th;
                    }
                    mergeSecond(parsed);
                    return this;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0:
                // The copy starts from the type's default payload and merges a snapshot of this
                // builder, so values and presence bits carry over.
                ProtoBuilderWrapper protoBuilderWrapper = new ProtoBuilderWrapper(0);
                protoBuilderWrapper.payload = PayloadMessage.defaultInstance;
                protoBuilderWrapper.mergeFirst(buildFirst());
                return protoBuilderWrapper;
            default:
                ProtoBuilderWrapper protoBuilderWrapper2 = new ProtoBuilderWrapper(1);
                protoBuilderWrapper2.payload = ByteDataDefaults.empty;
                protoBuilderWrapper2.mergeSecond(buildSecond());
                return protoBuilderWrapper2;
        }
    }

    @Override
    public final ProtoMessage build() {
        switch (this.kind) {
            case 0:
                VersionedPayloadMessage builtFirst = buildFirst();
                // An uninitialized message raises UnknownDirectionException instead of being
                // returned.
                if (!builtFirst.isInitialized()) {
                    throw new UnknownDirectionException(15);
                }
                return builtFirst;
            default:
                VersionedBytesMessage builtSecond = buildSecond();
                if (!builtSecond.isInitialized()) {
                    throw new UnknownDirectionException(15);
                }
                return builtSecond;
        }
    }

    @Override
    public final MessageBuilder mergeFrom(LiteMessage message) {
        switch (this.kind) {
            case 0:
                // The cast assumes the message matches kind; a message of the other type throws
                // ClassCastException.
                mergeFirst((VersionedPayloadMessage) message);
                return this;
            default:
                mergeSecond((VersionedBytesMessage) message);
                return this;
        }
    }

    public VersionedPayloadMessage buildFirst() {
        // Fields are copied whether or not they are set; only bits decides what the message
        // reports as present. For example, bits 2 gives presenceBits 2 with value copied but not
        // marked.
        VersionedPayloadMessage message = new VersionedPayloadMessage(this);
        int i = 1;
        if ((this.bits & 1) != 1) {
            i = 0;
        }
        message.version = this.value;
        if ((this.bits & 2) == 2) {
            i |= 2;
        }
        message.payload = (PayloadMessage) this.payload;
        message.presenceBits = i;
        return message;
    }

    public VersionedBytesMessage buildSecond() {
        VersionedBytesMessage message = new VersionedBytesMessage(this);
        int i = 1;
        if ((this.bits & 1) != 1) {
            i = 0;
        }
        message.version = this.value;
        if ((this.bits & 2) == 2) {
            i |= 2;
        }
        message.payload = (ByteData) this.payload;
        message.presenceBits = i;
        return message;
    }

    public void mergeFirst(VersionedPayloadMessage message) {
        // Merging the shared default instance changes nothing, its unknown fields included.
        if (message != VersionedPayloadMessage.defaultInstance) {
            if ((message.presenceBits & 1) == 1) {
                int i = message.version;
                this.bits |= 1;
                // A set version in the incoming message overwrites this builder's value.
                this.value = i;
            }
            if ((message.presenceBits & 2) == 2) {
                PayloadMessage incoming = message.payload;
                PayloadMessage current;
                // The incoming payload replaces ours when none is set or ours is the default.
                // Otherwise it is merged into a copy of the current one through a PayloadMessage
                // builder.
                if ((this.bits & 2) != 2 || (current = (PayloadMessage) this.payload) == PayloadMessage.defaultInstance) {
                    this.payload = incoming;
                } else {
                    PayloadMessageBuilder builder = PayloadMessage.newBuilder(current);
                    builder.mergeFrom(incoming);
                    this.payload = builder.buildPartial();
                }
                this.bits |= 2;
            }
            // Unknown fields accumulate across merges rather than being replaced.
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
        }
    }

    public void mergeSecond(VersionedBytesMessage message) {
        if (message != VersionedBytesMessage.defaultInstance) {
            if ((message.presenceBits & 1) == 1) {
                int i = message.version;
                this.bits |= 1;
                this.value = i;
            }
            if ((message.presenceBits & 2) == 2) {
                ByteData data = message.payload;
                // getClass() throws NullPointerException on a null payload before any builder
                // state changes.
                data.getClass();
                // Bytes payloads are replaced outright, never merged.
                this.bits |= 2;
                this.payload = data;
            }
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
