/*
 * Mutable holder for two boolean flags, both false until a caller sets them.
 */
package unnamed;

public final class FlagPair
{
    public boolean flagA;
    public boolean flagB;
}
