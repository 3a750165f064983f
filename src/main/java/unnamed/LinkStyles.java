/*
 * Holds one shared composable lambda wrapper around ComposableLambdas.linkStyleContent with a
 * fixed key.
 */
package unnamed;

public abstract class LinkStyles {
    public static final o64 linkStyle = new o64(
            641200809,
            ComposableLambdas.linkStyleContent,
            false
    );
}
