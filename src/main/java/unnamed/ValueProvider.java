/*
 * Contract pairing a supports check on a model with a measure call that returns a ProvidedValue.
 */
package unnamed;

public interface ValueProvider {
    public ProvidedValue measure(Object model, int width, int height, MeasureConstraints constraints);

    public boolean supports(Object model);
}
