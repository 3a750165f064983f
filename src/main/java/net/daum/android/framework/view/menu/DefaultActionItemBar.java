/*
 * Lays out menu action items in one row, each with equal weight, and puts a thin vertical divider
 * between neighbouring items.
 */
package net.daum.android.framework.view.menu;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import net.daum.android.daum.R;

public class DefaultActionItemBar extends LinearLayout implements GeckoMenu.ActionItemBarPresenter {

    public DefaultActionItemBar(Context context) {
        super(context);
    }

    public DefaultActionItemBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public DefaultActionItemBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void addActionItem(View action) {
        // A divider goes before every item but the first, so n items get n−1 dividers; adding a
        // third item to item, divider, item appends a divider and then the item.
        if (getChildCount() > 0) {
            View divider = new View(getContext());
            divider.setBackgroundResource(R.drawable.divider_vertical);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(2, LayoutParams.MATCH_PARENT);
            divider.setLayoutParams(params);
            addView(divider);
        }        
        
        // Copies the item's current params, so the item must already have layout params; weight 1
        // splits spare row width equally among items.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(action.getLayoutParams());
        params.weight = 1;
        action.setLayoutParams(params);
        addView(action);
    }

    @Override
    public void removeActionItem(View action) {
        // Only the item is removed; the divider next to it stays in the bar.
        removeView(action);
    }

}
