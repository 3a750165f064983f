package unnamed;

/**
 * Holds two validation states. valid is read once from the first state at construction and never
 * updated, and the second state does not affect it.
 */
public abstract class ValidityPair {
    public final boolean valid;
    public final ValidationState first;
    public final ValidationState second;

    public ValidityPair(ValidationState validationState, ValidationState validationState2) {
        this.first = validationState;
        this.second = validationState2;
        this.valid = validationState.isValid();
    }
}
