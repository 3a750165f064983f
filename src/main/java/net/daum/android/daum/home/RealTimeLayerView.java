/*
 * A home layer that hosts a pager of real-time issue pages plus an optional text decoration
 * banner. After inflation it binds its views and watches the pager so that user swipes are
 * reported to an ActionListener. It sizes its content area from a base dimension plus the banner
 * height, capped at its own height. The size is recomputed on open and after size changes, and
 * each recomputation shows, binds or hides the banner from HomeDataManager's current TextDeco.
 */
package net.daum.android.daum.home;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.AppViewPager;

import net.daum.android.daum.R;
import net.daum.android.daum.home.model.SpecialDayDecoResult;
import net.daum.android.daum.home.realtimeissue.RealTimeIssuePageAdapter;

public class RealTimeLayerView extends HomeLayerView {
    private HomeViewPager realTimePager;

    private TextView textDecoBadgeView;
    private TextView textDecoTitleView;
    private View textDecoView;

    public interface ActionListener {
        void onSwipeRealTimeLayerNextTab();

        void onSwipeRealTimeLayerPrevTab();

        void onClickRealTimeLayerTextDeco(final SpecialDayDecoResult.TextDeco textDeco);

        void onClickRealTimeLayerIssueItem(final String urlString);
    }

    /**
     * Read at event time rather than captured, so a listener set or cleared later still takes
     * effect; while it is null, events are dropped.
     */
    private ActionListener actionListener;

    public RealTimeLayerView(Context context) {
        super(context);
    }

    public RealTimeLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RealTimeLayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentHeight() {
        // Mirrors the arithmetic in updateViewHeight and must stay in step with it. Example: a
        // 400px base plus a 48px deco gives 448; a view already laid out at 420px caps it to 420,
        // while an unmeasured view (height 0) keeps 448.
        Resources resources = getResources();
        int height = resources.getDimensionPixelSize(R.dimen.real_time_issue_dialog_height);

        SpecialDayDecoResult.TextDeco deco = HomeDataManager.getInstance().getTextDeco();
        if (deco != null && !deco.isExpired() && deco.getBottomTitle() != null) {
            height += resources.getDimensionPixelSize(R.dimen.real_time_issue_text_deco_height);

        }

        if (getHeight() > 0 && height > getHeight()) {
            height = getHeight();
        }
        return height;
    }

    @Override
    protected String getViewTag() {
        return "REAL_TIME";
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        realTimePager = (HomeViewPager) findViewById(R.id.pager_real_time);
        textDecoView = findViewById(R.id.specialday_textdeco);
        textDecoBadgeView = (TextView) findViewById(R.id.specialday_bottom_badge);
        textDecoTitleView = (TextView) findViewById(R.id.specialday_bottom_title);

        // Reports a direction only when a page change follows a user drag, so programmatic
        // setCurrentItem calls such as the one in onPreOpen are not reported.
        realTimePager.addOnPageChangeListener(new AppViewPager.SimpleOnPageChangeListener() {
            boolean dragged;
            int prevState = AppViewPager.SCROLL_STATE_IDLE;
            int prevPosition;

            @Override
            public void onPageSelected(int position) {
                if (dragged) {
                    if (actionListener != null) {
                        // A lower new position means a swipe back: going from 2 to 1 gives
                        // prevPosition - position = 1 and a previous-tab event.
                        if (prevPosition - position > 0) {
                            actionListener.onSwipeRealTimeLayerPrevTab();
                        } else if (prevPosition - position < 0) {
                            actionListener.onSwipeRealTimeLayerNextTab();
                        }
                    }
                    dragged = false;
                }
                // Updated on every selection, dragged or not, so the next comparison starts from
                // the page actually shown.
                prevPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the idle-to-dragging transition marks a drag; settling after a fling does
                // not.
                if (prevState == AppViewPager.SCROLL_STATE_IDLE && state == AppViewPager.SCROLL_STATE_DRAGGING) {   //drag
                    dragged = true;
                }
                prevState = state;
            }
        });

        updateViewHeight();
    }

    public HomeViewPager getRealTimePager() {
        return realTimePager;
    }

    public void setFragmentManager(FragmentManager fm) {
        // Inflation must have finished first, since realTimePager is assigned in onFinishInflate.
        realTimePager.setAdapter(new RealTimeIssuePageAdapter(fm));
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected boolean onLayoutAfterSizeChanged() {
        return updateViewHeight();
    }

    /**
     * Returns true only when the content height actually changed, and onLayoutAfterSizeChanged
     * passes that result back to the superclass.
     */
    boolean updateViewHeight() {
        Resources resources = getResources();
        int height = resources.getDimensionPixelSize(R.dimen.real_time_issue_dialog_height);

        SpecialDayDecoResult.TextDeco deco = HomeDataManager.getInstance().getTextDeco();
        if (deco != null && !deco.isExpired() && deco.getBottomTitle() != null) {
            height += resources.getDimensionPixelSize(R.dimen.real_time_issue_text_deco_height);

            textDecoView.setVisibility(View.VISIBLE);
            updateTextBanner(deco);
        } else {
            textDecoView.setVisibility(View.GONE);
            // Clears the old click listener so a hidden banner keeps no reference to a previous
            // deco.
            textDecoView.setOnClickListener(null);
        }

        if (getHeight() > 0 && height > getHeight()) {
            height = getHeight();
        }

        ViewGroup.LayoutParams contentLp = content.getLayoutParams();
        // Skips setLayoutParams when the height is unchanged, avoiding a needless layout request.
        if (contentLp.height != height) {
            contentLp.height = height;
            content.setLayoutParams(contentLp);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // On versions before KitKat, an extra layout pass is posted after the params
                // change.
                post(() -> content.requestLayout());
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onPreOpen() {
        super.onPreOpen();
        int index = realTimePager.getCurrentItem() - realTimePager.getCurrentAdapterPosition();
        // Jumps without animation, so the page listener sees no drag; the height is then
        // recomputed because the deco may have appeared or expired since the last open.
        realTimePager.setCurrentItem(index, false);
        updateViewHeight();
    }

    /**
     * The badge is optional and hidden when absent; the title is set unconditionally because the
     * only caller passes a deco that has a bottom title.
     */
    private void updateTextBanner(final SpecialDayDecoResult.TextDeco deco) {
        if (deco.getBottomBadge() != null) {
            textDecoBadgeView.setText(deco.getBottomBadge());
            textDecoBadgeView.setVisibility(View.VISIBLE);
        } else {
            textDecoBadgeView.setVisibility(View.GONE);
        }
        textDecoTitleView.setText(deco.getBottomTitle());
        textDecoView.setOnClickListener(view -> {
            ActionListener listener = actionListener;
            if (listener != null) {
                listener.onClickRealTimeLayerTextDeco(deco);
            }
        });
    }

    @Override
    protected Animator getOpenContentAnimator() {
        return null;
    }

    @Override
    protected Animator getCloseContentAnimator() {
        return null;
    }
}
