/*
 * Joins FeedCallbackBase and CallbackFunction into one type without adding members.
 */
package unnamed;

public interface FeedCallbacks extends FeedCallbackBase, CallbackFunction {

}
