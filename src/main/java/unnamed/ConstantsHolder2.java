/*
 * Holds one shared DefaultValue built with 0.
 */
package unnamed;

public abstract class ConstantsHolder2 {
   public static final DefaultValue INSTANCE = new DefaultValue(0);
}
