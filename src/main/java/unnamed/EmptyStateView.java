/*
 * A ServiceHub2 that passes its view and three collaborators unchanged to the superclass. Whatever
 * set wrapSet is given, it returns a SetBackedViewModel over an empty set.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyStateView extends ServiceHub2 {
    @Override
    public final SetBackedViewModel wrapSet(Set set) {
        return new SetBackedViewModel(Collections.EMPTY_SET);
    }

    public EmptyStateView(
            View view,
            AdWebView2 logicHolder,
            ResponseSource adLoadParam,
            HubComponent wrapper) {
        super(view, logicHolder, adLoadParam, wrapper);
    }
}
