/*
 * Contract for types that can expose their root View.
 */
package unnamed;

import android.view.View;

public interface HasRootView {
    public abstract View getRoot();
}
