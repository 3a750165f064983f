/*
 * Combines ContentMetadata and HomeFeedSlotModel and adds a getter for a NavRoute.
 */
package unnamed;

public interface RouteProvider extends ContentMetadata, HomeFeedSlotModel {

    NavRoute getRoute();
}
