/*
 * Base activity that reports its lifecycle to TaskStateManager, stamps each instance with an id
 * taken from its creation time, and remembers where the last touch began on screen so subclasses
 * can read it through the getters.
 */
package net.daum.mf.tiara;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

public class TiaraFragmentBaseActivity extends FragmentActivity {
    @Deprecated
    protected boolean isMainActivity = false;

    protected long pageUniqueId;
    protected int clickRawPosX = -1;
    protected int clickRawPosY = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is the creation time in milliseconds, so two activities created in the same
        // millisecond share it.
        pageUniqueId = System.currentTimeMillis();
        TaskStateManager.getInstance().onCreate(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TaskStateManager.getInstance().onNewIntent(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and stop pass the application context, while create, new-intent and destroy pass
        // the activity itself.
        TaskStateManager.getInstance().onResume(getApplicationContext());
    }

    @Override
    protected void onStop() {
        super.onStop();
        TaskStateManager.getInstance().onStop(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruction is reported only when the activity is really finishing, not when it is
        // recreated, for example after a configuration change.
        if (isFinishing()) {
            TaskStateManager.getInstance().onDestroy(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates the position, so it holds where the latest gesture started; it
        // stays -1 until the first touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            clickRawPosX = (int) ev.getRawX();
            clickRawPosY = (int) ev.getRawY();
        }

        // An exception thrown during dispatch is logged and the event is reported as not handled
        // instead of crashing.
        try {
            return super.dispatchTouchEvent(ev);
        }
        catch (Exception e) {
            Log.e("TiaraActivity", "dispatchTouchEvent()", e);
        }

        return false;
    }

    public long getPageUniqueId() {
        return pageUniqueId;
    }

    public int getClickRawPosX() {
        return clickRawPosX;
    }

    public int getClickRawPosY() {
        return clickRawPosY;
    }
}
