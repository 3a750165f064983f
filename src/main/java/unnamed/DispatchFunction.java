/*
 * Holds one set of rendering arguments. When invoked with a composer and a changed value, it
 * passes them to ResultUtils.render or renderVariant, depending on mode, and then returns the unit
 * instance. The two constructors differ only in parameter order and in the mode they set.
 */
package unnamed;

import java.util.List;

public final class DispatchFunction implements BinaryInvoker {
    public final UnaryFunction unaryFunction;
    public final NullaryFunction nullaryFunction;
    public final Modifier2 modifier;
    public final List items;
    public final int value;
    // Selects which content function invoke() calls.
    public final int mode;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (mode) {
            case 0:
            {
                ComposerRef composer = (ComposerRef) composerArg;
                ((Integer) changed).intValue();
                int flags = ChangedFlags.update(1);
                ResultUtils.render(this.value, flags, composer, this.nullaryFunction, this.unaryFunction, this.modifier, this.items);
                return KotlinUnit.INSTANCE;
            }

            // Handles mode 1, and would also handle any other mode value, by rendering the variant
            // with the same arguments.
            default:
            {
                ComposerRef composer = (ComposerRef) composerArg;
                ((Integer) changed).intValue();
                int flags = ChangedFlags.update(1);
                ResultUtils.renderVariant(this.value, flags, composer, this.nullaryFunction, this.unaryFunction, this.modifier, this.items);
                return KotlinUnit.INSTANCE;
            }
        }
    }

    public DispatchFunction(int value, UnaryFunction unaryFunction, NullaryFunction nullaryFunction, Modifier2 modifier, List items, int ignored) {
        // Mode 0 selects ResultUtils.render in invoke().
        this.mode = 0;
        this.value = value;
        this.unaryFunction = unaryFunction;
        this.nullaryFunction = nullaryFunction;
        this.modifier = modifier;
        this.items = items;
    }

    public DispatchFunction(List items, int value, UnaryFunction unaryFunction, NullaryFunction nullaryFunction, Modifier2 modifier, int ignored) {
        // Mode 1 reaches the default branch, so invoke() calls renderVariant.
        this.mode = 1;
        this.items = items;
        this.value = value;
        this.unaryFunction = unaryFunction;
        this.nullaryFunction = nullaryFunction;
        this.modifier = modifier;
    }
}
