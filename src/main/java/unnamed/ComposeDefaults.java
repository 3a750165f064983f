/*
 * Holds one shared ComposableLambda2 built with a fixed key and ComposeCache.EMPTY.
 */
package unnamed;

public abstract class ComposeDefaults {
  public static final ComposableLambda2 defaultOptions = new ComposableLambda2(127448943, ComposeCache.EMPTY, false);
}
