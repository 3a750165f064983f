/*
 * Click listener that passes the holder's current ZzimItem to the callback and does nothing when
 * the holder has no item. The item is read at click time rather than at construction, so a rebound
 * holder delivers its latest item.
 */
package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final int type;
    public final ZzimListViewHolder state;
    public final Function1 callback;

    public ClickHandler3(ZzimListViewHolder state, Function1 callback, int type) {
        this.type = type;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Function1 function1 = this.callback;
        ZzimListViewHolder zzimListViewHolder = this.state;
        // Every type value, 0 or any other, goes through the same null check and callback call.
        switch (i) {
            case 0:
                ZzimItem item = zzimListViewHolder.item;
                if (item != null) {
                    function1.invoke(item);
                    return;
                }
                return;
            default:
                ZzimItem otherItem = zzimListViewHolder.item;
                if (otherItem != null) {
                    function1.invoke(otherItem);
                    return;
                }
                return;
        }
    }
}
