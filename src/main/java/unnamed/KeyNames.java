/*
 * Declares a shared JsonKeys set built from the names nm, hd and it.
 */
package unnamed;

public abstract class KeyNames {
   public static final JsonKeys KEYS = JsonKeys.of("nm", "hd", "it");
}
