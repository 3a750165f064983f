/*
 * Callbacks for a RecyclerView touch handler: deciding on interception, handling touch events, and
 * being told when interception is disallowed.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerTouchListener {
    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

    void onRequestDisallowInterceptTouchEvent(boolean isDisallowIntercept);

    void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);
}
