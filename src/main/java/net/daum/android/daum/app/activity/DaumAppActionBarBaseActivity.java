/*
 * Base class for app activities that use a support action bar. Each lifecycle callback runs the
 * superclass step first and then delegates to ActivityUtils, passing orientationSensorDisabled so
 * a subclass can opt out of sensor-driven orientation handling. isOnTop is true between onResume
 * and onPause, and it is handed to ActivityUtils whenever an Observable update arrives. The
 * lock-button methods create and discard an OrientationButtonHandler on request. onDestroy
 * detaches from ObserverManager and reports the destruction to DaumAppTaskStateManager.
 */
package net.daum.android.daum.app.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import androidx.appcompat.view.ActionMode;
import android.view.MotionEvent;

import java.util.Observable;
import java.util.Observer;

import net.daum.android.daum.home.orientation.OrientationButtonHandler;
import net.daum.android.daum.home.orientation.OrientationManager;
import net.daum.android.daum.ui.search.SearchActivity;
import net.daum.android.daum.ui.search.SearchIntentExtras;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

/**
 * Actionbar를 사용하는 Activity
 */
public abstract class DaumAppActionBarBaseActivity extends TiaraActionBarBaseActivity implements Observer, OrientationManager.ScreenLockControllerInterface {

    /**
     * Created by showLockButton and set back to null by clearLockButton, so it is null whenever no
     * lock button is shown through these methods.
     */
    private OrientationButtonHandler buttonHandler;

    /**
     * True from onResume until onPause; update passes it to ActivityUtils so it can tell whether
     * this activity is in the foreground.
     */
    private boolean isOnTop;

    /**
     * init 직후 호출된다. view 초기화 | ui 배치등은 onPreCreate에서 먼저하고
     * 이벤트 등록등은 각 subclass에서 처리한다.
     */
    protected void onPreCreate(Bundle savedInstanceState) {
    }

    /**
     * A subclass must set this no later than onPreCreate, because onCreate passes it to
     * ActivityUtils right after. When it is true, update ignores every Observable notification.
     */
    protected boolean orientationSensorDisabled;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs between the superclass onCreate and the ActivityUtils setup, so any flag a subclass
        // changes here is already in effect for that setup.
        onPreCreate(savedInstanceState);
        ActivityUtils.createBaseActivity(this, orientationSensorDisabled);
    }

    protected abstract String getActivityName();

    @Override
    protected void onResume() {
        // Set before super.onResume, so an update that arrives during the resume already sees the
        // activity as on top.
        isOnTop=true;
        super.onResume();
        ActivityUtils.resumeBaseActivity(this, orientationSensorDisabled, getActivityName(), pageUniqueId);
    }

    /**
     * 검색 요청 시 SearchActivity를 띄운다.
     */
    @Override
    public boolean onSearchRequested() {
        SearchActivity.Companion.start(this, new SearchIntentExtras());
        // The framework's own search UI is not used; SearchActivity is started directly with
        // default extras.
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
        ActivityUtils.stopBaseActivity(getApplicationContext(), this, orientationSensorDisabled);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An exception thrown while dispatching is logged and swallowed, and the event is then
        // reported as not consumed (false).
        boolean result = false;
        try {
            result = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            LogUtils.error(null, e);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the shared ObserverManager, so no update reaches it after
        // it is destroyed.
        ObserverManager.getInstance().deleteObserver(this);
        // Removes this activity from the manager's stack. When isMainActivity is true, the manager
        // also marks the task as background.
        DaumAppTaskStateManager.getInstance().onDaumAppTaskDestroy(this, isMainActivity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ActivityUtils.onConfigurationBaseActivity(getApplicationContext(), newConfig, orientationSensorDisabled);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(Observable observable, Object data) {
        // With the sensor disabled, observer notifications have no effect at all.
        if (!orientationSensorDisabled) {
            ActivityUtils.onUpdateBaseActivity(this, data, this, isOnTop);
        }
    }

    @Override
    public void showLockButton() {
        buttonHandler=new OrientationButtonHandler(this);
        buttonHandler.showLockButton();
    }

    @Override
    public void clearLockButton() {
        if (buttonHandler!=null) {
            buttonHandler.clearLockButton();
        }
        // Set to null even when no handler existed, so a repeated call has no further effect.
        buttonHandler=null;
    }

    @Override
    public ActionMode startSupportActionMode(final ActionMode.Callback callback) {
        final ActionMode supportActionMode = super.startSupportActionMode(callback);
        if (supportActionMode != null) {
            // Invalidating right after the mode starts asks the callback to prepare the mode's
            // menu again. A null mode, meaning the start was refused, is returned unchanged.
            supportActionMode.invalidate();
        }
        return supportActionMode;
    }

}
