/*
 * Field-less Tag implementation exposed through one shared INSTANCE.
 */
package unnamed;

public final class EmptyTag implements Tag {
	public static final EmptyTag INSTANCE = new EmptyTag();
}
