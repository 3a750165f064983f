/*
 * Holds the arguments for one of three composable calls so they can be run later as a two-argument
 * function. The constructor used sets kind, and invoke switches on kind to pick the target. Each
 * branch casts the shared fields back to the types its target needs, checks that the second
 * argument is an Integer, recomputes one flag word and calls the target. Every branch returns
 * Unit.
 */
package unnamed;

import java.util.List;

public final class ComposeLambdaWrapper implements BinaryInvoker {

    /**
     * Kind 0 feeds NotificationBadge. changedFlags is passed through unchanged here, and
     * defaultFlags is the value that gets bit 0 set in invoke.
     */
    public ComposeLambdaWrapper(final int primaryKey, final int changedFlags, final String argument, final Function0 block, final Modifier2 state, final int defaultFlags) {
        this.kind = 0;
        this.primaryKey = primaryKey;
        this.changedFlags = changedFlags;
        this.argument = argument;
        this.block = block;
        this.state = state;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:
                final String text = (String)this.argument;
                final Function0 function0 = (Function0)this.block;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Example: defaultFlags 6 becomes 6 | 1 = 7 before updateChangedFlags. In this
                // kind changedFlags is passed as given, unlike in the other two kinds.
                final int j = ChangedFlagsUtil.updateChangedFlags(this.defaultFlags | 0x1);
                NotificationBadges.NotificationBadge(this.primaryKey, this.changedFlags, j, composer, function0, this.state, text);
                return KotlinUnit.INSTANCE;
            case 1:
                final String text2 = (String)this.argument;
                final Function0 function2 = (Function0)this.block;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                // In kind 1 changedFlags gets bit 0 and defaultFlags is passed unchanged, the
                // reverse of kind 0.
                final int j2 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 0x1);
                VideoComposables.showLabeledContent(this.primaryKey, j2, this.defaultFlags, composer2, function2, this.state, text2);
                return KotlinUnit.INSTANCE;
            default:
                final List list = (List)this.argument;
                // block is declared as a Function0Holder but is cast to Function1 here and to
                // Function0 in the other kinds, so the kind must agree with what was stored.
                final Function1 function3 = (Function1)this.block;
                final Composer composer3 = (Composer)o;
                ((Integer)o2).getClass();
                final int j3 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 0x1);
                ListComposables.showList(list, this.primaryKey, function3, this.state, composer3, j3, this.defaultFlags);
                return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Kind 1 fills the same fields as kind 0 but takes its parameters in a different order.
     * Swapping primaryKey and changedFlags would change the call without any error.
     */
    public ComposeLambdaWrapper(final String argument, final Function0 block, final Modifier2 state, final int primaryKey, final int changedFlags, final int defaultFlags) {
        this.kind = 1;
        this.argument = argument;
        this.block = block;
        this.state = state;
        this.primaryKey = primaryKey;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2 stores a List argument and a Function1 block for showList.
     */
    public ComposeLambdaWrapper(final List argument, final int primaryKey, final Function1 block, final Modifier2 state, final int changedFlags, final int defaultFlags) {
        this.kind = 2;
        this.argument = argument;
        this.primaryKey = primaryKey;
        this.block = block;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * kind is fixed by the constructor and selects the branch in invoke. Any value other than 0 or
     * 1 falls into the list branch.
     */
    public final int kind;
    public final Object argument;
    public final Function0Holder block;
    public final Modifier2 state;
    public final int primaryKey;
    public final int changedFlags;
    public final int defaultFlags;
}
