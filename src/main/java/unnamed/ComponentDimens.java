/*
 * Shared size values: an 8-unit absolute corner and a 408 by 176 card.
 */
package unnamed;

public abstract class ComponentDimens {
   public static final ComposeColor defaultSpacing = CornerSpecs.absoluteCorner(8.0F);
   public static final float cardHeight = 176.0F;
   public static final float cardWidth = 408.0F;
}
