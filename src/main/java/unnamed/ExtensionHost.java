/*
 * A ReflectiveCallable2 that also exposes its configuration as a CombinedContract.
 */
package unnamed;

public interface ExtensionHost extends ReflectiveCallable2 {
   CombinedContract getConfig();
}
