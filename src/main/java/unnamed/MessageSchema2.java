/*
 * Handles messages through their unknown-field store alone: equality, hashing and size come from
 * unknownFields, and copy is delegated to SchemaHelpers. newInstance returns a default message and
 * makes a freshly built one immutable first. finishBuild, writeTo, isInitialized, mergeFromBytes
 * and mergeFromReader all end by throwing; finishBuild, mergeFromBytes and mergeFromReader touch
 * the unknown fields first.
 */
package unnamed;

public final class MessageSchema2 implements MessageSerializer {
    public final UnknownFieldsHandler unknownFieldSchema;
    public final MessagePrototype defaultInstance;

    public MessageSchema2(UnknownFieldsHandler unknownFieldSchema, MessagePrototype messagePrototype) {
        SchemaLogger schemaLogger = DefaultsHolder2.defaultConfig;
        this.unknownFieldSchema = unknownFieldSchema;
        this.defaultInstance = messagePrototype;
    }

    @Override
    public final void finishBuild(Object obj) {
        this.unknownFieldSchema.getClass();
        UnknownFieldStore unknownFields = ((GeneratedMessage3) obj).unknownFields;
        // The store is frozen before the exception below, so it stays non-mutable even though the
        // call fails.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        SchemaLogger schemaLogger = DefaultsHolder2.defaultConfig;
        throw UnsupportedErrors.unsupported(obj);
    }

    @Override
    public final GeneratedMessage3 newInstance() {
        MessagePrototype messagePrototype = this.defaultInstance;
        // A prototype that is already a message hands back its default instance directly;
        // otherwise a builder is obtained through dynamicMethod and its message is used.
        if (messagePrototype instanceof GeneratedMessage3) {
            return ((GeneratedMessage3) messagePrototype).getDefaultInstance();
        }
        AbstractDelegate abstractDelegate = (AbstractDelegate) ((GeneratedMessage3) messagePrototype).dynamicMethod(5, null);
        GeneratedMessage3 generatedMessage3 = abstractDelegate.message;
        // A message that is still mutable is made immutable by its registered schema and then
        // flagged, so this path does not return a mutable instance.
        if (generatedMessage3.isMutable()) {
            generatedMessage3.getClass();
            SchemaRegistry.instance.schemaFor(generatedMessage3.getClass()).makeImmutable(generatedMessage3);
            generatedMessage3.markImmutable();
            return abstractDelegate.message;
        }
        return generatedMessage3;
    }

    @Override
    public final boolean isEqual(GeneratedMessage3 generatedMessage3, GeneratedMessage3 generatedMessage32) {
        // Only unknown fields are compared, matching computeHash, so equal messages hash alike.
        return generatedMessage3.unknownFields.equals(generatedMessage32.unknownFields);
    }

    @Override
    public final void copy(Object obj, Object obj2) {
        SchemaHelpers.copy(obj, obj2);
    }

    @Override
    public final int computeHash(GeneratedMessage3 generatedMessage3) {
        return generatedMessage3.unknownFields.hashCode();
    }

    @Override
    public final void writeTo(Object obj, BindingHandler bindingHandler) {
        throw UnsupportedErrors.unsupported(obj);
    }

    @Override
    public final int computeSize(GeneratedMessage3 generatedMessage3) {
        UnknownFieldStore unknownFieldSet = generatedMessage3.unknownFields;
        // -1 marks a size that has not been computed yet; any other value is returned from the
        // cache.
        int i = unknownFieldSet.sizeCache;
        if (i == -1) {
            i = 0;
            for (int i2 = 0; i2 < unknownFieldSet.count; i2++) {
                // The low three bits of a tag hold the wire type, so shifting right by 3 leaves
                // the field number: tag 26 gives field 3.
                int i3 = unknownFieldSet.tags[i2] >>> 3;
                EncodedField field = (EncodedField) unknownFieldSet.objects[i2];
                int computeVarintSize = VarintSizes.computeVarintSize(8);
                int computeVarintSize2 = VarintSizes.computeVarintSize(16);
                int numberSize = VarintSizes.computeVarintSize(i3) + computeVarintSize2;
                int computeVarintSize3 = VarintSizes.computeVarintSize(24);
                int valueSize = field.getValueSize();
                // Each field adds twice the varint size of 8, the field-number term and the
                // combined value term to the running total i.
                i = IntSums.add(computeVarintSize + computeVarintSize, numberSize,
                        SizeMath.combine(valueSize, valueSize, computeVarintSize3), i);
            }
            // The total is cached so later calls skip the loop; an empty store caches 0.
            unknownFieldSet.sizeCache = i;
        }
        return i;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        throw UnsupportedErrors.unsupported(obj);
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, LineState lineState) {
        GeneratedMessage3 generatedMessage3 = (GeneratedMessage3) obj;
        // The shared EMPTY store is detected by identity and replaced with a fresh one before the
        // exception below.
        if (generatedMessage3.unknownFields == UnknownFieldStore.EMPTY) {
            generatedMessage3.unknownFields = UnknownFieldStore.newUnknownFieldSet();
        }
        throw UnsupportedErrors.unsupported(obj);
    }

    @Override
    public final void mergeFromReader(Object obj, MessageReader messageReader, ExtensionLookup extensionLookup) {
        this.unknownFieldSchema.getClass();
        // Unknown fields are reset before the ClassCastException is thrown.
        UnknownFieldsHandler.resetUnknownFields(obj);
        obj.getClass();
        throw new ClassCastException();
    }
}
