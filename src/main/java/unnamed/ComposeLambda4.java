/*
 * Captured arguments for one of two composable calls, replayed when invoked with a `j84` and an
 * `Integer`. `$r8$classId`, fixed by whichever constructor ran, picks the call: 0 runs
 * `BitmapUtils.ChipContent` and 1 runs `ListItemComponents.ListItemWithStyle`. Both variants share
 * the same fields but store different things in them, so a field's name may not describe its
 * content.
 */
package unnamed;

public final class ComposeLambda4 implements da7 {
    /**
     * Set to 1 by the first constructor and to 0 by the second. `invoke` switches on it.
     */
    public final int $r8$classId;
    public final Object val$title;
    /**
     * Holds a `ListItemStyle` in variant 1 and a `PostType` in variant 0. The casts in `invoke`
     * depend on this pairing, so any new variant must keep its constructor and its case in step.
     */
    public final Enum val$activityInfo;
    public final Object val$onClick;
    public final g2c val$activity;
    public final float val$selected;
    public final boolean val$enabled;
    public final Object val$onLongClick;
    public final ea7 val$thumbUrl;
    public final int val$$changed;
    public final int val$$changed1;

    /**
     * Variant 1 constructor. The `Topic3` goes into `val$title` and the `da7` into `val$thumbUrl`,
     * which `invoke` casts back for `ListItemWithStyle`.
     */
    public ComposeLambda4(Topic3 topic3, g2c modifier, ListItemStyle listItemStyle, boolean z, p97 function0, qs5 qs5Var, float f, da7 binaryInvoker, int i, int i2) {
        this.$r8$classId = 1;
        this.val$title = topic3;
        this.val$activity = modifier;
        this.val$activityInfo = listItemStyle;
        this.val$enabled = z;
        this.val$onClick = function0;
        this.val$onLongClick = qs5Var;
        this.val$selected = f;
        this.val$thumbUrl = binaryInvoker;
        this.val$$changed = i;
        this.val$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).getClass();
                // `obj2` is only null-checked and then ignored. `obj` is passed through as the
                // `j84` argument. `val$$changed` is always passed with bit 0 set through `i2n.j`,
                // and `val$$changed1` is passed unchanged.
                BitmapUtils.ChipContent((String) this.val$title, (PostType) this.val$activityInfo, (BuildInfo) this.val$onClick, this.val$activity, this.val$selected, this.val$enabled, (s97) this.val$onLongClick, (s97) this.val$thumbUrl, (j84) obj, i2n.j(this.val$$changed | 1), this.val$$changed1);
                return aih.a;
            // Any id other than 0 lands here, and in practice that is only 1.
            default:
                ((Integer) obj2).getClass();
                ListItemComponents.ListItemWithStyle((Topic3) this.val$title, this.val$activity, (ListItemStyle) this.val$activityInfo, this.val$enabled, (p97) this.val$onClick, (qs5) this.val$onLongClick, this.val$selected, (da7) this.val$thumbUrl, (j84) obj, i2n.j(this.val$$changed | 1), this.val$$changed1);
                return aih.a;
        }
    }

    /**
     * Variant 0 constructor. `val$onClick` holds a `BuildInfo` here, not a callback, and both
     * `s97` arguments go into `val$onLongClick` and `val$thumbUrl`.
     */
    public ComposeLambda4(String str, PostType postType, BuildInfo buildInfo, g2c modifier, float f, boolean z, s97 function1, s97 function12, int i, int i2) {
        this.$r8$classId = 0;
        this.val$title = str;
        this.val$activityInfo = postType;
        this.val$onClick = buildInfo;
        this.val$activity = modifier;
        this.val$selected = f;
        this.val$enabled = z;
        this.val$onLongClick = function1;
        this.val$thumbUrl = function12;
        this.val$$changed = i;
        this.val$$changed1 = i2;
    }
}
