/*
 * Carries a sub tab key as a follower action, with equality, hashing and text all delegated to
 * that key.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;

/**
 * Action that refreshes the sub tab identified by the given key.
 */
public final class RefreshSubTab implements FollowerAction {
    public final SubTabKeyUiModel key;

    public RefreshSubTab(final SubTabKeyUiModel key) {
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof RefreshSubTab) {
                // Calls equals on this key directly, so a RefreshSubTab built with a null key
                // throws here and in hashCode.
                if (this.key.equals(((RefreshSubTab)o).key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshSubTab(key=" + this.key + ")";
    }
}
