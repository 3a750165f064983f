/*
 * Replays a captured CustomTabsHelper.RenderTextContent call with a composer and change mask
 * supplied at invoke time. classId is taken from the constructor's last argument, but every switch
 * branch makes the identical call, so its value does not change what is rendered.
 */
package unnamed;

public final class SuspendWrapperB implements BinaryInvoker {
    public final int classId;
    public final GifImage image;
    public final Function0 primaryAction;
    public final Modifier2 modifier;
    public final PositionMapper positionMapper;
    public final TextStyle textStyle;
    public final Function0 secondaryAction;
    public final int changed;

    /**
     * The last argument becomes classId and the one before it is the change mask; swapping them
     * changes both.
     */
    public SuspendWrapperB(GifImage gifImage, Function0 function0, Modifier2 modifier2, PositionMapper positionMapper, TextStyle textStyle, Function0 function02, int i, int i2) {
        this.classId = i2;
        this.image = gifImage;
        this.primaryAction = function0;
        this.modifier = modifier2;
        this.positionMapper = positionMapper;
        this.textStyle = textStyle;
        this.secondaryAction = function02;
        this.changed = i;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        int i2 = this.changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed | 1 sets bit 0 before updateChangedFlags. Example: 4 becomes 5.
                int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(i2 | 1);
                CustomTabsHelper.RenderTextContent(this.image, this.primaryAction, this.modifier, this.positionMapper, this.textStyle, this.secondaryAction, composer, updateChangedFlags);
                return kotlinUnit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ChangedFlagsUtil.updateChangedFlags(i2 | 1);
                CustomTabsHelper.RenderTextContent(this.image, this.primaryAction, this.modifier, this.positionMapper, this.textStyle, this.secondaryAction, composer2, updateChangedFlags2);
                return kotlinUnit;
            // Any classId other than 0 or 1 lands here and makes the same call.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ChangedFlagsUtil.updateChangedFlags(i2 | 1);
                CustomTabsHelper.RenderTextContent(this.image, this.primaryAction, this.modifier, this.positionMapper, this.textStyle, this.secondaryAction, composer3, updateChangedFlags3);
                return kotlinUnit;
        }
    }
}
