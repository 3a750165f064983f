/*
 * StepContainer that simply keeps the array of steps it was built with.
 */
package unnamed;

public final class StepArrayHolder implements StepContainer {

    public final Step[] steps;

    public StepArrayHolder(Step[] steps) {
        this.steps = steps;
    }
}
