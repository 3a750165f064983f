/*
 * Horizontal scroll view that also receives adapter item-selection events; its constructor passes
 * a null Context.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ScrollableSelectorView extends HorizontalScrollView
        implements AdapterView.OnItemSelectedListener {

    protected ScrollableSelectorView() {
        super(null);
    }
}
