/*
 * UI state holding the list of favourite items, compared, hashed and printed by that list alone.
 */
package unnamed;

import java.util.List;

public final class FavoriteListUiState {

    public final List favoriteItems;

    public FavoriteListUiState(List favoriteItems) {
        this.favoriteItems = favoriteItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two states are equal when their lists are equal element by element, so a new state with
        // the same items counts as unchanged.
        return (obj instanceof FavoriteListUiState) && ObjectChecks.areEqual(this.favoriteItems, ((FavoriteListUiState) obj).favoriteItems);
    }

    @Override
    public final int hashCode() {
        // Hashes the list's contents, so favoriteItems must not be null.
        return this.favoriteItems.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concatWithList("FavoriteListUiState(favoriteItems=", ")", this.favoriteItems);
    }
}
