/*
 * Contract returning the DeliveryStatus for an item given its uri.
 */
package unnamed;

public interface ItemLookup {
    DeliveryStatus findItem(String uri);
}
