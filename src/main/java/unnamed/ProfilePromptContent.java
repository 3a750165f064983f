/*
 * Captures every argument of a PromptScreens.content call so that the call can be replayed later
 * through the two-argument invoke. invoke takes the Composer from its first argument, unboxes and
 * drops the Integer second argument, and calls content with the stored flags, modifier and eight
 * actions plus a flag word computed from the constant 1.
 */
package unnamed;

public final class ProfilePromptContent implements BinaryInvoker {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Modifier2 modifier;
    public final boolean fifthFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;

    public ProfilePromptContent(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Modifier2 modifier, boolean fifthFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.modifier = modifier;
        this.fifthFlag = fifthFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag word never depends on the Integer argument; it is always derived from 1.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(1);
        PromptScreens.content(firstFlag, secondFlag, thirdFlag, fourthFlag, modifier, fifthFlag, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, composer, updatedFlags);
        // The Unit singleton is the only result.
        return KotlinUnit.INSTANCE;
    }
}
