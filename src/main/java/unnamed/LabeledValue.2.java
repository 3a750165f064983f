/*
 * Pairs a label string with a ValuePayload, both held in final fields set by the constructor.
 */
package unnamed;

public final class LabeledValue {
    public final String label;
    public final ValuePayload payload;

    public LabeledValue(String str, ValuePayload valuePayload) {
        this.label = str;
        this.payload = valuePayload;
    }
}
