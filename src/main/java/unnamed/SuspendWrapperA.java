/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * composer and a change mask. classId, fixed by whichever constructor ran, selects the call: 0 for
 * RealtimeTrendKt.TrendItem and 1 for ErrorStateViews.EmptyStateView. The subject, content and
 * layout fields are typed Object because they hold different types in each shape, and invoke casts
 * them back.
 */
package unnamed;

public final class SuspendWrapperA implements BinaryInvoker {
    /**
     * 0 comes from the trend-item constructor and 1 from the empty-state constructor; invoke's
     * default branch handles 1.
     */
    public final int classId;
    public final Object subject;
    public final Modifier2 modifier;
    public final Object content;
    public final Object layout;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    public final int defaults;

    public SuspendWrapperA(RealtimeTrendItem3 realtimeTrendItem3, boolean z, Function0 function0, PaddingValues paddingValues, Modifier2 modifier2, boolean z2, int i, int i2) {
        this.classId = 0;
        this.subject = realtimeTrendItem3;
        this.firstFlag = z;
        this.content = function0;
        this.layout = paddingValues;
        this.modifier = modifier2;
        this.secondFlag = z2;
        this.changed = i;
        this.defaults = i2;
    }

    public SuspendWrapperA(LocalizedText localizedText, Modifier2 modifier2, LocalizedText localizedText2, Arrangement arrangement, boolean z, boolean z2, int i, int i2) {
        this.classId = 1;
        this.subject = localizedText;
        this.modifier = modifier2;
        this.content = localizedText2;
        this.layout = arrangement;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        int i2 = this.changed;
        Object obj3 = this.layout;
        Object obj4 = this.content;
        Object obj5 = this.subject;
        switch (i) {
            case 0:
                RealtimeTrendItem3 realtimeTrendItem3 = (RealtimeTrendItem3) obj5;
                Function0 function0 = (Function0) obj4;
                PaddingValues paddingValues = (PaddingValues) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before updateChangedFlags. Example: changed 6 becomes 7
                // before conversion.
                int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(i2 | 1);
                // Arguments are passed in the constructor's original order, so adding a field
                // means updating both the constructor and this call.
                RealtimeTrendKt.TrendItem(realtimeTrendItem3, this.firstFlag, function0, paddingValues, this.modifier, this.secondFlag, composer, updateChangedFlags, this.defaults);
                return kotlinUnit;
            // Any classId other than 0 takes this branch, which casts the shared fields to the
            // empty-state types.
            default:
                LocalizedText localizedText = (LocalizedText) obj5;
                LocalizedText localizedText2 = (LocalizedText) obj4;
                Arrangement arrangement = (Arrangement) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ChangedFlagsUtil.updateChangedFlags(i2 | 1);
                ErrorStateViews.EmptyStateView(localizedText, this.modifier, localizedText2, arrangement, this.firstFlag, this.secondFlag, composer2, updateChangedFlags2, this.defaults);
                return kotlinUnit;
        }
    }
}
