/*
 * Composable content lambda shared by two slots of an alert, selected by index. Index 0 draws a
 * feed header whose inner content is a second instance of this class with index 1 over the same
 * AlertModel. Index 1 draws the dismiss and confirm buttons. Both branches check the composer's
 * change flags first and skip the group when P reports no work is needed.
 */
package unnamed;

public final class ColumnContentLambda implements BinaryInvoker {
    public final int index;
    public final AlertModel slots;

    public ColumnContentLambda(AlertModel alertModel2, int i) {
        this.index = i;
        this.slots = alertModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean changed;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.index) {
            case 0: {
                // The low two bits of the composer's flag argument equal 2 only when nothing
                // changed. For example, flags 2 give changed false, while flags 3 give true.
                changed = (num.intValue() & 3) != 2;
                ComposerImpl composable = (ComposerImpl) composer;
                if (composable.P(num.intValue() & 1, changed)) {
                    // The header content is remembered under a fixed key and builds the index-1
                    // branch of this same class, so both levels read the same slots.
                    HomeFeedComposablesKt.FeedHeader(
                            HomeScreenComposables.rememberUpdatedEffect(1318787731, new ColumnContentLambda(this.slots, 1), composable),
                            composable,
                            438);
                } else {
                    composable.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                changed = (num.intValue() & 3) != 2;
                ComposerImpl composable = (ComposerImpl) composer;
                if (composable.P(num.intValue() & 1, changed)) {
                    DialogButton dismissButton =
                            slots.dismissButton;
                    // A null button draws nothing, but the call to Y still happens with a key that
                    // differs from the drawn branch. end(false) follows either branch, so both
                    // paths stay balanced.
                    if (dismissButton == null) {
                        composable.Y(1939484365);
                    } else {
                        composable.Y(1939484366);
                        HomeFeedComposablesKt.FeedThumbnail(
                                dismissButton, null, composable, 0);
                    }
                    composable.end(false);
                    // The confirm button is handled like the dismiss button: its own pair of keys,
                    // and it is drawn after the dismiss button.
                    DialogButton subtitleButton =
                            slots.confirmButton;
                    if (subtitleButton == null) {
                        composable.Y(1939561741);
                    } else {
                        composable.Y(1939561742);
                        HomeFeedComposablesKt.FeedThumbnail(
                                subtitleButton, null, composable, 0);
                    }
                    composable.end(false);
                } else {
                    composable.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
