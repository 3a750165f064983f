/*
 * Extendable activity that reports each lifecycle step to the TaskStateManager singleton and
 * remembers the last touch-down position. onCreate stamps pageUniqueId with the current time in
 * milliseconds. The activity is passed for create, new intent and destroy, and the application
 * context for resume and stop.
 */
package net.daum.mf.tiara;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tiara library 를 사용하기 위해서 WrapperActivity 가 필요하다면 해당 activity 를 extend 해서 사용해주세요.
 */
public class TiaraAppCompatBaseActivity extends AppCompatActivity {
   
    protected long pageUniqueId;

    protected int clickRawPosX = -1;
    protected int clickRawPosY = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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

        TaskStateManager.getInstance().onResume(this.getApplicationContext());
    }

    @Override
    protected void onStop() {
        super.onStop();

        TaskStateManager.getInstance().onStop(this.getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // isFinishing is false during configuration-change recreation, so only a real finish
        // reaches TaskStateManager.onDestroy.
        if(isFinishing()){
            TaskStateManager.getInstance().onDestroy(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Raw coordinates are relative to the screen, and they are updated only on the first
        // finger going down. Both keep -1 before any touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickRawPosX = (int) event.getRawX();
            clickRawPosY = (int) event.getRawY();
        }

        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            // Any exception from super dispatch is logged, and false tells the caller the event
            // was not consumed.
            Log.e("TiaraActivity", "dispatchTouchEvent()", e);

            return false;
        }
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
