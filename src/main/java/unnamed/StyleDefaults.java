/*
 * Builds defaultStyle once, at class load, from JsonCodec.DEFAULT and FixedPlacement.DEFAULT.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final BaseAdapterHolder defaultStyle;

    static {
        FixedPlacement fixedPlacement = FixedPlacement.DEFAULT;
        defaultStyle = StyleFactory.create(JsonCodec.DEFAULT, fixedPlacement);
    }
}
