/*
 * Stateless SheetItemBase subclass exposed through a shared INSTANCE.
 */
package unnamed;

public final class EmptyPlaceholder extends SheetItemBase {

   public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

}
