/*
 * Holds one shared AdComponent, built once from four short string keys.
 */
package unnamed;

public abstract class ColumnKeys {

    public static final AdComponent KEYS = AdComponent.of("nm", "ind", "ks", "hd");
}
