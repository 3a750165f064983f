/*
 * Base class for preference-screen activities. It runs the same ActivityUtils lifecycle hooks as
 * the action-bar base, but with the orientation-sensor flag fixed to false, so every observer
 * update is forwarded. On each onStart it strips the padding, margins and scroll-bar inset from
 * the framework's preference list and from its parent, and gives the list a white background.
 * onStop also removes this activity as OrientationManager's lock controller. The lock button uses
 * an OrientationButtonHandler built with the extra arguments 3 and false.
 */
package net.daum.android.daum.app.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.Observable;
import java.util.Observer;

import net.daum.android.daum.R;
import net.daum.android.daum.home.orientation.OrientationButtonHandler;
import net.daum.android.daum.home.orientation.OrientationManager;
import net.daum.android.daum.search.SearchActivity;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.mf.tiara.TiaraPreferenceBaseActivity;

/**
 * for PreferenceActivity
 *
 */
public abstract class DaumAppPreferenceBaseActivity extends TiaraPreferenceBaseActivity implements Observer, OrientationManager.ScreenLockControllerInterface {

    /**
     * Created by showLockButton and set back to null by clearLockButton.
     */
    private OrientationButtonHandler buttonHandler;

    /**
     * True between onResume and onPause; passed on with every observer update.
     */
    private boolean isOnTop;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false means orientation sensing is never switched off for preference screens.
        ActivityUtils.createBaseActivity(this, false);
    }

    protected abstract String getActivityName();

    @Override
    protected void onStart() {
        super.onStart();
        // Called after super.onStart, when the content view that holds android.R.id.list already
        // exists.
        removeListViewPadding();
    }

    @Override
    protected void onResume() {
        isOnTop=true;
        super.onResume();
        ActivityUtils.resumeBaseActivity(this, false, getActivityName(), pageUniqueId);
    }

    /**
     * 검색 요청 시 SearchActivity를 띄운다.
     */
    @Override
    public boolean onSearchRequested() {
        // Passes this activity's own intent to SearchActivity; like the action-bar base, it
        // returns false after starting the search.
        SearchActivity.startActivity(this, getIntent(), null, null, null, -1);
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
        isOnTop=false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityUtils.stopBaseActivity(getApplicationContext(), this, false);
        // Stops this activity from acting as OrientationManager's lock controller once it is no
        // longer visible.
        OrientationManager.getInstance().clearOrientationLockController(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObserverManager.getInstance().deleteObserver(this);
        DaumAppTaskStateManager.getInstance().onDaumAppTaskDestroy(this, isMainActivity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ActivityUtils.onConfigurationBaseActivity(getApplicationContext(), newConfig, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(Observable observable, Object data) {
        // With no sensor flag to check, every notification reaches ActivityUtils along with the
        // current isOnTop.
        ActivityUtils.onUpdateBaseActivity(this, data, this, isOnTop);
    }

    @Override
    public void showLockButton() {
        buttonHandler=new OrientationButtonHandler(this, 3, false);
        buttonHandler.showLockButton();
    }

    @Override
    public void clearLockButton() {
        if (buttonHandler!=null) {
            buttonHandler.clearLockButton();
        }
        buttonHandler=null;
    }

    private void removeListViewPadding() {
        // Looks up the list by the framework id android.R.id.list. The casts below assume a
        // ListView whose parent's layout params are MarginLayoutParams.
        final ListView l=(ListView) findViewById(android.R.id.list);
        // SCROLLBARS_INSIDE_OVERLAY draws the scroll bar over the content, so removing the padding
        // leaves no gap reserved for it.
        l.setScrollBarStyle(ListView.SCROLLBARS_INSIDE_OVERLAY);
        l.setPadding(0, 0, 0, 0);
        l.setBackgroundResource(R.color.white);
        final ViewGroup parentView=(ViewGroup) l.getParent();
        final ViewGroup.MarginLayoutParams lp=(ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        // The start and end margin setters exist only from API 17, so older releases rely on
        // setMargins alone.
        if (Build.VERSION.SDK_INT>=17) {
            lp.setMarginStart(0);
            lp.setMarginEnd(0);
        }
        parentView.setPadding(0, 0, 0, 0);
    }

}
