/*
 * Slides, shrinks and shifts a content view to the right to reveal a side panel beneath it.
 * Movement comes either from ViewDragHelper drags, starting at the left edge or, when open, on the
 * shrunken view, or from openSide and closeSide. Drag callbacks turn the view's left position into
 * a slide offset from 0 to 1, which sets its scale, translation and a cover view's alpha and is
 * reported to listeners. status tracks open, closed, opening and closing, while prevStatus changes
 * only when the side settles open or closed. Below API 21 a bitmap snapshot stands in for a source
 * view during the slide.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.lang.reflect.Field;
import java.util.HashSet;

import net.daum.android.daum.R;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.widget.ViewCompatUtils;

@SuppressWarnings("deprecation")
public class SideAnimationLayout extends FrameLayout implements SideAction {
    /**
     * Scale is (2 - offset) * SCALE_RATE, so the view goes from full size when closed to half size
     * when fully open.
     */
    private static final float SCALE_RATE = 0.5f;

	private static final int STATUS_OPEN = 0;
	private static final int STATUS_CLOSE = 1;
	private static final int STATUS_OPENING = 2;
	private static final int STATUS_CLOSING = 3;

	/**
	 * The slide range is this fraction of the layout width; DRAG_RATE_Y of the view height is the
	 * downward shift at full open.
	 */
	private static final float DRAG_RATE_X = 0.85f;
    private static final float DRAG_RATE_Y = 0.05f;

	private int mAnimationViewResId = -1;
	private int mCacheTargetViewResId = -1;
	private int mCacheViewResId = -1;
	private int mCoverViewResId = -1;

	private View mAnimationView; // animation (sliding) target view
	private View mCacheTargetView; // bitmap cache target view
	private View mCacheView; // bitmap cache view
	private View mCoverView; // cover view
	
	private int mSlideRange; // animation range
	private boolean useCache = false; // bitmap cache flag. default false
	private int status = STATUS_CLOSE; // current side status
	/**
	 * Only dispatchOpened and dispatchClosed set this, so it tells a new drag whether it starts
	 * from open or from closed.
	 */
	private int prevStatus = STATUS_CLOSE; // previous side status
	private boolean dragging = false; // those control the dragging of the side
	private float mInitialMotionX; // those control the dragging of the side
	private float mInitialMotionY; // those control the dragging of the side
	private HashSet<SideActionListener> listeners = new HashSet<SideActionListener>(); // event listeners

	/**
	 * The last seen configuration orientation, compared in onConfigurationChanged so that the
	 * layout is redone only on rotation.
	 */
	private int orientation;

	// side animated texture variables
	private float mSlideOffset = 0.f;
	/**
	 * mSlideOffset runs from 0 (closed) to 1 (open) and mScaleOffset is derived from it; both are
	 * reused when translations are recomputed after rotation.
	 */
	private float mScaleOffset = 1.f;
	
	// side animated texture cache bitmap
	private Bitmap cache;
	
	private final ViewDragHelper mDragHelper;

	public SideAnimationLayout(Context context) {
		this(context, null);
	}

	public SideAnimationLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SideAnimationLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// The snapshot path is enabled only below API 21; createBitmapCache and removeBitmapCache
		// do nothing otherwise.
		useCache = Build.VERSION.SDK_INT < 21;
		
		mDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
		
		try {
			// Widens the helper's edge detection zone to 12dp by setting its private field through
			// reflection. At density 3 that is (int)(36 + 0.5) = 36 px. If the field is missing or
			// inaccessible, the error is logged and the helper keeps its own size.
			Field mEdgeSizeField = ViewDragHelper.class.getDeclaredField("mEdgeSize");
			mEdgeSizeField.setAccessible(true);

			final float density = context.getResources().getDisplayMetrics().density;
			final int mEdgeSize = (int) (12 * density + 0.5f);
			mEdgeSizeField.setInt(mDragHelper, mEdgeSize);
		} catch (IllegalAccessException ex) {
			LogUtils.error(null, ex);
		} catch (NoSuchFieldException ex) {
			LogUtils.error(null, ex);
		}

		mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
		
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SideAnimationLayout);
		if (ta != null) {
			// Styleable indices 0 to 3 give the animated, snapshot source, snapshot and cover
			// views. -1 means the attribute is absent, and that view stays null.
			mAnimationViewResId = ta.getResourceId(0, -1);
			mCacheTargetViewResId = ta.getResourceId(1, -1);
			mCacheViewResId = ta.getResourceId(2, -1);
			mCoverViewResId = ta.getResourceId(3, -1);
			ta.recycle();
		}

		setOverScrollMode(OVER_SCROLL_NEVER);
	}

	@Override
	protected void onFinishInflate() {
		if (mAnimationViewResId != -1) {
			mAnimationView = findViewById(mAnimationViewResId);
		}
		
		if (mCacheTargetViewResId != -1) {
			mCacheTargetView = findViewById(mCacheTargetViewResId);
		}
		
		// The snapshot and cover views start hidden and are shown only while the side is opening
		// or open.
		if (mCacheViewResId != -1) {
			mCacheView = findViewById(mCacheViewResId);
			mCacheView.setVisibility(View.GONE);
		}

		if (mCoverViewResId != -1) {
			mCoverView = findViewById(mCoverViewResId);
			mCoverView.setVisibility(View.GONE);
		}
		
		orientation = getResources().getConfiguration().orientation;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Recomputed on each measure: a 1000 px wide layout gives a range of 850 px, the view's
		// left position when fully open.
		mSlideRange = (int) (getMeasuredWidth() * DRAG_RATE_X);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		// Reapplies the current slide position after the base layout, so a relayout while open
		// keeps the view shifted instead of putting it back at 0.
		final int currentOffset = (int) (mSlideRange * mSlideOffset);
		final int currentTop = mAnimationView.getTop();
		mAnimationView.layout(currentOffset, currentTop, currentOffset + mAnimationView.getMeasuredWidth(), currentTop + mAnimationView.getMeasuredHeight());
	}

	@Override
	public void openSide(boolean animate) {
		if (status == STATUS_OPEN || status == STATUS_OPENING) // 열려있거나, 열리는 중이라면 실행하지 않음.
			return;
		// The flag passed down says whether to cancel the drag helper, so animate false cancels
		// any tracked drag after the slide starts.
		openAnimation(!animate);
	}

	@Override
	public void closeSide(boolean animate) {
		if (status == STATUS_CLOSE || status == STATUS_CLOSING) // 닫혀있거나, 닫히는 중이면 실행하지 않음.
			return;

		closeAnimation(animate ? false : true);
	}

	@Override
	public void addSideActionListener(final SideActionListener listener) {
		// The set ignores duplicates, and HashSet gives no defined order for notifying listeners.
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	@Override
	public void removeSideActionListener(final SideActionListener listener) {
		if (listeners.contains(listener))
			listeners.remove(listener);
	}

	
	/**
	 * Replaces the source view with a static RGB_565 copy of its drawing cache while sliding. Runs
	 * only when caching is enabled and no snapshot exists yet. On OutOfMemoryError it returns
	 * before any swap, leaving the live view visible.
	 */
	private void createBitmapCache() {
		if (useCache && cache == null) {
			try {
				mCacheTargetView.setDrawingCacheEnabled(true);
			    mCacheTargetView.buildDrawingCache();
			    
			    final Bitmap bitmap = mCacheTargetView.getDrawingCache();
			    if(bitmap != null) { 
					cache = bitmap.copy(Bitmap.Config.RGB_565, false);
			    }
			    
			    mCacheTargetView.setDrawingCacheEnabled(false);
			} catch (OutOfMemoryError e) {
				return;
			}
		    
			// The swap happens only if the copy succeeded; a null drawing cache keeps the live
			// view.
			if(cache != null) {
			    final BitmapDrawable drawable = new BitmapDrawable(getResources(), cache);
			    ViewCompatUtils.setBackgroundDrawable(mCacheView, drawable);
			    mCacheTargetView.setVisibility(View.GONE);
			    mCacheView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Reverses createBitmapCache: shows the live view, hides the snapshot view and recycles the
	 * bitmap, so the next opening builds a fresh one.
	 */
	private void removeBitmapCache() {
		if (useCache && cache != null) {
		    mCacheTargetView.setVisibility(View.VISIBLE);
		    mCacheView.setVisibility(View.GONE);
			ViewCompatUtils.setBackgroundDrawable(mCacheView, null);
			if(cache != null) {
				cache.recycle();
				cache = null;
			}
		}
	}

	/**
	 * Adapts ViewDragHelper events to the side states. tryCaptureView accepts only the animated
	 * view, and only while the dragging flag is set.
	 */
	private class DragHelperCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return (child == mAnimationView && dragging);
		}

		@Override
		public void onViewDragStateChanged(int state) {
			// When motion stops, the side settles open if more than half of the range is shown,
			// and closed otherwise. A drag that begins from a settled state fires the matching
			// starting event.
			if (state == ViewDragHelper.STATE_IDLE) {
				if (mSlideOffset > 0.5f) {
					dispatchOpened();
				} else {
					dispatchClosed();
				}
				dragging = false;
			} else if (ViewDragHelper.STATE_DRAGGING == state) {
				if (prevStatus == STATUS_CLOSE)
					dispatchOpening();
				else if (prevStatus == STATUS_OPEN)
					dispatchClosing();
			}
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			// Example with a range of 850: left 425 gives offset 0.5 and scale (2 - 0.5) * 0.5 =
			// 0.75. A 1000 px wide view then shifts left by 1000 * 0.25 * 0.5 / 2 = 62.5 px, and
			// down by half of 5 percent of its height.
			mSlideOffset = (float) left / mSlideRange;
			if (mSlideOffset > 1.f)
				mSlideOffset = 1.f;

			mScaleOffset = (2 - mSlideOffset) * SCALE_RATE;

			ViewHelper.setScaleX(changedView, mScaleOffset);
			ViewHelper.setScaleY(changedView, mScaleOffset);

			ViewHelper.setTranslationX(changedView, -changedView.getMeasuredWidth() * (1.f - mScaleOffset) * mSlideOffset / 2.f);
			ViewHelper.setTranslationY(changedView, changedView.getMeasuredHeight() * DRAG_RATE_Y * mSlideOffset);

			if (mCoverView != null) {
				ViewHelper.setAlpha(mCoverView, mSlideOffset);
			}

			invalidate();
			dispatchOnDragging();
		}

		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			dragging = false;
			int target = 0;
			if (xvel > 0) {
				target = mSlideRange;
			} else if (xvel == 0) {
				float f = mSlideOffset;
				if (f > 0.5f) {
					target = mSlideRange;
				}
			}

			// status is set to the settling direction before the slide; dispatchOpened or
			// dispatchClosed fires once the helper goes idle.
			if (target == 0)
				status = STATUS_CLOSING;
			else
				status = STATUS_OPENING;

			mDragHelper.settleCapturedViewAt(target, 0);
			invalidate();
		}

		@Override
		public int getViewHorizontalDragRange(View child) {
			return mSlideRange;
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			// Keeps the view's left edge between 0 and the slide range.
			return Math.min(Math.max(left, 0), getViewHorizontalDragRange(null));
		}

		@Override
		public void onEdgeDragStarted(int edgeFlags, int pointerId) {
			// dragging is set only from the closed state, but the view is captured for every
			// left-edge drag regardless.
			if (edgeFlags == ViewDragHelper.EDGE_LEFT) {
				if (status == STATUS_CLOSE) {
					dragging = true;
				}
				mDragHelper.captureChildView(mAnimationView, pointerId);
			}
		}
	}

	/**
	 * Starting to open builds the snapshot and shows the cover fully transparent, so its alpha can
	 * follow the offset up from 0.
	 */
	private void dispatchOpening() {
		createBitmapCache();
		if (mCoverView != null) {
			mCoverView.setVisibility(View.VISIBLE);
			ViewHelper.setAlpha(mCoverView, 0.f);
		}
		for (SideActionListener listener : listeners) {
			listener.onSideOpeningStarted();
		}
		status = STATUS_OPENING;
	}

	/**
	 * The settled events update both status and prevStatus; the starting events update only
	 * status.
	 */
	private void dispatchOpened() {
		for (SideActionListener listener : listeners) {
			listener.onSideOpened();
		}
		prevStatus = status = STATUS_OPEN;
	}

	private void dispatchOnDragging() {
		for (SideActionListener listener : listeners) {
			listener.onSideDragging(mSlideOffset);
		}
	}

	private void dispatchClosing() {
		for (SideActionListener listener : listeners) {
			listener.onSideClosingStarted();
		}
		status = STATUS_CLOSING;
	}

	/**
	 * Closing drops the snapshot and hides the cover before listeners are told.
	 */
	private void dispatchClosed() {
		removeBitmapCache();
		if (mCoverView != null) {
			mCoverView.setVisibility(View.GONE);
		}
		for (SideActionListener listener : listeners) {
			listener.onSideClosed();
		}
		prevStatus = status = STATUS_CLOSE;
	}

	private void openAnimation(boolean stopDragging) {
		dispatchOpening();
		smoothSlideTo(1);
		if (stopDragging) {
			mDragHelper.cancel();
		}
	}

	private void closeAnimation(boolean stopDragging) {
		dispatchClosing();
		smoothSlideTo(0);
		if (stopDragging) {
			mDragHelper.cancel();
		}
	}

	/**
	 * Starts a helper slide to the given fraction of the range at the current top. It returns true
	 * when motion is still needed, and computeScroll then advances it each frame.
	 */
	boolean smoothSlideTo(float slideOffset) {
		int y = mAnimationView.getTop();
		boolean settled = false;
		if (mDragHelper.smoothSlideViewTo(mAnimationView, (int) (mSlideRange * slideOffset), y)) {
			settled = true;
			ViewCompat.postInvalidateOnAnimation(this);
		}
		return settled;
	}

	@Override
	public void computeScroll() {
		if (mDragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = MotionEventCompat.getActionMasked(ev);

		// Without an animated view, the layout handles touches like a plain FrameLayout.
		if (mAnimationView == null)
			return super.onInterceptTouchEvent(ev);

		final float x = ev.getX();
		final float y = ev.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mInitialMotionX = x;
			mInitialMotionY = y;
			// A press on the shrunken view while open sets dragging, so the view can be pulled
			// closed.
			if(status == STATUS_OPEN && isAnimationViewHit((int) x, (int) y)) {
				dragging = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			mDragHelper.cancel();
			dragging = false;
			return false;

		case MotionEvent.ACTION_MOVE:
			final float adx = Math.abs(x - mInitialMotionX);
			final float ady = Math.abs(y - mInitialMotionY);
			final int slop = mDragHelper.getTouchSlop();
			// Past the touch slop, a mostly vertical move abandons the drag so vertical scrolling
			// reaches the children. For example, with a slop of 16, a move of 20 px across and 40
			// px down cancels it.
			if (adx > slop && adx < ady) { // cancel when moved angle is near vertical.
				mDragHelper.cancel();
				dragging = false;
				return false;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			mDragHelper.cancel();
			dragging = false;
			return false;
		}

		final boolean interceptTap = mDragHelper.shouldInterceptTouchEvent(ev);
		
		// Intercepts when the helper claims the gesture or a drag of the open view is armed.
		return interceptTap || dragging;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mAnimationView == null)
			return super.onTouchEvent(event);
		mDragHelper.processTouchEvent(event);

		final int action = event.getAction();
		final float x = event.getX();
		final float y = event.getY();
		boolean isAnimationViewHit = false;

		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			mInitialMotionX = x;
			mInitialMotionY = y;
			break;
		}
		
		case MotionEvent.ACTION_UP: {
			isAnimationViewHit = isAnimationViewHit((int) x, (int) y);
			if (isAnimationViewHit) { // Modify up event when tapping
				float dx = x - mInitialMotionX;
				float dy = y - mInitialMotionY;
				final int slop = mDragHelper.getTouchSlop();
				// A tap on the shrunken view of a side that has settled open closes it with
				// animation. A tap here means a straight-line movement shorter than the slop.
				if (dx * dx + dy * dy < slop * slop && prevStatus == STATUS_OPEN) {
					closeSide(true);
				}
			}
			break;
		}

		case MotionEvent.ACTION_CANCEL:
			mDragHelper.cancel();
			break;
		}

		// Consumes the event only inside the hit area of the shrunken view, so touches elsewhere
		// fall through.
		return isAnimationViewHit((int) x, (int) y);
	}

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		// While a left-edge touch is tracked, children cannot stop this layout from intercepting.
		// Any child asking to disallow interception also closes the side.
		if (!mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT)) {
			super.requestDisallowInterceptTouchEvent(disallowIntercept);
		}
		
		if (disallowIntercept) {
			closeSide(true);
		}
	}
	
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only a change of orientation triggers a refresh of an open or moving side.
		if (orientation != newConfig.orientation) {
			orientation = newConfig.orientation;
			refreshStatus();
		}
	}

	/**
	 * 이 메소드 호출 시 가로/세로 전환 등의 상황으로 사이드에 레이아웃 재배치가 필요하면 현재 사이드 상태에 맞춰 재배치가 이루어짐.
	 */
	public void refreshStatus() {		
		// A closed side needs no update.
		if (status == STATUS_CLOSE) {
			return;
		}

		if (status == STATUS_OPEN || status == STATUS_OPENING) {
			// remove cache.
			removeBitmapCache();
			
			// The posted runnable checks status again, since the side may have closed before it
			// runs.
			post(new Runnable() {
				@Override
				public void run() {
					if (status != STATUS_CLOSE && mAnimationView != null) {
						requestLayout();
						// A side still opening is snapshotted again and slid to full open on a
						// later pass. Otherwise the translation is animated to values recomputed
						// from the new measured size.
						if(status == STATUS_OPENING && mSlideOffset < 1.f) {
							createBitmapCache();
							post(new Runnable() {
								@Override
								public void run() {
									smoothSlideTo(1);
								}
							});
						} else {
							ViewPropertyAnimator.animate(mAnimationView)
							    .translationX(-mAnimationView.getMeasuredWidth() * (1.f-mScaleOffset) * mSlideOffset / 2.f)
							    .translationY(mAnimationView.getMeasuredHeight() * DRAG_RATE_Y * mSlideOffset)
							    .setListener(new AnimatorListenerAdapter() {
									@Override
									public void onAnimationStart(Animator animation) {
										if(status != STATUS_CLOSE && mAnimationView != null) {
											// On API 19 and above the snapshot is taken when the
											// animation starts; below that, when it ends.
											if(Build.VERSION.SDK_INT >= 19) createBitmapCache();
										}
									}
				
									@Override
									public void onAnimationEnd(Animator animation) {
										if(Build.VERSION.SDK_INT < 19) createBitmapCache();
									}
								});
						}
					}
				}
			});
		}
	}

	/**
	 * The hit area starts where the slide range ends, at 0.85 of the width, and covers the middle
	 * half of the view's height. Example: a 1000 x 2000 layout with a 2000 px tall view gives left
	 * 850, top 100 + 500 = 600, bottom 1600 and right getRight().
	 */
	private boolean isAnimationViewHit(int x, int y) {
		final float ratio = 0.5f;
		final int height = mAnimationView.getHeight();
		Rect rect = new Rect();
		rect.left = (int) (getWidth() * DRAG_RATE_X);
		rect.top = (int) ((getHeight()*DRAG_RATE_Y)+(height * ratio / 2));
		rect.right = getRight();
		rect.bottom = (int) (rect.top + height * ratio);
		return rect.contains(x, y);
	}
}
