/*
 * BaseKey whose only addition is a public constructor taking the name.
 */
package unnamed;

public final class NamedKey extends BaseKey {
    public NamedKey(String name) {
        super(name);
    }
}
