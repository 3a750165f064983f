/*
 * Hosts a walkthrough pager above a contents area and keeps the screen locked to portrait while
 * the walkthrough's window is visible. setViewPagerAdapter has to run first, because it looks up
 * the pager that onAttachedToWindow and setOnSwipeOutEnd then use. Each page selection swaps the
 * adapter's content view for that page into the contents layout. The screen-lock setting read at
 * attach is written back when the window is hidden, and the lock controller is handed back to the
 * activity on detach.
 */
package net.daum.android.daum.walkthrough;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.daum.android.daum.R;
import net.daum.android.daum.home.orientation.OrientationManager;
import net.daum.android.daum.home.orientation.OrientationManager.ScreenLockControllerInterface;

public class WalkthroughView extends RelativeLayout implements View.OnClickListener {
    private ParallaxBackgroundViewPager viewPager;
    private LinearLayout walkthroughContents;
    /**
     * Screen-lock setting read from OrientationManager at attach, restored when the window stops
     * being visible so the forced portrait lock does not outlive the walkthrough.
     */
    private boolean orientationLockState;

    public WalkthroughView(Context context) {
        super(context);
        initView();
    }

    public WalkthroughView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WalkthroughView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Makes the layout clickable with a no-op listener, so touches that reach this layout are
     * consumed here.
     */
    private void initView() {
        setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up after inflation, since XML children exist only once onFinishInflate runs;
        // onSelected relies on it being non-null.
        walkthroughContents = (LinearLayout) findViewById(R.id.walkthrough_contents);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Captured during attach, before the visibility callback locks the screen to portrait, so
        // the value saved is the setting in force beforehand.
        orientationLockState = OrientationManager.getInstance().isScreenLockEnabled();
        // Fills the contents area for the first page, since no onPageSelected arrives for the
        // initial page; the adapter must already be set.
        onSelected(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Gives the orientation-lock controller back to the hosting activity, undoing the clear
        // done when the window became visible; nothing happens if the context is not a
        // ScreenLockControllerInterface.
        if (getContext() instanceof ScreenLockControllerInterface) {
            OrientationManager.getInstance().showOrientationLockController((ScreenLockControllerInterface) getContext());
        }
    }

    /**
     * Clears the contents area, then adds the view the adapter gives for position; for a
     * non-WalkthroughAdapter or a null content view, the area stays empty.
     */
    private void onSelected(int position) {
        walkthroughContents.removeAllViews();
        View view = null;
        
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof WalkthroughAdapter) {
            view = ((WalkthroughAdapter) adapter).getContentView(position);
        }
        if (view != null) {
            walkthroughContents.addView(view);
        }
    }

    public void setViewPagerAdapter(PagerAdapter adapter) {
        // The pager is found here, not in onFinishInflate, so this must run after inflation and
        // before attach or setOnSwipeOutEnd.
        viewPager = (ParallaxBackgroundViewPager) findViewById(R.id.walkthrough_pager);
        viewPager.setAdapter(adapter);
        // A page listener is installed only for WalkthroughAdapter, the one adapter type
        // onSelected can get content from.
        if (adapter instanceof WalkthroughAdapter) {
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    WalkthroughView.this.onSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Only a swipe past the last page runs the callback; a swipe before the first is ignored, and
     * a null runnable leaves a listener that does nothing.
     */
    public void setOnSwipeOutEnd(final Runnable onSwipeOutEnd) {
        viewPager.setOnSwipeOutListener(new ParallaxBackgroundViewPager.OnSwipeOutListener() {
            @Override
            public void onSwipeOutAtStart() {
            }

            @Override
            public void onSwipeOutAtEnd() {
                if (onSwipeOutEnd != null) {
                    onSwipeOutEnd.run();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visible: take the lock controller from the activity, stop the sensor and lock to
        // portrait. Hidden: restore the saved lock state and restart the sensor.
        if (visibility == View.VISIBLE) {
            if (getContext() instanceof ScreenLockControllerInterface) {
                OrientationManager.getInstance().clearOrientationLockController((ScreenLockControllerInterface) getContext());
            }
            OrientationManager.getInstance().disableOrientationSensor();
            OrientationManager.getInstance().setScreenLockEnabled(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, true);
        } else {
            OrientationManager.getInstance().setScreenLockEnabled(orientationLockState);
            OrientationManager.getInstance().enableOrientationSensor();
        }
    }
}
