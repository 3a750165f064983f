/*
 * Holds one shared PlayerLinkList, which is ItemList3.wrap applied to a DefaultPlayerLinkSource.
 */
package unnamed;

public interface ProviderHolder {
    PlayerLinkList lazyInstance = ItemList3.wrap(new DefaultPlayerLinkSource());
}
