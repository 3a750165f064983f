/*
 * Declares transform, which takes an ej5 and a value and returns an object.
 */
package unnamed;

public interface Transformer extends ListenerHost
{
    Object transform(final ej5 p0, final Object p1);
}
