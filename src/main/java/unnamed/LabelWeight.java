/*
 * Pairs a label name with a float weight.
 */
package unnamed;

public final class LabelWeight {
    public final float weight;
    public final String labelName;

    public LabelWeight(String labelName, float weight) {
        this.labelName = labelName;
        this.weight = weight;
    }
}
