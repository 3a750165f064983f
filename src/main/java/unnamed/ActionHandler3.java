/*
 * Adapts one weather region row to a two-argument callback, so that each call re-renders that row
 * with the composer it is given.
 */
package unnamed;

public final class ActionHandler3 implements BinaryInvoker {
    public final Modifier2 owner;
    public final LocalizedText regionModel;
    public final boolean isExpanded;
    public final int onChangeModel;
    public final int updateFlags;

    public ActionHandler3(Modifier2 modifier, LocalizedText localizedText, boolean isExpanded, int onChangeModel, int changed) {
        this.owner = modifier;
        this.regionModel = localizedText;
        this.isExpanded = isExpanded;
        this.onChangeModel = onChangeModel;
        this.updateFlags = changed;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        ((Integer) num).getClass();
        // Bit 0 is set on the stored change flags before ChangedFlagsUtil.updateChangedFlags. For
        // example, onChangeModel 6 becomes 7. updateFlags is forwarded unchanged.
        WeatherRegionUi.renderRegionRow(this.owner, this.regionModel, this.isExpanded, (j84) composer, ChangedFlagsUtil.updateChangedFlags(this.onChangeModel | 1), this.updateFlags);
        return KotlinUnit.INSTANCE;
    }
}
