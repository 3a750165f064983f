/*
 * Builds a MutableIndexStateImpl whose snapshot int state starts at 0, passing the given value as
 * the second argument.
 */
package net.daum.android.daum.core.ui.compose;

import androidx.compose.runtime.SnapshotIntStateKt;

import unnamed.MutableIndexState;

public abstract class IndexStateFactory {
    public static final MutableIndexState create(int initial) {
        return new MutableIndexStateImpl(SnapshotIntStateKt.mutableIntStateOf(0), initial);
    }
}
