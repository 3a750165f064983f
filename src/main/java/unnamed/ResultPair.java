/*
 * Holds an Outcome and a TaskHandle together; neither value is checked.
 */
package unnamed;

public final class ResultPair {

    public final Outcome first;

    public final TaskHandle second;

    public ResultPair(Outcome firstComponent, TaskHandle secondComponent) {
        this.first = firstComponent;
        this.second = secondComponent;
    }
}
