/*
 * Stores a modifier, wrapped content and a selection callback so that invoke can call
 * SearchSuggestUiKt.SuggestionContent again with a composer. Both cases make the same call with
 * flags from updateFlags(1), so caseIndex does not change the result.
 */
package unnamed;

public final class SuggestionContentInvoker implements BinaryInvoker {
    public final int caseIndex;
    public final Modifier2 modifier;
    public final WrappedLambda content;
    public final Function1 onSelect;

    /**
     * i2 is ignored; i3 alone sets caseIndex.
     */
    public SuggestionContentInvoker(Modifier2 modifier2, WrappedLambda function2, Function1 selectCallback, int i2, int i3) {
        this.caseIndex = i3;
        this.modifier = modifier2;
        this.content = function2;
        this.onSelect = selectCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function1 selectCallback = this.onSelect;
        WrappedLambda function2 = this.content;
        Modifier2 modifier2 = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (caseIndex) {
            case 0:
                SearchSuggestUiKt.SuggestionContent(modifier2, function2, selectCallback, composer, ChangedFlagsUtil.updateFlags(1));
                break;
            default:
                SearchSuggestUiKt.SuggestionContent(modifier2, function2, selectCallback, composer, ChangedFlagsUtil.updateFlags(1));
                break;
        }
        return unitValue;
    }
}
