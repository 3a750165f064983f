/*
 * A container that builds a ViewPager2 in code, exposes its inner RecyclerView, and acts as
 * nested-scroll parent for it. On a touch down while the pager is settling onto a page, pager
 * input is turned off for that gesture; otherwise it is restored from userInputEnabled. When the
 * inner RecyclerView starts a nested scroll, the connection records the current page and resets
 * its offset. onNestedPreScroll then tracks horizontal movement toward one neighbouring page and
 * consumes only what would go past one page width. The connection must be a MessageReader whose
 * host is a DaumViewPager2, since both are cast.
 */
package net.daum.android.daum.core.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.daum.android.daum.R;

import unnamed.FilterIterable;
import unnamed.IterableAdapter;
import unnamed.IterableUtils;
import unnamed.MessageReader;
import unnamed.NestedScrollCallbacks;
import unnamed.RecyclerViewPredicate;
import unnamed.ScrollConnection;
import unnamed.ScrollRange;
import unnamed.ScrollRangeImpl;

public final class DaumViewPager2 extends NestedScrollHost implements NestedScrollCallbacks {
    public DaumViewPager2(Context context) {
        this(context, null);
    }

    public DaumViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DaumViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        userInputEnabled = true;
        pager.setId(R.id.daum_view_pager2);
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added at index 0 so the pager is the first child, filling this view.
        addView(pager, 0, pager.getLayoutParams());

        // 내부 RecyclerView의 오버스크롤 효과 제거
        View recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    public final ViewPager2 pager;

    public final ViewPager2 getPager() {
        return pager;
    }

    /**
     * Returns the first pager child that RecyclerViewPredicate accepts, or null.
     */
    public final RecyclerView getRecyclerView() {
        IterableAdapter children = new IterableAdapter(pager, 6);
        RecyclerViewPredicate predicate = RecyclerViewPredicate.INSTANCE;
        return (RecyclerView) IterableUtils.firstOrNull(new FilterIterable(children, true, predicate));
    }

    public ScrollConnection nestedScrollConnection;

    public final void setNestedScrollConnection(ScrollConnection connection) {
        // getClass() here throws NullPointerException on a null argument.
        connection.getClass();
        nestedScrollConnection = connection;
    }

    /**
     * The caller's wanted setting, kept apart from the pager because onInterceptTouchEvent turns
     * pager input off for a while and restores it from this field.
     */
    public boolean userInputEnabled;

    public final void setUserInputEnabled(boolean enabled) {
        pager.setUserInputEnabled(enabled);
        userInputEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // Masking with 255 strips the pointer index, leaving the action code.
        if ((motionEvent.getAction() & 255) == MotionEvent.ACTION_DOWN) {
            if (pager.getScrollState() == ViewPager2.SCROLL_STATE_SETTLING) {
                Rect rect = new Rect();
                ViewGroup recyclerView = getRecyclerView();
                boolean success = false;

                if (recyclerView != null) {
                    for (int idx = 0, len = recyclerView.getChildCount(); idx < len; ++idx) {
                        View childVIew = recyclerView.getChildAt(idx);
                        if (childVIew == null) {
                            throw new IndexOutOfBoundsException();
                        }

                        childVIew.getHitRect(rect);

                        if (rect.contains((int) motionEvent.getX(), (int) ((float)Math.ceil(motionEvent.getY())))) {
                            success = true;
                            break;
                        }
                    }
                }

                if (success) {
                    // Stops a tap on a page that is still animating from being taken as a new
                    // swipe; the next event that does not match this case restores input.
                    pager.setUserInputEnabled(false);
                    return super.onInterceptTouchEvent(motionEvent);
                }
            }
        }

        pager.setUserInputEnabled(userInputEnabled);
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null) {
                int cur = pager.getCurrentItem();
                // Example: with 5 items, item 0 cannot scroll toward -1 and item 4 cannot scroll
                // toward +1. A null adapter or the other orientation gives false.
                return direction < 0 ? cur != 0 : cur != adapter.getItemCount() - 1;
            }
        }
        return false;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (pager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null) {
                int cur = pager.getCurrentItem();
                return direction < 0 ? cur != 0 : cur != adapter.getItemCount() - 1;
            }
        }
        return false;
    }

    /* Nested Scrolling
     * ---------------------------------------------------------------------------------------------------- */

    @Override
    public boolean onStartNestedScroll(View view, View child, int axes, int type) {
        // view: 직접 자식, child: 중첩 스크롤 대상
        view.getClass();
        child.getClass();
        if (nestedScrollConnection != null) {
            MessageReader connection = (MessageReader) nestedScrollConnection;
            // Only nested scrolls started by this pager's own RecyclerView are accepted, and each
            // one resets the page and offset state.
            if (child == ((DaumViewPager2) connection.host).getRecyclerView()) {
                int pos = ((DaumViewPager2) connection.host).getPager().getCurrentItem();
                connection.startItem = pos;
                connection.targetItem = pos;

                // 스크롤 오프셋(이동범위) 초기화
                connection.scrollOffset = 0;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // target(nested scrolling child) -> 스크롤 주체
        target.getClass();
        MessageReader connection = (MessageReader) nestedScrollConnection;
        if (connection == null) {
            return;
        }
        if (dx != 0) {
            int startItem = connection.startItem;

            // The first non-zero dx of a gesture fixes the direction: negative aims at the
            // previous page, positive at the next.
            if (connection.targetItem == startItem) {
                connection.targetItem = dx < 0 ? startItem - 1 : startItem + 1;
            }

            ScrollRange sr;
            if (connection.targetItem == startItem - 1) {
                // 이전 페이지 방향 (offset 범위 : -width ~ 0)
                sr = new ScrollRangeImpl(-target.getMeasuredWidth(), 0, 1);
            } else {
                // 다음 페이지 방향 (offset 범위 : 0 ~ width)
                sr = new ScrollRangeImpl(0, target.getMeasuredWidth(), 1);
            }
            int offset = connection.scrollOffset;
            int newOffset = offset + dx;

            // 범위를 넘어선 만큼만 소비하고 오프셋은 범위 안으로 제한
            int scrollDx;
            // Example with width 1000 toward the next page: offset 980 and dx 50 give 1030.
            // scrollDx is 50-20=30 and the offset is clamped to 1000. Within range, consumed is 0
            // and the RecyclerView scrolls the full dx, so one gesture moves at most one page.
            if (dx < 0 && newOffset < sr.first) {
                scrollDx = dx + Math.abs(offset - sr.first);
                connection.scrollOffset = sr.first;
            } else if (dx > 0 && newOffset > sr.last) {
                scrollDx = dx - Math.abs(sr.last - offset);
                connection.scrollOffset = sr.last;
            } else {
                connection.scrollOffset = newOffset;
                scrollDx = 0;
            }

            // Only the x entry is set; vertical movement is never consumed here.
            consumed[0] = scrollDx;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        target.getClass();
    }

    @Override
    public void onNestedScrollAccepted(View view, View child, int axes, int type) {
        // view: 직접 자식, child: 중첩 스크롤 대상
        view.getClass();
        child.getClass();
    }

    @Override
    public void onStopNestedScroll(int type, View target) {
        target.getClass();
    }
}
