/*
 * Keeps two tab buttons mutually exclusive: one is selected and the other is not. It records which
 * is active in mSelection and reports a change to the listener only when the selection actually
 * moves. setSelection goes through performClick, so selecting a tab in code and tapping it follow
 * the same path.
 */
package net.daum.android.daum.player.view;

import android.content.res.Resources;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ViewPlayerTabBinding;

/*
 * Controls a tab made of two buttons, left and right.
 * */
public class PlayerTabController {
    public static final int UNKNOWN = -1;
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    public interface  OnTabClickListener{
        void onLeftClick();
        void onRightClick();
    }

    private ViewPlayerTabBinding mTabBinding;
    private OnTabClickListener mOnTabClickListener;
    /**
     * Holds LEFT, RIGHT or UNKNOWN; UNKNOWN remains until a valid default or the first click sets
     * it.
     */
    private int mSelection;

    /**
     * Applies the default before attaching click handlers, so the initial selection never triggers
     * the listener. A defaultMode other than LEFT or RIGHT leaves both buttons unselected and the
     * selection UNKNOWN.
     */
    public PlayerTabController(ViewPlayerTabBinding binding, int defaultMode, OnTabClickListener onTabClickListener) {
        mSelection = UNKNOWN;
        mTabBinding = binding;
        mOnTabClickListener = onTabClickListener;

        setDefaultTab(defaultMode);

        mTabBinding.playerTabLeft.setOnClickListener(v -> {
            // Ignores a click on the tab that is already active, so repeated taps do not re-notify
            // the listener.
            if (mSelection == LEFT) return;

            mTabBinding.playerTabLeft.setSelected(true);
            mTabBinding.playerTabRight.setSelected(false);
            mSelection = LEFT;
            if (mOnTabClickListener != null) {
                mOnTabClickListener.onLeftClick();
            }
        });

        mTabBinding.playerTabRight.setOnClickListener(v -> {
            if (mSelection == RIGHT) return;

            mTabBinding.playerTabLeft.setSelected(false);
            mTabBinding.playerTabRight.setSelected(true);
            mSelection = RIGHT;
            if (mOnTabClickListener != null) {
                mOnTabClickListener.onRightClick();
            }
        });


    }

    public int getSelection() {
        return mSelection;
    }

    /**
     * Simulates a click, so the listener fires only if the target differs from the current
     * selection; values other than LEFT and RIGHT do nothing.
     */
    public void setSelection(int selection) {
        switch (selection) {
            case LEFT:
                mTabBinding.playerTabLeft.performClick();
                break;
            case RIGHT:
                mTabBinding.playerTabRight.performClick();
                break;
        }
    }

    public void setVisibility(int visibility) {
        mTabBinding.playerTab.setVisibility(visibility);
    }

    /**
     * Also sets each button's accessibility description by inserting its label into the shared
     * accessibility_player_tab format string.
     */
    public void setText(String leftText, String rightText) {
        mTabBinding.playerTabLeft.setText(leftText);
        mTabBinding.playerTabRight.setText(rightText);

        Resources resources = mTabBinding.playerTabRight.getResources();
        mTabBinding.playerTabLeft.setContentDescription(resources.getString(R.string.accessibility_player_tab, leftText));
        mTabBinding.playerTabRight.setContentDescription(resources.getString(R.string.accessibility_player_tab, rightText));
    }

    /**
     * Updates the selected state and mSelection directly, without the listener; unknown values are
     * ignored.
     */
    private void setDefaultTab(int leftRight) {
        switch (leftRight) {
            case LEFT:
                mTabBinding.playerTabLeft.setSelected(true);
                mTabBinding.playerTabRight.setSelected(false);
                mSelection = LEFT;
                break;
            case RIGHT:
                mTabBinding.playerTabLeft.setSelected(false);
                mTabBinding.playerTabRight.setSelected(true);
                mSelection = RIGHT;
                break;
        }
    }
}
