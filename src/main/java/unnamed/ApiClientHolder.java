/*
 * Exposes a single static LocalProvider, built once from a DefaultValueLambda.
 */
package unnamed;

public abstract class ApiClientHolder {
    public static final LocalProvider LOCAL = new LocalProvider(new DefaultValueLambda(27));
}
