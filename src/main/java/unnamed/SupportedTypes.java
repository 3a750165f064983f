/*
 * Collects every key reported by WebViewProviderHolder.factory into a set once, at class
 * initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedTypes {
   public static final HashSet supportedKeys = new HashSet(Arrays.asList(WebViewProviderHolder.factory.keys()));
}
