/*
 * Loader contract with separate calls for the first page and the next page of a feed slot. Each
 * call takes an access token and a UI call.
 */
package unnamed;

public interface SuspendLoader extends BaseLoader {
    Object fetchFirst(AccessToken accessToken, UiCall uiCall, MediaItem2 feedSlot);

    Object fetchNext(AccessToken accessToken, UiCall uiCall, MediaItem2 feedSlot);
}
