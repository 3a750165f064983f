/*
 * Writes strings either through the inherited JsonComposer write or straight to the underlying
 * JsonTextWriter, chosen once at construction by delegateToBase. A null value throws
 * NullPointerException before either path runs.
 */
package unnamed;

public final class ConditionalStringSink extends JsonComposer {
    public final boolean delegateToBase;

    public ConditionalStringSink(JsonTextWriter dispatcher, boolean delegateToBase) {
        super(dispatcher, 3);
        this.delegateToBase = delegateToBase;
    }

    @Override
    public final void write(String value) {
        value.getClass();
        if (this.delegateToBase) {
            super.write(value);
            return;
        }
        ((JsonTextWriter) this.writer).write(value);
    }
}
