/*
 * Handler for a bottom sheet event with two modes. Mode 0 runs the dismiss callback if one is set
 * and then, when the sheet has its composition local, resets the value holder to 0; any other mode
 * calls onDismissRequest only when the sheet is dismissable.
 */
package unnamed;

public final class SheetCloseAction extends Lambda implements Function1 {
    public final BottomSheet sheet;
    public final int caseIndex;

    public SheetCloseAction(BottomSheet sheet, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.caseIndex;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        BottomSheet sheet = this.sheet;
        switch (i) {
            case 0:
                long token = ((ScreenEvent) p1).packedValue;
                Function0 onDismiss = sheet.dismissCallback;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                // The callback above runs before the holder is reset to 0.
                if (sheet.isLocalProvided) {
                    ValueHolder valueHolder = (ValueHolder) UserRowContent.readLocal(sheet, CompositionLocals.localValueHolder);
                    valueHolder.update(0);
                }
                return unit;
            default:
                long token2 = ((ScreenEvent) p1).packedValue;
                if (sheet.isDismissable) {
                    sheet.onDismissRequest.invoke();
                }
                return unit;
        }
    }
}
