/*
 * Layout node whose execute runs a stored callback: it reads slot 0 of the reader as a Function1
 * and calls it with slot 1 as the Argument, ignoring all other parameters.
 */
package unnamed;

public final class PassThroughNode extends LayoutNode {
    public static final PassThroughNode DEFAULT = new PassThroughNode(0, 2, 1);

    @Override // unnamed.LayoutNode
    public final void execute(MessageReader messageReader, ExecutionContext executionContext, ExecutionState executionState, AdLogger adLogger, ExecutionResult executionResult) {
        ((Function1) messageReader.get(0)).invoke((Argument) messageReader.get(1));
    }

    public PassThroughNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
