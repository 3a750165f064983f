/*
 * Schema for message-set messages that works through their unknown fields. Merging, equality and
 * hashing use only the unknown field data. Size is summed as one message-set item per stored
 * field, then cached on that data. New instances come from the default instance passed in.
 */
package unnamed;

public final class MessageSetFieldSchema implements MessageSchemaOps {
    public final UnknownFieldSetParser unknownFieldSchema;
    public final ExtensionFieldSchema extensionSchema;
    public final LiteMessageBase defaultInstance;

    public MessageSetFieldSchema(UnknownFieldSetParser unknownFieldSchema, ExtensionFieldSchema extensionSchema, LiteMessageBase defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        SchemaHelpers.mergeUnknownFields(this.unknownFieldSchema, message, other);
    }

    @Override
    public final void makeImmutable(Object message) {
        // getClass is called only to raise NullPointerException when the schema is null.
        this.unknownFieldSchema.getClass();
        UnknownFieldData unknownFields = ((GeneratedMessage2) message).unknownFields;
        // Clearing isMutable freezes the unknown field data; data that is already frozen is left
        // untouched.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        this.extensionSchema.getClass();
        StringBuilderUtils.checkMessage(message);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        StringBuilderUtils.checkMessage(message);
        throw null;
    }

    @Override
    public final GeneratedMessage2 newInstance() {
        LiteMessageBase instance = this.defaultInstance;
        if ((instance instanceof GeneratedMessage2)) {
            // A GeneratedMessage2 default supplies the new instance through its own
            // newMutableInstance.
            return ((GeneratedMessage2) instance).newMutableInstance();
        }
        return ((MessageBuilder) ((GeneratedMessage2) instance).dynamicMethod(5)).buildPartial();
    }

    @Override
    public final void writeTo(Object message, SwitchingDelegate writer) {
        this.extensionSchema.getClass();
        StringBuilderUtils.checkMessage(message);
        throw null;
    }

    @Override
    public final boolean unknownFieldsEqual(GeneratedMessage2 message1, GeneratedMessage2 message2) {
        this.unknownFieldSchema.getClass();
        // Equality here compares only the unknown field data of the two messages.
        return message1.unknownFields.equals(message2.unknownFields);
    }

    @Override
    public final int getSerializedSize(GeneratedMessage2 message) {
        this.unknownFieldSchema.getClass();
        int index = 0;
        UnknownFieldData fields = message.unknownFields;
        int cached = fields.memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is returned without walking the
        // fields.
        if (cached != -1) {
            return cached;
        }
        int size;
        for(size = 0; index < fields.count; ++index) {
            // Dropping the low three wire-type bits leaves the field number, e.g. tag 26 gives 3.
            int fieldNumber = fields.tags[index] >>> 3;
            ImmutableBytes value = (ImmutableBytes) fields.objects[index];
            // message-set item: group start and end tags, type id field and bytes field
            int itemSize = (OutputSizes.computeTagSize(1) * 2 + OutputSizes.computeUInt32Size(fieldNumber) + OutputSizes.computeTagSize(2)) + OutputSizes.computeBytesSize(3, value);
            size += itemSize;
        }

        // Caching the sum lets later calls return at the check above; this method never resets it.
        fields.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final int unknownFieldsHashCode(GeneratedMessage2 message) {
        this.unknownFieldSchema.getClass();
        // Hash code, like equality, uses only the unknown field data.
        return message.unknownFields.hashCode();
    }

    @Override
    public final void mergeFromStream(Object message, MessageReader reader, EmptyExtensionRegistry registry) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSetParser.getMutableUnknownFields(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }
}
