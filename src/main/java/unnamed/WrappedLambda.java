/*
 * A two-argument lambda that re-invokes one of seven composable renderers with stored arguments,
 * chosen by kind. Each typed constructor fixes kind and spreads its arguments over first, second,
 * third and content; the last constructor takes kind from the caller. invoke takes the composer
 * and an int, ignores the int's value, and forwards the stored arguments with
 * ChangedFlags.update(changed | 1).
 */
package unnamed;

public final class WrappedLambda extends LambdaBase implements BinaryInvoker {
    /**
     * The typed constructors set 3, 6, 1 and 4; 0, 2 and 5 come only from the general constructor,
     * and any value outside 0 to 5 falls to the default branch.
     */
    public final int kind;
    /**
     * Which argument lands in first, second or third differs by constructor, and invoke casts each
     * slot to the type its kind expects.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final LambdaValue content;
    public final int changed;

    public WrappedLambda(CardScope scope, Lambda0 onClick, UiModifier modifier, Lambda3 block, int changed) {
        super(2);
        kind = 3;
        third = scope;
        first = onClick;
        second = modifier;
        content = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        LambdaValue content = this.content;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            // Kinds 0, 2 and 5 need the general constructor with arguments whose types match these
            // casts.
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    ((Number) o1).intValue();
                    DialogParts.content((Lambda0) first, (UiModifier) second, (DialogScope) third, (ComposableBlock) content, composer, ChangedFlags.update(changed | 1));
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) o;
                    ((Number) o1).intValue();
                    MenuParts.row((ItemScope) first, (ComposableBlock) content, (ItemEmphasis) second, (ComposableBlock) third, composer, ChangedFlags.update(changed | 1));
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) o;
                    ((Number) o1).intValue();
                    MenuParts.group((ItemScope) first, (ItemEmphasis) second, (IconSpec) third, (ComposableBlock) content, composer, ChangedFlags.update(changed | 1));
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) o;
                    ((Number) o1).intValue();
                    // Matches the kind 3 constructor's slots: third is the scope, first the click,
                    // second the modifier.
                    CardParts.render((CardScope) third, (Lambda0) first, (UiModifier) second, (Lambda3) content, composer, ChangedFlags.update(changed | 1));
                    return unit;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) o;
                    ((Number) o1).intValue();
                    MenuEntries.render((ItemScope) second, (Lambda0) first, (MenuColors) third, (Lambda3) content, composer, ChangedFlags.update(changed | 1));
                    return unit;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) o;
                    ((Number) o1).intValue();
                    WrapperParts.render((Lambda0) first, (LayoutSpec) second, (WrapperScope) third, (ComposableBlock) content, composer, ChangedFlags.update(changed | 1));
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) o;
                    ((Number) o1).intValue();
                    // Matches the kind 6 constructor: second is the modifier, first the entry,
                    // third the block.
                    SectionParts.render((UiModifier) second, (EntrySpec) first, (Lambda3) third, (ComposableBlock) content, composer, ChangedFlags.update(changed | 1));
                    return unit;
                }
        }
    }

    /**
     * Used for kind 6, rendered by the default branch.
     */
    public WrappedLambda(UiModifier modifier, EntrySpec entry, Lambda3 block, ComposableBlock composable, int changed) {
        super(2);
        kind = 6;
        second = modifier;
        first = entry;
        third = block;
        content = composable;
        this.changed = changed;
    }

    /**
     * Used for kind 1; content holds the main block and third the trailing block.
     */
    public WrappedLambda(ItemScope scope, ComposableBlock composable, ItemEmphasis emphasis, ComposableBlock trailing, int changed) {
        super(2);
        kind = 1;
        first = scope;
        content = composable;
        second = emphasis;
        third = trailing;
        this.changed = changed;
    }

    /**
     * Used for kind 4; here the scope goes to second, not first.
     */
    public WrappedLambda(ItemScope scope, Lambda0 onClick, MenuColors colors, Lambda3 block, int changed) {
        super(2);
        kind = 4;
        second = scope;
        first = onClick;
        third = colors;
        content = block;
        this.changed = changed;
    }

    /**
     * The caller must pass a kind whose casts in invoke match these argument types, or invoke
     * throws ClassCastException.
     */
    public WrappedLambda(Object firstArg, Object secondArg, Object thirdArg, ComposableBlock composable, int changed, int kind) {
        super(2);
        this.kind = kind;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        content = composable;
        this.changed = changed;
    }
}
