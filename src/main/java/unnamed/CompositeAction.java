/*
 * Runs a fixed array of steps on one target, in array order, as one step.
 */
package unnamed;

public final class CompositeAction implements ActionStep {

    public final ActionStep[] commands;

    public CompositeAction(ActionStep[] editCommandArr) {
        this.commands = editCommandArr;
    }

    @Override
    public final void apply(ActionTarget target) {
        // A step that throws stops the loop, so later steps do not run. An empty array does
        // nothing.
        for (ActionStep editCommand : this.commands) {
            editCommand.apply(target);
        }
    }
}
