/*
 * Final subclass of ItemBase that declares no members of its own.
 */
package unnamed;

public final class ItemBaseImpl extends ItemBase {
}
