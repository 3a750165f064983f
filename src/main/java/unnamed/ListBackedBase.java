/*
 * Abstract KeyframeAnimation subclass whose constructor hands the list straight to its parent.
 */
package unnamed;

import java.util.List;

public abstract class ListBackedBase extends KeyframeAnimation {
    public ListBackedBase(List list) {
        super(list);
    }
}
