/*
 * Copy-on-write builder over a generated message: edits go to a mutable instance, building freezes
 * that same instance in place, and ensureMutable copies it into a fresh mutable one before any
 * later change. Merging and freezing are done by the per-class schema obtained from
 * SchemaRegistry.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    private final GeneratedMessage2 defaultInstance;
    protected GeneratedMessage2 instance;

    /**
     * The default instance must already be immutable; otherwise construction fails after logging
     * the error.
     */
    public MessageBuilder(GeneratedMessage2 defaultInstance2) {
        this.defaultInstance = defaultInstance2;
        if (defaultInstance2.isMutable()) {
            Logger3.logError("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance2.newMutableInstance();
    }

    public static void mergeInto(Object message, Object other) {
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        schemaRegistry.getClass();
        schemaRegistry.schemaFor(message.getClass()).merge(message, other);
    }

    public final GeneratedMessage2 build() {
        GeneratedMessage2 buildPartial = buildPartial();
        // Fields missing at build time raise MissingFieldsException; buildPartial skips this
        // check.
        if (GeneratedMessage2.isInitialized(buildPartial, true)) {
            return buildPartial;
        }
        throw new MissingFieldsException();
    }

    public final GeneratedMessage2 buildPartial() {
        // Freezing happens in place and later calls return the same object without re-freezing,
        // which is why edits after a build must go through ensureMutable.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        GeneratedMessage2 message = this.instance;
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        schemaRegistry.getClass();
        schemaRegistry.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    @Override
    public final MessageBuilder clone() {
        // The clone shares the frozen instance with this builder; since each copies before
        // editing, neither sees the other's later changes.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.invokeMethod(5);
        builder.instance = buildPartial();
        return builder;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            GeneratedMessage2 newMutableInstance = this.defaultInstance.newMutableInstance();
            mergeInto(newMutableInstance, this.instance);
            this.instance = newMutableInstance;
        }
    }

    public final void mergeFrom(GeneratedMessage2 other) {
        // A message equal to the default instance is skipped without forcing a copy.
        if (!this.defaultInstance.equals(other)) {
            ensureMutable();
            mergeInto(this.instance, other);
        }
    }
}
